package w1;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.common.base.Supplier;

/** ExoPlayer 2's ExoPlayer under its compiled name: the player that s1_2 builds from b_2. */
public interface r_2 extends ExoPlayer, i1_2 {

    /**
     * ExoPlayer.Builder under its compiled name, with the two fields the screens set: e, the
     * supplier of the track selector, and q, whether the player was built.
     */
    final class b_2 {
        public final Context context;
        /**
         * When null, s1_2 keeps the library builder's own track selector; otherwise get() is
         * called once per player built.
         */
        public Supplier<TrackSelector> e;
        public boolean q;

        public b_2(Context context) {
            this.context = context;
        }
    }
}
