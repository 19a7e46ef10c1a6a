/*
 * Opens a titled "Playback Speed" list dialog for one of five activities, chosen by the id given
 * at construction. The activity's array of speed labels supplies the dialog items. A speed-dialog
 * listener then receives the picked index and sets the player's rate. Ids 0, 2 and 3 pair with
 * SpeedDialogClickListener using ids 0, 1 and 2. Id 1 and any other value pair with
 * GujratiSpeedDialogListener using ids 0 and 1. The same label view passed in here is forwarded,
 * so the chosen speed appears on it.
 */
package app.playback.speed;

import android.view.View;
import android.widget.TextView;

import com.renriza.wb_banglanews.News18StateChannel.News18Chatishgrh;
import com.renriza.wb_banglanews.News18StateChannel.News18Gujrati;
import com.renriza.wb_banglanews.News18StateChannel.News18Hindi;
import com.renriza.wb_banglanews.News18StateChannel.News18Jharkhnad;
import com.renriza.wb_banglanews.News18StateChannel.News18Kannada;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

public final class SpeedMenuClickListener implements View.OnClickListener {
    public final int id;
    /**
     * Held as Object so one class can serve all five activities. Each branch casts it, and a
     * mismatch with the id throws ClassCastException on click.
     */
    public final Object activityRef;
    public final TextView speedTextView;

    /**
     * Nothing here ties the activity's type to the id, so callers must pass a matching pair.
     */
    public SpeedMenuClickListener(AppCompatActivity activity, TextView speedTextView, int id) {
        this.id = id;
        this.activityRef = activity;
        this.speedTextView = speedTextView;
    }

    @Override
    public final void onClick(View view) {
        switch (id) {
            case 0: {
                News18Chatishgrh chatishgrh = (News18Chatishgrh) activityRef;
                // static read that makes sure the activity class is initialised
                int state = News18Chatishgrh.STATE;
                // The activity doubles as the dialog's context, so the dialog is themed from and
                // attached to that screen.
                AlertDialog.Builder builder = new AlertDialog.Builder(chatishgrh);
                builder.setTitle("Playback Speed");
                // The second listener's id must match this branch's activity, because that
                // listener casts again by its own id. A mismatch fails only when an item is
                // picked.
                builder.setItems(chatishgrh.speedOptions, new SpeedDialogClickListener(chatishgrh, speedTextView, 0));
                builder.show();
                return;
            }
            case 1: {
                News18Gujrati gujrati = (News18Gujrati) activityRef;
                // static read that makes sure the activity class is initialised
                int state = News18Gujrati.STATE;
                AlertDialog.Builder builder = new AlertDialog.Builder(gujrati);
                builder.setTitle("Playback Speed");
                // Gujrati uses the separate listener class with id 0, not
                // SpeedDialogClickListener.
                builder.setItems(gujrati.speedOptions, new GujratiSpeedDialogListener(gujrati, speedTextView, 0));
                builder.show();
                return;
            }
            case 2: {
                News18Hindi hindi = (News18Hindi) activityRef;
                // static read that makes sure the activity class is initialised
                int state = News18Hindi.STATE;
                AlertDialog.Builder builder = new AlertDialog.Builder(hindi);
                builder.setTitle("Playback Speed");
                // Hindi is id 1 in SpeedDialogClickListener, even though it is id 2 here.
                builder.setItems(hindi.speedOptions, new SpeedDialogClickListener(hindi, speedTextView, 1));
                builder.show();
                return;
            }
            case 3: {
                News18Jharkhnad jharkhnad = (News18Jharkhnad) activityRef;
                // static read that makes sure the activity class is initialised
                int state = News18Jharkhnad.DEFAULT_VALUE;
                AlertDialog.Builder builder = new AlertDialog.Builder(jharkhnad);
                builder.setTitle("Playback Speed");
                // This activity names its label array playbackSpeeds rather than speedOptions.
                // Entries must still run 0.25, 0.5, normal, 1.5, 2, since the listener reads only
                // the index.
                builder.setItems(jharkhnad.playbackSpeeds, new SpeedDialogClickListener(jharkhnad, speedTextView, 2));
                builder.show();
                return;
            }
            default: {
                News18Kannada kannada = (News18Kannada) activityRef;
                // static read that makes sure the activity class is initialised
                int state = News18Kannada.DEFAULT_VALUE;
                AlertDialog.Builder builder = new AlertDialog.Builder(kannada);
                builder.setTitle("Playback Speed");
                // Any id above 3 or below 0 lands here, and the listener's id 1 takes its Kannada
                // branch.
                builder.setItems(kannada.playbackSpeeds, new GujratiSpeedDialogListener(kannada, speedTextView, 1));
                builder.show();
                return;
            }
        }
    }
}
