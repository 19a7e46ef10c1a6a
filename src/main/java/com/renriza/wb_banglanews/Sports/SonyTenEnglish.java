/*
 * Plays one fixed HLS stream full screen in an ExoPlayer and shows a channel list under it.
 * onCreate does all the wiring in a set order. It builds the player around a DefaultTrackSelector,
 * attaches an HLS source made from streamUrl and starts playback. It then binds the custom
 * controls inside the PlayerView (seek, speed, track choice, fullscreen, back, play and pause) and
 * fills the RecyclerView. onPause, onResume and onDestroy pause, restart and release that same
 * player instance, so they rely on onCreate having assigned it first.
 */
package com.renriza.wb_banglanews.Sports;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.text.CueGroup;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.a_2;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.channel.ChannelAdapter;
import app.ui.click.ButtonClickListenerAlt;

import com.renriza.wb_banglanews.R;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.util.Assertions;

import androidx.core.view.ViewCompat;

import w1.r_2;
import w1.i1_2;
import w1.s1_2;
import w1.x1_2;

import app.ui.click.DismissFlagResetterD;
import helper.TrackSelectionDialog;

import java.util.ArrayList;
import java.util.List;

import model.ChannelItem;


import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import util.ListUtils;

public class SonyTenEnglish extends AppCompatActivity {

    /**
     * This one selector instance, created in onCreate, is passed both to the player builder and to
     * the track selection dialog.
     */
    public DefaultTrackSelector trackSelector;

    public boolean autoPlay = false;
    /**
     * Guards the track dialog. It is set to true just before the dialog is shown, and while it is
     * true, taps on the track button do nothing.
     */
    public boolean adRequested;
    /**
     * HLS master playlist address. It is read only once, in onCreate, so changing it later does
     * not change what plays.
     */
    public String streamUrl = "https://pubads.g.doubleclick.net/ssai/event/Syu8F41-R1y_JmQ7x0oNxQ/master.m3u8";
    /**
     * Assigned in onCreate. Every button handler and onPause, onResume and onDestroy dereference
     * it.
     */
    public ExoPlayer player;
    public PlayerView playerView;
    /**
     * Labels for the speed dialog. The dialog handler's which index follows this order, so
     * reordering the labels means changing the branches too: index 2, "Normal", maps to 1x.
     */
    public String[] speedOptions = { "0.25x","0.5x", "Normal", "1.5x", "2x" };

    /**
     * The order of steps matters here. The content view must be set before any findViewById, and
     * the player must exist before the data source factory, the media source and the listeners are
     * tied to it.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exo_player_sports);
        ActionBar mSupportActionBar = getSupportActionBar();
        mSupportActionBar.hide();

        // Hides the status bar, so with the action bar already hidden the layout fills the whole
        // screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        trackSelector = new DefaultTrackSelector(this);
        r_2.b_2 exoPlayerBuilder = new r_2.b_2(this);
        // Hand the track selector to the builder, then mark the builder as used
        exoPlayerBuilder.e = ListUtils.supplierOf(!exoPlayerBuilder.q, trackSelector, 0);
        // checkState throws IllegalStateException when its argument is false. So if the flag read
        // on the line above was already true, the activity fails here rather than building a
        // player from a builder that was already set up.
        Assertions.checkState(!exoPlayerBuilder.q);
        exoPlayerBuilder.q = true;

        player = new s1_2(exoPlayerBuilder);

        playerView = findViewById(R.id.ExoplayerView);
        // HlsMediaSource.Factory uses the factory returned here for its playlist and segment
        // requests.
        DefaultHttpDataSource.Factory dataSourceFactory = a_2.s(playerView, player);

        HlsMediaSource mediaSource1 = new HlsMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(streamUrl));

        // prepare starts loading, and playWhenReady true makes playback begin as soon as enough is
        // buffered, without a tap.
        player.setMediaSource(mediaSource1);
        player.prepare();
        player.setPlayWhenReady(true);
        // REPEAT_MODE_ONE replays the current item when it ends. With a single media source, that
        // is the same stream again.
        player.setRepeatMode(Player.REPEAT_MODE_ONE);
        ImageView fwd = playerView.findViewById(R.id.fwd);
        ImageView rew = playerView.findViewById(R.id.rew);
        ImageView that = playerView.findViewById(R.id.exo_track_selection_view);
        ImageView speed = playerView.findViewById(R.id.exo_playback_speed);
        TextView speedss = playerView.findViewById(R.id.speed);
        ImageView backButton = playerView.findViewById(R.id.BtnBack);
        TextView myTextView = playerView.findViewById(R.id.Title);
        Intent i = getIntent();
        // The top bar title comes from the "Title" extra of the launching intent.
        String ss = i.getStringExtra("Title");
        myTextView.setText(ss.toString());
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        speed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each tap. Picking a row sets the speed at once with
                // pitch kept at 1. The label shows the chosen rate, except at normal speed, where
                // it is hidden.
                AlertDialog.Builder builder = new AlertDialog.Builder(SonyTenEnglish.this);
                builder.setTitle("Playback Speed");
                builder.setItems(speedOptions, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Example: tapping "1.5x" gives which = 3, so only the fourth branch runs;
                        // it shows "1.5X" and sets speed 1.5. The ifs are separate, but only one
                        // can match because which is a single row index.
                        if (which == 0) {
                            speedss.setVisibility(View.VISIBLE);
                            speedss.setText("0.25X");
                            PlaybackParameters param = new PlaybackParameters(0.25f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        if (which == 1) {
                            speedss.setVisibility(View.VISIBLE);
                            speedss.setText("0.5X");
                            PlaybackParameters param = new PlaybackParameters(0.5f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        if (which == 2) {
                            speedss.setVisibility(View.GONE);
                            PlaybackParameters param = new PlaybackParameters(1f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        if (which == 3) {
                            speedss.setVisibility(View.VISIBLE);
                            speedss.setText("1.5X");
                            PlaybackParameters param = new PlaybackParameters(1.5f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        if (which == 4) {
                            speedss.setVisibility(View.VISIBLE);
                            speedss.setText("2X");
                            PlaybackParameters param = new PlaybackParameters(2f, 1f);
                            player.setPlaybackParameters(param);
                        }
                    }
                });
                builder.show();
            }
        });

        fwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adds 10,000 ms to the current position, so from 25,000 ms it seeks to 35,000 ms.
                player.seekTo(player.getCurrentPosition() + 10000);

            }
        });
        rew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Keeps the seek from going below zero. At 7,000 ms the difference is -3,000, so
                // it seeks to 0. At 25,000 ms it seeks to 15,000.
                if ((player.getCurrentPosition() - 10000) < 0) {
                    player.seekTo(0);
                } else {
                    player.seekTo(player.getCurrentPosition() - 10000);
                }
            }
        });

        ImageView fullscreen = playerView.findViewById(R.id.fullscreen);

        // Fullscreen handling is handed to ButtonClickListenerAlt, which is built with this
        // activity.
        fullscreen.setOnClickListener(new ButtonClickListenerAlt(this, 2));
        // These two buttons are looked up on the activity's view tree rather than on playerView.
        // They only flip playWhenReady, so a pause keeps the player and its position.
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

        // Every callback in this listener has an empty body, so registering it changes nothing in
        // playback or the UI.
        player.addListener(new i1_2.d_2() {
            @Override
            public void j(List cues) {

            }

            @Override
            public void p(CueGroup cueGroup) {

            }

            @Override
            public void X(MediaMetadata mediaMetadata) {

            }

            @Override
            public void t(Metadata metadata) {

            }

            @Override
            public void R(Player.Commands availableCommands) {

            }

            @Override
            public void n0(boolean isLoading) {

            }

            @Override
            public void c0(int width, int height) {

            }

            @Override
            public void Q(VideoSize videoSize) {

            }

            @Override
            public void h(boolean playbackSuppressed) {

            }

            @Override
            public void D(PlaybackException error) {

            }

            @Override
            public void O(PlaybackParameters playbackParameters) {

            }

            @Override
            public void S(int repeatMode) {

            }

            @Override
            public void g0(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void G(Timeline timeline) {

            }

            @Override
            public void E(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {

            }

            @Override
            public void l0(MediaItem mediaItem, int reason) {

            }

            @Override
            public void U(x1_2 timeline, int reason) {

            }

            @Override
            public void m0(int playbackState, boolean playWhenReady) {

            }

            @Override
            public void B(int state) {

            }

            @Override
            public void I(int shuffleModeEnabled) {

            }

            @Override
            public void M(PlaybackException error) {

            }

            @Override
            public void j0(Player player, Player.Events events) {

            }

            @Override
            public void x(int reason) {

            }

            @Override
            public void J(boolean isLoading) {

            }

            @Override
            public void L() {

            }

            @Override
            public void z(boolean value) {

            }

            @Override
            public void Z(boolean isPlaying) {

            }

            @Override
            public void y(boolean playWhenReady, int reason) {

            }

            @Override
            public void T(boolean isPlaying, int playbackState) {

            }

            @Override
            public void K() {

            }
        });

        // Also empty: showing or hiding the controller triggers nothing here.
        playerView.setControllerVisibilityListener(new com.google.android.exoplayer2.ui.PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {
            }
        });
        that.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both conditions must hold: the flag must be false and TrackSelectionDialog must
                // report that it can show for this selector. The flag is raised before show, so a
                // quick second tap does not open a second dialog.
                if(!adRequested) {
                    if (TrackSelectionDialog.canShow(trackSelector)) {
                        adRequested = true;
                        TrackSelectionDialog.create(trackSelector, new DismissFlagResetterD(SonyTenEnglish.this, 18)).show(getSupportFragmentManager(), null);
                    }
                }
            }
        });
        RecyclerView recycler_view;

        recycler_view = findViewById(R.id.recyclerView_SportsTv);
        // A grid with a span count of 1 lays the channels out as a single column.
        recycler_view.setLayoutManager(new GridLayoutManager(this, 1));
        String title1 = ("Sony Ten");
        String title2 = ("Sony Ten Hindi");
        String title3 = ("Sony SIX");
        String title4 = ("DD Sports");
        String title5 = ("Combat Go");
        String title6 = ("Jio Cricket");
        String title8 = ("Jio FootBall");
        ArrayList<ChannelItem> items = new ArrayList<>();
        // Each item gets a title and a drawable and is then passed to addAndCreate. The return
        // value of that call receives the next title and image. The last item skips addAndCreate
        // and goes in through items.add.
        ChannelItem item = new ChannelItem();
        item.title = title1;
        item.image = R.drawable.sonyten1;
        item = ListUtils.addAndCreate(items, item);
        item.title = title2;
        item.image = R.drawable.sonyten_hindi;
        item = ListUtils.addAndCreate(items, item);
        item.title = title3;
        item.image = R.drawable.sony_six;
        item = ListUtils.addAndCreate(items, item);
        item.title = title4;
        item.image = R.drawable.dd_sports;
        item = ListUtils.addAndCreate(items, item);
        item.title = title5;
        item.image = R.drawable.combat_go;
        item = ListUtils.addAndCreate(items, item);
        item.title = title6;
        item.image = R.drawable.jio_cricket;
        item = ListUtils.addAndCreate(items, item);
        item.title = title8;
        item.image = R.drawable.jio_fotball;
        items.add(item);

        ChannelAdapter recyclerView_adapter = new ChannelAdapter(this, items);
        recycler_view.setAdapter(recyclerView_adapter);

        // With nested scrolling off, the list's scrolls are not shared with an enclosing scrolling
        // parent.
        ViewCompat.setNestedScrollingEnabled(recycler_view, false);

    }

    /**
     * The player is released before the superclass call. After this, nothing may use player again.
     */
    @Override
    public void onDestroy() {
        player.release();
        super.onDestroy();
    }

    /**
     * Only pauses. The player and its media source stay alive, so onResume can restart without
     * rebuilding anything.
     */
    @Override
    public void onPause() {
        player.setPlayWhenReady(false);
        super.onPause();
    }

    /**
     * seekToDefaultPosition jumps to the window's default position, which for a live HLS stream is
     * near the live edge. So coming back to the screen resumes current content rather than the
     * moment of the pause.
     */
    @Override
    public void onResume() {
        player.seekToDefaultPosition();
        player.setPlayWhenReady(true);
        super.onResume();
    }
}
