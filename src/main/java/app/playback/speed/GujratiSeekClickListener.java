/*
 * Handles a click on the Gujarati player screen, with the branch fixed by the id given at
 * construction. Id 0 moves playback back ten seconds without going below zero. Any other id opens
 * a track selection dialog for the activity's trackSelector, but only when the activity's
 * isAdShowing flag is clear and the dialog reports it can be shown. The flag is set before the
 * dialog is shown.
 */
package app.playback.speed;

import android.view.View;

import com.renriza.wb_banglanews.News18StateChannel.News18Gujrati;

import app.ui.click.DismissFlagResetterE;
import helper.TrackSelectionDialog;

public final class GujratiSeekClickListener implements View.OnClickListener {
    /**
     * Only 0 selects the rewind branch; every other value opens the dialog.
     */
    public final int id;
    public final News18Gujrati activity;

    public GujratiSeekClickListener(News18Gujrati gujrati, int id) {
        this.id = id;
        this.activity = gujrati;
    }


    @Override
    public final void onClick(View view) {
        switch (id) {
            case 0:
                // rewind 10 seconds, but not past the start
                if (activity.player.getCurrentPosition() - 10000 >= 0){
                    News18Gujrati gujrati = activity;
                    // For example, at 25000 ms this seeks to 15000; at 4000 ms the check fails and
                    // the else branch seeks to 0.
                    gujrati.player.seekTo(gujrati.player.getCurrentPosition() - 10000);
                } else {
                    activity.player.seekTo(0L);
                }
                return;
            default:
                // show the ad dialog unless one is already showing
                if (!activity.isAdShowing && TrackSelectionDialog.canShow(activity.trackSelector)) {
                    // Setting the flag first makes a repeat click skip the dialog until something
                    // clears the flag.
                    activity.isAdShowing = true;
                    TrackSelectionDialog.newInstance(activity.trackSelector, new DismissFlagResetterE(activity, 10)).show(activity.getSupportFragmentManager(), null);
                }
                return;
        }
    }
}
