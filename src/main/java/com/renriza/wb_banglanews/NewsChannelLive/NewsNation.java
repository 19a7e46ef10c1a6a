/*
 * Plays one live HLS news stream full screen with ExoPlayer and shows a list of other channels
 * under it in a single-column RecyclerView. onCreate builds the track selector and the player,
 * gives the player an HLS source that loads through a data-source factory obtained from the player
 * view, and then wires the custom controller buttons (back, speed, seek, play, pause, track
 * selection, fullscreen) to that one player. The player field is shared by every click handler and
 * by the lifecycle methods: onPause stops playback, onResume jumps to the default position and
 * resumes, and onDestroy releases it. The channel list is built in place and handed to
 * ChannelAdapter.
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

import com.google.android.exoplayer2.metadata.Metadata;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;


import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import w1.i1_2;
import w1.x1_2;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.video.VideoSize;

import com.google.android.exoplayer2.text.CueGroup;

import com.google.android.exoplayer2.source.TrackGroupArray;


import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import util.ListUtils;

public class NewsNation extends AppCompatActivity {
    public PlayerView playerView;
    public ExoPlayer player;
    /**
     * Read only once in onCreate to build the media source, so changing it after onCreate has no
     * effect on what is playing.
     */
    public String streamUrl = "https://m-c02-j2apps.s.loris.llnwd.net/hls/1062.NewsNation.in.m3u8";

    public boolean paused = false;
    public DefaultTrackSelector trackSelector;
    /**
     * Set to true when the track dialog is opened and checked before opening another one, so
     * repeated taps cannot stack dialogs; this class never sets it back to false itself.
     */
    public boolean castDialogShown;

    /**
     * Dialog entries in display order. The dialog reports the tapped position as an index, and the
     * click handler maps each index to a speed, so reordering this array means reordering those
     * branches too.
     */
    public String[] playbackSpeeds = {"0.25x", "0.5x", "Normal", "1.5x", "2x"};
    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.exo_player_india_news);
        ActionBar supportActionBar = getSupportActionBar();
        // Throws a NullPointerException right here if the activity theme provides no action bar,
        // rather than failing later inside hide().
        Objects.requireNonNull(supportActionBar);
        supportActionBar.hide();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Kept in a field because the track selection dialog later reads and changes this same
        // selector; it must be given to the builder before build(), since the player uses it from
        // then on.
        trackSelector = new DefaultTrackSelector(this);
        player = new ExoPlayer.Builder(this).setTrackSelector(trackSelector).build();
        playerView = (PlayerView) findViewById(R.id.ExoplayerView);

        // The returned factory is what the HLS source below uses to fetch the playlist and its
        // segments.
        DefaultHttpDataSource.Factory factory = android.support.v4.media.a_2.s(playerView, player);

        // HlsMediaSource treats the URL as an HLS playlist whatever its extension, so a non-HLS
        // URL in streamUrl fails at playback time, not here.
        HlsMediaSource hlsMediaSource =  new HlsMediaSource.Factory(factory).createMediaSource(MediaItem.fromUri(streamUrl));
        player.setMediaSource(hlsMediaSource);

        // prepare() starts loading the playlist; with playWhenReady set to true, playback begins
        // by itself once enough is buffered, so no separate play() call is needed.
        player.prepare();
        player.setPlayWhenReady(true);


        // These views are looked up inside playerView because they belong to its controller
        // layout; if an id is missing, the lookup returns null and the setOnClickListener calls
        // below throw.
        ImageView fwd = (ImageView) playerView.findViewById(R.id.fwd);
        ImageView rew = (ImageView) playerView.findViewById(R.id.rew);
        ImageView TrakSelction = (ImageView) playerView.findViewById(R.id.exo_track_selection_view);
// playback Speed
        ImageView playback_Speed = (ImageView) playerView.findViewById(R.id.exo_playback_speed);
        TextView speedText = (TextView) playerView.findViewById(R.id.speed);

        ImageView BackBtn = (ImageView) playerView.findViewById(R.id.BtnBack);
        TextView txtTitle = (TextView) playerView.findViewById(R.id.Title);
        // The launching intent must carry a "Title" string extra; without it getStringExtra
        // returns null and toString() throws, which stops the activity from starting.
        txtTitle.setText(getIntent().getStringExtra("Title").toString());

        BackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through the normal back handling, so the activity finishes and onPause and
                // onDestroy run, which stops and releases the player.
                onBackPressed();
            }
        });

        playback_Speed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder alert = new AlertDialog.Builder(NewsNation.this);
                alert.setTitle("Playback Speed");
                alert.setItems(playbackSpeeds, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // The branches are separate ifs, but which holds a single index, so
                        // exactly one runs. Example: tapping "1.5x" gives which == 3, which shows
                        // the label "1.5X" and sets speed 1.5f; pitch stays 1.0f in every branch,
                        // so voices are sped up without sounding higher.
                        if (which == 0) {
                            speedText.setVisibility(View.VISIBLE);
                            speedText.setText("0.25X");
                            float speed = 0.25f;
                            float pitch = 1.0f;
                            PlaybackParameters playbackParams = new PlaybackParameters(speed, pitch);
                            player.setPlaybackParameters(playbackParams);
                        }
                        if (which == 1) {
                            speedText.setVisibility(View.VISIBLE);
                            speedText.setText("0.5X");
                            float speed = 0.5f;
                            float pitch = 1.0f;
                            PlaybackParameters playbackParams = new PlaybackParameters(speed, pitch);
                            player.setPlaybackParameters(playbackParams);

                        }
                        if (which == 2) {
                            // Normal speed hides the label instead of showing text, so the overlay
                            // only appears while playback runs at a non-default rate.
                            speedText.setVisibility(View.GONE);
                            float speed = 1.0f;
                            float pitch = 1.0f;
                            PlaybackParameters playbackParams = new PlaybackParameters(speed, pitch);
                            player.setPlaybackParameters(playbackParams);
                        }
                        if (which == 3) {
                            speedText.setVisibility(View.VISIBLE);
                            speedText.setText("1.5X");
                            float speed = 1.5f;
                            float pitch = 1.0f;
                            PlaybackParameters playbackParams = new PlaybackParameters(speed, pitch);
                            player.setPlaybackParameters(playbackParams);
                        }
                        if (which == 4) {
                            speedText.setVisibility(View.VISIBLE);
                            speedText.setText("2X");
                            float speed = 2.0f;
                            float pitch = 1.0f;
                            PlaybackParameters playbackParams = new PlaybackParameters(speed, pitch);
                            player.setPlaybackParameters(playbackParams);
                        }

                    }
                });
                alert.show();

            }
        });
        fwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Positions are in milliseconds, so this jumps 10 seconds ahead; no upper bound is
                // checked here.
                player.seekTo(player.getCurrentPosition() + 10000);
            }
        });
        rew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The target is checked first so the seek never goes below zero. Example: at 4000
                // ms, 4000 - 10000 = -6000, so it seeks to 0; at 25000 ms it seeks to 15000.
                long reduceValue = player.getCurrentPosition() - 10000;
                if (reduceValue < 0)
                    player.seekTo(0);
                else {
                    player.seekTo(player.getCurrentPosition() - 10000);
                }
            }
        });
        ((ImageView) playerView.findViewById(R.id.fullscreen)).setOnClickListener(new FullscreenClickListener(this, 25));
// Play
        findViewById(R.id.exo_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                player.setPlayWhenReady(true);
            }
        });
// Pause
        findViewById(R.id.exo_pause).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                player.setPlayWhenReady(false);
            }
        });
        // Every callback body in this listener is empty, so registering it changes nothing about
        // playback; any reaction to player events would have to be added inside these methods.
        player.addListener(new i1_2.d_2() {

            @Override
            public void onPlaybackStateChanged(int i) {

            }

            @Override
            public void onPlayerError(PlaybackException playbackException) {

            }

            @Override
            public void onPositionDiscontinuity(Player.PositionInfo positionInfo, Player.PositionInfo positionInfo1, int i) {

            }

            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {

            }

            @Override
            public void onRepeatModeChanged(int i) {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean z) {

            }

            @Override
            public void onRenderedFirstFrame() {

            }

            @Override
            public void onSeekProcessed() {

            }

            @Override
            public void onPlayerErrorChanged(PlaybackException playbackException) {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onVideoSizeChanged(VideoSize videoSize) {

            }

            @Override
            public void onAvailableCommandsChanged(Player.Commands commands) {

            }

            @Override
            public void onPlaybackSuppressionReasonChanged(int i) {

            }

            @Override
            public void onPlayWhenReadyChanged(boolean z, int i) {

            }


            @Override
            public void U(x1_2 timeline2, int i) {

            }

            @Override
            public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {

            }

            @Override
            public void onIsPlayingChanged(boolean z) {

            }


            @Override
            public void onSurfaceSizeChanged(int i, int i1) {

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void onIsLoadingChanged(boolean z) {

            }

            @Override
            public void onCues(List list) {

            }

            @Override
            public void onEvents(Player player, Player.Events events) {

            }

            @Override
            public void onMediaItemTransition(MediaItem mediaItem, int i) {

            }

            @Override
            public void onDeviceVolumeChanged(int i, boolean z) {

            }

            @Override
            public void onLoadingChanged(boolean z) {

            }

            @Override
            public void onCues(CueGroup cueGroup) {

            }

            @Override
            public void onMetadata(Metadata metadata) {

            }

            @Override
            public void onAudioSessionIdChanged(int i) {

            }


            @Override
            public void onPlayerStateChanged(boolean z, int i) {

            }

            @Override
            public void onSkipSilenceEnabledChanged(boolean z) {

            }


        });
        // Empty as well, so showing or hiding the controller triggers no extra work.
        playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int i) {
            }
        });

        TrakSelction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // canShow keeps the dialog from opening before the selector has tracks to offer,
                // and the flag blocks a second dialog while it is set. The dialog is shown through
                // the support fragment manager with no tag, and it receives the same trackSelector
                // the player was built with, so choices made there apply to the live stream.
                if (!castDialogShown && TrackSelectionDialog.canShow(trackSelector)) {
                    castDialogShown = true;
                    TrackSelectionDialog.create(trackSelector, new DismissFlagResetterC(NewsNation.this, 14)).show(getSupportFragmentManager(), null);
                }
            }
        });
//////Recycler View
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView_NewsChannelTv);
        // A span count of 1 makes the grid a single column, so it behaves like a plain vertical
        // list.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        ArrayList<ChannelItem> list = new ArrayList<>();
        {
            // Each ChannelItem is filled in and then passed to ListUtils.addAndCreateNext, whose
            // returned object becomes the next item to fill. The last one is appended with
            // list.add directly. The order of these blocks is the order shown on screen.
            ChannelItem item = new ChannelItem();
            item.name = "ABP News";
            item.imageResId = R.drawable.abp_news;
            ChannelItem item2 = ListUtils.addAndCreateNext(list, item);
            item2.name = "NEWS 24";
            item2.imageResId = R.drawable.news24;
            ChannelItem item3 = ListUtils.addAndCreateNext(list, item2);
            item3.name = "Zee News";
            item3.imageResId = R.drawable.zee_news;
            ChannelItem item4 = ListUtils.addAndCreateNext(list, item3);
            item4.name = "Aaj Tak";
            item4.imageResId = R.drawable.ajjtak;
            ChannelItem item5 = ListUtils.addAndCreateNext(list, item4);
            item5.name = "R Bharat";
            item5.imageResId = R.drawable.ic_rtv;
            ChannelItem item6 = ListUtils.addAndCreateNext(list, item5);
            item6.name = "ABP Marathi";
            item6.imageResId = R.drawable.abp_majha;
            ChannelItem item7 = ListUtils.addAndCreateNext(list, item6);
            item7.name = "INDIA TV";
            item7.imageResId = R.drawable.india_tv;
            ChannelItem item8 = ListUtils.addAndCreateNext(list, item7);
            item8.name = "NDTV Live";
            item8.imageResId = R.drawable.ndtv;
            ChannelItem item9 = ListUtils.addAndCreateNext(list, item8);
            item9.name = "NDTV 24X7";
            item9.imageResId = R.drawable.ndtv_24;
            ChannelItem item10 = ListUtils.addAndCreateNext(list, item9);
            item10.name = "India News";
            item10.imageResId = R.drawable.india_news;
            ChannelItem item11 = ListUtils.addAndCreateNext(list, item10);
            item11.name = "Times Now HD";
            item11.imageResId = R.drawable.times_now;
            ChannelItem item12 = ListUtils.addAndCreateNext(list, item11);
            item12.name = "News Nation";
            item12.imageResId = R.drawable.news_nation;
            ChannelItem item13 = ListUtils.addAndCreateNext(list, item12);
            item13.name = "1st India";
            item13.imageResId = R.drawable.s1t_india;
            ChannelItem item14 = ListUtils.addAndCreateNext(list, item13);
            item14.name = "TV9 Bharat";
            item14.imageResId = R.drawable.tv9barat;
            ChannelItem item15 = ListUtils.addAndCreateNext(list, item14);
            item15.name = "NewsX";
            item15.imageResId = R.drawable.news_x;
            ChannelItem item16 = ListUtils.addAndCreateNext(list, item15);
            item16.name = "Lok Sabha";
            item16.imageResId = R.drawable.lok_sava;
            ChannelItem item17 = ListUtils.addAndCreateNext(list, item16);
            item17.name = "Assam Talks";
            item17.imageResId = R.drawable.assam_talks;
            ChannelItem item18 = ListUtils.addAndCreateNext(list, item17);
            item18.name = "Pratidin Times";
            item18.imageResId = R.drawable.pratidintime;
            ChannelItem item19 = ListUtils.addAndCreateNext(list, item18);
            item19.name = "ABP Ganga";
            item19.imageResId = R.drawable.abp_ganga;
            ChannelItem item20 = ListUtils.addAndCreateNext(list, item19);
            item20.name = "Hindi Khabar";
            item20.imageResId = R.drawable.hindi_khabar;
            ChannelItem item21 = ListUtils.addAndCreateNext(list, item20);
            item21.name = "CNBC Awaz";
            item21.imageResId = R.drawable.cnbc_awaz;
            ChannelItem item22 = ListUtils.addAndCreateNext(list, item21);
            item22.name = "CNBC TV18";
            item22.imageResId = R.drawable.cnbc_tv18;
            ChannelItem item23 = ListUtils.addAndCreateNext(list, item22);
            item23.name = "ET Now";
            item23.imageResId = R.drawable.et_now;
            ChannelItem item24 = ListUtils.addAndCreateNext(list, item23);
            item24.name = "Zee Business";
            item24.imageResId = R.drawable.zee_business;
            ChannelItem item25 = ListUtils.addAndCreateNext(list, item24);
            item25.name = "5AAB Tv";
            item25.imageResId = R.drawable.aab5tv;
            ChannelItem item26 = ListUtils.addAndCreateNext(list, item25);
            item26.name = "Punjab TV";
            item26.imageResId = R.drawable.punjubtv;
            ChannelItem item27 = ListUtils.addAndCreateNext(list, item26);
            item27.name = "ABP Ananda";
            item27.imageResId = R.drawable.abp_ananda;
            ChannelItem item28 = ListUtils.addAndCreateNext(list, item27);
            item28.name = "Zee 24 Ghonta";
            item28.imageResId = R.drawable.zee_24ghonta;
            ChannelItem item29 = ListUtils.addAndCreateNext(list, item28);
            item29.name = "News Bangla";
            item29.imageResId = R.drawable.news_bangla;
            ChannelItem item30 = ListUtils.addAndCreateNext(list, item29);
            item30.name = "DD Kashmir";
            item30.imageResId = R.drawable.ddkashmir;
            ChannelItem item31 = ListUtils.addAndCreateNext(list, item30);
            item31.name = "Sahara Bihar";
            item31.imageResId = R.drawable.sahara_bihar;
            ChannelItem item32 = ListUtils.addAndCreateNext(list, item31);
            item32.name = "Somoy Rajasthan";
            item32.imageResId = R.drawable.somay_rajasthan;
            ChannelItem item33 = ListUtils.addAndCreateNext(list, item32);
            item33.name = "TV9 Telegu";
            item33.imageResId = R.drawable.tv9;
            ChannelItem item34 = ListUtils.addAndCreateNext(list, item33);
            item34.name = "Asianet Tamil";
            item34.imageResId = R.drawable.asinet_tamil;
            ChannelItem item35 = ListUtils.addAndCreateNext(list, item34);
            item35.name = "Prajaa TV";
            item35.imageResId = R.drawable.parajatv;
            ChannelItem item36 = ListUtils.addAndCreateNext(list, item35);
            item36.name = "Tamil Vision HD";
            item36.imageResId = R.drawable.tamil_vision;
            list.add(item36);
        }
        // The adapter gets this activity and the finished list; nothing else changes the list
        // afterwards, so it is built completely before it is attached.
        recyclerView.setAdapter(new ChannelAdapter(this, list));


        // With nested scrolling turned off, the RecyclerView does not run its own nested scroll
        // against a scrolling parent, so the page scrolls as a whole.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);
    }

    @Override
    public void onDestroy() {
        // release() frees the player's decoders and network resources. No handler may use player
        // after this point, and it runs before super.onDestroy() so the player is released while
        // the activity still exists.
        player.release();
        super.onDestroy();
    }
    @Override
    public void onPause() {

        // Only playWhenReady is cleared, so the player keeps its prepared stream and can resume
        // quickly in onResume.
        player.setPlayWhenReady(false);
        super.onPause();

    }
    @Override
    public void onResume() {
        // onResume also runs right after onCreate on first start, not only after onPause. For a
        // live stream the default position is the live edge, so coming back from the background
        // jumps to the current broadcast instead of replaying what was buffered before the pause.
        player.seekToDefaultPosition();
        player.setPlayWhenReady(true);
        super.onResume();

    }
}
