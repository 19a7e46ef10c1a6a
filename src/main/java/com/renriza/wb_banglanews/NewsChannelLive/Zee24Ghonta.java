/*
 * Plays one fixed HLS live stream on a full-screen player screen and shows a list of channels
 * beneath it. onCreate builds an ExoPlayer around a shared DefaultTrackSelector, gives it an HLS
 * source for streamUrl and starts playback. It then wires the player view's own controls to that
 * one player: back, a speed dialog, ten-second seeks, play/pause, full screen and a track picker.
 * The lifecycle methods share the same player field: onPause stops playback, onResume jumps to the
 * default position and resumes, and onDestroy releases it, so nothing may use the player after
 * onDestroy.
 */
package com.renriza.wb_banglanews.NewsChannelLive;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.channel.ChannelAdapter;
import app.ui.click.DismissFlagResetterC;
import app.ui.click.FullscreenClickListener;

import com.renriza.wb_banglanews.R;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import androidx.core.view.ViewCompat;

import helper.TrackSelectionDialog;

import model.ChannelItem;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;


import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.ExoPlayer;
import w1.i1_2;
import com.google.android.exoplayer2.TracksInfo;

import com.google.android.exoplayer2.source.TrackGroupArray;

import java.util.ArrayList;
import java.util.List;

import util.ListUtils;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

/**
 * Activity that owns one ExoPlayer per instance; every click and dialog listener is an anonymous
 * class that captures this player and the views found in onCreate, so they all drive the same
 * playback.
 */
public class Zee24Ghonta extends AppCompatActivity {
    /**
     * Address of the HLS playlist that onCreate wraps into the only MediaItem the player ever
     * receives; changing it changes the stream this screen plays.
     */
    public String streamUrl = "https://d3dyw3d1wswml0.cloudfront.net/out/v1/c549619d46ce42b28649a25c12f3ee4b/index_10.m3u8";
    public ExoPlayer player;
    /**
     * The same selector instance is given to the player builder and to the track selection dialog,
     * so choices made in the dialog change what the running player renders.
     */
    public DefaultTrackSelector trackSelector;
    /**
     * Guards the track picker: while true, further taps do not open another dialog.
     */
    public boolean trackDialogShown;
    public PlayerView playerView;
    public boolean playWhenReady = false;
    /**
     * Order matters: the speed dialog reports the tapped row as an index into this array, and the
     * listener maps index 0..4 to the matching speed.
     */
    public String[] speedLabels = {"0.25x", "0.5x", "Normal", "1.5x", "2x"};

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exo_player_india_news);

        ActionBar actionBar = getSupportActionBar();
        // getClass() on a null action bar throws NullPointerException here, so the layout's theme
        // must supply an action bar before hide() is reached.
        actionBar.getClass();

        actionBar.hide();
        // Hiding the action bar and setting FLAG_FULLSCREEN together give the video the whole
        // window, status bar included.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        trackSelector = new DefaultTrackSelector(this);
        ExoPlayer.Builder builder = new ExoPlayer.Builder(this);
        builder.setTrackSelector(trackSelector);
        // The track selector has to be set on the builder before build(), since the built player
        // keeps whichever selector it was built with.
        player = builder.build();


        playerView = findViewById(R.id.ExoplayerView);
        // The returned HTTP data-source factory is what the HLS source downloads its playlists and
        // media segments through.
        DefaultHttpDataSource.Factory mediaDataSourceFactory = android.support.v4.media.a_2.s(playerView, player);
        HlsMediaSource.Factory mediaSource = new HlsMediaSource.Factory(mediaDataSourceFactory);

        MediaItem mediaItem = MediaItem.fromUri(streamUrl);
        // The HLS factory turns the URI-only MediaItem into a playable source that reads the
        // playlist and its segments.
        HlsMediaSource mediaSource1 = mediaSource.createMediaSource(mediaItem);


        // Order is required: the source is set first, prepare() starts loading it, and
        // playWhenReady=true makes playback begin as soon as enough is buffered.
        player.setMediaSource(mediaSource1);
        player.prepare();
        player.setPlayWhenReady(true);

        // These controls live in the PlayerView's controller layout, so they are looked up on
        // playerView rather than on the activity.
        final ImageView fwdButton = playerView.findViewById(R.id.fwd);
        final ImageView rewButton = playerView.findViewById(R.id.rew);
        final ImageView trackPickerImageView = playerView.findViewById(R.id.exo_track_selection_view);
        final ImageView speedButton = playerView.findViewById(R.id.exo_playback_speed);
        final TextView speedLabel = playerView.findViewById(R.id.speed);
        ImageView back = playerView.findViewById(R.id.BtnBack);
        TextView title = playerView.findViewById(R.id.Title);
        Intent intent = getIntent();
        // The launching Intent must carry a "Title" string extra; getStringExtra returns null when
        // it is absent, and calling toString() on that throws.
        title.setText(intent.getStringExtra("Title").toString());
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back uses the normal back handling, so leaving the screen goes through onPause
                // and onDestroy, which stop and release the player.
                onBackPressed();
            }
        });


        speedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder SpeedSelector = new AlertDialog.Builder(Zee24Ghonta.this);
                SpeedSelector.setTitle("Playback Speed");
                SpeedSelector.setItems(speedLabels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the row index in speedLabels; for example tapping "1.5x" gives
                        // which=3, so the badge shows "1.5X" and the player speed becomes 1.5f.
                        if (which == 0) {
                            speedLabel.setVisibility(View.VISIBLE);
                            speedLabel.setText("0.25X");
                            float param = 0.25f;
                            player.setPlaybackSpeed(param);
                        }
                        if (which == 1) {
                            speedLabel.setVisibility(View.VISIBLE);
                            speedLabel.setText("0.5X");
                            float param = 0.5f;
                            player.setPlaybackSpeed(param);
                        }
                        // Normal speed hides the badge instead of labelling it, so the badge only
                        // appears while a non-default speed is active.
                        if (which == 2) {
                            speedLabel.setVisibility(View.GONE);
                            float param = 1f;
                            player.setPlaybackSpeed(param);
                        }
                        if (which == 3) {
                            speedLabel.setVisibility(View.VISIBLE);
                            speedLabel.setText("1.5X");
                            float param = 1.5f;
                            player.setPlaybackSpeed(param);
                        }
                        if (which == 4) {
                            speedLabel.setVisibility(View.VISIBLE);
                            speedLabel.setText("2X");
                            float param = 2f;
                            player.setPlaybackSpeed(param);
                        }
                    }
                });
                SpeedSelector.show();
            }
        });
        fwdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Adds 10000 ms (ten seconds) to the current position; for example 42000 ms
                // becomes 52000 ms.
                long k = player.getCurrentPosition() + 10000;
                player.seekTo(k);
            }
        });
        rewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clamps at the stream start: at 4000 ms, 4000 - 10000 = -6000 is below zero, so
                // it seeks to 0; at 25000 ms it seeks to 15000 ms.
                if (player.getCurrentPosition() - 10000 < 0) {

                    player.seekTo(0);

                } else {

                    long k = player.getCurrentPosition() - 10000;
                    player.seekTo(k);

                }

            }
        });


        ImageView fullscreen = playerView.findViewById(R.id.fullscreen);
        // The listener gets this activity and the value 28; what it does on tap is defined in
        // FullscreenClickListener.
        fullscreen.setOnClickListener(new FullscreenClickListener(this, 28));
        // Play and pause are found on the activity's view tree and only toggle playWhenReady, so
        // the current position and loaded media stay as they are.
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


        player.addListener(new i1_2.d_2() {
            @Override
            public void onPositionDiscontinuity(int reason) {

            }

            @Override
            public void onPlayerError(PlaybackException error) {

            }

            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {

            }

            @Override
            public void onMediaMetadataChanged(MediaMetadata mediaDetails) {

            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {

            }

            @Override
            public void onIsLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onSeekProcessed() {

            }

            @Override
            public void onRenderedFirstFrame() {

            }

            @Override
            public void onPlayerErrorChanged(PlaybackException error) {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackSpeed) {

            }

            @Override
            public void onTracksInfoChanged(TracksInfo trackInfo) {

            }

            @Override
            public void onAvailableCommandsChanged(Player.Commands availableCommands) {

            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {

            }

            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {

            }

            @Override
            public void onDeviceInfoChanged(DeviceInfo deviceDetails) {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }

            @Override
            public void onSurfaceSizeChanged(int width, int height) {

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {

            }

            @Override
            public void onCues(List cues) {

            }

            @Override
            public void onEvents(Player player, Player.Events events) {

            }

            @Override
            public void onMediaItemTransition(MediaItem mediaItem, int reason) {

            }

            @Override
            public void onDeviceVolumeChanged(int volume, boolean muted) {

            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {

            }

            @Override
            public void onCues(CueGroup captionGroup) {

            }

            @Override
            public void onMetadata(Metadata metadata) {

            }

            @Override
            public void onPlaybackSuppressionReasonChanged(int reason) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int state) {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }
        });


        playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {

            }
        });

        trackPickerImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog opens only when the flag is clear and willHaveContent reports
                // something to show; the flag is set before show() so a quick second tap cannot
                // open a duplicate.
                if (!trackDialogShown && TrackSelectionDialog.willHaveContent(trackSelector)) {
                    trackDialogShown = true;
                    // The dismiss listener is built with this activity, which gives it access to
                    // trackDialogShown, the flag that blocks the picker from opening again.
                    TrackSelectionDialog.createForTrackSelector(
                                    trackSelector,
                                    new DismissFlagResetterC(Zee24Ghonta.this, 16))
                            .show(getSupportFragmentManager(), /* tag= */ null);
                }
            }
        });


        /*Channel List*/
        RecyclerView recyclerView_NewsChannelTv = (RecyclerView) findViewById(R.id.recyclerView_NewsChannelTv);
        // A grid with span count 1 lays the channels out as a single column.
        recyclerView_NewsChannelTv.setLayoutManager(new GridLayoutManager(this, 1));
        ArrayList<ChannelItem> channel = new ArrayList<>();

        {


            // Each channel is filled in with a title and a drawable, then passed to
            // ListUtils.addAndCreateNext along with the list; the returned object is the next item
            // to fill.
            ChannelItem channel1 = new ChannelItem();


            channel1.title = "ABP News";
            channel1.iconResId = R.drawable.abp_news;

            ChannelItem channel2 = ListUtils.addAndCreateNext(channel, channel1);

            channel2.title = "NEWS 24";
            channel2.iconResId = R.drawable.news24;

            ChannelItem channel3 = ListUtils.addAndCreateNext(channel, channel2);

            channel3.title = "Zee News";
            channel3.iconResId = R.drawable.zee_news;
            ChannelItem channel4 = ListUtils.addAndCreateNext(channel, channel3);

            channel4.title = "Aaj Tak";
            channel4.iconResId = R.drawable.ajjtak;






            ChannelItem channel5 = ListUtils.addAndCreateNext(channel, channel4);

            channel5.title = "R Bharat";
            channel5.iconResId = R.drawable.ic_rtv;

            ChannelItem channel6 = ListUtils.addAndCreateNext(channel, channel5);

            channel6.title = "ABP Marathi";
            channel6.iconResId = R.drawable.abp_majha;

            ChannelItem channel7 = ListUtils.addAndCreateNext(channel, channel6);

            channel7.title = "INDIA TV";
            channel7.iconResId = R.drawable.india_tv;

            ChannelItem channel8 = ListUtils.addAndCreateNext(channel, channel7);

            channel8.title = "NDTV Live";
            channel8.iconResId = R.drawable.ndtv;

            ChannelItem channel9 = ListUtils.addAndCreateNext(channel, channel8);

            channel9.title = "NDTV 24X7";
            channel9.iconResId = R.drawable.ndtv_24;

            ChannelItem channel10 = ListUtils.addAndCreateNext(channel, channel9);

            channel10.title = "India News";
            channel10.iconResId = R.drawable.india_news;

            ChannelItem channel11 = ListUtils.addAndCreateNext(channel, channel10);

            channel11.title = "Times Now HD";
            channel11.iconResId = R.drawable.times_now;

            ChannelItem channel12 = ListUtils.addAndCreateNext(channel, channel11);

            channel12.title = "News Nation";
            channel12.iconResId = R.drawable.news_nation;

            ChannelItem channel13 = ListUtils.addAndCreateNext(channel, channel12);

            channel13.title = "1st India";
            channel13.iconResId = R.drawable.s1t_india;

            ChannelItem channel14 = ListUtils.addAndCreateNext(channel, channel13);

            channel14.title = "TV9 Bharat";
            channel14.iconResId = R.drawable.tv9barat;

            ChannelItem channel15 = ListUtils.addAndCreateNext(channel, channel14);

            channel15.title = "NewsX";
            channel15.iconResId = R.drawable.news_x;

            ChannelItem channel16 = ListUtils.addAndCreateNext(channel, channel15);

            channel16.title = "Lok Sabha";
            channel16.iconResId = R.drawable.lok_sava;

            ChannelItem channel17 = ListUtils.addAndCreateNext(channel, channel16);

            channel17.title = "Assam Talks";
            channel17.iconResId = R.drawable.assam_talks;

            ChannelItem channel18 = ListUtils.addAndCreateNext(channel, channel17);

            channel18.title = "Pratidin Times";
            channel18.iconResId = R.drawable.pratidintime;

            ChannelItem channel19 = ListUtils.addAndCreateNext(channel, channel18);

            channel19.title = "ABP Ganga";
            channel19.iconResId = R.drawable.abp_ganga;

            ChannelItem channel20 = ListUtils.addAndCreateNext(channel, channel19);

            channel20.title = "Hindi Khabar";
            channel20.iconResId = R.drawable.hindi_khabar;

            ChannelItem channel21 = ListUtils.addAndCreateNext(channel, channel20);

            channel21.title = "CNBC Awaz";
            channel21.iconResId = R.drawable.cnbc_awaz;

            ChannelItem channel22 = ListUtils.addAndCreateNext(channel, channel21);

            channel22.title = "CNBC TV18";
            channel22.iconResId = R.drawable.cnbc_tv18;

            ChannelItem channel23 = ListUtils.addAndCreateNext(channel, channel22);

            channel23.title = "ET Now";
            channel23.iconResId = R.drawable.et_now;

            ChannelItem channel24 = ListUtils.addAndCreateNext(channel, channel23);

            channel24.title = "Zee Business";
            channel24.iconResId = R.drawable.zee_business;

            ChannelItem channel25 = ListUtils.addAndCreateNext(channel, channel24);

            channel25.title = "5AAB Tv";
            channel25.iconResId = R.drawable.aab5tv;

            ChannelItem channel26 = ListUtils.addAndCreateNext(channel, channel25);

            channel26.title = "Punjab TV";
            channel26.iconResId = R.drawable.punjubtv;

            ChannelItem channel27 = ListUtils.addAndCreateNext(channel, channel26);

            channel27.title = "ABP Ananda";
            channel27.iconResId = R.drawable.abp_ananda;

            ChannelItem channel28 = ListUtils.addAndCreateNext(channel, channel27);

            channel28.title = "Zee 24 Ghonta";
            channel28.iconResId = R.drawable.zee_24ghonta;

            ChannelItem channel29 = ListUtils.addAndCreateNext(channel, channel28);

            channel29.title = "News Bangla";
            channel29.iconResId = R.drawable.news_bangla;

            ChannelItem channel30 = ListUtils.addAndCreateNext(channel, channel29);

            channel30.title = "DD Kashmir";
            channel30.iconResId = R.drawable.ddkashmir;

            ChannelItem channel31 = ListUtils.addAndCreateNext(channel, channel30);

            channel31.title = "Sahara Bihar";
            channel31.iconResId = R.drawable.sahara_bihar;

            ChannelItem channel32 = ListUtils.addAndCreateNext(channel, channel31);

            channel32.title = "Somoy Rajasthan";
            channel32.iconResId = R.drawable.somay_rajasthan;

            ChannelItem channel33 = ListUtils.addAndCreateNext(channel, channel32);

            channel33.title = "TV9 Telegu";
            channel33.iconResId = R.drawable.tv9;

            ChannelItem channel34 = ListUtils.addAndCreateNext(channel, channel33);

            channel34.title = "Asianet Tamil";
            channel34.iconResId = R.drawable.asinet_tamil;

            ChannelItem channel35 = ListUtils.addAndCreateNext(channel, channel34);

            channel35.title = "Prajaa TV";
            channel35.iconResId = R.drawable.parajatv;

            ChannelItem channel36 = ListUtils.addAndCreateNext(channel, channel35);

            channel36.title = "Tamil Vision HD";
            channel36.iconResId = R.drawable.tamil_vision;



            // The last item is never passed to addAndCreateNext, so it is appended here with a
            // plain add.
            channel.add(channel36);


            // The adapter is built only after the whole list is filled, so it sees every entry
            // when the RecyclerView first lays out.
            ChannelAdapter Adapter = new ChannelAdapter(Zee24Ghonta.this, channel);
            recyclerView_NewsChannelTv.setAdapter(Adapter);
            // Turning off nested scrolling lets an enclosing scroll container move the list with
            // the rest of the screen instead of the list scrolling on its own.
            ViewCompat.setNestedScrollingEnabled(recyclerView_NewsChannelTv, false);


        }


    }

    @Override
    public void onDestroy() {
        // Releasing frees the decoders and network loading; the player must be released before the
        // activity finishes, and any later call on it is invalid.
        player.release();
        super.onDestroy();

    }

    @Override
    public void onPause() {
        // Stops playback while the activity is not in the foreground; the player and its buffer
        // are kept for onResume.
        player.setPlayWhenReady(false);
        super.onPause();

    }

    @Override
    public void onResume() {
        // onResume also runs right after onCreate, so every start or return seeks to the window's
        // default position; for a live stream that is near the live edge, not where playback
        // paused.
        player.seekToDefaultPosition();
        player.setPlayWhenReady(true);
        super.onResume();
    }
}
