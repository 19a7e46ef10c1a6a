/*
 * Sets the News18Tamil player's speed from the index picked in a five-item dialog: 0 to 0.25x, 1
 * to 0.5x, 2 to 1x, 3 to 1.5x and 4 to 2x, with pitch 1.0. Four of the five picks go through
 * ListUtils.applySpeedLabel, which receives the label view and the speed text and returns the
 * parameters applied here. Normal speed is handled directly by hiding the label.
 */
package app.playback.speed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;
import com.google.android.exoplayer2.PlaybackParameters;

import com.renriza.wb_banglanews.News18StateChannel.News18Tamil;

import util.ListUtils;

public final class TamilSpeedDialogListener implements DialogInterface.OnClickListener{
    public final News18Tamil activity;
    public final TextView speedText;

    public TamilSpeedDialogListener(News18Tamil tamil, TextView textView){
        this.activity = tamil;
        this.speedText = textView;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // static read that makes sure the activity class is initialised
        int state = News18Tamil.STATE;
        if (which == 0) {
            // The returned parameters, not a locally built object, reach the player, so the speed
            // used is whatever applySpeedLabel builds from 0.25 and 1.0.
            PlaybackParameters params = ListUtils.applySpeedLabel(speedText, 0, "0.25X", 0.25F, 1.0F);
            activity.player.setPlaybackParameters(params);
        }
        if (which == 1) {
            PlaybackParameters params = ListUtils.applySpeedLabel(speedText, 0, "0.5X", 0.5F, 1.0F);
            activity.player.setPlaybackParameters(params);
        }
        if (which == 2) {
            // Normal speed hides the label with GONE and builds its parameters directly instead of
            // going through applySpeedLabel.
            speedText.setVisibility(View.GONE);
            PlaybackParameters params = new PlaybackParameters(1.0F, 1.0F);
            activity.player.setPlaybackParameters(params);
        }
        if (which == 3) {
            PlaybackParameters params = ListUtils.applySpeedLabel(speedText, 0, "1.5X", 1.5F, 1.0F);
            activity.player.setPlaybackParameters(params);
        }
        // Indices outside 0 to 4 match no block, leaving the speed and label unchanged.
        if (which == 4) {
            PlaybackParameters params = ListUtils.applySpeedLabel(speedText, 0, "2X", 2.0F, 1.0F);
            activity.player.setPlaybackParameters(params);
        }
    }
}
