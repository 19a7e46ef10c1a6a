/*
 * Fullscreen activity that builds an ExoPlayer with its own DefaultTrackSelector, plays one HLS
 * stream on repeat, and lists more sports channels under the player. onCreate does all the setup
 * in a fixed order: it builds the player, sets the media source and calls prepare, wires the
 * custom controller buttons found inside the PlayerView (seek, speed, track choice, fullscreen,
 * back, play and pause), and then fills the channel list. Every click handler and lifecycle method
 * shares the player field. onPause stops playback, onResume jumps to the default position and
 * plays, and onDestroy releases the player, which must not be used after that.
 */
package com.renriza.wb_banglanews.Sports;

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
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;

import helper.TrackSelectionDialog;

import androidx.appcompat.app.AppCompatActivity;

import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.List;

import model.ChannelItem;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import s3.i_2;

import util.ListUtils;

import w1.f1_2;
import w1.i1_2;
import w1.o_2;
import w1.r_2;
import w1.s1_2;
import w1.v0_2;
import w1.x1_2;
import w1.y1_2;

import y2.q0;

public class T_Sports extends AppCompatActivity {

    public PlayerView playerView;
    public ExoPlayer player;
    /**
     * MediaItem.fromUri in onCreate reads this address, and the HLS source treats it as a
     * playlist, so it must point to HLS content.
     */
    public String streamUrl = "http://203.0.113.10:80/hls/t-sports.m3u8";
    /**
     * Both the player builder and the track dialog get this same instance, so choices made in the
     * dialog apply to this player.
     */
    public DefaultTrackSelector trackSelector;
    /**
     * Set to true just before the track dialog opens and checked before opening another one; this
     * class never sets it back to false.
     */
    public boolean dialogShown;
    /**
     * Holds the value returned by ChannelClickListener.toggleFullscreen and passes it back on the
     * next tap, so the fullscreen button keeps its state from one tap to the next.
     */
    public boolean hasError = false;
    /**
     * These are the speed dialog labels; the tapped index picks the matching branch in the handler
     * below, so reordering entries also means changing those branches.
     */
    public String[] playbackSpeeds = {"0.25x", "0.5x", "Normal", "1.5x", "2x"};

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exo_player_sports);
        getSupportActionBar().hide();
        // Together with hiding the action bar, this lets the video fill the whole screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        trackSelector = new DefaultTrackSelector(this);
        r_2.b_2 playerBuilder = new r_2.b_2(this);
        // hand the track selector to the builder, then mark the builder as used
        playerBuilder.e = ListUtils.checkedSupplier(!playerBuilder.q, trackSelector, 0);
        // Assertions.checkState throws IllegalStateException when its condition is false, so
        // construction stops here rather than going on with a builder whose flag is already set.
        com.google.android.exoplayer2.util.Assertions.checkState(!playerBuilder.q);
        playerBuilder.q = true;
        // The player is built from the builder state set above, so the track selector must be
        // handed over before this line.
        this.player = new s1_2(playerBuilder);
        this.playerView = findViewById(R.id.ExoplayerView);
        DefaultHttpDataSource.Factory dataSourceFactory = android.support.v4.media.a_2.s(this.playerView, this.player);
        // The data source factory returned by the call above feeds the HLS source, which wraps
        // streamUrl as a MediaItem.
        HlsMediaSource hlsMediaSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(this.streamUrl));
        this.player.setMediaSource(hlsMediaSource);
        // prepare starts loading the playlist; because playWhenReady is set true next, playback
        // begins as soon as enough is buffered.
        this.player.prepare();
        this.player.setPlayWhenReady(true);
        // REPEAT_MODE_ONE restarts the same item when it ends instead of going to the ended state.
        this.player.setRepeatMode(Player.REPEAT_MODE_ONE);

        // These views are looked up inside playerView, not the activity layout; if an id is
        // missing the lookup returns null and the setOnClickListener calls below throw.
        ImageView f = this.playerView.findViewById(R.id.fwd);
        ImageView r = this.playerView.findViewById(R.id.rew);
        ImageView track = this.playerView.findViewById(R.id.exo_track_selection_view);
        ImageView speed = this.playerView.findViewById(R.id.exo_playback_speed);
        TextView tvspeed = this.playerView.findViewById(R.id.speed);
        ImageView back = this.playerView.findViewById(R.id.BtnBack);
        TextView tvTitle = this.playerView.findViewById(R.id.Title);
        // The launching Intent must carry a "Title" string extra; without it getStringExtra
        // returns null and the toString call throws.
        tvTitle.setText(getIntent().getStringExtra("Title").toString());
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        speed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(T_Sports.this);
                builder.setTitle("Playback Speed");
                builder.setItems(playbackSpeeds, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // The index matches playbackSpeeds, for example which == 3 is "1.5x": the
                        // label shows "1.5X" and the speed becomes 1.5 while pitch stays 1, so
                        // only tempo changes.
                        if (which == 0) {
                            tvspeed.setVisibility(View.VISIBLE);
                            tvspeed.setText("0.25X");
                            PlaybackParameters playbackParameters = new PlaybackParameters(0.25f, 1f);
                            T_Sports.this.player.setPlaybackParameters(playbackParameters);
                        }
                        if (which == 1) {
                            tvspeed.setVisibility(View.VISIBLE);
                            tvspeed.setText("0.5X");
                            PlaybackParameters playbackParameters = new PlaybackParameters(0.5f, 1f);
                            T_Sports.this.player.setPlaybackParameters(playbackParameters);
                        }
                        if (which == 2) {
                            // "Normal" hides the label instead of showing "1X", so a visible label
                            // always means a speed other than normal.
                            tvspeed.setVisibility(View.GONE);
                            PlaybackParameters playbackParameters = new PlaybackParameters(1f, 1f);
                            T_Sports.this.player.setPlaybackParameters(playbackParameters);
                        }
                        if (which == 3) {
                            tvspeed.setVisibility(View.VISIBLE);
                            tvspeed.setText("1.5X");
                            PlaybackParameters playbackParameters = new PlaybackParameters(1.5f, 1f);
                            T_Sports.this.player.setPlaybackParameters(playbackParameters);
                        }
                        if (which == 4) {
                            tvspeed.setVisibility(View.VISIBLE);
                            tvspeed.setText("2X");
                            PlaybackParameters playbackParameters = new PlaybackParameters(2f, 1f);
                            T_Sports.this.player.setPlaybackParameters(playbackParameters);
                        }

                    }

                });
                builder.show();
            }
        });

        f.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Player exoPlayer = player;
                // Jumps 10 seconds ahead with no upper clamp here, for example 25000 ms becomes
                // 35000 ms.
                exoPlayer.seekTo(exoPlayer.getCurrentPosition() + 10000);
            }
        });

        r.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result is clamped at zero: at 7000 ms, 7000 - 10000 = -3000 < 0, so it seeks
                // to 0; at 25000 ms it seeks to 15000.
                if (player.getCurrentPosition() - 10000 < 0) {
                    Player exoPlayer = player;
                    exoPlayer.seekTo(0);
                } else {
                    Player exoPlayer = player;
                    exoPlayer.seekTo(exoPlayer.getCurrentPosition() - 10000);
                }
            }
        });


        ImageView fullscreen = this.playerView.findViewById(R.id.fullscreen);
        // The stored flag goes in and the returned flag is kept, so each tap acts on what the
        // previous tap left behind.
        fullscreen.setOnClickListener(v -> hasError = ChannelClickListener.toggleFullscreen(hasError, this, playerView));
        findViewById(R.id.exo_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Play and pause only change playWhenReady, the same flag that onPause and
                // onResume set.
                player.setPlayWhenReady(true);
            }
        });
        findViewById(R.id.exo_pause).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                player.setPlayWhenReady(false);
            }
        });

        // Every callback body below is empty, so this listener does not change playback or UI.
        this.player.addListener(new i1_2.d_2() {
            @Override
            public void B(int i) {
            }

            @Override
            public void D(f1_2 playbackException) {
            }

            @Override
            public void E(i1_2.e_2 positionInfo, i1_2.e_2 positionInfo2, int i) {
            }

            @Override
            public void G(v0_2 timeline) {
            }

            @Override
            public void I(int i) {
            }

            @Override
            public void J(boolean z) {
            }

            @Override
            public void K() {
            }

            @Override
            public void L() {
            }

            @Override
            public void M(f1_2 playbackException) {
            }

            @Override
            public void O(PlaybackParameters playbackParameters) {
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
            public void T(boolean z, int i) {
            }

            @Override
            public void U(x1_2 timeline, int i) {
            }

            @Override
            public void X(o_2 mediaMetadata) {
            }

            @Override
            public void Z(boolean z) {
            }

            @Override
            public void c0(int i, int i2) {
            }

            @Override
            public void g0(q0 trackGroupArray, i_2 trackSelectionArray) {
            }

            @Override
            public void h(boolean z) {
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
            public void m0(int i, boolean z) {
            }

            @Override
            public void n0(boolean z) {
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
            public void y(boolean z, int i) {
            }

            @Override
            public void z(boolean z) {
            }

        });

        this.playerView.setControllerVisibilityListener(new com.google.android.exoplayer2.ui.PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int i) {
            }
        });

        track.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog opens only when dialogShown is false and TrackSelectionDialog.canShow
                // accepts the selector; the flag is set before show, so repeated taps open no
                // second dialog.
                if (!dialogShown && TrackSelectionDialog.canShow(T_Sports.this.trackSelector)) {
                    dialogShown = true;
                    TrackSelectionDialog.create(T_Sports.this.trackSelector, new DismissFlagResetterA(T_Sports.this, 22)).show(getSupportFragmentManager(), null);
                }
            }
        });

        RecyclerView recyclerView_sportsTv = findViewById(R.id.recyclerView_SportsTv);
        // A span count of 1 makes the grid a single column, one channel per row.
        recyclerView_sportsTv.setLayoutManager(new GridLayoutManager(this, 1));
        ArrayList<ChannelItem> ch = new ArrayList<>();
        // addAndCreate adds the filled item to the list and returns a fresh one
        ChannelItem sonyTen = new ChannelItem();
        sonyTen.title = "Sony Ten";
        sonyTen.imageRes = R.drawable.sonyten1;
        // Each addAndCreate call stores the item filled just before and returns the next item to
        // fill, so the list keeps declaration order.
        ChannelItem sonyTenHindi = ListUtils.addAndCreate(ch, sonyTen);
        sonyTenHindi.title = "Sony Ten Hindi";
        sonyTenHindi.imageRes = R.drawable.sonyten_hindi;
        ChannelItem sonySix = ListUtils.addAndCreate(ch, sonyTenHindi);
        sonySix.title = "Sony SIX";
        sonySix.imageRes = R.drawable.sony_six;
        ChannelItem ddSports = ListUtils.addAndCreate(ch, sonySix);
        ddSports.title = "DD Sports";
        ddSports.imageRes = R.drawable.dd_sports;
        ChannelItem combatGo = ListUtils.addAndCreate(ch, ddSports);
        combatGo.title = "Combat Go";
        combatGo.imageRes = R.drawable.combat_go;
        ChannelItem jioCricket = ListUtils.addAndCreate(ch, combatGo);
        jioCricket.title = "Jio Cricket";
        jioCricket.imageRes = R.drawable.jio_cricket;
        ChannelItem jioFootball = ListUtils.addAndCreate(ch, jioCricket);
        jioFootball.title = "Jio FootBall";
        jioFootball.imageRes = R.drawable.jio_fotball;
        // The last item has no following call to store it, so it is added directly; without this
        // line "Jio FootBall" would be missing and the list would hold six items instead of seven.
        ch.add(jioFootball);
        recyclerView_sportsTv.setAdapter(new ChannelAdapter(this, ch));
        // Turning off nested scrolling keeps the list from running its own nested scroll with an
        // enclosing scrolling parent.
        ViewCompat.setNestedScrollingEnabled(recyclerView_sportsTv, false);

    }

    @Override
    public void onDestroy() {
        // Releasing frees the player's decoders and network resources before the activity is torn
        // down; no handler may touch the player after this.
        this.player.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pausing here keeps the stream from playing while the activity is not in front.
        this.player.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        // onResume also runs right after onCreate, so this seek happens at first start too; it
        // jumps to the default position instead of resuming where playback paused.
        this.player.seekToDefaultPosition();
        this.player.setPlayWhenReady(true);
        super.onResume();
    }
}
