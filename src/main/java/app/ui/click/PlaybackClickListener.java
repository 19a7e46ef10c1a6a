/*
 * Handles two buttons of one player screen by index: 0 rewinds its player by ten seconds, and 1
 * opens the track quality dialog guarded by the screen's controlsVisible flag, which the dialog's
 * dismiss callback clears.
 */
package app.ui.click;

import android.view.View;

import com.renriza.wb_banglanews.News18StateChannel.News18bangal;

import helper.TrackSelectionDialog;

/** News18bangal's rewind (case 0) and quality (case 1) buttons. */
public final class PlaybackClickListener implements View.OnClickListener {
    public final Object owner;
    public final int caseIndex;

    public PlaybackClickListener(Object owner, int caseIndex) {
        this.owner = owner;
        this.caseIndex = caseIndex;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0: {
                // rewind 10 seconds, but not past the start
                News18bangal bangal = (News18bangal) owner;
                // At 7000 ms this is max(-3000, 0) = 0, so the seek lands on the start.
                bangal.player.seekTo(Math.max(bangal.player.getCurrentPosition() - 10000, 0));
                break;
            }
            case 1: {
                // the quality dialog, once until it is dismissed
                News18bangal bangal = (News18bangal) owner;
                if (!bangal.controlsVisible && TrackSelectionDialog.canShow(bangal.trackSelector)) {
                    // Set before show so a second tap before dismissal fails the check above.
                    bangal.controlsVisible = true;
                    TrackSelectionDialog.create(bangal.trackSelector, dialog -> bangal.controlsVisible = false).show(bangal.getSupportFragmentManager(), null);
                }
                break;
            }
        }
    }
}
