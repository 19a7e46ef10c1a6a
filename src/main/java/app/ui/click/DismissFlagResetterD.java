/*
 * Resets one screen's boolean when that screen's quality dialog closes: the dialog is created with
 * this listener, and onDismiss casts owner according to caseIndex and writes false to the matching
 * field. The field name differs per screen but plays the same role, and the owner's class must
 * match the index.
 */
package app.ui.click;

import android.content.DialogInterface;

import com.renriza.wb_banglanews.Devotional.IshayarTV;
import com.renriza.wb_banglanews.Devotional.Wonder7TV;
import com.renriza.wb_banglanews.Kids.PBS_Kids;
import com.renriza.wb_banglanews.NEntertainmentChannel.JonakTV;
import com.renriza.wb_banglanews.NEntertainmentChannel.RasiTV;
import com.renriza.wb_banglanews.NEntertainmentChannel.X9m;
import com.renriza.wb_banglanews.New_Added.DisneyChannel;
import com.renriza.wb_banglanews.New_Added.Zee_Alfam;
import com.renriza.wb_banglanews.NewsChannelLive.A5AAbTv;
import com.renriza.wb_banglanews.NewsChannelLive.CNBCTv18;
import com.renriza.wb_banglanews.NewsChannelLive.IndiaTV;
import com.renriza.wb_banglanews.NewsChannelLive.NewsX;
import com.renriza.wb_banglanews.NewsChannelLive.S1t_1stIndia;
import com.renriza.wb_banglanews.SonyTVChannel.SonyMaxLive;
import com.renriza.wb_banglanews.Sports.SonyTenEnglish;
import com.renriza.wb_banglanews.TV_Serial.DD_Nationals;

/**
 * Clears the quality-dialog flag of the owning screen when its dialog is dismissed,
 * so that the dialog can open again; caseIndex selects which screen owner is.
 */
public final class DismissFlagResetterD implements DialogInterface.OnDismissListener {
    /**
     * Only read inside onDismiss; as a strong reference it keeps the screen reachable for as long
     * as the dialog holds this listener.
     */
    public final Object owner;
    public final int caseIndex;

    public DismissFlagResetterD(Object owner, int caseIndex) {
        this.owner = owner;
        this.caseIndex = caseIndex;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Indices 3, 8, 15, 17 and anything above 19 or below 0 match no case, so dismissing then
        // leaves every flag untouched; an index whose class differs from the owner's throws
        // ClassCastException.
        switch (caseIndex) {
            // Each case writes false to a single field and nothing else; no dialog state is read.
            case 0: ((IshayarTV) owner).isDialogShown = false; break;
            case 1: ((Wonder7TV) owner).isReady = false; break;
            case 2: ((PBS_Kids) owner).dialogShown = false; break;
            case 4: ((JonakTV) owner).isDialogShown = false; break;
            case 5: ((RasiTV) owner).adRequested = false; break;
            case 6: ((X9m) owner).dialogShown = false; break;
            case 7: ((DisneyChannel) owner).isRequested = false; break;
            case 9: ((Zee_Alfam) owner).dialogShown = false; break;
            case 10: ((A5AAbTv) owner).dialogShown = false; break;
            case 11: ((CNBCTv18) owner).isDialogShown = false; break;
            case 12: ((IndiaTV) owner).dialogShown = false; break;
            case 13: ((NewsX) owner).trackDialogOpen = false; break;
            case 14: ((S1t_1stIndia) owner).flag = false; break;
            case 16: ((SonyMaxLive) owner).dialogShowing = false; break;
            case 18: ((SonyTenEnglish) owner).adRequested = false; break;
            case 19: ((DD_Nationals) owner).dialogShowing = false; break;
        }
    }
}
