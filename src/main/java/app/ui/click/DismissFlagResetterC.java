/*
 * Assigns false to a flag on an owning screen once a dialog closes, using a stored integer to
 * decide which screen type the stored object is. The constructor captures the object and the
 * integer unchanged. onDismiss branches on the integer, casts the object and clears that class's
 * own field. There are twenty-one owner types. Callers must pass an index that matches the object
 * they supply.
 */
package app.ui.click;

import android.content.DialogInterface;

import com.renriza.wb_banglanews.Devotional.HareKrishnaTV;
import com.renriza.wb_banglanews.Devotional.ShremarooMarathi;
import com.renriza.wb_banglanews.Kids.NickJr;
import com.renriza.wb_banglanews.Kids.TokuShoutSu;
import com.renriza.wb_banglanews.NEntertainmentChannel.BFLXMovies;
import com.renriza.wb_banglanews.NEntertainmentChannel.JalsaMoviesHd;
import com.renriza.wb_banglanews.NEntertainmentChannel.MusicIndia;
import com.renriza.wb_banglanews.NEntertainmentChannel.X9Jalwa;
import com.renriza.wb_banglanews.New_Added.CartoonNetwork;
import com.renriza.wb_banglanews.New_Added.StarBharat;
import com.renriza.wb_banglanews.New_Added.ZeeClassic;
import com.renriza.wb_banglanews.News18StateChannel.News18Urdu;
import com.renriza.wb_banglanews.NewsChannelLive.CNBCAwz;
import com.renriza.wb_banglanews.NewsChannelLive.IndiaNews;
import com.renriza.wb_banglanews.NewsChannelLive.NewsNation;
import com.renriza.wb_banglanews.NewsChannelLive.RTV;
import com.renriza.wb_banglanews.NewsChannelLive.Zee24Ghonta;
import com.renriza.wb_banglanews.SonyTVChannel.SonyMax2;
import com.renriza.wb_banglanews.SonyTVChannel.SonySet;
import com.renriza.wb_banglanews.Sports.SonySix;
import com.renriza.wb_banglanews.TV_Serial.ColorHd;

/**
 * Clears the dialog flag of the owning screen when its dialog is dismissed;
 * caseIndex selects which owner type target is.
 */
public final class DismissFlagResetterC implements DialogInterface.OnDismissListener {
    /**
     * Kept as Object so a single listener type fits every owner; each case casts it back.
     */
    public final Object target;
    /**
     * 0 to 19 pick explicit branches; any other value selects ColorHd through the default branch.
     */
    public final int caseIndex;

    public DismissFlagResetterC(Object target, int caseIndex) {
        this.target = target;
        this.caseIndex = caseIndex;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // The DialogInterface parameter plays no part. A target of the wrong class raises
        // ClassCastException here, and a null one raises NullPointerException.
        switch (caseIndex) {
            case 0: ((HareKrishnaTV) target).dialogShowing = false; break;
            case 1: ((ShremarooMarathi) target).isReady = false; break;
            case 2: ((NickJr) target).requestInFlight = false; break;
            case 3: ((TokuShoutSu) target).dialogShown = false; break;
            case 4: ((BFLXMovies) target).loading = false; break;
            case 5: ((JalsaMoviesHd) target).isDialogShown = false; break;
            case 6: ((MusicIndia) target).isLoading = false; break;
            case 7: ((X9Jalwa) target).dialogShown = false; break;
            case 8: ((CartoonNetwork) target).requestPending = false; break;
            case 9: ((StarBharat) target).dialogShown = false; break;
            case 10: ((ZeeClassic) target).dialogShown = false; break;
            case 11: ((News18Urdu) target).dialogShown = false; break;
            case 12: ((CNBCAwz) target).isBusy = false; break;
            case 13: ((IndiaNews) target).isLoading = false; break;
            case 14: ((NewsNation) target).castDialogShown = false; break;
            case 15: ((RTV) target).isBusy = false; break;
            case 16: ((Zee24Ghonta) target).trackDialogShown = false; break;
            case 17: ((SonyMax2) target).isDialogShowing = false; break;
            // Example: index 18 requires a SonySet target and sets its adRequested to false.
            case 18: ((SonySet) target).adRequested = false; break;
            case 19: ((SonySix) target).isSettingsOpen = false; break;
            // Covers index 20 and every unlisted value, such as -5 or 100, so any of them casts
            // target to ColorHd.
            default: ((ColorHd) target).dialogShowing = false; break;
        }
    }
}
