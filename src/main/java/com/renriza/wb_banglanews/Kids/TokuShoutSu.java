/*
 * Plays a single HLS stream full screen in an ExoPlayer view and lists other channels below it.
 * onCreate builds the track selector, then the player around it, loads the stream and starts
 * playback. It then wires the custom controller buttons (back, speed, ten-second seek, fullscreen,
 * play, pause, track selection) to that one shared player. The channel list is a fixed set of
 * eight entries handed to a ChannelAdapter. onPause, onResume and onDestroy pause, resume and
 * release the same player, so they depend on onCreate having built it first.
 */
package com.renriza.wb_banglanews.Kids;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renriza.wb_banglanews.R;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.TracksInfo;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.video.VideoSize;

import app.ui.click.DismissFlagResetterC;
import app.ui.click.FullscreenClickListener;

import app.channel.ChannelAdapter;

import model.ChannelItem;

import java.util.ArrayList;
import java.util.List;

import helper.TrackSelectionDialog;

import androidx.appcompat.app.AppCompatActivity;

public class TokuShoutSu extends AppCompatActivity {
    /**
     * Built once in onCreate and used by every click handler and lifecycle method below; it is
     * released in onDestroy, after which it must not be used.
     */
    public ExoPlayer player;
    public PlayerView EXOplayerView;

    /**
     * Given to the player builder and also passed to the track selection dialog, so both work on
     * the same track choices.
     */
    public DefaultTrackSelector trackSelector;
    /**
     * Guards the track selection button: while true, further taps open no new dialog.
     */
    public boolean dialogShown;
    /**
     * Playlist address handed to MediaItem.fromUri in onCreate; changing it changes what this
     * screen plays.
     */
    public String streamUrl = "http://service-stitcher.clusters.pluto.tv/stitch/hls/channel/5c3f8f12a93c2d61b9990a4e/master.m3u8?terminate=false&deviceType=web&deviceMake=web&deviceModel=web&sid=848&deviceId=5c3f8f12a93c2d61b9990a4e&deviceVersion=DNT&appVersion=DNT&deviceDNT=0&userId=&advertisingId=&deviceLat=&deviceLon=&app_name=&appName=web&buildVersion=&appStoreUrl=&architecture=&includeExtendedEvents=false&marketingRegion=US&serverSideAds=false";

    public boolean autoPlay = false;
    /**
     * Entries for the speed picker; each label's position is the which index tested in the speed
     * handler, so reordering this array means reordering those branches too.
     */
    public String[] speedLabels = new String[]{"0.25x", "0.5x", "Normal", "1.5x", "2x"};
    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.exo_player_kids);
        getSupportActionBar().hide();
        // Together with hiding the action bar, this gives the player view the whole screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The selector must exist before the builder call so that the player and the later track
        // dialog share it.
        trackSelector = new DefaultTrackSelector(/* context= */ this);
        player = new ExoPlayer.Builder(TokuShoutSu.this).setTrackSelector(trackSelector).build();

        EXOplayerView = findViewById(R.id.ExoplayerView);
        // The factory returned here is what the HLS source below loads the playlist and its
        // segments through.
        final DataSource.Factory dataSourceFactory = android.support.v4.media.a_2.s(EXOplayerView, player);


        HlsMediaSource mediaSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(streamUrl));
        player.setMediaSource(mediaSource);
        // prepare starts loading the stream; with playWhenReady set, playback begins by itself
        // once enough is buffered, with no tap on play needed.
        player.prepare();
        player.setPlayWhenReady(true);


        /* ---------------------- section For Media Controller ---------------------- */
        ImageView fwd = EXOplayerView.findViewById(R.id.fwd);
        ImageView rew = EXOplayerView.findViewById(R.id.rew);

        ImageView trackSelectionView = (ImageView)EXOplayerView.findViewById(R.id.exo_track_selection_view);

        // ---speed ---
        ImageView speed = EXOplayerView.findViewById(R.id.exo_playback_speed);
        TextView speedLabel = EXOplayerView.findViewById(R.id.speed);
        // ---- tittle ----
        ImageView backBtn = EXOplayerView.findViewById(R.id.BtnBack);
        TextView title = EXOplayerView.findViewById(R.id.Title);
        // Precondition: the launching intent must carry a Title string extra, because the value is
        // dereferenced with no null check.
        title.setText(getIntent().getStringExtra("Title").toString());

        // Set the media controller buttons
        // ---------- tittle & back button ----------
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the normal back handling rather than finishing directly, so the
                // lifecycle methods below still pause and release the player.
                onBackPressed();
            }
        });

        // ------ speed -----
        speed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AlertDialog.Builder speedDialog = new AlertDialog.Builder(TokuShoutSu.this);
                speedDialog.setTitle("Playback Speed");
                speedDialog.setItems(speedLabels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the tapped position in speedLabels, and only one branch matches
                        // per tap. Each branch sets the speed and keeps pitch at 1. For example,
                        // tapping the fourth entry gives which 3 and a speed of 1.5f.
                        if (which == 0) {
                            speedLabel.setVisibility(View.VISIBLE);
                            speedLabel.setText("0.25X");
                            PlaybackParameters param = new PlaybackParameters(.25f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        if (which == 1) {
                            speedLabel.setVisibility(View.VISIBLE);
                            speedLabel.setText("0.5X");
                            PlaybackParameters param = new PlaybackParameters(.5f, 1f);
                            player.setPlaybackParameters(param);
                        }

                        // Normal speed hides the badge instead of labelling it, so the overlay
                        // shows only while playback is not at 1x.
                        if (which == 2) {
                            speedLabel.setVisibility(View.GONE);
                            PlaybackParameters param = new PlaybackParameters(1f, 1f);
                            player.setPlaybackParameters(param);
                        }

                        if (which == 3) {
                            speedLabel.setVisibility(View.VISIBLE);
                            speedLabel.setText("1.5X");
                            PlaybackParameters param = new PlaybackParameters(1.5f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        if (which == 4) {
                            speedLabel.setVisibility(View.VISIBLE);
                            speedLabel.setText("2X");
                            PlaybackParameters param = new PlaybackParameters(2f, 1f);
                            player.setPlaybackParameters(param);
                        }


                    }
                });
                speedDialog.show();
            }
        });

        // ----------- fwd / rew ----------------
        fwd.setOnClickListener(new View.OnClickListener() {//increase it by 10s
            @Override
            public void onClick(View v) {
                // Jumps 10000 ms ahead of the current position, for example from 42000 ms to 52000
                // ms.
                player.seekTo(player.getCurrentPosition() + 10000);
            }
        });

        rew.setOnClickListener(new View.OnClickListener() {//decrease it by 10s
            @Override
            public void onClick(View v) {
                // Clamps at the start. From 4000 ms the target would be -6000, so it seeks to 0;
                // from 25000 ms it seeks to 15000.
                if (player.getCurrentPosition() - 10000 < 0) {
                    player.seekTo(0);
                } else
                    player.seekTo(player.getCurrentPosition() - 10000);
            }
        });

// ---------Full screen-------
        // FullScreen
        ImageView FullScreen = EXOplayerView.findViewById(R.id.fullscreen);
        FullScreen.setOnClickListener(new FullscreenClickListener(this, 3));

        // -------------- Play & Pause button ---------------------
        findViewById(R.id.exo_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only sets playWhenReady, so the player keeps its position and carries on from
                // there.
                player.setPlayWhenReady(true);
            }
        });

        // Clears playWhenReady, which halts playback but keeps the current position for the play
        // button.
        findViewById(R.id.exo_pause).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player.setPlayWhenReady(false);
            }
        });


        /* ---------------------- Section End For Media Controller ---------------------- */

        player.addListener(new w1.i1_2.d_2() {
            // Every callback in this listener has an empty body, so attaching it changes no
            // playback behaviour.
            @Override
            public void onMediaItemTransition(@Nullable MediaItem mediaItem, int reason) {}

            @Override
            public void onDeviceVolumeChanged(int volume, boolean muted) {}

            @Override
            public void onDeviceInfoChanged(DeviceInfo deviceInfo) {}

            @Override
            public void onPlayerErrorChanged(@Nullable PlaybackException error) {}


            @Override
            public void onPlaybackStateChanged(int state) {}
            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {}

            @Override
            public void onRepeatModeChanged(int repeatMode) {}

            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {}

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void onTracksInfoChanged(TracksInfo tracksInfo) {}

            @Override
            public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {}
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {}
            @Override
            public void onPlayerError(PlaybackException error) {}
            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {}

            @Override
            public void onVideoSizeChanged(VideoSize videoSize) {}
            @Override
            public void onCues(List<Cue> cues) {}

            @Override
            public void onMetadata(Metadata metadata) {

            }

            @Override
            public void onSeekProcessed() {}

            @Override
            public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {}
            @Override
            public void onLoadingChanged(boolean isLoading) {}
            @Override
            public void onIsLoadingChanged(boolean isLoading) {}
            @Override
            public void onAvailableCommandsChanged(Player.Commands availableCommands) {}

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {}
            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {}
            @Override
            public void onPositionDiscontinuity(int reason) {}

            @Override
            public void onSurfaceSizeChanged(int width, int height) {}
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

            }
            @Override
            public void onRenderedFirstFrame() {}
            @Override
            public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {}
            @Override
            public void onEvents(Player player, Player.Events events) {}
        });



        // Empty listener: controller show and hide events arrive but trigger nothing.
        EXOplayerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {
            }
        });


        trackSelectionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the dialog only when none is flagged as open and
                // TrackSelectionDialog.canShow accepts the selector. The flag is set before show
                // is called, so a quick second tap cannot open a duplicate.
                if (!dialogShown && TrackSelectionDialog.canShow(trackSelector)) {
                    dialogShown = true;
                    TrackSelectionDialog.create(trackSelector, new DismissFlagResetterC(TokuShoutSu.this, 3)).show(getSupportFragmentManager(), /* tag= */
                            null);
                }
            }
        });

        // --------------  Play Other Channel --------------------------

        RecyclerView recycler_kidsTV = findViewById(R.id.recyclerView_KidsTv);
        // A grid with a span count of 1 lays the channels out as a single column.
        recycler_kidsTV.setLayoutManager(new GridLayoutManager(this, 1));
        ArrayList<ChannelItem> list = new ArrayList<>();
        // A fresh ChannelItem is created for each entry; reusing one object would leave every list
        // slot pointing at the same last-set values.
        ChannelItem item = new ChannelItem();
        item.name = "Sonic Nick";
        item.imageRes = R.drawable.sonic_nick;
        list.add(item);
        item = new ChannelItem();
        item.name = "Pogo";
        item.imageRes = R.drawable.pogo;
        list.add(item);
        item = new ChannelItem();
        item.name = "Nick Jr";
        item.imageRes = R.drawable.nick_jr;
        list.add(item);
        item = new ChannelItem();
        item.name = "Sony Yah";
        item.imageRes = R.drawable.sony_yah;
        list.add(item);
        item = new ChannelItem();
        item.name = "Animax";
        item.imageRes = R.drawable.animax;
        list.add(item);
        item = new ChannelItem();
        item.name = "PBS KIDS";
        item.imageRes = R.drawable.pbs_kids;
        list.add(item);
        item = new ChannelItem();
        item.name = "Toku Shout Su";
        item.imageRes = R.drawable.toku_shout;
        list.add(item);
        item = new ChannelItem();
        item.name = "Karusel TV";
        item.imageRes = R.drawable.karsual_tv;
        list.add(item);
        // The adapter receives the eight entries in the order they were added, which is the order
        // they appear on screen.
        ChannelAdapter adapter = new ChannelAdapter(this, list);
        recycler_kidsTV.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        // Release happens before super so the player's decoders and loaders are freed while the
        // activity is torn down; the instance cannot be reused afterwards.
        player.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Stops playback while the activity is not in the foreground; the position is kept so
        // onResume continues from it.
        player.setPlayWhenReady(false);
        super.onPause();

    }
    @Override
    public void onResume() {
        // play() and setPlayWhenReady(true) both request playback. On first launch onResume
        // follows onCreate, so this also repeats the start requested there.
        player.play();
        player.setPlayWhenReady(true);
        super.onResume();
    }

}
