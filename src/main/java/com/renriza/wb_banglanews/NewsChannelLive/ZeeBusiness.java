/*
 * An activity that plays one live HLS stream full screen with custom on-screen controls, with a
 * vertical list of channel cards below the player. onCreate first builds the player around a
 * DefaultTrackSelector, attaches the HLS source and starts playback. It then wires each control
 * (back, speed dialog, 10-second seeks, play, pause, track dialog) to the shared player field, and
 * finally fills the channel list and its adapter. The lifecycle methods drive that same player:
 * onResume jumps to the default position and plays, onPause stops playback, and onDestroy releases
 * it. Because every handler reads the player field, onCreate must finish building the player
 * before any control can be used.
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

import androidx.appcompat.app.AppCompatActivity;

import androidx.core.view.ViewCompat;

import util.ListUtils;


import app.channel.ChannelAdapter;
import model.ChannelItem;

import app.ui.click.ClickDispatcher;

import app.ui.click.DismissDispatcher;
import helper.TrackSelectionDialog;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;


import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.ExoPlayer;
import w1.i1_2;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import w1.x1_2;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.video.VideoSize;

import com.google.android.exoplayer2.text.CueGroup;

import com.google.android.exoplayer2.source.TrackGroupArray;

import com.google.android.exoplayer2.metadata.Metadata;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the player, its track selector and the request flag as fields so the click handlers
 * created in onCreate and the lifecycle callbacks all act on the same instances.
 */
public class ZeeBusiness extends AppCompatActivity {
    public PlayerView exoPlayerView;
    public ExoPlayer player;
    /**
     * Read only once, when onCreate builds the media source, so changing it later does not change
     * what is playing; the .m3u8 path is why an HLS media source is used.
     */
    public String streamUrl = "https://d8gy12azhr71i.cloudfront.net/out/v1/45be109c5b4f44319e882da947377364/index_2.m3u8";
    public boolean isInitialized=false;
    /**
     * The dialog passes the tapped row's position as its index, so the order here must match the
     * index checks in the speed handler: 0 is 0.25x, 2 is Normal, 4 is 2x.
     */
    public String [] playbackSpeeds={"0.25x","0.5x","Normal","1.5x","2x"};
    /**
     * Gates the track button so a dialog is requested only while this is false; the track click
     * handler is the place in this class that sets it, to true.
     */
    public boolean isRequesting;
    /**
     * The same selector instance is handed to the player builder and later to
     * TrackSelectionDialog, so the dialog works on the tracks this player is actually choosing
     * between.
     */
    public DefaultTrackSelector trackSelector;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exo_player_india_news);
        // Hiding the action bar together with the fullscreen window flag below leaves the whole
        // screen to the player view.
        this.getSupportActionBar().hide();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Created before the builder because the builder must receive it before build() is called;
        // a selector set afterwards would not be used by this player.
        trackSelector=new DefaultTrackSelector(this);

        // Build the player around the custom track selector
        ExoPlayer.Builder builder = new ExoPlayer.Builder(this);
        builder.setTrackSelector(trackSelector);
        // From here the player exists, and every listener and lifecycle method below depends on
        // this field being non-null.
        player = builder.build();

        // The player view is assigned inside the argument list, so exoPlayerView is already set
        // when the later lookups on it run; the returned factory supplies the HTTP connections the
        // HLS source loads through.
        DefaultHttpDataSource.Factory  datasourceFactory=android.support.v4.media.a_2.s(exoPlayerView= findViewById(R.id.ExoplayerView),player);
        // The factory turns the URL into an HLS media source, which fetches the playlist and then
        // its segments through the data source factory built above.
        HlsMediaSource src = new HlsMediaSource.Factory(datasourceFactory)
                .createMediaSource(MediaItem.fromUri(streamUrl));

        // The order matters: the source must be set before prepare() starts loading, and
        // playWhenReady makes playback begin on its own once enough data is buffered.
        player.setMediaSource(src);
        player.prepare();
        player.setPlayWhenReady(true);


        // These controls are looked up inside the player view because they belong to its custom
        // controller layout; a lookup on a view that lacks the id returns null and the
        // setOnClickListener calls below would then fail.
        ImageView fwd = exoPlayerView.findViewById(R.id.fwd);
        ImageView rew = exoPlayerView.findViewById(R.id.rew);
        ImageView track = exoPlayerView.findViewById(R.id.exo_track_selection_view);

        // Play and pause are looked up on the whole activity layout instead of the player view, so
        // they are found wherever the layout places them.
        View playPause_l = findViewById(R.id.exo_play);
        View playPause_r = findViewById(R.id.exo_pause);
        ImageView speed = exoPlayerView.findViewById(R.id.exo_playback_speed);
        TextView speedTxt=exoPlayerView.findViewById(R.id.speed);
        ImageView fullscreen = exoPlayerView.findViewById(R.id.fullscreen);
        ImageView btnback=exoPlayerView.findViewById(R.id.BtnBack);
        TextView newsTitle=exoPlayerView.findViewById(R.id.Title);
        // The heading shown over the video comes from the "Title" extra of the intent that started
        // this activity.
        newsTitle.setText(getIntent().getStringExtra("Title").toString());

        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Handled the same way as the system back button, so leaving through either path
                // runs the same onPause and onDestroy steps.
                onBackPressed();


            }
        });
        speed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is built on each tap; nothing here keeps the last choice, so the
                // list opens with no row marked.
                AlertDialog.Builder alertDialogBuilder=new AlertDialog.Builder(ZeeBusiness.this);
                alertDialogBuilder.setTitle("Playback Speed");
                alertDialogBuilder.setItems(playbackSpeeds, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        // Each branch sets PlaybackParameters(speed, pitch) with pitch fixed at 1,
                        // so only tempo changes; for example, tapping "1.5x" gives i = 3, shows
                        // the label "1.5X" and plays at 1.5 times normal speed.
                        if(i==0){
                            speedTxt.setVisibility(View.VISIBLE);
                            speedTxt.setText("0.25X");
                            PlaybackParameters param = new PlaybackParameters(0.25f, 1f);
                            player.setPlaybackParameters(param);
                        }

                        if(i==1){
                            speedTxt.setVisibility(View.VISIBLE);
                            speedTxt.setText("0.5X");
                            PlaybackParameters param = new PlaybackParameters(0.5f, 1f);
                            player.setPlaybackParameters(param);

                        }

                        // Normal speed hides the label rather than showing "1X", so the overlay
                        // appears only while the speed differs from normal.
                        if(i==2){
                            speedTxt.setVisibility(View.GONE);
                            PlaybackParameters param = new PlaybackParameters(1f, 1f);
                            player.setPlaybackParameters(param);

                        }

                        if(i==3){
                            speedTxt.setVisibility(View.VISIBLE);
                            speedTxt.setText("1.5X");
                            PlaybackParameters param = new PlaybackParameters(1.5f, 1f);
                            player.setPlaybackParameters(param);
                        }

                        if(i==4){
                            speedTxt.setVisibility(View.VISIBLE);
                            speedTxt.setText("2X");
                            PlaybackParameters param = new PlaybackParameters(2f, 1f);
                            player.setPlaybackParameters(param);
                        }

                    }
                });

                // show() builds and displays the dialog in one step; tapping a row both runs the
                // handler above and closes the list.
                alertDialogBuilder.show();
            }
        });
        fwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Positions are in milliseconds, so 10000 moves playback 10 seconds ahead of the
                // current position.
                player.seekTo(player.getCurrentPosition() + 10000);
            }
        });
        rew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Keeps the target from going negative: at 4000 ms the sum 4000 - 10000 = -6000 is
                // below zero, so playback seeks to 0; at 25000 ms it seeks to 15000.
                if (player.getCurrentPosition() - 10000 < 0) player.seekTo(0);
                else{
                    player.seekTo(player.getCurrentPosition() - 10000);
                }
            }
        });

        fullscreen.setOnClickListener(new ClickDispatcher(this, 24));
        playPause_l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only sets playWhenReady; the source stays prepared, so play and pause resume or
                // halt without reloading the stream.
                player.setPlayWhenReady(true);

            }
        });

        playPause_r.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pausing this way keeps the buffered data, and onResume later sets the flag back
                // to true as well.
                player.setPlayWhenReady(false);

            }
        });
        player.addListener(new i1_2.d_2() {
            @Override
            public void onPlaybackStateChanged(int i) {

            }

            @Override
            public void onPlayerError(PlaybackException error) {

            }

            @Override
            public void onPositionDiscontinuity(Player.PositionInfo i, Player.PositionInfo j,
                          int n) {

            }

            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {

            }

            @Override
            public void onRepeatModeChanged(int i) {

            }

            @Override
            public void onIsPlayingChanged(boolean b) {

            }

            @Override
            public void onRenderedFirstFrame() {

            }

            @Override
            public void onSeekProcessed() {

            }

            @Override
            public void onPlayerErrorChanged(PlaybackException error) {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onVideoSizeChanged(VideoSize videoSize) {

            }

            @Override
            public void onAvailableCommandsChanged(Player.Commands commands) {

            }

            @Override
            public void onPlaybackSuppressionReasonChanged(int state) {

            }

            @Override
            public void onPlayerStateChanged(boolean isloading,int j) {

            }

            @Override
            public void U(x1_2 timeline, int i) {

            }

            @Override
            public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {

            }

            @Override
            public void onLoadingChanged(boolean b) {

            }

            @Override
            public void onSurfaceSizeChanged(int width, int height) {

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroupArray, TrackSelectionArray trackSelectionArray) {

            }

            @Override
            public void onSkipSilenceEnabledChanged(boolean b) {

            }

            @Override
            public void onCues(List list) {

            }

            @Override
            public void onEvents(Player player, Player.Events events) {

            }

            @Override
            public void onMediaItemTransition(MediaItem mediaItem, int i) {

            }

            @Override
            public void onDeviceVolumeChanged(int i, boolean b) {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean b) {

            }

            @Override
            public void onCues(CueGroup cueGroup) {

            }

            @Override
            public void onMetadata(Metadata metadata) {

            }

            @Override
            public void onAudioSessionIdChanged(int j) {

            }

            @Override
            public void onPlayWhenReadyChanged(boolean b, int j) {

            }

            @Override
            public void onIsLoadingChanged(boolean b) {

            }
        });
        exoPlayerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {
            }
        });

        track.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both checks must pass before a dialog is created: the flag blocks repeat
                // requests, and canShow decides from the selector whether there is anything to
                // offer.
                if (!isRequesting) {
                    if (TrackSelectionDialog.canShow(trackSelector)) {
                        isRequesting = true;
                        // The flag is set before the dialog is shown, so a second tap before it
                        // appears is ignored; the dialog is attached to the activity's fragment
                        // manager without a tag.
                        TrackSelectionDialog.create(trackSelector, new DismissDispatcher(ZeeBusiness.this, 15))
                                .show(getSupportFragmentManager(), null);
                    }
                }

            }
        });

        // Channel RecyclerView
        RecyclerView channelRecyclerView  = findViewById(R.id.recyclerView_NewsChannelTv);
        // A grid with a span count of 1 lays the channel cards out as a single vertical column.
        channelRecyclerView.setLayoutManager(new GridLayoutManager(ZeeBusiness.this, 1));

        ArrayList<ChannelItem> channelCardItems  = new ArrayList<>();

        // addAndCreate adds the filled item to the list and hands back a fresh one
        ChannelItem abpNews = new ChannelItem();
        abpNews.name = "ABP News";
        abpNews.icon = R.drawable.abp_news;

        // Each call passes the item just filled and gets back the next one to fill, so an item
        // reaches the list only when the following call runs; the cards appear in the order they
        // are filled here.
        ChannelItem news24 = ListUtils.addAndCreate(channelCardItems, abpNews);
        news24.name = "NEWS 24";
        news24.icon = R.drawable.news24;

        ChannelItem zeeNews = ListUtils.addAndCreate(channelCardItems, news24);
        zeeNews.name = "Zee News";
        zeeNews.icon = R.drawable.zee_news;

        ChannelItem aajTak = ListUtils.addAndCreate(channelCardItems, zeeNews);
        aajTak.name = "Aaj Tak";
        aajTak.icon = R.drawable.ajjtak;

        ChannelItem rBharat = ListUtils.addAndCreate(channelCardItems, aajTak);
        rBharat.name = "R Bharat";
        rBharat.icon = R.drawable.ic_rtv;

        ChannelItem abpMarathi = ListUtils.addAndCreate(channelCardItems, rBharat);
        abpMarathi.name = "ABP Marathi";
        abpMarathi.icon = R.drawable.abp_majha;

        ChannelItem indiaTv = ListUtils.addAndCreate(channelCardItems, abpMarathi);
        indiaTv.name = "INDIA TV";
        indiaTv.icon = R.drawable.india_tv;

        ChannelItem ndtvLive = ListUtils.addAndCreate(channelCardItems, indiaTv);
        ndtvLive.name = "NDTV Live";
        ndtvLive.icon = R.drawable.ndtv;

        ChannelItem ndtv24x7 = ListUtils.addAndCreate(channelCardItems, ndtvLive);
        ndtv24x7.name = "NDTV 24X7";
        ndtv24x7.icon = R.drawable.ndtv_24;

        ChannelItem indiaNews = ListUtils.addAndCreate(channelCardItems, ndtv24x7);
        indiaNews.name = "India News";
        indiaNews.icon = R.drawable.india_news;

        ChannelItem timesNow = ListUtils.addAndCreate(channelCardItems, indiaNews);
        timesNow.name = "Times Now HD";
        timesNow.icon = R.drawable.times_now;

        ChannelItem newsNation = ListUtils.addAndCreate(channelCardItems, timesNow);
        newsNation.name = "News Nation";
        newsNation.icon = R.drawable.news_nation;

        ChannelItem firstIndia = ListUtils.addAndCreate(channelCardItems, newsNation);
        firstIndia.name = "1st India";
        firstIndia.icon = R.drawable.s1t_india;

        ChannelItem tv9Bharat = ListUtils.addAndCreate(channelCardItems, firstIndia);
        tv9Bharat.name = "TV9 Bharat";
        tv9Bharat.icon = R.drawable.tv9barat;

        ChannelItem newsX = ListUtils.addAndCreate(channelCardItems, tv9Bharat);
        newsX.name = "NewsX";
        newsX.icon = R.drawable.news_x;

        ChannelItem lokSabha = ListUtils.addAndCreate(channelCardItems, newsX);
        lokSabha.name = "Lok Sabha";
        lokSabha.icon = R.drawable.lok_sava;

        ChannelItem assamTalks = ListUtils.addAndCreate(channelCardItems, lokSabha);
        assamTalks.name = "Assam Talks";
        assamTalks.icon = R.drawable.assam_talks;

        ChannelItem pratidinTimes = ListUtils.addAndCreate(channelCardItems, assamTalks);
        pratidinTimes.name = "Pratidin Times";
        pratidinTimes.icon = R.drawable.pratidintime;

        ChannelItem abpGanga = ListUtils.addAndCreate(channelCardItems, pratidinTimes);
        abpGanga.name = "ABP Ganga";
        abpGanga.icon = R.drawable.abp_ganga;

        ChannelItem hindiKhabar = ListUtils.addAndCreate(channelCardItems, abpGanga);
        hindiKhabar.name = "Hindi Khabar";
        hindiKhabar.icon = R.drawable.hindi_khabar;

        ChannelItem cnbcAwaz = ListUtils.addAndCreate(channelCardItems, hindiKhabar);
        cnbcAwaz.name = "CNBC Awaz";
        cnbcAwaz.icon = R.drawable.cnbc_awaz;

        ChannelItem cnbcTv18 = ListUtils.addAndCreate(channelCardItems, cnbcAwaz);
        cnbcTv18.name = "CNBC TV18";
        cnbcTv18.icon = R.drawable.cnbc_tv18;

        ChannelItem etNow = ListUtils.addAndCreate(channelCardItems, cnbcTv18);
        etNow.name = "ET Now";
        etNow.icon = R.drawable.et_now;

        ChannelItem zeeBusiness = ListUtils.addAndCreate(channelCardItems, etNow);
        zeeBusiness.name = "Zee Business";
        zeeBusiness.icon = R.drawable.zee_business;

        ChannelItem aab5Tv = ListUtils.addAndCreate(channelCardItems, zeeBusiness);
        aab5Tv.name = "5AAB Tv";
        aab5Tv.icon = R.drawable.aab5tv;

        ChannelItem punjabTv = ListUtils.addAndCreate(channelCardItems, aab5Tv);
        punjabTv.name = "Punjab TV";
        punjabTv.icon = R.drawable.punjubtv;

        ChannelItem abpAnanda = ListUtils.addAndCreate(channelCardItems, punjabTv);
        abpAnanda.name = "ABP Ananda";
        abpAnanda.icon = R.drawable.abp_ananda;

        ChannelItem zee24Ghonta = ListUtils.addAndCreate(channelCardItems, abpAnanda);
        zee24Ghonta.name = "Zee 24 Ghonta";
        zee24Ghonta.icon = R.drawable.zee_24ghonta;

        ChannelItem newsBangla = ListUtils.addAndCreate(channelCardItems, zee24Ghonta);
        newsBangla.name = "News Bangla";
        newsBangla.icon = R.drawable.news_bangla;

        ChannelItem ddKashmir = ListUtils.addAndCreate(channelCardItems, newsBangla);
        ddKashmir.name = "DD Kashmir";
        ddKashmir.icon = R.drawable.ddkashmir;

        ChannelItem saharaBihar = ListUtils.addAndCreate(channelCardItems, ddKashmir);
        saharaBihar.name = "Sahara Bihar";
        saharaBihar.icon = R.drawable.sahara_bihar;

        ChannelItem somoyRajasthan = ListUtils.addAndCreate(channelCardItems, saharaBihar);
        somoyRajasthan.name = "Somoy Rajasthan";
        somoyRajasthan.icon = R.drawable.somay_rajasthan;

        ChannelItem tv9Telegu = ListUtils.addAndCreate(channelCardItems, somoyRajasthan);
        tv9Telegu.name = "TV9 Telegu";
        tv9Telegu.icon = R.drawable.tv9;

        ChannelItem asianetTamil = ListUtils.addAndCreate(channelCardItems, tv9Telegu);
        asianetTamil.name = "Asianet Tamil";
        asianetTamil.icon = R.drawable.asinet_tamil;

        ChannelItem prajaaTv = ListUtils.addAndCreate(channelCardItems, asianetTamil);
        prajaaTv.name = "Prajaa TV";
        prajaaTv.icon = R.drawable.parajatv;

        ChannelItem tamilVision = ListUtils.addAndCreate(channelCardItems, prajaaTv);
        tamilVision.name = "Tamil Vision HD";
        tamilVision.icon = R.drawable.tamil_vision;
        // The last item has to be added by hand because no later addAndCreate call passes it on;
        // without this line it would be missing from the adapter.
        channelCardItems.add(tamilVision);

        // The list is complete before it is handed to the adapter, so the first layout already
        // shows every card.
        channelRecyclerView.setAdapter(new ChannelAdapter(ZeeBusiness.this, channelCardItems));
        // Turns off nested scrolling for the list, so when the layout places it inside a scrolling
        // parent it moves with that parent instead of scrolling on its own.
        ViewCompat.setNestedScrollingEnabled(channelRecyclerView, false);
    }

    @Override
    public void onResume() {

        // onResume also runs right after onCreate, so every start and every return to the screen
        // jumps to the current item's default position before playing, instead of resuming from
        // where playback stopped.
        player.seekToDefaultPosition();
        player.setPlayWhenReady(true);
        super.onResume();
    }

    @Override
    public void onPause() {
        // Stops playback while the activity is not in the foreground but keeps the player and its
        // buffers for onResume.
        player.setPlayWhenReady(false);
        super.onPause();
    }
    @Override
    public void onDestroy(){
        // Frees the player's decoders and network resources; after this the player field must not
        // be used, which is safe here because no handler outlives the destroyed activity's views.
        player.release();
        super.onDestroy();
    }
}
