package y2;

import com.google.android.exoplayer2.source.TrackGroupArray;

/** ExoPlayer 2's TrackGroupArray under its compiled name, as the listener's callbacks hand it on. */
public final class q0 {
    public final TrackGroupArray value;

    public q0(TrackGroupArray value) {
        this.value = value;
    }
}
