/*
 * Plays one HLS stream full screen in a player view and shows a fixed list of channel tiles below
 * it. onCreate builds the player around a track selector kept in a field, points it at streamUrl
 * and starts playback. It then wires the on-screen controls: back, a speed dialog, 10-second seek
 * buttons, play/pause, fullscreen and a track-selection dialog. The player field is shared by
 * every click handler and every lifecycle method, so onCreate must run before any of them. onPause
 * pauses, onResume jumps to the default position and plays again, and onDestroy releases the
 * player, after which it must not be used.
 */
package com.renriza.wb_banglanews.NEntertainmentChannel;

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
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;

import app.channel.ChannelAdapter;

import helper.TrackSelectionDialog;

import androidx.appcompat.app.AppCompatActivity;

import androidx.core.view.ViewCompat;

import app.ui.click.DismissFlagResetterC;
import app.ui.click.FullscreenClickListener;

import model.ChannelItem;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import s3.i_2;

import w1.f1_2;
import w1.i1_2;
import w1.o_2;
import w1.r_2;
import w1.s1_2;
import w1.v0_2;
import w1.x1_2;
import w1.y1_2;

import y2.q0;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Each instance owns exactly one player, which is created in onCreate and released in onDestroy.
 */
public class JalsaMoviesHd extends AppCompatActivity {
    public PlayerView playerView;
    public ExoPlayer player;
    /**
     * Created before the player, so the same instance can reach the player builder and, later, the
     * track-selection dialog. Both need this one selector for choices made in the dialog to affect
     * playback.
     */
    public DefaultTrackSelector trackSelector;
    /**
     * Guards the track-selection button. It is set to true when the dialog opens, and nothing in
     * this class sets it back to false.
     */
    public boolean isDialogShown;
    /**
     * Read only once, in onCreate, when the media source is built. Reassigning it afterwards does
     * not change what the prepared player plays.
     */
    public String streamUrl = "http://basic-iptvesun.com:8080/live/demo_user/PASSWORD_PLACEHOLDER/3412.m3u8";
    public boolean isFullscreen = false;
    /**
     * Order matters because the speed dialog maps the tapped row's index straight to a rate. Index
     * 0 must stay 0.25x, index 2 Normal and index 4 2x.
     */
    public String[] playbackSpeeds = {"0.25x", "0.5x", "Normal", "1.5x", "2x"};

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exo_player_entertainment);
        // Throws a NullPointerException at once if the activity's theme supplies no action bar,
        // instead of failing later inside hide().
        Objects.requireNonNull(getSupportActionBar()).hide();
        // Hides the status bar as well as the action bar, so the video area fills the whole
        // screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Setup video player with the track selector
        trackSelector = new DefaultTrackSelector(this);
        // Builder field e receives a supplier that returns the field trackSelector. The lambda
        // reads the field when it is invoked, not when it is assigned.
        r_2.b_2 playerBuilder = new r_2.b_2(this);
        // Assertions.checkState throws IllegalStateException if q is already true. The builder is
        // fresh here, so both checks expect false before q is set.
        com.google.android.exoplayer2.util.Assertions.checkState(!playerBuilder.q);
        playerBuilder.e = () -> trackSelector;
        com.google.android.exoplayer2.util.Assertions.checkState(!playerBuilder.q);
        playerBuilder.q = true;
        // The player is constructed from the configured builder and attached to the view, which
        // then shows its video and hosts its controls.
        player = new s1_2(playerBuilder);
        playerView = findViewById(R.id.ExoplayerView);
        playerView.setPlayer(player);

        // Build media source
        DefaultHttpDataSource.Factory dataSourceFactory = new DefaultHttpDataSource.Factory();
        // The HTTP data source factory downloads the playlist and its segments. The HLS factory
        // wraps it so the player can read the m3u8 playlist at streamUrl.
        HlsMediaSource hlsMediaSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(streamUrl));
        player.setMediaSource(hlsMediaSource);
        // prepare starts loading the source. Setting playWhenReady right after it means playback
        // begins as soon as enough has buffered, with no tap needed.
        player.prepare();
        player.setPlayWhenReady(true);

        ImageView fwdBtn = playerView.findViewById(R.id.fwd);
        ImageView bwdBtn = playerView.findViewById(R.id.rew);
        ImageView trackSelectorBtn = playerView.findViewById(R.id.exo_track_selection_view);
        ImageView playbackSpeedBtn = playerView.findViewById(R.id.exo_playback_speed);
        TextView speed = playerView.findViewById(R.id.speed);
        ImageView backBtn = playerView.findViewById(R.id.BtnBack);
        TextView title = playerView.findViewById(R.id.Title);
        // The launching intent must carry a "Title" string extra. If it is missing, getStringExtra
        // returns null and toString throws, which ends onCreate.
        title.setText(getIntent().getStringExtra("Title").toString());
        backBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                JalsaMoviesHd.this.onBackPressed();
            }
        });
        playbackSpeedBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(JalsaMoviesHd.this);
                builder.setTitle("Playback Speed");
                // The listener receives the row index within playbackSpeeds. For example, tapping
                // "1.5x" gives which == 3, which shows the label "1.5X" and sets the speed to 1.5.
                // Pitch stays at 1.0 in every branch, so only the tempo changes.
                builder.setItems(JalsaMoviesHd.this.playbackSpeeds, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("0.25X");
                            PlaybackParameters param2 = new PlaybackParameters(0.25f, 1.0f);
                            JalsaMoviesHd.this.player.setPlaybackParameters(param2);
                        }
                        if (which == 1) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("0.5X");
                            PlaybackParameters param2 = new PlaybackParameters(0.5f, 1.0f);
                            JalsaMoviesHd.this.player.setPlaybackParameters(param2);
                        }
                        // Normal speed hides the label instead of showing "1X", so the overlay
                        // appears only while the rate differs from normal.
                        if (which == 2) {
                            speed.setVisibility(View.GONE);
                            PlaybackParameters param3 = new PlaybackParameters(1.0f, 1.0f);
                            JalsaMoviesHd.this.player.setPlaybackParameters(param3);
                        }
                        if (which == 3) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("1.5X");
                            PlaybackParameters param4 = new PlaybackParameters(1.5f, 1.0f);
                            JalsaMoviesHd.this.player.setPlaybackParameters(param4);
                        }
                        if (which == 4) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("2X");
                            PlaybackParameters param5 = new PlaybackParameters(2.0f, 1.0f);
                            JalsaMoviesHd.this.player.setPlaybackParameters(param5);
                        }
                    }
                });
                builder.show();
            }
        });
        fwdBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Adds 10,000 ms to the current position, with no upper bound applied here. At
                // 42,000 ms it seeks to 52,000 ms.
                Player player = JalsaMoviesHd.this.player;
                player.seekTo(player.getCurrentPosition() + 10000);
            }
        });
        bwdBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Clamps the backward seek at the start. At 4,000 ms the difference is -6,000, so
                // it seeks to 0; at 25,000 ms it seeks to 15,000.
                if (JalsaMoviesHd.this.player.getCurrentPosition() - 10000 < 0) {
                    JalsaMoviesHd.this.player.seekTo(0);
                } else {
                    Player player = JalsaMoviesHd.this.player;
                    player.seekTo(player.getCurrentPosition() - 10000);
                }
            }
        });

        ((ImageView) playerView.findViewById(R.id.fullscreen)).setOnClickListener(
                new FullscreenClickListener(this, 6));

        // Looked up on the activity layout rather than inside playerView. Each handler only sets
        // playWhenReady and leaves position and buffering untouched.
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
            public void E(i1_2.e_2 positionInfo, i1_2.e_2 positionInfo1, int i) {

            }

            @Override
            public void G(v0_2 timeline) {

            }

            @Override
            public void I(int i) {

            }

            @Override
            public void J(boolean b) {

            }

            @Override
            public void K() {

            }

            @Override
            public void L() {

            }

            @Override
            public void Q(y1_2 videoSize) {

            }

            @Override
            public void R(i1_2.b_2 commands) {

            }

            @Override
            public void S(int i) {

            }

            @Override
            public void T( boolean playWhenReady, int i) {

            }

            @Override
            public void U(x1_2 timeline2, int i) {

            }

            @Override
            public void X(o_2 mediaMetadata) {

            }

            @Override
            public void Z(boolean b) {

            }

            @Override
            public void c0(int i, int i1) {

            }

            @Override
            public void g0(q0 trackGroupArray, i_2 trackSelectionArray) {

            }

            @Override
            public void h(boolean b) {

            }

            @Override
            public void j(List list) {

            }

            @Override
            public void j0(i1_2 player, i1_2.c_2 events) {

            }



            @Override
            public void l0(MediaItem mediaItem, int i) {

            }

            @Override
            public void m0(int i, boolean b) {

            }

            @Override
            public void n0(boolean b) {

            }

            @Override
            public void p(w3.r_2 cueGroup) {

            }

            @Override
            public void t(o2.a_2 metadata) {

            }

            @Override
            public void x(int i) {

            }

            @Override
            public void y(boolean b, int i) {

            }

            @Override
            public void z(boolean b) {

            }

            @Override
            public void B(int i) {

            }

            @Override
            public void D(f1_2 playbackException) {

            }

            @Override
            public void M(f1_2 playbackException) {

            }

            @Override
            public void O(PlaybackParameters playbackParameters) {

            }
        });


        playerView.setControllerVisibilityListener(new com.google.android.exoplayer2.ui.PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int i) {

            }
        });

        trackSelectorBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Both conditions must hold: no dialog has been opened from this button yet, and
                // the helper's canShow accepts the current selector. The flag is set before show,
                // so a quick second tap cannot open a second dialog.
                if (!JalsaMoviesHd.this.isDialogShown && TrackSelectionDialog.canShow(JalsaMoviesHd.this.trackSelector)) {
                    JalsaMoviesHd.this.isDialogShown = true;
                    TrackSelectionDialog.create(JalsaMoviesHd.this.trackSelector,
                            new DismissFlagResetterC(JalsaMoviesHd.this, 5)).show(JalsaMoviesHd.this.getSupportFragmentManager(), null);
                }
            }
        });

        // Setup Entertainment Channel
        RecyclerView recyclerView = findViewById(R.id.recyclerView_EntertainmentTv);
        // A span count of 1 makes the grid a single vertical column of tiles.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        // Each entry gets a display title and a drawable resource id and is added in display
        // order. The list ends with 19 entries, and this class does not change it after passing it
        // to the adapter.
        ArrayList<ChannelItem> channelList = new ArrayList<>();
        ChannelItem bflex_movies = new ChannelItem();
        bflex_movies.title = "BFLX Movies";
        bflex_movies.imageRes = R.drawable.bflex_movies;
        channelList.add(bflex_movies);

        ChannelItem b4u_movies = new ChannelItem();
        b4u_movies.title = "B4U Movies";
        b4u_movies.imageRes = R.drawable.b4u_movies;
        channelList.add(b4u_movies);

        ChannelItem box_cinema = new ChannelItem();
        box_cinema.title = "Box Cinema";
        box_cinema.imageRes = R.drawable.box_cinema;
        channelList.add(box_cinema);

        ChannelItem movie_plus = new ChannelItem();
        movie_plus.title = "Movie Plus";
        movie_plus.imageRes = R.drawable.movie_plus;
        channelList.add(movie_plus);

        ChannelItem wao_cinema = new ChannelItem();
        wao_cinema.title = "Wao Cinema";
        wao_cinema.imageRes = R.drawable.wao_cinema;
        channelList.add(wao_cinema);

        ChannelItem rasi_tv = new ChannelItem();
        rasi_tv.title = "Rasi TV";
        rasi_tv.imageRes = R.drawable.rasi_tv;
        channelList.add(rasi_tv);

        ChannelItem mh1_tv = new ChannelItem();
        mh1_tv.title = "MH1 Movies";
        mh1_tv.imageRes = R.drawable.mh1_tv;
        channelList.add(mh1_tv);

        ChannelItem kalaigner_tamil = new ChannelItem();
        kalaigner_tamil.title = "Kalaignar Cinema";
        kalaigner_tamil.imageRes = R.drawable.kalangir_tamil;
        channelList.add(kalaigner_tamil);

        ChannelItem dhamal_tv = new ChannelItem();
        dhamal_tv.title = "Dhamal TV";
        dhamal_tv.imageRes = R.drawable.dhamaltv;
        channelList.add(dhamal_tv);

        ChannelItem dabang_tv = new ChannelItem();
        dabang_tv.title = "Dabang Cinema";
        dabang_tv.imageRes = R.drawable.dabangtv;
        channelList.add(dabang_tv);

        ChannelItem dd_national = new ChannelItem();
        dd_national.title = "DD National";
        dd_national.imageRes = R.drawable.dd_national;
        channelList.add(dd_national);

        ChannelItem x9m = new ChannelItem();
        x9m.title = "9XM Music";
        x9m.imageRes = R.drawable.x9m;
        channelList.add(x9m);

        ChannelItem s7music = new ChannelItem();
        s7music.title = "7s Music";
        s7music.imageRes = R.drawable.s7music;
        channelList.add(s7music);

        ChannelItem x9jalwa = new ChannelItem();
        x9jalwa.title = "9X Jalwa";
        x9jalwa.imageRes = R.drawable.x9jalwa;
        channelList.add(x9jalwa);

        ChannelItem zoom_tv = new ChannelItem();
        zoom_tv.title = "Zoom Music";
        zoom_tv.imageRes = R.drawable.zoom_tv;
        channelList.add(zoom_tv);

        ChannelItem musicindia = new ChannelItem();
        musicindia.title = "Music India";
        musicindia.imageRes = R.drawable.musicindia;
        channelList.add(musicindia);

        ChannelItem sangeet_bangla = new ChannelItem();
        sangeet_bangla.title = "Sangeet Bangla";
        sangeet_bangla.imageRes = R.drawable.sangeet_bangla;
        channelList.add(sangeet_bangla);

        ChannelItem zeebanglacinema = new ChannelItem();
        zeebanglacinema.title = "Zee Bangla";
        zeebanglacinema.imageRes = R.drawable.zeebanglacinema;
        channelList.add(zeebanglacinema);

        ChannelItem jonak = new ChannelItem();
        jonak.title = "Jonak TV";
        jonak.imageRes = R.drawable.jonak;
        channelList.add(jonak);

        // The adapter receives the activity as context together with the list. No item-click
        // handling is set up in this class.
        ChannelAdapter adapter = new ChannelAdapter(this, channelList);
        recyclerView.setAdapter(adapter);
        // Turning off nested scrolling lets an enclosing scrolling parent move the list together
        // with the rest of the screen, instead of the list scrolling on its own.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);
    }

    @Override
    public void onPause() {
        // Pausing before super.onPause stops sound and picture as soon as the activity leaves the
        // foreground. The player itself is kept, so onResume can continue with it.
        player.setPlayWhenReady(false);

        super.onPause();
    }

    @Override
    public void onResume() {
       // Also runs right after onCreate on first launch. It jumps to the default position instead
       // of continuing from where playback paused, so a live window restarts at its default point
       // after the app returns.
       player.seekToDefaultPosition();
       player.setPlayWhenReady(true);
        super.onResume();

    }


    @Override
    public void onDestroy() {
        // Releasing frees the player's decoders and loading resources and happens before
        // super.onDestroy. Any later call on player would act on a released instance.
        player.release();
        super.onDestroy();
    }
}
