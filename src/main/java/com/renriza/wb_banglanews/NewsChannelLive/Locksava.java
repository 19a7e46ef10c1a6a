/*
 * Plays one fixed HLS live stream in a full-screen ExoPlayer screen with custom overlay controls,
 * and lists news channel tiles in a scrolling column below it. All setup happens in onCreate, in
 * this order: build the track selector and player, attach the HLS media source, wire each control,
 * then fill and attach the channel list. The player and trackSelector fields are shared by the
 * click handlers and the lifecycle methods, and the busy flag stops a second track dialog from
 * opening. Playback pauses in onPause, jumps back to the stream's default position in onResume,
 * and the player is released in onDestroy.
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

import com.renriza.wb_banglanews.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;

import app.channel.ChannelAdapter;
import app.ui.click.ClickDispatcher2;

import app.ui.click.DismissFlagResetterE;
import helper.TrackSelectionDialog;

import androidx.appcompat.app.AppCompatActivity;

import model.ChannelItem;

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

import java.util.ArrayList;
import java.util.List;

public class Locksava extends AppCompatActivity {


    /**
     * View from the activity layout; the overlay controls below are looked up inside it.
     */
    public PlayerView playerView;
    /**
     * Created once in onCreate and used by every click handler and lifecycle method; after
     * onDestroy releases it, it must not be touched.
     */
    public ExoPlayer player;
    /**
     * HLS playlist address. onCreate reads it only once, when it builds the media item, so
     * changing it later does not switch the stream.
     */
    public String streamUrl = "https://m-c16-j2apps.s.llnwi.net/hls/0275.LoksabhaTV.in.m3u8";
    public boolean isFullscreen = false;
    /**
     * Guards the track selection dialog. It is set true when the dialog opens and is never cleared
     * in this class. The dismiss listener is given this activity, and the field is public.
     */
    public boolean busy;
    /**
     * Shared by the player builder and the track selection dialog, so both work on the same
     * selector instance.
     */
    public DefaultTrackSelector trackSelector;

    /**
     * Dialog labels. Each index must match the branch for the same value of which in the speed
     * handler (0 = 0.25, 1 = 0.5, 2 = 1, 3 = 1.5, 4 = 2).
     */
    public String[] playbackSpeeds = {"0.25x", "0.5x", "Normal","1.5x","2x"};


    public Locksava() {
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.exo_player_india_news);
        // Hide the action bar.
        getSupportActionBar().hide();
        // Also hides the status bar, so the player takes the whole screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Created before the builder because the lambda assigned below returns this field.
        trackSelector = new DefaultTrackSelector(this);
        // Build the player with the custom track selector.
        r_2.b_2 builder = new r_2.b_2(this);
        // checkState throws IllegalStateException when builder.q is already true. q is set true
        // right after the assignment, so running these steps again on the same builder would
        // throw.
        com.google.android.exoplayer2.util.Assertions.checkState(!builder.q);
        // The lambda reads the trackSelector field when it is called, not when it is built.
        builder.e = () -> trackSelector;
        com.google.android.exoplayer2.util.Assertions.checkState(!builder.q);
        builder.q = true;
        // Constructed from the configured builder; from here on it is handled only through the
        // ExoPlayer interface.
        player = new s1_2(builder);
        playerView = findViewById(R.id.ExoplayerView);
        // Data source factory for the HLS stream.
        DefaultHttpDataSource.Factory dataSourceFactory = android.support.v4.media.a_2.s(playerView, player);
        com.google.android.exoplayer2.MediaItem mediaItem = MediaItem.fromUri(streamUrl);
        // HlsMediaSource expects an HLS playlist, so streamUrl must point to one.
        HlsMediaSource mediaSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);
        // Load the stream and start playback.
        player.setMediaSource(mediaSource);
        // prepare begins loading. With playWhenReady true, playback starts as soon as enough is
        // buffered.
        player.prepare();
        player.setPlayWhenReady(true);



        // These lookups go through playerView, so the ids must exist in its controller layout. A
        // missing id gives null and the setOnClickListener call would throw.
        ImageView forward = playerView.findViewById(R.id.fwd);
        ImageView reWind = playerView.findViewById(R.id.rew);
        ImageView LamgSelectBtn = playerView.findViewById(R.id.exo_track_selection_view);
        ImageView playBackSpeedImageBtn = playerView.findViewById(R.id.exo_playback_speed);

        final TextView playbackSpeedTxt = playerView.findViewById(R.id.speed);

        ImageView backBtn = playerView.findViewById(R.id.BtnBack);

        TextView chanelTitle =    playerView.findViewById(R.id.Title);
        // The launching intent must carry a "Title" string extra. getStringExtra returns null
        // otherwise, and toString would then throw.
        chanelTitle.setText(getIntent().getStringExtra("Title").toString());


        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through the normal back handling, so finishing the activity leads to
                // onPause and then onDestroy, which releases the player.
                onBackPressed();
            }
        });




        playBackSpeedImageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AlertDialog.Builder speedAlertDialog = new AlertDialog.Builder(Locksava.this);
                speedAlertDialog.setTitle("Playback Speed");
                // The value of which is the tapped row's index in playbackSpeeds.
                speedAlertDialog.setItems(playbackSpeeds, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {


                        // Example: which 0 shows "0.25X" and sets speed 0.25 with pitch 1, so
                        // audio plays slower without a pitch change. The branches are exclusive
                        // because which holds one value.
                        if (which == 0) {
                            playbackSpeedTxt.setVisibility(View.VISIBLE);
                            playbackSpeedTxt.setText("0.25X");
                            PlaybackParameters param = new PlaybackParameters(0.25f, 1f);
                            player.setPlaybackParameters(param);

                        }

                        if (which == 1) {
                            playbackSpeedTxt.setVisibility(View.VISIBLE);
                            playbackSpeedTxt.setText("0.5X");
                            PlaybackParameters param = new PlaybackParameters(0.5f, 1f);
                            player.setPlaybackParameters(param);
                        }

                        // "Normal" hides the speed label entirely with GONE instead of showing
                        // text, and restores speed 1.
                        if (which == 2) {
                            playbackSpeedTxt.setVisibility(View.GONE);
                            PlaybackParameters param = new PlaybackParameters(1f, 1f);
                            player.setPlaybackParameters(param);
                        }

                        if (which == 3) {
                            playbackSpeedTxt.setVisibility(View.VISIBLE);
                            playbackSpeedTxt.setText("1.5X");
                            PlaybackParameters param = new PlaybackParameters(1.5f, 1f);
                            player.setPlaybackParameters(param);
                        }

                        if (which == 4) {
                            playbackSpeedTxt.setVisibility(View.VISIBLE);
                            playbackSpeedTxt.setText("2X");
                            PlaybackParameters param = new PlaybackParameters(2f, 1f);
                            player.setPlaybackParameters(param);
                        }
                    }
                });
                speedAlertDialog.show();
            }
        });


        forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skip ahead 10 seconds.
                long ct = player.getCurrentPosition();
                // The target is not capped at the stream length; the value goes to seekTo
                // unchanged.
                player.seekTo(ct + 10000l);
            }
        });

        reWind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                long ct = player.getCurrentPosition();
                // Clamps at the start. Example: at 4000 ms, 4000 - 10000 is below 0, so it seeks
                // to 0. At 25000 ms it seeks to 15000.
                if (ct - 10000l < 0) {
                    player.seekTo(0l);
                } else {
                    player.seekTo(ct - 10000l);
                }
            }
        });

        final ImageView fullScreenBtn = playerView.findViewById(R.id.fullscreen);
        // Fullscreen clicks go to ClickDispatcher2, built with this activity and the value 20.
        fullScreenBtn.setOnClickListener(new ClickDispatcher2(this, 20));


        // Looked up on the whole activity, not on playerView. It only sets playWhenReady and does
        // not seek, so a paused live stream resumes where it stopped.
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

        // Every callback in this listener is empty, so registering it changes neither playback nor
        // the UI.
        player.addListener(new i1_2.d_2() {
            @Override
            public void B(int value) {

            }

            @Override
            public void D(f1_2 error) {

            }

            @Override
            public void E(i1_2.e_2 oldPosition, i1_2.e_2 newPosition, int reason) {

            }

            @Override
            public void G(v0_2 mediaMetadata) {

            }

            @Override
            public void I(int value) {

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
            public void Q(y1_2 tracks) {

            }

            @Override
            public void R(i1_2.b_2 commands) {

            }

            @Override
            public void S(int value) {

            }

            @Override
            public void T(boolean enabled, int value) {

            }

            @Override
            public void U(x1_2 timeline, int reason) {

            }

            @Override
            public void X(o_2 deviceInfo) {

            }

            @Override
            public void Z(boolean enabled) {

            }

            @Override
            public void c0(int width, int height) {

            }

            @Override
            public void g0(q0 trackGroups, s3.i_2 trackSelections) {

            }

            @Override
            public void h(boolean enabled) {

            }

            @Override
            public void j(List cues) {

            }

            @Override
            public void j0(i1_2 eventPlayer, i1_2.c_2 events) {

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
            public void p(w3.r_2 videoSize) {

            }

            @Override
            public void t(o2.a_2 metadata) {

            }

            @Override
            public void x(int value) {

            }

            @Override
            public void y(boolean enabled, int value) {

            }

            @Override
            public void z(boolean enabled) {

            }
        });


        // The empty listener means control show and hide events are ignored.
        playerView.setControllerVisibilityListener(isVisible -> {

        });

        LamgSelectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // canShow checks whether the selector currently has tracks the dialog can offer.
                // If it returns false, or busy is true, the tap does nothing.
                if (!busy && TrackSelectionDialog.canShow(trackSelector)) {
                    // Set before show() so a second tap during the dialog's lifetime is ignored.
                    busy = true;
                    TrackSelectionDialog.create(
                            trackSelector,
                            new DismissFlagResetterE(Locksava.this, 15))
                            .show(Locksava.this.getSupportFragmentManager(), null);


                }
            }
        });

        RecyclerView programListTV = findViewById(R.id.recyclerView_NewsChannelTv);
        // A span count of 1 gives a single-column grid, which behaves like a vertical list.
        programListTV.setLayoutManager(new GridLayoutManager(this, 1));
        // Insertion order is display order. The 36 items added below appear in the order of the
        // add calls, not in the order of their variable numbers.
        ArrayList<ChannelItem> channelList1 = new ArrayList<ChannelItem>();


        ChannelItem oChannel1 = new ChannelItem();
        oChannel1.name = "ABP News" ;
        oChannel1.imageResId = R.drawable.abp_news;
        channelList1.add(oChannel1);


        ChannelItem oChannel2 = new ChannelItem();
        oChannel2.name = "NEWS 24" ;
        oChannel2.imageResId = R.drawable.news24;
        channelList1.add(oChannel2);


        // Added third even though it is numbered 14.
        ChannelItem oChannel14 = new ChannelItem();
        oChannel14.name = "Zee News" ;
        oChannel14.imageResId = R.drawable.zee_news;
        channelList1.add(oChannel14);



        ChannelItem oChannel3 = new ChannelItem();
        oChannel3.name = "Aaj Tak" ;
        oChannel3.imageResId = R.drawable.ajjtak;
        channelList1.add(oChannel3);


        ChannelItem oChannel4 = new ChannelItem();
        oChannel4.name = "R Bharat" ;
        oChannel4.imageResId = R.drawable.ic_rtv;
        channelList1.add(oChannel4);


        ChannelItem oChannel5 = new ChannelItem();
        oChannel5.name = "ABP Marathi" ;
        oChannel5.imageResId = R.drawable.abp_majha;
        channelList1.add(oChannel5);


        ChannelItem oChannel6 = new ChannelItem();
        oChannel6.name = "INDIA TV" ;
        oChannel6.imageResId = R.drawable.india_tv;
        channelList1.add(oChannel6);


        ChannelItem oChannel7 = new ChannelItem();
        oChannel7.name = "NDTV Live" ;
        oChannel7.imageResId = R.drawable.ndtv;
        channelList1.add(oChannel7);



        ChannelItem oChannel8 = new ChannelItem();
        oChannel8.name = "NDTV 24X7" ;
        oChannel8.imageResId = R.drawable.ndtv_24;
        channelList1.add(oChannel8);


        ChannelItem oChannel9 = new ChannelItem();
        oChannel9.name = "India News" ;
        oChannel9.imageResId = R.drawable.india_news;
        channelList1.add(oChannel9);



        ChannelItem oChannel10 = new ChannelItem();
        oChannel10.name = "Times Now HD" ;
        oChannel10.imageResId = R.drawable.times_now;
        channelList1.add(oChannel10);


        ChannelItem oChannel11 = new ChannelItem();
        oChannel11.name = "News Nation" ;
        oChannel11.imageResId = R.drawable.news_nation;
        channelList1.add(oChannel11);



        ChannelItem oChannel12 = new ChannelItem();
        oChannel12.name = "1st India" ;
        oChannel12.imageResId = R.drawable.s1t_india;
        channelList1.add(oChannel12);


        ChannelItem oChannel13 = new ChannelItem();
        oChannel13.name = "TV9 Bharat" ;
        oChannel13.imageResId = R.drawable.tv9barat;
        channelList1.add(oChannel13);


        ChannelItem oChannel15 = new ChannelItem();
        oChannel15.name = "NewsX" ;
        oChannel15.imageResId = R.drawable.news_x;
        channelList1.add(oChannel15);

        // This tile's name matches the stream this screen plays.
        ChannelItem oChannel17 = new ChannelItem();
        oChannel17.name = "Lok Sabha" ;
        oChannel17.imageResId = R.drawable.lok_sava;
        channelList1.add(oChannel17);





        ChannelItem oChannel18 = new ChannelItem();
        oChannel18.name = "Assam Talks" ;
        oChannel18.imageResId = R.drawable.assam_talks;
        channelList1.add(oChannel18);


        ChannelItem oChannel19 = new ChannelItem();
        oChannel19.name = "Pratidin Times" ;
        oChannel19.imageResId = R.drawable.pratidintime;
        channelList1.add(oChannel19);


        ChannelItem oChannel20 = new ChannelItem();
        oChannel20.name = "ABP Ganga" ;
        oChannel20.imageResId = R.drawable.abp_ganga;
        channelList1.add(oChannel20);



        ChannelItem oChannel21 = new ChannelItem();
        oChannel21.name = "Hindi Khabar" ;
        oChannel21.imageResId = R.drawable.hindi_khabar;
        channelList1.add(oChannel21);



        ChannelItem oChannel22 = new ChannelItem();
        oChannel22.name = "CNBC Awaz" ;
        oChannel22.imageResId = R.drawable.cnbc_awaz;
        channelList1.add(oChannel22);


        ChannelItem oChannel23 = new ChannelItem();
        oChannel23.name = "CNBC TV18" ;
        oChannel23.imageResId = R.drawable.cnbc_tv18;
        channelList1.add(oChannel23);


        ChannelItem oChannel24 = new ChannelItem();
        oChannel24.name = "ET Now" ;
        oChannel24.imageResId = R.drawable.et_now;
        channelList1.add(oChannel24);


        ChannelItem oChannel25 = new ChannelItem();
        oChannel25.name = "Zee Business";
        oChannel25.imageResId = R.drawable.zee_business;
        channelList1.add(oChannel25);


        ChannelItem oChannel26 = new ChannelItem();
        oChannel26.name = "5AAB Tv";
        oChannel26.imageResId = R.drawable.aab5tv;
        channelList1.add(oChannel26);


        ChannelItem oChannel27 = new ChannelItem();
        oChannel27.name = "Punjab TV";
        oChannel27.imageResId = R.drawable.punjubtv;
        channelList1.add(oChannel27);


        ChannelItem oChannel28 = new ChannelItem();
        oChannel28.name = "ABP Ananda";
        oChannel28.imageResId = R.drawable.abp_ananda;
        channelList1.add(oChannel28);


        ChannelItem oChannel29 = new ChannelItem();
        oChannel29.name = "Zee 24 Ghonta";
        oChannel29.imageResId = R.drawable.zee_24ghonta;
        channelList1.add(oChannel29);



        ChannelItem oChannel30 = new ChannelItem();
        oChannel30.name = "News Bangla";
        oChannel30.imageResId = R.drawable.news_bangla;
        channelList1.add(oChannel30);


        ChannelItem oChannel31 = new ChannelItem();
        oChannel31.name = "DD Kashmir";
        oChannel31.imageResId = R.drawable.ddkashmir;
        channelList1.add(oChannel31);


        ChannelItem oChannel32 = new ChannelItem();
        oChannel32.name = "Sahara Bihar";
        oChannel32.imageResId = R.drawable.sahara_bihar;
        channelList1.add(oChannel32);


        ChannelItem oChannel33 = new ChannelItem();
        oChannel33.name = "Somoy Rajasthan";
        oChannel33.imageResId = R.drawable.somay_rajasthan;
        channelList1.add(oChannel33);


        ChannelItem oChannel34 = new ChannelItem();
        oChannel34.name = "TV9 Telegu";
        oChannel34.imageResId = R.drawable.tv9;
        channelList1.add(oChannel34);


        ChannelItem oChannel35 = new ChannelItem();
        oChannel35.name = "Asianet Tamil";
        oChannel35.imageResId = R.drawable.asinet_tamil;
        channelList1.add(oChannel35);


        ChannelItem oChannel36 = new ChannelItem();
        oChannel36.name = "Prajaa TV";
        oChannel36.imageResId = R.drawable.parajatv;
        channelList1.add(oChannel36);


        ChannelItem oChannel37 = new ChannelItem();
        oChannel37.name = "Tamil Vision HD";
        oChannel37.imageResId = R.drawable.tamil_vision;
        channelList1.add(oChannel37);



        // The adapter receives this activity and the filled list; the list is not changed after
        // this point.
        ChannelAdapter channelListAdapterTV = new ChannelAdapter(this, channelList1);
        programListTV.setAdapter(channelListAdapterTV);
        // With nested scrolling off, the list does not pass scroll gestures to a scrolling parent.
        programListTV.setNestedScrollingEnabled(false);




    }

    @Override
    public void onDestroy() {
        // Releases the player's resources before the activity is torn down; the player cannot be
        // used afterwards.
        player.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Only pauses; the player keeps its buffer and position so onResume can restart it
        // quickly.
        player.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        // Moves to the default position of the current window before playing. After a pause this
        // skips the time spent paused. It also runs right after onCreate, repeating the initial
        // start.
        player.seekToDefaultPosition();
        player.setPlayWhenReady(true);
        super.onResume();
    }

}
