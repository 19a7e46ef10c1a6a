/*
 * Shows one live news channel in full screen: it streams an HLS playlist through ExoPlayer and
 * lays custom controls over the player view, with a channel list beneath. onCreate builds the
 * whole screen once. The track selector is made first and shared by the player and the quality
 * dialog, so a choice in the dialog changes what the player loads. The speed, seek, play and pause
 * buttons all act on the one player field. The lifecycle callbacks stop playback on pause, jump
 * back to the stream's default position on resume, and release the player on destroy.
 */
package com.renriza.wb_banglanews.NewsChannelLive;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.channel.ChannelAdapter;
import app.ui.click.ChannelClickListener;
import model.ChannelItem;
import helper.TrackSelectionDialog;
import app.ui.click.DismissFlagResetterA;

import com.renriza.wb_banglanews.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import java.util.ArrayList;

public class SomayRajasthan extends AppCompatActivity {

    /**
     * Created in onCreate and used by every button handler and lifecycle callback; onPause,
     * onResume and onDestroy assume onCreate has already assigned it.
     */
    public ExoPlayer player;
    public PlayerView playerView;
    /**
     * HLS playlist address; onCreate wraps it in a MediaItem and loads it through an HLS media
     * source.
     */
    public String streamUrl = "https://m-c02-j2apps.s.loris.llnwd.net/hls/0186.SamayRajasthan.in.m3u8";

    /**
     * Guards the track button so a second track dialog is not opened while one is up. The button
     * handler sets it to true, and the dismiss listener is handed this activity.
     */
    public boolean isDialogShowing;

    /**
     * The same instance is passed to the player builder and to TrackSelectionDialog, which is how
     * a choice in the dialog reaches playback.
     */
    public DefaultTrackSelector trackSelector;

    public boolean isPaused = false;

    /**
     * The index of each entry is the "which" value the speed dialog receives: 0 gives 0.25x, 1
     * gives 0.5x, 2 gives 1.0x, 3 gives 1.5x and 4 gives 2x.
     */
    public String[] speedLabels = {"0.25x", "0.5x", "Normal", "1.5x", "2x"};

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exo_player_india_news);

        // Hiding the action bar and setting the fullscreen window flag give the player the whole
        // screen.
        ActionBar ss = getSupportActionBar();
        ss.hide();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Built before the player so the builder below can be given this same selector.
        trackSelector = new DefaultTrackSelector(this);

        player = new ExoPlayer.Builder(this)
                .setTrackSelector(trackSelector)
                .build();

        playerView = findViewById(R.id.ExoplayerView);
        playerView.setPlayer(player);
        // The HTTP data source fetches the playlist and its segments. HlsMediaSource parses them
        // as HLS instead of leaving ExoPlayer to infer the format from the URI.
        DefaultHttpDataSource.Factory dataSourceFactory1 = new DefaultHttpDataSource.Factory();

        MediaItem mediaItem = MediaItem.fromUri(streamUrl);

        HlsMediaSource hlsMediaSource = new HlsMediaSource.Factory(dataSourceFactory1).createMediaSource(mediaItem);

        player.setMediaSource(hlsMediaSource);
        // prepare starts loading, and setPlayWhenReady(true) makes playback begin by itself once
        // enough data is buffered.
        player.prepare();
        player.setPlayWhenReady(true);

        // custom control start
        ImageView fwd = (ImageView) playerView.findViewById(R.id.fwd);
        // These views belong to the controller layout inflated inside playerView, so they are
        // looked up on playerView rather than on the activity.
        ImageView rew = (ImageView) playerView.findViewById(R.id.rew);
        ImageView track = (ImageView) playerView.findViewById(R.id.exo_track_selection_view);
        ImageView speed = (ImageView) playerView.findViewById(R.id.exo_playback_speed);
        TextView speedLabel = (TextView) playerView.findViewById(R.id.speed);
        ImageView Btnback = (ImageView) playerView.findViewById(R.id.BtnBack);

        TextView Title = (TextView) playerView.findViewById(R.id.Title);
        // The heading comes from the "Title" string extra of the intent that started this
        // activity.
        Title.setText(getIntent().getStringExtra("Title").toString());

        Btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        speed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each tap, listing speedLabels. The chosen index then
                // picks the speed with pitch held at 1.0.
                AlertDialog.Builder dialog = new AlertDialog.Builder(SomayRajasthan.this);
                dialog.setTitle("Playback Speed");
                dialog.setItems(speedLabels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Worked case: tapping "1.5x" gives which == 3, so the label shows "1.5X"
                        // and the player runs at 1.5f. Only one branch matches any given index.
                        if(which == 0) {
                            speedLabel.setVisibility(View.VISIBLE);
                            speedLabel.setText("0.25X");
                            PlaybackParameters params = new PlaybackParameters(/* speed= */ 0.25f, /* pitch= */ 1.0f);
                            player.setPlaybackParameters(params);
                        }

                        if(which == 1) {
                            speedLabel.setVisibility(View.VISIBLE);
                            speedLabel.setText("0.5X");
                            PlaybackParameters params = new PlaybackParameters(/* speed= */ 0.5f, /* pitch= */ 1.0f);
                            player.setPlaybackParameters(params);
                        }

                        if(which == 2) {
                            // At normal speed the label is hidden rather than showing "1X".
                            speedLabel.setVisibility(View.GONE);
                            PlaybackParameters params = new PlaybackParameters(/* speed= */ 1.0f, /* pitch= */ 1.0f);
                            player.setPlaybackParameters(params);
                        }

                        if(which == 3) {
                            speedLabel.setVisibility(View.VISIBLE);
                            speedLabel.setText("1.5X");
                            PlaybackParameters params = new PlaybackParameters(/* speed= */ 1.5f, /* pitch= */ 1.0f);
                            player.setPlaybackParameters(params);
                        }

                        if(which == 4) {
                            speedLabel.setVisibility(View.VISIBLE);
                            speedLabel.setText("2X");
                            PlaybackParameters params = new PlaybackParameters(/* speed= */ 2f, /* pitch= */ 1.0f);
                            player.setPlaybackParameters(params);
                        }
                    }
                });
                dialog.show();
            }
        });

        fwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps 10000 ms (10 seconds) ahead of the current position.
                player.seekTo(player.getCurrentPosition() + 10000);
            }
        });

        rew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeps a rewind from going below zero. At 4000 ms, 4000 - 10000 = -6000, so it
                // seeks to 0; at 25000 ms it seeks to 15000.
                if(player.getCurrentPosition() - 10000 < 0){
                    player.seekTo(0);
                } else {
                    player.seekTo(player.getCurrentPosition() - 10000);
                }
            }
        });

        ImageView FullScreen = (ImageView) playerView.findViewById(R.id.fullscreen);
        // ChannelClickListener gets this activity and the number 25. What it does on a click is
        // decided inside that class.
        FullScreen.setOnClickListener(new ChannelClickListener(SomayRajasthan.this, 25));

        // These play and pause handlers only toggle playWhenReady. The player keeps its buffered
        // position, so pressing play resumes where pause stopped.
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

        player.addListener(new Player.Listener() {
        });

        playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {

            }
        });

        track.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens only when no dialog is marked as showing and
                // TrackSelectionDialog.hasContent reports tracks for the selector.
                if (!isDialogShowing && TrackSelectionDialog.hasContent(trackSelector)) {
                    // Set before show() so a quick second tap is turned away by the check above.
                    isDialogShowing = true;
                    // The dismiss listener gets this activity and the number 18. The dialog is
                    // shown through the support fragment manager with no tag.
                    TrackSelectionDialog.create(trackSelector, new DismissFlagResetterA(SomayRajasthan.this, 18)).show(getSupportFragmentManager(), null);
                }
            }
        });

        // custom control end

        // Channel guide start

        RecyclerView channelList_NewsChannel = (RecyclerView) findViewById(R.id.recyclerView_NewsChannelTv);
        // A grid with a span count of 1 lays the channels out as a single column.
        channelList_NewsChannel.setLayoutManager(new GridLayoutManager(this, 1)); // ColumnCount
        // The entries are added in a fixed order: name plus drawable resource for each channel.
        // The adapter receives the list in exactly this order.
        ArrayList<ChannelItem> lst = new ArrayList<>();

        ChannelItem s1 = new ChannelItem();
        s1.name = "ABP News";
        s1.imageRes = R.drawable.abp_news;
        lst.add(s1);

        ChannelItem s2 = new ChannelItem();
        s2.name = "NEWS 24";
        s2.imageRes = R.drawable.news24;
        lst.add(s2);

        ChannelItem s3 = new ChannelItem();
        s3.name = "Zee News";
        s3.imageRes = R.drawable.zee_news;
        lst.add(s3);

        ChannelItem s4 = new ChannelItem();
        s4.name = "Aaj Tak";
        s4.imageRes = R.drawable.ajjtak;
        lst.add(s4);

        ChannelItem s5 = new ChannelItem();
        s5.name = "R Bharat";
        s5.imageRes = R.drawable.ic_rtv;
        lst.add(s5);

        ChannelItem s6 = new ChannelItem();
        s6.name = "ABP Marathi";
        s6.imageRes = R.drawable.abp_majha;
        lst.add(s6);

        ChannelItem s7 = new ChannelItem();
        s7.name = "INDIA TV";
        s7.imageRes = R.drawable.india_tv;
        lst.add(s7);

        ChannelItem s8 = new ChannelItem();
        s8.name = "NDTV Live";
        s8.imageRes = R.drawable.ndtv;
        lst.add(s8);

        ChannelItem s9 = new ChannelItem();
        s9.name = "NDTV 24X7";
        s9.imageRes = R.drawable.ndtv_24;
        lst.add(s9);

        ChannelItem s10 = new ChannelItem();
        s10.name = "India News";
        s10.imageRes = R.drawable.india_news;
        lst.add(s10);

        ChannelItem s11 = new ChannelItem();
        s11.name = "Times Now HD";
        s11.imageRes = R.drawable.times_now;
        lst.add(s11);

        ChannelItem s12 = new ChannelItem();
        s12.name = "News Nation";
        s12.imageRes = R.drawable.news_nation;
        lst.add(s12);

        ChannelItem s13 = new ChannelItem();
        s13.name = "1st India";
        s13.imageRes = R.drawable.s1t_india;
        lst.add(s13);

        ChannelItem s14 = new ChannelItem();
        s14.name = "TV9 Bharat";
        s14.imageRes = R.drawable.tv9barat;
        lst.add(s14);

        ChannelItem s15 = new ChannelItem();
        s15.name = "NewsX";
        s15.imageRes = R.drawable.news_x;
        lst.add(s15);

        ChannelItem s16 = new ChannelItem();
        s16.name = "Lok Sabha";
        s16.imageRes = R.drawable.lok_sava;
        lst.add(s16);

        ChannelItem s17 = new ChannelItem();
        s17.name = "Assam Talks";
        s17.imageRes = R.drawable.assam_talks;
        lst.add(s17);

        ChannelItem s18 = new ChannelItem();
        s18.name = "Pratidin Times";
        s18.imageRes = R.drawable.pratidintime;
        lst.add(s18);

        ChannelItem s19 = new ChannelItem();
        s19.name = "ABP Ganga";
        s19.imageRes = R.drawable.abp_ganga;
        lst.add(s19);

        ChannelItem s20 = new ChannelItem();
        s20.name = "Hindi Khabar";
        s20.imageRes = R.drawable.hindi_khabar;
        lst.add(s20);

        ChannelItem s21 = new ChannelItem();
        s21.name = "CNBC Awaz";
        s21.imageRes = R.drawable.cnbc_awaz;
        lst.add(s21);

        ChannelItem s22 = new ChannelItem();
        s22.name = "CNBC TV18";
        s22.imageRes = R.drawable.cnbc_tv18;
        lst.add(s22);

        ChannelItem s23 = new ChannelItem();
        s23.name = "ET Now";
        s23.imageRes = R.drawable.et_now;
        lst.add(s23);

        ChannelItem s24 = new ChannelItem();
        s24.name = "Zee Business";
        s24.imageRes = R.drawable.zee_business;
        lst.add(s24);

        ChannelItem s25 = new ChannelItem();
        s25.name = "5AAB Tv";
        s25.imageRes = R.drawable.aab5tv;
        lst.add(s25);

        ChannelItem r1 = new ChannelItem();
        r1.name = "Punjab TV";
        r1.imageRes = R.drawable.punjubtv;
        lst.add(r1);

        ChannelItem r2 = new ChannelItem();
        r2.name = "ABP Ananda";
        r2.imageRes = R.drawable.abp_ananda;
        lst.add(r2);

        ChannelItem r3 = new ChannelItem();
        r3.name = "Zee 24 Ghonta";
        r3.imageRes = R.drawable.zee_24ghonta;
        lst.add(r3);

        ChannelItem r6 = new ChannelItem();
        r6.name = "News Bangla";
        r6.imageRes = R.drawable.news_bangla;
        lst.add(r6);

        ChannelItem r9 = new ChannelItem();
        r9.name = "DD Kashmir";
        r9.imageRes = R.drawable.ddkashmir;
        lst.add(r9);

        ChannelItem r10 = new ChannelItem();
        r10.name = "Sahara Bihar";
        r10.imageRes = R.drawable.sahara_bihar;
        lst.add(r10);

        ChannelItem r11 = new ChannelItem();
        r11.name = "Somoy Rajasthan";
        r11.imageRes = R.drawable.somay_rajasthan;
        lst.add(r11);

        ChannelItem r12 = new ChannelItem();
        r12.name = "TV9 Telegu";
        r12.imageRes = R.drawable.tv9;
        lst.add(r12);

        ChannelItem r13 = new ChannelItem();
        r13.name = "Asianet Tamil";
        r13.imageRes = R.drawable.asinet_tamil;
        lst.add(r13);

        ChannelItem r14 = new ChannelItem();
        r14.name = "Prajaa TV";
        r14.imageRes = R.drawable.parajatv;
        lst.add(r14);

        ChannelItem r15 = new ChannelItem();
        r15.name = "Tamil Vision HD";
        r15.imageRes = R.drawable.tamil_vision;
        lst.add(r15);

        // ChannelAdapter gets this activity as its context together with the list built above.
        ChannelAdapter adapter = new ChannelAdapter(this, lst);
        channelList_NewsChannel.setAdapter(adapter);
        // Turning nested scrolling off stops the list from taking part in nested scrolling with
        // its parent views.
        ViewCompat.setNestedScrollingEnabled(channelList_NewsChannel, false);

        // Channel guide end

    }

    @Override
    public void onDestroy() {
        // Frees the player's decoders and network resources. The player can't be used after this,
        // so it happens as the activity is destroyed.
        player.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pausing the activity only clears playWhenReady. The media stays prepared, so onResume
        // can start again without reloading.
        player.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        // Resuming seeks to the default position of the current item instead of the paused point,
        // then starts playback. onResume also runs right after onCreate, so this seek happens on
        // first start as well.
        player.seekToDefaultPosition();
        player.setPlayWhenReady(true);
        super.onResume();
    }
}
