/*
 * Plays one live HLS news stream full screen with ExoPlayer and shows a list of other channels
 * beneath it. onCreate builds the player around a DefaultTrackSelector, attaches the stream's
 * media source, prepares it and starts playback. It then wires the overlay controls inside the
 * player view: back, a speed dialog, ten-second seeks, fullscreen, play and pause, and track
 * selection. The track dialog reuses the same trackSelector, and dialogShown stops a second dialog
 * from opening while one is up. A single-column RecyclerView receives a fixed list of 36 channel
 * entries. onPause stops playback, onResume restarts it and onDestroy releases the player, so
 * player must already be built in onCreate before any of them runs.
 */
package com.renriza.wb_banglanews.NewsChannelLive;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.channel.ChannelAdapter;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.renriza.wb_banglanews.R;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;

import util.ListUtils;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.TracksInfo;

import helper.TrackSelectionDialog;

import java.util.ArrayList;
import java.util.List;
import app.ui.click.ChannelClickListener;

import app.ui.click.DismissFlagResetterA;

import com.google.android.exoplayer2.metadata.Metadata;

import model.ChannelItem;

import com.google.android.exoplayer2.source.TrackGroupArray;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;


import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.video.VideoSize;

import androidx.core.view.ViewCompat;
import w1.i1_2;

    public class NDTV24x7 extends AppCompatActivity {
        /**
         * Built in onCreate and given to both the player builder and the track selection dialog,
         * so a choice made in the dialog applies to the running player.
         */
        public DefaultTrackSelector trackSelector;
        /**
         * Address of the HLS master playlist. It is read only once, in onCreate, so changing the
         * field afterwards does not affect the current player.
         */
        public String streamUrl = "https://ndtv24x7elemarchana.akamaized.net/hls/live/2003678/ndtv24x7/master.m3u8?checkedby:iptvcat.net";
        /**
         * Built in onCreate and released in onDestroy; the button handlers and onPause and
         * onResume all expect it to exist already.
         */
        public ExoPlayer player;
        public PlayerView playerView;
        /**
         * Starts false and is set true when the track dialog opens; while it is true, taps on the
         * track button do nothing.
         */
        public boolean dialogShown;
        public boolean isInitialized = false;
        /**
         * Labels for the speed dialog. The position of each label is the which value its click
         * handler checks, so entries must keep this order; for example, index 3 is "1.5x" and
         * selects speed 1.5.
         */
        public String[] playbackSpeeds = {"0.25x", "0.5x", "Normal", "1.5x", "2x"};

        @SuppressLint("SetJavaScriptEnabled")
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.exo_player_india_news);
            ActionBar actionBar = getSupportActionBar();
            // getSupportActionBar returns null when the theme has no action bar, so this screen
            // needs a theme that provides one. Hiding it and adding FLAG_FULLSCREEN gives the
            // whole screen to the player.
            actionBar.hide();
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // The selector must exist before the builder takes it, because the same instance is
            // later passed to TrackSelectionDialog.
            trackSelector = new DefaultTrackSelector(this);
            ExoPlayer.Builder exoPlayerBuilder = new ExoPlayer.Builder(this);
            exoPlayerBuilder.setTrackSelector(trackSelector);
            this.player = exoPlayerBuilder.build();

            this.playerView = findViewById(R.id.ExoplayerView);

            // The HTTP data source factory returned here feeds the HLS factory, which builds the
            // media source for streamUrl.
            DefaultHttpDataSource.Factory factoryBuilder = android.support.v4.media.a_2.s(playerView, player);
            HlsMediaSource.Factory mediaSourceFactory = new HlsMediaSource.Factory(factoryBuilder);
            HlsMediaSource mediaSource = mediaSourceFactory.createMediaSource(MediaItem.fromUri(streamUrl));
            // The steps run in order: set the source, prepare it, then set playWhenReady. Together
            // they start loading the live stream at once and begin playback as soon as enough is
            // buffered.
            player.setMediaSource(mediaSource);
            player.prepare();
            player.setPlayWhenReady(true);

            // Each lookup below is cast and used without a null check, so the player view's layout
            // must contain every one of these ids.
            ImageView fwdbtn = (ImageView) playerView.findViewById(R.id.fwd);
            ImageView rewbtn = (ImageView) playerView.findViewById(R.id.rew);
            ImageView trackSelectionButton = (ImageView) playerView.findViewById(R.id.exo_track_selection_view);
            ImageView Speed = (ImageView) playerView.findViewById(R.id.exo_playback_speed);
            TextView speed = (TextView) playerView.findViewById(R.id.speed);
            ImageView BtnBack = (ImageView) playerView.findViewById(R.id.BtnBack);
            TextView Title = (TextView) playerView.findViewById(R.id.Title);
            // The launching intent is expected to carry a "Title" string extra; its text becomes
            // the overlay title.
            Title.setText(getIntent().getStringExtra("Title").toString());
            BtnBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Goes through the activity's normal back handling, the same path as the
                    // system back key.
                    onBackPressed();
                }
            });
            Speed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A new dialog is built on every tap. Its items come from playbackSpeeds, so
                    // the index passed to onClick lines up with that array.
                    AlertDialog.Builder builder = new AlertDialog.Builder(NDTV24x7.this);
                    builder.setTitle("Playback Speed");
                    builder.setItems(playbackSpeeds, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Change the playback speed based on the selected option
                            if (which == 0) {
                                // Each branch shows the speed label and sets the speed, with pitch
                                // held at 1. For example, which 0 sets speed 0.25, so ten seconds
                                // of stream take forty seconds to play.
                                speed.setVisibility(View.VISIBLE);
                                speed.setText("0.25X");
                                PlaybackParameters param = new PlaybackParameters(0.25f, 1f);
                                player.setPlaybackParameters(param);
                            }

                            if (which == 1) {
                                speed.setVisibility(View.VISIBLE);
                                speed.setText("0.5X");
                                PlaybackParameters param = new PlaybackParameters(0.5f, 1f);
                                player.setPlaybackParameters(param);
                            }
                            if (which == 2) {
                                // Normal speed hides the label instead of showing a 1X badge, and
                                // puts the speed back to 1.
                                speed.setVisibility(View.GONE);
                                PlaybackParameters param = new PlaybackParameters(1f, 1f);
                                player.setPlaybackParameters(param);
                            }
                            if (which == 3) {
                                speed.setVisibility(View.VISIBLE);
                                speed.setText("1.5X");
                                PlaybackParameters param = new PlaybackParameters(1.5f, 1f);
                                player.setPlaybackParameters(param);
                            }
                            if (which == 4) {
                                speed.setVisibility(View.VISIBLE);
                                speed.setText("2X");
                                PlaybackParameters param = new PlaybackParameters(2f, 1f);
                                player.setPlaybackParameters(param);
                            }
                        }

                    });
                    // The dialog closes itself after an item is picked, so the handler does not
                    // dismiss it.
                    builder.show();
                }
            });

            fwdbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Adds 10000 ms to the current position; for example, 42000 becomes 52000.
                    player.seekTo(player.getCurrentPosition() + 10000);

                }
            });
            rewbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Keeps the target from going below zero. At position 4000, 4000 - 10000 =
                    // -6000 is negative, so it seeks to 0. At 25000 it seeks to 15000.
                    if (player.getCurrentPosition() - 10000 < 0) {
                        player.seekTo(0);
                    } else {
                        player.seekTo(player.getCurrentPosition() - 10000);
                    }
                }
            });
            ImageView fullScreenButton = playerView.findViewById(R.id.fullscreen);
            // The fullscreen tap is handled by ChannelClickListener, built with this activity and
            // the value 22.
            fullScreenButton.setOnClickListener(new ChannelClickListener(this, 22));

            // Play and pause only change playWhenReady. A play tap while the stream is still
            // buffering just marks it to start once it is ready.
            findViewById(R.id.exo_play).setOnClickListener(view -> player.setPlayWhenReady(true));
            findViewById(R.id.exo_pause).setOnClickListener(view -> player.setPlayWhenReady(false));

            // Registers a player listener whose callbacks all have empty bodies, so no player
            // event changes this screen. Any reaction to errors or state changes would be added
            // inside these methods.
            player.addListener(new i1_2.d_2() {


                @Override
                public void onMetadata(@NonNull Metadata metadata) {

                }

                @Override
                public void onCues(@NonNull List cues) {

                }

                @Override
                public void onIsLoadingChanged(boolean b) {

                }

                @Override
                public void onIsPlayingChanged(boolean b) {

                }

                @Override
                public void onSkipSilenceEnabledChanged(boolean b) {

                }

                @Override
                public void onTracksInfoChanged(@NonNull TracksInfo tracksInfo) {

                }

                @Override
                public void onTimelineChanged(@NonNull Timeline timeline, int i) {

                }

                @Override
                public void onPlaybackStateChanged(int i) {

                }

                @Override
                public void onMediaItemTransition(@Nullable MediaItem mediaItem, int i) {

                }

                @Override
                public void onMediaMetadataChanged(@NonNull MediaMetadata mediaMetadata) {

                }

                @Override
                public void onSeekProcessed() {

                }

                @Override
                public void onPlayerStateChanged(boolean b, int i) {

                }

                @Override
                public void onDeviceInfoChanged(@NonNull DeviceInfo deviceInfo) {

                }

                @Override
                public void onRepeatModeChanged(int i) {

                }

                @Override
                public void onVideoSizeChanged(@NonNull VideoSize videoSize) {

                }

                @Override
                public void onShuffleModeEnabledChanged(boolean b) {

                }

                @Override
                public void onRenderedFirstFrame() {

                }

                @Override
                public void onPlayWhenReadyChanged(boolean b, int i) {

                }

                @Override
                public void onPlaybackSuppressionReasonChanged(int i) {

                }

                @Override
                public void onLoadingChanged(boolean b) {

                }

                @Override
                public void onPlayerError(@NonNull PlaybackException playbackException) {

                }

                @Override
                public void onPlaybackParametersChanged(@NonNull PlaybackParameters playbackParameters) {

                }

                @Override
                public void onPositionDiscontinuity(@NonNull Player.PositionInfo positionInfo, @NonNull Player.PositionInfo positionInfo1, int i) {

                }

                @Override
                public void onDeviceVolumeChanged(int i, boolean b) {

                }

                @Override
                public void onEvents(@NonNull Player player, @NonNull Player.Events events) {

                }

                @Override
                public void onSurfaceSizeChanged(int i, int i1) {

                }

                @Override
                public void onAvailableCommandsChanged(@NonNull Player.Commands commands) {

                }

                @Override
                public void onPlayerErrorChanged(@Nullable PlaybackException playbackException) {

                }

                @Override
                public void onTracksChanged(@NonNull TrackGroupArray tracks, @NonNull TrackSelectionArray trackSelections) {

                }

                @Override
                public void onPositionDiscontinuity(int i) {

                }
            });

            // Show and hide events from the controller are received here, but the body does
            // nothing with them.
            playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
                @Override
                public void onVisibilityChange(int i) {
                }
            });


            trackSelectionButton.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Open the dialog only while none is shown
                            if (!dialogShown && TrackSelectionDialog.canShow(trackSelector)) {
                                // The flag is set before the dialog is shown, so a quick second
                                // tap cannot open another one. The DismissFlagResetterA, built
                                // with this activity and 15, is handed to the dialog when it is
                                // created.
                                dialogShown = true;
                                TrackSelectionDialog.create(trackSelector, new DismissFlagResetterA(NDTV24x7.this, 15))
                                        .show(getSupportFragmentManager(), /* tag= */ null);
                            }
                        }
                    });
            //Recycler View Handling
            RecyclerView recyclerView = findViewById(R.id.recyclerView_NewsChannelTv);
            // A span count of 1 gives one item per row, so the grid behaves like a vertical list.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
            recyclerView.setLayoutManager(gridLayoutManager);
            ArrayList<ChannelItem> items = new ArrayList<>();
            // addAndReturn stores the filled item and returns the next one to fill
            ChannelItem item = new ChannelItem();
            // Each name and image pair must be set before its addAndReturn call. After the call,
            // item refers to a new, empty entry, so a field set late would go to the next channel.
            item.name = "ABP News";
            item.imageRes = R.drawable.abp_news;
            item = ListUtils.addAndReturn(items, item);
            item.name = "NEWS 24";
            item.imageRes = R.drawable.news24;
            item = ListUtils.addAndReturn(items, item);
            item.name = "Zee News";
            item.imageRes = R.drawable.zee_news;
            item = ListUtils.addAndReturn(items, item);
            item.name = "Aaj Tak";
            item.imageRes = R.drawable.ajjtak;
            item = ListUtils.addAndReturn(items, item);
            item.name = "R Bharat";
            item.imageRes = R.drawable.ic_rtv;
            item = ListUtils.addAndReturn(items, item);
            item.name = "ABP Marathi";
            item.imageRes = R.drawable.abp_majha;
            item = ListUtils.addAndReturn(items, item);
            item.name = "INDIA TV";
            item.imageRes = R.drawable.india_tv;
            item = ListUtils.addAndReturn(items, item);
            item.name = "NDTV Live";
            item.imageRes = R.drawable.ndtv;
            item = ListUtils.addAndReturn(items, item);
            item.name = "NDTV 24X7";
            item.imageRes = R.drawable.ndtv_24;
            item = ListUtils.addAndReturn(items, item);
            item.name = "India News";
            item.imageRes = R.drawable.india_news;
            item = ListUtils.addAndReturn(items, item);
            item.name = "Times Now HD";
            item.imageRes = R.drawable.times_now;
            item = ListUtils.addAndReturn(items, item);
            item.name = "News Nation";
            item.imageRes = R.drawable.news_nation;
            item = ListUtils.addAndReturn(items, item);
            item.name = "1st India";
            item.imageRes = R.drawable.s1t_india;
            item = ListUtils.addAndReturn(items, item);
            item.name = "TV9 Bharat";
            item.imageRes = R.drawable.tv9barat;
            item = ListUtils.addAndReturn(items, item);
            item.name = "NewsX";
            item.imageRes = R.drawable.news_x;
            item = ListUtils.addAndReturn(items, item);
            item.name = "Lok Sabha";
            item.imageRes = R.drawable.lok_sava;
            item = ListUtils.addAndReturn(items, item);
            item.name = "Assam Talks";
            item.imageRes = R.drawable.assam_talks;
            item = ListUtils.addAndReturn(items, item);
            item.name = "Pratidin Times";
            item.imageRes = R.drawable.pratidintime;
            item = ListUtils.addAndReturn(items, item);
            item.name = "ABP Ganga";
            item.imageRes = R.drawable.abp_ganga;
            item = ListUtils.addAndReturn(items, item);
            item.name = "Hindi Khabar";
            item.imageRes = R.drawable.hindi_khabar;
            item = ListUtils.addAndReturn(items, item);
            item.name = "CNBC Awaz";
            item.imageRes = R.drawable.cnbc_awaz;
            item = ListUtils.addAndReturn(items, item);
            item.name = "CNBC TV18";
            item.imageRes = R.drawable.cnbc_tv18;
            item = ListUtils.addAndReturn(items, item);
            item.name = "ET Now";
            item.imageRes = R.drawable.et_now;
            item = ListUtils.addAndReturn(items, item);
            item.name = "Zee Business";
            item.imageRes = R.drawable.zee_business;
            item = ListUtils.addAndReturn(items, item);
            item.name = "5AAB Tv";
            item.imageRes = R.drawable.aab5tv;
            item = ListUtils.addAndReturn(items, item);
            item.name = "Punjab TV";
            item.imageRes = R.drawable.punjubtv;
            item = ListUtils.addAndReturn(items, item);
            item.name = "ABP Ananda";
            item.imageRes = R.drawable.abp_ananda;
            item = ListUtils.addAndReturn(items, item);
            item.name = "Zee 24 Ghonta";
            item.imageRes = R.drawable.zee_24ghonta;
            item = ListUtils.addAndReturn(items, item);
            item.name = "News Bangla";
            item.imageRes = R.drawable.news_bangla;
            item = ListUtils.addAndReturn(items, item);
            item.name = "DD Kashmir";
            item.imageRes = R.drawable.ddkashmir;
            item = ListUtils.addAndReturn(items, item);
            item.name = "Sahara Bihar";
            item.imageRes = R.drawable.sahara_bihar;
            item = ListUtils.addAndReturn(items, item);
            item.name = "Somoy Rajasthan";
            item.imageRes = R.drawable.somay_rajasthan;
            item = ListUtils.addAndReturn(items, item);
            item.name = "TV9 Telegu";
            item.imageRes = R.drawable.tv9;
            item = ListUtils.addAndReturn(items, item);
            item.name = "Asianet Tamil";
            item.imageRes = R.drawable.asinet_tamil;
            item = ListUtils.addAndReturn(items, item);
            item.name = "Prajaa TV";
            item.imageRes = R.drawable.parajatv;
            item = ListUtils.addAndReturn(items, item);
            item.name = "Tamil Vision HD";
            item.imageRes = R.drawable.tamil_vision;
            // The last entry is added with items.add instead of addAndReturn because no further
            // item is needed. The list now holds 36 entries.
            items.add(item);
            // The adapter gets this activity and the finished list; nothing in this class changes
            // the list after this point.
            ChannelAdapter adapter = new ChannelAdapter(this, items);
            recyclerView.setAdapter(adapter);
            // Turns off nested scrolling for the list, so it does not dispatch nested scroll
            // events to a scrolling parent.
            ViewCompat.setNestedScrollingEnabled(recyclerView, false);
        }


        @Override
        public void onDestroy() {
            // The player cannot be used after release. This is the last lifecycle call, so no
            // handler here touches it again.
            player.release();
            super.onDestroy();
        }

        @Override
        public void onPause() {
            // Clearing playWhenReady pauses without dropping the prepared media source, so
            // onResume can carry on without preparing again.
            player.setPlayWhenReady(false);
            super.onPause();
        }

        @Override
        public void onResume() {
            // Restarts playback each time the activity comes to the front. That includes the first
            // resume right after onCreate, when playWhenReady is already true and these calls
            // change nothing.
            player.play();
            player.setPlayWhenReady(true);
            super.onResume();
        }
    }
