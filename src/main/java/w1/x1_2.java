package w1;

import com.google.android.exoplayer2.Timeline;

/** ExoPlayer 2's Timeline under its compiled name, as the listener's callbacks hand it on. */
public final class x1_2 {
    public final Timeline value;

    public x1_2(Timeline value) {
        this.value = value;
    }
}
