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
import ads.AdsHelper;
import base.BaseActivity;
import checks.Checks;
import app.ui.click.ChannelClickListener;
import click.DismissFlagResetter;
import datasource.MediaDataSourceFactory;
import meta.MetadataEntries;
import model.ChannelItem;
import playback.AbstractPlayer;
import playback.DeviceDetails;
import playback.MediaControl;
import playback.MediaDetails;
import playback.MediaEntry;
import playback.MediaTimeline;
import playback.PlaybackError;
import playback.PlaybackSpeed;
import playback.SimpleStreamPlayer;
import playback.StreamPlayer;
import playback.TrackInfoSet;
import source.TrackGroupList;
import tracks.TrackPicker;
import tracks.TrackSelections;
import util.ListUtils;
import video.VideoDimensions;
import views.ViewUtils;

import com.renriza.wb_banglanews.R;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;

import java.util.ArrayList;
import java.util.List;

public class TimesNowHd extends BaseActivity {
    public PlayerView playerView;
    public StreamPlayer player;
    public String streamUrl = "https://timesnow-lh.akamaihd.net/i/TNHD_1@129288/master.m3u8?checkedby:iptvcat.net";
    public boolean isPrepared = false;
    public TrackPicker connectivityHelper;
    public boolean dialogShowing;
    public String[] speedOptions = { "0.25x", "0.5x", "Normal", "1.5x", "2x"};



    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exo_player_india_news);

        getActionBarCompat().setupActionBar();
        //Set fullscreen flag
        Window w = getWindow(); // in Activity's onCreate() for instance
        w.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        connectivityHelper = new TrackPicker(this);

        // Build the player around the track picker
        StreamPlayer.Builder builder = new StreamPlayer.Builder(this);
        builder.trackSelectorSupplier = ListUtils.supplierOf(!builder.built, connectivityHelper, 0);
        Checks.checkState(!builder.built);
        builder.built = true;
        player = new SimpleStreamPlayer(builder);


        playerView = findViewById(R.id.ExoplayerView);
        MediaDataSourceFactory.MediaDataSourceFactoryBuilder dataSourceBuilder = android.support.v4.media.a_2.s(playerView, player);
        HlsMediaSource mediaSource = new HlsMediaSource.Factory(dataSourceBuilder).c(MediaEntry.fromUri(streamUrl));


        player.setMediaSource(mediaSource);
        player.prepare();
        player.setPlayWhenReady(true);

        //-----------------------------------------------------All button-----------------------------
        //Full Screen, rew, fwd, track selection, playback speed, player back, title

        ImageView fwdBtn = playerView.findViewById(R.id.fwd);
        ImageView rewBtn = playerView.findViewById(R.id.rew);
        ImageView trackSelectionBtn = playerView.findViewById(R.id.exo_track_selection_view);
        ImageView btnPlaybackSpeed = playerView.findViewById(R.id.exo_playback_speed);
        TextView speed = playerView.findViewById(R.id.speed);
        ImageView btnBack = playerView.findViewById(R.id.BtnBack);
        TextView mTitle = playerView.findViewById(R.id.Title);

        String Title = getIntent().getStringExtra("Title").toString();
        mTitle.setText(Title);

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        btnPlaybackSpeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                androidx.appcompat.app.a_2.a_3 builder = new androidx.appcompat.app.a_2.a_3(TimesNowHd.this);
                builder.setTitle("Playback Speed");
                builder.a(speedOptions, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //Set Playback Speed here
                        if (which == 0){
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("0.25X");




                            PlaybackSpeed param = new PlaybackSpeed(0.25f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        if (which == 1){
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("0.5X");



                            PlaybackSpeed param = new PlaybackSpeed(0.5f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        if (which == 2){
                            speed.setVisibility(View.GONE);


                            PlaybackSpeed param = new PlaybackSpeed(1f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        if (which == 3){
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("1.5X");

                            PlaybackSpeed param = new PlaybackSpeed(1.5f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        if (which == 4){
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("2X");


                            PlaybackSpeed param = new PlaybackSpeed(2f, 1f);
                            player.setPlaybackParameters(param);
                        }

                    }
                });
                builder.b();
            }
        });

        fwdBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((AbstractPlayer) player).seekTo(player.getCurrentPosition() + 10000);
            }
        });
        rewBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ((player.getCurrentPosition() - 10000) < 0) {
                    ((AbstractPlayer) player).seekTo(0);
                } else {
                    ((AbstractPlayer) player).seekTo(player.getCurrentPosition() - 10000);
                }

            }
        });



        ImageView BtnFullScreen = playerView.findViewById(R.id.fullscreen);
        BtnFullScreen.setOnClickListener(new ChannelClickListener(this, 27));

       findViewById(R.id.exo_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((AbstractPlayer) player).setPlayWhenReady(true);
            }
        });
        findViewById(R.id.exo_pause).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((AbstractPlayer) player).setPlayWhenReady(false);
            }
        });


        player.addListener(new MediaControl.Listener() {
            @Override
            public void onEvents(MediaControl control, MediaControl.EventSet events) {

            }

            @Override
            public void onMediaEntryTransition(MediaEntry mediaEntry, int i) {

            }

            @Override
            public void onMetadata(MetadataEntries metadata) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {

            }

            @Override
            public void onPlayerError(PlaybackError error) {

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
            public void onPlaybackSpeedChanged(PlaybackSpeed playbackSpeed) {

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
            public void onTrackInfoChanged(TrackInfoSet trackInfo) {

            }

            @Override
            public void onMediaDetailsChanged(MediaDetails mediaDetails) {

            }

            @Override
            public void onTimelineChanged(MediaTimeline timeline, int i) {

            }

            @Override
            public void onSurfaceSizeChanged(int i, int i1) {

            }



            @Override
            public void onVideoDimensionsChanged(VideoDimensions videoDimensions) {

            }

            @Override
            public void onCues(List cues) {

            }

            @Override
            public void onDiscontinuity(int i) {

            }

            @Override
            public void onPlayWhenReadyChanged(boolean b, int i) {

            }

            @Override
            public void onPositionDiscontinuity(MediaControl.Position oldPosition, MediaControl.Position newPosition, int i) {

            }

            @Override
            public void onPlayerErrorChanged(PlaybackError error) {

            }

            @Override
            public void onIsPlayingChanged(boolean b) {

            }

            @Override
            public void onAvailableCommandsChanged(MediaControl.CommandSet commands) {

            }

            @Override
            public void onDeviceDetailsChanged(DeviceDetails deviceDetails) {

            }

            @Override
            public void onRepeatModeChanged(int i) {

            }

            @Override
            public void onTracksChanged(TrackGroupList trackGroups, TrackSelections trackSelects) {

            }
        });

        playerView.setControllerVisibilityListener(new com.google.android.exoplayer2.ui.b_2.e_2() {
            @Override
            public void A(int i) {

            }


        });

        trackSelectionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogShowing == false) {
                    if (AdsHelper.isAdLoaded(connectivityHelper)) {
                        dialogShowing = true;
                        AdsHelper.loadAd(connectivityHelper, new DismissFlagResetter(this, 19)).show(getFragmentManagerCompat(), null);
                    }
                }
            }
        });




        //----------------------------Channels Adapter----------------------------------------------------

        RecyclerView recyclerView = findViewById(R.id.recyclerView_NewsChannelTv);
        recyclerView.setLayoutManager(new GridLayoutManager(this,1));

        // addChannel stores the filled item in the list and hands back a fresh one for the next entry
        ArrayList<ChannelItem> mData = new ArrayList<>();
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
        mData.add(item);

        ChannelAdapter adapter = new ChannelAdapter(this,mData);
        recyclerView.setAdapter(adapter);
        ViewUtils.setScrollingEnabled(recyclerView,false);


    }

    @Override
    public void onDestroy() {
        player.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        player.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        ((AbstractPlayer) player).seekToDefaultPosition();
        player.setPlayWhenReady(true);
        super.onResume();
    }


}
