/*
 * Handles two player buttons of the News18Chatishgrh activity with one listener class. Id 0
 * rewinds the player by ten seconds. Any other id opens a track-selection dialog built from the
 * activity's track selector, guarded by the activity's controlsShown flag, which this class sets
 * but never clears.
 */
package app.playback.speed;

import android.view.View;

import com.renriza.wb_banglanews.News18StateChannel.News18Chatishgrh;

import helper.TrackSelectionDialog;
import app.ui.click.DismissFlagResetterB;

public final class ChannelSeekClickListener implements View.OnClickListener {
    public final int id;
    public final News18Chatishgrh activity;

    public ChannelSeekClickListener(News18Chatishgrh chatishgrh, int id) {
        this.id = id;
        this.activity = chatishgrh;
    }

    @Override
    public final void onClick(View view) {
        switch (id) {
            case 0:
                // rewind 10 seconds, but not past the start
                if (this.activity.player.getCurrentPosition() - 10000 >= 0) {
                    News18Chatishgrh chatishgrh = this.activity;
                    // Example: at 25000 ms the player seeks to 15000. At 7000 ms the difference is
                    // -3000, so the else branch seeks to 0 instead.
                    chatishgrh.player.seekTo(chatishgrh.player.getCurrentPosition() - 10000);
                } else {
                    activity.player.seekTo(0L);
                }
                return;
            default:
                // show the ad dialog unless one is already showing
                if (!activity.controlsShown && TrackSelectionDialog.canShow(activity.trackSelector)) {
                    // The flag is set before show, so a quick second tap finds it true and opens
                    // nothing until the flag is cleared again.
                    activity.controlsShown = true;
                    // The resetter built with the activity and 11 is handed to newInstance
                    // together with the selector; the fragment manager shows the dialog with no
                    // tag.
                    TrackSelectionDialog.newInstance(activity.trackSelector, new DismissFlagResetterB(activity, 11)).show(activity.getSupportFragmentManager(), null);
                }
                return;
        }
    }
}
