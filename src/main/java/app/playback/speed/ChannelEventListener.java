/*
 * Supplies player-control visibility callbacks for five channel activities as five shared
 * instances, each told apart by the integer id fixed at construction. When the controls show or
 * hide, the callback picks a class by id, reads one static field of that class into a local
 * variable, and returns. The visibility value itself is never used. Ids 0 to 3 each choose their
 * own class, and every other value, including negatives, lands in the default branch.
 */
package app.playback.speed;

import com.renriza.wb_banglanews.News18StateChannel.News18Chatishgrh;
import com.renriza.wb_banglanews.News18StateChannel.News18Gujrati;
import com.renriza.wb_banglanews.News18StateChannel.News18Hindi;
import com.renriza.wb_banglanews.News18StateChannel.News18Jharkhnad;
import com.renriza.wb_banglanews.News18StateChannel.News18Kannada;

public final class ChannelEventListener implements com.google.android.exoplayer2.ui.PlayerControlView.VisibilityListener {
    /**
     * Selects the branch in onVisibilityChange. It is final, so an instance stays bound to one
     * channel for its whole life.
     */
    public final int id;

    public ChannelEventListener(int id){
        this.id = id;
    }

    /**
     * These five instances carry ids 0 to 4 in order, so FIFTH goes through the default branch;
     * any new instance with an id above 3 would behave like FIFTH.
     */
    public static final ChannelEventListener FIRST = new ChannelEventListener(0);
    public static final ChannelEventListener SECOND = new ChannelEventListener(1);
    public static final ChannelEventListener THIRD = new ChannelEventListener(2);
    public static final ChannelEventListener FOURTH = new ChannelEventListener(3);
    public static final ChannelEventListener FIFTH = new ChannelEventListener(4);

    // only touches the activity class; visibility changes are otherwise ignored
    @Override
    public final void onVisibilityChange(int visibility) {
        switch (id){
            case 0: {
                int state = News18Chatishgrh.STATE;
                return;
            }
            case 1: {
                int state = News18Gujrati.STATE;
                return;
            }
            case 2: {
                int state = News18Hindi.STATE;
                return;
            }
            case 3: {
                int state = News18Jharkhnad.DEFAULT_VALUE;
                return;
            }
            default: {
                int state = News18Kannada.DEFAULT_VALUE;
                return;
            }
        }
    }
}
