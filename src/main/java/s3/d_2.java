package s3;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

/** ExoPlayer 2's DefaultTrackSelector under its compiled name. */
public class d_2 extends DefaultTrackSelector {

    public d_2(Context context) {
        super(context);
    }
}
