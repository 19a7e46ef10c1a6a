/*
 * Plays one fixed HLS live stream full screen, with its own seek, speed and quality controls, and
 * shows a single-column channel list below it. onCreate builds the track selector first and hands
 * it to the player builder. It then binds the player to the view, prepares the HLS source and
 * starts playback, and only after that wires the controls, which all act on the shared player
 * field. The same track selector backs the quality dialog, so choices made there change what the
 * player picks. The lifecycle methods pause in onPause, jump to the default position and resume in
 * onResume, and release the player in onDestroy.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.channel.ChannelAdapter;
import app.ui.click.DismissFlagResetterD;
import helper.TrackSelectionDialog;
import app.ui.click.ClickDispatcher;
import model.ChannelItem;
import util.ListUtils;

import com.renriza.wb_banglanews.R;
import w1.i1_2;
import w1.r_2;
import w1.s1_2;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.Assertions;

import androidx.core.view.ViewCompat;

import w1.o_2;
import w1.v0_2;
import w1.y1_2;

import java.util.ArrayList;
import java.util.List;

public class IndiaTV extends AppCompatActivity {

    public PlayerView playerView;
    /**
     * Set once in onCreate and shared by every click listener and lifecycle method, so it is null
     * until onCreate has run.
     */
    public ExoPlayer player;
    /**
     * The same instance goes to the player builder and to TrackSelectionDialog, which is how a
     * choice in the quality dialog reaches playback.
     */
    public DefaultTrackSelector trackSelector;
    /**
     * Guards the quality dialog against being opened twice. The quality click listener sets it but
     * never clears it, so further taps are ignored until something else resets it.
     */
    public boolean dialogShown;
    // Stream url
    public String streamUrl = "https://live-indiatvnews.akamaized.net/indiatv-origin/liveabr/indiatv-origin/live2/chunks.m3u8?checkedby:iptvcat.net";
    public boolean initialized = false;
    /**
     * Each entry's position is the `which` index the speed dialog passes back, so reordering or
     * adding entries means changing the matching branches in the speed listener.
     */
    public String[] playbackSpeeds = {
            "0.25x",
            "0.5x",
            "Normal",
            "1.5x",
            "2x"
    };

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.exo_player_india_news);
        ActionBar supportActionBar = getSupportActionBar();
        // Hiding the action bar and adding FLAG_FULLSCREEN together give the player the whole
        // screen.
        supportActionBar.hide();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Initializing trackSelector
        trackSelector = new DefaultTrackSelector(this);

        // The builder is configured first and then consumed exactly once to make the player.
        r_2.b_2 playerBuilder = new r_2.b_2(IndiaTV.this);
        playerBuilder.e = ListUtils.supplierOf(!playerBuilder.q, trackSelector, 0);
        // checkState throws IllegalStateException if the builder's q flag is already true. Setting
        // it right after means a second attempt to build from this builder would fail.
        Assertions.checkState(!playerBuilder.q);
        playerBuilder.q = true;
        player = new s1_2(playerBuilder);

        // The view has to be looked up before the next call, because it is passed in together with
        // the player.
        playerView = findViewById(R.id.ExoplayerView);
        // The factory returned here is what the HLS source below reads playlists and segments
        // through.
        DefaultHttpDataSource.Factory dataSourceFactory = android.support.v4.media.a_2.s(playerView, player);

        // Creating media source
        HlsMediaSource mediaSource = new HlsMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(streamUrl));


        // The source is set and prepared before play-when-ready is turned on. Playback therefore
        // starts by itself once enough has buffered, with no tap needed.
        player.setMediaSource(mediaSource);
        player.prepare();
        player.setPlayWhenReady(true);


        // Despite the variable name, this view is the forward control: its listener below seeks
        // ahead rather than changing the screen mode.
        ImageView btFullscreen = playerView.findViewById(R.id.fwd);
        ImageView btRewind = playerView.findViewById(R.id.rew);
        ImageView quality = playerView.findViewById(R.id.exo_track_selection_view);
        ImageView btSpeed = playerView.findViewById(R.id.exo_playback_speed);
        TextView speed = (TextView) playerView.findViewById(R.id.speed);
        ImageView btBack = playerView.findViewById(R.id.BtnBack);
        TextView textView_headline = (TextView) playerView.findViewById(R.id.Title);
        // Show the title passed in the intent
        String ActivityName = getIntent().getStringExtra("Title").toString();
        textView_headline.setText(ActivityName);

        // The overlay's back button takes the same path as the system back key. It ends the
        // activity, which in turn runs onPause and onDestroy.
        btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();

            }
        });


        btSpeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                AlertDialog.Builder builder = new AlertDialog.Builder(IndiaTV.this);


                builder.setTitle("Playback Speed");
                // Items are shown in playbackSpeeds order, so `which` indexes that array. For
                // example, tapping the fourth item gives which == 3, so the label reads "1.5X" and
                // speed becomes 1.5f.
                builder.setItems(playbackSpeeds, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Each branch sets both the on-screen label and the player's speed. The
                        // second PlaybackParameters argument is pitch and stays 1, so only tempo
                        // changes.
                        if (which == 0)
                        {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("0.25X");
                            PlaybackParameters playbackParameters = new PlaybackParameters(0.25F, 1);
                            player.setPlaybackParameters(playbackParameters);

                        }
                        if (which == 1)
                        {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("0.5X");
                            PlaybackParameters playbackParameters = new PlaybackParameters(0.5F, 1);
                            player.setPlaybackParameters(playbackParameters);

                        }
                        if (which == 2)
                        {
                            // Normal speed hides the label instead of showing "1X". GONE also
                            // frees the space the label took.
                            speed.setVisibility(View.GONE);
                            PlaybackParameters playbackParameters = new PlaybackParameters(1, 1);
                            player.setPlaybackParameters(playbackParameters);

                        }
                        if (which == 3)
                        {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("1.5X");
                            PlaybackParameters playbackParameters = new PlaybackParameters(1.5f, 1);
                            player.setPlaybackParameters(playbackParameters);

                        }
                        if (which == 4)
                        {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("2X");
                            PlaybackParameters playbackParameters = new PlaybackParameters(2, 1);
                            player.setPlaybackParameters(playbackParameters);

                        }

                    }

                });

                builder.show();
            }
        });
        // The jump is taken from the current position, so from 42,000 ms the seek target is 52,000
        // ms. There is no upper bound check here.
        btFullscreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Player player = IndiaTV.this.player;

                long newPosition = player.getCurrentPosition() + 10000;

                // Seeking 10 seconds forward
                player.seekTo(newPosition);
            }
        });

        // Steps back 10,000 ms but never below zero. From 4,000 ms the target would be -6,000, so
        // the player seeks to 0 instead; from 25,000 ms it seeks to 15,000.
        btRewind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Player player = IndiaTV.this.player;

                long newPosition = player.getCurrentPosition() - 10000;

                if (newPosition < 0) {
                    player.seekTo(0);
                } else {

                    player.seekTo(newPosition);
                }
            }
        });
        // To make player fullscreen
        ImageView fullscreenButton = playerView.findViewById(R.id.fullscreen);
        fullscreenButton.setOnClickListener(new ClickDispatcher(this, 20));

        // Play button
        View playBn = findViewById(R.id.exo_play);
        // Play and pause only toggle play-when-ready on the existing player. Neither one
        // re-prepares the source.
        playBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //To play stream

                player.setPlayWhenReady(true);
            }
        });

        // Pause button

        View stopBn = findViewById(R.id.exo_pause);
        stopBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //To pause stream

                player.setPlayWhenReady(false);
            }
        });


        // Every override in this listener has an empty body, so no player event, error or state
        // change updates this screen.
        player.addListener(new i1_2.d_2() {
            @Override
            public void G(v0_2 metadata) {

            }

            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {

            }

            @Override
            public void t(o2.a_2 metadata) {

            }

            @Override
            public void I(int state) {


            }

            @Override
            public void J(boolean isLoading) {

            }

            @Override
            public void K() {

            }

            @Override
            public void X(o_2 info) {

            }


            @Override
            public void y(boolean playWhenReady, int reason) {

            }

            @Override
            public void m0(int state, boolean playWhenReady) {

            }

            @Override
            public void M(PlaybackException error) {

            }
            @Override
            public void D(PlaybackException error) {

            }

            @Override
            public void T(boolean playWhenReady, int playWhenReadyChangeReason) {

            }

            @Override
            public void B(int repeatMode) {

            }

            @Override
            public void z(boolean shuffleModeEnabled) {

            }

            @Override
            public void x(int playbackState) {



            }

            @Override
            public void h(boolean isPlaying) {

            }

            @Override
            public void onMediaItemTransition(MediaItem mediaItem, int reason) {

            }

            @Override
            public void onAvailableCommandsChanged(Player.Commands availableCommands) {

            }

            @Override
            public void Q(y1_2 info) {

            }

            @Override
            public void n0(boolean isScanning) {

            }

            @Override
            public void j(List cues) {

            }

            @Override
            public void onEvents(Player player, Player.Events events) {

            }

            @Override
            public void p(w3.r_2 value) {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void S(int state) {

            }

            @Override
            public void Z(boolean state) {

            }

            @Override
            public void c0(int width, int height) {

            }

            @Override
            public void L() {

            }

            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }
        });
        // The body is empty, so showing or hiding the controller does nothing beyond the view's
        // own behaviour.
        playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {

            }
        });
        // Shows the quality (track selection) dialog once, when tracks are available
        quality.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both conditions must hold. A dialog is already open, or canShow returning false
                // before tracks are known, makes the tap do nothing.
                if (!dialogShown && TrackSelectionDialog.canShow(trackSelector)) {
                    // The flag is set before show, so a quick second tap while the dialog is still
                    // appearing cannot open another one.
                    dialogShown = true;
                    TrackSelectionDialog.create(trackSelector,
                            new DismissFlagResetterD(IndiaTV.this, 12))
                            .show(getSupportFragmentManager(), null);
                }
            }
        });

        // A GridLayoutManager with a span count of 1 lays the channels out as a single column.
        RecyclerView recyclerViewNewsChannelTv = findViewById(R.id.recyclerView_NewsChannelTv);
        recyclerViewNewsChannelTv.setLayoutManager(new GridLayoutManager(this,1));
        ArrayList<ChannelItem> channelList = new ArrayList<>();
        // Each call adds the filled item to the list and returns a fresh one
        ChannelItem channel = new ChannelItem();
        channel.name = "ABP News";
        channel.imageResId = R.drawable.abp_news;
        // Items are appended in the order written here, and that order is the order the list
        // displays.
        channel = ListUtils.addAndCreateNext(channelList, channel);
        channel.name = "NEWS 24";
        channel.imageResId = R.drawable.news24;
        channel = ListUtils.addAndCreateNext(channelList, channel);
        channel.name = "Zee News";
        channel.imageResId = R.drawable.zee_news;
        channel = ListUtils.addAndCreateNext(channelList, channel);
        channel.name = "Aaj Tak";
        channel.imageResId = R.drawable.ajjtak;
        channel = ListUtils.addAndCreateNext(channelList, channel);
        channel.name = "R Bharat";
        channel.imageResId = R.drawable.ic_rtv;
        channel = ListUtils.addAndCreateNext(channelList, channel);
        channel.name = "ABP Marathi";
        channel.imageResId = R.drawable.abp_majha;
        channel = ListUtils.addAndCreateNext(channelList, channel);
        channel.name = "INDIA TV";
        channel.imageResId = R.drawable.india_tv;
        channel = ListUtils.addAndCreateNext(channelList, channel);
        channel.name = "NDTV Live";
        channel.imageResId = R.drawable.ndtv;
        channel = ListUtils.addAndCreateNext(channelList, channel);
        channel.name = "NDTV 24X7";
        channel.imageResId = R.drawable.ndtv_24;
        channel = ListUtils.addAndCreateNext(channelList, channel);
        channel.name = "India News";
        channel.imageResId = R.drawable.india_news;
        channel = ListUtils.addAndCreateNext(channelList, channel);
        channel.name = "Times Now HD";
        channel.imageResId = R.drawable.times_now;
        channel = ListUtils.addAndCreateNext(channelList, channel);
        channel.name = "News Nation";
        channel.imageResId = R.drawable.news_nation;
        channel = ListUtils.addAndCreateNext(channelList, channel);
        channel.name = "1st India";
        channel.imageResId = R.drawable.s1t_india;
        channel = ListUtils.addAndCreateNext(channelList, channel);
        channel.name = "TV9 Bharat";
        channel.imageResId = R.drawable.tv9barat;
        channel = ListUtils.addAndCreateNext(channelList, channel);
        channel.name = "NewsX";
        channel.imageResId = R.drawable.news_x;
        channel = ListUtils.addAndCreateNext(channelList, channel);
        channel.name = "Lok Sabha";
        channel.imageResId = R.drawable.lok_sava;
        channel = ListUtils.addAndCreateNext(channelList, channel);
        channel.name = "Assam Talks";
        channel.imageResId = R.drawable.assam_talks;
        channel = ListUtils.addAndCreateNext(channelList, channel);
        channel.name = "Pratidin Times";
        channel.imageResId = R.drawable.pratidintime;
        channel = ListUtils.addAndCreateNext(channelList, channel);
        channel.name = "ABP Ganga";
        channel.imageResId = R.drawable.abp_ganga;
        channel = ListUtils.addAndCreateNext(channelList, channel);
        channel.name = "Hindi Khabar";
        channel.imageResId = R.drawable.hindi_khabar;
        channel = ListUtils.addAndCreateNext(channelList, channel);
        channel.name = "CNBC Awaz";
        channel.imageResId = R.drawable.cnbc_awaz;
        channel = ListUtils.addAndCreateNext(channelList, channel);
        channel.name = "CNBC TV18";
        channel.imageResId = R.drawable.cnbc_tv18;
        channel = ListUtils.addAndCreateNext(channelList, channel);
        channel.name = "ET Now";
        channel.imageResId = R.drawable.et_now;
        channel = ListUtils.addAndCreateNext(channelList, channel);
        channel.name = "Zee Business";
        channel.imageResId = R.drawable.zee_business;
        channel = ListUtils.addAndCreateNext(channelList, channel);
        channel.name = "5AAB Tv";
        channel.imageResId = R.drawable.aab5tv;
        channel = ListUtils.addAndCreateNext(channelList, channel);
        channel.name = "Punjab TV";
        channel.imageResId = R.drawable.punjubtv;
        channel = ListUtils.addAndCreateNext(channelList, channel);
        channel.name = "ABP Ananda";
        channel.imageResId = R.drawable.abp_ananda;
        channel = ListUtils.addAndCreateNext(channelList, channel);
        channel.name = "Zee 24 Ghonta";
        channel.imageResId = R.drawable.zee_24ghonta;
        channel = ListUtils.addAndCreateNext(channelList, channel);
        channel.name = "News Bangla";
        channel.imageResId = R.drawable.news_bangla;
        channel = ListUtils.addAndCreateNext(channelList, channel);
        channel.name = "DD Kashmir";
        channel.imageResId = R.drawable.ddkashmir;
        channel = ListUtils.addAndCreateNext(channelList, channel);
        channel.name = "Sahara Bihar";
        channel.imageResId = R.drawable.sahara_bihar;
        channel = ListUtils.addAndCreateNext(channelList, channel);
        channel.name = "Somoy Rajasthan";
        channel.imageResId = R.drawable.somay_rajasthan;
        channel = ListUtils.addAndCreateNext(channelList, channel);
        channel.name = "TV9 Telegu";
        channel.imageResId = R.drawable.tv9;
        channel = ListUtils.addAndCreateNext(channelList, channel);
        channel.name = "Asianet Tamil";
        channel.imageResId = R.drawable.asinet_tamil;
        channel = ListUtils.addAndCreateNext(channelList, channel);
        channel.name = "Prajaa TV";
        channel.imageResId = R.drawable.parajatv;
        channel = ListUtils.addAndCreateNext(channelList, channel);
        channel.name = "Tamil Vision HD";
        channel.imageResId = R.drawable.tamil_vision;
        // The last item is added directly instead of through the helper. That way the list ends
        // with it and no blank item follows.
        channelList.add(channel);
        // The adapter receives the fully built list. Items are only added before this point, so
        // the adapter never sees the list change afterwards.
        ChannelAdapter adapter = new ChannelAdapter(IndiaTV.this, channelList);
        recyclerViewNewsChannelTv.setAdapter(adapter);
        // With nested scrolling turned off, the list does not pass scroll events to a scrolling
        // parent, so the parent layout scrolls the whole screen as one piece.
        ViewCompat.setNestedScrollingEnabled(recyclerViewNewsChannelTv, false);
    }

    @Override
    public void onPause() {
        // Pausing before super.onPause keeps audio from playing while the screen is in the
        // background. The player stays prepared, so resuming does not need to rebuild it.
        player.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    public void onResume() {

        // This also runs on first start, right after onCreate. For a live stream the default
        // position is near the live edge, so resuming skips the stretch missed while paused
        // instead of replaying it.
        player.seekToDefaultPosition();
        // Turns playback back on after the pause set in onPause.
        player.setPlayWhenReady(true);

        super.onResume();


    }

    @Override
    public void onDestroy() {

        //To release player
        player.release();
        // After release the player field still points at the released instance. Nothing may call
        // it once this method has run.
        super.onDestroy();
    }
}
