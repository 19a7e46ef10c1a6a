/*
 * Shows a second live HLS stream in the same full-screen player layout, with a custom overlay and
 * the same channel list below it. onCreate creates an ExoPlayer tied to a DefaultTrackSelector,
 * loads streamUrl and starts playing. It then attaches the back, seek, speed, play, pause,
 * fullscreen and quality handlers, all of which act on the shared player and selector fields. The
 * lifecycle methods reuse those fields: onPause stops playback, onResume jumps to the default
 * position and plays, and onDestroy releases the player.
 */
package com.renriza.wb_banglanews.Kids;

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

import androidx.appcompat.app.AppCompatActivity;

import app.ui.click.ChannelClickListener2;
import app.ui.click.DismissFlagResetterB;
import app.channel.ChannelAdapter;

import model.ChannelItem;

import java.util.ArrayList;

import helper.TrackSelectionDialog;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import util.ListUtils;

public class SonyYah extends AppCompatActivity {

    /**
     * Built in onCreate and released in onDestroy; the click handlers and the pause and resume
     * hooks all act on this single instance, so it must not be called after onDestroy.
     */
    public ExoPlayer player;
    /**
     * Passed to the player builder and later to TrackSelectionDialog, so quality changes apply to
     * the playing stream only while both use this same instance.
     */
    public DefaultTrackSelector trackSelector;
    public PlayerView playerView;
    /**
     * Consumed once in onCreate when the media source is built, so later assignments do not switch
     * the stream.
     */
    public String streamUrl = "https://bcsecurelivehls-i.akamaihd.net/hls/live/623607/15364602001/tvokids/master.m3u8";
    public boolean isFullscreen = false;
    public boolean requested;
    /**
     * Dialog labels whose positions must line up with the index tests in the speed handler, where
     * index 2 is normal speed.
     */
    public String[] speedOptions = {"0.25x", "0.5x", "Normal", "1.5x", "2x"};

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exo_player_kids);
        getSupportActionBar().hide();
        // Full Screen
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        trackSelector = new DefaultTrackSelector(this);

        player = new ExoPlayer.Builder(this).setTrackSelector(trackSelector).build();

        playerView = findViewById(R.id.ExoplayerView);
        DefaultHttpDataSource.Factory dataSourceFactory = android.support.v4.media.a_2.s(playerView, player);
        // The HLS source pulls its playlist and segments through the data source factory returned
        // on the line above.
        HlsMediaSource mediaSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(streamUrl));
        player.setMediaSource(mediaSource);
        // prepare begins loading, and playWhenReady set just after lets playback start once enough
        // media is buffered.
        player.prepare();

        player.setPlayWhenReady(true);

//      Controller Button
        ImageView fwd = playerView.findViewById(R.id.fwd);
        ImageView rew = playerView.findViewById(R.id.rew);

        ImageView quality = playerView.findViewById(R.id.exo_track_selection_view);
        ImageView speed = playerView.findViewById(R.id.exo_playback_speed);
        TextView speedText = playerView.findViewById(R.id.speed);
        ImageView back = playerView.findViewById(R.id.BtnBack);
        TextView title = playerView.findViewById(R.id.Title);
        // A "Title" string extra is required on the launching intent; its text labels the overlay.
        title.setText(getIntent().getStringExtra("Title").toString());
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // A new dialog is built on every tap, and the picked index sets the playback speed with
        // pitch held at 1. For example, "0.5x" (index 1) shows the "0.5X" badge and sets 0.5f,
        // while "Normal" (index 2) hides the badge and sets 1f.
        speed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(SonyYah.this);
                alertDialogBuilder.setTitle("Playback Speed");
                alertDialogBuilder.setItems(speedOptions, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which==0){
                            speedText.setVisibility(View.VISIBLE);
                            speedText.setText("0.25X");
                            PlaybackParameters parameters4 = new PlaybackParameters(0.25f, 1f);
                            player.setPlaybackParameters(parameters4);
                        }
                        if (which==1){
                            speedText.setVisibility(View.VISIBLE);
                            speedText.setText("0.5X");
                            PlaybackParameters parameters4 = new PlaybackParameters(0.5f, 1f);
                            player.setPlaybackParameters(parameters4);
                        }
                        if (which==2){
                            speedText.setVisibility(View.GONE);
                            PlaybackParameters parameters4 = new PlaybackParameters(1f, 1f);
                            player.setPlaybackParameters(parameters4);
                        }
                        if (which==3){
                            speedText.setVisibility(View.VISIBLE);
                            speedText.setText("1.5X");
                            PlaybackParameters parameters4 = new PlaybackParameters(1.5f, 1f);
                            player.setPlaybackParameters(parameters4);
                        }
                        if (which==4){
                            speedText.setVisibility(View.VISIBLE);
                            speedText.setText("2X");
                            PlaybackParameters parameters4 = new PlaybackParameters(2.0f, 1f);
                            player.setPlaybackParameters(parameters4);
                        }
                    }
                });
                alertDialogBuilder.show();
            }
        });

        // Adds 10000 ms to the current position; from 30000 ms a tap seeks to 40000 ms.
        fwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long time = player.getCurrentPosition() + 10000;
                player.seekTo(time);
            }
        });
        // Seeks ten seconds back, clamped at the start: from 7000 ms the difference is below zero,
        // so it seeks to 0, and from 60000 ms it seeks to 50000 ms.
        rew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long time = player.getCurrentPosition();
                if ((time - 10000) < 0) {
                    player.seekTo(0);
                } else {
                    player.seekTo(player.getCurrentPosition() - 10000);
                }
            }
        });
        ImageView toggleFullscreenButton = playerView.findViewById(R.id.fullscreen);

        // This activity and the value 3 go to ChannelClickListener2, which decides what the
        // fullscreen button does.
        toggleFullscreenButton.setOnClickListener(new ChannelClickListener2(this, 3));

        // These handlers only toggle playWhenReady, so the current position and buffer are kept
        // while paused.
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

        // The anonymous subclass has an empty body and overrides nothing here.
        player.addListener(new w1.i1_2.d_2() {
        });
        // Show and hide events of the controller are accepted and ignored.
        playerView.setControllerVisibilityListener(new com.google.android.exoplayer2.ui.PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {
            }

        });
        // Once requested is set, further taps do nothing, and the dialog only opens when
        // TrackSelectionDialog.hasContent returns true for the selector. The dismiss listener is
        // built from this activity and the value 3.
        quality.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!requested && TrackSelectionDialog.hasContent(trackSelector)) {
                    requested = true;
                    TrackSelectionDialog.create(trackSelector, new DismissFlagResetterB(SonyYah.this, 3)).show(getSupportFragmentManager(),null);

                }

            }
        });

//        Recyler
        RecyclerView recyclerView=findViewById(R.id.recyclerView_KidsTv);
        // A span count of one lays the entries out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(this,1));
        ArrayList<ChannelItem> arrayList = new ArrayList<>();
        // Each call adds the filled item to the list and returns a fresh one
        ChannelItem sonicNick = new ChannelItem();
        sonicNick.name = "Sonic Nick";
        sonicNick.image = R.drawable.sonic_nick;
        ChannelItem pogo = ListUtils.addAndCreate(arrayList, sonicNick);
        pogo.name = "Pogo";
        pogo.image = R.drawable.pogo;
        ChannelItem nickJr = ListUtils.addAndCreate(arrayList, pogo);
        nickJr.name = "Nick Jr";
        nickJr.image = R.drawable.nick_jr;
        ChannelItem sonyYah = ListUtils.addAndCreate(arrayList, nickJr);
        sonyYah.name = "Sony Yah";
        sonyYah.image = R.drawable.sony_yah;
        ChannelItem animax = ListUtils.addAndCreate(arrayList, sonyYah);
        animax.name = "Animax";
        animax.image = R.drawable.animax;
        ChannelItem pbsKids = ListUtils.addAndCreate(arrayList, animax);
        pbsKids.name = "PBS KIDS";
        pbsKids.image = R.drawable.pbs_kids;
        ChannelItem tokuShout = ListUtils.addAndCreate(arrayList, pbsKids);
        tokuShout.name = "Toku Shout Su";
        tokuShout.image = R.drawable.toku_shout;
        ChannelItem karuselTv = ListUtils.addAndCreate(arrayList, tokuShout);
        karuselTv.name = "Karusel TV";
        karuselTv.image = R.drawable.karsual_tv;
        // The final item has nothing after it, so it is added directly, leaving eight entries in
        // the written order.
        arrayList.add(karuselTv);

        // The adapter gets this activity and the completed list, so every entry must be filled in
        // before this line.
        recyclerView.setAdapter(new ChannelAdapter(SonyYah.this,arrayList));
    }


    @Override
    public void onDestroy() {
        // Release frees the player's decoders and network resources, and the player cannot be
        // reused after this call.
        player.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Halts playback while the activity is not visible but keeps the prepared media, so
        // onResume can continue without rebuilding the player.
        player.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        // onResume also runs right after onCreate; the default position of a live stream is its
        // live edge, so returning to the screen shows current content instead of the paused
        // moment.
        player.seekToDefaultPosition();
        player.setPlayWhenReady(true);
        super.onResume();
    }
}
