package w1;

import com.google.android.exoplayer2.PlaybackException;

/** ExoPlayer 2's PlaybackException under its compiled name, as the listener's callbacks hand it on. */
public final class f1_2 {
    public final PlaybackException value;

    public f1_2(PlaybackException value) {
        this.value = value;
    }
}
