/*
 * Maps a pick in the playback-speed dialog to the player of News18Gujrati (id 0) or News18Kannada
 * (any other id). It uses the same table as the other speed listeners: item 0 to 0.25x, 1 to 0.5x,
 * 2 to 1x, 3 to 1.5x and 4 to 2x, with pitch held at 1.0. SpeedMenuClickListener creates it with
 * id 0 for News18Gujrati and id 1 for News18Kannada, passing along that activity's speed label
 * view. Each pick other than normal makes the label visible with the speed text, while normal
 * speed hides it.
 */
package app.playback.speed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.renriza.wb_banglanews.News18StateChannel.News18Gujrati;
import com.renriza.wb_banglanews.News18StateChannel.News18Kannada;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.exoplayer2.PlaybackParameters;

public final class GujratiSpeedDialogListener implements DialogInterface.OnClickListener {
    public final int id;
    /**
     * Typed Object because one class serves two activities. It is cast per branch, so an id that
     * does not match the stored activity's type ends in ClassCastException.
     */
    public final Object activityRef;
    public final TextView speedTextView;

    /**
     * The parameter is AppCompatActivity, so the compiler cannot check that the activity matches
     * the id; callers must pair them correctly.
     */
    public GujratiSpeedDialogListener(AppCompatActivity activity, TextView speedTextView, int id) {
        this.id = id;
        this.activityRef = activity;
        this.speedTextView = speedTextView;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (id) {
            case 0: {
                // The cast runs on every click, before the index is examined.
                News18Gujrati gujrati = (News18Gujrati) activityRef;
                // static read that makes sure the activity class is initialised
                int state = News18Gujrati.STATE;
                // Example: choosing the fourth entry gives i == 3, so the label reads 1.5X and the
                // player runs at 1.5 times speed with pitch 1.0.
                if (i == 0) {
                    speedTextView.setVisibility(View.VISIBLE);
                    speedTextView.setText("0.25X");
                    PlaybackParameters params = new PlaybackParameters(0.25F, 1.0F);
                    gujrati.player.setPlaybackParameters(params);
                }
                if (i == 1) {
                    speedTextView.setVisibility(View.VISIBLE);
                    speedTextView.setText("0.5X");
                    PlaybackParameters params = new PlaybackParameters(0.5F, 1.0F);
                    gujrati.player.setPlaybackParameters(params);
                }
                if (i == 2) {
                    // Normal speed hides the badge with GONE instead of showing 1X. The label
                    // keeps its old text, which becomes visible again only when another speed
                    // rewrites it.
                    speedTextView.setVisibility(View.GONE);
                    PlaybackParameters params = new PlaybackParameters(1.0F, 1.0F);
                    gujrati.player.setPlaybackParameters(params);
                }
                if (i == 3) {
                    speedTextView.setVisibility(View.VISIBLE);
                    speedTextView.setText("1.5X");
                    PlaybackParameters params = new PlaybackParameters(1.5F, 1.0F);
                    gujrati.player.setPlaybackParameters(params);
                }
                if (i == 4) {
                    speedTextView.setVisibility(View.VISIBLE);
                    speedTextView.setText("2X");
                    PlaybackParameters params = new PlaybackParameters(2.0F, 1.0F);
                    gujrati.player.setPlaybackParameters(params);
                }
                // Indices outside 0 to 4 fall through every block, so the player keeps its current
                // speed.
                return;
            }
            default: {
                // Any id other than 0 lands here, including values passed by mistake, and then the
                // stored activity must be a News18Kannada.
                News18Kannada kannada = (News18Kannada) activityRef;
                // static read that makes sure the activity class is initialised
                int state = News18Kannada.DEFAULT_VALUE;
                if (i == 0) {
                    speedTextView.setVisibility(View.VISIBLE);
                    speedTextView.setText("0.25X");
                    PlaybackParameters params = new PlaybackParameters(0.25F, 1.0F);
                    kannada.player.setPlaybackParameters(params);
                }
                if (i == 1) {
                    speedTextView.setVisibility(View.VISIBLE);
                    speedTextView.setText("0.5X");
                    PlaybackParameters params = new PlaybackParameters(0.5F, 1.0F);
                    kannada.player.setPlaybackParameters(params);
                }
                if (i == 2) {
                    speedTextView.setVisibility(View.GONE);
                    PlaybackParameters params = new PlaybackParameters(1.0F, 1.0F);
                    kannada.player.setPlaybackParameters(params);
                }
                if (i == 3) {
                    speedTextView.setVisibility(View.VISIBLE);
                    speedTextView.setText("1.5X");
                    PlaybackParameters params = new PlaybackParameters(1.5F, 1.0F);
                    kannada.player.setPlaybackParameters(params);
                }
                if (i == 4) {
                    speedTextView.setVisibility(View.VISIBLE);
                    speedTextView.setText("2X");
                    PlaybackParameters params = new PlaybackParameters(2.0F, 1.0F);
                    kannada.player.setPlaybackParameters(params);
                }
                return;
            }
        }
    }
}
