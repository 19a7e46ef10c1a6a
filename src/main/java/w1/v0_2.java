package w1;

import com.google.android.exoplayer2.MediaMetadata;

/** ExoPlayer 2's MediaMetadata under its compiled name, as the listener's callbacks hand it on. */
public final class v0_2 {
    public final MediaMetadata value;

    public v0_2(MediaMetadata value) {
        this.value = value;
    }
}
