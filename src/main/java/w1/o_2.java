package w1;

import com.google.android.exoplayer2.DeviceInfo;

/** ExoPlayer 2's DeviceInfo under its compiled name, as the listener's callbacks hand it on. */
public final class o_2 {
    public final DeviceInfo value;

    public o_2(DeviceInfo value) {
        this.value = value;
    }
}
