/*
 * Serves two player buttons of the News18Tamil activity. Id 0 rewinds ten seconds, never below
 * zero. Any other id opens a track-selection dialog from the activity's selector, guarded by the
 * activity's dialogShown flag and given a DismissFlagResetterB built with 15.
 */
package app.playback.speed;

import android.view.View;

import com.renriza.wb_banglanews.News18StateChannel.News18Tamil;

import helper.TrackSelectionDialog;
import app.ui.click.DismissFlagResetterB;

public final class TamilSeekClickListener implements View.OnClickListener {
    public final int id;
    public final News18Tamil activity;

    public TamilSeekClickListener(News18Tamil tamil, int id) {
        this.id = id;
        this.activity = tamil;
    }

    @Override
    public final void onClick(View view) {
        switch (id) {
            case 0:
                // rewind 10 seconds, but not past the start
                if (this.activity.player.getCurrentPosition() - 10000 >= 0){
                    News18Tamil tamil = this.activity;
                    // Example: at 18000 ms this seeks to 8000. At 3000 ms the else branch seeks to
                    // 0.
                    tamil.player.seekTo(tamil.player.getCurrentPosition() - 10000);
                } else {
                    activity.player.seekTo(0L);
                }
                return;
            default:
                // show the ad dialog unless one is already showing
                if (!activity.dialogShown && TrackSelectionDialog.canShow(activity.trackSelector)) {
                    // Set before show, so a second tap cannot open another dialog while the flag
                    // remains true.
                    activity.dialogShown = true;
                    TrackSelectionDialog.newInstance(activity.trackSelector, new DismissFlagResetterB(activity, 15)).show(activity.getSupportFragmentManager(), null);
                }
                return;
        }
    }
}
