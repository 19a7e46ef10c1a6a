/*
 * Plays one live HLS stream full-screen in an ExoPlayer view with custom overlay controls, and
 * shows a fixed list of other channels beneath it. onCreate builds the player around a
 * DefaultTrackSelector, attaches the HLS source and starts playback. It then wires back, speed,
 * seek, fullscreen, play/pause and track-selection buttons, each acting on the same player field.
 * The same track selector instance is shared between the player and the track-selection dialog,
 * and the requestInProgress flag keeps that dialog from opening twice. The lifecycle overrides
 * pause playback when the screen leaves the foreground, jump to the default position and resume on
 * return, and release the player when the activity is destroyed.
 */
package com.renriza.wb_banglanews.NewsChannelLive;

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
import model.ChannelItem;
import app.ui.click.ChannelClickListener2;
import app.ui.click.DismissFlagResetterB;

import com.renriza.wb_banglanews.R;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.TracksInfo;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.video.VideoSize;

import helper.TrackSelectionDialog;

import w1.i1_2;
import w1.r_2;
import w1.s1_2;

import util.ListUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NDTVLive extends AppCompatActivity {

    /**
     * Built in onCreate and then used by every click listener and lifecycle override; once
     * onDestroy releases it, nothing may call it again.
     */
    public ExoPlayer player;
    public PlayerView playerView;
    /**
     * HLS master playlist address handed to HlsMediaSource in onCreate; this is the only stream
     * the screen plays, and changing it switches the feed.
     */
    public String streamUrl = "https://ndtvindiaelemarchana.akamaized.net//hls//live//2003679//ndtvindia//ndtvindiamaster.m3u8?checkedby:iptvcat.net";
    /**
     * One instance goes to the player builder and also to TrackSelectionDialog, so a choice made
     * in the dialog changes the tracks of the running player.
     */
    public DefaultTrackSelector trackSelector;
    /**
     * requestInProgress is set just before the track dialog opens, and a second tap on the track
     * button is ignored while it is true.
     */
    public boolean isLive = false, requestInProgress;
    /**
     * Labels for the speed dialog; the click handler branches on their index, so reordering this
     * array changes which speed each label sets (index 2, "Normal", means 1x).
     */
    public String[] playbackSpeeds = new String[]{"0.25x", "0.5x", "Normal", "1.5x", "2x"};

    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.exo_player_india_news);

        ActionBar supportActionBar = getSupportActionBar();
        // requireNonNull throws a NullPointerException if the activity theme gives no action bar,
        // so the theme must supply one for hide() to run.
        Objects.requireNonNull(supportActionBar);
        supportActionBar.hide();
        // Together with the hidden action bar, this flag lets the video fill the whole screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        trackSelector = new DefaultTrackSelector(this);
        // The track selector is stored in the builder before the player is constructed. checkState
        // throws IllegalStateException if q is already true, and q is set to true right before
        // s1_2 is built from the builder.
        r_2.b_2 playerBuilder = new r_2.b_2(this);
        playerBuilder.e = ListUtils.checkedSupplier(!playerBuilder.q, trackSelector, 0);
        Assertions.checkState(!playerBuilder.q);
        playerBuilder.q = true;
        player = new s1_2(playerBuilder);
        playerView = findViewById(R.id.ExoplayerView);
        // The returned HTTP data source factory is what the HLS factory on the next line uses to
        // load the playlist and its segments.
        DefaultHttpDataSource.Factory dataSourceFactory = android.support.v4.media.a_2.s(playerView, player);
        HlsMediaSource mediaSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(streamUrl));
        player.setMediaSource(mediaSource);
        // prepare starts loading the source, and setPlayWhenReady(true) lets playback begin as
        // soon as enough is buffered, with no tap needed.
        player.prepare();
        player.setPlayWhenReady(true);
        // These controls are looked up inside playerView rather than the activity because they sit
        // in the player's controller layout.
        ImageView ivFastForward = playerView.findViewById(R.id.fwd);
        ImageView ivFastRewind = playerView.findViewById(R.id.rew);
        ImageView ivTrackSelector = playerView.findViewById(R.id.exo_track_selection_view);
        final ImageView ivSpeedSelector = playerView.findViewById(R.id.exo_playback_speed);
        final TextView tvSpeed = playerView.findViewById(R.id.speed);
        ImageView btnBack = playerView.findViewById(R.id.BtnBack);
        TextView channelName = playerView.findViewById(R.id.Title);
        // The launching intent must carry a "Title" string extra: without it getStringExtra
        // returns null and the toString call throws, ending onCreate.
        channelName.setText(getIntent().getStringExtra("Title").toString());
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        ivSpeedSelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh dialog is built on every tap, listing the playbackSpeeds labels; the
                // chosen index alone decides the speed.
                AlertDialog.Builder builder = new AlertDialog.Builder(NDTVLive.this);
                builder.setTitle("Playback Speed");
                builder.setItems(playbackSpeeds, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Each branch sets speed with pitch left at 1. For example, tapping "1.5x"
                        // gives i = 3, so the overlay label reads 1.5X and playback runs at 1.5
                        // times normal.
                        if (i == 0) {
                            tvSpeed.setVisibility(View.VISIBLE);
                            tvSpeed.setText("0.25X");
                            PlaybackParameters param = new PlaybackParameters(0.25f, 1);
                            player.setPlaybackParameters(param);
                        }
                        if (i == 1) {
                            tvSpeed.setVisibility(View.VISIBLE);
                            tvSpeed.setText("0.5X");
                            PlaybackParameters param = new PlaybackParameters(0.5f, 1);
                            player.setPlaybackParameters(param);
                        }
                        if (i == 2) {
                            // Normal speed hides the speed label instead of showing "1X", so a
                            // visible label always means a non-normal speed.
                            tvSpeed.setVisibility(View.GONE);
                            PlaybackParameters param = new PlaybackParameters(1f, 1);
                            player.setPlaybackParameters(param);
                        }
                        if (i == 3) {
                            tvSpeed.setVisibility(View.VISIBLE);
                            tvSpeed.setText("1.5X");
                            PlaybackParameters param = new PlaybackParameters(1.5f, 1);
                            player.setPlaybackParameters(param);
                        }
                        if (i == 4) {
                            tvSpeed.setVisibility(View.VISIBLE);
                            tvSpeed.setText("2X");
                            PlaybackParameters param = new PlaybackParameters(2f, 1);
                            player.setPlaybackParameters(param);
                        }

                    }
                });

                builder.show();
            }
        });
        ivFastForward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skips 10 000 ms (10 s) ahead of the current position.
                long position = player.getCurrentPosition() + 10000;
                player.seekTo(position);
            }
        });
        ivFastRewind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes back 10 s but clamps at the start: from 4 000 ms the target would be -6
                // 000, so it seeks to 0 instead.
                long position = player.getCurrentPosition() - 10000;
                if (position < 0) {
                    player.seekTo(0);
                } else {
                    player.seekTo(position);
                }
            }
        });
        ImageView ivFullscreen = playerView.findViewById(R.id.fullscreen);
        // The fullscreen button is handled by ChannelClickListener2, which is given this activity
        // and the value 20.
        ivFullscreen.setOnClickListener(new ChannelClickListener2(this, 20));
        findViewById(R.id.exo_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Play and pause only toggle playWhenReady. The player keeps its loaded media and
                // position, so resuming continues from where it stopped.
                player.setPlayWhenReady(true);
            }
        });


        findViewById(R.id.exo_pause).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                player.setPlayWhenReady(false);
            }
        });

        // All of this listener's callbacks have empty bodies, so registering it adds no reaction
        // to player events.
        player.addListener(new i1_2.d_2() {
            public void B(int playbackState) {
            }

            public void D(PlaybackException error) {
            }

            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
            }

            public void G(MediaMetadata mediaMetadata) {
            }

            public void I(int i) {
            }

            public void J(boolean playWhenReady) {
            }

            public void K() {
            }

            public void L() {
            }

            public void M(PlaybackException error) {
            }

            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
            }

            public void onTracksInfoChanged(TracksInfo tracksInfo) {
            }

            public void onAvailableCommandsChanged(Player.Commands commands) {
            }

            public void S(int reason) {
            }

            public void T(boolean playWhenReady, int playbackState) {
            }

            public void onTimelineChanged(Timeline timeline, int reason) {
            }

            public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
            }

            public void Z(boolean b) {
            }

            public void onSurfaceSizeChanged(int width, int height) {
            }

            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelector) {
            }

            public void h(boolean loading) {
            }

            public void j(List cues) {
            }

            public void onEvents(Player player, Player.Events events) {
            }

            public void onMediaItemTransition(MediaItem mediaItem, @Player.MediaItemTransitionReason int reason) {
            }

            public void onDeviceVolumeChanged(int volume, boolean muted) {
            }

            public void n0(boolean b) {
            }

            public void onVideoSizeChanged(VideoSize videoSize) {
            }

            public void onMetadata(Metadata metadata) {
            }

            public void x(int state) {
            }

            public void y(boolean value, int reason) {
            }

            public void z(boolean b) {
            }
        });
        playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {
            }
        });
        ivTrackSelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog opens only when no request is pending and
                // TrackSelectionDialog.canShow accepts the shared selector; the flag is set before
                // show so a quick second tap is rejected.
                if (!requestInProgress && TrackSelectionDialog.canShow(trackSelector)) {
                    requestInProgress = true;
                    // the dismiss listener clears requestInProgress again
                    TrackSelectionDialog.create(trackSelector, new DismissFlagResetterB(NDTVLive.this, 20)).show(NDTVLive.this.getSupportFragmentManager(), null);
                }
            }
        });


        // Channel list shown below the player.
        RecyclerView RVChannel = findViewById(R.id.recyclerView_NewsChannelTv);
        // A span count of 1 puts exactly one channel in each row.
        RVChannel.setLayoutManager(new GridLayoutManager(this, 1));
        boolean nestedScrollingEnabled = false;
        final ArrayList<ChannelItem> channelItems = new ArrayList<ChannelItem>();

        // addAndCreateNext stores the filled item and hands back a fresh one
        ChannelItem channelItem = new ChannelItem();
        // Each block fills the current item's display name and drawable, then swaps in the next
        // item. The list ends with 36 entries, and their order here is the order on screen.
        channelItem.name = "ABP News";
        channelItem.image = R.drawable.abp_news;
        channelItem = ListUtils.addAndCreateNext(channelItems, channelItem);
        channelItem.name = "NEWS 24";
        channelItem.image = R.drawable.news24;
        channelItem = ListUtils.addAndCreateNext(channelItems, channelItem);
        channelItem.name = "Zee News";
        channelItem.image = R.drawable.zee_news;
        channelItem = ListUtils.addAndCreateNext(channelItems, channelItem);
        channelItem.name = "Aaj Tak";
        channelItem.image = R.drawable.ajjtak;
        channelItem = ListUtils.addAndCreateNext(channelItems, channelItem);
        channelItem.name = "R Bharat";
        channelItem.image = R.drawable.ic_rtv;
        channelItem = ListUtils.addAndCreateNext(channelItems, channelItem);
        channelItem.name = "ABP Marathi";
        channelItem.image = R.drawable.abp_majha;
        channelItem = ListUtils.addAndCreateNext(channelItems, channelItem);
        channelItem.name = "INDIA TV";
        channelItem.image = R.drawable.india_tv;
        channelItem = ListUtils.addAndCreateNext(channelItems, channelItem);
        channelItem.name = "NDTV Live";
        channelItem.image = R.drawable.ndtv;
        channelItem = ListUtils.addAndCreateNext(channelItems, channelItem);
        channelItem.name = "NDTV 24X7";
        channelItem.image = R.drawable.ndtv_24;
        channelItem = ListUtils.addAndCreateNext(channelItems, channelItem);
        channelItem.name = "India News";
        channelItem.image = R.drawable.india_news;
        channelItem = ListUtils.addAndCreateNext(channelItems, channelItem);
        channelItem.name = "Times Now HD";
        channelItem.image = R.drawable.times_now;
        channelItem = ListUtils.addAndCreateNext(channelItems, channelItem);
        channelItem.name = "News Nation";
        channelItem.image = R.drawable.news_nation;
        channelItem = ListUtils.addAndCreateNext(channelItems, channelItem);
        channelItem.name = "1st India";
        channelItem.image = R.drawable.s1t_india;
        channelItem = ListUtils.addAndCreateNext(channelItems, channelItem);
        channelItem.name = "TV9 Bharat";
        channelItem.image = R.drawable.tv9barat;
        channelItem = ListUtils.addAndCreateNext(channelItems, channelItem);
        channelItem.name = "NewsX";
        channelItem.image = R.drawable.news_x;
        channelItem = ListUtils.addAndCreateNext(channelItems, channelItem);
        channelItem.name = "Lok Sabha";
        channelItem.image = R.drawable.lok_sava;
        channelItem = ListUtils.addAndCreateNext(channelItems, channelItem);
        channelItem.name = "Assam Talks";
        channelItem.image = R.drawable.assam_talks;
        channelItem = ListUtils.addAndCreateNext(channelItems, channelItem);
        channelItem.name = "Pratidin Times";
        channelItem.image = R.drawable.pratidintime;
        channelItem = ListUtils.addAndCreateNext(channelItems, channelItem);


        // The blank-line groups are only visual; the items continue the same single list in
        // sequence.
        channelItem.name = "ABP Ganga";
        channelItem.image = R.drawable.abp_ganga;
        channelItem = ListUtils.addAndCreateNext(channelItems, channelItem);
        channelItem.name = "Hindi Khabar";
        channelItem.image = R.drawable.hindi_khabar;
        channelItem = ListUtils.addAndCreateNext(channelItems, channelItem);
        channelItem.name = "CNBC Awaz";
        channelItem.image = R.drawable.cnbc_awaz;
        channelItem = ListUtils.addAndCreateNext(channelItems, channelItem);
        channelItem.name = "CNBC TV18";
        channelItem.image = R.drawable.cnbc_tv18;
        channelItem = ListUtils.addAndCreateNext(channelItems, channelItem);
        channelItem.name = "ET Now";
        channelItem.image = R.drawable.et_now;
        channelItem = ListUtils.addAndCreateNext(channelItems, channelItem);
        channelItem.name = "Zee Business";
        channelItem.image = R.drawable.zee_business;
        channelItem = ListUtils.addAndCreateNext(channelItems, channelItem);


        channelItem.name = "5AAB Tv";
        channelItem.image = R.drawable.aab5tv;
        channelItem = ListUtils.addAndCreateNext(channelItems, channelItem);
        channelItem.name = "Punjab TV";
        channelItem.image = R.drawable.punjubtv;
        channelItem = ListUtils.addAndCreateNext(channelItems, channelItem);

        channelItem.name = "ABP Ananda";
        channelItem.image = R.drawable.abp_ananda;
        channelItem = ListUtils.addAndCreateNext(channelItems, channelItem);

        channelItem.name = "Zee 24 Ghonta";
        channelItem.image = R.drawable.zee_24ghonta;
        channelItem = ListUtils.addAndCreateNext(channelItems, channelItem);
        channelItem.name = "News Bangla";
        channelItem.image = R.drawable.news_bangla;
        channelItem = ListUtils.addAndCreateNext(channelItems, channelItem);

        channelItem.name = "DD Kashmir";
        channelItem.image = R.drawable.ddkashmir;
        channelItem = ListUtils.addAndCreateNext(channelItems, channelItem);
        channelItem.name = "Sahara Bihar";
        channelItem.image = R.drawable.sahara_bihar;
        channelItem = ListUtils.addAndCreateNext(channelItems, channelItem);
        channelItem.name = "Somoy Rajasthan";
        channelItem.image = R.drawable.somay_rajasthan;
        channelItem = ListUtils.addAndCreateNext(channelItems, channelItem);
        channelItem.name = "TV9 Telegu";
        channelItem.image = R.drawable.tv9;
        channelItem = ListUtils.addAndCreateNext(channelItems, channelItem);

        channelItem.name = "Asianet Tamil";
        channelItem.image = R.drawable.asinet_tamil;
        channelItem = ListUtils.addAndCreateNext(channelItems, channelItem);
        channelItem.name = "Prajaa TV";
        channelItem.image = R.drawable.parajatv;
        channelItem = ListUtils.addAndCreateNext(channelItems, channelItem);
        channelItem.name = "Tamil Vision HD";
        channelItem.image = R.drawable.tamil_vision;
        // The last item is added with a plain add because no further item needs to be created.
        channelItems.add(channelItem);

        // The adapter receives the finished list, so later additions to channelItems would not
        // show unless the adapter is notified.
        RVChannel.setAdapter(new ChannelAdapter(this, channelItems));
        // Nested scrolling is turned off for the list once its adapter is in place.
        ViewCompat.setNestedScrollingEnabled(RVChannel, nestedScrollingEnabled);


    }

    public void onDestroy() {
        // Releasing frees the player's decoders and network loading; it must happen here because
        // no later callback touches the player.
        player.release();
        super.onDestroy();
    }

    public void onPause() {
        // Only playWhenReady is cleared, so the player and its buffer survive for onResume rather
        // than being rebuilt.
        player.setPlayWhenReady(false);
        super.onPause();
    }

    public void onResume() {
        // Rather than continuing from the paused position, playback jumps to the current item's
        // default position and restarts. This also runs right after onCreate, where it repeats the
        // start request already made there.
        player.seekToDefaultPosition();
        player.setPlayWhenReady(Boolean.TRUE);
        super.onResume();
    }
}
