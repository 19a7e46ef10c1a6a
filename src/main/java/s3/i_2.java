package s3;

import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

/** ExoPlayer 2's TrackSelectionArray under its compiled name, as the listener's callbacks hand it on. */
public final class i_2 {
    public final TrackSelectionArray value;

    public i_2(TrackSelectionArray value) {
        this.value = value;
    }
}
