/*
 * Applies a pick from the playback-speed dialog to the player of one of three activities, chosen
 * by the id fixed at construction: 0 for News18Chatishgrh, 1 for News18Hindi, and anything else
 * for News18Jharkhnad. SpeedMenuClickListener creates it with ids 0, 1 and 2 for those activities
 * and attaches it as the item listener of an AlertDialog. The dialog reports only the picked
 * index, and each branch maps it the same way: 0 to 0.25x, 1 to 0.5x, 2 to 1x, 3 to 1.5x and 4 to
 * 2x, always with pitch 1.0. A speed label view is shown with the speed text for every rate except
 * normal, where it is hidden. The listener holds no other state, so one instance can handle any
 * number of clicks.
 */
package app.playback.speed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.renriza.wb_banglanews.News18StateChannel.News18Chatishgrh;
import com.renriza.wb_banglanews.News18StateChannel.News18Hindi;
import com.renriza.wb_banglanews.News18StateChannel.News18Jharkhnad;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.exoplayer2.PlaybackParameters;

public final class SpeedDialogClickListener implements DialogInterface.OnClickListener {
    public final int id;
    /**
     * Stored as Object because three activity types share the class. Each branch casts it to its
     * own type, so an id paired with the wrong activity throws ClassCastException as soon as an
     * item is clicked.
     */
    public final Object activityRef;
    /**
     * The badge whose text and visibility mirror the speed last picked; it is passed in by the
     * menu listener together with the activity.
     */
    public final TextView speedTextView;

    /**
     * Takes AppCompatActivity, so nothing at compile time ties the activity to the id; correct
     * pairing rests on the caller.
     */
    public SpeedDialogClickListener(AppCompatActivity activity, TextView speedTextView, int id) {
        this.id = id;
        this.activityRef = activity;
        this.speedTextView = speedTextView;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (id) {
            case 0: {
                // The cast is done before the index is examined, so even an index outside 0 to 4
                // fails on a mismatched activity.
                News18Chatishgrh chatishgrh = (News18Chatishgrh) activityRef;
                // static read that makes sure the activity class is initialised
                int state = News18Chatishgrh.STATE;
                // The blocks are separate ifs rather than else-if, but which matches one constant
                // at most, so one block runs per click or none does.
                if (i == 0) {
                    speedTextView.setVisibility(View.VISIBLE);
                    speedTextView.setText("0.25X");
                    // Speed comes first and pitch second. Keeping pitch at 1.0 means audio is not
                    // shifted up or down as the rate changes.
                    PlaybackParameters params = new PlaybackParameters(0.25F, 1.0F);
                    chatishgrh.player.setPlaybackParameters(params);
                }
                if (i == 1) {
                    speedTextView.setVisibility(View.VISIBLE);
                    speedTextView.setText("0.5X");
                    PlaybackParameters params = new PlaybackParameters(0.5F, 1.0F);
                    chatishgrh.player.setPlaybackParameters(params);
                }
                if (i == 2) {
                    // Normal speed hides the badge with GONE instead of writing 1X. Its old text
                    // remains and is replaced the next time another speed is picked.
                    speedTextView.setVisibility(View.GONE);
                    PlaybackParameters params = new PlaybackParameters(1.0F, 1.0F);
                    chatishgrh.player.setPlaybackParameters(params);
                }
                if (i == 3) {
                    speedTextView.setVisibility(View.VISIBLE);
                    speedTextView.setText("1.5X");
                    PlaybackParameters params = new PlaybackParameters(1.5F, 1.0F);
                    chatishgrh.player.setPlaybackParameters(params);
                }
                if (i == 4) {
                    speedTextView.setVisibility(View.VISIBLE);
                    speedTextView.setText("2X");
                    PlaybackParameters params = new PlaybackParameters(2.0F, 1.0F);
                    chatishgrh.player.setPlaybackParameters(params);
                }
                return;
            }
            case 1: {
                // Hindi branch: same index table, applied to the Hindi activity's player.
                News18Hindi hindi = (News18Hindi) activityRef;
                // static read that makes sure the activity class is initialised
                int state = News18Hindi.STATE;
                // Example: picking the first entry gives i == 0, so the badge shows 0.25X and the
                // player runs at a quarter of normal speed with pitch 1.0.
                if (i == 0) {
                    speedTextView.setVisibility(View.VISIBLE);
                    speedTextView.setText("0.25X");
                    PlaybackParameters params = new PlaybackParameters(0.25F, 1.0F);
                    hindi.player.setPlaybackParameters(params);
                }
                if (i == 1) {
                    speedTextView.setVisibility(View.VISIBLE);
                    speedTextView.setText("0.5X");
                    PlaybackParameters params = new PlaybackParameters(0.5F, 1.0F);
                    hindi.player.setPlaybackParameters(params);
                }
                if (i == 2) {
                    speedTextView.setVisibility(View.GONE);
                    PlaybackParameters params = new PlaybackParameters(1.0F, 1.0F);
                    hindi.player.setPlaybackParameters(params);
                }
                if (i == 3) {
                    speedTextView.setVisibility(View.VISIBLE);
                    speedTextView.setText("1.5X");
                    PlaybackParameters params = new PlaybackParameters(1.5F, 1.0F);
                    hindi.player.setPlaybackParameters(params);
                }
                if (i == 4) {
                    speedTextView.setVisibility(View.VISIBLE);
                    speedTextView.setText("2X");
                    PlaybackParameters params = new PlaybackParameters(2.0F, 1.0F);
                    hindi.player.setPlaybackParameters(params);
                }
                return;
            }
            default: {
                // Any id other than 0 or 1 arrives here, so the stored activity must then be a
                // News18Jharkhnad.
                News18Jharkhnad jharkhnad = (News18Jharkhnad) activityRef;
                // static read that makes sure the activity class is initialised
                int state = News18Jharkhnad.DEFAULT_VALUE;
                if (i == 0) {
                    speedTextView.setVisibility(View.VISIBLE);
                    speedTextView.setText("0.25X");
                    PlaybackParameters params = new PlaybackParameters(0.25F, 1.0F);
                    jharkhnad.player.setPlaybackParameters(params);
                }
                if (i == 1) {
                    speedTextView.setVisibility(View.VISIBLE);
                    speedTextView.setText("0.5X");
                    PlaybackParameters params = new PlaybackParameters(0.5F, 1.0F);
                    jharkhnad.player.setPlaybackParameters(params);
                }
                if (i == 2) {
                    speedTextView.setVisibility(View.GONE);
                    PlaybackParameters params = new PlaybackParameters(1.0F, 1.0F);
                    jharkhnad.player.setPlaybackParameters(params);
                }
                if (i == 3) {
                    speedTextView.setVisibility(View.VISIBLE);
                    speedTextView.setText("1.5X");
                    PlaybackParameters params = new PlaybackParameters(1.5F, 1.0F);
                    jharkhnad.player.setPlaybackParameters(params);
                }
                if (i == 4) {
                    speedTextView.setVisibility(View.VISIBLE);
                    speedTextView.setText("2X");
                    PlaybackParameters params = new PlaybackParameters(2.0F, 1.0F);
                    jharkhnad.player.setPlaybackParameters(params);
                }
                // Indices outside 0 to 4 skip every block and leave both the player and the badge
                // unchanged.
                return;
            }
        }
    }
}
