/*
 * Plays one live HLS news stream full screen with ExoPlayer and lists other news channels below
 * it. onCreate builds the player around a DefaultTrackSelector and feeds it an HlsMediaSource for
 * streamUrl. It then wires the overlay controls inside playerView: back, title, 10-second seeks, a
 * speed picker, a track picker, fullscreen, play and pause. Every control listener works on the
 * single player field, so all of them depend on onCreate having assigned it first. The lifecycle
 * overrides pause playback in onPause, jump to the default position and resume in onResume, and
 * release the player in onDestroy.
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
import w1.i1_2;
import w1.r_2;
import w1.s1_2;
import app.ui.click.ClickDispatcher2;

import com.renriza.wb_banglanews.R;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.TracksInfo;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.video.VideoSize;

import app.ui.click.DismissFlagResetterE;
import helper.TrackSelectionDialog;

import model.ChannelItem;

import java.util.ArrayList;
import java.util.List;

public class DDKashmir extends AppCompatActivity {
    public ExoPlayer player;
    public PlayerView playerView;
    /**
     * Read only once, in onCreate, when the HLS media item is built, so changing it later has no
     * effect on the running player.
     */
    public String streamUrl="https://idvd.multitvsolution.com:443/idvo/ddkashir_540p/index.m3u8";
    public boolean fullscreenActive=false;
    public DefaultTrackSelector trackSelector;
    /**
     * Guards the track picker: while true, taps on the selection button are ignored, so at most
     * one dialog is opened from this file's listener.
     */
    public boolean trackDialogOpen;
    /**
     * Labels shown in the speed dialog; their order must match the which indices 0 to 4 handled in
     * the dialog listener, where index 2 ("Normal") means speed 1.0.
     */
    public String[] playbackSpeeds = {"0.25x", "0.5x", "Normal","1.5x","2x"};




    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exo_player_india_news);

        ActionBar actionBar=getSupportActionBar();
        // Hiding the action bar and setting FLAG_FULLSCREEN leaves the whole screen to the player
        // layout; getSupportActionBar must return a bar here or the hide call throws.
        actionBar.hide();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Created before the builder so the lambda below can hand this same instance on, and the
        // track dialog later queries the same trackSelector field.
        trackSelector=new DefaultTrackSelector(this);
        r_2.b_2 playerBuilder = new r_2.b_2(this);
        // The lambda reads the trackSelector field each time it runs rather than copying it at
        // this point.
        playerBuilder.e = () -> trackSelector;
        playerBuilder.q = true;
        player = new s1_2(playerBuilder);


        playerView=findViewById(R.id.ExoplayerView);
        DefaultHttpDataSource.Factory dataSourceFactory = android.support.v4.media.a_2.s(playerView,player);



        // The stream is loaded as HLS through the data source factory obtained just above, so
        // streamUrl must point to an HLS playlist.
        HlsMediaSource hlsMediaSource=new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(streamUrl));
        // Source first, then prepare, then play-when-ready: prepare starts loading the source just
        // set, and playback begins once enough is buffered.
        player.setMediaSource(hlsMediaSource);
        player.prepare();
        player.setPlayWhenReady(true);

        ImageView backbtn=playerView.findViewById(R.id.BtnBack);
        TextView title=playerView.findViewById(R.id.Title);
        // Precondition: the launching intent must carry a "Title" string extra, because toString
        // on a missing extra would throw a NullPointerException.
        title.setText(getIntent().getStringExtra("Title").toString());
        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });



        // These views are looked up inside playerView, so their ids must exist in the player's
        // control layout; a missing id gives null and the setOnClickListener call below would
        // throw.
        ImageView fwd=playerView.findViewById(R.id.fwd);
        ImageView rew=playerView.findViewById(R.id.rew);
        ImageView select=playerView.findViewById(R.id.exo_track_selection_view);
        ImageView playbackSpeed=playerView.findViewById(R.id.exo_playback_speed);
        TextView speed=playerView.findViewById(R.id.speed);
        playbackSpeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(DDKashmir.this);
                builder.setTitle("Playback Speed");
                builder.setItems(playbackSpeeds, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The index picks the speed; for example tapping "1.5x" gives which 3,
                        // shows the label "1.5X" and sets speed 1.5f. Each branch keeps pitch at
                        // 1.0f, so only tempo changes.
                        if (which == 0) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("0.25X");
                            PlaybackParameters params = new PlaybackParameters(0.25f, 1.0f);
                            player.setPlaybackParameters(params);
                        }
                        if (which == 1) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("0.5X");
                            PlaybackParameters params = new PlaybackParameters(0.5f, 1.0f);
                            player.setPlaybackParameters(params);
                        }
                        // Normal speed hides the speed label instead of showing "1X", so the label
                        // is visible only while a non-default speed is active.
                        if (which == 2) {
                            speed.setVisibility(View.GONE);
                            PlaybackParameters params = new PlaybackParameters(1f, 1.0f);
                            player.setPlaybackParameters(params);
                        }

                        if (which == 3) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("1.5X");
                            PlaybackParameters params = new PlaybackParameters(1.5f, 1.0f);
                            player.setPlaybackParameters(params);
                        }

                        if (which==4) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("2X");
                            PlaybackParameters params = new PlaybackParameters(2f, 1.0f);
                            player.setPlaybackParameters(params);
                        }

                    }

                });
                builder.show();
            }
        });


        fwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Jumps 10,000 ms (10 s) ahead of the current position; for example from 30,000 ms
                // it seeks to 40,000 ms.
                player.seekTo((long) player.getCurrentPosition()+10000);
            }
        });

        rew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clamps the backward jump at the start: from 4,000 ms the raw target is -6,000
                // ms, so it seeks to 0; from 25,000 ms it seeks to 15,000 ms.
                if ((player.getCurrentPosition()-10000)<0) {
                    player.seekTo(0);
                }else {
                    player.seekTo((long) player.getCurrentPosition() -10000);
                }
            }
        });

        ImageView fullscreen=playerView.findViewById(R.id.fullscreen);
        fullscreen.setOnClickListener(new ClickDispatcher2(this,19));


        // Unlike the other controls, play and pause are found on the activity rather than inside
        // playerView, and they only toggle play-when-ready without touching position or source.
        View playbtn=findViewById(R.id.exo_play);
        playbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player.setPlayWhenReady(true);
            }
        });

        View pausebtn=findViewById(R.id.exo_pause);
        pausebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                player.setPlayWhenReady(false);
            }
        });






        player.addListener(new i1_2.d_2() {
            @Override
            public void g0(TrackGroupArray trackGroupArray, TrackSelectionArray trackSelectionArray) {

            }

            @Override
            public void y(boolean b, int i) {

            }

            @Override
            public void J(boolean b) {

            }

            @Override
            public void z(boolean b) {

            }

            @Override
            public void U(Timeline timeline, int i) {

            }

            @Override
            public void T(boolean b, int i) {

            }

            @Override
            public void M(PlaybackException e) {

            }

            @Override
            public void S(int i) {

            }

            @Override
            public void l0(MediaItem mediaItem, int i) {

            }

            @Override
            public void R(Player.Commands commands) {

            }

            @Override
            public void L() {

            }

            @Override
            public void G(MediaMetadata mediaMetadata) {

            }

            @Override
            public void h(boolean b) {

            }

            @Override
            public void x(int i) {

            }

            @Override
            public void X(DeviceInfo deviceInfo) {

            }

            @Override
            public void O(PlaybackParameters playbackParameters) {

            }

            @Override
            public void I(int i) {

            }

            @Override
            public void n0(boolean b) {

            }

            @Override
            public void B(int i) {

            }

            @Override
            public void K() {

            }

            @Override
            public void t(Metadata metadata) {

            }

            @Override
            public void c0(int i, int i2) {

            }

            @Override
            public void m0(int i, boolean b) {

            }

            @Override
            public void j0(Player player, Player.Events events) {

            }

            @Override
            public void E(Player.PositionInfo positionInfo, Player.PositionInfo positionInfo1, int i) {

            }

            @Override
            public void Z(boolean b) {

            }

            @Override
            public void j(List list) {

            }

            @Override
            public void p(VideoSize videoSize) {

            }

            @Override
            public void Q(TracksInfo tracksInfo) {

            }

            @Override
            public void D(PlaybackException error) {

            }
        });

        playerView.setControllerVisibilityListener(new com.google.android.exoplayer2.ui.PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int i) {

            }
        });




        // Opens the track picker only when no dialog is flagged open and
        // TrackSelectionDialog.canShow reports the selector has something to show; otherwise the
        // tap does nothing.
        select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Show the dialog
                if (!trackDialogOpen){
                    if (TrackSelectionDialog.canShow(trackSelector)){
                        // The flag is set before show() so that a quick second tap, arriving
                        // before the dialog appears, cannot open another one.
                        trackDialogOpen=true;
                        TrackSelectionDialog.create(trackSelector, new DismissFlagResetterE(DDKashmir.this,14)).show(getSupportFragmentManager(),null);
                    }
                }
            }
        });


         RecyclerView recyclerView=findViewById(R.id.recyclerView_NewsChannelTv);
        // A GridLayoutManager with one span lays the channels out as a single vertical column.
        recyclerView.setLayoutManager(new GridLayoutManager(DDKashmir.this,1));

        // Items appear in the order they are added; each entry sets only a display name and a
        // drawable logo id. The list holds 36 channels, this channel's own entry among them.
        ArrayList<ChannelItem>itemList=new ArrayList<>();

        ChannelItem independent=new ChannelItem();
        independent.name="ABP News";
        independent.logoResId=R.drawable.abp_news;
        itemList.add(independent);


        ChannelItem i1=new ChannelItem();
        i1.name="NEWS 24";
        i1.logoResId=R.drawable.news24;
        itemList.add(i1);

        ChannelItem i2=new ChannelItem();
        i2.name="Zee News";
        i2.logoResId=R.drawable.zee_news;
        itemList.add(i2);

        ChannelItem i3=new ChannelItem();
        i3.name="Aaj Tak";
        i3.logoResId=R.drawable.ajjtak;
        itemList.add(i3);

        ChannelItem i4=new ChannelItem();
        i4.name="R Bharat";
        i4.logoResId=R.drawable.ic_rtv;
        itemList.add(i4);

        ChannelItem i5=new ChannelItem();
        i5.name="ABP Marathi";
        i5.logoResId=R.drawable.abp_majha;
        itemList.add(i5);

        ChannelItem i6=new ChannelItem();
        i6.name="INDIA TV";
        i6.logoResId=R.drawable.india_tv;
        itemList.add(i6);

        ChannelItem i7=new ChannelItem();
        i7.name="NDTV Live";
        i7.logoResId=R.drawable.ndtv;
        itemList.add(i7);

        ChannelItem i8=new ChannelItem();
        i8.name="NDTV 24X7";
        i8.logoResId=R.drawable.ndtv_24;
        itemList.add(i8);

        ChannelItem i9=new ChannelItem();
        i9.name="India News";
        i9.logoResId=R.drawable.india_news;
        itemList.add(i9);

        ChannelItem i10=new ChannelItem();
        i10.name="Times Now HD";
        i10.logoResId=R.drawable.times_now;
        itemList.add(i10);

        ChannelItem i11=new ChannelItem();
        i11.name="News Nation";
        i11.logoResId=R.drawable.news_nation;
        itemList.add(i11);

        ChannelItem i12=new ChannelItem();
        i12.name="1st India";
        i12.logoResId=R.drawable.s1t_india;
        itemList.add(i12);

        ChannelItem i13=new ChannelItem();
        i13.name="TV9 Bharat";
        i13.logoResId=R.drawable.tv9barat;
        itemList.add(i13);

        ChannelItem i14=new ChannelItem();
        i14.name="NewsX";
        i14.logoResId=R.drawable.news_x;
        itemList.add(i14);

        ChannelItem i15=new ChannelItem();
        i15.name="Lok Sabha";
        i15.logoResId=R.drawable.lok_sava;
        itemList.add(i15);

        ChannelItem i16=new ChannelItem();
        i16.name="Assam Talks";
        i16.logoResId=R.drawable.assam_talks;
        itemList.add(i16);

        ChannelItem i17=new ChannelItem();
        i17.name="Pratidin Times";
        i17.logoResId=R.drawable.pratidintime;
        itemList.add(i17);

        ChannelItem i18=new ChannelItem();
        i18.name="ABP Ganga";
        i18.logoResId=R.drawable.abp_ganga;
        itemList.add(i18);

        ChannelItem i19=new ChannelItem();
        i19.name="Hindi Khabar";
        i19.logoResId=R.drawable.hindi_khabar;
        itemList.add(i19);

        ChannelItem i20=new ChannelItem();
        i20.name="CNBC Awaz";
        i20.logoResId=R.drawable.cnbc_awaz;
        itemList.add(i20);

        ChannelItem i21=new ChannelItem();
        i21.name="CNBC TV18";
        i21.logoResId=R.drawable.cnbc_tv18;
        itemList.add(i21);

        ChannelItem i22=new ChannelItem();
        i22.name="ET Now";
        i22.logoResId=R.drawable.et_now;
        itemList.add(i22);

        ChannelItem i23=new ChannelItem();
        i23.name="Zee Business";
        i23.logoResId=R.drawable.zee_business;
        itemList.add(i23);

        ChannelItem i24=new ChannelItem();
        i24.name="5AAB Tv";
        i24.logoResId=R.drawable.aab5tv;
        itemList.add(i24);

        ChannelItem i25=new ChannelItem();
        i25.name="Punjab TV";
        i25.logoResId=R.drawable.punjubtv;
        itemList.add(i25);

        ChannelItem i26=new ChannelItem();
        i26.name="ABP Ananda";
        i26.logoResId=R.drawable.abp_ananda;
        itemList.add(i26);

        ChannelItem i27=new ChannelItem();
        i27.name="Zee 24 Ghonta";
        i27.logoResId=R.drawable.zee_24ghonta;
        itemList.add(i27);

        ChannelItem i28=new ChannelItem();
        i28.name="News Bangla";
        i28.logoResId=R.drawable.news_bangla;
        itemList.add(i28);

        ChannelItem i29=new ChannelItem();
        i29.name="DD Kashmir";
        i29.logoResId=R.drawable.ddkashmir;
        itemList.add(i29);

        ChannelItem i30=new ChannelItem();
        i30.name="Sahara Bihar";
        i30.logoResId=R.drawable.sahara_bihar;
        itemList.add(i30);

        ChannelItem i31=new ChannelItem();
        i31.name="Somoy Rajasthan";
        i31.logoResId=R.drawable.somay_rajasthan;
        itemList.add(i31);

        ChannelItem i32=new ChannelItem();
        i32.name="TV9 Telegu";
        i32.logoResId=R.drawable.tv9;
        itemList.add(i32);


        ChannelItem i33=new ChannelItem();
        i33.name="Asianet Tamil";
        i33.logoResId=R.drawable.asinet_tamil;
        itemList.add(i33);

        ChannelItem i34=new ChannelItem();
        i34.name="Prajaa TV";
        i34.logoResId=R.drawable.parajatv;
        itemList.add(i34);


        ChannelItem i35=new ChannelItem();
        i35.name="Tamil Vision HD";
        i35.logoResId=R.drawable.tamil_vision;
        itemList.add(i35);






        // Nested scrolling is turned off on the list so it does not take part in nested scrolling
        // with its parent.
        ChannelAdapter adapter=new ChannelAdapter(this,itemList);
        recyclerView.setAdapter(adapter);
        ViewCompat.setNestedScrollingEnabled(recyclerView,false);



    }
    @Override
    public void onPause() {
        // Stops playback while the activity is hidden; the player stays prepared so onResume can
        // restart it without reloading the source.
        player.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Frees the player's decoders and network resources; after this the player field must not
        // be used again.
        player.release();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Seeks to the default position instead of resuming where playback paused; for a live HLS
        // stream that is near the live edge. onResume also runs right after onCreate, so the first
        // start takes this path too.
        player.seekToDefaultPosition();
        player.setPlayWhenReady(true);
        super.onResume();
    }

}
