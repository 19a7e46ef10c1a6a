/*
 * Plays one live HLS news stream full screen and lists other channels beneath it in a scrolling
 * list. onCreate builds the player around a DefaultTrackSelector, then points it at the stream and
 * starts playback. It then wires the controller's buttons to the player: seek, speed, play, pause,
 * back, full screen and quality. The same player and track selector are shared by every click
 * handler. The lifecycle methods pause on leaving, jump back to the stream's default position on
 * return, and release the player when the activity is destroyed.
 */
package com.renriza.wb_banglanews.NewsChannelLive;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.exoplayer2.TracksInfo;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.DeviceInfo;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.channel.ChannelAdapter;
import model.ChannelItem;
import app.ui.click.ChannelClickListener2;
import app.ui.click.DismissFlagResetterB;

import com.renriza.wb_banglanews.R;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;

import util.ListUtils;

import androidx.appcompat.app.AppCompatActivity;

import androidx.core.view.ViewCompat;

import helper.TrackSelectionDialog;

import o2.a_2;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;


import com.google.android.exoplayer2.util.Assertions;

import w1.r_2;
import w1.s1_2;
import w1.i1_2;



import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Tv9Telegu extends AppCompatActivity {
    public ExoPlayer player;
    public PlayerView playerView;
    /**
     * Playlist address of the only stream this screen plays; it is read once, when the media
     * source is built in onCreate.
     */
    public String streamUrl = "https://vidcdn.vidgyor.com/tv9telugu-origin/live/tv9telugu-origin/live1/chunks.m3u8?checkedby:iptvcat.net";
    public boolean isLoaded = false;
    /**
     * Labels shown in the speed dialog; their indexes 0 to 4 are the "which" values matched one by
     * one in the dialog's click handler, so reordering this array changes which speed each label
     * applies.
     */
    public String[] playbackSpeeds = {"0.25x", "0.5x", "Normal", "1.5x", "2x"};
    public DefaultTrackSelector trackSelector;
    /**
     * Guards the quality dialog: it is set to true just before the dialog is shown, and nothing in
     * this class sets it back to false.
     */
    public boolean isRequestPending;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exo_player_india_news);
        // requireNonNull makes a missing action bar fail here with a NullPointerException rather
        // than later.
        Objects.requireNonNull(getSupportActionBar()).hide();

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The selector is created first because the player builder's supplier and the quality
        // dialog both use this same instance; a second selector would leave the dialog changing
        // tracks the player never sees.
        trackSelector = new DefaultTrackSelector(this);

        // Build the player around the custom track selector
        r_2.b_2 exoplayerBuilder= new r_2.b_2(this);
        // The custom selector is installed on the builder before the check-and-set on the next two
        // lines, and before the player is constructed from the builder.
        exoplayerBuilder.e = ListUtils.trackSelectorSupplier(!exoplayerBuilder.q, trackSelector, 0);
        // Assertions.checkState throws IllegalStateException when its argument is false, so this
        // line fails if q was already true.
        Assertions.checkState(!exoplayerBuilder.q);
        exoplayerBuilder.q = true;
        player = new s1_2(exoplayerBuilder);
        playerView = findViewById(R.id.ExoplayerView);
        // The HLS factory on the next line loads segments through the data source factory returned
        // here.
        DefaultHttpDataSource.Factory mediaDataSourceFactory = android.support.v4.media.a_2.s(playerView, player);

        HlsMediaSource mediaSource = new HlsMediaSource.Factory(mediaDataSourceFactory).createMediaSource(MediaItem.fromUri(streamUrl));
        player.setMediaSource(mediaSource);
        // prepare starts loading the playlist, and with playWhenReady true playback begins as soon
        // as enough is buffered.
        player.prepare();
        player.setPlayWhenReady(true);

        // These views are looked up inside the player view's controller layout; if an id is
        // missing, findViewById returns null and the first setOnClickListener call on it throws.
        ImageView FwdBtn = playerView.findViewById(R.id.fwd);
        ImageView RewBtn = playerView.findViewById(R.id.rew);
        ImageView btnQuality = playerView.findViewById(R.id.exo_track_selection_view);
        ImageView btnSpeed = playerView.findViewById(R.id.exo_playback_speed);
        TextView txtSpeed = playerView.findViewById(R.id.speed);

        ImageView backbutton = playerView.findViewById(R.id.BtnBack);
        TextView txtBtn = playerView.findViewById(R.id.Title);

        // The launching Intent must carry a "Title" string extra: without it getStringExtra
        // returns null and toString throws a NullPointerException.
        txtBtn.setText(getIntent().getStringExtra("Title").toString());
        backbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        btnSpeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                androidx.appcompat.app.AlertDialog.Builder dialog = new androidx.appcompat.app.AlertDialog.Builder(Tv9Telegu.this);
                dialog.setTitle("Playback Speed");
                // "which" is the tapped row's index in playbackSpeeds, e.g. tapping "1.5x" gives
                // 3, which sets speed 1.5f and shows "1.5X"; the second PlaybackParameters
                // argument keeps pitch at 1f in every branch.
                dialog.setItems(playbackSpeeds, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if(which == 0) {
                            txtSpeed.setVisibility(View.VISIBLE);
                            txtSpeed.setText("0.25X");
                            PlaybackParameters param = new PlaybackParameters(0.25f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        if(which == 1) {
                            txtSpeed.setVisibility(View.VISIBLE);
                            txtSpeed.setText("0.5X");
                            PlaybackParameters param = new PlaybackParameters(0.5f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        // Index 2 is "Normal": the speed label is hidden rather than set, and
                        // speed goes back to 1f.
                        if(which == 2) {
                            txtSpeed.setVisibility(View.GONE);
                            PlaybackParameters param = new PlaybackParameters(1f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        if(which == 3) {
                            txtSpeed.setVisibility(View.VISIBLE);
                            txtSpeed.setText("1.5X");
                            PlaybackParameters param = new PlaybackParameters(1.5f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        if(which == 4) {
                            txtSpeed.setVisibility(View.VISIBLE);
                            txtSpeed.setText("2X");
                            PlaybackParameters param = new PlaybackParameters(2f, 1f);
                            player.setPlaybackParameters(param);
                        }
                    }
                });
                dialog.show();
            }
        });
        // Jumps 10 000 ms (10 s) ahead of the current position, e.g. from 42 000 ms to 52 000 ms;
        // no upper bound is checked here, so the seek target is whatever the sum gives.
        FwdBtn.setOnClickListener(view -> {
            Player p = player;
            long currentPosition = p.getCurrentPosition();
            long forwardPosition = currentPosition + 10000;
            p.seekTo(forwardPosition);
        });

        RewBtn.setOnClickListener(view -> {
            // Rewinds 10 s but clamps at the start: at 4 000 ms the difference is -6 000, so it
            // seeks to 0, while at 25 000 ms it seeks to 15 000.
            if (player.getCurrentPosition() - 10000 < 0) {
                player.seekTo(0);
            } else {
                Player p = player;
                long currentPosition = p.getCurrentPosition();
                long forwardPosition = currentPosition - 10000;
                p.seekTo(forwardPosition);
            }
        });
        ImageView fullScreenButton = playerView.findViewById(R.id.fullscreen);
        // Full-screen handling is delegated to a shared listener class that receives this
        // activity.
        fullScreenButton.setOnClickListener(new ChannelClickListener2(this, 24));
        // Found through the activity rather than playerView, which still works because the player
        // view is part of the activity's hierarchy; setting a click listener replaces any listener
        // the view already had, so these buttons only change playWhenReady.
        View playButton = findViewById(R.id.exo_play);
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player.setPlayWhenReady(true);
            }
        });

        View pauseButton = findViewById(R.id.exo_pause);
        pauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player.setPlayWhenReady(false);
            }
        });

        // Every override in this listener has an empty body, so no player event changes anything
        // on this screen.
        player.addListener(new i1_2.d_2() {
            @Override
            public void M(PlaybackException error) {

            }

            @Override
            public void G(MediaMetadata mediaMetadata) {

            }

            @Override
            public void I(int playbackState) {

            }

            @Override
            public void J(boolean isLoading) {

            }

            @Override
            public void l0( MediaItem mediaItem, int reason) {

            }

            @Override
            public void D(PlaybackException error) {

            }

            @Override
            public void R(Player.Commands events) {

            }

            @Override
            public void L() {

            }

            @Override
            public void K() {

            }

            @Override
            public void X(DeviceInfo deviceInfo) {

            }

            @Override
            public void z(boolean shuffleModeEnabled) {

            }

            @Override
            public void t(Metadata metadata) {

            }

            @Override
            public void S(int repeatMode) {

            }

            @Override
            public void h(boolean isLoading) {

            }

            @Override
            public void B(int playbackState) {

            }

            @Override
            public void y(boolean playWhenReady, int reason) {

            }

            @Override
            public void j(List cues) {

            }

            @Override
            public void O(PlaybackParameters playbackParameters) {

            }

            @Override
            public void U(Timeline timeline, int reason) {

            }

            @Override
            public void x(int repeatMode) {

            }

            @Override
            public void Z(boolean isPlaying) {

            }

            @Override
            public void g0(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void j0(Player player, Player.Events events) {

            }

            @Override
            public void E(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {

            }

            @Override
            public void m0(int volume, boolean muted) {

            }

            @Override
            public void Q(TracksInfo tracksInfo) {

            }

            @Override
            public void p(VideoSize videoSize) {

            }

            @Override
            public void n0(boolean skipSilenceEnabled) {

            }

            @Override
            public void T(boolean playWhenReady, int reason) {

            }

            @Override
            public void c0(int width, int height) {

            }
        });


        // The visibility callback is empty; showing or hiding the controls triggers no extra work.
        playerView.setControllerVisibilityListener(new com.google.android.exoplayer2.ui.PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {

            }
        });

        btnQuality.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only one track selection dialog at a time
                if (isRequestPending || !TrackSelectionDialog.hasContent(trackSelector)) {
                    return;
                }
                // The flag is set before show() so that a second tap arriving before the dialog
                // appears returns early.
                isRequestPending = true;
                TrackSelectionDialog.create(
                        trackSelector, new DismissFlagResetterB(Tv9Telegu.this, 24))
                        .show(getSupportFragmentManager(), null);
            }
        });

        RecyclerView recyclerView = findViewById(R.id.recyclerView_NewsChannelTv);
        // A span count of 1 lays the grid out as a single column, one channel per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        ArrayList<ChannelItem> channels = new ArrayList<>();

        // Each call stores the filled item and hands back a fresh one
        ChannelItem item = new ChannelItem();
        item.name = "ABP News";
        item.image = R.drawable.abp_news;
        // addAndCreate returns a new item that the next two lines fill in, so each name and image
        // pair ends up in its own ChannelItem; list order is the order of these blocks, 36 items
        // in all.
        item = ListUtils.addAndCreate(channels, item);
        item.name = "NEWS 24";
        item.image = R.drawable.news24;
        item = ListUtils.addAndCreate(channels, item);
        item.name = "Zee News";
        item.image = R.drawable.zee_news;
        item = ListUtils.addAndCreate(channels, item);
        item.name = "Aaj Tak";
        item.image = R.drawable.ajjtak;
        item = ListUtils.addAndCreate(channels, item);
        item.name = "R Bharat";
        item.image = R.drawable.ic_rtv;
        item = ListUtils.addAndCreate(channels, item);
        item.name = "ABP Marathi";
        item.image = R.drawable.abp_majha;
        item = ListUtils.addAndCreate(channels, item);
        item.name = "INDIA TV";
        item.image = R.drawable.india_tv;
        item = ListUtils.addAndCreate(channels, item);
        item.name = "NDTV Live";
        item.image = R.drawable.ndtv;
        item = ListUtils.addAndCreate(channels, item);
        item.name = "NDTV 24X7";
        item.image = R.drawable.ndtv_24;
        item = ListUtils.addAndCreate(channels, item);
        item.name = "India News";
        item.image = R.drawable.india_news;
        item = ListUtils.addAndCreate(channels, item);
        item.name = "Times Now HD";
        item.image = R.drawable.times_now;
        item = ListUtils.addAndCreate(channels, item);
        item.name = "News Nation";
        item.image = R.drawable.news_nation;
        item = ListUtils.addAndCreate(channels, item);
        item.name = "1st India";
        item.image = R.drawable.s1t_india;
        item = ListUtils.addAndCreate(channels, item);
        item.name = "TV9 Bharat";
        item.image = R.drawable.tv9barat;
        item = ListUtils.addAndCreate(channels, item);
        item.name = "NewsX";
        item.image = R.drawable.news_x;
        item = ListUtils.addAndCreate(channels, item);
        item.name = "Lok Sabha";
        item.image = R.drawable.lok_sava;
        item = ListUtils.addAndCreate(channels, item);
        item.name = "Assam Talks";
        item.image = R.drawable.assam_talks;
        item = ListUtils.addAndCreate(channels, item);
        item.name = "Pratidin Times";
        item.image = R.drawable.pratidintime;
        item = ListUtils.addAndCreate(channels, item);
        item.name = "ABP Ganga";
        item.image = R.drawable.abp_ganga;
        item = ListUtils.addAndCreate(channels, item);
        item.name = "Hindi Khabar";
        item.image = R.drawable.hindi_khabar;
        item = ListUtils.addAndCreate(channels, item);
        item.name = "CNBC Awaz";
        item.image = R.drawable.cnbc_awaz;
        item = ListUtils.addAndCreate(channels, item);
        item.name = "CNBC TV18";
        item.image = R.drawable.cnbc_tv18;
        item = ListUtils.addAndCreate(channels, item);
        item.name = "ET Now";
        item.image = R.drawable.et_now;
        item = ListUtils.addAndCreate(channels, item);
        item.name = "Zee Business";
        item.image = R.drawable.zee_business;
        item = ListUtils.addAndCreate(channels, item);
        item.name = "5AAB Tv";
        item.image = R.drawable.aab5tv;
        item = ListUtils.addAndCreate(channels, item);
        item.name = "Punjab TV";
        item.image = R.drawable.punjubtv;
        item = ListUtils.addAndCreate(channels, item);
        item.name = "ABP Ananda";
        item.image = R.drawable.abp_ananda;
        item = ListUtils.addAndCreate(channels, item);
        item.name = "Zee 24 Ghonta";
        item.image = R.drawable.zee_24ghonta;
        item = ListUtils.addAndCreate(channels, item);
        item.name = "News Bangla";
        item.image = R.drawable.news_bangla;
        item = ListUtils.addAndCreate(channels, item);
        item.name = "DD Kashmir";
        item.image = R.drawable.ddkashmir;
        item = ListUtils.addAndCreate(channels, item);
        item.name = "Sahara Bihar";
        item.image = R.drawable.sahara_bihar;
        item = ListUtils.addAndCreate(channels, item);
        item.name = "Somoy Rajasthan";
        item.image = R.drawable.somay_rajasthan;
        item = ListUtils.addAndCreate(channels, item);
        item.name = "TV9 Telegu";
        item.image = R.drawable.tv9;
        item = ListUtils.addAndCreate(channels, item);
        item.name = "Asianet Tamil";
        item.image = R.drawable.asinet_tamil;
        item = ListUtils.addAndCreate(channels, item);
        item.name = "Prajaa TV";
        item.image = R.drawable.parajatv;
        item = ListUtils.addAndCreate(channels, item);
        item.name = "Tamil Vision HD";
        item.image = R.drawable.tamil_vision;
        // The last item is added directly because no fresh item is needed after it.
        channels.add(item);

        ChannelAdapter adapter = new ChannelAdapter(this, channels);
        recyclerView.setAdapter(adapter);
        // With nested scrolling turned off, the list does not take part in nested scrolling with
        // its parent.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);
    }


    @Override
    public void onDestroy() {
        // Releasing frees the player's decoders and network resources; the player cannot be used
        // afterwards, so this must run before super.onDestroy and nothing may touch the player
        // after it.
        player.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // This only pauses: the player and its buffered media are kept so onResume can restart
        // without rebuilding the source.
        player.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        // seekToDefaultPosition moves to the window's default start, which for a live stream is
        // near the live edge, so returning to the screen jumps to current broadcast rather than
        // the paused point; onResume also runs after onCreate, so this seek happens on first start
        // too.
        player.seekToDefaultPosition();
        player.setPlayWhenReady(true);
        super.onResume();

    }

}
