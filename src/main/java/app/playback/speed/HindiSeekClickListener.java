package app.playback.speed;

import android.view.View;

import com.renriza.wb_banglanews.News18StateChannel.News18Hindi;

import helper.AdsHelper;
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
                if (!activity.controlsShown && AdsHelper.canShow(activity.bandwidthMeter)) {
                    activity.controlsShown = true;
                    AdsHelper.newInstance(activity.bandwidthMeter, new DismissFlagResetterB(activity, 12)).e0(activity.getSupportFragmentManager(), null);
                }
                return;
        }
    }
}
