/*
 * Plays one live HLS stream in a full-screen player screen and lists other news channels beneath
 * it. onCreate builds the track selector and player, attaches an HLS source for streamUrl, wires
 * the on-screen controls (back, speed, seek, play/pause, track choice), and fills a single-column
 * channel list. The player, track selector and trackDialogOpen flag are fields so the click
 * handlers and lifecycle callbacks share them. Pause and resume stop and restart playback,
 * resuming from the default position, and onDestroy releases the player.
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
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import androidx.core.view.ViewCompat;

import app.channel.ChannelAdapter;
import app.ui.click.ChannelClickListener2;
import app.ui.click.DismissFlagResetterB;

import helper.TrackSelectionDialog;

import model.ChannelItem;


import util.ListUtils;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;


import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import w1.i1_2;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Activity whose player and track selector live from onCreate until onDestroy; the lifecycle
 * callbacks below assume onCreate has already built the player.
 */
public class AbpNews extends AppCompatActivity {
    /**
     * Shared between the player builder and the track selection dialog, so choices made in the
     * dialog apply to this player.
     */
    public DefaultTrackSelector trackSelector;
    public ExoPlayer player;
    /**
     * Guards the track dialog: while true, taps on the track button do nothing.
     */
    public boolean trackDialogOpen;
    /**
     * HLS playlist address; it is read only once, when the media source is built in onCreate.
     */
    public String streamUrl = "https://abp-i.akamaihd.net/hls/live/765529/abphindi/master.m3u8?checkedby:iptvcat.net"  ;
    public boolean fullscreenActive = false;



    public PlayerView playerView;
    /**
     * Dialog labels; the click handler maps each index to a speed (0→0.25, 1→0.5, 2→1, 3→1.5,
     * 4→2), so reordering this array changes which speed a label gives.
     */
    public String[] playbackSpeeds = new String[]{"0.25x", "0.5x", "Normal", "1.5x", "2x"};


    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.exo_player_india_news);

        ActionBar supportActionBar = getSupportActionBar();
        // Throws if the theme supplies no action bar, since requireNonNull rejects null.
        Objects.requireNonNull(supportActionBar).hide();

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);


        // Must exist before the player is built, because the builder takes it and the track dialog
        // later reads the same instance.
        trackSelector = new DefaultTrackSelector( this);

        player = new ExoPlayer.Builder(/* context= */ this).setTrackSelector(trackSelector).build();



        playerView = findViewById(R.id.ExoplayerView);
        // The HLS source below is built on the data source factory returned by this call.
        DefaultHttpDataSource.Factory dataSourceFactory = android.support.v4.media.a_2.s(playerView, player);
        HlsMediaSource mediaSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(streamUrl));

        // Order matters: the source is set first, prepare starts loading it, and playWhenReady
        // makes playback begin as soon as enough is buffered.
        player.setMediaSource(mediaSource);
        player.prepare();
        player.setPlayWhenReady(true);

        ImageView fwd = (ImageView) playerView.findViewById(R.id.fwd);
        ImageView rew = (ImageView) playerView.findViewById(R.id.rew);
        ImageView track_seletor = (ImageView) playerView.findViewById(R.id.exo_track_selection_view);
        ImageView playback_speed = (ImageView) playerView.findViewById(R.id.exo_playback_speed);
        TextView speed = (TextView) playerView.findViewById(R.id.speed);
        ImageView backBtn = (ImageView) playerView.findViewById(R.id.BtnBack);

        TextView title = (TextView) playerView.findViewById(R.id.Title);
        // The launching intent must carry a "Title" string extra; calling toString on a missing
        // extra would throw a NullPointerException.
        title.setText(getIntent().getStringExtra("Title").toString());


        backBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AbpNews.this.onBackPressed();
            }
        });

        playback_speed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AlertDialog.Builder builder = new AlertDialog.Builder(AbpNews.this);
                builder.setTitle("Playback Speed");

                // The index i is the position of the tapped label in playbackSpeeds; each branch
                // sets speed with pitch held at 1, e.g. i = 3 gives PlaybackParameters(1.5f, 1f)
                // and shows "1.5X".
                builder.setItems(AbpNews.this.playbackSpeeds, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog23, int i) {

                        if (i == 0) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("0.25X");
                            PlaybackParameters param = new PlaybackParameters(0.25f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        if (i == 1) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("0.5X");
                            PlaybackParameters param = new PlaybackParameters(0.5f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        if (i == 2) {
                            // Normal speed hides the speed badge instead of showing a label.
                            speed.setVisibility(View.GONE);
                            PlaybackParameters param = new PlaybackParameters(1f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        if (i == 3) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("1.5X");
                            PlaybackParameters param = new PlaybackParameters(1.5f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        if (i == 4) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("2X");
                            PlaybackParameters param = new PlaybackParameters(2f, 1f);
                            player.setPlaybackParameters(param);
                        }
                    }


                });
                builder.show();
            }
            });

        fwd.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Jumps 10 seconds ahead of the current position; positions are in milliseconds.
                player.seekTo(player.getCurrentPosition() + 10000);
            }
        });

        rew.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Clamps the 10-second rewind at the start: at 4000 ms, 4000 − 10000 < 0 so it
                // seeks to 0; at 25000 ms it seeks to 15000.
                if (player.getCurrentPosition() - 10000 < 0) {
                    player.seekTo(0);
                } else {
                    player.seekTo(player.getCurrentPosition() - 10000);
                }

            }
        });

        // Adding Full Screen Button Function
        ((ImageView) playerView.findViewById(R.id.fullscreen)).setOnClickListener(new ChannelClickListener2(this, 16));

        // These two buttons are looked up on the activity's layout, not through playerView like
        // the other controls.
        findViewById(R.id.exo_play).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                player.setPlayWhenReady(true);
            }
        });

        findViewById(R.id.exo_pause).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                player.setPlayWhenReady(false);
            }
        });

        player.addListener(new i1_2.d_2() {
        });

        playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {

            }
        });

        track_seletor.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Opens only if no dialog is already open and the selector currently has tracks
                // the dialog can show; the flag is set before showing so a quick second tap is
                // ignored.
                if (!AbpNews.this.trackDialogOpen && TrackSelectionDialog.canShow(AbpNews.this.trackSelector)) {
                    AbpNews.this.trackDialogOpen = true;
                    // The dialog is shown through the support fragment manager with no tag.
                    TrackSelectionDialog.create(AbpNews.this.trackSelector, new DismissFlagResetterB(AbpNews.this, 16)).show(AbpNews.this.getSupportFragmentManager(), null);
                }
            }
        });


        RecyclerView recyclerView_NewsChannelTv = findViewById(R.id.recyclerView_NewsChannelTv);
        // A span count of 1 lays the grid out as a single column.
        recyclerView_NewsChannelTv.setLayoutManager(new GridLayoutManager(this, 1));


        // Filled in display order; the adapter shows items in the order they are added here.
        ArrayList<ChannelItem> arrayList = new ArrayList<>();

        // each call adds the given item to the list and hands back a fresh item to fill
        ChannelItem ev1 = new ChannelItem();
        ev1.name = "ABP News";

        ev1.logo = R.drawable.abp_news;

        ChannelItem ev2 = ListUtils.addAndCreateNext(arrayList, ev1);
        ev2.name = "NEWS 24";
        ev2.logo = R.drawable.news24;
        ChannelItem ev3 = ListUtils.addAndCreateNext(arrayList, ev2);
        ev3.name = "Zee News";
        ev3.logo = R.drawable.zee_news;
        ChannelItem ev4 = ListUtils.addAndCreateNext(arrayList, ev3);
        ev4.name = "Aaj Tak";
        ev4.logo = R.drawable.ajjtak;
        ChannelItem ev5 = ListUtils.addAndCreateNext(arrayList, ev4);
        ev5.name = "R Bharat";
        ev5.logo = R.drawable.ic_rtv;
        ChannelItem ev6 = ListUtils.addAndCreateNext(arrayList, ev5);
        ev6.name = "ABP Marathi";
        ev6.logo = R.drawable.abp_majha;
        ChannelItem ev7 = ListUtils.addAndCreateNext(arrayList, ev6);
        ev7.name = "INDIA TV";
        ev7.logo = R.drawable.india_tv;
        ChannelItem ev8 = ListUtils.addAndCreateNext(arrayList, ev7);
        ev8.name = "NDTV Live";
        ev8.logo = R.drawable.ndtv;
        ChannelItem ev9 = ListUtils.addAndCreateNext(arrayList, ev8);
        ev9.name = "NDTV 24X7";
        ev9.logo = R.drawable.ndtv_24;


        ChannelItem ev10 = ListUtils.addAndCreateNext(arrayList, ev9);
        ev10.name = "India News";
        ev10.logo = R.drawable.india_news;
        ChannelItem ev11 = ListUtils.addAndCreateNext(arrayList, ev10);
        ev11.name = "Times Now HD";
        ev11.logo = R.drawable.times_now;
        ChannelItem ev12 = ListUtils.addAndCreateNext(arrayList, ev11);
        ev12.name = "News Nation";
        ev12.logo = R.drawable.news_nation;
        ChannelItem ev13 = ListUtils.addAndCreateNext(arrayList, ev12);
        ev13.name = "1st India";
        ev13.logo = R.drawable.s1t_india;
        ChannelItem ev14 = ListUtils.addAndCreateNext(arrayList, ev13);
        ev14.name = "TV9 Bharat";
        ev14.logo = R.drawable.tv9barat;
        ChannelItem ev15 = ListUtils.addAndCreateNext(arrayList, ev14);
        ev15.name = "NewsX";
        ev15.logo = R.drawable.news_x;
        ChannelItem ev16 = ListUtils.addAndCreateNext(arrayList, ev15);
        ev16.name = "Lok Sabha";
        ev16.logo = R.drawable.lok_sava;
        ChannelItem ev17 = ListUtils.addAndCreateNext(arrayList, ev16);
        ev17.name = "Assam Talks";
        ev17.logo = R.drawable.assam_talks;
        ChannelItem ev18 = ListUtils.addAndCreateNext(arrayList, ev17);
        ev18.name = "Pratidin Times";
        ev18.logo = R.drawable.pratidintime;
        ChannelItem ev19 = ListUtils.addAndCreateNext(arrayList, ev18);
        ev19.name = "ABP Ganga";
        ev19.logo = R.drawable.abp_ganga;
        ChannelItem ev20 = ListUtils.addAndCreateNext(arrayList, ev19);
        ev20.name = "Hindi Khabar";
        ev20.logo = R.drawable.hindi_khabar;
        ChannelItem ev21 = ListUtils.addAndCreateNext(arrayList, ev20);
        ev21.name = "CNBC Awaz";
        ev21.logo = R.drawable.cnbc_awaz;
        ChannelItem ev22 = ListUtils.addAndCreateNext(arrayList, ev21);
        ev22.name = "CNBC TV18";
        ev22.logo = R.drawable.cnbc_tv18;
        ChannelItem ev23 = ListUtils.addAndCreateNext(arrayList, ev22);
        ev23.name = "ET Now";
        ev23.logo = R.drawable.et_now;
        ChannelItem ev24 = ListUtils.addAndCreateNext(arrayList, ev23);
        ev24.name = "Zee Business";
        ev24.logo = R.drawable.zee_business;
        ChannelItem ev25 = ListUtils.addAndCreateNext(arrayList, ev24);
        ev25.name = "5AAB Tv";
        ev25.logo = R.drawable.aab5tv;
        ChannelItem ev26 = ListUtils.addAndCreateNext(arrayList, ev25);
        ev26.name = "Punjab TV";
        ev26.logo = R.drawable.punjubtv;
        ChannelItem ev27 = ListUtils.addAndCreateNext(arrayList, ev26);
        ev27.name = "ABP Ananda";
        ev27.logo = R.drawable.abp_ananda;
        ChannelItem ev28 = ListUtils.addAndCreateNext(arrayList, ev27);
        ev28.name = "Zee 24 Ghonta";
        ev28.logo = R.drawable.zee_24ghonta;
        ChannelItem ev29 = ListUtils.addAndCreateNext(arrayList, ev28);
        ev29.name = "News Bangla";
        ev29.logo = R.drawable.news_bangla;
        ChannelItem ev30 = ListUtils.addAndCreateNext(arrayList, ev29);
        ev30.name = "DD Kashmir";
        ev30.logo = R.drawable.ddkashmir;
        ChannelItem ev31 = ListUtils.addAndCreateNext(arrayList, ev30);
        ev31.name = "Sahara Bihar";
        ev31.logo = R.drawable.sahara_bihar;
        ChannelItem ev32 = ListUtils.addAndCreateNext(arrayList, ev31);
        ev32.name = "Somoy Rajasthan";
        ev32.logo = R.drawable.somay_rajasthan;
        ChannelItem ev33 = ListUtils.addAndCreateNext(arrayList, ev32);
        ev33.name = "TV9 Telegu";
        ev33.logo = R.drawable.tv9;
        ChannelItem ev34 = ListUtils.addAndCreateNext(arrayList, ev33);
        ev34.name = "Asianet Tamil";
        ev34.logo = R.drawable.asinet_tamil;
        ChannelItem ev35 = ListUtils.addAndCreateNext(arrayList, ev34);
        ev35.name = "Prajaa TV";
        ev35.logo = R.drawable.parajatv;
        ChannelItem ev36 = ListUtils.addAndCreateNext(arrayList, ev35);
        ev36.name = "Tamil Vision HD";
        ev36.logo = R.drawable.tamil_vision;
        // The chain leaves the last item unadded, since each call only adds the item passed in, so
        // the final one must be added by hand.
        ChannelItem bangalanewsTVChannelItem = ev36;


        // Without this add the list would hold 35 items and drop the last channel; with it the
        // list holds 36.
        arrayList.add(bangalanewsTVChannelItem);


        // The adapter receives the finished list, so every item must be added before this line.
        recyclerView_NewsChannelTv.setAdapter(new ChannelAdapter(this, arrayList));
        // Turns off nested scrolling so the list does not take part in nested scrolling with its
        // parent.
        ViewCompat.setNestedScrollingEnabled(recyclerView_NewsChannelTv, false);
    }

    @Override
    public void onDestroy() {
        // Frees the player's resources; it must not be used after this, which is why this happens
        // only in onDestroy.
        player.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Stops playback while the activity is not in the foreground without releasing the player,
        // so onResume can restart it.
        player.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        // Moves to the default position before playing, so after a pause playback resumes there
        // instead of at the paused point; this also runs on first start, right after onCreate.
        player.seekToDefaultPosition();
        player.setPlayWhenReady(true);
        super.onResume();
    }

}
