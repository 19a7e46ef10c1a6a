/*
 * Plays a live HLS stream full screen in an ExoPlayer and shows a scrolling list of channels
 * beneath it. onCreate builds the track selector first and hands it to the player builder. It then
 * attaches the media source and starts playback. Last, it wires the custom controller buttons
 * (back, speed, seek, fullscreen, play, pause, track choice) to that one player instance. The
 * player, track selector and dialog flag are fields shared by onCreate, the click handlers and the
 * lifecycle methods. onPause stops playback, onResume jumps to the default position and plays
 * again, and onDestroy releases the player, so nothing may call the player after onDestroy.
 */
package com.renriza.wb_banglanews.NewsChannelLive;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.channel.ChannelAdapter;
import app.ui.click.ChannelClickListener;
import helper.TrackSelectionDialog;
import androidx.appcompat.app.AppCompatActivity;
import app.ui.click.DismissFlagResetterA;
import com.google.android.exoplayer2.metadata.Metadata;
import model.ChannelItem;
import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import w1.i1_2;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.TracksInfo;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import util.ListUtils;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.video.VideoSize;
import androidx.core.view.ViewCompat;

import com.renriza.wb_banglanews.R;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Expects to be started with an intent that carries a "Title" string extra. Its fields are public
 * and are read by the anonymous listeners created in onCreate.
 */
public class TimesNowHd extends AppCompatActivity {
    public PlayerView playerView;
    /**
     * Stays null until onCreate builds it. The lifecycle overrides below dereference it without a
     * check, so they rely on onCreate having run first.
     */
    public ExoPlayer player;
    /**
     * HLS master playlist address. It is wrapped with MediaItem.fromUri and read only by an
     * HlsMediaSource, so it must stay an HLS playlist unless the source type changes too.
     */
    public String streamUrl = "https://timesnow-lh.akamaihd.net/i/TNHD_1@129288/master.m3u8?checkedby:iptvcat.net";
    public boolean isPrepared = false;
    /**
     * The same instance goes to the player builder and to the track selection dialog, so choices
     * made in the dialog apply to this player.
     */
    public DefaultTrackSelector trackSelector;
    /**
     * Starts false. It guards the track button so only one selection dialog is opened at a time.
     */
    public boolean dialogShowing;
    /**
     * Order matters: the speed dialog's "which" index maps to these entries by position, and index
     * 2 is treated as normal speed.
     */
    public String[] speedOptions = { "0.25x", "0.5x", "Normal", "1.5x", "2x"};



    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById call below, or those lookups return null.
        setContentView(R.layout.exo_player_india_news);

        // getSupportActionBar returns null when the theme has no action bar, and this call would
        // then throw.
        getSupportActionBar().hide();
        //Set fullscreen flag
        Window w = getWindow(); // in Activity's onCreate() for instance
        // FLAG_FULLSCREEN hides the status bar for this window only while this activity is in
        // front.
        w.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Created before the builder so it can be passed in; a player built without it would use
        // its own selector, and the dialog would not affect playback.
        trackSelector = new DefaultTrackSelector(this);

        // Build the player around the track picker
        ExoPlayer.Builder builder = new ExoPlayer.Builder(this);
        builder.setTrackSelector(trackSelector);
        player = builder.build();


        playerView = findViewById(R.id.ExoplayerView);
        // Needs both playerView and player, so it must stay after the view lookup and after
        // build().
        DefaultHttpDataSource.Factory dataSourceBuilder = android.support.v4.media.a_2.s(playerView, player);
        // The HLS factory uses the returned data source factory to fetch the playlist and its
        // segments.
        HlsMediaSource mediaSource = new HlsMediaSource.Factory(dataSourceBuilder).createMediaSource(MediaItem.fromUri(streamUrl));


        player.setMediaSource(mediaSource);
        // prepare starts loading the source, and setPlayWhenReady(true) begins playback as soon as
        // enough is buffered, without waiting for a user tap.
        player.prepare();
        player.setPlayWhenReady(true);

        //-----------------------------------------------------All button-----------------------------
        //Full Screen, rew, fwd, track selection, playback speed, player back, title

        ImageView fwdBtn = playerView.findViewById(R.id.fwd);
        ImageView rewBtn = playerView.findViewById(R.id.rew);
        ImageView trackSelectionBtn = playerView.findViewById(R.id.exo_track_selection_view);
        ImageView btnPlaybackSpeed = playerView.findViewById(R.id.exo_playback_speed);
        // This label shows the chosen speed and is hidden again when normal speed is picked.
        TextView speed = playerView.findViewById(R.id.speed);
        ImageView btnBack = playerView.findViewById(R.id.BtnBack);
        TextView mTitle = playerView.findViewById(R.id.Title);

        // getStringExtra returns null when the extra is missing, and toString would then throw, so
        // every caller must supply "Title".
        String Title = getIntent().getStringExtra("Title").toString();
        mTitle.setText(Title);

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through normal back handling, which by default finishes the activity and so
                // leads to onPause and onDestroy.
                onBackPressed();
            }
        });

        btnPlaybackSpeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(TimesNowHd.this);
                builder.setTitle("Playback Speed");
                // "which" is the position of the tapped entry in speedOptions. The five if blocks
                // test separate values, so exactly one of them runs for a valid index.
                builder.setItems(speedOptions, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //Set Playback Speed here
                        if (which == 0){
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("0.25X");




                            // PlaybackParameters takes speed then pitch. Keeping pitch at 1f
                            // changes only the tempo, so audio is not shifted up or down. For
                            // example, choosing index 3 sets speed 1.5f with pitch 1f and shows
                            // "1.5X".
                            PlaybackParameters param = new PlaybackParameters(0.25f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        if (which == 1){
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("0.5X");



                            PlaybackParameters param = new PlaybackParameters(0.5f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        if (which == 2){
                            // Normal speed hides the label instead of showing "1X", so a visible
                            // label always means a non-default speed.
                            speed.setVisibility(View.GONE);


                            PlaybackParameters param = new PlaybackParameters(1f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        if (which == 3){
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("1.5X");

                            PlaybackParameters param = new PlaybackParameters(1.5f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        if (which == 4){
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

        fwdBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Positions are in milliseconds, so this jumps 10 seconds ahead of the current
                // position.
                player.seekTo(player.getCurrentPosition() + 10000);
            }
        });
        rewBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clamps at the start. At 4000 ms the target would be -6000, so it seeks to 0. At
                // 25000 ms it seeks to 15000.
                if ((player.getCurrentPosition() - 10000) < 0) {
                    player.seekTo(0);
                } else {
                    player.seekTo(player.getCurrentPosition() - 10000);
                }

            }
        });



        ImageView BtnFullScreen = playerView.findViewById(R.id.fullscreen);
        BtnFullScreen.setOnClickListener(new ChannelClickListener(this, 27));

       // The play and pause buttons are looked up on the activity rather than on playerView. Their
       // handlers only toggle playWhenReady, so pausing keeps the current position and buffer.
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


        // Every callback in this listener has an empty body, so player events such as errors or
        // state changes trigger no reaction on this screen.
        player.addListener(new i1_2.d_2() {
            @Override
            public void onEvents(Player control, Player.Events events) {

            }

            @Override
            public void onMediaItemTransition(MediaItem mediaEntry, int i) {

            }

            @Override
            public void onMetadata(Metadata metadata) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {

            }

            @Override
            public void onPlayerError(PlaybackException error) {

            }

            @Override
            public void onRenderedFirstFrame() {

            }

            @Override
            public void onPlaybackSuppressionReasonChanged(int i) {

            }

            @Override
            public void onIsLoadingChanged(boolean b) {

            }

            @Override
            public void onSeekProcessed() {

            }

            @Override
            public void onSkipSilenceEnabledChanged(boolean b) {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackSpeed) {

            }

            @Override
            public void onLoadingChanged(boolean b) {

            }



            @Override
            public void onDeviceVolumeChanged(int i, boolean b) {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean b) {

            }

            @Override
            public void onTracksInfoChanged(TracksInfo trackInfo) {

            }

            @Override
            public void onMediaMetadataChanged(MediaMetadata mediaDetails) {

            }

            @Override
            public void onTimelineChanged(Timeline timeline, int i) {

            }

            @Override
            public void onSurfaceSizeChanged(int i, int i1) {

            }



            @Override
            public void onVideoSizeChanged(VideoSize videoDimensions) {

            }

            @Override
            public void onCues(List cues) {

            }

            @Override
            public void onPositionDiscontinuity(int i) {

            }

            @Override
            public void onPlayWhenReadyChanged(boolean b, int i) {

            }

            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int i) {

            }

            @Override
            public void onPlayerErrorChanged(PlaybackException error) {

            }

            @Override
            public void onIsPlayingChanged(boolean b) {

            }

            @Override
            public void onAvailableCommandsChanged(Player.Commands commands) {

            }

            @Override
            public void onDeviceInfoChanged(DeviceInfo deviceDetails) {

            }

            @Override
            public void onRepeatModeChanged(int i) {

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelects) {

            }
        });

        // The visibility callback is empty, so showing or hiding the controller changes nothing
        // else.
        playerView.setControllerVisibilityListener(new com.google.android.exoplayer2.ui.PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int i) {

            }


        });

        trackSelectionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once dialogShowing is set, further taps do nothing until something clears the
                // flag; this handler never clears it. The flag is set only when canShow allows the
                // dialog, so a refused tap leaves it false.
                if (dialogShowing == false) {
                    if (TrackSelectionDialog.canShow(trackSelector)) {
                        dialogShowing = true;
                        // The dialog gets the same trackSelector the player uses, and the dismiss
                        // listener is given this activity.
                        TrackSelectionDialog.create(trackSelector, new DismissFlagResetterA(TimesNowHd.this, 19)).show(getSupportFragmentManager(), null);
                    }
                }
            }
        });




        //----------------------------Channels Adapter----------------------------------------------------

        RecyclerView recyclerView = findViewById(R.id.recyclerView_NewsChannelTv);
        // A span count of 1 lays the grid out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(this,1));

        // addChannel stores the filled item in the list and hands back a fresh one for the next entry
        ArrayList<ChannelItem> mData = new ArrayList<>();
        // Builds 36 entries in display order. Each addChannel call stores the current item, and
        // the next name and image are written into the item it returns.
        ChannelItem item = new ChannelItem();
        item.name = "ABP News";
        item.image = R.drawable.abp_news;
        item = ListUtils.addChannel(mData, item);
        item.name = "NEWS 24";
        item.image = R.drawable.news24;
        item = ListUtils.addChannel(mData, item);

        item.name = "Zee News";
        item.image = R.drawable.zee_news;
        item = ListUtils.addChannel(mData, item);
        item.name = "Aaj Tak";
        item.image = R.drawable.ajjtak;
        item = ListUtils.addChannel(mData, item);
        item.name = "R Bharat";
        item.image = R.drawable.ic_rtv;
        item = ListUtils.addChannel(mData, item);
        item.name = "ABP Marathi";
        item.image = R.drawable.abp_majha;
        item = ListUtils.addChannel(mData, item);
        item.name = "INDIA TV";
        item.image = R.drawable.india_tv;
        item = ListUtils.addChannel(mData, item);
        item.name = "NDTV Live";
        item.image = R.drawable.ndtv;
        item = ListUtils.addChannel(mData, item);
        item.name = "NDTV 24X7";
        item.image = R.drawable.ndtv_24;
        item = ListUtils.addChannel(mData, item);
        item.name = "India News";
        item.image = R.drawable.india_news;
        item = ListUtils.addChannel(mData, item);
        item.name = "Times Now HD";
        item.image = R.drawable.times_now;
        item = ListUtils.addChannel(mData, item);
        item.name = "News Nation";
        item.image = R.drawable.news_nation;
        item = ListUtils.addChannel(mData, item);
        item.name = "1st India";
        item.image = R.drawable.s1t_india;
        item = ListUtils.addChannel(mData, item);
        item.name = "TV9 Bharat";
        item.image = R.drawable.tv9barat;
        item = ListUtils.addChannel(mData, item);
        item.name = "NewsX";
        item.image = R.drawable.news_x;
        item = ListUtils.addChannel(mData, item);
        item.name = "Lok Sabha";
        item.image = R.drawable.lok_sava;
        item = ListUtils.addChannel(mData, item);
        item.name = "Assam Talks";
        item.image = R.drawable.assam_talks;
        item = ListUtils.addChannel(mData, item);
        item.name = "Pratidin Times";
        item.image = R.drawable.pratidintime;
        item = ListUtils.addChannel(mData, item);
        item.name = "ABP Ganga";
        item.image = R.drawable.abp_ganga;
        item = ListUtils.addChannel(mData, item);
        item.name = "Hindi Khabar";
        item.image = R.drawable.hindi_khabar;
        item = ListUtils.addChannel(mData, item);
        item.name = "CNBC Awaz";
        item.image = R.drawable.cnbc_awaz;
        item = ListUtils.addChannel(mData, item);
        item.name = "CNBC TV18";
        item.image = R.drawable.cnbc_tv18;
        item = ListUtils.addChannel(mData, item);
        item.name = "ET Now";
        item.image = R.drawable.et_now;
        item = ListUtils.addChannel(mData, item);
        item.name = "Zee Business";
        item.image = R.drawable.zee_business;
        item = ListUtils.addChannel(mData, item);
        item.name = "5AAB Tv";
        item.image = R.drawable.aab5tv;
        item = ListUtils.addChannel(mData, item);
        item.name = "Punjab TV";
        item.image = R.drawable.punjubtv;
        item = ListUtils.addChannel(mData, item);

        item.name = "ABP Ananda";
        item.image = R.drawable.abp_ananda;
        item = ListUtils.addChannel(mData, item);
        item.name = "Zee 24 Ghonta";
        item.image = R.drawable.zee_24ghonta;
        item = ListUtils.addChannel(mData, item);
        item.name = "News Bangla";
        item.image = R.drawable.news_bangla;
        item = ListUtils.addChannel(mData, item);

        item.name = "DD Kashmir";
        item.image = R.drawable.ddkashmir;
        item = ListUtils.addChannel(mData, item);
        item.name = "Sahara Bihar";
        item.image = R.drawable.sahara_bihar;
        item = ListUtils.addChannel(mData, item);
        item.name = "Somoy Rajasthan";
        item.image = R.drawable.somay_rajasthan;
        item = ListUtils.addChannel(mData, item);
        item.name = "TV9 Telegu";
        item.image = R.drawable.tv9;
        item = ListUtils.addChannel(mData, item);
        item.name = "Asianet Tamil";
        item.image = R.drawable.asinet_tamil;
        item = ListUtils.addChannel(mData, item);
        item.name = "Prajaa TV";
        item.image = R.drawable.parajatv;
        item = ListUtils.addChannel(mData, item);
        item.name = "Tamil Vision HD";
        item.image = R.drawable.tamil_vision;
        // The final entry is added directly, because no further item is needed after it.
        mData.add(item);

        ChannelAdapter adapter = new ChannelAdapter(this,mData);
        recyclerView.setAdapter(adapter);
        // Turns off nested scrolling for the list, so it does not pass scroll events to a
        // scrolling parent.
        ViewCompat.setNestedScrollingEnabled(recyclerView,false);


    }

    @Override
    public void onDestroy() {
        // Frees the player's decoders and network resources before the activity is torn down.
        // After this the player must not be used again.
        player.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pausing by playWhenReady keeps the prepared source, so onResume can start again without
        // calling prepare.
        player.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        // Also runs right after onCreate on first start. For a live stream the default position is
        // near the live edge, so resuming catches up to live instead of continuing from where
        // playback paused.
        player.seekToDefaultPosition();
        player.setPlayWhenReady(true);
        super.onResume();
    }


}
