/*
 * Runs a full-screen activity that plays one fixed live HLS stream through an explicitly built
 * HlsMediaSource and shows a single-column list of channel entries under the player. onCreate
 * creates the track selector and builds the player with it, wraps the stream URL in an HLS source
 * whose data source factory comes from a_2.s, and starts playback. It then wires the back, speed,
 * seek, fullscreen, play, pause and track buttons inside the player view. The player field is
 * shared by those handlers and by onPause, onResume and onDestroy, which pause, resume and finally
 * release it.
 */
package com.renriza.wb_banglanews.News18StateChannel;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.text.CueGroup;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.media.a_2;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renriza.wb_banglanews.R;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;

import androidx.appcompat.app.AppCompatActivity;

import androidx.core.view.ViewCompat;

import app.ui.click.ClickDispatcher2;

import app.channel.ChannelAdapter;

import util.ListUtils;

import java.util.ArrayList;
import java.util.List;

import app.ui.click.DismissFlagResetterE;
import helper.TrackSelectionDialog;

import model.ChannelItem;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import w1.i1_2;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import w1.x1_2;

import w3.r_2;

import com.google.android.exoplayer2.source.TrackGroupArray;

import com.google.android.exoplayer2.metadata.Metadata;

public class News18Assam extends AppCompatActivity {

    public PlayerView playerView;
    public ExoPlayer player;
    public DefaultTrackSelector trackSelector;
    /**
     * Becomes true when the track dialog is opened and, while true, makes the track button do
     * nothing.
     */
    public boolean dialogShown;
    /**
     * Stream address wrapped in a MediaItem in onCreate; the whole string, query part included, is
     * passed unchanged to MediaItem.fromUri.
     */
    public String streamUrl = "https://news18assam-lh.akamaihd.net/i/n18assamne_1@526575/index_5_av-p.m3u8?checkedby:iptvcat.net";
    /**
     * Row labels for the speed dialog; the handler below relies on their positions, with index 2
     * meaning normal speed.
     */
    public String[] speedLabels = {"0.25x", "0.5x", "Normal", "1.5x", "2x"};
    public boolean initialized = false;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every view id looked up below must exist in this layout, because each result is used
        // immediately.
        setContentView(R.layout.exo_player_news18);

        getSupportActionBar().hide();
        getWindow().addFlags(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // The selector must exist before the player, since the builder takes it and the track
        // dialog later reuses the same instance.
        trackSelector = new DefaultTrackSelector(this);
        player = new ExoPlayer.Builder(this).setTrackSelector(trackSelector).build();

        playerView = findViewById(R.id.ExoplayerView);
        // a_2.s receives both the found playerView and the built player, so it must come after
        // both; its result is the data source factory handed to the HLS factory below.
        DefaultHttpDataSource.Factory mediaDataSourceFactory = a_2.s(playerView, player);
        // Building an HlsMediaSource directly fixes the format to HLS instead of leaving the
        // player to infer it from the URI.
        HlsMediaSource mediaSource = new HlsMediaSource.Factory(mediaDataSourceFactory).createMediaSource(MediaItem.fromUri(streamUrl));

        // setMediaSource replaces any earlier source, prepare starts loading, and playWhenReady
        // true starts playback once enough is buffered; no repeat mode is set, so the player keeps
        // its default.
        player.setMediaSource(mediaSource);
        player.prepare();
        player.setPlayWhenReady(true);

        ImageView fwd = playerView.findViewById(R.id.fwd);
        ImageView rew = playerView.findViewById(R.id.rew);
        ImageView vector = playerView.findViewById(R.id.exo_track_selection_view);
        ImageView speed = playerView.findViewById(R.id.exo_playback_speed);
        TextView txtSpeed = playerView.findViewById(R.id.speed);
        ImageView BtnBack = playerView.findViewById(R.id.BtnBack);
        TextView Title = playerView.findViewById(R.id.Title);
        // The launching intent has to supply a "Title" string extra, which becomes the heading
        // over the player.
        Title.setText(getIntent().getStringExtra("Title").toString());

        BtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the standard back handling, which by default finishes the activity and
                // leads to onDestroy and the player release.
                onBackPressed();
            }
        });


        speed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a fresh dialog on each tap, listing speedLabels and reacting once to the
                // chosen row index.
                AlertDialog.Builder builder = new AlertDialog.Builder(News18Assam.this);
                builder.setTitle("Playback Speed");
                builder.setItems(speedLabels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Each branch keeps pitch at 1.0 and changes only speed; for example,
                        // which 1 is the "0.5x" row, shows "0.5X" in txtSpeed and plays at half
                        // the normal rate.
                        if (which == 0) {
                            txtSpeed.setVisibility(View.VISIBLE);
                            txtSpeed.setText("0.25X");
                            PlaybackParameters playbackParameters = new PlaybackParameters(0.25f, 1.0f);
                            player.setPlaybackParameters(playbackParameters);
                        }
                        if (which == 1) {
                            txtSpeed.setVisibility(View.VISIBLE);
                            txtSpeed.setText("0.5X");
                            PlaybackParameters playbackParameters = new PlaybackParameters(0.5f, 1.0f);
                            player.setPlaybackParameters(playbackParameters);
                        }
                        // Choosing normal hides the indicator, so txtSpeed shows only for
                        // non-default rates.
                        if (which == 2) {
                            txtSpeed.setVisibility(View.GONE);
                            PlaybackParameters playbackParameters = new PlaybackParameters(1.0f, 1.0f);
                            player.setPlaybackParameters(playbackParameters);
                        }
                        if (which == 3) {
                            txtSpeed.setVisibility(View.VISIBLE);
                            txtSpeed.setText("1.5X");
                            PlaybackParameters playbackParameters = new PlaybackParameters(1.5f, 1.0f);
                            player.setPlaybackParameters(playbackParameters);
                        }
                        if (which == 4) {
                            txtSpeed.setVisibility(View.VISIBLE);
                            txtSpeed.setText("2X");
                            PlaybackParameters playbackParameters = new PlaybackParameters(2.0f, 1.0f);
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
                // Moves 10,000 ms ahead of the current position; for example, from 60,000 ms it
                // seeks to 70,000 ms.
                player.seekTo(player.getCurrentPosition() + 10000);
            }
        });

        rew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeps the target from going below zero: at 8,000 ms, rev is -2,000, so it seeks
                // to 0; at 30,000 ms it seeks to 20,000 ms.
                long rev = player.getCurrentPosition() - 10000;
                if (rev < 0) {
                    player.seekTo(0);
                } else {
                    player.seekTo(player.getCurrentPosition() - 10000);
                }

            }
        });

        ImageView full = playerView.findViewById(R.id.fullscreen);

        // Fullscreen handling is delegated to ClickDispatcher2, which receives this activity and
        // the code 11.
        full.setOnClickListener(new ClickDispatcher2(this, 11));

        // Found from the activity root; play and pause only flip playWhenReady and keep the loaded
        // source and position.
        View playBtn = findViewById(R.id.exo_play);
        playBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player.setPlayWhenReady(true);
            }
        });

        View pauseBtn = findViewById(R.id.exo_pause);
        pauseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player.setPlayWhenReady(false);
            }
        });

        // All callbacks here have empty bodies, so registering this listener leaves playback
        // unchanged and only provides hooks for player events.
        i1_2.d_2 listener = new i1_2.d_2() {
            @Override
            public void Q(VideoSize videoSize) {

            }
            @Override
            public void I(int reason) {
            }

            @Override
            public void D(PlaybackException error) {

            }

            @Override
            public void M(PlaybackException error) {

            }

            @Override
            public void onAvailableCommandsChanged(Player.Commands availableCommands) {
            }

            @Override
            public void G(Timeline timeline) {

            }

            @Override
            public void U(x1_2 timeline, int reason) {
            }

            @Override
            public void onMediaItemTransition(MediaItem mediaItem, int reason) {
            }

            @Override
            public void X(MediaMetadata mediaMetadata) {
            }

            @Override
            public void onDeviceVolumeChanged(int volume, boolean muted) {
            }

            @Override
            public void h(boolean muted) {
            }
            @Override
            public void onMetadata(Metadata metadata) {
            }
            @Override
            public void T(boolean playWhenReady, int reason) {

            }

            @Override
            public void onSurfaceSizeChanged(int width, int height) {
            }

            @Override
            public void p(CueGroup cues) {
            }

            @Override
            public void S(int state) {
            }

            @Override
            public void B(int badCount) {
            }

            @Override
            public void x(int state) {
            }

            @Override
            public void y(boolean playWhenReady, int state) {
            }

            @Override
            public void onCues(List cues) {
            }

            @Override
            public void L() {

            }

            @Override
            public void K() {

            }

            @Override
            public void J(boolean playWhenReady) {

            }

            @Override
            public void Z(boolean shuffleModeEnabled) {

            }

            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
            }

            @Override
            public void z(boolean isLoading) {
            }

            @Override
            public void n0(boolean isLoading) {
            }

            @Override
            public void onEvents(Player player, Player.Events events) {
            }
        };

        player.addListener(listener);

        // Receives controller visibility changes but does nothing with them.
        PlayerControlView.VisibilityListener visibilityListener = new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {
            }
        };
        playerView.setControllerVisibilityListener(visibilityListener);

        vector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the dialog only when none is marked open and TrackSelectionDialog.canShow
                // accepts the selector; setting the flag first blocks a second dialog from a quick
                // repeat tap.
                if (!dialogShown && TrackSelectionDialog.canShow(trackSelector)) {
                    dialogShown = true;
                    // The dismiss listener receives this activity and the code 9; the dialog goes
                    // through the support fragment manager with no tag.
                    TrackSelectionDialog.create(trackSelector, new DismissFlagResetterE(News18Assam.this, 9))
                            .show(getSupportFragmentManager(), null);
                }
            }
        });

        RecyclerView recyclerView_News18IndiaLiveTv = (RecyclerView) findViewById(R.id.recyclerView_News18IndiaLiveTv);
        // A span count of 1 makes the grid a single vertical column of channels.
        recyclerView_News18IndiaLiveTv.setLayoutManager(new GridLayoutManager(this, 1));
        ChannelItem channelItem1, channelItem2, channelItem3, channelItem4, channelItem5, channelItem6,
                channelItem7, channelItem8;

        // Each addChannel call takes the item just filled and returns the next one, so entries
        // appear in the order they are assigned below.
        ArrayList<ChannelItem> arrayChannelItem = new ArrayList<ChannelItem>();
        channelItem1 = new ChannelItem();
        channelItem1.name = "News18 Assam";
        channelItem1.icon = R.drawable.news18assam;
        // addChannel stores the filled item in the list and hands back a fresh one
        channelItem2 = ListUtils.addChannel(arrayChannelItem, channelItem1);
        channelItem2.name = "News18 Bangla";
        channelItem2.icon = R.drawable.news18bangla;
        channelItem3 = ListUtils.addChannel(arrayChannelItem, channelItem2);
        channelItem3.name = "News18 Chhattisgarh";
        channelItem3.icon = R.drawable.news18chatishgrh;
        channelItem4 = ListUtils.addChannel(arrayChannelItem, channelItem3);
        channelItem4.name = "News18 Gujrati";
        channelItem4.icon = R.drawable.news18gujrat;
        channelItem5 = ListUtils.addChannel(arrayChannelItem, channelItem4);
        channelItem5.name = "News18 Hindi";
        channelItem5.icon = R.drawable.news18hindi;
        channelItem6 = ListUtils.addChannel(arrayChannelItem, channelItem5);
        channelItem6.name = "News18 Jharkhand";
        channelItem6.icon = R.drawable.news18jharkhnd;
        channelItem7 = ListUtils.addChannel(arrayChannelItem, channelItem6);
        channelItem7.name = "News18 Kannada";
        channelItem7.icon = R.drawable.news18kanada;
        channelItem8 = ListUtils.addChannel(arrayChannelItem, channelItem7);
        channelItem8.name = "News18 Tamil";
        channelItem8.icon = R.drawable.news18tamil;
        // The final item is never passed to addChannel, so it is added here; after this the list
        // holds all 8 entries.
        arrayChannelItem.add(channelItem8);
        ChannelAdapter channelAdapter = new ChannelAdapter(this, arrayChannelItem);
        recyclerView_News18IndiaLiveTv.setAdapter(channelAdapter);
        // With nested scrolling off, the list does not run its own nested scroll inside an
        // enclosing scrolling parent, and the page scrolls as one.
        ViewCompat.setNestedScrollingEnabled(recyclerView_News18IndiaLiveTv, false);
    }

    @Override
    public void onDestroy() {
        // Releases the player's decoders and network resources before the superclass teardown;
        // nothing may use the player afterwards.
        player.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pauses without releasing while the activity is hidden, so the same player can continue
        // in onResume.
        player.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        // Resumes playback whenever the activity comes back to the foreground, which also happens
        // once right after onCreate.
        player.play();
        player.setPlayWhenReady(true);
        super.onResume();
    }
}
