/*
 * Plays one live HLS stream full screen with ExoPlayer and custom on-screen controls, and lists
 * channel entries in a single-column RecyclerView below the video. onCreate builds the player and
 * its HLS source, starts playback, and then wires each control to act on the shared player field.
 * The trackSelector field is shared by the player and the track settings dialog, and the isBusy
 * flag lets only one such dialog open at a time. The lifecycle methods pause playback in onPause,
 * jump to the default position and resume in onResume, and release the player in onDestroy.
 */
package com.renriza.wb_banglanews.NewsChannelLive;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renriza.wb_banglanews.R;
import com.google.android.exoplayer2.BasePlayer;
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

import app.channel.ChannelAdapter;
import app.ui.click.ChannelClickListener;
import helper.TrackSelectionDialog;
import androidx.appcompat.app.AppCompatActivity;
import w1.i1_2;
import model.ChannelItem;

import java.util.ArrayList;
import java.util.List;

public class ETNow extends AppCompatActivity {

    /**
     * HLS playlist address passed to MediaItem.fromUri in onCreate. It is the only stream this
     * screen plays, and it must point to HLS content because the source is built with
     * HlsMediaSource.Factory.
     */
    public String streamUrl ="http://etnowweblive-lh.akamaihd.net/i/ETN_1@348070/index_576_av-b.m3u8?checkedby:iptvcat.net";


    public PlayerView playerView;


    public boolean fullscreen = false;
    public ExoPlayer player;
    /**
     * One instance shared by the player, which uses it to pick tracks, and by
     * TrackSelectionDialog, which edits it; dialog choices only reach playback because both hold
     * this same object.
     */
    public DefaultTrackSelector trackSelector;
    /**
     * True while a track dialog is open. The settings click sets it, and the dialog's dismiss
     * callback clears it, so repeated taps cannot stack dialogs.
     */
    public boolean isBusy;
    /**
     * Rows of the speed dialog. Each label's index is the value of which that the speed handler
     * tests, so reordering this array means reordering those branches too.
     */
    public String[] speedLabels = {"0.25x", "0.5x", "Normal", "1.5x", "2x"};


    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exo_player_india_news);

        // The activity theme must supply an action bar, because the result is dereferenced without
        // a null check.
        final ActionBar actionBar = getSupportActionBar();
        actionBar.hide();
        // Hiding the action bar and setting FLAG_FULLSCREEN for the status bar together give the
        // video the whole screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Created before the player because the builder needs it, and kept in a field so the
        // settings dialog can reach the same selector.
        trackSelector = new DefaultTrackSelector(this);

        player = new ExoPlayer.Builder(this).setTrackSelector(trackSelector).build();
        playerView = findViewById(R.id.ExoplayerView);
        // The data source factory comes from a helper that takes the view and the player; the HLS
        // factory uses it to fetch the playlist and its segments.
        DataSource.Factory dataSourceFactory = android.support.v4.media.a_2.s(playerView, player);
        HlsMediaSource hlsMediaSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(streamUrl));
        // Order matters here: the source is attached first, prepare() then starts loading, and
        // playWhenReady true starts playback once enough is buffered.
        player.setMediaSource(hlsMediaSource);
        player.prepare();
        player.setPlayWhenReady(true);

        ImageView btn_next = playerView.findViewById(R.id.fwd);
        ImageView btn_prev = playerView.findViewById(R.id.rew);
        ImageView settingBtn = playerView.findViewById(R.id.exo_track_selection_view);
        ImageView btn_speed = playerView.findViewById(R.id.exo_playback_speed);
        TextView speedText = playerView.findViewById(R.id.speed);
        ImageView btn_Back= playerView.findViewById(R.id.BtnBack);
        TextView txttitle= playerView.findViewById(R.id.Title);
        // The launching intent must carry a non-null "Title" string extra, since toString() is
        // called on it directly.
        txttitle.setText(getIntent().getStringExtra("Title").toString());
        btn_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delegates to onBackPressed, so this button behaves like the system back key.
                onBackPressed();
            }
        });
        btn_speed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new dialog is built on each tap, so it always shows the current speedLabels.
                AlertDialog.Builder builder = new AlertDialog.Builder(ETNow.this);
                builder.setTitle("Playback Speed");
                builder.setItems(speedLabels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Each branch sets the speed and keeps pitch at 1.0. For example, picking
                        // row 3 ("1.5x") shows "1.5X" in speedText and calls setPlaybackParameters
                        // with 1.5F speed and 1.0F pitch.
                        if (which == 0){
                            speedText.setVisibility(View.VISIBLE);
                            speedText.setText("0.25X");
                            PlaybackParameters playbackParameters = new PlaybackParameters(0.25F, 1.0F);
                            player.setPlaybackParameters(playbackParameters);
                        }
                        if (which == 1){
                            speedText.setVisibility(View.VISIBLE);
                            speedText.setText("0.5X");
                            PlaybackParameters playbackParameters = new PlaybackParameters(0.5F, 1.0F);
                            player.setPlaybackParameters(playbackParameters);
                        }
                        // Normal speed hides the speed label instead of showing "1X", so the label
                        // is visible only while the speed differs from 1.
                        if (which == 2){
                            speedText.setVisibility(View.GONE);
                            PlaybackParameters playbackParameters = new PlaybackParameters(1F, 1.0F);
                            player.setPlaybackParameters(playbackParameters);
                        }
                        if (which == 3){
                            speedText.setVisibility(View.VISIBLE);
                            speedText.setText("1.5X");
                            PlaybackParameters playbackParameters = new PlaybackParameters(1.5F, 1.0F);
                            player.setPlaybackParameters(playbackParameters);
                        }
                        if (which == 4){
                            speedText.setVisibility(View.VISIBLE);
                            speedText.setText("2X");
                            PlaybackParameters playbackParameters = new PlaybackParameters(2F, 1.0F);
                            player.setPlaybackParameters(playbackParameters);
                        }
                    }
                });
                builder.show();

            }
        });
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips ahead 10000 ms; from 25000 ms the player seeks to 35000 ms.
                player.seekTo(player.getCurrentPosition()+10000);
            }
        });

        btn_prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Rewinds 10000 ms, but never seeks below zero. From 25000 ms it seeks to 15000
                // ms; from 4000 ms the difference is -6000, so it seeks to 0.
                if(player.getCurrentPosition()-10000<0)
                    player.seekTo(0);
                else
                    player.seekTo(player.getCurrentPosition()-10000);
            }
        });

        ImageView exoplayerFullscreenButton= playerView.findViewById(R.id.fullscreen);
        // All behaviour of the fullscreen button lives in ChannelClickListener; this activity only
        // passes itself and 21.
        exoplayerFullscreenButton.setOnClickListener(new ChannelClickListener(this, 21));

        // The play and pause views are looked up in the activity layout. Their listeners only
        // toggle playWhenReady, so the player stays prepared and keeps its position.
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


        // Registers a callback object with the player; none of the overrides below change any
        // state.
        player.addListener(new i1_2.d_2() {
            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {}

            @Override
            public void onMediaItemTransition(@Nullable MediaItem mediaItem, int reason) {}

            @Override
            public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {}

            @Override
            public void onLoadingChanged(boolean isLoading) {}

            @Override
            public void onIsLoadingChanged(boolean isLoading) {}

            @Override
            public void onAvailableCommandsChanged(Player.Commands commands) {}

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {}

            @Override
            public void onTracksInfoChanged(TracksInfo tracksInfo) {}

            @Override
            public void onEvents(Player player, Player.Events events) {}

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {}

            @Override
            public void onPlaybackStateChanged(int playbackState) {}

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {}

            @Override
            public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {}

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {}

            @Override
            public void onRepeatModeChanged(int repeatMode) {}

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {}

            @Override
            public void onPlayerError(PlaybackException error) {}

            @Override
            public void onPlayerErrorChanged(@Nullable PlaybackException error) {}

            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {}

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {}

            @Override
            public void onSeekProcessed() {}

            @Override
            public void onAudioSessionIdChanged(int audioSessionId) {}

            @Override
            public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {}

            @Override
            public void onDeviceInfoChanged(DeviceInfo deviceInfo) {}

            @Override
            public void onVideoSizeChanged(VideoSize videoSize) {}

            @Override
            public void onSurfaceSizeChanged(int width, int height) {}

            @Override
            public void onRenderedFirstFrame() {}

            @Override
            public void onDeviceVolumeChanged(int volume, boolean muted) {}

            @Override
            public void onCues(List<Cue> cues) {}

            @Override
            public void onMetadata(Metadata metadata) {}

        });

        playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {
            }
        });

        settingBtn.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog opens only when no dialog is already showing and the selector has
                // tracks to show.
                if(!isBusy && TrackSelectionDialog.willHaveContent(trackSelector))
                {
                    // The flag is set before show() so that a second tap arriving before the
                    // dialog appears is still rejected.
                    isBusy =true;


                    // The dismiss lambda clears isBusy, and settings can be opened again only
                    // after that. A null tag means the fragment is not registered under a name.
                    TrackSelectionDialog.createForTrackSelector(trackSelector, dismissedDialog -> isBusy = false).show(getSupportFragmentManager(),/* tag= */ null);


                }
            }
        });



        final RecyclerView recyclerView = findViewById(R.id.recyclerView_NewsChannelTv);

        // A grid with a span count of 1 lays the entries out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        ArrayList<ChannelItem> dashboardList = new ArrayList<>();

        // Each entry gets a fresh ChannelItem before its fields are set. Reusing one instance
        // would make every list slot point to the same object, and all rows would show the last
        // name and icon.
        ChannelItem channelItem = new ChannelItem();
        channelItem.name = "ABP News";
        channelItem.icon = R.drawable.abp_news;
        dashboardList.add(channelItem);
        channelItem = new ChannelItem();
        channelItem.name = "NEWS 24";
        channelItem.icon = R.drawable.news24;
        dashboardList.add(channelItem);
        channelItem = new ChannelItem();
        channelItem.name = "Zee News";
        channelItem.icon = R.drawable.zee_news;
        dashboardList.add(channelItem);
        channelItem = new ChannelItem();
        channelItem.name = "Aaj Tak";
        channelItem.icon = R.drawable.ajjtak;
        dashboardList.add(channelItem);
        channelItem = new ChannelItem();
        channelItem.name = "R Bharat";
        channelItem.icon = R.drawable.ic_rtv;
        dashboardList.add(channelItem);
        channelItem = new ChannelItem();
        channelItem.name = "ABP Marathi";
        channelItem.icon = R.drawable.abp_majha;
        dashboardList.add(channelItem);
        channelItem = new ChannelItem();
        channelItem.name = "INDIA TV";
        channelItem.icon = R.drawable.india_tv;
        dashboardList.add(channelItem);
        channelItem = new ChannelItem();
        channelItem.name = "NDTV Live";
        channelItem.icon = R.drawable.ndtv;
        dashboardList.add(channelItem);
        channelItem = new ChannelItem();
        channelItem.name = "NDTV 24X7";
        channelItem.icon = R.drawable.ndtv_24;
        dashboardList.add(channelItem);
        channelItem = new ChannelItem();
        channelItem.name = "India News";
        channelItem.icon = R.drawable.india_news;
        dashboardList.add(channelItem);
        channelItem = new ChannelItem();
        channelItem.name = "Times Now HD";
        channelItem.icon = R.drawable.times_now;
        dashboardList.add(channelItem);
        channelItem = new ChannelItem();
        channelItem.name = "News Nation";
        channelItem.icon = R.drawable.news_nation;
        dashboardList.add(channelItem);
        channelItem = new ChannelItem();
        channelItem.name = "1st India";
        channelItem.icon = R.drawable.s1t_india;
        dashboardList.add(channelItem);
        channelItem = new ChannelItem();
        channelItem.name = "TV9 Bharat";
        channelItem.icon = R.drawable.tv9barat;
        dashboardList.add(channelItem);
        channelItem = new ChannelItem();
        channelItem.name = "NewsX";
        channelItem.icon = R.drawable.news_x;
        dashboardList.add(channelItem);
        channelItem = new ChannelItem();
        channelItem.name = "Lok Sabha";
        channelItem.icon = R.drawable.lok_sava;
        dashboardList.add(channelItem);
        channelItem = new ChannelItem();
        channelItem.name = "Assam Talks";
        channelItem.icon = R.drawable.assam_talks;
        dashboardList.add(channelItem);
        channelItem = new ChannelItem();
        channelItem.name = "Pratidin Times";
        channelItem.icon = R.drawable.pratidintime;
        dashboardList.add(channelItem);
        channelItem = new ChannelItem();
        channelItem.name = "ABP Ganga";
        channelItem.icon = R.drawable.abp_ganga;
        dashboardList.add(channelItem);
        channelItem = new ChannelItem();
        channelItem.name = "Hindi Khabar";
        channelItem.icon = R.drawable.hindi_khabar;
        dashboardList.add(channelItem);
        channelItem = new ChannelItem();
        channelItem.name = "CNBC Awaz";
        channelItem.icon = R.drawable.cnbc_awaz;
        dashboardList.add(channelItem);
        channelItem = new ChannelItem();
        channelItem.name = "CNBC TV18";
        channelItem.icon = R.drawable.cnbc_tv18;
        dashboardList.add(channelItem);
        channelItem = new ChannelItem();
        channelItem.name = "ET Now";
        channelItem.icon = R.drawable.et_now;
        dashboardList.add(channelItem);
        channelItem = new ChannelItem();
        channelItem.name = "Zee Business";
        channelItem.icon = R.drawable.zee_business;
        dashboardList.add(channelItem);
        channelItem = new ChannelItem();
        channelItem.name = "5AAB Tv";
        channelItem.icon = R.drawable.aab5tv;
        dashboardList.add(channelItem);
        channelItem = new ChannelItem();
        channelItem.name = "Punjab TV";
        channelItem.icon = R.drawable.punjubtv;
        dashboardList.add(channelItem);
        channelItem = new ChannelItem();
        channelItem.name = "ABP Ananda";
        channelItem.icon = R.drawable.abp_ananda;
        dashboardList.add(channelItem);
        channelItem = new ChannelItem();
        channelItem.name = "Zee 24 Ghonta";
        channelItem.icon = R.drawable.zee_24ghonta;
        dashboardList.add(channelItem);
        channelItem = new ChannelItem();
        channelItem.name = "News Bangla";
        channelItem.icon = R.drawable.news_bangla;
        dashboardList.add(channelItem);
        channelItem = new ChannelItem();
        channelItem.name = "DD Kashmir";
        channelItem.icon = R.drawable.ddkashmir;
        dashboardList.add(channelItem);
        channelItem = new ChannelItem();
        channelItem.name = "Sahara Bihar";
        channelItem.icon = R.drawable.sahara_bihar;
        dashboardList.add(channelItem);
        channelItem = new ChannelItem();
        channelItem.name = "Somoy Rajasthan";
        channelItem.icon = R.drawable.somay_rajasthan;
        dashboardList.add(channelItem);
        channelItem = new ChannelItem();
        channelItem.name = "TV9 Telegu";
        channelItem.icon = R.drawable.tv9;
        dashboardList.add(channelItem);
        channelItem = new ChannelItem();
        channelItem.name = "Asianet Tamil";
        channelItem.icon = R.drawable.asinet_tamil;
        dashboardList.add(channelItem);
        channelItem = new ChannelItem();
        channelItem.name = "Prajaa TV";
        channelItem.icon = R.drawable.parajatv;
        dashboardList.add(channelItem);
        channelItem = new ChannelItem();
        channelItem.name = "Tamil Vision HD";
        channelItem.icon = R.drawable.tamil_vision;
        dashboardList.add(channelItem);

        // The adapter receives 36 entries in the order they were added.
        ChannelAdapter listAdapter = new ChannelAdapter(this, dashboardList);
        recyclerView.setAdapter(listAdapter);
        // Turns off nested scrolling for the list, so its scrolls are not passed to a scrolling
        // parent.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);
    }

    @Override
    public void onDestroy() {
        // Releasing frees the player's codecs and network resources. The player must not be used
        // after this, and it is released before super.onDestroy().
        player.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Only playWhenReady is cleared, so the player stays prepared and resuming does not reload
        // the stream.
        player.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        // For a live stream the default position is near the live edge, so after coming back the
        // viewer sees current content rather than the paused frame.
        player.seekToDefaultPosition();
        player.setPlayWhenReady(true);
        super.onResume();
    }
}
