/*
 * Each click builds and shows a fresh "Playback Speed" list dialog whose entries come from the
 * activity's playbackSpeeds. A tap on an entry goes to a ChannelSpeedDialogListener that shares
 * this listener's activity and speedText.
 */
package app.ui.click;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.renriza.wb_banglanews.News18StateChannel.News18bangal;

import app.playback.speed.ChannelSpeedDialogListener;

/** News18bangal's speed button: opens the playback speed dialog. */
public final class SpeedClickListener implements View.OnClickListener {
    public final News18bangal activity;
    public final TextView speedText;

    public SpeedClickListener(News18bangal activity, TextView speedText) {
        this.activity = activity;
        this.speedText = speedText;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Playback Speed");
        builder.setItems(activity.playbackSpeeds, new ChannelSpeedDialogListener(activity, speedText, 0));
        // show() creates and displays the dialog in one call, and a dialog built with setItems
        // closes itself when an entry is picked.
        builder.show();
    }
}
