/*
 * Shows a News18 Tamil HLS stream full-screen, with a list of eight News18 state channels below
 * it. onCreate configures a player builder with the DefaultTrackSelector, assigns the player, and
 * gives it a source that is explicitly HLS. It then hands the overlay buttons to listener objects
 * that receive this activity, most of them with an int argument. The channel list is filled
 * through a chain of ListUtils.addItem calls ending in one direct add. onPause, onResume and
 * onDestroy act on the same player, so it must exist before they run.
 */
package com.renriza.wb_banglanews.News18StateChannel;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renriza.wb_banglanews.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;

import app.channel.ChannelAdapter;
import model.ChannelItem;

import app.playback.speed.TamilAssamEventListener;
import app.playback.speed.TamilSeekClickListener;
import app.playback.speed.TamilSpeedMenuClickListener;

import app.ui.click.ChannelClickListener2;
import app.ui.click.ClickDispatcher2;
import app.ui.click.FullscreenClickListener;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import util.ListUtils;

import java.util.ArrayList;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import w1.r_2;
import w1.s1_2;

public class News18Tamil extends AppCompatActivity {
    public ExoPlayer player;
    public PlayerView playerView;
    public DefaultTrackSelector trackSelector;
    public boolean dialogShown;
    public boolean playbackStarted = false;
    /**
     * Read once in onCreate to build the media source; changing it afterwards does not affect the
     * prepared stream.
     */
    public String streamUrl = "https://news18tamil-lh.akamaihd.net/i/n18tamil_1@526584/index_4_av-p.m3u8?checkedby:iptvcat.net";
    public String[] speedOptions = {"0.25x", "0.5x", "Normal", "1.5x", "2x"};
    public static final int STATE;

    static {
        STATE = 0;
    }

    @SuppressLint({"SetJavaScriptEnabled", "SetTextI18n"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exo_player_news18);
        ActionBar actionBar = getSupportActionBar();
        // getClass() throws NullPointerException when the theme supplies no action bar, so a
        // missing bar fails here rather than at hide().
        actionBar.getClass();
        actionBar.hide();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);  //Hide status bar
        trackSelector = new DefaultTrackSelector(this);
        // Build the player around the track selector
        r_2.b_2 builder = new r_2.b_2(this);
        builder.e = ListUtils.supplyTrackSelector(!builder.q, trackSelector, 0);
        // Assertions.checkState throws IllegalStateException when its argument is false, so
        // builder.q must be false here; it is then set to true before the builder is handed on.
        com.google.android.exoplayer2.util.Assertions.checkState(!builder.q);
        builder.q = true;
        // player is assigned before any view or listener below uses it.
        player = new s1_2(builder);
        playerView = findViewById(R.id.ExoplayerView);
        // The data source factory returned here is the one the HLS source reads the stream
        // through.
        DefaultHttpDataSource.Factory dataSourceFactory = android.support.v4.media.a_2.s(playerView, player);
        // HlsMediaSource.Factory treats the stream as HLS directly instead of inferring the format
        // from the URL.
        HlsMediaSource hlsMediaSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(this.streamUrl));
        player.setMediaSource(hlsMediaSource);
        player.prepare();
        // Playback starts once enough of the stream is buffered; no further play call is needed.
        player.setPlayWhenReady(true);
        ImageView fwd = playerView.findViewById(R.id.fwd);
        ImageView rew = playerView.findViewById(R.id.rew);
        ImageView trackSelectionBtn = playerView.findViewById(R.id.exo_track_selection_view);
        ImageView speedView = playerView.findViewById(R.id.exo_playback_speed);
        TextView speedTextView = playerView.findViewById(R.id.speed);
        ImageView backBtn = playerView.findViewById(R.id.BtnBack); // Link Back Button with PlayerView
        TextView title = playerView.findViewById(R.id.Title);
        // The launching Intent must carry a "Title" extra, since toString() on the null returned
        // for a missing extra would throw.
        title.setText(getIntent().getStringExtra("Title").toString());
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        speedView.setOnClickListener(new TamilSpeedMenuClickListener(this, speedTextView));
        // Moves 10000 ms past the current position; for example, 30000 becomes 40000.
        fwd.setOnClickListener(view -> player.seekTo(player.getCurrentPosition() + 10000));
        rew.setOnClickListener(new TamilSeekClickListener(this, 0));
        ImageView fullView = playerView.findViewById(R.id.fullscreen);
        fullView.setOnClickListener(new ChannelClickListener2(this, 14));
        findViewById(R.id.exo_play).setOnClickListener(new ClickDispatcher2(this, 17));
        findViewById(R.id.exo_pause).setOnClickListener(new FullscreenClickListener(this, 17));
        playerView.setControllerVisibilityListener(TamilAssamEventListener.TAMIL);
        trackSelectionBtn.setOnClickListener(new TamilSeekClickListener(this, 1));

        RecyclerView chnlrec = findViewById(R.id.recyclerView_News18IndiaLiveTv);
        chnlrec.setLayoutManager(new GridLayoutManager(this, 1));
        ArrayList<ChannelItem> channels = new ArrayList<>();
        // addItem adds the filled item to the list and returns a fresh one
        ChannelItem assam = new ChannelItem();
        assam.name = "News18 Assam";
        assam.image = R.drawable.news18assam;
        ChannelItem bangla = ListUtils.addItem(channels, assam);
        bangla.name = "News18 Bangla";
        bangla.image = R.drawable.news18bangla;
        ChannelItem chhattisgarh = ListUtils.addItem(channels, bangla);
        chhattisgarh.name = "News18 Chhattisgarh";
        chhattisgarh.image = R.drawable.news18chatishgrh;
        ChannelItem gujrati = ListUtils.addItem(channels, chhattisgarh);
        gujrati.name = "News18 Gujrati";
        gujrati.image = R.drawable.news18gujrat;
        ChannelItem hindi = ListUtils.addItem(channels, gujrati);
        hindi.name = "News18 Hindi";
        hindi.image = R.drawable.news18hindi;
        ChannelItem jharkhand = ListUtils.addItem(channels, hindi);
        jharkhand.name = "News18 Jharkhand";
        jharkhand.image = R.drawable.news18jharkhnd;
        ChannelItem kannada = ListUtils.addItem(channels, jharkhand);
        kannada.name = "News18 Kannada";
        kannada.image = R.drawable.news18kanada;
        ChannelItem tamil = ListUtils.addItem(channels, kannada);
        tamil.name = "News18 Tamil";
        tamil.image = R.drawable.news18tamil;
        // tamil is never passed to addItem, so this direct add is what puts it in the list, after
        // Assam through Kannada, for eight rows in total.
        channels.add(tamil);
        ChannelAdapter adp = new ChannelAdapter(this, channels);
        chnlrec.setAdapter(adp);
        // With nested scrolling off, an enclosing scroll container moves the list as part of the
        // page instead of the list scrolling separately.
        ViewCompat.setNestedScrollingEnabled(chnlrec, false);

    }

    @Override
    public void onDestroy() {
        // Releases the player's resources; it must not be used after this call.
        this.player.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pauses while the activity is in the background without discarding the prepared source.
        this.player.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        // For a live stream the default position is near the live edge, so after a pause playback
        // resumes at current content.
        this.player.seekToDefaultPosition();
        this.player.setPlayWhenReady(true);
        super.onResume();
    }
}
