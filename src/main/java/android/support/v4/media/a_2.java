package android.support.v4.media;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

/** The screens' player setup helper, under its compiled name. */
public final class a_2 {

    private a_2() {
    }

    /** Attaches player to playerView and returns the HTTP data source factory for its stream. */
    public static DefaultHttpDataSource.Factory s(PlayerView playerView, Player player) {
        // Each call builds a new factory, so screens never share one; the view gets the player
        // before the factory exists.
        playerView.setPlayer(player);
        return new DefaultHttpDataSource.Factory();
    }
}
