package app.playback.speed;

import android.view.View;

import com.renriza.wb_banglanews.News18StateChannel.News18Hindi;

import helper.TrackSelectionDialog;
import app.ui.click.DismissFlagResetterB;
import w1.e_2;

public final class HindiSeekClickListener implements View.OnClickListener {
    public final int id;
    public final News18Hindi activity;

    public HindiSeekClickListener(News18Hindi hindi, int id) {
        this.id = id;
        this.activity = hindi;
    }

    @Override
    public final void onClick(View view) {
        switch (id) {
            case 0:
                // rewind 10 seconds, but not past the start
                if (this.activity.player.Z() - 10000 >= 0) {
                    News18Hindi hindi = this.activity;
                    ((e_2) hindi.player).f0(hindi.player.Z() - 10000);
                } else {
                    ((e_2) activity.player).f0(0L);
                }
                return;
            default:
                // show the ad dialog unless one is already showing
                if (!activity.controlsShown && TrackSelectionDialog.canShow(activity.bandwidthMeter)) {
                    activity.controlsShown = true;
                    TrackSelectionDialog.newInstance(activity.bandwidthMeter, new DismissFlagResetterB(activity, 12)).show(activity.getSupportFragmentManager(), null);
                }
                return;
        }
    }
}
