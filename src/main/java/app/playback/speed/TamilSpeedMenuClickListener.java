/*
 * Opens a dialog titled "Playback Speed" on each click, listing the activity's speedOptions. A
 * TamilSpeedDialogListener handles the chosen item and is given both the activity and the TextView
 * held here.
 */
package app.playback.speed;

import android.view.View;
import android.widget.TextView;

import com.renriza.wb_banglanews.News18StateChannel.News18Tamil;

import androidx.appcompat.app.AlertDialog;

public final class TamilSpeedMenuClickListener implements View.OnClickListener{
    public final News18Tamil activity;
    public final TextView speedText;

    public TamilSpeedMenuClickListener(News18Tamil tamil, TextView textView){
        this.activity = tamil;
        this.speedText = textView;
    }

    @Override
    public final void onClick(View view) {
        // static read that makes sure the activity class is initialised
        int state = News18Tamil.STATE;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Playback Speed");
        // The handler gets the same TextView this listener was constructed with.
        builder.setItems(activity.speedOptions, new TamilSpeedDialogListener(activity, speedText));
        // A new dialog is built and shown on every click.
        builder.show();
    }
}
