/*
 * Clears a boolean field on a screen object when a dialog closes, so that screen can set the field
 * again later. The constructor stores the screen object and an integer selector. onDismiss
 * switches on the selector, casts the object to the matching type and writes false to that type's
 * own field. Nothing links the two values except the caller, so the selector must match the
 * object's runtime type.
 */
package app.ui.click;

import android.content.DialogInterface;

import com.renriza.wb_banglanews.Devotional.AtmanirbharTV;
import com.renriza.wb_banglanews.Devotional.NimbarkTV;
import com.renriza.wb_banglanews.Kids.KruselTV;
import com.renriza.wb_banglanews.Kids.SonicNick;
import com.renriza.wb_banglanews.NEntertainmentChannel.DabangCinema;
import com.renriza.wb_banglanews.NEntertainmentChannel.MH1Movies;
import com.renriza.wb_banglanews.NEntertainmentChannel.SangeetBangla;
import com.renriza.wb_banglanews.NEntertainmentChannel.ZoomMusic;
import com.renriza.wb_banglanews.New_Added.NationalGeo;
import com.renriza.wb_banglanews.New_Added.ZeeAnmol;
import com.renriza.wb_banglanews.News18StateChannel.News18Kerela;
import com.renriza.wb_banglanews.NewsChannelLive.ABP_Ganga;
import com.renriza.wb_banglanews.NewsChannelLive.Abp_Majhua;
import com.renriza.wb_banglanews.NewsChannelLive.AssamTalks;
import com.renriza.wb_banglanews.NewsChannelLive.ETNow;
import com.renriza.wb_banglanews.NewsChannelLive.NDTV24x7;
import com.renriza.wb_banglanews.NewsChannelLive.News24;
import com.renriza.wb_banglanews.NewsChannelLive.PratidinTime;
import com.renriza.wb_banglanews.NewsChannelLive.SomayRajasthan;
import com.renriza.wb_banglanews.NewsChannelLive.TimesNowHd;
import com.renriza.wb_banglanews.SonyTVChannel.SonyPix;
import com.renriza.wb_banglanews.Sports.CricketUsa;
import com.renriza.wb_banglanews.Sports.T_Sports;
import com.renriza.wb_banglanews.TV_Serial.ZeeTV;

/**
 * Clears the dialog flag of the owning screen when its dialog is dismissed;
 * caseIndex selects which owner type target is.
 */
public final class DismissFlagResetterA implements DialogInterface.OnDismissListener {
    /**
     * Typed as Object so one listener class can serve twenty-four unrelated owner types; the
     * switch supplies the concrete type when the dialog is dismissed.
     */
    public final Object target;
    /**
     * Explicit cases cover 0 to 22; any other value, including negatives or 23 and above, takes
     * the default branch.
     */
    public final int caseIndex;

    /**
     * Nothing is checked here, so a mismatched pair is only detected when onDismiss performs its
     * cast.
     */
    public DismissFlagResetterA(Object target, int caseIndex) {
        this.target = target;
        this.caseIndex = caseIndex;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // The DialogInterface argument is not read; only the stored pair decides what is cleared.
        // If target is not the type its case expects, the cast throws ClassCastException, and a
        // null target throws NullPointerException.
        switch (caseIndex) {
            case 0: ((AtmanirbharTV) target).dialogShown = false; break;
            case 1: ((NimbarkTV) target).dialogShown = false; break;
            case 2: ((KruselTV) target).requestPending = false; break;
            case 3: ((SonicNick) target).requested = false; break;
            case 4: ((DabangCinema) target).dialogShowing = false; break;
            case 5: ((MH1Movies) target).dialogShown = false; break;
            case 6: ((SangeetBangla) target).isDialogOpen = false; break;
            // Example: caseIndex 7 casts target to ZoomMusic and sets its castInProgress to false;
            // no other object is touched.
            case 7: ((ZoomMusic) target).castInProgress = false; break;
            case 8: ((NationalGeo) target).trackDialogShown = false; break;
            case 9: ((ZeeAnmol) target).requestInFlight = false; break;
            case 10: ((News18Kerela) target).isDialogShown = false; break;
            case 11: ((ABP_Ganga) target).dialogShown = false; break;
            case 12: ((Abp_Majhua) target).dialogShown = false; break;
            case 13: ((AssamTalks) target).pickerShowing = false; break;
            case 14: ((ETNow) target).isBusy = false; break;
            case 15: ((NDTV24x7) target).dialogShown = false; break;
            case 16: ((News24) target).requestPending = false; break;
            case 17: ((PratidinTime) target).dialogShowing = false; break;
            case 18: ((SomayRajasthan) target).isDialogShowing = false; break;
            case 19: ((TimesNowHd) target).dialogShowing = false; break;
            case 20: ((SonyPix) target).requested = false; break;
            case 21: ((CricketUsa) target).requestSent = false; break;
            case 22: ((T_Sports) target).dialogShown = false; break;
            // Catches every unlisted index, so caseIndex 23 and caseIndex 99 both cast to ZeeTV
            // and clear requestPending.
            default: ((ZeeTV) target).requestPending = false; break;
        }
    }
}
