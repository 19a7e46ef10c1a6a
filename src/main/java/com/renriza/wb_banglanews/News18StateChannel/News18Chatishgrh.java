/*
 * Plays one HLS stream full-screen with custom controls, with a single-column list of eight
 * sibling channels below it. onCreate builds an ExoPlayer from an r_2.b_2 object holding a
 * DefaultTrackSelector, wraps streamUrl in an HlsMediaSource made with the factory from a_2.s, and
 * starts playback. It then hands this activity and an integer to each control's listener. The
 * player field spans the lifecycle: onPause stops it, onResume plays from the default position,
 * and onDestroy releases it.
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

import com.renriza.wb_banglanews.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;

import app.channel.ChannelAdapter;
import model.ChannelItem;

import app.playback.speed.ChannelEventListener;
import app.playback.speed.ChannelSeekClickListener;
import app.playback.speed.SpeedMenuClickListener;
import app.ui.click.ChannelClickListener;

import app.ui.click.ClickDispatcher;
import app.ui.click.ClickDispatcher2;
import app.ui.click.FullscreenClickListener;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import androidx.core.view.ViewCompat;

import util.ListUtils;

import java.util.ArrayList;
import java.util.List;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import w1.f1_2;
import w1.i1_2;
import w1.o_2;
import w1.r_2;
import w1.s1_2;
import w1.v0_2;
import w1.x1_2;
import w1.y1_2;

import y2.q0;

public class News18Chatishgrh extends AppCompatActivity {
    /**
     * Assigned in onCreate, which always runs before onPause, onResume and onDestroy use it.
     */
    public ExoPlayer player;
    public PlayerView playerView;
    public DefaultTrackSelector trackSelector;
    public boolean controlsShown;
    public boolean paused = false;
    /**
     * Read only when onCreate builds the media source, so changing it later does not affect
     * playback.
     */
    public String streamUrl = "https://news18mp-lh.akamaihd.net/i/n18mpcg_1@175737/index_4_av-p.m3u8?checkedby:iptvcat.net";
    public String[] speedOptions = {"0.25x", "0.5x", "Normal", "1.5x", "2x"};
    public static final int STATE;

    static {
        STATE = 0;
    }

    @SuppressLint({"SetJavaScriptEnabled", "SetTextI18n"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exo_player_news18);
        ActionBar actionBar = getSupportActionBar();
        // getClass throws NullPointerException right here if the theme supplies no action bar and
        // getSupportActionBar returned null.
        actionBar.getClass();
        actionBar.hide();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);  //Hide status bar
        trackSelector = new DefaultTrackSelector(this);
        // Build the player around the track selector
        r_2.b_2 builder = new r_2.b_2(this);
        // Runs while builder.q is still false, so supplyTrackSelector is passed true; its result
        // replaces builder.e.
        builder.e = ListUtils.supplyTrackSelector(!builder.q, trackSelector, 0);
        // checkState throws IllegalStateException if builder.q is already true, and it is set just
        // after, so these lines cannot run twice on one builder.
        com.google.android.exoplayer2.util.Assertions.checkState(!builder.q);
        builder.q = true;
        player = new s1_2(builder);
        playerView = findViewById(R.id.ExoplayerView);
        // Takes the view and player set just above, so playerView must be found first; the
        // returned factory feeds the HLS source.
        DefaultHttpDataSource.Factory dataSourceFactory = android.support.v4.media.a_2.s(playerView, player);
        @SuppressLint("WrongConstant") HlsMediaSource hlsMediaSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(this.streamUrl));
        player.setMediaSource(hlsMediaSource);
        // Loading starts here, and with playWhenReady set next, playback begins once enough is
        // buffered, before onResume runs.
        player.prepare();
        player.setPlayWhenReady(true);
        // These ids are searched inside playerView only; a missing one gives null, and its
        // listener call below then throws.
        ImageView fwd = playerView.findViewById(R.id.fwd);
        ImageView rew = playerView.findViewById(R.id.rew);
        ImageView trackSelectionBtn = playerView.findViewById(R.id.exo_track_selection_view);
        ImageView speedView = playerView.findViewById(R.id.exo_playback_speed);
        TextView speedTextView = playerView.findViewById(R.id.speed);
        ImageView backBtn = playerView.findViewById(R.id.BtnBack); // Link Back Button with PlayerView
        TextView title = playerView.findViewById(R.id.Title);
        // getStringExtra returns null without a "Title" extra, and toString on it throws, so every
        // caller must supply that extra.
        title.setText(getIntent().getStringExtra("Title").toString());
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Each activity passes its own value: 0 here, 1 in News18Gujrati, 2 in News18Hindi.
        speedView.setOnClickListener(new SpeedMenuClickListener(this,  speedTextView, 0));
        // fwd, fullscreen, play and pause all get 12 here; News18Gujrati passes 13 and News18Hindi
        // 14 to the same four classes.
        fwd.setOnClickListener(new ClickDispatcher(this, 12));
        // One listener class serves two buttons, told apart by the integer: 0 for rew, 1 for the
        // track selection button below.
        rew.setOnClickListener(new ChannelSeekClickListener(this, 0));
        ImageView fullView = playerView.findViewById(R.id.fullscreen);
        fullView.setOnClickListener(new ClickDispatcher2(this, 12));
        // Found through the activity rather than playerView, a search that also covers
        // playerView's children.
        findViewById(R.id.exo_play).setOnClickListener(new FullscreenClickListener(this, 12));
        findViewById(R.id.exo_pause).setOnClickListener(new ChannelClickListener(this, 12));
        // Only S acts, showing a short toast when its argument is 4; every other callback has an
        // empty body, so those events are ignored.
        player.addListener(new i1_2.d_2() {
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
            public void J(boolean b) {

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
                if (i == 4) { // "i==2" means buffering ; "i==4" means ended;
                    Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void T(boolean b, int i) {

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
            public void c0(int i, int i2) {

            }

            @Override
            public void g0(q0 trackGroupArray, s3.i_2 trackSelectionArray) {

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
        });
        // Shared constant listener: FIRST here, SECOND in News18Gujrati, THIRD in News18Hindi.
        playerView.setControllerVisibilityListener(ChannelEventListener.FIRST);
        trackSelectionBtn.setOnClickListener(new ChannelSeekClickListener(this, 1));


        RecyclerView chnlrec = findViewById(R.id.recyclerView_News18IndiaLiveTv);
        chnlrec.setLayoutManager(new GridLayoutManager(this, 1));
        ArrayList<ChannelItem> channels = new ArrayList<>();
        // addItem adds the filled item to the list and returns a fresh one
        ChannelItem assam = new ChannelItem();
        assam.name = "News18 Assam";
        assam.image = R.drawable.news18assam;
        // Each addItem call takes the item filled just above and returns the next one to fill, so
        // entries keep source order: Assam first, Tamil eighth.
        ChannelItem bangla = ListUtils.addItem(channels, assam);
        bangla.name = "News18 Bangla";
        bangla.image = R.drawable.news18bangla;
        ChannelItem chhattisgarh = ListUtils.addItem(channels, bangla);
        chhattisgarh.name = "News18 Chhattisgarh";
        chhattisgarh.image = R.drawable.news18chatishgrh;
        ChannelItem gujrati = ListUtils.addItem(channels, chhattisgarh);
        gujrati.name = "News18 Gujrati";
        gujrati.image = R.drawable.news18gujrat;
        ChannelItem hindi = ListUtils.addItem(channels, gujrati);
        hindi.name = "News18 Hindi";
        hindi.image = R.drawable.news18hindi;
        ChannelItem jharkhand = ListUtils.addItem(channels, hindi);
        jharkhand.name = "News18 Jharkhand";
        jharkhand.image = R.drawable.news18jharkhnd;
        ChannelItem kannada = ListUtils.addItem(channels, jharkhand);
        kannada.name = "News18 Kannada";
        kannada.image = R.drawable.news18kanada;
        ChannelItem tamil = ListUtils.addItem(channels, kannada);
        tamil.name = "News18 Tamil";
        tamil.image = R.drawable.news18tamil;
        // No addItem call follows Tamil, so it is appended directly; without this line the list
        // would stop at seven entries.
        channels.add(tamil);
        ChannelAdapter adp = new ChannelAdapter(this, channels);
        chnlrec.setAdapter(adp);
        // Stops the list from passing nested scroll events to a scrolling parent.
        ViewCompat.setNestedScrollingEnabled(chnlrec, false);
    }

    @Override
    public void onDestroy() {
        // Released before the superclass teardown; a released player cannot be reused, and a
        // recreated activity builds its own in onCreate.
        this.player.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Only pauses; the media stays prepared, so onResume restarts playback without calling
        // prepare again.
        this.player.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        // Jumps to the default position before playing, so playback resumes there, not where it
        // paused; this also runs right after onCreate.
        this.player.seekToDefaultPosition();
        this.player.setPlayWhenReady(true);
        super.onResume();
    }
}
