/*
 * Shows a single HLS stream in a full-screen ExoPlayer view with its own controls, and below it a
 * fixed one-column list of channel entries. onCreate creates the track selector and the player,
 * loads streamUrl and starts playback. It then attaches handlers for back, playback speed,
 * 10-second skips, play, pause and track selection, all working on the player and trackSelector
 * fields. The same player is paused in onPause, moved to its default position and restarted in
 * onResume, and released in onDestroy, so each of these depends on onCreate having finished first.
 */
package com.renriza.wb_banglanews.NEntertainmentChannel;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.MediaItem;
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
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import androidx.core.view.ViewCompat;

import app.channel.ChannelAdapter;

import app.ui.click.ClickDispatcher2;

import app.ui.click.DismissFlagResetterE;
import helper.TrackSelectionDialog;

import model.ChannelItem;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;


import w1.r_2;
import w1.s1_2;
import w1.i1_2;
import w1.o_2;
import w1.v0_2;
import w1.y1_2;


import java.util.ArrayList;
import java.util.List;

public class S7Music extends AppCompatActivity {

    //declare variables
    public String streamUrl = "http://203.0.113.10/Content/7smusic/Live/Channel(7smusic)/index.m3u8";
    /**
     * Created once in onCreate and used by all the click handlers and lifecycle methods; it holds
     * null before that point, and once onDestroy has released it, it must not be called again.
     */
    public ExoPlayer player;
    public PlayerView playerView;
    public boolean started = false;
    /**
     * Stored as a field so the track-selection handler works on the same object that the builder's
     * lambda returns.
     */
    public DefaultTrackSelector trackSelector;
    /**
     * While true, the track-selection button ignores taps, so only one dialog can be open from it
     * at a time; it starts false and is set just before the dialog is shown.
     */
    public boolean adRequested;
    /**
     * Dialog labels whose positions drive the speed chosen below: index 0 gives 0.25x, 2 normal, 4
     * double speed; the array order and the index branches must change together.
     */
    public String[] playbackSpeeds = {"0.25x", "0.5x", "Normal", "1.5x", "2x"};


    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every view lookup below assumes this layout holds the player view, its controls and the
        // channel list.
        setContentView(R.layout.exo_player_entertainment);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar is null under a theme with no action bar, and hide would then throw,
        // so this screen needs a theme that has one.
        actionBar.hide();
        // Removes the status bar while this window is on screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        trackSelector = new DefaultTrackSelector(this);
        r_2.b_2 builder = new r_2.b_2(this);
        // The lambda returns the trackSelector field set just above, the same selector the track
        // dialog reads later.
        builder.e = () -> trackSelector;
        player = new s1_2(builder);
        //assign variables
        playerView = findViewById(R.id.ExoplayerView);
        // Attaching the player lets the view render its video and route its built-in controls to
        // this same instance.
        playerView.setPlayer(player);

        // data source factory for the stream
        HlsMediaSource hlsMediaSource = new HlsMediaSource.Factory(new DefaultHttpDataSource.Factory())
                .createMediaSource(MediaItem.fromUri(streamUrl));
        // After the source is set and prepared, play-when-ready starts playback by itself once
        // enough data is buffered.
        player.setMediaSource(hlsMediaSource);
        player.prepare();
        player.setPlayWhenReady(true);

        //Exodefault
        ImageView fwd = playerView.findViewById(R.id.fwd);
        ImageView rew = playerView.findViewById(R.id.rew);
        ImageView scl = playerView.findViewById(R.id.exo_track_selection_view);
        ImageView exo_setting = playerView.findViewById(R.id.exo_playback_speed);
        final TextView speedview = playerView.findViewById(R.id.speed);


        ImageView BtnBack = playerView.findViewById(R.id.BtnBack);
        final TextView Title = playerView.findViewById(R.id.Title);
        // The launching intent must include a "Title" string extra; if it is absent,
        // getStringExtra returns null and the toString call throws inside onCreate.
        Title.setText(getIntent().getStringExtra("Title").toString());

        BtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Handled the same way as the system back key.
                onBackPressed();
            }
        });

        exo_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap builds and shows a fresh dialog listing playbackSpeeds.
                AlertDialog.Builder alert = new AlertDialog.Builder(S7Music.this);
                alert.setTitle("Playback Speed");
                alert.setItems(playbackSpeeds, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Every branch keeps pitch at 1 while changing speed, so the audio is not
                        // pitch-shifted; for example choosing "0.5x" gives i = 1, shows "0.5X" and
                        // halves the speed.
                        if (i == 0) {
                            speedview.setVisibility(View.VISIBLE);
                            speedview.setText("0.25X");
                            PlaybackParameters parms = new PlaybackParameters(0.25F, 1F);
                            player.setPlaybackParameters(parms);
                        }
                        if (i == 1) {
                            speedview.setVisibility(View.VISIBLE);
                            speedview.setText("0.5X");
                            PlaybackParameters parms = new PlaybackParameters(0.5F, 1F);
                            player.setPlaybackParameters(parms);
                        }

                        // Normal hides the speed label instead of showing a 1X value, so the label
                        // only appears while a non-normal rate is active.
                        if (i == 2) {
                            speedview.setVisibility(View.GONE);
                            PlaybackParameters parms = new PlaybackParameters(1F, 1F);
                            player.setPlaybackParameters(parms);
                        }
                        if (i == 3) {
                            speedview.setVisibility(View.VISIBLE);
                            speedview.setText("1.5X");
                            PlaybackParameters parms = new PlaybackParameters(1.5F, 1F);
                            player.setPlaybackParameters(parms);
                        }
                        if (i == 4) {
                            speedview.setVisibility(View.VISIBLE);
                            speedview.setText("2X");
                            PlaybackParameters parms = new PlaybackParameters(2F, 1F);
                            player.setPlaybackParameters(parms);
                        }
                    }
                });
                alert.show();
            }
        });


        fwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adds 10,000 ms to the current position with no upper limit; from 30,000 ms it
                // seeks to 40,000 ms.
                player.seekTo(player.getCurrentPosition() + 10000);
            }
        });

        rew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeps the 10-second rewind from going below zero: from 4,000 ms the result would
                // be -6,000, so it seeks to 0; from 18,000 ms it seeks to 8,000.
                if ((player.getCurrentPosition() - 10000) < 0) {
                    player.seekTo(0);

                } else {
                    player.seekTo(player.getCurrentPosition() - 10000);
                }
            }
        });


        ImageView imageView = playerView.findViewById(R.id.fullscreen);
        // ClickDispatcher2 gets this activity and the constant 7; the fullscreen button's
        // behaviour lives in that class.
        imageView.setOnClickListener(new ClickDispatcher2(this, 7));

        // These two buttons are found from the activity root, not from playerView, and they only
        // flip playWhenReady, so pausing and playing again keeps the current position.
        findViewById(R.id.exo_play).setOnClickListener(new

                                                               View.OnClickListener() {
                                                                   @Override
                                                                   public void onClick(View view) {
                                                                       player.setPlayWhenReady(true);
                                                                   }
                                                               });

        findViewById(R.id.exo_pause).setOnClickListener(new

                                                                View.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(View view) {
                                                                        player.setPlayWhenReady(false);

                                                                    }
                                                                });

        player.addListener(new i1_2.d_2() {
            @Override
            public void B(int value) {
            }

            @Override
            public void D(PlaybackException error) {
            }

            @Override
            public void E(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
            }

            @Override
            public void G(v0_2 value) {
            }

            @Override
            public void I(int value) {
            }

            @Override
            public void J(boolean value) {
            }

            @Override
            public void K() {
            }

            @Override
            public void L() {
            }

            @Override
            public void M(PlaybackException error) {
            }

            @Override
            public void O(PlaybackParameters parameters) {
            }

            @Override
            public void Q(y1_2 value) {
            }

            @Override
            public void R(Player.Commands commands) {
            }

            @Override
            public void S(int value) {
            }

            @Override
            public void T(boolean value, int reason) {
            }

            @Override
            public void U(Timeline timeline, int reason) {
            }

            @Override
            public void X(o_2 value) {
            }

            @Override
            public void Z(boolean value) {
            }

            @Override
            public void c0(int width, int height) {
            }

            @Override
            public void g0(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
            }

            @Override
            public void h(boolean value) {
            }

            @Override
            public void j(List cues) {
            }

            @Override
            public void j0(Player player, Player.Events events) {
            }

            @Override
            public void l0(MediaItem mediaItem, int reason) {
            }

            @Override
            public void m0(int value, boolean flag) {
            }

            @Override
            public void n0(boolean value) {
            }

            @Override
            public void p(VideoSize videoSize) {
            }

            @Override
            public void t(Metadata metadata) {
            }

            @Override
            public void x(int value) {
            }

            @Override
            public void y(boolean value, int state) {
            }

            @Override
            public void z(boolean value) {
            }
        });

        playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {
            }
        });

        scl.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap opens the track dialog only if no request is pending and
                        // willHaveContent reports something to offer for the selector; otherwise
                        // nothing happens.
                        if (!adRequested) {
                            if (TrackSelectionDialog.willHaveContent(trackSelector)) {
                                // Raised before show so that a quick second tap is already refused
                                // before the dialog fragment appears.
                                adRequested = true;
                                // Shown via the support fragment manager with no tag;
                                // DismissFlagResetterE gets this activity and the constant 5.
                                TrackSelectionDialog.createForTrackSelector(trackSelector, new DismissFlagResetterE(S7Music.this, 5)).show(getSupportFragmentManager(), null);
                            }
                        }
                    }
                });

        //Recyclerview
        RecyclerView recyclerView = findViewById(R.id.recyclerView_EntertainmentTv);
        // With one span, the grid lays out entries as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        // Nineteen entries, each a display name plus a drawable resource id, are added one by one;
        // their index in the list passed to ChannelAdapter is the order of the add calls.
        ArrayList<ChannelItem> channelItems = new ArrayList<>();

        ChannelItem bflxMovies = new ChannelItem();
        bflxMovies.name = ("BFLX Movies");
        bflxMovies.image = (R.drawable.bflex_movies);
        channelItems.add(bflxMovies);
        ChannelItem b4uMovies = new ChannelItem();
        b4uMovies.name = ("B4U Movies");
        b4uMovies.image = (R.drawable.b4u_movies);
        channelItems.add(b4uMovies);
        ChannelItem boxCinema = new ChannelItem();
        boxCinema.name = ("Box Cinema");
        boxCinema.image = (R.drawable.box_cinema);
        channelItems.add(boxCinema);
        ChannelItem moviePlus = new ChannelItem();
        moviePlus.name = ("Movie Plus");
        moviePlus.image = (R.drawable.movie_plus);
        channelItems.add(moviePlus);
        ChannelItem waoCinema = new ChannelItem();
        waoCinema.name = ("Wao Cinema");
        waoCinema.image = (R.drawable.wao_cinema);
        channelItems.add(waoCinema);

        ChannelItem rasiTv = new ChannelItem();
        rasiTv.name = ("Rasi TV");
        rasiTv.image = (R.drawable.rasi_tv);
        channelItems.add(rasiTv);
        ChannelItem mh1Movies = new ChannelItem();
        mh1Movies.name = ("MH1 Movies");
        mh1Movies.image = (R.drawable.mh1_tv);
        channelItems.add(mh1Movies);
        ChannelItem kalaignarCinema = new ChannelItem();
        kalaignarCinema.name = ("Kalaignar Cinema");
        kalaignarCinema.image = (R.drawable.kalangir_tamil);
        channelItems.add(kalaignarCinema);
        ChannelItem dhamalTv = new ChannelItem();
        dhamalTv.name = ("Dhamal TV");
        dhamalTv.image = (R.drawable.dhamaltv);
        channelItems.add(dhamalTv);
        ChannelItem dabangCinema = new ChannelItem();
        dabangCinema.name = ("Dabang Cinema");
        dabangCinema.image = (R.drawable.dabangtv);
        channelItems.add(dabangCinema);

        ChannelItem ddNational = new ChannelItem();
        ddNational.name = ("DD National");
        ddNational.image = (R.drawable.dd_national);
        channelItems.add(ddNational);
        ChannelItem nineXmMusic = new ChannelItem();
        nineXmMusic.name = ("9XM Music");
        nineXmMusic.image = (R.drawable.x9m);
        channelItems.add(nineXmMusic);
        ChannelItem sevenSMusic = new ChannelItem();
        sevenSMusic.name = ("7s Music");
        sevenSMusic.image = (R.drawable.s7music);
        channelItems.add(sevenSMusic);
        ChannelItem nineXJalwa = new ChannelItem();
        nineXJalwa.name = ("9X Jalwa");
        nineXJalwa.image = (R.drawable.x9jalwa);
        channelItems.add(nineXJalwa);
        ChannelItem zoomMusic = new ChannelItem();
        zoomMusic.name = ("Zoom Music");
        zoomMusic.image = (R.drawable.zoom_tv);
        channelItems.add(zoomMusic);

        ChannelItem musicIndia = new ChannelItem();
        musicIndia.name = ("Music India");
        musicIndia.image = (R.drawable.musicindia);
        channelItems.add(musicIndia);
        ChannelItem sangeetBangla = new ChannelItem();
        sangeetBangla.name = ("Sangeet Bangla");
        sangeetBangla.image = (R.drawable.sangeet_bangla);
        channelItems.add(sangeetBangla);
        ChannelItem zeeBangla = new ChannelItem();
        zeeBangla.name = ("Zee Bangla");
        zeeBangla.image = (R.drawable.zeebanglacinema);
        channelItems.add(zeeBangla);
        ChannelItem jonakTv = new ChannelItem();
        jonakTv.name = ("Jonak TV");
        jonakTv.image = (R.drawable.jonak);
        channelItems.add(jonakTv);

        ChannelAdapter channelViewAdapter = new ChannelAdapter(this, channelItems);
        recyclerView.setAdapter(channelViewAdapter);

        // Disables nested scrolling on the list, so it sends no nested scroll events to a
        // scrolling parent.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);

    }

    @Override
    public void onDestroy() {
        // Released before super.onDestroy; the field keeps a reference to the released player,
        // which must not be used after this.
        player.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Playback stops whenever the activity is no longer in the foreground, but the player
        // stays prepared for onResume to restart it.
        player.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        // Because onResume follows onCreate as well, the first start also seeks to the default
        // position; after a pause, playback resumes at that default position, not at the paused
        // one.
        player.seekToDefaultPosition();

        player.setPlayWhenReady(true);
        super.onResume();
    }


}
