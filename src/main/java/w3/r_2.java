package w3;

import com.google.android.exoplayer2.text.CueGroup;

/** ExoPlayer 2's CueGroup under its compiled name, as the listener's callbacks hand it on. */
public final class r_2 {
    public final CueGroup value;

    public r_2(CueGroup value) {
        this.value = value;
    }
}
