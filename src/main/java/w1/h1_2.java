package w1;

import com.google.android.exoplayer2.PlaybackParameters;

/** ExoPlayer 2's PlaybackParameters under its compiled name, as the speed dialogs set it. */
public final class h1_2 {
    public final PlaybackParameters value;

    public h1_2(float speed, float pitch) {
        this.value = new PlaybackParameters(speed, pitch);
    }
}
