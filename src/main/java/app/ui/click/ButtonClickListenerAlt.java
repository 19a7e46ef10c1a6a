/*
 * Handles fullscreen clicks for four screens. caseIndex 0 to 3 selects SonyMaxLive, SonyWahLive,
 * SonyTenEnglish or DD_Nationals. Each case passes that screen's boolean field, the screen and its
 * playerView to ChannelClickListener.toggleFullscreen, then stores the returned boolean back in
 * the field. Any other caseIndex does nothing.
 */
package app.ui.click;

import android.view.View;

import com.renriza.wb_banglanews.SonyTVChannel.SonyMaxLive;
import com.renriza.wb_banglanews.SonyTVChannel.SonyWahLive;
import com.renriza.wb_banglanews.Sports.SonyTenEnglish;
import com.renriza.wb_banglanews.TV_Serial.DD_Nationals;

/**
 * Fullscreen button listener of the Sony, Sports and TV serial screens; caseIndex selects which screen owner is.
 */
public final class ButtonClickListenerAlt implements View.OnClickListener {
    public final Object owner;
    public final int caseIndex;

    public ButtonClickListenerAlt(Object owner, int caseIndex) {
        this.owner = owner;
        this.caseIndex = caseIndex;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0: {
                // owner must be the class that matches caseIndex. For example, a listener built as
                // (sonyWahLive, 1) casts to SonyWahLive, while the same object with caseIndex 0
                // would throw ClassCastException here.
                SonyMaxLive sonyMaxLive = (SonyMaxLive) owner;
                sonyMaxLive.fullscreen = ChannelClickListener.toggleFullscreen(sonyMaxLive.fullscreen, sonyMaxLive, sonyMaxLive.playerView);
                break;
            }
            case 1: {
                SonyWahLive sonyWahLive = (SonyWahLive) owner;
                sonyWahLive.fullscreen = ChannelClickListener.toggleFullscreen(sonyWahLive.fullscreen, sonyWahLive, sonyWahLive.playerView);
                break;
            }
            case 2: {
                SonyTenEnglish sonyTenEnglish = (SonyTenEnglish) owner;
                sonyTenEnglish.autoPlay = ChannelClickListener.toggleFullscreen(sonyTenEnglish.autoPlay, sonyTenEnglish, sonyTenEnglish.playerView);
                break;
            }
            case 3: {
                DD_Nationals ddNationals = (DD_Nationals) owner;
                ddNationals.isInitialized = ChannelClickListener.toggleFullscreen(ddNationals.isInitialized, ddNationals, ddNationals.playerView);
                break;
            }
        }
    }
}
