/*
 * Plays one live HLS stream full screen with custom overlay controls and shows a list of other
 * channels beneath it. onCreate builds an ExoPlayer wired to a DefaultTrackSelector, attaches an
 * HLS source for streamUrl and starts playback. It then binds the overlay buttons: back, a speed
 * dialog, 10-second seeks, fullscreen, play/pause, and a quality dialog that reads the same track
 * selector. Last, it fills a single-column RecyclerView with fixed channel entries through
 * ChannelAdapter. The lifecycle methods share the player field: onPause stops playback, onResume
 * jumps to the default position and restarts, and onDestroy releases it.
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

import com.renriza.wb_banglanews.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import androidx.core.view.ViewCompat;

import app.channel.ChannelAdapter;

import app.ui.click.DismissFlagResetterC;
import app.ui.click.FullscreenClickListener;

import helper.TrackSelectionDialog;

import model.ChannelItem;
import util.ListUtils;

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

/**
 * All setup happens in onCreate, and every listener registered there reads the player and
 * trackSelector fields, so both are assigned before any listener can fire.
 */
public class X9Jalwa extends AppCompatActivity {
    /**
     * Created once in onCreate and released in onDestroy; the lifecycle callbacks and every
     * control listener call into it.
     */
    public ExoPlayer player;
    /**
     * The PlayerView from the layout; the overlay buttons and texts are looked up inside it rather
     * than in the activity's root view.
     */
    public PlayerView playerView;
    /**
     * HLS playlist address for this screen's stream, read once in onCreate to build the media
     * source.
     */
    public String streamUrl = "https://m-c01-j2apps.s.llnwi.net/live/0781.9XJalwa.in.m3u8";
    public boolean isReady=false;
    /**
     * Dialog labels in display order; the speed handler maps the tapped index 0 to 4 to speeds
     * 0.25, 0.5, 1, 1.5 and 2.
     */
    public String speedOption[] = {"0.25x", "0.5x", "Normal", "1.5x", "2x"};

    /**
     * Set to true only in the quality button handler, and this class never sets it back to false.
     */
    public boolean dialogShown; // to keep track of whether the dialog has been shown or not

    /**
     * Shared by the player builder and the quality dialog, so track choices made in the dialog
     * apply to the running player.
     */
    public DefaultTrackSelector trackSelector;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exo_player_entertainment);
        ActionBar supportActionBar = getSupportActionBar();
        // Hides the app bar; the overlay's own title view shows the channel name instead.
        supportActionBar.hide();

        // FLAG_FULLSCREEN hides the status bar for this window.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //exo player
        trackSelector = new DefaultTrackSelector(this);
        // The track selector must already exist here because it is handed to this builder on the
        // next line.
        r_2.b_2 playerBuilder = new r_2.b_2(this);
        playerBuilder.e = ListUtils.supplierOf(!playerBuilder.q, trackSelector, 0);
        // checkState throws IllegalStateException if the builder's flag is already set, so the
        // builder can yield only one player; setting it to true on the next line marks it used.
        com.google.android.exoplayer2.util.Assertions.checkState(!playerBuilder.q);
        playerBuilder.q = true;
        // Builds the player from the configured builder, which is not touched again afterwards.
        player = new s1_2(playerBuilder);

        playerView = findViewById(R.id.ExoplayerView);
        // The returned HTTP data-source factory supplies the network reads for the HLS source
        // built next.
        DefaultHttpDataSource.Factory dataSourceFactory = android.support.v4.media.a_2.s(playerView, player);

        // The factory treats streamUrl as an HLS playlist and creates a media source for it.
        HlsMediaSource hlsMediaSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(streamUrl));
        player.setMediaSource(hlsMediaSource);

        // prepare starts loading the source; with playWhenReady true, playback begins as soon as
        // enough is buffered, with no further call.
        player.prepare();
        player.setPlayWhenReady(true);

        ImageView fwd=playerView.findViewById(R.id.fwd);
        ImageView rew=playerView.findViewById(R.id.rew);
        ImageView qlty = playerView.findViewById(R.id.exo_track_selection_view);

        ImageView speed=playerView.findViewById(R.id.exo_playback_speed);
        TextView tvSpeed=playerView.findViewById(R.id.speed);
        ImageView back=playerView.findViewById(R.id.BtnBack);
        TextView title=playerView.findViewById(R.id.Title);
        // Expects the launching Intent to carry a "Title" string extra; its value becomes the
        // header text.
        String value=getIntent().getStringExtra("Title").toString();
        title.setText(value);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The overlay's back button behaves like the system back key.
                onBackPressed();
            }
        });

        speed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(X9Jalwa.this);
                builder.setTitle("Playback Speed");
                // which is the index into speedOption, so the labels and the branches below must
                // stay in the same order.
                builder.setItems(speedOption, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Each branch sets the speed with pitch left at 1, so audio plays faster
                        // or slower without shifting pitch. Example: tapping "1.5x" gives which 3,
                        // speed 1.5 and the label "1.5X".
                        if (which == 0) {
                            tvSpeed.setVisibility(View.VISIBLE);
                            tvSpeed.setText("0.25X");
                            PlaybackParameters playbackParameters = new PlaybackParameters(.25f, 1f);
                            player.setPlaybackParameters(playbackParameters);
                        }
                        if (which == 1) {
                            tvSpeed.setVisibility(View.VISIBLE);
                            tvSpeed.setText("0.5X");
                            PlaybackParameters playbackParameters = new PlaybackParameters(.50f, 1f);
                            player.setPlaybackParameters(playbackParameters);
                        }
                        if (which == 2) {
                            // At normal speed the speed label is hidden instead of showing "1X".
                            tvSpeed.setVisibility(View.GONE);
                            PlaybackParameters playbackParameters = new PlaybackParameters(1f, 1f);
                            player.setPlaybackParameters(playbackParameters);
                        }
                        if (which == 3) {
                            tvSpeed.setVisibility(View.VISIBLE);
                            tvSpeed.setText("1.5X");
                            PlaybackParameters playbackParameters = new PlaybackParameters(1.50f, 1f);
                            player.setPlaybackParameters(playbackParameters);
                        }
                        if (which == 4) {
                            tvSpeed.setVisibility(View.VISIBLE);
                            tvSpeed.setText("2X");
                            PlaybackParameters playbackParameters = new PlaybackParameters(2f, 1f);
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
                // Jumps 10000 ms, that is ten seconds, ahead of the current position.
                player.seekTo(player.getCurrentPosition() + 10000);
            }
        });
        rew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clamps at the start: at 4000 ms the target would be -6000, so it seeks to 0; at
                // 25000 ms it seeks to 15000.
                if ((player.getCurrentPosition() - 10000) < 0) {
                    player.seekTo(0);
                } else {
                    player.seekTo(player.getCurrentPosition() - 10000);
                }
            }
        });
        ImageView fullscreen=playerView.findViewById(R.id.fullscreen);

        // The handler receives this activity and the value 8; what it does lies in
        // FullscreenClickListener.
        fullscreen.setOnClickListener(new FullscreenClickListener(this,8));;

        // Play and pause are looked up on the activity, not the PlayerView; they only toggle
        // playWhenReady and keep the current position.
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

        player.addListener(new i1_2.d_2() {
            @Override
            public void R(i1_2.b_2 commandsA) {

            }

            @Override
            public void O(PlaybackParameters playbackParameters) {

            }

            @Override
            public void S(int playbackState) {

            }

            @Override
            public void Z(boolean isPlaying) {

            }

            @Override
            public void m0(int playbackState, boolean isPlaying) {

            }

            @Override
            public void M(f1_2 playbackException) {

            }

            @Override
            public void n0(boolean b) {

            }

            @Override
            public void T(boolean value, int playbackState) {

            }

            @Override
            public void J(boolean value) {

            }

            @Override
            public void t(o2.a_2 metadataA) {

            }

            @Override
            public void K() {

            }

            @Override
            public void Q(y1_2 videoSizeA) {

            }

            @Override
            public void c0(int i, int i1) {

            }

            @Override
            public void D(f1_2 playbackExceptionA) {

            }

            @Override
            public void h(boolean isFullScreen) {

            }

            @Override
            public void y(boolean b, int i) {

            }

            @Override
            public void x(int i) {

            }

            @Override
            public void l0(MediaItem mediaItemA, int i) {

            }

            @Override
            public void X(o_2 mediaMetadataA) {

            }

            @Override
            public void G(v0_2 timeline) {

            }

            @Override
            public void L() {

            }

            @Override
            public void B(int reason) {

            }

            @Override
            public void p(w3.r_2 cueGroupA) {

            }

            @Override
            public void E(i1_2.e_2 oldPosition, i1_2.e_2 newPosition, int reason) {

            }

            @Override
            public void U(x1_2 timelineA, int reason) {

            }

            @Override
            public void j0(i1_2 player, i1_2.c_2 eventsA) {

            }

            @Override
            public void g0(q0 trackGroupsA, i_2 trackSelectionsA) {

            }

            @Override
            public void j(List cuesA) {

            }

            @Override
            public void I(int repeatMode) {

            }

            @Override
            public void z(boolean isLoading) {

            }
        });


        playerView.setControllerVisibilityListener(new com.google.android.exoplayer2.ui.PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int i) {

            }
        });

        qlty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the dialog only when none is marked open and hasContent reports something
                // to choose; otherwise the tap does nothing.
                if (!dialogShown && TrackSelectionDialog.hasContent(trackSelector)) {
                    dialogShown = true;
                    // The dismiss listener receives this activity and 7; the dialog fragment is
                    // shown with a null tag.
                    TrackSelectionDialog.create(trackSelector, new DismissFlagResetterC(X9Jalwa.this, 7))
                            .show(getSupportFragmentManager(), null);
                }
            }
        });

        RecyclerView Entertainment=findViewById(R.id.recyclerView_EntertainmentTv);
        // A span count of 1 makes the grid a single-column list.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 1);
        Entertainment.setLayoutManager(mLayoutManager);
        // Insertion order is the on-screen order of the channels.
        ArrayList<ChannelItem> channelItemList = new ArrayList<ChannelItem>();

        ChannelItem item = new ChannelItem();
        item.title = "BFLX Movies";
        item.imageResId = R.drawable.bflex_movies;
        channelItemList.add(item);
        // Each entry needs its own ChannelItem; re-adding one mutated object would make every row
        // show the last title and image.
        item =new ChannelItem();
        item.title="B4U Movies";
        item.imageResId = R.drawable.b4u_movies;
        channelItemList.add(item);

        item=new ChannelItem();
        item.title="Box Cinema";
        item.imageResId = R.drawable.box_cinema;
        channelItemList.add(item);

        item=new ChannelItem();
        item.title="Movie Plus";
        item.imageResId = R.drawable.movie_plus;
        channelItemList.add(item);

        item=new ChannelItem();
        item.title="Wao Cinema";
        item.imageResId = R.drawable.wao_cinema;
        channelItemList.add(item);

        item=new ChannelItem();
        item.title="Rasi TV";
        item.imageResId = R.drawable.rasi_tv;
        channelItemList.add(item);

        item=new ChannelItem();
        item.title="MH1 Movies";
        item.imageResId = R.drawable.mh1_tv;
        channelItemList.add(item);

        item=new ChannelItem();
        item.title="Kalaignar Cinema";
        item.imageResId = R.drawable.kalangir_tamil;
        channelItemList.add(item);

        item=new ChannelItem();
        item.title="Dhamal TV";
        item.imageResId = R.drawable.dhamaltv;
        channelItemList.add(item);

        item =new ChannelItem();
        item.title="Dabang Cinema";
        item.imageResId = R.drawable.dabangtv;
        channelItemList.add(item);


        item=new ChannelItem();
        item.title="DD National";
        item.imageResId = R.drawable.dd_national;
        channelItemList.add(item);


        item=new ChannelItem();
        item.title="9XM Music";
        item.imageResId = R.drawable.x9m;
        channelItemList.add(item);

        item=new ChannelItem();
        item.title="7s Music";
        item.imageResId = R.drawable.s7music;
        channelItemList.add(item);


        item=new ChannelItem();
        item.title="9X Jalwa";
        item.imageResId = R.drawable.x9jalwa;
        channelItemList.add(item);

        item=new ChannelItem();
        item.title="Zoom Music";
        item.imageResId = R.drawable.zoom_tv;
        channelItemList.add(item);

        item=new ChannelItem();
        item.title="Music India";
        item.imageResId = R.drawable.musicindia;
        channelItemList.add(item);

        item=new ChannelItem();
        item.title="Sangeet Bangla";
        item.imageResId = R.drawable.sangeet_bangla;
        channelItemList.add(item);

        item=new ChannelItem();
        item.title="Zee Bangla";
        item.imageResId = R.drawable.zeebanglacinema;
        channelItemList.add(item);


        item=new ChannelItem();
        item.title="Jonak TV";
        item.imageResId = R.drawable.jonak;
        channelItemList.add(item);

        // The adapter receives this activity and the nineteen entries built above.
        ChannelAdapter adapter = new ChannelAdapter(this, channelItemList);
        Entertainment.setAdapter(adapter);
        // Turns off nested scrolling so the list does not pass its scroll events to a scrolling
        // parent.
        ViewCompat.setNestedScrollingEnabled(Entertainment, false);

    }

    @Override
    public void onDestroy() {
        // Frees the player's decoders and network resources; no listener may call the player after
        // this.
        player.release();
        super.onDestroy();
    }

    /**
     * Leaves the player prepared with its loaded media, so onResume can restart it without
     * preparing again.
     */
    @Override
    public void onPause() {
        // Pauses the player when the user goes to another activity
        player.setPlayWhenReady(false);
        super.onPause();
    }

    /**
     * onResume also runs right after onCreate, so the first start goes through this seek too;
     * seekToDefaultPosition moves to the current window's default position, so after a pause
     * playback restarts there instead of where it stopped.
     */
    @Override
    public void onResume() {
        // Will play player video if user comes from another activity
        player.seekToDefaultPosition();
        player.setPlayWhenReady(true);
        super.onResume();
    }

}
