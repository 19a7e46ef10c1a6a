/*
 * Runs a click for CricketUsa only when caseIndex is 4: its isLive field is replaced by what
 * ChannelClickListener.toggleFullscreen returns. Any other caseIndex does nothing.
 */
package app.ui.click;

import android.view.View;

import com.renriza.wb_banglanews.Sports.CricketUsa;

/**
 * Fullscreen button listener of CricketUsa (case 4).
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object owner;
    public final int caseIndex;

    public ActionClickListener(Object owner, int caseIndex) {
        this.owner = owner;
        this.caseIndex = caseIndex;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 4: {
                // owner must really be a CricketUsa, or this cast throws ClassCastException.
                CricketUsa cricketUsa = (CricketUsa) owner;
                cricketUsa.isLive = ChannelClickListener.toggleFullscreen(cricketUsa.isLive, cricketUsa, cricketUsa.playerView);
                break;
            }
        }
    }
}
