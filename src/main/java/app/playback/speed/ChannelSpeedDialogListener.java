/*
 * Applies the speed picked in a five-item dialog to the player of one of two activities, chosen by
 * the id given at construction: 0 for News18bangal, anything else for Abp_Majhua. The dialog
 * passes the picked item's index, which maps 0 to 0.25x, 1 to 0.5x, 2 to 1x, 3 to 1.5x and 4 to
 * 2x, always with pitch 1.0. Every speed except normal makes a label text view visible and writes
 * the speed into it, while normal speed hides it. Indices outside 0 to 4 change nothing.
 */
package app.playback.speed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;
import com.google.android.exoplayer2.PlaybackParameters;

import com.renriza.wb_banglanews.News18StateChannel.News18bangal;
import com.renriza.wb_banglanews.NewsChannelLive.Abp_Majhua;


public final class ChannelSpeedDialogListener implements DialogInterface.OnClickListener {
    public final int id;
    /**
     * Held as Object because it may be either activity type. Each branch casts it, so pairing an
     * id with the wrong activity throws ClassCastException on the first click.
     */
    public final Object activityRef;
    /**
     * Speed badge updated on each recognised pick, so it reflects the speed last applied.
     */
    public final TextView speedTextView;

    public ChannelSpeedDialogListener(Object obj, TextView speedTextView, int id) {
        this.id = id;
        this.activityRef = obj;
        this.speedTextView = speedTextView;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (id) {
            case 0: {
                // The cast happens before the index is checked, so a mismatched activity fails
                // even for an index that would change nothing.
                News18bangal bangal = (News18bangal) activityRef;
                // static read that makes sure the activity class is initialised
                int state = News18bangal.STATE;
                // The if blocks are not chained with else, but i can equal only one constant, so
                // at most one block runs per click.
                if (i == 0) {
                    speedTextView.setVisibility(View.VISIBLE);
                    speedTextView.setText("0.25X");
                    // PlaybackParameters takes speed then pitch. A pitch of 1.0 keeps the voice at
                    // normal pitch while playback slows down.
                    PlaybackParameters params = new PlaybackParameters(0.25F, 1.0F);
                    bangal.player.setPlaybackParameters(params);
                }
                if (i == 1) {
                    speedTextView.setVisibility(View.VISIBLE);
                    speedTextView.setText("0.5X");
                    PlaybackParameters params = new PlaybackParameters(0.5F, 1.0F);
                    bangal.player.setPlaybackParameters(params);
                }
                if (i == 2) {
                    // Normal speed uses GONE rather than a 1X label, which also frees the badge's
                    // layout space. Its previous text stays in the view, unseen.
                    speedTextView.setVisibility(View.GONE);
                    PlaybackParameters params = new PlaybackParameters(1.0F, 1.0F);
                    bangal.player.setPlaybackParameters(params);
                }
                if (i == 3) {
                    speedTextView.setVisibility(View.VISIBLE);
                    speedTextView.setText("1.5X");
                    PlaybackParameters params = new PlaybackParameters(1.5F, 1.0F);
                    bangal.player.setPlaybackParameters(params);
                }
                if (i == 4) {
                    speedTextView.setVisibility(View.VISIBLE);
                    speedTextView.setText("2X");
                    PlaybackParameters params = new PlaybackParameters(2.0F, 1.0F);
                    bangal.player.setPlaybackParameters(params);
                }
                return;
            }
            default: {
                // Unlike the first branch, this one does no static read. Its mapping from index to
                // speed is the same.
                Abp_Majhua activity = (Abp_Majhua) activityRef;
                if (i == 0) {
                    speedTextView.setVisibility(View.VISIBLE);
                    speedTextView.setText("0.25X");
                    PlaybackParameters params = new PlaybackParameters(0.25F, 1.0F);
                    activity.player.setPlaybackParameters(params);
                }
                if (i == 1) {
                    speedTextView.setVisibility(View.VISIBLE);
                    speedTextView.setText("0.5X");
                    PlaybackParameters params = new PlaybackParameters(0.5F, 1.0F);
                    activity.player.setPlaybackParameters(params);
                }
                if (i == 2) {
                    speedTextView.setVisibility(View.GONE);
                    PlaybackParameters params = new PlaybackParameters(1.0F, 1.0F);
                    activity.player.setPlaybackParameters(params);
                }
                if (i == 3) {
                    speedTextView.setVisibility(View.VISIBLE);
                    speedTextView.setText("1.5X");
                    PlaybackParameters params = new PlaybackParameters(1.5F, 1.0F);
                    activity.player.setPlaybackParameters(params);
                }
                if (i == 4) {
                    speedTextView.setVisibility(View.VISIBLE);
                    speedTextView.setText("2X");
                    PlaybackParameters params = new PlaybackParameters(2.0F, 1.0F);
                    activity.player.setPlaybackParameters(params);
                }
                return;
            }
        }
    }
}
