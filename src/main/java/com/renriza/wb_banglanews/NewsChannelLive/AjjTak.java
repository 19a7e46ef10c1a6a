/*
 * Plays one live HLS stream full screen in an ExoPlayer and lists channels in a single-column
 * RecyclerView under the player. onCreate builds the track selector and player, attaches the HLS
 * source, wires the custom controller buttons (back, speed, ten-second seeks, play, pause,
 * fullscreen, track selection) and fills the channel list. The player, its track selector and the
 * isLoading flag are fields shared by these click handlers and the lifecycle callbacks. The order
 * of the lifecycle calls matters: onCreate must create the player before onResume seeks and
 * resumes it, onPause only stops playback, and onDestroy releases it, after which no handler may
 * touch it.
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
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;

import androidx.appcompat.app.AppCompatActivity;

import androidx.core.view.ViewCompat;

import app.channel.ChannelAdapter;
import app.ui.click.ChannelClickListener2;
import app.ui.click.DismissFlagResetterB;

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

/**
 * One activity instance owns one player for its whole life; every listener below captures the
 * activity and reaches the player through the field rather than a local copy.
 */
public class AjjTak extends AppCompatActivity {

    public PlayerView playerView;
    public ExoPlayer player;
    /**
     * Kept as a field so the same selector instance given to the player builder in onCreate is
     * also the one the track selection dialog inspects and edits.
     */
    public DefaultTrackSelector trackSelector;
    /**
     * Guards the track selection button: while true, further taps do nothing, so only one dialog
     * can be opened through this button until something clears it again.
     */
    public boolean isLoading;

    /**
     * Read once in onCreate to build the media source, so assigning a new value later does not
     * change what the running player streams.
     */
    public String streamUrl = "https://aajtakhdlive-amd.akamaized.net/hls/live/2014415-b/aajtakhd/aajtakhdlive/aajtakhd_5/chunklist.m3u8";
    public boolean isFullscreen = false;
    /**
     * The dialog reports taps by index into this array, so the index branches in the speed dialog
     * handler depend on this order: 0 is 0.25x, 2 is normal speed, 4 is 2x.
     */
    public String[] playbackSpeeds = {"0.25x", "0.5x","Normal", "1.5x", "2x"};

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.exo_player_india_news);
        // Requires a theme that supplies an action bar; getSupportActionBar returns null otherwise
        // and hide would throw.
        getSupportActionBar().hide();
        // Adds the window flag that hides the status bar so the player layout can use the whole
        // screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Created before the player so it can be passed into the builder on the next lines.
        trackSelector = new DefaultTrackSelector(this);

        r_2.b_2 builder = new r_2.b_2(this);
        builder.e = util.ListUtils.supplierOf(!builder.q, trackSelector, 0); // Set the track selector
        // Build the player from the configured builder
        com.google.android.exoplayer2.util.Assertions.checkState(!builder.q);
        // checkState throws IllegalStateException when the flag is already true, so the flag has
        // to be false at this point; it is set before the builder is handed to the constructor
        // below.
        builder.q = true;
        // The resulting object is stored as the ExoPlayer field that every click handler and
        // lifecycle method uses.
        player = new s1_2(builder);

        playerView = findViewById(R.id.ExoplayerView);
        // The factory returned here is what the HLS source below uses for its network requests, so
        // it must exist before the media source is built.
        DefaultHttpDataSource.Factory dataSourceFactory = android.support.v4.media.a_2.s(playerView, player);
        HlsMediaSource mediaSource = new HlsMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(streamUrl));

        // Order matters: the source must be set before prepare starts loading it, and
        // play-when-ready lets playback begin as soon as enough data has buffered.
        player.setMediaSource(mediaSource);
        player.prepare();
        player.setPlayWhenReady(true);
        // These views are looked up inside playerView, so the controller layout used by the
        // PlayerView must contain these ids or findViewById returns null and the
        // setOnClickListener calls below throw.
        ImageView fwdButton = playerView.findViewById(R.id.fwd);
        ImageView rewButton = playerView.findViewById(R.id.rew);
        ImageView trackSelectionButton = playerView.findViewById(R.id.exo_track_selection_view);
        ImageView playbackSpeedButton = playerView.findViewById(R.id.exo_playback_speed);
        TextView speedText = playerView.findViewById(R.id.speed);
        ImageView backButton = playerView.findViewById(R.id.BtnBack);
        TextView tv_title=playerView.findViewById(R.id.Title);
        // Precondition: the launching intent must carry a "Title" string extra; without it
        // getStringExtra returns null and the toString call throws a NullPointerException.
        String msg = getIntent().getStringExtra("Title");
        tv_title.setText(msg.toString());
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Builds a fresh list dialog on each tap; picking an entry sets speed and label together,
        // and pitch stays at 1.0 for every choice.
        playbackSpeedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(AjjTak.this);
                builder.setTitle("Playback Speed");

                builder.setItems(playbackSpeeds, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Each branch maps a dialog index to a speed; for example tapping "1.5x"
                        // gives which 3, so the label shows "1.5X" and PlaybackParameters(1.5f,
                        // 1.0f) is applied. An index outside 0 to 4 matches no branch and changes
                        // nothing.
                        if (which == 0) {
                            speedText.setVisibility(View.VISIBLE); // Show the TextView
                            speedText.setText("0.25X"); // Set the speed label
                            PlaybackParameters playbackParameters = new PlaybackParameters(0.25f, 1.0f);
                            player.setPlaybackParameters(playbackParameters);
                        }
                        if (which == 1) {
                            speedText.setVisibility(View.VISIBLE); // Show the TextView
                            speedText.setText("0.5X"); // Set the speed label

                            PlaybackParameters playbackParameters = new PlaybackParameters(0.5f, 1.0f);
                            player.setPlaybackParameters(playbackParameters);
                        }

                        // Normal speed hides the label instead of showing text, so the label is
                        // visible only while a non-default speed is active.
                        if (which == 2) {
                            speedText.setVisibility(View.GONE); // Hide the TextView

                            PlaybackParameters playbackParameters = new PlaybackParameters(1f, 1.0f);
                            player.setPlaybackParameters(playbackParameters);
                        }
                        if (which == 3) {
                            speedText.setVisibility(View.VISIBLE); // Show the TextView
                            speedText.setText("1.5X"); // Set the speed label

                            PlaybackParameters playbackParameters = new PlaybackParameters(1.5f, 1.0f);
                            player.setPlaybackParameters(playbackParameters);
                        }

                        if (which == 4) {
                            speedText.setVisibility(View.VISIBLE); // Show the TextView
                            speedText.setText("2X"); // Set the speed label

                            PlaybackParameters playbackParameters = new PlaybackParameters(2f, 1.0f);
                            player.setPlaybackParameters(playbackParameters);
                        }
                    }
                });

                builder.show();
            }
        });

        // Adds 10,000 ms to the current position with no upper clamp here, leaving it to the
        // player to handle a position past the end of the available window.
        fwdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long currentPosition = player.getCurrentPosition();
                long newPosition = currentPosition + 10000; // Fast forward by 10 seconds (10000 milliseconds)
                player.seekTo(newPosition);
            }
        });

        // Moves back ten seconds but never before zero.
        rewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long currentPosition = player.getCurrentPosition();
                // Worked example: at 7,000 ms the difference is -3,000, so the player seeks to 0;
                // at 25,000 ms it seeks to 15,000.
                if (currentPosition - 10000 < 0) {
                    player.seekTo(0);
                } else {
                    long newPosition = currentPosition - 10000; // Rewind by 10 seconds (10000 milliseconds)
                    player.seekTo(newPosition);
                }
            }
        });

        ImageView fullscreenButton = playerView.findViewById(R.id.fullscreen);

        // The click handling is delegated to ChannelClickListener2, which receives this activity
        // and the constant 17.
        fullscreenButton.setOnClickListener(new ChannelClickListener2(this,17));

        // These two buttons are looked up on the activity rather than on playerView, unlike the
        // controls above; both only toggle play-when-ready and never re-prepare or seek.
        View playButton = findViewById(R.id.exo_play);
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player.setPlayWhenReady(true);
            }
        });

        View pauseButton = findViewById(R.id.exo_pause);
        pauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player.setPlayWhenReady(false);
            }
        });

        // Registers a player listener whose every callback body is empty, so no player event
        // changes any state of this activity.
        player.addListener(new i1_2.d_2() {
            @Override
            public void x(int repeatMode) {

            }

            @Override
            public void g0(q0 trackGroups, i_2 trackSelections) {

            }

            @Override
            public void M(f1_2 playbackException) {
            }

            @Override
            public void G(v0_2 timeline) {

            }

            @Override
            public void Z(boolean isPlaying) {

            }

            @Override
            public void y(boolean playWhenReady, int playbackState) {

            }

            @Override
            public void S(int playbackState) {
            }

            @Override
            public void J(boolean shuffleModeEnabled) {

            }

            @Override
            public void B(int reason) {
            }

            @Override
            public void D(f1_2 error) {

            }

            @Override
            public void n0(boolean isPlaying) {

            }

            @Override
            public void Q(y1_2 videoSize) {

            }

            @Override
            public void X(o_2 mediaMetadata) {

            }

            @Override
            public void m0(int playbackState, boolean playWhenReady) {

            }

            @Override
            public void R(i1_2.b_2 availableCommands) {

            }

            @Override
            public void U(x1_2 timeline, int reason) {

            }

            @Override
            public void L() {

            }

            @Override
            public void T(boolean playWhenReady, int playbackState) {
            }

            @Override
            public void K(){}

            @Override
            public void z(boolean isPlaying) {

            }

            @Override
            public void c0(int width, int height) {

            }

            @Override
            public void j(List list) {

            }

            @Override
            public void O(PlaybackParameters playbackParameters) {

            }

            @Override
            public void I(int playbackError) {

            }

            @Override
            public void l0(MediaItem mediaItem, int reason) {

            }

            @Override
            public void E(i1_2.e_2 oldPosition, i1_2.e_2 newPosition, int reason) {
            }

            @Override
            public void j0(i1_2 player, i1_2.c_2 events) {
            }

            @Override
            public void h(boolean loading) {
            }

            @Override
            public void t(o2.a_2 metadata) {

            }

            @Override
            public void p(w3.r_2 cues) {

            }
        });

        // The visibility listener is also empty: showing or hiding the controller triggers no
        // extra work here.
        playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {

            }
        });

        trackSelectionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens only when no earlier one is still flagged and
                // TrackSelectionDialog.canShow accepts the shared selector; otherwise the tap is
                // ignored.
                if (!isLoading && TrackSelectionDialog.canShow(trackSelector)) {
                    // The flag is set before the dialog is shown, so a quick second tap is
                    // rejected even before the dialog appears.
                    isLoading = true;
                    // The dismiss callback object receives this activity and the constant 17;
                    // isLoading stays true until some code sets it back to false, and until then
                    // this button does nothing.
                    TrackSelectionDialog.create(trackSelector, new DismissFlagResetterB(AjjTak.this,17)).show(getSupportFragmentManager(), null);
                }
            }
        });

        RecyclerView recyclerView = findViewById(com.renriza.wb_banglanews.R.id.recyclerView_NewsChannelTv);

        // Set LayoutManager and Adapter for RecyclerView
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));


        // The list order is the display order: the adapter gets this list as built, 36 entries in
        // all, one per block below.
        ArrayList<ChannelItem> channelItemList = new ArrayList<>();

// Instantiate ChannelItem objects and set their properties
        ChannelItem abp_news = new ChannelItem();
        // Each entry sets only a display name and a drawable resource id; no stream address is
        // stored on the item, so what a tap on a row does is decided inside ChannelAdapter.
        abp_news.name = "ABP News";
        abp_news.imageRes = com.renriza.wb_banglanews.R.drawable.abp_news;
        channelItemList.add(abp_news);

        ChannelItem news24 = new ChannelItem();
        news24.name = "NEWS 24";
        news24.imageRes = com.renriza.wb_banglanews.R.drawable.news24;
        channelItemList.add(news24);

        ChannelItem zee_news = new ChannelItem();
        zee_news.name = "Zee News";
        zee_news.imageRes = com.renriza.wb_banglanews.R.drawable.zee_news;
        channelItemList.add(zee_news);

        ChannelItem aajtak = new ChannelItem();
        aajtak.name = "Aaj Tak";
        aajtak.imageRes = com.renriza.wb_banglanews.R.drawable.ajjtak;
        channelItemList.add(aajtak);

        ChannelItem r_bharat = new ChannelItem();
        r_bharat.name = "R Bharat";
        r_bharat.imageRes = com.renriza.wb_banglanews.R.drawable.ic_rtv;
        channelItemList.add(r_bharat);

        ChannelItem abp_majha = new ChannelItem();
        abp_majha.name = "ABP Marathi";
        abp_majha.imageRes = com.renriza.wb_banglanews.R.drawable.abp_majha;
        channelItemList.add(abp_majha);

        ChannelItem india_tv = new ChannelItem();
        india_tv.name = "INDIA TV";
        india_tv.imageRes = com.renriza.wb_banglanews.R.drawable.india_tv;
        channelItemList.add(india_tv);

        ChannelItem ndtv = new ChannelItem();
        ndtv.name = "NDTV Live";
        ndtv.imageRes = com.renriza.wb_banglanews.R.drawable.ndtv;
        channelItemList.add(ndtv);

        ChannelItem ndtv24 = new ChannelItem();
        ndtv24.name = "NDTV 24X7";
        ndtv24.imageRes = com.renriza.wb_banglanews.R.drawable.ndtv_24;
        channelItemList.add(ndtv24);

        ChannelItem indianews = new ChannelItem();
        indianews.name = "India News";
        indianews.imageRes = com.renriza.wb_banglanews.R.drawable.india_news;
        channelItemList.add(indianews);

        ChannelItem timeshd = new ChannelItem();
        timeshd.name = "Times Now HD";
        timeshd.imageRes = com.renriza.wb_banglanews.R.drawable.times_now;
        channelItemList.add(timeshd);

        ChannelItem news_nation = new ChannelItem();
        news_nation.name = "News Nation";
        news_nation.imageRes = com.renriza.wb_banglanews.R.drawable.news_nation;
        channelItemList.add(news_nation);

        ChannelItem s1t_india = new ChannelItem();
        s1t_india.name = "1st India";
        s1t_india.imageRes = com.renriza.wb_banglanews.R.drawable.s1t_india;
        channelItemList.add(s1t_india);

        ChannelItem tv9bharat = new ChannelItem();
        tv9bharat.name = "TV9 Bharat";
        tv9bharat.imageRes = com.renriza.wb_banglanews.R.drawable.tv9barat;
        channelItemList.add(tv9bharat);

        ChannelItem news_x = new ChannelItem();
        news_x.name = "NewsX";
        news_x.imageRes = com.renriza.wb_banglanews.R.drawable.news_x;
        channelItemList.add(news_x);

        ChannelItem sansad = new ChannelItem();
        sansad.name = "Lok Sabha";
        sansad.imageRes = com.renriza.wb_banglanews.R.drawable.lok_sava;
        channelItemList.add(sansad);

        ChannelItem assam_time = new ChannelItem();
        assam_time.name = "Assam Talks";
        assam_time.imageRes = com.renriza.wb_banglanews.R.drawable.assam_talks;
        channelItemList.add(assam_time);

        ChannelItem pratidintime = new ChannelItem();
        pratidintime.name = "Pratidin Times";
        pratidintime.imageRes = com.renriza.wb_banglanews.R.drawable.pratidintime;
        channelItemList.add(pratidintime);

        ChannelItem abp_ganga = new ChannelItem();
        abp_ganga.name = "ABP Ganga";
        abp_ganga.imageRes = com.renriza.wb_banglanews.R.drawable.abp_ganga;
        channelItemList.add(abp_ganga);

        ChannelItem hindi_khabar = new ChannelItem();
        hindi_khabar.name = "Hindi Khabar";
        hindi_khabar.imageRes = com.renriza.wb_banglanews.R.drawable.hindi_khabar;
        channelItemList.add(hindi_khabar);

        ChannelItem cnbc_awas = new ChannelItem();
        cnbc_awas.name = "CNBC Awaz";
        cnbc_awas.imageRes = com.renriza.wb_banglanews.R.drawable.cnbc_awaz;
        channelItemList.add(cnbc_awas);

        ChannelItem cnbc_tv18 = new ChannelItem();
        cnbc_tv18.name = "CNBC TV18";
        cnbc_tv18.imageRes = com.renriza.wb_banglanews.R.drawable.cnbc_tv18;
        channelItemList.add(cnbc_tv18);

        ChannelItem et_now = new ChannelItem();
        et_now.name = "ET Now";
        et_now.imageRes = com.renriza.wb_banglanews.R.drawable.et_now;
        channelItemList.add(et_now);

        ChannelItem zeebz = new ChannelItem();
        zeebz.name = "Zee Business";
        zeebz.imageRes = com.renriza.wb_banglanews.R.drawable.zee_business;
        channelItemList.add(zeebz);

        ChannelItem aab5tv = new ChannelItem();
        aab5tv.name = "5AAB Tv";
        aab5tv.imageRes = com.renriza.wb_banglanews.R.drawable.aab5tv;
        channelItemList.add(aab5tv);

        ChannelItem punjubtv = new ChannelItem();
        punjubtv.name = "Punjab TV";
        punjubtv.imageRes = com.renriza.wb_banglanews.R.drawable.punjubtv;
        channelItemList.add(punjubtv);

        ChannelItem abp_ananda = new ChannelItem();
        abp_ananda.name = "ABP Ananda";
        abp_ananda.imageRes = com.renriza.wb_banglanews.R.drawable.abp_ananda;
        channelItemList.add(abp_ananda);

        ChannelItem zeebanglagho = new ChannelItem();
        zeebanglagho.name = "Zee 24 Ghonta";
        zeebanglagho.imageRes = com.renriza.wb_banglanews.R.drawable.zee_24ghonta;
        channelItemList.add(zeebanglagho);

        ChannelItem news_bangla = new ChannelItem();
        news_bangla.name = "News Bangla";
        news_bangla.imageRes = com.renriza.wb_banglanews.R.drawable.news_bangla;
        channelItemList.add(news_bangla);

        ChannelItem kashmir_tv = new ChannelItem();
        kashmir_tv.name = "DD Kashmir";
        kashmir_tv.imageRes = com.renriza.wb_banglanews.R.drawable.ddkashmir;
        channelItemList.add(kashmir_tv);

        ChannelItem sahara_bihar = new ChannelItem();
        sahara_bihar.name = "Sahara Bihar";
        sahara_bihar.imageRes = com.renriza.wb_banglanews.R.drawable.sahara_bihar;
        channelItemList.add(sahara_bihar);

        ChannelItem somay_rajasthan = new ChannelItem();
        somay_rajasthan.name = "Somoy Rajasthan";
        somay_rajasthan.imageRes = com.renriza.wb_banglanews.R.drawable.somay_rajasthan;
        channelItemList.add(somay_rajasthan);

        ChannelItem tv9_telegu = new ChannelItem();
        tv9_telegu.name = "TV9 Telegu";
        tv9_telegu.imageRes = com.renriza.wb_banglanews.R.drawable.tv9;
        channelItemList.add(tv9_telegu);

        ChannelItem asinet_tamil = new ChannelItem();
        asinet_tamil.name = "Asianet Tamil";
        asinet_tamil.imageRes = com.renriza.wb_banglanews.R.drawable.asinet_tamil;
        channelItemList.add(asinet_tamil);

        ChannelItem parjatv = new ChannelItem();
        parjatv.name = "Prajaa TV";
        parjatv.imageRes = com.renriza.wb_banglanews.R.drawable.parajatv;
        channelItemList.add(parjatv);

        ChannelItem tamil_vision = new ChannelItem();
        tamil_vision.name = "Tamil Vision HD";
        tamil_vision.imageRes = com.renriza.wb_banglanews.R.drawable.tamil_vision;
        channelItemList.add(tamil_vision);
// Set the adapter
        ChannelAdapter adpter = new ChannelAdapter(this, channelItemList);
        // A GridLayoutManager with a span count of 1 lays the items out as a single vertical
        // column, one channel per row.
        recyclerView.setAdapter(adpter);
        // With nested scrolling turned off, the list does not pass nested scroll events to a
        // scrolling parent.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);

    }

    @Override
    public void onResume() {

        // Also runs right after onCreate on first start. For a live stream the default position is
        // near the live edge, so returning to the screen jumps ahead to current content instead of
        // continuing from where onPause stopped.
        player.seekToDefaultPosition();
        player.setPlayWhenReady(true);
        super.onResume();
    }

    @Override
    public void onPause() {

        // Only stops playback; the player and its loaded media stay allocated, so onResume can
        // continue without preparing the source again.
        player.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    public void onDestroy() {

        // Released before the superclass call; after this the player must not be used, and any
        // handler that still fires would act on a released player.
        player.release();
        super.onDestroy();
    }

}
