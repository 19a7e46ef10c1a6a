/*
 * Supplies the player-control visibility callback for two activities as two shared instances. Id 0
 * reads a static field of News18Tamil, and any other id reads one of AssamTalks. In both cases the
 * method then returns without using the visibility value.
 */
package app.playback.speed;

import com.renriza.wb_banglanews.News18StateChannel.News18Tamil;
import com.renriza.wb_banglanews.NewsChannelLive.AssamTalks;

public final class TamilAssamEventListener implements com.google.android.exoplayer2.ui.PlayerControlView.VisibilityListener {
    public final int id;

    public TamilAssamEventListener(int id){
        this.id = id;
    }

    /**
     * TAMIL has id 0 and ASSAM has id 1, so ASSAM takes the default branch.
     */
    public static final TamilAssamEventListener TAMIL = new TamilAssamEventListener(0);
    public static final TamilAssamEventListener ASSAM = new TamilAssamEventListener(1);

    // only touches the activity class; visibility changes are otherwise ignored
    @Override
    public final void onVisibilityChange(int visibility) {
        switch (id){
            case 0: {
                int state = News18Tamil.STATE;
                return;
            }
            default: {
                int state = AssamTalks.ZERO;
                return;
            }
        }
    }
}
