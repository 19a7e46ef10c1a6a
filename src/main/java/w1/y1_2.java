package w1;

import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.TracksInfo;

/** TracksInfo under its compiled name. */
public final class y1_2 extends TracksInfo {

    public y1_2(Tracks tracks) {
        super(tracks);
    }
}
