/*
 * Only for caseIndex 6, casts owner to ZeeTV and replaces its isFullscreen with what
 * ChannelClickListener.toggleFullscreen returns for the current value, the screen and its
 * playerView. Any other caseIndex does nothing.
 */
package app.ui.click;

import android.view.View;

import com.renriza.wb_banglanews.TV_Serial.ZeeTV;

/**
 * Fullscreen button listener of ZeeTV (case 6).
 */
public final class OnFullscreenClickListener implements View.OnClickListener {
    public final Object owner;
    public final int caseIndex;

    public OnFullscreenClickListener(Object owner, int caseIndex) {
        this.owner = owner;
        this.caseIndex = caseIndex;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 6: {
                // An owner that is not a ZeeTV throws ClassCastException here.
                ZeeTV zeeTV = (ZeeTV) owner;
                zeeTV.isFullscreen = ChannelClickListener.toggleFullscreen(zeeTV.isFullscreen, zeeTV, zeeTV.playerView);
                break;
            }
        }
    }
}
