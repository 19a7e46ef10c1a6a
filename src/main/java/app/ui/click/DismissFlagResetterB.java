/*
 * Resets one boolean field on a screen object when a dialog is dismissed, choosing the object's
 * type from a stored integer. The constructor stores the object and the integer. The listener
 * keeps no state of its own beyond that pair. Each branch of onDismiss casts the object to one of
 * twenty-nine owner types and assigns false to a field declared on that type. The index passed in
 * has to agree with the object's runtime type, because the switch trusts it completely.
 */
package app.ui.click;

import android.content.DialogInterface;

import com.renriza.wb_banglanews.Devotional.DreamTV;
import com.renriza.wb_banglanews.Devotional.ShalomTV;
import com.renriza.wb_banglanews.Kids.Nick;
import com.renriza.wb_banglanews.Kids.SonyYah;
import com.renriza.wb_banglanews.NEntertainmentChannel.B4UMoives;
import com.renriza.wb_banglanews.NEntertainmentChannel.DhamalTv;
import com.renriza.wb_banglanews.NEntertainmentChannel.MoviePlus;
import com.renriza.wb_banglanews.NEntertainmentChannel.WaoCinema;
import com.renriza.wb_banglanews.New_Added.B4uMuisc;
import com.renriza.wb_banglanews.New_Added.ShaharaOne;
import com.renriza.wb_banglanews.New_Added.ZeeCinema;
import com.renriza.wb_banglanews.News18StateChannel.News18Chatishgrh;
import com.renriza.wb_banglanews.News18StateChannel.News18Hindi;
import com.renriza.wb_banglanews.News18StateChannel.News18Jharkhnad;
import com.renriza.wb_banglanews.News18StateChannel.News18Rajasthan;
import com.renriza.wb_banglanews.News18StateChannel.News18Tamil;
import com.renriza.wb_banglanews.NewsChannelLive.AbpNews;
import com.renriza.wb_banglanews.NewsChannelLive.AjjTak;
import com.renriza.wb_banglanews.NewsChannelLive.AssianNewsTamil;
import com.renriza.wb_banglanews.NewsChannelLive.HindiKhbar;
import com.renriza.wb_banglanews.NewsChannelLive.NDTVLive;
import com.renriza.wb_banglanews.NewsChannelLive.NewsBangla;
import com.renriza.wb_banglanews.NewsChannelLive.PunjubTv;
import com.renriza.wb_banglanews.NewsChannelLive.TV9Bharat;
import com.renriza.wb_banglanews.NewsChannelLive.Tv9Telegu;
import com.renriza.wb_banglanews.SonyTVChannel.SonyAath;
import com.renriza.wb_banglanews.SonyTVChannel.SonySab;
import com.renriza.wb_banglanews.Sports.DD_Sports;
import com.renriza.wb_banglanews.TV_Serial.AnimalPlanet;

/**
 * Clears the dialog flag of the owning screen when its dialog is dismissed;
 * caseIndex selects which owner type target is.
 */
public final class DismissFlagResetterB implements DialogInterface.OnDismissListener {
    /**
     * Held as Object because the owner types share no common type in this code; the cast inside
     * onDismiss recovers the concrete class.
     */
    public final Object target;
    /**
     * Values 0 through 27 select an explicit branch; every other int, negative or too large,
     * reaches the default branch and is treated as AnimalPlanet.
     */
    public final int caseIndex;

    /**
     * Both values are stored as given and never changed, so one instance always resets the same
     * field on the same object.
     */
    public DismissFlagResetterB(Object target, int caseIndex) {
        this.target = target;
        this.caseIndex = caseIndex;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // The dialog passed in is ignored. A target whose class does not match its case throws
        // ClassCastException at dismissal rather than at construction, and a null target throws
        // NullPointerException.
        switch (caseIndex) {
            case 0: ((DreamTV) target).dialogShowing = false; break;
            case 1: ((ShalomTV) target).dialogShown = false; break;
            case 2: ((Nick) target).isShowingTrackSelectionDialog = false; break;
            case 3: ((SonyYah) target).requested = false; break;
            case 4: ((B4UMoives) target).loading = false; break;
            case 5: ((DhamalTv) target).dialogShowing = false; break;
            case 6: ((MoviePlus) target).isLoading = false; break;
            case 7: ((WaoCinema) target).isDialogOpen = false; break;
            case 8: ((B4uMuisc) target).requestPending = false; break;
            case 9: ((ShaharaOne) target).trackDialogShown = false; break;
            case 10: ((ZeeCinema) target).dialogShown = false; break;
            // Cases 11 and 12 assign to fields with the same name on two different classes; the
            // index alone decides which class the cast expects.
            case 11: ((News18Chatishgrh) target).controlsShown = false; break;
            case 12: ((News18Hindi) target).controlsShown = false; break;
            // Example: with caseIndex 13 the target must be a News18Jharkhnad, and only its
            // isPlaybackReady becomes false.
            case 13: ((News18Jharkhnad) target).isPlaybackReady = false; break;
            case 14: ((News18Rajasthan) target).isDialogShown = false; break;
            case 15: ((News18Tamil) target).dialogShown = false; break;
            case 16: ((AbpNews) target).trackDialogOpen = false; break;
            case 17: ((AjjTak) target).isLoading = false; break;
            case 18: ((AssianNewsTamil) target).dialogShown = false; break;
            case 19: ((HindiKhbar) target).isProcessing = false; break;
            case 20: ((NDTVLive) target).requestInProgress = false; break;
            case 21: ((NewsBangla) target).dialogShown = false; break;
            case 22: ((PunjubTv) target).loading = false; break;
            case 23: ((TV9Bharat) target).dialogShown = false; break;
            case 24: ((Tv9Telegu) target).isRequestPending = false; break;
            case 25: ((SonyAath) target).isDialogShowing = false; break;
            case 26: ((SonySab) target).requested = false; break;
            case 27: ((DD_Sports) target).isSettingsOpen = false; break;
            // Reached by index 28 and by any value outside 0 to 28, for example -1 or 40.
            default: ((AnimalPlanet) target).dialogShown = false; break;
        }
    }
}
