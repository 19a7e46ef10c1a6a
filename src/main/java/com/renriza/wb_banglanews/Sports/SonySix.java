/*
 * Shows a second live HLS sports stream in the same exo_player_sports layout, with the player
 * controls and channel list laid out just as in the sibling activity. onCreate first builds a
 * DefaultTrackSelector and an ExoPlayer around it, then points the player at streamUrl and starts
 * it, and then attaches handlers to the overlay buttons. Those handlers, together with onPause,
 * onResume and onDestroy, share the player and trackSelector fields. Fullscreen and track-dialog
 * dismissal are handed to outside listener objects that receive this activity. isSettingsOpen
 * stops overlapping track dialogs.
 */
package com.renriza.wb_banglanews.Sports;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.channel.ChannelAdapter;
import app.ui.click.ButtonClickListener;

import app.ui.click.DismissFlagResetterC;

import com.renriza.wb_banglanews.R;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.util.Assertions;

import helper.TrackSelectionDialog;


import model.ChannelItem;

import util.ListUtils;

import w1.f1_2;
import w1.i1_2;
import w1.o_2;
import w1.v0_2;
import w1.y1_2;

import java.util.ArrayList;
import java.util.List;

/**
 * One ExoPlayer per instance, alive from onCreate until onDestroy releases it.
 */
public class SonySix extends AppCompatActivity {

    /**
     * Playlist address used only when the media source is created in onCreate.
     */
    public String streamUrl = "https://pubads.g.doubleclick.net/ssai/event/DD7fA-HgSUaLyZp9AjRYxQ/master.m3u8";
    public PlayerView playerView;
    public boolean isReady = false;
    public ExoPlayer player;
    /**
     * Shared between the player builder and TrackSelectionDialog, so track choices made in the
     * dialog reach the playing stream.
     */
    public DefaultTrackSelector trackSelector;
    /**
     * True from the moment a track dialog is shown; it blocks further dialogs until something
     * resets it.
     */
    public boolean isSettingsOpen;
    /**
     * Index order is tied to the which checks in the speed handler; reordering or inserting labels
     * changes which speed a row applies.
     */
    public String[] playbackSpeedLabels = { "0.25x","0.5x",
            "Normal", "1.5x",  "2x"};



    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before any findViewById below can find the player and list
        // views.
        setContentView(R.layout.exo_player_sports);
        ActionBar actionBar = getSupportActionBar();
        // Assumes the theme supplies an action bar; getSupportActionBar returns null otherwise,
        // and hide would then throw.
        actionBar.hide();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
        );

        trackSelector = new DefaultTrackSelector(this);
        // Building with the selector makes the track dialog and the player work on one selection
        // state.
        player = new ExoPlayer.Builder(this).setTrackSelector(trackSelector).build();

        playerView = findViewById(R.id.ExoplayerView);

        // HlsMediaSource loads the playlist and segments through whatever factory a_2.s returns
        // for this view and player.
        DefaultHttpDataSource.Factory dataSourceFactory = android.support.v4.media.a_2.s(playerView, player);
        HlsMediaSource mediaSource = new HlsMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(streamUrl));
        player.setMediaSource(mediaSource);
        player.prepare();
        player.setPlayWhenReady(true);
        // Playback starts on its own once buffered, and REPEAT_MODE_ONE loops the item rather than
        // stopping when it ends.
        player.setRepeatMode(Player.REPEAT_MODE_ONE);

        ImageView forward = playerView.findViewById(R.id.fwd);
        ImageView rewind = playerView.findViewById(R.id.rew);

        ImageView btntrackselection = playerView.findViewById(R.id.exo_track_selection_view);
        ImageView btnPlaybackSpeed = playerView.findViewById(R.id.exo_playback_speed);
        TextView speed = playerView.findViewById(R.id.speed);

        ImageView BtnBack = (ImageView)playerView.findViewById(R.id.BtnBack);
        TextView GTitle = (TextView)playerView.findViewById(R.id.Title);
        // A missing "Title" extra makes getStringExtra return null, and the toString call then
        // throws, so every caller must supply it.
        GTitle.setText(getIntent().getStringExtra("Title").toString());
        BtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        btnPlaybackSpeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AlertDialog.Builder builder = new AlertDialog.Builder(SonySix.this);
                builder.setTitle("Playback Speed");

// Set the items and their corresponding selection listeners
                builder.setItems(playbackSpeedLabels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The row index picks the speed, and pitch stays 1 in every branch. For
                        // example, row 0 gives PlaybackParameters(0.25f, 1) and shows "0.25X".
                        if (which == 0) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("0.25X");
                            PlaybackParameters parameters = new PlaybackParameters(0.25f, 1);
                            player.setPlaybackParameters(parameters);
                        }
                        if (which == 1) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("0.5X");
                            PlaybackParameters parameters = new PlaybackParameters(0.5f, 1);
                            player.setPlaybackParameters(parameters);
                        }

                        // Row 2 restores speed 1 and hides the label, so the label is visible only
                        // while a non-default rate is active.
                        if (which == 2) {
                            speed.setVisibility(View.GONE);
                            PlaybackParameters parameters = new PlaybackParameters(1f, 1f);
                            player.setPlaybackParameters(parameters);

                        }
                        if (which == 3) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("1.5X");
                            PlaybackParameters parameters = new PlaybackParameters(1.5f, 1f);
                            player.setPlaybackParameters(parameters);

                        }
                        if (which == 4) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("2X");
                            PlaybackParameters parameters = new PlaybackParameters(2f, 1f);
                            player.setPlaybackParameters(parameters);
                        }

                    }
                });

// Show the dialog
                builder.show();
            }
        });



        forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // seekTo takes milliseconds; from 30000 a tap goes to 40000.
                player.seekTo(player.getCurrentPosition() + 10000);

            }
        });
        rewind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Keeps the target at or above zero: from 7000, 7000 - 10000 is negative, so the
                // seek goes to 0, while from 61000 it goes to 51000.
                if ((player.getCurrentPosition() - 10000) < 0) {
                    player.seekTo(0);
                } else {
                    player.seekTo(player.getCurrentPosition() - 10000);
                }

            }
        });


        // Set click listener for the fullscreen button
        ImageView FullScreenBtn = playerView.findViewById(R.id.fullscreen);

        // The tap is handled by a ButtonClickListener built with this activity and 5.
        FullScreenBtn.setOnClickListener(new ButtonClickListener(this, 5));
        // These only set playWhenReady, so pausing and playing again keeps the current position
        // and buffered data.
        findViewById(R.id.exo_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player.setPlayWhenReady(true);
            }
        });
        findViewById(R.id.exo_pause).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player.setPlayWhenReady(false);
            }
        });

        // All overrides here have empty bodies, so this listener has no effect on playback or on
        // the UI.
        player.addListener(new i1_2.d_2() {
            @Override
            public void h(boolean isLoading) {

            }

            @Override
            public void onEvents(Player player, Player.Events events) {

            }

            @Override
            public void onMediaItemTransition(MediaItem mediaItem, int reason) {

            }

            @Override
            public void t(o2.a_2 metadata) {

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void G(v0_2 value) {

            }

            @Override
            public void L() {

            }

            @Override
            public void y(boolean playWhenReady, int playbackState) {

            }

            @Override
            public void onDeviceVolumeChanged(int volume, boolean muted) {

            }

            @Override
            public void S(int index) {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void D(f1_2 error) {

            }

            @Override
            public void j(List list) {

            }

            @Override
            public void Q(y1_2 value) {

            }

            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {

            }

            @Override
            public void T(boolean playWhenReady, int reason) {

            }

            @Override
            public void onAvailableCommandsChanged(Player.Commands commands) {

            }

            @Override
            public void X(o_2 value) {

            }

            @Override
            public void J(boolean isPlaying) {

            }

            @Override
            public void B(int state) {

            }

            @Override
            public void M(f1_2 error) {

            }

            @Override
            public void z(boolean isLoading) {

            }

            @Override
            public void onSurfaceSizeChanged(int width, int height) {

            }

            @Override
            public void I(int state) {

            }

            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {

            }

            @Override
            public void n0(boolean isPlaying) {

            }

            @Override
            public void Z(boolean playbackSuppressed) {

            }

            @Override
            public void p(w3.r_2 value) {

            }

            @Override
            public void K() {

            }


            @Override
            public void x(int playbackState) {

            }
        });
        // Controller visibility changes are ignored
        playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {

            }
        });


        btntrackselection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap does nothing while a dialog is marked open or when the selector has no
                // tracks worth showing.
                if (!isSettingsOpen) {
                    if (TrackSelectionDialog.willHaveContent(trackSelector)) {
                        // The flag is raised before show, and this file never lowers it; whether
                        // the button works a second time depends on the DismissFlagResetterC
                        // created with this activity and 19.
                        isSettingsOpen = true;
                        TrackSelectionDialog.createForTrackSelector(trackSelector, new DismissFlagResetterC(SonySix.this, 19))
                                .show(getSupportFragmentManager(), null);

                    }

                }
            }
        });

        RecyclerView recyclerViewHome = (RecyclerView)findViewById(R.id.recyclerView_SportsTv);

        // One span means one entry per row in a vertical list.
        recyclerViewHome.setLayoutManager(new GridLayoutManager(this, 1));
        ArrayList<ChannelItem> items = new ArrayList<>();

        // Entries are chained: each filled item is passed with the list to ListUtils.addAndCreate,
        // and the returned object becomes the next entry to fill.
        ChannelItem sonyTen = new ChannelItem();
        sonyTen.name = "Sony Ten";
        sonyTen.image = R.drawable.sonyten1;

        ChannelItem sonyTenHindi = ListUtils.addAndCreate(items, sonyTen);
        sonyTenHindi.name = "Sony Ten Hindi";
        sonyTenHindi.image = R.drawable.sonyten_hindi;

        ChannelItem sonySix = ListUtils.addAndCreate(items, sonyTenHindi);
        sonySix.name = "Sony SIX";
        sonySix.image = R.drawable.sony_six;

        ChannelItem ddSports = ListUtils.addAndCreate(items, sonySix);
        ddSports.name = "DD Sports";
        ddSports.image = R.drawable.dd_sports;

        ChannelItem combatGo = ListUtils.addAndCreate(items, ddSports);
        combatGo.name = "Combat Go";
        combatGo.image = R.drawable.combat_go;

        ChannelItem jioCricket = ListUtils.addAndCreate(items, combatGo);
        jioCricket.name = "Jio Cricket";
        jioCricket.image = R.drawable.jio_cricket;

        ChannelItem jioFootball = ListUtils.addAndCreate(items, jioCricket);
        jioFootball.name = "Jio FootBall";
        jioFootball.image = R.drawable.jio_fotball;
        // The final entry has no successor call, so it is appended by hand.
        items.add(jioFootball);

        // The list is complete before ChannelAdapter receives it together with this activity.
        ChannelAdapter channelAdapter = new ChannelAdapter(this, items);
        recyclerViewHome.setAdapter(channelAdapter);
        // Disabling nested scrolling keeps this list from taking part in nested scroll events from
        // a parent view.
        ViewCompat.setNestedScrollingEnabled(recyclerViewHome, false);
    }


    @Override
    public void onDestroy() {
        // Called before super so decoders and network loading are freed while the activity is
        // still valid; no player call may follow.
        player.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Only pauses; the player and its buffer survive until onDestroy.
        player.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        // Runs on first start as well as on return from the background. seekToDefaultPosition
        // moves a live HLS window back near its live edge, so time spent away is skipped rather
        // than replayed.
        player.seekToDefaultPosition();
        player.setPlayWhenReady(true);
        super.onResume();
    }


}
