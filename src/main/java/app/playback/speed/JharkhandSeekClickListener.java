/*
 * Serves two player buttons of the News18Jharkhnad activity. Id 0 rewinds ten seconds without
 * going below zero. Any other id opens a track-selection dialog from the activity's selector. Here
 * the guard flag is the activity's isPlaybackReady field, which this class sets to true and never
 * clears, and the dialog gets a DismissFlagResetterB built with 13.
 */
package app.playback.speed;

import android.view.View;

import com.renriza.wb_banglanews.News18StateChannel.News18Jharkhnad;

import helper.TrackSelectionDialog;
import app.ui.click.DismissFlagResetterB;

public final class JharkhandSeekClickListener implements View.OnClickListener {
    public final int id;
    public final News18Jharkhnad activity;

    public JharkhandSeekClickListener(News18Jharkhnad jharkhnad, int id) {
        this.id = id;
        this.activity = jharkhnad;
    }

    @Override
    public final void onClick(View view) {
        switch (id) {
            case 0:
                // rewind 10 seconds, but not past the start
                if (this.activity.player.getCurrentPosition() - 10000 >= 0) {
                    News18Jharkhnad jharkhnad = this.activity;
                    // Example: at 12500 ms the player seeks to 2500. At 9999 ms the difference is
                    // -1, so the else branch seeks to 0.
                    jharkhnad.player.seekTo(jharkhnad.player.getCurrentPosition() - 10000);
                } else {
                    activity.player.seekTo(0L);
                }
                return;
            default:
                // show the ad dialog unless one is already showing
                if (!activity.isPlaybackReady && TrackSelectionDialog.canShow(activity.trackSelector)) {
                    // Set before show, so a second tap finds it true and does nothing until the
                    // field is cleared again.
                    activity.isPlaybackReady = true;
                    TrackSelectionDialog.newInstance(activity.trackSelector, new DismissFlagResetterB(activity, 13)).show(activity.getSupportFragmentManager(), null);
                }
                return;
        }
    }
}
