/*
 * Plays one HLS live stream full screen in an ExoPlayer and shows a one-column channel list under
 * it. onCreate builds the player around a DefaultTrackSelector, gives it an HLS source made from
 * streamUrl and starts it. It then wires the controller: inline listeners handle back, a speed
 * dialog driven by playbackSpeeds, 10-second seeks, play, pause and a track-selection dialog
 * guarded by dialogShown, while fullscreen goes to a ClickDispatcher. The player field is shared
 * by these listeners and the lifecycle methods: onPause pauses it, onResume returns to the default
 * position and plays, and onDestroy releases it.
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
import app.ui.click.ClickDispatcher;

import util.ListUtils;

import com.renriza.wb_banglanews.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import androidx.core.view.ViewCompat;

import app.ui.click.DismissFlagResetterD;
import helper.TrackSelectionDialog;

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

public class A5AAbTv extends AppCompatActivity {

    /**
     * Assigned in onCreate before the controller buttons are looked up, because those lookups
     * search inside this view.
     */
    public PlayerView playerView;

    /**
     * Set by its field initializer, so it holds its value before onCreate turns it into the HLS
     * source; a change takes effect only at the next onCreate.
     */
    public String streamUrl = "http://158.69.124.9:1935/5aabtv/5aabtv/chunklist_w2029417072.m3u8?checkedby:iptvcat.net";
    public boolean isFullscreen = false;

    public DefaultTrackSelector trackSelector;
    public ExoPlayer player;
    /**
     * Labels for the speed dialog. The handler maps each position to a rate (0→0.25, 1→0.5, 2→1,
     * 3→1.5, 4→2), so reordering or adding labels without changing that handler pairs labels with
     * the wrong speed or with none.
     */
    public String[] playbackSpeeds = new String[]{"0.25x", "0.5x", "Normal", "1.5x", "2x"};
    /**
     * Starts false and is set true when the track dialog opens; while it is true, taps on the
     * quality button do nothing.
     */
    public boolean dialogShown;

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exo_player_india_news);

        //set full screen
        ActionBar actionBar = getSupportActionBar();
        // getClass() does nothing here except throw NullPointerException if getSupportActionBar
        // returned null, which stops onCreate before hide() is reached.
        actionBar.getClass();
        actionBar.hide();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN); // hide status bar

        trackSelector = new DefaultTrackSelector( this);

        // build the player with the track selector above
        r_2.b_2 builder = new r_2.b_2(this);
        builder.e = ListUtils.supplierOf(!builder.q, trackSelector, 0);
        // Assertions.checkState throws IllegalStateException when given false, so building fails
        // if builder.q is already true; the flag is set only after the check passes.
        com.google.android.exoplayer2.util.Assertions.checkState(!builder.q);
        builder.q = true;
        player = new s1_2(builder);

        playerView = findViewById(R.id.ExoplayerView);

        // playerView is looked up first because it is passed in here with the player; the returned
        // factory is what the HLS source uses to load the playlist and its segments.
        DefaultHttpDataSource.Factory dataSourceFactory = android.support.v4.media.a_2.s(playerView, player);

        HlsMediaSource hlsMediaSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(streamUrl));

        player.setMediaSource(hlsMediaSource);
        // prepare starts loading; because playWhenReady is true, playback begins once enough is
        // buffered, with no further call.
        player.prepare();
        player.setPlayWhenReady(true);


        ImageView btnFWD = playerView.findViewById(R.id.fwd);
        ImageView btnRew = playerView.findViewById(R.id.rew);
        ImageView exoQuality = playerView.findViewById(R.id.exo_track_selection_view);
        ImageView exoPlayBack = playerView.findViewById(R.id.exo_playback_speed);
        TextView txtSpeed = playerView.findViewById(R.id.speed);
        ImageView back = playerView.findViewById(R.id.BtnBack);
        final TextView txtTitle = playerView.findViewById(R.id.Title);
        // The launching Intent must carry a "Title" string extra; if it is absent, getStringExtra
        // returns null and toString() throws NullPointerException during onCreate.
        txtTitle.setText(getIntent().getStringExtra("Title").toString());


        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // By default onBackPressed finishes the activity, which leads to onDestroy and the
                // player's release.
                onBackPressed();

            }
        });

        // player play back speed
        exoPlayBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                A5AAbTv activity = A5AAbTv.this;
                // A new dialog builder is made on each tap, so each tap opens a fresh dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("Playback Speed");
                // which is the index of the tapped label in playbackSpeeds. Picking "1.5x" gives
                // which = 3, so the fourth block shows "1.5X" and sets speed 1.5. The blocks are
                // separate ifs, but only one can match a given index.
                builder.setItems(activity.playbackSpeeds, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            txtSpeed.setVisibility(View.VISIBLE);
                            txtSpeed.setText("0.25X");
                            // PlaybackParameters takes speed then pitch; passing 1f as pitch keeps
                            // the pitch unchanged while the speed varies.
                            final PlaybackParameters param = new PlaybackParameters(0.25f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        if (which == 1) {
                            txtSpeed.setVisibility(View.VISIBLE);
                            txtSpeed.setText("0.5X");
                            final PlaybackParameters param = new PlaybackParameters(0.5f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        if (which == 2) {
                            // At normal speed the badge is hidden rather than labelled, so the
                            // badge only appears at a non-normal rate.
                            txtSpeed.setVisibility(View.GONE);
                            final PlaybackParameters param = new PlaybackParameters(1f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        if (which == 3) {
                            txtSpeed.setVisibility(View.VISIBLE);
                            txtSpeed.setText("1.5X");
                            final PlaybackParameters param = new PlaybackParameters(1.5f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        if (which == 4) {
                            txtSpeed.setVisibility(View.VISIBLE);
                            txtSpeed.setText("2X");
                            final PlaybackParameters param = new PlaybackParameters(2f, 1f);
                            player.setPlaybackParameters(param);
                        }

                    }
                });
                builder.show();
            }
        });

        //fast forword
        btnFWD.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Player player = A5AAbTv.this.player;
                // Positions are in milliseconds, so 10000 moves 10 seconds ahead; this method sets
                // no upper bound.
                player.seekTo(player.getCurrentPosition() + 10000);
            }
        });

        //rewind
        btnRew.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Rewind stops at zero. At 6,000 ms, 6000 − 10000 = −4000 is below 0, so it seeks
                // to 0; at 25,000 ms it seeks to 15,000.
                if (A5AAbTv.this.player.getCurrentPosition() - 10000 < 0) {
                    A5AAbTv.this.player.seekTo(0);
                    return;
                }
                Player player = A5AAbTv.this.player;
                player.seekTo(player.getCurrentPosition() - 10000);
            }
        });

        // full screen
        ImageView exoFUll = playerView.findViewById(R.id.fullscreen);
        // Fullscreen is the one controller button handled outside this class, by a ClickDispatcher
        // given this activity and the int 18.
        exoFUll.setOnClickListener(new ClickDispatcher(this, 18));

        //player onclick
        findViewById(R.id.exo_play).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // Play and pause only toggle playWhenReady; the source and position stay as they
                // are.
                A5AAbTv.this.player.setPlayWhenReady(true);

            }
        });

        //pause Onclick
        findViewById(R.id.exo_pause).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                A5AAbTv.this.player.setPlayWhenReady(false);

            }
        });


        // Every callback overridden on this listener is empty, so player events cause no reaction
        // in this activity.
        player.addListener(new i1_2.d_2() {

            public void B(int i) {
            }

            public void D(f1_2 playbackException) {
            }

            public void E(i1_2.e_2 positionInfo, i1_2.e_2 positionInfo2, int i) {
            }

            public void G(v0_2 mediaMetadata) {
            }

            public void I(int i) {
            }

            public void J(boolean z) {
            }

            public void K() {
            }

            public void L() {
            }

            public void M(f1_2 playbackException) {
            }

            public void O(PlaybackParameters playbackParameters) {
            }

            public void Q(y1_2 tracks) {
            }

            public void R(i1_2.b_2 commands) {
            }

            public void S(int i) {
            }

            public void T(boolean z, int i) {
            }

            public void U(x1_2 timeline, int i) {
            }

            public void X(o_2 deviceInfo) {
            }

            public void Z(boolean z) {
            }

            public void c0(int i, int i2) {
            }

            public void g0(q0 trackGroupArray, i_2 trackSelectionArray) {
            }

            public void h(boolean z) {
            }

            public void j(List list) {
            }

            public void j0(i1_2 player, i1_2.c_2 events) {
            }

            public void l0(MediaItem mediaItem, int i) {
            }

            public void m0(int i, boolean z) {
            }

            public void n0(boolean z) {
            }

            public void p(w3.r_2 videoSize) {
            }

            public void t(o2.a_2 metadata) {
            }

            public void x(int i) {
            }

            public void y(boolean z, int i) {
            }

            public void z(boolean z) {
            }
        });

        playerView.setControllerVisibilityListener(new com.google.android.exoplayer2.ui.PlayerControlView.VisibilityListener() {
            // Changes in controller visibility are received here and ignored.
            public void onVisibilityChange(int i) {
            }
        });

        exoQuality.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                A5AAbTv activity = A5AAbTv.this;
                // The dialog opens only when no earlier one is marked open and
                // TrackSelectionDialog.canShow accepts the current trackSelector; otherwise the
                // tap does nothing.
                if (!activity.dialogShown && TrackSelectionDialog.canShow( activity.trackSelector)) {
                    A5AAbTv activity1 = A5AAbTv.this;
                    // The flag is set before the dialog is shown, so a second tap while it is open
                    // is ignored. This method never clears it; the activity and the int 10 go to
                    // DismissFlagResetterD, which is handed to create with the selector.
                    activity1.dialogShown = true;
                    TrackSelectionDialog.create(activity1.trackSelector,
                            new DismissFlagResetterD(A5AAbTv.this, 10)).show(A5AAbTv.this.getSupportFragmentManager(), null);
                }
            }
        });



        // channel list
        androidx.recyclerview.widget.RecyclerView rcvNewsIndia = findViewById(R.id.recyclerView_NewsChannelTv);
        // A span count of 1 puts one item in each row, so the grid acts as a single-column
        // vertical list.
        rcvNewsIndia.setLayoutManager(new GridLayoutManager(this, 1));


        // List order is adapter order: 36 entries at positions 0 to 35, so inserting or moving one
        // shifts the position of every later entry.
        ArrayList<ChannelItem> channelItemList = new ArrayList<>();

        // Each entry needs its own ChannelItem; adding one instance again after changing its
        // fields would put the same object in every slot, all showing the last title and image.
        ChannelItem item = new ChannelItem();
        item.title = "ABP News";
        item.imageRes = R.drawable.abp_news;
        channelItemList.add(item);

        item = new ChannelItem();
        item.title = "NEWS 24";
        item.imageRes = R.drawable.news24;
        channelItemList.add(item);

        item = new ChannelItem();
        item.title = "Zee News";
        item.imageRes = R.drawable.zee_news;
        channelItemList.add(item);

        item = new ChannelItem();
        item.title = "Aaj Tak";
        item.imageRes = R.drawable.ajjtak;
        channelItemList.add(item);

        item = new ChannelItem();
        item.title = "R Bharat";
        item.imageRes = R.drawable.ic_rtv;
        channelItemList.add(item);

        item = new ChannelItem();
        item.title = "ABP Marathi";
        item.imageRes = R.drawable.abp_majha;
        channelItemList.add(item);

        item = new ChannelItem();
        item.title = "INDIA TV";
        item.imageRes = R.drawable.india_tv;
        channelItemList.add(item);

        item = new ChannelItem();
        item.title = "NDTV Live";
        item.imageRes = R.drawable.ndtv;
        channelItemList.add(item);

        item = new ChannelItem();
        item.title = "NDTV 24X7";
        item.imageRes = R.drawable.ndtv_24;
        channelItemList.add(item);

        item = new ChannelItem();
        item.title = "India News";
        item.imageRes = R.drawable.india_news;
        channelItemList.add(item);

        item = new ChannelItem();
        item.title = "Times Now HD";
        item.imageRes = R.drawable.times_now;
        channelItemList.add(item);

        item = new ChannelItem();
        item.title = "News Nation";
        item.imageRes = R.drawable.news_nation;
        channelItemList.add(item);

        item = new ChannelItem();
        item.title = "1st India";
        item.imageRes = R.drawable.s1t_india;
        channelItemList.add(item);

        item = new ChannelItem();
        item.title = "TV9 Bharat";
        item.imageRes = R.drawable.tv9barat;
        channelItemList.add(item);

        item = new ChannelItem();
        item.title = "NewsX";
        item.imageRes = R.drawable.news_x;
        channelItemList.add(item);

        item = new ChannelItem();
        item.title = "Lok Sabha";
        item.imageRes = R.drawable.lok_sava;
        channelItemList.add(item);

        item = new ChannelItem();
        item.title = "Assam Talks";
        item.imageRes = R.drawable.assam_talks;
        channelItemList.add(item);

        item = new ChannelItem();
        item.title = "Pratidin Times";
        item.imageRes = R.drawable.pratidintime;
        channelItemList.add(item);

        item = new ChannelItem();
        item.title = "ABP Ganga";
        item.imageRes = R.drawable.abp_ganga;
        channelItemList.add(item);

        item = new ChannelItem();
        item.title = "Hindi Khabar";
        item.imageRes = R.drawable.hindi_khabar;
        channelItemList.add(item);

        item = new ChannelItem();
        item.title = "CNBC Awaz";
        item.imageRes = R.drawable.cnbc_awaz;
        channelItemList.add(item);

        item = new ChannelItem();
        item.title = "CNBC TV18";
        item.imageRes = R.drawable.cnbc_tv18;
        channelItemList.add(item);

        item = new ChannelItem();
        item.title = "ET Now";
        item.imageRes = R.drawable.et_now;
        channelItemList.add(item);

        item = new ChannelItem();
        item.title = "Zee Business";
        item.imageRes = R.drawable.zee_business;
        channelItemList.add(item);

        item = new ChannelItem();
        item.title = "5AAB Tv";
        item.imageRes = R.drawable.aab5tv;
        channelItemList.add(item);

        item = new ChannelItem();
        item.title = "Punjab TV";
        item.imageRes = R.drawable.punjubtv;
        channelItemList.add(item);


        item = new ChannelItem();
        item.title = "ABP Ananda";
        item.imageRes = R.drawable.abp_ananda;
        channelItemList.add(item);

        item = new ChannelItem();
        item.title = "Zee 24 Ghonta";
        item.imageRes = R.drawable.zee_24ghonta;
        channelItemList.add(item);

        item = new ChannelItem();
        item.title = "News Bangla";
        item.imageRes = R.drawable.news_bangla;
        channelItemList.add(item);

        item = new ChannelItem();
        item.title = "DD Kashmir";
        item.imageRes = R.drawable.ddkashmir;
        channelItemList.add(item);

        item = new ChannelItem();
        item.title = "Sahara Bihar";
        item.imageRes = R.drawable.sahara_bihar;
        channelItemList.add(item);

        item = new ChannelItem();
        item.title = "Somoy Rajasthan";
        item.imageRes = R.drawable.somay_rajasthan;
        channelItemList.add(item);

        item = new ChannelItem();
        item.title = "TV9 Telegu";
        item.imageRes = R.drawable.tv9;
        channelItemList.add(item);

        item = new ChannelItem();
        item.title = "Asianet Tamil";
        item.imageRes = R.drawable.asinet_tamil;
        channelItemList.add(item);

        item = new ChannelItem();
        item.title = "Prajaa TV";
        item.imageRes = R.drawable.parajatv;
        channelItemList.add(item);

        item = new ChannelItem();
        item.title = "Tamil Vision HD";
        item.imageRes = R.drawable.tamil_vision;
        channelItemList.add(item);

        // The adapter is given this activity along with the filled list.
        rcvNewsIndia.setAdapter(new ChannelAdapter(this, channelItemList));


        // With nested scrolling off, the RecyclerView does not dispatch nested scroll events to a
        // scrolling parent.
        ViewCompat.setNestedScrollingEnabled(rcvNewsIndia, false);

    }


    @Override
    public void onDestroy() {
        // A released player cannot be used again; a recreated activity builds a new one in
        // onCreate.
        player.release();
        super.onDestroy();
    }



    @Override
    public void onPause() {
        // Pausing instead of releasing keeps the loaded source, so onResume can continue without
        // rebuilding the player.
        player.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        // onResume also runs right after onCreate on first launch. seekToDefaultPosition moves to
        // the window's default position, which for a live stream is near the live edge, so coming
        // back from the background shows current content and does not resume from the paused
        // point.
        player.seekToDefaultPosition();
        player.setPlayWhenReady(true);

        super.onResume();
    }
}
