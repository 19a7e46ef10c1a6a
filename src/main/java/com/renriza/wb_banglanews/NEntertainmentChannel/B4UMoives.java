/*
 * Plays one HLS live stream full-screen in a PlayerView and shows a fixed list of 19 channel tiles
 * below it. onCreate builds the player around a shared DefaultTrackSelector, attaches the media
 * source and starts playback. It then wires the custom controller buttons (back, 10-second seeks,
 * a speed dialog, a track dialog, fullscreen, play and pause), and each of them acts on the same
 * player field. After that the lifecycle methods own the player: onPause stops playback, onResume
 * jumps to the default position and plays, and onDestroy releases it, so nothing may touch player
 * after onDestroy.
 */
package com.renriza.wb_banglanews.NEntertainmentChannel;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.channel.ChannelAdapter;
import app.ui.click.ChannelClickListener2;
import app.ui.click.DismissFlagResetterB;

import com.renriza.wb_banglanews.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;

import androidx.appcompat.app.AppCompatActivity;

import helper.TrackSelectionDialog;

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

/**
 * Extends AppCompatActivity because onCreate needs getSupportActionBar and
 * getSupportFragmentManager, which come from that class.
 */
public class B4UMoives extends AppCompatActivity {

    /**
     * The player renders into this view, and its controller layout holds the custom buttons that
     * onCreate looks up.
     */
    public PlayerView playerView;
    /**
     * There is a single instance for the activity's lifetime. It is created once in onCreate,
     * paused and resumed by onPause and onResume, and released in onDestroy.
     */
    public ExoPlayer player;
    /**
     * onCreate reads this value once to build the HLS media source, so changing it afterwards does
     * not affect the running player.
     */
    public String streamUrl="http://103.199.160.85/Content/moviehouse/Live/Channel(MovieHouse)/Stream(01)/index.m3u8?checkedby:iptvcat.com";
    public boolean isReady=false;
    /**
     * The player builder and the track selection dialog share this selector, so the dialog works
     * on the same selector the player was built with.
     */
    public DefaultTrackSelector trackSelector;
    /**
     * The track button sets this to true when it opens a dialog and checks it before opening
     * another. Nothing in this class sets it back to false.
     */
    public boolean loading;
    /**
     * The order is significant because the dialog's index `which` is matched against 0 to 4. Index
     * 2, "Normal", maps to speed 1.0 and index 4 maps to 2.0.
     */
    public String[] playbackSpeeds = {"0.25x", "0.5x", "Normal", "1.5x", "2x"};

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.exo_player_entertainment);
        // This needs a theme that provides a support action bar. Hiding it and adding
        // FLAG_FULLSCREEN leaves the screen to the player.
        getSupportActionBar().hide();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The selector is created before the builder so the same instance can go both into the
        // player and into TrackSelectionDialog later.
        trackSelector = new DefaultTrackSelector(this);
        r_2.b_2 builder = new r_2.b_2(this);
        // The supplier for builder.e is built from trackSelector while q is still false. The
        // checkState on the next line throws IllegalStateException once q is true, so a second
        // pass over this builder fails there.
        builder.e = ListUtils.trackSelectorSupplier(!builder.q, trackSelector, 0);
        com.google.android.exoplayer2.util.Assertions.checkState(!builder.q);
        builder.q = true;
        player = new s1_2(builder);
        playerView = findViewById(R.id.ExoplayerView);
        // HlsMediaSource.Factory fetches the playlist and its segments through the factory that
        // a_2.s returns.
        DefaultHttpDataSource.Factory dataSourceFactory = android.support.v4.media.a_2.s(playerView, player);
        HlsMediaSource mediaSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(streamUrl));
        // The source has to be set before prepare(). setPlayWhenReady(true) then lets playback
        // start as soon as the player is ready.
        player.setMediaSource(mediaSource);
        player.prepare();
        player.setPlayWhenReady(true);
        // These views belong to the controller layout, so they are found through playerView. If an
        // id is missing, the lookup returns null and the setOnClickListener calls below throw
        // NullPointerException.
        ImageView btn_f=playerView.findViewById(R.id.fwd);
        ImageView btn_b=playerView.findViewById(R.id.rew);
        ImageView btn_audio=playerView.findViewById(R.id.exo_track_selection_view);
        ImageView btn_playback_speed =playerView.findViewById(R.id.exo_playback_speed);
        TextView txt=playerView.findViewById(R.id.speed);
        ImageView btn_back=playerView.findViewById(R.id.BtnBack);
        TextView chName=playerView.findViewById(R.id.Title);
        // The launching intent must carry a "Title" string extra. getStringExtra returns null when
        // the extra is absent, and toString() then throws.
        String title=getIntent().getStringExtra("Title").toString();
        chName.setText(title);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        btn_playback_speed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog listing playbackSpeeds is built on each tap.
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(B4UMoives.this);
                builder.setTitle("Playback Speed");
                builder.setItems(playbackSpeeds,new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Every branch keeps pitch at 1.0, so only the tempo changes. For example,
                        // which = 3 gives PlaybackParameters(1.5f, 1.0f) and the badge text
                        // "1.5X".
                        if (which == 0) {
                            txt.setVisibility(View.VISIBLE);
                            txt.setText("0.25X");
                            PlaybackParameters parameters = new PlaybackParameters(0.25f, 1.0f);
                            player.setPlaybackParameters(parameters);
                        }
                        if (which == 1) {
                            txt.setVisibility(View.VISIBLE);
                            txt.setText("0.5X");
                            PlaybackParameters parameters = new PlaybackParameters(0.5f, 1.0f);
                            player.setPlaybackParameters(parameters);
                        }
                        if (which == 2) {
                            // "Normal" hides the badge instead of showing "1X", so the badge is
                            // visible only while the speed differs from 1.0.
                            txt.setVisibility(View.GONE);
                            PlaybackParameters parameters = new PlaybackParameters(1f, 1.0f);
                            player.setPlaybackParameters(parameters);

                        }
                        if (which == 3) {
                            txt.setVisibility(View.VISIBLE);
                            txt.setText("1.5X");
                            PlaybackParameters parameters = new PlaybackParameters(1.5f, 1.0f);
                            player.setPlaybackParameters(parameters);
                        }
                        if (which == 4) {
                            txt.setVisibility(View.VISIBLE);
                            txt.setText("2X");
                            PlaybackParameters parameters = new PlaybackParameters(2f, 1.0f);
                            player.setPlaybackParameters(parameters);
                        }

                    }
                });
                builder.show();
            }
        });
        btn_f.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps 10 000 ms (10 s) ahead. Unlike rewind, there is no bound check here.
                player.seekTo(player.getCurrentPosition() + 10000);
            }
        });
        btn_b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Rewind stops at the start. At 7 000 ms, 7 000 − 10 000 = −3 000, which is below
                // 0, so it seeks to 0. At 25 000 ms it seeks to 15 000.
                if (player.getCurrentPosition() - 10000 < 0) {
                    player.seekTo(0);
                } else {
                    player.seekTo(player.getCurrentPosition() - 10000);
                }
            }
        });

        ImageView btnFullScreen=playerView.findViewById(R.id.fullscreen);
        // This class does not interpret the number passed to ChannelClickListener2.
        btnFullScreen.setOnClickListener(new ChannelClickListener2(this,6));

        // Found on the activity rather than through playerView. These handlers only toggle
        // playWhenReady, so pausing keeps the current position and playing resumes from it.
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


        // Every override in this listener has an empty body, so player events change no state in
        // this activity.
        player.addListener( new i1_2.d_2() {
            @Override
            public void B(int state) {

            }

            @Override
            public void D(f1_2 error) {

            }

            @Override
            public void E(i1_2.e_2 oldPosition, i1_2.e_2 newPosition, int reason) {

            }

            @Override
            public void G(v0_2 metadata) {

            }

            @Override
            public void I(int state) {

            }

            @Override
            public void J(boolean enabled) {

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
            public void O(PlaybackParameters parameters) {

            }

            @Override
            public void Q(y1_2 info) {

            }

            @Override
            public void R(i1_2.b_2 commands) {

            }

            @Override
            public void S(int state) {

            }

            @Override
            public void T(boolean enabled, int state) {

            }

            @Override
            public void U(x1_2 timeline, int reason) {

            }

            @Override
            public void X(o_2 info) {

            }

            @Override
            public void Z(boolean enabled) {

            }

            @Override
            public void c0(int width, int height) {

            }

            @Override
            public void g0(q0 groups, i_2 selections) {

            }

            @Override
            public void h(boolean enabled) {

            }

            @Override
            public void j(List list) {

            }

            @Override
            public void j0(i1_2 source, i1_2.c_2 events) {

            }

            @Override
            public void l0(MediaItem item, int reason) {

            }

            @Override
            public void m0(int value, boolean enabled) {

            }

            @Override
            public void n0(boolean enabled) {

            }

            @Override
            public void p(w3.r_2 size) {

            }

            @Override
            public void t(o2.a_2 metadata) {

            }

            @Override
            public void x(int state) {

            }

            @Override
            public void y(boolean enabled, int reason) {
            }

            @Override
            public void z(boolean enabled) {

            }
        });
        // This one is also empty, so showing or hiding the controller triggers nothing here.
        playerView.setControllerVisibilityListener(new com.google.android.exoplayer2.ui.PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {
            }
        });
        btn_audio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // canShow is checked before the flag is raised, so loading becomes true only when
                // a dialog is actually shown. Once it is true, later taps do nothing.
                if (!loading) {
                    if(TrackSelectionDialog.canShow(trackSelector)) {
                        loading = true;
                        // The dialog is shown through the support fragment manager with a null
                        // tag. DismissFlagResetterB receives this activity and 4.
                        TrackSelectionDialog.create(trackSelector, new DismissFlagResetterB(B4UMoives.this, 4))
                                .show(getSupportFragmentManager(), null);
                    }
                }


            }
        });


        /*
        Creating List to Load Recycle View
         */
        RecyclerView recyclerView= findViewById(R.id.recyclerView_EntertainmentTv);
        // A span count of 1 makes the grid a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        ArrayList<ChannelItem> list=new ArrayList<>();

        // The code fills whatever item addAndCreate returns next. The entries stay separate
        // objects only if addAndCreate returns a new item each time.
        ChannelItem item=new ChannelItem();
        item.title="BFLX Movies";
        item.imageRes=R.drawable.bflex_movies;
        item=  ListUtils.addAndCreate(list,item);

        item.title="B4U Movies";
        item.imageRes=R.drawable.b4u_movies;
        item=  ListUtils.addAndCreate(list,item);

        item.title="Box Cinema";
        item.imageRes=R.drawable.box_cinema;
        item=  ListUtils.addAndCreate(list,item);

        item.title="Movie Plus";
        item.imageRes=R.drawable.movie_plus;
        item=  ListUtils.addAndCreate(list,item);

        item.title="Wao Cinema";
        item.imageRes=R.drawable.wao_cinema;
        item=  ListUtils.addAndCreate(list,item);
        item.title="Rasi TV";
        item.imageRes=R.drawable.rasi_tv;
        item=  ListUtils.addAndCreate(list,item);
        item.title="MH1 Movies";
        item.imageRes=R.drawable.mh1_tv;
        item=  ListUtils.addAndCreate(list,item);
        item.title="Kalaignar Cinema";
        item.imageRes=R.drawable.kalangir_tamil;
        item=  ListUtils.addAndCreate(list,item);
        item.title="Dhamal TV";
        item.imageRes=R.drawable.dhamaltv;
        item=  ListUtils.addAndCreate(list,item);
        item.title="Dabang Cinema";
        item.imageRes=R.drawable.dabangtv;
        item=  ListUtils.addAndCreate(list,item);
        item.title="DD National";
        item.imageRes=R.drawable.dd_national;
        item=  ListUtils.addAndCreate(list,item);
        item.title="9XM Music";
        item.imageRes=R.drawable.x9m;
        item=  ListUtils.addAndCreate(list,item);
        item.title="7s Music";
        item.imageRes=R.drawable.s7music;
        item=  ListUtils.addAndCreate(list,item);
        item.title="9X Jalwa";
        item.imageRes=R.drawable.x9jalwa;
        item=  ListUtils.addAndCreate(list,item);
        item.title="Zoom Music";
        item.imageRes=R.drawable.zoom_tv;
        item=  ListUtils.addAndCreate(list,item);
        item.title="Music India";
        item.imageRes=R.drawable.musicindia;
        item=  ListUtils.addAndCreate(list,item);
        item.title="Sangeet Bangla";
        item.imageRes=R.drawable.sangeet_bangla;
        item=  ListUtils.addAndCreate(list,item);
        item.title="Zee Bangla";
        item.imageRes=R.drawable.zeebanglacinema;
        item=  ListUtils.addAndCreate(list,item);
        item.title="Jonak TV";
        item.imageRes=R.drawable.jonak;
        // The last entry goes in with list.add because no item has to be prepared after it.
        list.add(item);



        // The adapter receives this activity and the 19 items in the order they were built.
        ChannelAdapter mChannelAdapter=new ChannelAdapter(this,list);
        recyclerView.setAdapter(mChannelAdapter);
        // Turns off nested scrolling for the list, so it does not dispatch nested scroll events to
        // a scrolling parent.
        ViewCompat.setNestedScrollingEnabled(recyclerView,false);
    }

    @Override
    public void onPause() {
        // Playback stops before super.onPause, so the stream does not keep playing while the
        // activity is out of the foreground.
        player.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        // This also runs right after onCreate. seekToDefaultPosition moves to the item's default
        // position, which for a live stream is the live edge, so coming back skips what played
        // meanwhile rather than resuming where it paused.
        player.seekToDefaultPosition();
        player.setPlayWhenReady(true);
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // After release the field still points at the released player, so no handler or lifecycle
        // call may use it afterwards.
        player.release();
        super.onDestroy();
    }

}
