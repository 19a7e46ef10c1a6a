package o2;

import com.google.android.exoplayer2.metadata.Metadata;

/** ExoPlayer 2's Metadata under its compiled name, as the listener's callbacks hand it on. */
public final class a_2 {
    public final Metadata value;

    public a_2(Metadata value) {
        this.value = value;
    }
}
