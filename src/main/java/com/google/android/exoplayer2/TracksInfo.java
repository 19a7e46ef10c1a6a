package com.google.android.exoplayer2;

/**
 * The tracks of the current media as ExoPlayer 2.17 handed them to onTracksInfoChanged; 2.19 has
 * Tracks in its place, which this holds.
 */
public class TracksInfo {
    public final Tracks tracks;

    public TracksInfo(Tracks tracks) {
        this.tracks = tracks;
    }
}
