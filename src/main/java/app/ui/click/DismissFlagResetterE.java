/*
 * Clears a per-screen boolean when a quality dialog is dismissed, choosing the screen by
 * caseIndex: onDismiss casts owner to the class for that index and writes false to its flag.
 * Unlike a switch without a default, this one has a default branch, so every index not listed,
 * such as 3, 6, 12 or 23 and above, is treated as the last screen class.
 */
package app.ui.click;

import android.content.DialogInterface;

import com.renriza.wb_banglanews.Devotional.KrishanaTV;
import com.renriza.wb_banglanews.Kids.Animax;
import com.renriza.wb_banglanews.Kids.Pogo;
import com.renriza.wb_banglanews.NEntertainmentChannel.KalaignerMovies;
import com.renriza.wb_banglanews.NEntertainmentChannel.S7Music;
import com.renriza.wb_banglanews.New_Added.E24;
import com.renriza.wb_banglanews.New_Added.ZeeAction;
import com.renriza.wb_banglanews.News18StateChannel.News18Assam;
import com.renriza.wb_banglanews.News18StateChannel.News18Gujrati;
import com.renriza.wb_banglanews.News18StateChannel.News18Kannada;
import com.renriza.wb_banglanews.NewsChannelLive.ABPAnnada;
import com.renriza.wb_banglanews.NewsChannelLive.DDKashmir;
import com.renriza.wb_banglanews.NewsChannelLive.Locksava;
import com.renriza.wb_banglanews.NewsChannelLive.ParajaTv;
import com.renriza.wb_banglanews.NewsChannelLive.SaharaBihar;
import com.renriza.wb_banglanews.NewsChannelLive.TamilVision;
import com.renriza.wb_banglanews.NewsChannelLive.ZeeNews;
import com.renriza.wb_banglanews.SonyTVChannel.SonyPal;
import com.renriza.wb_banglanews.Sports.CombatGo;
import com.renriza.wb_banglanews.Sports.SonyTenHindi;
import com.renriza.wb_banglanews.TV_Serial.StarPlus;

/**
 * Clears the quality-dialog flag of the owning screen when its dialog is dismissed, so the
 * dialog can open again; caseIndex selects which screen owner is.
 */
public final class DismissFlagResetterE implements DialogInterface.OnDismissListener {
    public final Object owner;
    public final int caseIndex;

    /**
     * The pair is fixed for the listener's life; the screen creating it picks the index matching
     * its own class.
     */
    public DismissFlagResetterE(Object owner, int caseIndex) {
        this.owner = owner;
        this.caseIndex = caseIndex;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Because of the default branch no index is ignored: an unlisted index with an owner of
        // another class throws ClassCastException instead of doing nothing.
        switch (caseIndex) {
            // Each case writes false to one field; the names vary per screen while the role stays
            // the same.
            case 0: ((KrishanaTV) owner).isDialogShown = false; break;
            case 1: ((Animax) owner).requestPending = false; break;
            case 2: ((Pogo) owner).dialogShown = false; break;
            case 4: ((KalaignerMovies) owner).dialogShown = false; break;
            case 5: ((S7Music) owner).adRequested = false; break;
            case 7: ((E24) owner).isRequested = false; break;
            case 8: ((ZeeAction) owner).requestInFlight = false; break;
            case 9: ((News18Assam) owner).dialogShown = false; break;
            case 10: ((News18Gujrati) owner).isAdShowing = false; break;
            case 11: ((News18Kannada) owner).isAdShowing = false; break;
            case 13: ((ABPAnnada) owner).dialogShowing = false; break;
            case 14: ((DDKashmir) owner).trackDialogOpen = false; break;
            case 15: ((Locksava) owner).busy = false; break;
            case 16: ((ParajaTv) owner).isDialogShowing = false; break;
            case 17: ((SaharaBihar) owner).dialogShown = false; break;
            case 18: ((TamilVision) owner).isLoaded = false; break;
            case 19: ((ZeeNews) owner).loading = false; break;
            case 20: ((SonyPal) owner).dialogShowing = false; break;
            case 21: ((CombatGo) owner).requestSent = false; break;
            case 22: ((SonyTenHindi) owner).adRequested = false; break;
            // Catches every index without a case above, including negative ones.
            default: ((StarPlus) owner).requestPending = false; break;
        }
    }
}
