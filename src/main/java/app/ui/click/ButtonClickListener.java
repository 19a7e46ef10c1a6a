/*
 * One listener type serves several screens. caseIndex, fixed at construction, picks which screen
 * class owner is cast to and what the click does. Case 1 goes back, case 2 calls loadPageIfOnline,
 * and cases 3 to 6 pass a screen's boolean field, the screen and its playerView to
 * ChannelClickListener.toggleFullscreen. Values outside 1 to 6 do nothing.
 */
package app.ui.click;

import android.view.View;

import com.renriza.wb_banglanews.NewsPaper.RajsathanNews;
import com.renriza.wb_banglanews.NewsPaper.TheTelegraph;
import com.renriza.wb_banglanews.SonyTVChannel.SonyMax2;
import com.renriza.wb_banglanews.SonyTVChannel.SonySet;
import com.renriza.wb_banglanews.Sports.SonySix;
import com.renriza.wb_banglanews.TV_Serial.ColorHd;

/**
 * Click listener of the newspaper back/retry buttons and the fullscreen buttons;
 * caseIndex selects which screen owner is.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final Object owner;
    public final int caseIndex;

    public ButtonClickListener(Object owner, int caseIndex) {
        this.owner = owner;
        this.caseIndex = caseIndex;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            // Going back goes through the activity's OnBackPressedDispatcher, so any enabled back
            // callback registered there runs before the default handling.
            case 1:
                ((RajsathanNews) owner).getOnBackPressedDispatcher().onBackPressed();
                break;
            case 2:
                ((TheTelegraph) owner).loadPageIfOnline();
                break;
            case 3: {
                SonyMax2 sonyMax2 = (SonyMax2) owner;
                // The returned boolean is written back into the same field, so the next click
                // passes the updated state. Cases 4 to 6 follow the same pattern, each with its
                // own field name.
                sonyMax2.isPaused = ChannelClickListener.toggleFullscreen(sonyMax2.isPaused, sonyMax2, sonyMax2.playerView);
                break;
            }
            case 4: {
                SonySet sonySet = (SonySet) owner;
                sonySet.fullscreen = ChannelClickListener.toggleFullscreen(sonySet.fullscreen, sonySet, sonySet.playerView);
                break;
            }
            case 5: {
                SonySix sonySix = (SonySix) owner;
                sonySix.isReady = ChannelClickListener.toggleFullscreen(sonySix.isReady, sonySix, sonySix.playerView);
                break;
            }
            case 6: {
                ColorHd colorHd = (ColorHd) owner;
                colorHd.isInitialized = ChannelClickListener.toggleFullscreen(colorHd.isInitialized, colorHd, colorHd.playerView);
                break;
            }
        }
    }
}
