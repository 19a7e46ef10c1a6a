/*
 * Plays one live HLS news stream full screen with ExoPlayer and shows a fixed list of channels
 * under the player. onCreate builds a single DefaultTrackSelector and a single ExoPlayer, points
 * the player at the stream and starts it. It then wires the custom controller buttons (back,
 * speed, 10 second seek, play and pause, track selection, fullscreen) to that shared player. The
 * lifecycle methods pause the player in onPause, jump to the default position and resume in
 * onResume, and release it in onDestroy. After onDestroy the player must not be touched. The
 * channel list is built in memory and handed to ChannelAdapter in a one-column RecyclerView.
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

import app.channel.ChannelAdapter;
import app.ui.click.ChannelClickListener;
import app.ui.click.DismissFlagResetterA;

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
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.video.VideoSize;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import w1.i1_2;

import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.List;

import helper.TrackSelectionDialog;

import model.ChannelItem;

public class ABP_Ganga extends AppCompatActivity {

    /**
     * Created once in onCreate and shared by every click handler and lifecycle method below;
     * onDestroy releases it.
     */
    public ExoPlayer player;

    /**
     * HLS playlist address that onCreate wraps in an HlsMediaSource; changing it changes what the
     * player loads on the next onCreate.
     */
    public String streamUrl = "https://m-c02-j2apps.s.loris.llnwd.net/hls/7017.ABPGanga.in.m3u8";
    public boolean playbackStarted = false;

    public PlayerView playerView;
    /**
     * Kept as a field because the same instance drives the player's track choice and is later
     * passed to TrackSelectionDialog, so choices made in the dialog apply to this player.
     */
    public DefaultTrackSelector trackSelector;
    /**
     * Guards the track selection button so taps after the dialog has been opened do not create
     * another one.
     */
    public boolean dialogShown;
    /**
     * The order matters: the speed dialog's click handler maps the tapped index (0 to 4) to a
     * speed, so reordering these labels without changing that mapping gives wrong speeds.
     */
    public String[] speedLabels = {"0.25x", "0.5x", "Normal", "1.5x", "2x"};

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exo_player_india_news);


        // Toolbar Hide
        ActionBar actionBarCompat = getSupportActionBar();
        // With the action bar hidden and FLAG_FULLSCREEN added below, the status bar is hidden too
        // and the player layout gets the whole screen.
        actionBarCompat.hide();
        // Full Screen Mode
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);


        // Built before the player because the builder takes it, and the same object is reused
        // later by the track selection dialog.
        trackSelector = new DefaultTrackSelector(ABP_Ganga.this);
        player = new ExoPlayer.Builder(ABP_Ganga.this)
                .setTrackSelector(trackSelector)
                .build();


        playerView = findViewById(R.id.ExoplayerView);
        playerView.setPlayer(player);
        // DefaultHttpDataSource fetches the playlist and segments over HTTP; HlsMediaSource parses
        // the playlist and picks segments from it.
        DefaultHttpDataSource.Factory dataSourceFactory = new DefaultHttpDataSource.Factory();
        HlsMediaSource mediaSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(streamUrl));
        player.setMediaSource(mediaSource);
        // prepare starts loading the stream; with playWhenReady set true next, playback begins as
        // soon as enough is buffered, without a tap.
        player.prepare();
        player.setPlayWhenReady(true);


        // These controls live in the controller layout attached to playerView, so they are looked
        // up through playerView rather than the activity.
        ImageView fwd = playerView.findViewById(R.id.fwd);
        ImageView rew = playerView.findViewById(R.id.rew);
        ImageView trackSelection = playerView.findViewById(R.id.exo_track_selection_view);
        ImageView playbackSpeed = playerView.findViewById(R.id.exo_playback_speed);

        TextView speedText = playerView.findViewById(R.id.speed);

        ImageView back = playerView.findViewById(R.id.BtnBack);
        TextView Title = playerView.findViewById(R.id.Title);
        // The title shown over the video comes from the "Title" string extra of the Intent that
        // started this activity.
        Title.setText(getIntent().getStringExtra("Title").toString());
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes the on-screen back button through onBackPressed, so it behaves the same
                // as the system back key.
                ABP_Ganga.this.onBackPressed();
            }
        });

        playbackSpeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(ABP_Ganga.this);
                alertDialog.setTitle("Playback Speed");
                // The tapped item's index arrives as which. For example, tapping "1.5x" gives
                // which 3, which shows "1.5X" and sets speed 1.5 with pitch 1. Pitch stays 1 in
                // every branch, so only the speed changes.
                alertDialog.setItems(speedLabels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PlaybackParameters param;
                        if (which == 0) {
                            speedText.setVisibility(View.VISIBLE);
                            speedText.setText("0.25X");
                            param = new PlaybackParameters(0.25f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        if (which == 1) {
                            speedText.setVisibility(View.VISIBLE);
                            speedText.setText("0.5X");
                            param = new PlaybackParameters(0.5f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        // Normal speed hides the speed label instead of showing "1X", so the label
                        // is visible only while playback is not at 1x.
                        if (which == 2) {
                            speedText.setVisibility(View.GONE);
                            param = new PlaybackParameters(1f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        if (which == 3) {
                            speedText.setVisibility(View.VISIBLE);
                            speedText.setText("1.5X");
                            param = new PlaybackParameters(1.5f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        if (which == 4) {
                            speedText.setVisibility(View.VISIBLE);
                            speedText.setText("2X");
                            param = new PlaybackParameters(2f, 1f);
                            player.setPlaybackParameters(param);
                        }
                    }
                });

                alertDialog.show();
            }
        });

        fwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Positions are in milliseconds, so 10000 skips forward 10 seconds from the
                // current position.
                player.seekTo(player.getCurrentPosition() + 10000);
            }
        });
        rew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clamps at the start. From 4000 ms, 4000 - 10000 = -6000 is below zero, so it
                // seeks to 0. From 25000 ms it seeks to 15000.
                if ((player.getCurrentPosition() - 10000) < 0) {
                    player.seekTo(0);
                } else {
                    player.seekTo(player.getCurrentPosition() - 10000);
                }
            }
        });
        ImageView fullscreen = playerView.findViewById(R.id.fullscreen);
        // The fullscreen button's behaviour is supplied by ChannelClickListener, built with this
        // activity and the value 20.
        fullscreen.setOnClickListener(new ChannelClickListener(this, 20));

        // These handlers are looked up through the activity and only flip playWhenReady; the
        // player stays prepared, so play resumes from where it was buffered.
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
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

            }

            @Override
            public void onAvailableCommandsChanged(Player.Commands commands) {

            }


            @Override
            public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {

            }

            @Override
            public void onMediaItemTransition(MediaItem mediaItem, int reason) {

            }

            @Override
            public void onPlayerError(PlaybackException error) {

            }

            @Override
            public void onVideoSizeChanged(VideoSize videoSize) {

            }


            @Override
            public void onAudioSessionIdChanged(int audioSessionId) {

            }

            @Override
            public void onCues(List<Cue> cues) {

            }

            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {

            }

            @Override
            public void onDeviceInfoChanged(DeviceInfo deviceInfo) {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }

            @Override
            public void onPlayerErrorChanged(PlaybackException error) {

            }

            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {

            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {

            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            public void onIsLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onSeekProcessed() {

            }

            @Override
            public void onEvents(Player player, Player.Events events) {

            }

            @Override
            public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {

            }

            @Override
            public void onTracksInfoChanged(TracksInfo tracksInfo) {

            }

            @Override
            public void onRenderedFirstFrame() {

            }

            @Override
            public void onSurfaceSizeChanged(int width, int height) {

            }

            @Override
            public void onDeviceVolumeChanged(int volume, boolean muted) {

            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void onPlaybackSuppressionReasonChanged(int reason) {

            }

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onMetadata(Metadata metadata) {

            }
        });


        playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {

            }
        });

        // Opens the track picker at most once per flag state. The dialog is built only when
        // TrackSelectionDialog.canShow accepts the current trackSelector. If it returns false, the
        // tap does nothing and the flag stays false.
        trackSelection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!dialogShown) {
                    boolean isAdAvailable = TrackSelectionDialog.canShow(trackSelector);
                    if (isAdAvailable) {
                        // Set before show so that another tap while the dialog is on screen is
                        // ignored by the check above.
                        dialogShown = true;
                        // The dialog is built from the shared trackSelector, and its dismiss
                        // callback is a DismissFlagResetterA given this activity and 11. It is
                        // shown through the support fragment manager without a tag.
                        TrackSelectionDialog.create(trackSelector, new DismissFlagResetterA(ABP_Ganga.this, 11)).show(getSupportFragmentManager(), null);
                    }
                }

            }
        });


        RecyclerView recyclerView = findViewById(R.id.recyclerView_NewsChannelTv);
        // A grid with a span count of 1 lays the items out as a single vertical column.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        // Holds 36 entries, added in the order shown, each with a display name and a drawable
        // resource for its logo. The adapter shows them in this order.
        ArrayList<ChannelItem> channelModelArrayList = new ArrayList<>();
        ChannelItem channelItem = new ChannelItem();
        channelItem.name = "ABP News";
        channelItem.imageResId = R.drawable.abp_news;
        channelModelArrayList.add(channelItem);
        // A fresh ChannelItem is created before each entry. Reusing the previous object would make
        // every list slot point to the same item and show the last name and logo in every row.
        channelItem = new ChannelItem();
        channelItem.name = "NEWS 24";
        channelItem.imageResId = R.drawable.news24;
        channelModelArrayList.add(channelItem);
        channelItem = new ChannelItem();
        channelItem.name = "Zee News";
        channelItem.imageResId = R.drawable.zee_news;
        channelModelArrayList.add(channelItem);
        channelItem = new ChannelItem();
        channelItem.name = "Aaj Tak";
        channelItem.imageResId = R.drawable.ajjtak;
        channelModelArrayList.add(channelItem);
        channelItem = new ChannelItem();
        channelItem.name = "R Bharat";
        channelItem.imageResId = R.drawable.ic_rtv;
        channelModelArrayList.add(channelItem);
        channelItem = new ChannelItem();
        channelItem.name = "ABP Marathi";
        channelItem.imageResId = R.drawable.abp_majha;
        channelModelArrayList.add(channelItem);
        channelItem = new ChannelItem();
        channelItem.name = "INDIA TV";
        channelItem.imageResId = R.drawable.india_tv;
        channelModelArrayList.add(channelItem);
        channelItem = new ChannelItem();
        channelItem.name = "NDTV Live";
        channelItem.imageResId = R.drawable.ndtv;
        channelModelArrayList.add(channelItem);
        channelItem = new ChannelItem();
        channelItem.name = "NDTV 24X7";
        channelItem.imageResId = R.drawable.ndtv_24;
        channelModelArrayList.add(channelItem);
        channelItem = new ChannelItem();
        channelItem.name = "India News";
        channelItem.imageResId = R.drawable.india_news;
        channelModelArrayList.add(channelItem);
        channelItem = new ChannelItem();
        channelItem.name = "Times Now HD";
        channelItem.imageResId = R.drawable.times_now;
        channelModelArrayList.add(channelItem);
        channelItem = new ChannelItem();
        channelItem.name = "News Nation";
        channelItem.imageResId = R.drawable.news_nation;
        channelModelArrayList.add(channelItem);
        channelItem = new ChannelItem();
        channelItem.name = "1st India";
        channelItem.imageResId = R.drawable.s1t_india;
        channelModelArrayList.add(channelItem);
        channelItem = new ChannelItem();
        channelItem.name = "TV9 Bharat";
        channelItem.imageResId = R.drawable.tv9barat;
        channelModelArrayList.add(channelItem);
        channelItem = new ChannelItem();
        channelItem.name = "NewsX";
        channelItem.imageResId = R.drawable.news_x;
        channelModelArrayList.add(channelItem);
        channelItem = new ChannelItem();
        channelItem.name = "Lok Sabha";
        channelItem.imageResId = R.drawable.lok_sava;
        channelModelArrayList.add(channelItem);
        channelItem = new ChannelItem();
        channelItem.name = "Assam Talks";
        channelItem.imageResId = R.drawable.assam_talks;
        channelModelArrayList.add(channelItem);
        channelItem = new ChannelItem();
        channelItem.name = "Pratidin Times";
        channelItem.imageResId = R.drawable.pratidintime;
        channelModelArrayList.add(channelItem);
        channelItem = new ChannelItem();
        channelItem.name = "ABP Ganga";
        channelItem.imageResId = R.drawable.abp_ganga;
        channelModelArrayList.add(channelItem);
        channelItem = new ChannelItem();
        channelItem.name = "Hindi Khabar";
        channelItem.imageResId = R.drawable.hindi_khabar;
        channelModelArrayList.add(channelItem);
        channelItem = new ChannelItem();
        channelItem.name = "CNBC Awaz";
        channelItem.imageResId = R.drawable.cnbc_awaz;
        channelModelArrayList.add(channelItem);
        channelItem = new ChannelItem();
        channelItem.name = "CNBC TV18";
        channelItem.imageResId = R.drawable.cnbc_tv18;
        channelModelArrayList.add(channelItem);
        channelItem = new ChannelItem();
        channelItem.name = "ET Now";
        channelItem.imageResId = R.drawable.et_now;
        channelModelArrayList.add(channelItem);
        channelItem = new ChannelItem();
        channelItem.name = "Zee Business";
        channelItem.imageResId = R.drawable.zee_business;
        channelModelArrayList.add(channelItem);
        channelItem = new ChannelItem();
        channelItem.name = "5AAB Tv";
        channelItem.imageResId = R.drawable.aab5tv;
        channelModelArrayList.add(channelItem);
        channelItem = new ChannelItem();
        channelItem.name = "Punjab TV";
        channelItem.imageResId = R.drawable.punjubtv;
        channelModelArrayList.add(channelItem);
        channelItem = new ChannelItem();
        channelItem.name = "ABP Ananda";
        channelItem.imageResId = R.drawable.abp_ananda;
        channelModelArrayList.add(channelItem);
        channelItem = new ChannelItem();
        channelItem.name = "Zee 24 Ghonta";
        channelItem.imageResId = R.drawable.zee_24ghonta;
        channelModelArrayList.add(channelItem);
        channelItem = new ChannelItem();
        channelItem.name = "News Bangla";
        channelItem.imageResId = R.drawable.news_bangla;
        channelModelArrayList.add(channelItem);
        channelItem = new ChannelItem();
        channelItem.name = "DD Kashmir";
        channelItem.imageResId = R.drawable.ddkashmir;
        channelModelArrayList.add(channelItem);
        channelItem = new ChannelItem();
        channelItem.name = "Sahara Bihar";
        channelItem.imageResId = R.drawable.sahara_bihar;
        channelModelArrayList.add(channelItem);
        channelItem = new ChannelItem();
        channelItem.name = "Somoy Rajasthan";
        channelItem.imageResId = R.drawable.somay_rajasthan;
        channelModelArrayList.add(channelItem);
        channelItem = new ChannelItem();
        channelItem.name = "TV9 Telegu";
        channelItem.imageResId = R.drawable.tv9;
        channelModelArrayList.add(channelItem);
        channelItem = new ChannelItem();
        channelItem.name = "Asianet Tamil";
        channelItem.imageResId = R.drawable.asinet_tamil;
        channelModelArrayList.add(channelItem);
        channelItem = new ChannelItem();
        channelItem.name = "Prajaa TV";
        channelItem.imageResId = R.drawable.parajatv;
        channelModelArrayList.add(channelItem);
        channelItem = new ChannelItem();
        channelItem.name = "Tamil Vision HD";
        channelItem.imageResId = R.drawable.tamil_vision;
        channelModelArrayList.add(channelItem);
        ChannelAdapter channelAdapter = new ChannelAdapter(this, channelModelArrayList);
        recyclerView.setAdapter(channelAdapter);
        // Turning off nested scrolling lets the list scroll together with its parent layout
        // instead of handling scroll gestures on its own.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);
    }


    @Override
    public void onPause() {
        // Only stops playback and keeps the player prepared, so onResume can restart it without
        // building a new media source.
        player.setPlayWhenReady(false);
        super.onPause();
    }


    @Override
    public void onDestroy() {
        // Frees the player's decoders and network loading. Any handler or lifecycle method that
        // uses player after this point would act on a released instance.
        player.release();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // For a live stream the default position is near the live edge. Returning to the activity
        // therefore skips what aired while it was paused instead of continuing from the old
        // position. It also runs right after onCreate on first start.
        player.seekToDefaultPosition();
        player.setPlayWhenReady(true);
        super.onResume();
    }

}
