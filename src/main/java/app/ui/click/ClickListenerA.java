/*
 * Handles fullscreen clicks for SonySab (caseIndex 0) and SonyPix (caseIndex 3). Each passes its
 * paused field to ChannelClickListener.toggleFullscreen. caseIndex 1, 2 and any other value do
 * nothing.
 */
package app.ui.click;

import android.view.View;

import com.renriza.wb_banglanews.SonyTVChannel.SonyPix;
import com.renriza.wb_banglanews.SonyTVChannel.SonySab;

/**
 * Fullscreen button listener of the Sony screens; caseIndex selects which screen owner is.
 */
public final class ClickListenerA implements View.OnClickListener {
    public final Object owner;
    public final int caseIndex;

    public ClickListenerA(Object owner, int caseIndex) {
        this.owner = owner;
        this.caseIndex = caseIndex;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0: {
                SonySab sonySab = (SonySab) owner;
                // The returned value replaces paused, so the next click starts from the new state.
                // owner must really be a SonySab, or the cast throws.
                sonySab.paused = ChannelClickListener.toggleFullscreen(sonySab.paused, sonySab, sonySab.playerView);
                break;
            }
            case 3: {
                SonyPix sonyPix = (SonyPix) owner;
                sonyPix.paused = ChannelClickListener.toggleFullscreen(sonyPix.paused, sonyPix, sonyPix.playerView);
                break;
            }
        }
    }
}
