/*
 * Shows one live HLS stream full-screen through ExoPlayer, with a one-column list of channel
 * entries beneath it. onCreate creates a DefaultTrackSelector, builds the player from a configured
 * builder, loads streamUrl as an HLS source and starts playing, then hooks the controller's
 * buttons to listener objects that all take this activity. The player field is shared by every
 * lifecycle method and must be created in onCreate before the others run: onResume seeks to the
 * default position and plays, onPause stops playing, and onDestroy releases the player.
 */
package com.renriza.wb_banglanews.News18StateChannel;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.MediaMetadata;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.channel.ChannelAdapter;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.renriza.wb_banglanews.R;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import app.ui.click.ChannelClickListener;

import w1.i1_2;
import app.ui.click.ClickDispatcher;
import app.ui.click.ClickDispatcher2;
import app.ui.click.FullscreenClickListener;

import androidx.core.view.ViewCompat;

import util.ListUtils;

import app.playback.speed.ChannelEventListener;
import app.playback.speed.KannadaSeekClickListener;
import app.playback.speed.SpeedMenuClickListener;

import com.google.android.exoplayer2.metadata.Metadata;

import model.ChannelItem;

import w1.r_2;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlayer;
import w1.s1_2;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.TracksInfo;

import com.google.android.exoplayer2.source.TrackGroupArray;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;


import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.Assertions;

import com.google.android.exoplayer2.video.VideoSize;

import java.util.ArrayList;
import java.util.List;

/**
 * The fields are public and each button listener receives this activity, so those listeners can
 * read and change the player and view through them.
 */
public class News18Kannada extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;

    public PlayerView playerView;
    public ExoPlayer player;
    public DefaultTrackSelector trackSelector;
    public boolean isStarted = false;
    public boolean isAdShowing;
    /**
     * Passed to MediaItem.fromUri in onCreate. HlsMediaSource is always used for it, so the
     * address must lead to an HLS playlist.
     */
    public String streamUrl = "https://news18kannada-lh.akamaihd.net/i/n18kannada_1@372918/index_4_av-p.m3u8?checkedby:iptvcat.net";

    /**
     * Five ascending speed labels, with "Normal" at index 2 between 0.5x and 1.5x.
     */
    public String[] playbackSpeeds = {"0.25x", "0.5x", "Normal", "1.5x", "2x"}; // Add more options as needed

    @SuppressLint({"SetJavaScriptEnabled", "SetTextI18n"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the same layout the Jharkhand screen uses. Each id below must be present in it,
        // or the calls on the found views throw.
        setContentView(R.layout.exo_player_news18);
        ActionBar actionBar = getSupportActionBar();
        // The action bar is hidden without a null check, so the theme has to provide one.
        actionBar.hide();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Initialize TrackSelector
        trackSelector = new DefaultTrackSelector(this);
        // Set the track selector on the builder and build the player exactly once
        r_2.b_2 builder = new r_2.b_2(this);
        builder.e = ListUtils.supplierOf(!builder.q, trackSelector, 0);
        // If q is already true, checkState throws IllegalStateException. Setting q on the next
        // line means this builder can yield only one player.
        Assertions.checkState(!builder.q);
        builder.q = true;
        player = new s1_2(builder);

        playerView = findViewById(R.id.ExoplayerView);
        // HlsMediaSource.Factory loads the playlist and every segment through the factory obtained
        // here.
        DefaultHttpDataSource.Factory dataSourceFactory =
                android.support.v4.media.a_2.s(playerView, player);

        MediaItem mediaItem = MediaItem.fromUri(streamUrl);
        player.setMediaSource(new HlsMediaSource.Factory(dataSourceFactory)
                .createMediaSource(mediaItem));

        // prepare runs after setMediaSource so there is a source to load. With playWhenReady true,
        // playback begins once buffering is sufficient.
        player.prepare();
        player.setPlayWhenReady(true);

        // These ids are searched within playerView's tree, where the controller layout lives.
        ImageView fwdBtn = playerView.findViewById(R.id.fwd);
        ImageView rewBtn = playerView.findViewById(R.id.rew);
        ImageView ExoSubtitle = playerView.findViewById(R.id.exo_track_selection_view);
        // Initialize UI elements
        ImageView playbackSpeedButton = playerView.findViewById(R.id.exo_playback_speed);
        TextView currentPlaybackSpeed = playerView.findViewById(R.id.speed);
        ImageView back = playerView.findViewById(R.id.BtnBack);
        TextView Title = playerView.findViewById(R.id.Title);

        // The "Title" extra must be present and non-null in the starting intent, since toString is
        // called on the result directly.
        Title.setText(getIntent().getStringExtra("Title").toString());

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The default back handling finishes the activity, which runs onPause and
                // onDestroy and so pauses and then releases the player.
                onBackPressed();
            }
        });

        // The speed TextView and the value 4 are handed over. The Jharkhand screen passes 3.
        playbackSpeedButton.setOnClickListener(new SpeedMenuClickListener(this, currentPlaybackSpeed,4));
        // The value 16 is passed to ClickDispatcher, ClickDispatcher2, FullscreenClickListener and
        // ChannelClickListener alike. The Jharkhand screen uses 15.
        fwdBtn.setOnClickListener(new ClickDispatcher(this, 16));
        // One KannadaSeekClickListener class serves two views, chosen by its int: 0 for rewind
        // here, and 1 for the track-selection view further down.
        rewBtn.setOnClickListener(new KannadaSeekClickListener(this,0));

        ImageView btnFullscreen = playerView.findViewById(R.id.fullscreen);
        btnFullscreen.setOnClickListener(new ClickDispatcher2(this, 16));

        // The activity-level lookup still finds these controller buttons inside the player view.
        // Because setOnClickListener replaces any earlier listener, these two buttons run only the
        // listeners set here.
        findViewById(R.id.exo_play).setOnClickListener(new FullscreenClickListener(this,16));
        findViewById(R.id.exo_pause).setOnClickListener(new ChannelClickListener(this,16));

        // Every override in this listener has an empty body, including onPlaybackStateChanged, so
        // the end of the stream triggers nothing on this screen.
        player.addListener(new i1_2.d_2() {
            @Override
            public void B(int value) {

            }

            @Override
            public void D(@NonNull PlaybackException error) {

            }

            @Override
            public void onPositionDiscontinuity(@NonNull Player.PositionInfo oldPosition, @NonNull Player.PositionInfo newPosition, int reason) {

            }

            @Override
            public void G(@NonNull MediaMetadata mediaMetadata) {

            }

            @Override
            public void I(int value) {

            }

            @Override
            public void J(boolean value) {

            }

            @Override
            public void K() {

            }

            @Override
            public void L() {

            }

            @Override
            public void M(@Nullable PlaybackException error) {

            }

            @Override
            public void onPlaybackParametersChanged(@NonNull PlaybackParameters playbackParameters) {

            }

            @Override
            public void onTracksInfoChanged(@NonNull TracksInfo tracksInfo) {

            }

            @Override
            public void onAvailableCommandsChanged(@NonNull Player.Commands commands) {

            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {

            }

            @Override
            public void T(boolean playWhenReady, int value) {

            }

            @Override
            public void onTimelineChanged(@NonNull Timeline timeline, int reason) {

            }

            @Override
            public void onDeviceInfoChanged(@NonNull DeviceInfo deviceInfo) {

            }

            @Override
            public void Z(boolean value) {

            }

            @Override
            public void onSurfaceSizeChanged(int width, int height) {

            }

            @Override
            public void onTracksChanged(@NonNull TrackGroupArray trackGroups, @NonNull TrackSelectionArray trackSelections) {

            }

            @Override
            public void h(boolean value) {

            }

            @Override
            public void onCues(@NonNull List cues) {

            }

            @Override
            public void onEvents(@NonNull Player player, @NonNull Player.Events events) {

            }

            @Override
            public void onMediaItemTransition(@Nullable MediaItem mediaItem, int reason) {

            }

            @Override
            public void onDeviceVolumeChanged(int volume, boolean muted) {

            }

            @Override
            public void n0(boolean value) {

            }

            @Override
            public void onVideoSizeChanged(@NonNull VideoSize videoSize) {

            }

            @Override
            public void onMetadata(@NonNull Metadata metadata) {

            }

            @Override
            public void x(int value) {

            }

            @Override
            public void y(boolean playWhenReady, int value) {

            }

            @Override
            public void z(boolean value) {

            }
        });

        // Controller visibility changes are routed to the shared FIFTH constant. The Jharkhand
        // screen uses FOURTH.
        playerView.setControllerVisibilityListener(ChannelEventListener.FIFTH);

        ExoSubtitle.setOnClickListener(new KannadaSeekClickListener(this,1));

        RecyclerView recyclerView = findViewById(R.id.recyclerView_News18IndiaLiveTv);
        // Set the layout manager with 1 column
        int columnCount = 1;
        // A span count of 1 makes the grid behave as a plain vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(this, columnCount));
        ArrayList<ChannelItem> channelList = new ArrayList<>();

        // addAndCreate appends the filled item and hands back a fresh one for the next channel
        ChannelItem assam = new ChannelItem();
        assam.name = "News18 Assam";
        assam.imageResId = R.drawable.news18assam;
        ChannelItem bangla = ListUtils.addAndCreate(channelList, assam);
        bangla.name = "News18 Bangla";
        bangla.imageResId = R.drawable.news18bangla;
        ChannelItem chhattisgarh = ListUtils.addAndCreate(channelList, bangla);
        chhattisgarh.name = "News18 Chhattisgarh";
        chhattisgarh.imageResId = R.drawable.news18chatishgrh;
        ChannelItem gujrati = ListUtils.addAndCreate(channelList, chhattisgarh);
        gujrati.name = "News18 Gujrati";
        gujrati.imageResId = R.drawable.news18gujrat;
        ChannelItem hindi = ListUtils.addAndCreate(channelList, gujrati);
        hindi.name = "News18 Hindi";
        hindi.imageResId = R.drawable.news18hindi;
        ChannelItem jharkhand = ListUtils.addAndCreate(channelList, hindi);
        jharkhand.name = "News18 Jharkhand";
        jharkhand.imageResId = R.drawable.news18jharkhnd;
        ChannelItem kannada = ListUtils.addAndCreate(channelList, jharkhand);
        kannada.name = "News18 Kannada";
        kannada.imageResId = R.drawable.news18kanada;
        ChannelItem tamil = ListUtils.addAndCreate(channelList, kannada);
        tamil.name = "News18 Tamil";
        tamil.imageResId = R.drawable.news18tamil;
        // The final item needs no successor, so it goes in with a direct add rather than through
        // addAndCreate.
        channelList.add(tamil);

        // The list is complete before it reaches the adapter. Later additions to channelList would
        // not be announced to it.
        ChannelAdapter channelAdapter = new ChannelAdapter(this, channelList);
        recyclerView.setAdapter(channelAdapter);

        // Turning off nested scrolling stops the RecyclerView from sharing its scroll with a
        // nested-scrolling parent.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);
    }

    @Override
    public void onResume() {
        // ExoPlayer's default position for a live stream lies near the live edge. Coming back from
        // the background thus jumps to current content rather than where playback paused.
        player.seekToDefaultPosition();
        player.setPlayWhenReady(true);
        super.onResume();
    }
    @Override
    public void onPause() {
        // The player is only paused, and its source stays loaded so onResume can continue without
        // another prepare.
        player.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Releasing frees the player's resources, and it cannot be used afterwards. No later
        // lifecycle callback touches it.
        player.release();
        super.onDestroy();
    }

}
