/*
 * Full-screen activity that plays one HLS stream through ExoPlayer and shows a single-column list
 * of channel entries below the player. onCreate builds the player around a DefaultTrackSelector,
 * loads streamUrl as an HLS media source and starts playback. It then wires the controller's own
 * buttons: back, ten-second seeks, a playback-speed menu, play and pause, fullscreen and a
 * track-selection dialog. The seek, speed and play/pause handlers and the lifecycle callbacks all
 * act on the shared player field, which onCreate assigns before it registers any of them. onPause
 * stops playback, onResume jumps to the default position and plays again, and onDestroy releases
 * the player.
 */
package com.renriza.wb_banglanews.SonyTVChannel;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.channel.ChannelAdapter;
import app.ui.click.ButtonClickListenerAlt;

import com.renriza.wb_banglanews.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;

import app.ui.click.DismissFlagResetterD;
import helper.TrackSelectionDialog;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import util.ListUtils;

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

public class SonyMaxLive extends AppCompatActivity {

    /**
     * Kept as a field so the track-selection button can pass this same selector that was given to
     * the player builder to TrackSelectionDialog.
     */
    public DefaultTrackSelector trackSelector;
    public PlayerView playerView;

    /**
     * Assigned in onCreate and read by the click handlers and by onPause, onResume and onDestroy,
     * so none of those may run before onCreate has built it.
     */
    public ExoPlayer player;
    /**
     * Guards the track-selection button: it is set to true just before the dialog is shown, and
     * taps are ignored while it stays true.
     */
    public boolean dialogShowing;

    /**
     * Fixed HLS master playlist for this screen, read once in onCreate when the media source is
     * built.
     */
    public String streamUrl = "https://pubads.g.doubleclick.net/ssai/event/Qyqz40bSQriqSuAC7R8_Fw/master.m3u8";

    public boolean fullscreen = false;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The layout must contain ExoplayerView and recyclerView_SonyTv, and the player view's
        // controller must supply every button id looked up further down, or findViewById returns
        // null and the setOnClickListener calls fail.
        setContentView(R.layout.exo_player_sony);
        // Hiding the action bar and adding FLAG_FULLSCREEN, which hides the status bar, leaves the
        // whole window to the player and the list.
        ActionBar bar = getSupportActionBar();
        bar.hide();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        trackSelector = new DefaultTrackSelector(this);

        // build the player with the track selector
        r_2.b_2 builder = new r_2.b_2(this);
        // The track selector created above is passed into the builder here, before the builder is
        // used to construct the player.
        builder.e = ListUtils.supplierOf(!builder.q, trackSelector, 0);
        // Assertions.checkState throws IllegalStateException when its argument is false, so this
        // check has to run before the next line sets builder.q to true.
        com.google.android.exoplayer2.util.Assertions.checkState(!builder.q);
        builder.q = true;
        // The result is stored through the ExoPlayer-typed field, so the rest of the class uses
        // only ExoPlayer methods on it.
        player = new s1_2(builder);

        playerView = findViewById(R.id.ExoplayerView);
        // The DefaultHttpDataSource.Factory returned here is what the HLS factory below uses to
        // fetch the playlist and its segments.
        DefaultHttpDataSource.Factory mediaDataSourceFactory = android.support.v4.media.a_2.s(playerView, player);

        HlsMediaSource mediaSource = new HlsMediaSource.Factory(mediaDataSourceFactory)
                .createMediaSource(MediaItem.fromUri(streamUrl));

        // The order is required: the source is set, then prepare starts loading, then
        // playWhenReady makes playback begin as soon as enough is buffered.
        player.setMediaSource(mediaSource);
        player.prepare();
        player.setPlayWhenReady(true);

        ImageView forward = playerView.findViewById(R.id.fwd);
        ImageView rewind = playerView.findViewById(R.id.rew);
        ImageView trackSelectionView = playerView.findViewById(R.id.exo_track_selection_view);
        ImageView speedoption = playerView.findViewById(R.id.exo_playback_speed);
        final TextView speedtxt = playerView.findViewById(R.id.speed);
        ImageView BtnBack = playerView.findViewById(R.id.BtnBack);
        TextView Title = playerView.findViewById(R.id.Title);

        // The launching intent must carry a "Title" string extra, because toString() is called on
        // whatever getStringExtra returns.
        Title.setText(getIntent().getStringExtra("Title").toString());

        BtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Each tap builds a new AlertDialog listing playbackSpeeds, and the chosen row index picks
        // the speed.
        speedoption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AlertDialog.Builder alert = new AlertDialog.Builder(SonyMaxLive.this);
                alert.setTitle("Playback Speed");
                // The index matches the position in playbackSpeeds; for example, i = 3 is "1.5x"
                // and becomes PlaybackParameters(1.5f, 1f), so speed is 1.5 and pitch stays 1. An
                // index outside 0 to 4 matches no branch and changes nothing.
                alert.setItems(playbackSpeeds, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if(i==0){
                            speedtxt.setVisibility(View.VISIBLE);
                            speedtxt.setText("0.25X");
                            PlaybackParameters param =new PlaybackParameters(0.25f,1f);
                            player.setPlaybackParameters(param);
                        }
                        if(i==1){
                            speedtxt.setVisibility(View.VISIBLE);
                            speedtxt.setText("0.5X");
                            PlaybackParameters param =new PlaybackParameters(0.5f,1f);
                            player.setPlaybackParameters(param);
                        }
                        if(i==2){
                            // At normal speed the label is hidden rather than set to "1X", so
                            // speedtxt shows only while the speed is not 1.
                            speedtxt.setVisibility(View.GONE);
                            PlaybackParameters param =new PlaybackParameters(1f,1f);
                            player.setPlaybackParameters(param);

                        }
                        if(i==3){
                            speedtxt.setVisibility(View.VISIBLE);
                            speedtxt.setText("1.5X");
                            PlaybackParameters param =new PlaybackParameters(1.5f,1f);
                            player.setPlaybackParameters(param);
                        }
                        if(i==4){
                            speedtxt.setVisibility(View.VISIBLE);
                            speedtxt.setText("2X");
                            PlaybackParameters param =new PlaybackParameters(2f,1f);
                            player.setPlaybackParameters(param);
                        }
                    }
                });
                alert.show();
            }
        });

        forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves 10 * 1000 = 10 000 ms past the current position; no upper bound is applied
                // here.
                player.seekTo(player.getCurrentPosition() + (10 * 1000));
            }
        });

        rewind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clamps at the start: from 7 000 ms, 7 000 − 10 000 = −3 000 is below 0, so the
                // seek goes to 0; from 25 000 ms it goes to 15 000.
                if(player.getCurrentPosition() - (10*1000) < 0){
                    player.seekTo(0);
                }else{
                    player.seekTo(player.getCurrentPosition() - (10*1000));
                }
            }
        });

        ImageView fullscreenButton = playerView.findViewById(R.id.fullscreen);

        // The tap is handled by ButtonClickListenerAlt, built with this activity and the argument
        // 0.
        fullscreenButton.setOnClickListener(new ButtonClickListenerAlt(this, 0));

        // These two buttons are looked up on the activity rather than on playerView, and they only
        // toggle playWhenReady, so buffered media is kept across pause and play.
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

        // Every callback in this listener has an empty body, so registering it makes no playback
        // event change anything on this screen.
        player.addListener(new i1_2.d_2() {
            @Override
            public void B(int i) {
            }

            @Override
            public void D(f1_2 playbackException) {

            }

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
        });

        playerView.setControllerVisibilityListener(new com.google.android.exoplayer2.ui.PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int i) {

            }
        });

        trackSelectionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Two conditions must hold: no dialog is flagged as open, and
                // TrackSelectionDialog.canShow accepts the selector's current state.
                if (!dialogShowing && TrackSelectionDialog.canShow(trackSelector)) {
                    dialogShowing = true;
                    // The dialog gets a DismissFlagResetterD built with this activity and the
                    // argument 16. It is shown through the support fragment manager with no tag.
                    DismissFlagResetterD adClickListener = new DismissFlagResetterD(SonyMaxLive.this,16);
                    TrackSelectionDialog.create(trackSelector,adClickListener).show(getSupportFragmentManager(),null);
                }
            }
        });

        RecyclerView recyclerView = findViewById(R.id.recyclerView_SonyTv);
        // With a span count of 1, the grid lays the entries out as one column.
        recyclerView.setLayoutManager(new GridLayoutManager(this,1));
        ArrayList<ChannelItem> channels = new ArrayList<>();
        ChannelItem item = new ChannelItem();
        item.name = "Sony Max";
        item.image = R.drawable.sony_max;
        // Each call's return value replaces item, so the name and image set next go onto the
        // returned object and not onto the one just passed in.
        item = ListUtils.addAndCreate(channels, item);
        item.name = "Sony Max2";
        item.image = R.drawable.sony_max2;
        item = ListUtils.addAndCreate(channels, item);
        item.name = "Sony SET HD";
        item.image = R.drawable.sony_set;
        item = ListUtils.addAndCreate(channels, item);
        item.name = "Sony Wah";
        item.image = R.drawable.sony_wah;
        item = ListUtils.addAndCreate(channels, item);
        item.name = "Sony Pal";
        item.image = R.drawable.sony_pal;
        item = ListUtils.addAndCreate(channels, item);
        item.name = "Sony Aath";
        item.image = R.drawable.sony_aath;
        item = ListUtils.addAndCreate(channels, item);
        item.name = "Sony SAB";
        item.image = R.drawable.sony_sab;
        item = ListUtils.addAndCreate(channels, item);
        item.name = "Sony PIX";
        item.image = R.drawable.sonypix;
        // The final entry is appended with channels.add directly, not through
        // ListUtils.addAndCreate.
        channels.add(item);
        recyclerView.setAdapter(new ChannelAdapter(this,channels));
        // Turning off nested scrolling keeps the list from joining a scrolling parent's
        // nested-scroll handling.
        ViewCompat.setNestedScrollingEnabled(recyclerView,false);
    }

    @Override
    public void onDestroy() {
        // Releasing first frees the player's decoders and network resources; after this call the
        // player must not be used again.
        player.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {

        // Only playWhenReady is cleared, so the loaded source and the buffer stay in place while
        // the activity is in the background.
        player.setPlayWhenReady(false);

        super.onPause();
    }

    @Override
    public void onResume() {
        // onResume also runs right after onCreate. The seek to the default position therefore
        // happens on first start too, and on return playback restarts from the default position
        // instead of where it was paused.
        player.seekToDefaultPosition();

        player.setPlayWhenReady(true);

        super.onResume();
    }

    /**
     * Instance field initializers run during construction, before onCreate, so this array is
     * filled before any speed dialog is built. Its order must stay in step with the index branches
     * in the speed handler.
     */
    public String[] playbackSpeeds = {"0.25x", "0.5x", "Normal", "1.5x","2x"};

}
