/*
 * Shows a single HLS stream full screen with an ExoPlayer and a one-column channel list beneath
 * it. onCreate creates the track selector and the player, points the player at streamUrl through
 * an HlsMediaSource and starts it, then attaches handlers for back, skip forward and back by ten
 * seconds, playback speed, track selection, play, pause and full screen. All of these handlers and
 * the lifecycle overrides share the player field set in onCreate, so nothing may touch it before
 * onCreate runs. onPause stops playback, onResume seeks to the default position and restarts, and
 * onDestroy releases the player.
 */
package com.renriza.wb_banglanews.NEntertainmentChannel;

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

import com.renriza.wb_banglanews.R;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.util.Assertions;

import app.channel.ChannelAdapter;
import helper.TrackSelectionDialog;
import model.ChannelItem;
import app.ui.click.ChannelClickListener2;
import app.ui.click.DismissFlagResetterB;
import util.ListUtils;

import w1.f1_2;
import w1.i1_2;
import w1.o_2;
import w1.s1_2;
import w1.v0_2;
import w1.y1_2;

import java.util.ArrayList;
import java.util.List;

/**
 * One player lives as long as this activity; the field is null until onCreate sets it, and each
 * handler and lifecycle method below uses it without a null check.
 */
public class WaoCinema
        extends AppCompatActivity {
    public boolean isInitialized = false;
    public ExoPlayer player;
    public PlayerView playerView;
    /**
     * Set true right before a track dialog is shown; this class never resets it, so a later dialog
     * appears only once code outside this class has cleared it.
     */
    public boolean isDialogOpen;
    /**
     * Built in onCreate ahead of the player, passed into the builder by ListUtils.supplierOf and
     * later given to TrackSelectionDialog.
     */
    public DefaultTrackSelector trackSelector;
    /**
     * The one HLS playlist this screen loads; onCreate turns it into a MediaItem.
     */
    public String streamUrl = "https://m-c036-j2apps.s.llnwi.net/hls/2940.WOWCinemaOne.in.m3u8";

    /**
     * Labels shown in the speed dialog; their positions 0 to 4 are the which values tested in its
     * listener, so this order and those branches must change together.
     */
    public String[] playbackSpeeds = {"0.25x", "0.5x", "Normal", "1.5x", "2x"};

    /**
     * Builds the screen in one pass, creating the player before the media source, buttons and
     * listeners that reference it.
     */
    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exo_player_entertainment);
        // hide would throw NullPointerException if getSupportActionBar returned null, which
        // happens when the theme has no action bar.
        ActionBar actionbar = getSupportActionBar();
        actionbar.hide();
        // Hides the status bar as well, so with no action bar the video area takes the full
        // screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        trackSelector = new DefaultTrackSelector(this);
        w1.r_2.b_2 builder = new w1.r_2.b_2(this);
        // hand the track selector to the builder
        builder.e = ListUtils.supplierOf(!builder.q, trackSelector, 0);
        // builder.q was still at its starting value when supplierOf read !builder.q above;
        // checkState throws IllegalStateException if q is already true, and q is set only after
        // that check.
        Assertions.checkState((!builder.q));
        builder.q = true;
        player = new s1_2(builder);

        playerView = findViewById(R.id.ExoplayerView);

        // data source factory for the HLS stream, bound to the player view
        DefaultHttpDataSource.Factory dataSourceFactory = android.support.v4.media.a_2.s(playerView, player);

        // The factory's data sources fetch the playlist and segments; MediaItem.fromUri just wraps
        // streamUrl without loading it.
        HlsMediaSource mediaSource = new HlsMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(streamUrl));

        // The order matters: the source is set, prepare begins loading it, and playWhenReady true
        // starts playback once buffered; skipping prepare leaves the player idle.
        player.setMediaSource(mediaSource);
        player.prepare();
        player.setPlayWhenReady(true);


        // Found inside playerView's hierarchy, so each id must exist in that layout or the lookup
        // returns null and the click-listener call throws NullPointerException.
        ImageView fwd = playerView.findViewById(R.id.fwd);
        ImageView rew = playerView.findViewById(R.id.rew);
        ImageView trackSelection = playerView.findViewById(R.id.exo_track_selection_view);
        ImageView playbackSpeedDialog = playerView.findViewById(R.id.exo_playback_speed);
        TextView speedValue = playerView.findViewById(R.id.speed);
        ImageView BtnBack = playerView.findViewById(R.id.BtnBack);
        TextView Title = playerView.findViewById(R.id.Title);

        // The launching intent must carry a "Title" string extra; otherwise getStringExtra returns
        // null and toString throws NullPointerException.
        Title.setText(getIntent().getStringExtra("Title").toString());

        BtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Final copy of the label view so the anonymous listener below can capture it.
        final TextView speedValueTV = speedValue;

        playbackSpeedDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final TextView speedValue = speedValueTV;

                // A fresh dialog is built on each tap; picking an entry closes it and reports the
                // entry's position as which.
                AlertDialog.Builder builder = new AlertDialog.Builder(WaoCinema.this);
                builder.setTitle("Playback Speed");

                builder.setItems(playbackSpeeds, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Each branch maps one label index to a speed, with pitch left at 1 in
                        // PlaybackParameters so voices keep their pitch. Picking "0.5x" gives
                        // which 1, shows "0.5X" and halves the speed.
                        if (which == 0) {
                            speedValue.setVisibility(View.VISIBLE);
                            speedValue.setText("0.25X");
                            PlaybackParameters playbackParameters = new PlaybackParameters(0.25f, 1f);
                            player.setPlaybackParameters(playbackParameters);
                        }
                        if (which == 1) {
                            speedValue.setVisibility(View.VISIBLE);
                            speedValue.setText("0.5X");
                            PlaybackParameters playbackParameters = new PlaybackParameters(0.5f, 1f);
                            player.setPlaybackParameters(playbackParameters);
                        }
                        // Normal speed removes the label with GONE, freeing its space, instead of
                        // displaying a 1X text.
                        if (which == 2) {
                            speedValue.setVisibility(View.GONE);
                            PlaybackParameters playbackParameters = new PlaybackParameters(1f, 1f);
                            player.setPlaybackParameters(playbackParameters);
                        }
                        if (which == 3) {
                            speedValue.setVisibility(View.VISIBLE);
                            speedValue.setText("1.5X");
                            PlaybackParameters playbackParameters = new PlaybackParameters(1.5f, 1f);
                            player.setPlaybackParameters(playbackParameters);
                        }
                        if (which == 4) {
                            speedValue.setVisibility(View.VISIBLE);
                            speedValue.setText("2X");
                            PlaybackParameters playbackParameters = new PlaybackParameters(2.0f, 1f);
                            player.setPlaybackParameters(playbackParameters);
                        }
                    }
                });
                // create and show the alert dialog
                AlertDialog dialog = builder.show();

            }
        });

        fwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moves forward by 10 * 1000 ms; from 3 000 ms the seek target is 13 000 ms.
                player.seekTo(player.getCurrentPosition() + 10 * 1000);
            }
        });

        rew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A rewind from 4 000 ms would give -6 000, so it seeks to 0 instead; from 30 000
                // ms it seeks to 20 000.
                if ((player.getCurrentPosition() - 10 * 1000) < 0) {
                    player.seekTo(0);
                } else {
                    player.seekTo((player.getCurrentPosition() - 10 * 1000));
                }
            }
        });


        ImageView fullscrBtn = playerView.findViewById(R.id.fullscreen);


        fullscrBtn.setOnClickListener(new ChannelClickListener2(this, 9));

        // Looked up on the activity rather than playerView; since a view keeps one click listener,
        // these take over the buttons and just toggle playWhenReady without unloading the source.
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

        // No callback here has a body, so the listener has no effect; reactions to player events
        // belong in the matching override.
        player.addListener(new i1_2.d_2() {
            @Override
            public void B(int timeSinceLastEvent) {

            }

            @Override
            public void D(f1_2 error) {

            }

            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int discontinuityReason) {

            }

            @Override
            public void G(v0_2 timeline) {

            }

            @Override
            public void I(int timeSinceLastEvent) {

            }

            @Override
            public void J(boolean isPlaying) {

            }

            @Override
            public void K() {

            }

            @Override
            public void L() {

            }

            @Override
            public void M(f1_2 error) {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters speeds) {

            }

            @Override
            public void Q(y1_2 videoSize) {

            }

            @Override
            public void onAvailableCommandsChanged(Player.Commands availableCommands) {

            }

            @Override
            public void S(int timeSinceLastEvent) {

            }

            @Override
            public void T(boolean isLoading, int progressDp) {

            }

            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {

            }

            @Override
            public void X(o_2 mediaMetadata) {

            }

            @Override
            public void Z(boolean audioSessionId) {

            }

            @Override
            public void onSurfaceSizeChanged(int height, int volumePercentage) {

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void h(boolean isPlaying) {

            }

            @Override
            public void onCues(List cues) {

            }

            @Override
            public void onEvents(Player player1, Player.Events events) {

            }

            @Override
            public void onMediaItemTransition(MediaItem mediaItem, int timeSinceLastEvent) {

            }

            @Override
            public void onDeviceVolumeChanged(int timeSinceLastEvent, boolean timeline) {

            }

            @Override
            public void n0(boolean reason) {

            }

            @Override
            public void p(w3.r_2 newPosition) {

            }

            @Override
            public void t(o2.a_2 newPlayWhenReady) {

            }

            @Override
            public void x(int timeSinceLastEvent) {

            }

            @Override
            public void y(boolean discontinuityReason, int timeSinceLastEvent) {

            }

            @Override
            public void z(boolean reason) {

            }
        });

        // Likewise empty: controller visibility changes are delivered and ignored.
        playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {

            }
        });

        trackSelection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens only if no dialog is flagged open and canShow accepts the selector;
                // setting the flag before show stops a fast second tap from opening another.
                if (!isDialogOpen && TrackSelectionDialog.canShow(trackSelector)) {
                    isDialogOpen = true;
                    TrackSelectionDialog.create(trackSelector, new DismissFlagResetterB(WaoCinema.this, 7)).show(getSupportFragmentManager(), null);
                }

            }
        });

        RecyclerView recyclerView;
        recyclerView = findViewById(R.id.recyclerView_EntertainmentTv);
        // One span makes the grid a single vertical column.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        ArrayList<ChannelItem> list = new ArrayList<>();
        ChannelItem model;
        // The current item gets a name and image, then goes to ListUtils.appendAndCreate, and the
        // returned item is the one filled in next.
        model = new ChannelItem();
        model.name = "BFLX Movies";
        model.image = R.drawable.bflex_movies;
        model = ListUtils.appendAndCreate(list, model);
        model.name = "B4U Movies";
        model.image = R.drawable.b4u_movies;
        model = ListUtils.appendAndCreate(list, model);
        model.name = "Box Cinema";
        model.image = R.drawable.box_cinema;
        model = ListUtils.appendAndCreate(list, model);
        model.name = "Movie Plus";
        model.image = R.drawable.movie_plus;
        model = ListUtils.appendAndCreate(list, model);
        model.name = "Wao Cinema";
        model.image = R.drawable.wao_cinema;
        model = ListUtils.appendAndCreate(list, model);
        model.name = "Rasi TV";
        model.image = R.drawable.rasi_tv;
        model = ListUtils.appendAndCreate(list, model);
        model.name = "MH1 Movies";
        model.image = R.drawable.mh1_tv;
        model = ListUtils.appendAndCreate(list, model);
        model.name = "Kalaignar Cinema";
        model.image = R.drawable.kalangir_tamil;
        model = ListUtils.appendAndCreate(list, model);
        model.name = "Dhamal TV";
        model.image = R.drawable.dhamaltv;
        model = ListUtils.appendAndCreate(list, model);
        model.name = "Dabang Cinema";
        model.image = R.drawable.dabangtv;
        model = ListUtils.appendAndCreate(list, model);
        model.name = "DD National";
        model.image = R.drawable.dd_national;
        model = ListUtils.appendAndCreate(list, model);
        model.name = "9XM Music";
        model.image = R.drawable.x9m;
        model = ListUtils.appendAndCreate(list, model);
        model.name = "7s Music";
        model.image = R.drawable.s7music;
        model = ListUtils.appendAndCreate(list, model);
        model.name = "9X Jalwa";
        model.image = R.drawable.x9jalwa;
        model = ListUtils.appendAndCreate(list, model);
        model.name = "Zoom Music";
        model.image = R.drawable.zoom_tv;
        model = ListUtils.appendAndCreate(list, model);
        model.name = "Music India";
        model.image = R.drawable.musicindia;
        model = ListUtils.appendAndCreate(list, model);
        model.name = "Sangeet Bangla";
        model.image = R.drawable.sangeet_bangla;
        model = ListUtils.appendAndCreate(list, model);
        model.name = "Zee Bangla";
        model.image = R.drawable.zeebanglacinema;
        model = ListUtils.appendAndCreate(list, model);
        model.name = "Jonak TV";
        model.image = R.drawable.jonak;


        // The final item is added with list.add instead of appendAndCreate because nothing follows
        // it.
        list.add(model);
        ChannelAdapter adapter;
        adapter = new ChannelAdapter(this, list);
        recyclerView.setAdapter(adapter);
        // Keeps the list from passing nested scroll events to a scrolling parent.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);

    }

    /**
     * Frees the player before the activity goes away; it must not be used after release.
     */
    @Override
    public void onDestroy() {
        player.release();
        super.onDestroy();
    }


    /**
     * Pauses without unloading, so the prepared source is reused when onResume restarts playback.
     */
    @Override
    public void onPause() {
        player.setPlayWhenReady(false);
        super.onPause();
    }

    /**
     * Moves to the current item's default position, which for a live stream is typically the live
     * edge, so resuming shows current content. It also runs just after onCreate and repeats the
     * start of playback.
     */
    @Override
    public void onResume() {
        player.seekToDefaultPosition();
        player.setPlayWhenReady(true);
        super.onResume();
    }
}
