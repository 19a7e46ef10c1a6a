/*
 * Plays one fixed HLS live stream in a full-screen activity and lists other channels under the
 * player. onCreate builds the player around a track selector kept in a field, loads the stream URL
 * through an HLS media source and starts playback once the player is prepared. It then wires the
 * custom controls inside the player view: back, ten-second seeks, a speed picker, a
 * track-selection dialog guarded by the isBusy flag, and play and pause buttons that toggle
 * playWhenReady. Below the player a single-column RecyclerView shows a hard-coded channel list
 * through ChannelAdapter. The lifecycle methods pause, resume and finally release the player, so
 * every handler relies on the player built in onCreate still being alive.
 */
package com.renriza.wb_banglanews.NewsChannelLive;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renriza.wb_banglanews.R;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;


import util.ListUtils;

import app.channel.ChannelAdapter;
import app.ui.click.FullscreenClickListener;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import androidx.core.view.ViewCompat;

import helper.TrackSelectionDialog;

import model.ChannelItem;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import w1.i1_2;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.TracksInfo;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.video.VideoSize;

import com.google.android.exoplayer2.source.TrackGroupArray;

import com.google.android.exoplayer2.metadata.Metadata;

import java.util.ArrayList;
import java.util.List;

public class CNBCAwz extends AppCompatActivity {
    public ExoPlayer player;
    public PlayerView playerView;
    /**
     * The same selector is given to the player builder and later to TrackSelectionDialog, so
     * choices made in the dialog change what the running player renders.
     */
    public DefaultTrackSelector trackSelector;
    /**
     * Set while a track-selection dialog is open and cleared by that dialog's dismiss listener, so
     * repeated taps on the settings button cannot stack a second dialog on top of the first.
     */
    public boolean isBusy;
    /**
     * Labels for the speed dialog; the index of each label is the "which" value the dialog's click
     * handler compares against, so reordering this array changes which speed each label applies.
     */
    public String[] speeds = {"0.25x", "0.5x", "Normal", "1.5x", "2x"};

    /**
     * HLS playlist address loaded once in onCreate; changing the channel this activity plays means
     * changing only this string.
     */
    public String streamUrl = "https://cnbcawaaz-lh.akamaihd.net/i/cnbcawaaz_1@174872/index_5_av-p.m3u8?checkedby:iptvcat.net";

    public boolean playerReady = false;


    /**
     * Builds the player, starts the stream, wires every control and fills the channel list; the
     * player must exist before any listener below can fire, which is why it is created first.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exo_player_india_news);

        ActionBar actionBarCompat = getSupportActionBar();
        // getSupportActionBar returns null when the theme has no action bar, so this call needs a
        // theme that supplies one.
        actionBarCompat.hide();

        // Together with hiding the action bar this gives the video the whole screen, status bar
        // included.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Created before the builder so it can be passed in with setTrackSelector; the player then
        // uses this selector instead of building its own default one.
        trackSelector = new DefaultTrackSelector(this);
        ExoPlayer.Builder builder = new ExoPlayer.Builder(this);
        builder.setTrackSelector(trackSelector);
        player = builder.build();


        playerView = findViewById(R.id.ExoplayerView);
        DefaultHttpDataSource.Factory dataSourceFactory = android.support.v4.media.a_2.s(playerView, player);

        // The HLS factory reads the playlist and its segments through the data source factory
        // obtained just above.
        HlsMediaSource.Factory hls = new HlsMediaSource.Factory(dataSourceFactory);


        HlsMediaSource videoSource = hls.createMediaSource(MediaItem.fromUri(streamUrl));


        // The source must be set before prepare, and prepare must run before any media is loaded;
        // playWhenReady true then makes playback start by itself as soon as enough has buffered.
        player.setMediaSource(videoSource);
        player.prepare();
        player.setPlayWhenReady(true);


        // All of these controls are looked up inside the player view, so the player layout must
        // define every one of these ids or the listener calls below throw.
        ImageView fwd = playerView.findViewById(R.id.fwd);
        ImageView rew = playerView.findViewById(R.id.rew);
        ImageView setting = playerView.findViewById(R.id.exo_track_selection_view);
        ImageView videoSpeed = playerView.findViewById(R.id.exo_playback_speed);
        TextView speedText = playerView.findViewById(R.id.speed);

        ImageView btnBack = playerView.findViewById(R.id.BtnBack);
        TextView titleTv = playerView.findViewById(R.id.Title);

        // The launching intent must carry a "Title" string extra; without it getStringExtra
        // returns null and the toString call throws before any other control is wired.
        titleTv.setText(getIntent().getStringExtra("Title").toString());

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Uses the normal back behaviour, which finishes this activity and so reaches
                // onPause and onDestroy, where the player is paused and released.
                onBackPressed();
            }
        });

        videoSpeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog is rebuilt on every tap, so it always shows the current contents of
                // speeds.
                AlertDialog.Builder builder = new AlertDialog.Builder(CNBCAwz.this);
                builder.setTitle("Playback Speed");
                builder.setItems(speeds, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Each branch sets speed only and keeps pitch at 1, so audio does not get
                        // higher or lower as the speed changes; for example picking "1.5x" gives
                        // which 3 and PlaybackParameters(1.5f, 1f).
                        if (which == 0) {
                            speedText.setVisibility(View.VISIBLE);
                            speedText.setText("0.25X");
                            PlaybackParameters playbackParameters = new PlaybackParameters(0.25f, 1f);

                            player.setPlaybackParameters(playbackParameters);
                        }
                        if (which == 1) {
                            speedText.setVisibility(View.VISIBLE);
                            speedText.setText("0.5X");
                            PlaybackParameters playbackParameters = new PlaybackParameters(0.5f, 1f);

                            player.setPlaybackParameters(playbackParameters);
                        }
                        // Normal speed hides the speed label instead of showing "1X", so the label
                        // is visible only while playback runs off normal speed.
                        if (which == 2) {
                            speedText.setVisibility(View.GONE);
                            PlaybackParameters playbackParameters = new PlaybackParameters(1.0f, 1f);

                            player.setPlaybackParameters(playbackParameters);
                        }

                        if (which == 3) {
                            speedText.setVisibility(View.VISIBLE);
                            speedText.setText("1.5X");
                            PlaybackParameters playbackParameters = new PlaybackParameters(1.5f, 1f);

                            player.setPlaybackParameters(playbackParameters);
                        }

                        if (which == 4) {
                            speedText.setVisibility(View.VISIBLE);
                            speedText.setText("2X");
                            PlaybackParameters playbackParameters = new PlaybackParameters(2f, 1f);

                            player.setPlaybackParameters(playbackParameters);
                        }

                    }
                });

                builder.show();
            }
        });

        fwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Positions are in milliseconds, so this jumps 10 seconds ahead of the current
                // position; no upper bound is applied here, and the seek target is left to the
                // player.
                player.seekTo(player.getCurrentPosition() + 10000);
            }
        });

        rew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clamps the backward jump at the start: at 4000 ms the difference is -6000, so it
                // seeks to 0; at 25000 ms it seeks to 15000.
                if ((player.getCurrentPosition() - 10000) < 0) {
                    player.seekTo(0);
                } else {
                    player.seekTo(player.getCurrentPosition() - 10000);
                }


            }
        });


        ImageView fullScreen = playerView.findViewById(R.id.fullscreen);
        // The listener receives this activity and the value 22; what it does with them is defined
        // in FullscreenClickListener.
        fullScreen.setOnClickListener(new FullscreenClickListener(this, 22));

        // These buttons are looked up on the activity view rather than the player view; setting a
        // listener here replaces any click handler the view already had, so play and pause only
        // flip playWhenReady.
        findViewById(R.id.exo_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                player.setPlayWhenReady(true);
            }
        });

        findViewById(R.id.exo_pause).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                player.setPlayWhenReady(false);
            }
        });

        player.addListener(new i1_2.d_2() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {

            }

            @Override
            public void onPlayerError(PlaybackException error) {

            }

            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {

            }

            @Override
            public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {

            }

            @Override
            public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {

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
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onTracksInfoChanged(TracksInfo tracksInfo) {

            }

            @Override
            public void onAvailableCommandsChanged(Player.Commands availableCommands) {

            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

            }

            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {

            }

            @Override
            public void onDeviceInfoChanged(DeviceInfo deviceInfo) {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onSurfaceSizeChanged(int width, int height) {

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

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
            public void onVideoSizeChanged(VideoSize videoSize) {

            }

            @Override
            public void onMetadata(Metadata metadata) {

            }

            @Override
            public void onPositionDiscontinuity(int reason) {

            }

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {

            }

            @Override
            public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {

            }
        });

        playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {

            }
        });

        setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog opens only when no other one is open and TrackSelectionDialog.canShow
                // accepts the current selector; otherwise the tap does nothing.
                if (isBusy || !TrackSelectionDialog.canShow(trackSelector)) {
                    return;
                }
                // Set before the dialog is shown so a second tap arriving before it appears is
                // already rejected; the dismiss listener is the only place that clears it,
                // whichever way the dialog closes.
                isBusy = true;
                TrackSelectionDialog.create(trackSelector, new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        isBusy = false;
                    }
                }).show(getSupportFragmentManager(), null);
            }
        });


        RecyclerView channelRecyclerView = findViewById(R.id.recyclerView_NewsChannelTv);
        // A span count of 1 makes the grid a single vertical column, one channel per row.
        channelRecyclerView.setLayoutManager(new GridLayoutManager(CNBCAwz.this, 1));
        ArrayList<ChannelItem> newsChannelNames = new ArrayList<>();
        // addItem stores the filled item and hands back a fresh one for the next channel
        ChannelItem channelItem = new ChannelItem();
        // Thirty-six entries are built one after another in the order they are added to
        // newsChannelNames, each with a display name and a drawable resource id.
        channelItem.name = "ABP News";
        channelItem.image = R.drawable.abp_news;
        channelItem = ListUtils.addItem(newsChannelNames, channelItem);
        channelItem.name = "NEWS 24";
        channelItem.image = R.drawable.news24;
        channelItem = ListUtils.addItem(newsChannelNames, channelItem);
        channelItem.name = "Zee News";
        channelItem.image = R.drawable.zee_news;
        channelItem = ListUtils.addItem(newsChannelNames, channelItem);
        channelItem.name = "Aaj Tak";
        channelItem.image = R.drawable.ajjtak;
        channelItem = ListUtils.addItem(newsChannelNames, channelItem);
        channelItem.name = "R Bharat";
        channelItem.image = R.drawable.ic_rtv;
        channelItem = ListUtils.addItem(newsChannelNames, channelItem);
        channelItem.name = "ABP Marathi";
        channelItem.image = R.drawable.abp_majha;
        channelItem = ListUtils.addItem(newsChannelNames, channelItem);
        channelItem.name = "INDIA TV";
        channelItem.image = R.drawable.india_tv;
        channelItem = ListUtils.addItem(newsChannelNames, channelItem);
        channelItem.name = "NDTV Live";
        channelItem.image = R.drawable.ndtv;
        channelItem = ListUtils.addItem(newsChannelNames, channelItem);
        channelItem.name = "NDTV 24X7";
        channelItem.image = R.drawable.ndtv_24;
        channelItem = ListUtils.addItem(newsChannelNames, channelItem);
        channelItem.name = "India News";
        channelItem.image = R.drawable.india_news;
        channelItem = ListUtils.addItem(newsChannelNames, channelItem);
        channelItem.name = "Times Now HD";
        channelItem.image = R.drawable.times_now;
        channelItem = ListUtils.addItem(newsChannelNames, channelItem);
        channelItem.name = "News Nation";
        channelItem.image = R.drawable.news_nation;
        channelItem = ListUtils.addItem(newsChannelNames, channelItem);
        channelItem.name = "1st India";
        channelItem.image = R.drawable.s1t_india;
        channelItem = ListUtils.addItem(newsChannelNames, channelItem);
        channelItem.name = "TV9 Bharat";
        channelItem.image = R.drawable.tv9barat;
        channelItem = ListUtils.addItem(newsChannelNames, channelItem);
        channelItem.name = "NewsX";
        channelItem.image = R.drawable.news_x;
        channelItem = ListUtils.addItem(newsChannelNames, channelItem);
        channelItem.name = "Lok Sabha";
        channelItem.image = R.drawable.lok_sava;
        channelItem = ListUtils.addItem(newsChannelNames, channelItem);
        channelItem.name = "Assam Talks";
        channelItem.image = R.drawable.assam_talks;
        channelItem = ListUtils.addItem(newsChannelNames, channelItem);
        channelItem.name = "Pratidin Times";
        channelItem.image = R.drawable.pratidintime;
        channelItem = ListUtils.addItem(newsChannelNames, channelItem);
        channelItem.name = "ABP Ganga";
        channelItem.image = R.drawable.abp_ganga;
        channelItem = ListUtils.addItem(newsChannelNames, channelItem);
        channelItem.name = "Hindi Khabar";
        channelItem.image = R.drawable.hindi_khabar;
        channelItem = ListUtils.addItem(newsChannelNames, channelItem);
        channelItem.name = "CNBC Awaz";
        channelItem.image = R.drawable.cnbc_awaz;
        channelItem = ListUtils.addItem(newsChannelNames, channelItem);
        channelItem.name = "CNBC TV18";
        channelItem.image = R.drawable.cnbc_tv18;
        channelItem = ListUtils.addItem(newsChannelNames, channelItem);
        channelItem.name = "ET Now";
        channelItem.image = R.drawable.et_now;
        channelItem = ListUtils.addItem(newsChannelNames, channelItem);
        channelItem.name = "Zee Business";
        channelItem.image = R.drawable.zee_business;
        channelItem = ListUtils.addItem(newsChannelNames, channelItem);
        channelItem.name = "5AAB Tv";
        channelItem.image = R.drawable.aab5tv;
        channelItem = ListUtils.addItem(newsChannelNames, channelItem);
        channelItem.name = "Punjab TV";
        channelItem.image = R.drawable.punjubtv;
        channelItem = ListUtils.addItem(newsChannelNames, channelItem);
        channelItem.name = "ABP Ananda";
        channelItem.image = R.drawable.abp_ananda;
        channelItem = ListUtils.addItem(newsChannelNames, channelItem);
        channelItem.name = "Zee 24 Ghonta";
        channelItem.image = R.drawable.zee_24ghonta;
        channelItem = ListUtils.addItem(newsChannelNames, channelItem);
        channelItem.name = "News Bangla";
        channelItem.image = R.drawable.news_bangla;
        channelItem = ListUtils.addItem(newsChannelNames, channelItem);
        channelItem.name = "DD Kashmir";
        channelItem.image = R.drawable.ddkashmir;
        channelItem = ListUtils.addItem(newsChannelNames, channelItem);
        channelItem.name = "Sahara Bihar";
        channelItem.image = R.drawable.sahara_bihar;
        channelItem = ListUtils.addItem(newsChannelNames, channelItem);
        channelItem.name = "Somoy Rajasthan";
        channelItem.image = R.drawable.somay_rajasthan;
        channelItem = ListUtils.addItem(newsChannelNames, channelItem);
        channelItem.name = "TV9 Telegu";
        channelItem.image = R.drawable.tv9;
        channelItem = ListUtils.addItem(newsChannelNames, channelItem);
        channelItem.name = "Asianet Tamil";
        channelItem.image = R.drawable.asinet_tamil;
        channelItem = ListUtils.addItem(newsChannelNames, channelItem);
        channelItem.name = "Prajaa TV";
        channelItem.image = R.drawable.parajatv;
        channelItem = ListUtils.addItem(newsChannelNames, channelItem);
        channelItem.name = "Tamil Vision HD";
        channelItem.image = R.drawable.tamil_vision;
        // The last item is added directly because no further item needs a fresh instance; calling
        // addItem here would only create one that is never filled.
        newsChannelNames.add(channelItem);

        // The adapter receives the finished list only after the last item has been added.
        ChannelAdapter channelAdapter = new ChannelAdapter(CNBCAwz.this, newsChannelNames);
        channelRecyclerView.setAdapter(channelAdapter);
        // Stops the list from passing nested scroll events to its parent views.
        ViewCompat.setNestedScrollingEnabled(channelRecyclerView, false);

    }


    /**
     * Releases the player before the superclass call; after release the player cannot be used
     * again, so no handler may touch it once the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        player.release();
        super.onDestroy();
    }

    /**
     * Only clears playWhenReady, so the player keeps its loaded stream and position while the
     * activity is hidden and can continue from there in onResume.
     */
    @Override
    public void onPause() {
        player.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        player.play();
        player.setPlayWhenReady(true);
        super.onResume();
    }


}
