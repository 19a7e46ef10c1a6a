package w1;

import com.google.android.exoplayer2.MediaItem;

/** ExoPlayer 2's MediaItem under its compiled name, as the listener's callbacks hand it on. */
public final class u0 {
    public final MediaItem value;

    public u0(MediaItem value) {
        this.value = value;
    }

    /** MediaItem.fromUri(uri). */
    public static MediaItem c(String uri) {
        return MediaItem.fromUri(uri);
    }
}
