/*
 * Plays one HLS live stream full screen in an ExoPlayer and lists related channels under it.
 * onCreate hides the action bar and status bar, builds the player around a DefaultTrackSelector,
 * gives it an HLS source made from streamUrl and starts it. It then hands each controller button a
 * listener object built with this activity and fills a one-column RecyclerView with a fixed
 * channel list. The player made in onCreate is shared with the lifecycle methods: onPause pauses
 * it, onResume jumps to the default position and plays, and onDestroy releases it, so all three
 * depend on onCreate having run.
 */
package com.renriza.wb_banglanews.News18StateChannel;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.channel.ChannelAdapter;
import app.ui.click.ChannelClickListener;
import app.ui.click.ChannelClickListener2;
import app.ui.click.ClickDispatcher;
import app.ui.click.FullscreenClickListener;
import app.ui.click.ControllerVisibility;
import app.ui.click.PlaybackClickListener;
import app.ui.click.SpeedClickListener;

import util.ListUtils;

import com.renriza.wb_banglanews.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import androidx.core.view.ViewCompat;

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

public class News18bangal extends AppCompatActivity
{
    @Override
    @SuppressLint({"SetJavaScriptEnabled", "SetTextI18n"})
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exo_player_news18);

        //set full screen
        ActionBar actionBar = getSupportActionBar();
        // getClass() does nothing here except throw NullPointerException if getSupportActionBar
        // returned null, which stops onCreate before hide() is reached.
        actionBar.getClass();
        actionBar.hide();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN); // hide status bar

        trackSelector = new DefaultTrackSelector(this);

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

        // streamUrl is set by its field initializer, so it already holds its value when onCreate
        // runs, even though it is declared at the end of the class.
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
        TextView txtTitle=playerView.findViewById(R.id.Title);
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
        exoPlayBack.setOnClickListener(new SpeedClickListener(this, txtSpeed));

        //forward
        btnFWD.setOnClickListener(new ChannelClickListener2(this, 15));

        //rewind
        btnRew.setOnClickListener(new PlaybackClickListener(this, 0));

        //full screen
        ImageView exoFUll = playerView.findViewById(R.id.fullscreen);
        // Fullscreen, play and pause are also handled by separate listener classes, each built
        // with this activity and an int; fullscreen and play both pass 19 but use different
        // classes.
        exoFUll.setOnClickListener(new FullscreenClickListener(this, 19));

        //exo play
        findViewById(R.id.exo_play).setOnClickListener(new ChannelClickListener(this, 19));

        //exo pause
        findViewById(R.id.exo_pause).setOnClickListener(new ClickDispatcher(this, 17));

        // Of the callbacks overridden here, only S has a body; the others are empty, so no other
        // player event causes any reaction in this activity.
        player.addListener(new i1_2.d_2()
        {
            @Override
            public void y(final boolean playWhenReady, final int playbackState) {

            }

            @Override
            public void E(final i1_2.e_2 oldPosition, final i1_2.e_2 newPosition, final int reason) {

            }
            @Override
            public void X(final o_2 deviceInfo) {

            }
            @Override
            public void I(final int repeatMode) {

            }

            @Override
            public void Z(final boolean shuffleModeEnabled) {

            }

            @Override
            public void j(final List cues) {

            }

            @Override
            public void t(final o2.a_2 metadata) {

            }

            @Override
            public void L() {

            }

            @Override
            public void m0(final int volume, final boolean muted) {

            }

            @Override
            public void M(final f1_2 error) {

            }

            @Override
            public void R(final i1_2.b_2 availableCommands) {

            }

            @Override
            public void G(final v0_2 mediaMetadata) {

            }

            @Override
            public void g0(q0 trackGroups, final i_2 trackSelectionArray) {

            }

            @Override
            public void h(final boolean isLoading) {

            }

            @Override
            public void z(final boolean isPlaying) {

            }

            @Override
            public void D(final f1_2 error) {

            }

            @Override
            public void B(final int playbackSuppressionReason) {

            }

            @Override
            public void l0(final MediaItem mediaItem, final int reason) {

            }

            @Override
            public void O(final PlaybackParameters playbackParameters) {

            }

            @Override
            public void p(final w3.r_2 videoSize) {

            }

            @Override
            public void U(final x1_2 timeline, final int reason) {

            }

            @Override
            public void x(final int state) {

            }

            @Override
            public void Q(final y1_2 tracks) {

            }

            @Override
            public void T(final boolean playWhenReady, final int reason) {

            }

            @Override
            public void J(final boolean isReadingAhead) {

            }

            @Override
            public void j0(final i1_2 player, final i1_2.c_2 events) {

            }

            @Override
            public void c0(final int width, final int height) {

            }

            @Override
            public void S(final int state) {
                // 4 = playback ended
                if (state == 4) {
                    Toast.makeText(News18bangal.this, "", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void K() {

            }

            @Override
            public void n0(final boolean isPlaying) {

            }
        });

        // The controller visibility listener is one static instance held by ControllerVisibility,
        // not an object created for this activity.
        playerView.setControllerVisibilityListener(ControllerVisibility.visibilityListener);
        // Quality uses the same PlaybackClickListener class as rewind; the two differ only in the
        // int passed (1 here, 0 for rewind).
        exoQuality.setOnClickListener(new PlaybackClickListener(this, 1));

        // channel list
        RecyclerView rcvNewsIndia =  findViewById(R.id.recyclerView_News18IndiaLiveTv);
        // A span count of 1 puts one item in each row, so the grid acts as a single-column
        // vertical list.
        rcvNewsIndia.setLayoutManager(new GridLayoutManager(this, 1));


        // List order is adapter order: eight entries at positions 0 to 7, so inserting or moving
        // one shifts the position of every later entry.
        ArrayList<ChannelItem> channelItemList = new ArrayList<>();

        // Each entry needs its own ChannelItem; adding one instance again after changing its
        // fields would put the same object in every slot, all showing the last title and image.
        ChannelItem item = new ChannelItem();
        item.title = "News18 Assam";
        item.imageRes = R.drawable.news18assam;
        channelItemList.add(item);

        item=new ChannelItem();
        item.title = "News18 Bangla";
        item.imageRes = R.drawable.news18bangla;
        channelItemList.add(item);

        item=new ChannelItem();
        item.title = "News18 Chhattisgarh";
        item.imageRes = R.drawable.news18chatishgrh;
        channelItemList.add(item);

        item=new ChannelItem();
        item.title = "News18 Gujrati";
        item.imageRes = R.drawable.news18gujrat;
        channelItemList.add(item);

        item=new ChannelItem();
        item.title = "News18 Hindi";
        item.imageRes = R.drawable.news18hindi;
        channelItemList.add(item);

        item=new ChannelItem();
        item.title = "News18 Jharkhand";
        item.imageRes = R.drawable.news18jharkhnd;
        channelItemList.add(item);

        item=new ChannelItem();
        item.title = "News18 Kannada";
        item.imageRes = R.drawable.news18kanada;
        channelItemList.add(item);

        item=new ChannelItem();
        item.title = "News18 Tamil";
        item.imageRes = R.drawable.news18tamil;
        channelItemList.add(item);


        rcvNewsIndia.setAdapter(new ChannelAdapter(this,channelItemList));


        // With nested scrolling off, the RecyclerView does not dispatch nested scroll events to a
        // scrolling parent.
        ViewCompat.setNestedScrollingEnabled(rcvNewsIndia, false);


    }

    @Override
    public void onDestroy()
    {
        // A released player cannot be used again; a recreated activity builds a new one in
        // onCreate.
        player.release();
        super.onDestroy();
    }

    @Override
    public void onPause()
    {
        // Pausing instead of releasing keeps the loaded source, so onResume can continue without
        // rebuilding the player.
        player.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    public void onResume()
    {
        // onResume also runs right after onCreate on first launch. seekToDefaultPosition moves to
        // the window's default position, which for a live stream is near the live edge, so coming
        // back from the background shows current content and does not resume from the paused
        // point.
        player.seekToDefaultPosition();
        player.setPlayWhenReady(true);
        super.onResume();
    }
    public static final int STATE = 0;
    /**
     * These fields are public, so any code holding the activity, including the listener objects
     * given this in onCreate, can read or change them.
     */
    public PlayerView playerView;
    public DefaultTrackSelector trackSelector;
    public ExoPlayer player;
    /**
     * HLS playlist address that onCreate turns into the player's media source; a new value takes
     * effect only at the next onCreate.
     */
    public String streamUrl = "https://news18bangla-lh.akamaihd.net/i/n18bangla_1@2289/index_4_av-p.m3u8?checkedby:iptvcat.net";
    public boolean controlsVisible;
    public boolean isFullscreen = false;

    public String[] playbackSpeeds = new String[]{"0.25x", "0.5x", "Normal", "1.5x", "2x"};
}
