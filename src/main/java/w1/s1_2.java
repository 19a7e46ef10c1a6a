package w1;

import com.google.android.exoplayer2.SimpleExoPlayer;

/** ExoPlayer 2's SimpleExoPlayer under its compiled name, built from the screens' builder. */
public class s1_2 extends SimpleExoPlayer implements r_2 {

    public s1_2(r_2.b_2 builder) {
        // The supplier is asked only here, once for each player.
        super(builder.e == null ? new SimpleExoPlayer.Builder(builder.context)
                : new SimpleExoPlayer.Builder(builder.context).setTrackSelector(builder.e.get()));
    }
}
