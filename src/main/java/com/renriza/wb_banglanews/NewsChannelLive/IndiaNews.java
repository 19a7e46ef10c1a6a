/*
 * Plays one fixed live HLS stream in a full-screen activity and lists other channels in a
 * single-column list under the player. onCreate builds the player around a DefaultTrackSelector
 * and attaches an HLS source. It then wires the custom controls inside the PlayerView (back,
 * speed, seek, fullscreen, play, pause and track settings) to calls on the one player field. The
 * track selector and the isLoading flag are state shared between creation and the settings button.
 * The lifecycle methods pause, resume and release that same player, so it must be built in
 * onCreate before any of them runs.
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

import app.channel.ChannelAdapter;
import app.ui.click.DismissFlagResetterC;
import app.ui.click.FullscreenClickListener;

import com.renriza.wb_banglanews.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import androidx.core.view.ViewCompat;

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

public class IndiaNews extends AppCompatActivity {
    /**
     * Source of the single stream this screen plays; it is read once in onCreate to build the
     * media item, so changing it later has no effect on a running player.
     */
    public   String streamUrl = "https://m-c036-j2apps.s.llnwi.net/hls/0442.IndiaNews.in.m3u8?checkedby:iptvcat.net";
    /**
     * Created in onCreate and read by the settings button through TrackSelectionDialog, so both
     * the player setup and the dialog work from this one instance.
     */
    public DefaultTrackSelector trackSelector;
    // Set while the track selection dialog is showing
    public boolean isLoading;
    public boolean isReady = false;
    public ExoPlayer player;
    public PlayerView playerView;
    /**
     * Labels for the speed dialog; the position of each entry is the `which` index the dialog
     * handler switches on, so reordering this array changes which speed each label applies.
     */
    public String[]playbackSpeeds = new String[] {  "0.25x",  "0.5x",  "Normal",  "1.5x",  "2x" };

    /**
     * Builds the player, starts playback, binds every control inside the player view and fills the
     * channel list; the lifecycle methods below assume this has already set player.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exo_player_india_news);
        ActionBar actionBar = getSupportActionBar();
        // Calling getClass on the action bar throws NullPointerException straight away if the
        // theme supplies none, instead of failing later at hide.
        actionBar.getClass();
        actionBar.hide();
        // Hiding the action bar and setting FLAG_FULLSCREEN together give the player the whole
        // screen, including the status bar area.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.trackSelector = new DefaultTrackSelector(this);
        // Build the player with the track selector
        r_2.b_2 builder = new r_2.b_2(this);
        // The value stored in builder.e is made from the same trackSelector field that the
        // settings dialog reads later.
        builder.e = util.ListUtils.supplierOf(!builder.q, this.trackSelector, 0);
        // The assertion fails if builder.q is already true. Setting it true right after makes a
        // second pass over the same builder fail here rather than build a second player.
        com.google.android.exoplayer2.util.Assertions.checkState(!builder.q);
        builder.q = true;
        this.player = new s1_2(builder);
        this.playerView = (PlayerView) findViewById(R.id.ExoplayerView);
        // The factory returned here is the data source used by the HLS source factory on the next
        // line.
        DefaultHttpDataSource.Factory dataSourceFactory = android.support.v4.media.a_2.s(this.playerView, this.player);
        // The media source must be set before prepare. Prepare then loads this source, and
        // play-when-ready starts output as soon as enough is buffered.
        this.player.setMediaSource(new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(this.streamUrl)));
        this.player.prepare();
        this.player.setPlayWhenReady(true);
        ImageView imgFast = (ImageView) playerView.findViewById(R.id.fwd);
        ImageView imgRetrive = (ImageView) playerView.findViewById(R.id.rew);
        ImageView setting = (ImageView) playerView.findViewById(R.id.exo_track_selection_view);
        ImageView imgSpeed =(ImageView)playerView.findViewById(R.id.exo_playback_speed);
        TextView speed= (TextView)playerView.findViewById(R.id.speed);
        ImageView img_back = (ImageView)playerView.findViewById(R.id.BtnBack);
        TextView Title= (TextView)playerView.findViewById(R.id.Title);
        // The screen title comes from the "Title" extra of the launching intent and is shown in
        // the control overlay.
        final String Tittle = getIntent().getStringExtra("Title").toString();
        Title.setText(Tittle);

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Opens a list dialog of playbackSpeeds. The chosen index sets the speed and shows the
        // label, except for Normal, which hides it.
        imgSpeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(IndiaNews.this);
                alertDialogBuilder.setTitle("Playback Speed");
                alertDialogBuilder.setItems(playbackSpeeds, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only one branch matches a given index. Each keeps pitch at 1f, so only
                        // tempo changes. For example, which 3 is the "1.5x" entry: it shows "1.5X"
                        // and sets speed 1.5.
                        if (which==0){
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("0.25X");
                            PlaybackParameters speedParameters = new PlaybackParameters(0.25f,1f);
                            player.setPlaybackParameters(speedParameters);
                        }
                        if (which==1){
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("0.5X");
                            PlaybackParameters speedParameters = new PlaybackParameters(0.5f,1f);
                            player.setPlaybackParameters(speedParameters);

                        }
                        if (which==2){
                            // Normal speed hides the speed label rather than showing "1X", so a
                            // visible label always means a non-default speed.
                            speed.setVisibility(View.GONE);
                            PlaybackParameters speedParameters = new PlaybackParameters(1f,1f);
                            player.setPlaybackParameters(speedParameters);

                        }
                        if (which==3){
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("1.5X");

                            PlaybackParameters speedParameters = new PlaybackParameters(1.5f,1f);
                            player.setPlaybackParameters(speedParameters);
                        }
                        if (which==4){
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("2X");
                            PlaybackParameters speedParameters = new PlaybackParameters(2f,1f);
                            player.setPlaybackParameters(speedParameters);
                        }
                    }
                });
                alertDialogBuilder.show();

            }
        });
        imgFast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips ahead 10000 ms, that is 10 seconds, from the current position.
                IndiaNews.this.player.seekTo(IndiaNews.this.player.getCurrentPosition() + 10000);

            }
        });
        imgRetrive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The target is clamped at zero. From 4000 ms the target is -6000, so it seeks to
                // 0; from 25000 ms it seeks to 15000.
                long fastSeek = IndiaNews.this.player.getCurrentPosition() - 10000;
                if (fastSeek < 0) {
                    IndiaNews.this.player.seekTo(0);
                } else {
                    IndiaNews.this.player.seekTo(IndiaNews.this.player.getCurrentPosition() - 10000);
                }
            }
        });
        ImageView fullScreenButton = playerView.findViewById(R.id.fullscreen);
        fullScreenButton.setOnClickListener( new FullscreenClickListener(this, 23));
        findViewById(R.id.exo_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Play and pause only flip playWhenReady. The player stays prepared throughout, so
                // resuming needs no new prepare call.
                IndiaNews.this.player.setPlayWhenReady(true);

            }
        });
        findViewById(R.id.exo_pause).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IndiaNews.this.player.setPlayWhenReady(false);

            }
        });

        IndiaNews.this.player.addListener(new i1_2.d_2() {
            @Override
            public void g0(q0 trackGroupArray, i_2 trackSelectionArray) {

            }

            @Override
            public void T(boolean playWhenReady, int playbackState) {

            }

            @Override
            public void R(i1_2.b_2 commands) {

            }

            @Override
            public void G(v0_2 timeline) {

            }

            @Override
            public void X(o_2 mediaMetadata) {

            }

            @Override
            public void p(w3.r_2 cueGroup) {

            }

            @Override
            public void B(int i) {

            }

            @Override
            public void j(List list) {

            }

            @Override
            public void m0(int i, boolean b) {

            }

            @Override
            public void y(boolean playWhenReady, int playbackState) {

            }

            @Override
            public void x(int i) {

            }

            @Override
            public void K() {

            }

            @Override
            public void J(boolean b) {

            }

            @Override
            public void z(boolean b) {

            }

            @Override
            public void S(int i) {

            }

            @Override
            public void Z(boolean b) {

            }

            @Override
            public void D(f1_2 playbackException) {

            }

            @Override
            public void Q(y1_2 videoSize) {

            }

            @Override
            public void n0(boolean b) {

            }

            @Override
            public void j0(i1_2 player, i1_2.c_2 events) {

            }

            @Override
            public void M(f1_2 playbackException) {

            }

            @Override
            public void h(boolean b) {

            }

            @Override
            public void c0(int i, int i1) {

            }

            @Override
            public void U(x1_2 timeline, int i) {

            }

            @Override
            public void O(PlaybackParameters playbackParameters) {

            }

            @Override
            public void I(int i) {

            }

            @Override
            public void l0(MediaItem mediaItem, int i) {

            }

            @Override
            public void L() {

            }

            @Override
            public void E(i1_2.e_2 positionInfo, i1_2.e_2 positionInfo1, int i) {

            }

            @Override
            public void t(o2.a_2 metadata) {

            }
        });
        playerView.setControllerVisibilityListener(new com.google.android.exoplayer2.ui.PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {

            }
        });
        setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // A dialog opens only when the flag is false and the selector has tracks to offer.
                // Setting the flag first blocks a second dialog from a repeated tap; this method
                // never clears it.
                if (!IndiaNews.this.isLoading && TrackSelectionDialog.hasContent(IndiaNews.this.trackSelector)) {
                    IndiaNews.this.isLoading = true;
                    TrackSelectionDialog.create(trackSelector, new DismissFlagResetterC(IndiaNews.this, 13)).show(IndiaNews.this.getSupportFragmentManager(), null);
                }
            }
        });
        RecyclerView recyclerView = findViewById(R.id.recyclerView_NewsChannelTv);

        // A span count of 1 makes the grid a single vertical column.
        recyclerView.setLayoutManager(new GridLayoutManager(this,1));
        // Each entry pairs a display name with a drawable resource. Entries are added in a fixed
        // sequence and the whole list is handed to ChannelAdapter.
        ArrayList<ChannelItem> channelItem = new ArrayList<>();
        ChannelItem item= new ChannelItem();
        item.name="ABP News";
        item.image =R.drawable.abp_news;
        channelItem.add(item);

        ChannelItem item2= new ChannelItem();
        item2.name="NEWS 24";
        item2.image =R.drawable.news24;
        channelItem.add(item2);

        ChannelItem item3= new ChannelItem();
        item3.name="Zee News";
        item3.image =R.drawable.zee_news;
        channelItem.add(item3);

        ChannelItem item4= new ChannelItem();
        item4.name="Aaj Tak";
        item4.image =R.drawable.ajjtak;
        channelItem.add(item4);

        ChannelItem item5= new ChannelItem();
        item5.name="R Bharat";
        item5.image =R.drawable.ic_rtv;
        channelItem.add(item5);

        ChannelItem item6= new ChannelItem();
        item6.name="ABP Marathi";
        item6.image =R.drawable.abp_majha;
        channelItem.add(item6);

        ChannelItem item7= new ChannelItem();
        item7.name="INDIA TV";
        item7.image =R.drawable.india_tv;
        channelItem.add(item7);

        ChannelItem item8= new ChannelItem();
        item8.name="NDTV Live";
        item8.image =R.drawable.ndtv;
        channelItem.add(item8);

        ChannelItem item9= new ChannelItem();
        item9.name="NDTV 24X7";
        item9.image =R.drawable.ndtv_24;
        channelItem.add(item9);


        ChannelItem item10= new ChannelItem();
        item10.name="India News";
        item10.image =R.drawable.india_news;
        channelItem.add(item10);


        ChannelItem item11= new ChannelItem();
        item11.name="Times Now HD";
        item11.image =R.drawable.times_now;
        channelItem.add(item11);

        ChannelItem item12= new ChannelItem();
        item12.name="News Nation";
        item12.image =R.drawable.news_nation;
        channelItem.add(item12);

        ChannelItem item13= new ChannelItem();
        item13.name="1st India";
        item13.image =R.drawable.s1t_india;
        channelItem.add(item13);

        ChannelItem item14= new ChannelItem();
        item14.name="TV9 Bharat";
        item14.image =R.drawable.tv9barat;
        channelItem.add(item14);

        ChannelItem item15= new ChannelItem();
        item15.name="NewsX";
        item15.image =R.drawable.news_x;
        channelItem.add(item15);

        ChannelItem item16= new ChannelItem();
        item16.name="Lok Sabha";
        item16.image =R.drawable.lok_sava;
        channelItem.add(item16);

        ChannelItem item17= new ChannelItem();
        item17.name="Assam Talks";
        item17.image =R.drawable.assam_talks;
        channelItem.add(item17);

        ChannelItem item18= new ChannelItem();
        item18.name="Pratidin Times";
        item18.image =R.drawable.pratidintime;
        channelItem.add(item18);

        ChannelItem item19= new ChannelItem();
        item19.name="ABP Ganga";
        item19.image =R.drawable.abp_ganga;
        channelItem.add(item19);

        ChannelItem item20= new ChannelItem();
        item20.name="Hindi Khabar";
        item20.image =R.drawable.hindi_khabar;
        channelItem.add(item20);

        ChannelItem item21= new ChannelItem();
        item21.name="CNBC Awaz";
        item21.image =R.drawable.cnbc_awaz;
        channelItem.add(item21);

        ChannelItem item22= new ChannelItem();
        item22.name="CNBC TV18";
        item22.image =R.drawable.cnbc_tv18;
        channelItem.add(item22);

        ChannelItem item23= new ChannelItem();
        item23.name="ET Now";
        item23.image =R.drawable.et_now;
        channelItem.add(item23);


        ChannelItem item24= new ChannelItem();
        item24.name="Zee Business";
        item24.image =R.drawable.zee_business;
        channelItem.add(item24);

        ChannelItem item25= new ChannelItem();
        item25.name="5AAB Tv";
        item25.image =R.drawable.aab5tv;
        channelItem.add(item25);


        ChannelItem item26= new ChannelItem();
        item26.name="Punjab TV";
        item26.image =R.drawable.punjubtv;
        channelItem.add(item26);

        ChannelItem item27= new ChannelItem();
        item27.name="ABP Ananda";
        item27.image =R.drawable.abp_ananda;
        channelItem.add(item27);


        ChannelItem item28= new ChannelItem();
        item28.name="Zee 24 Ghonta";
        item28.image =R.drawable.zee_24ghonta;
        channelItem.add(item28);


        ChannelItem item29= new ChannelItem();
        item29.name="News Bangla";
        item29.image =R.drawable.news_bangla;
        channelItem.add(item29);


        ChannelItem item30= new ChannelItem();
        item30.name="DD Kashmir";
        item30.image =R.drawable.ddkashmir;
        channelItem.add(item30);


        ChannelItem item31= new ChannelItem();
        item31.name="Sahara Bihar";
        item31.image =R.drawable.sahara_bihar;
        channelItem.add(item31);


        ChannelItem item32= new ChannelItem();
        item32.name="Somoy Rajasthan";
        item32.image =R.drawable.somay_rajasthan;
        channelItem.add(item32);


        ChannelItem item33= new ChannelItem();
        item33.name="TV9 Telegu";
        item33.image =R.drawable.tv9;
        channelItem.add(item33);

        ChannelItem item34= new ChannelItem();
        item34.name="Asianet Tamil";
        item34.image =R.drawable.asinet_tamil;
        channelItem.add(item34);

        ChannelItem item35= new ChannelItem();
        item35.name="Prajaa TV";
        item35.image =R.drawable.parajatv;
        channelItem.add(item35);


        ChannelItem item36= new ChannelItem();
        item36.name="Tamil Vision HD";
        item36.image =R.drawable.tamil_vision;
        channelItem.add(item36);

        ChannelAdapter adapter = new ChannelAdapter(this,channelItem);
        recyclerView.setAdapter(adapter);
        // Turns off nested scrolling for the list, so it does not send nested scroll events to a
        // scrolling parent.
        ViewCompat.setNestedScrollingEnabled(recyclerView,false);


    }

    @Override
    public void onDestroy() {
        // Release frees the player's resources and must come before super.onDestroy. After this
        // call the player field must not be used again.
        this.player.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Only stops output; the player stays prepared and keeps its source, so onResume can
        // continue without rebuilding anything.
        this.player.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        // onResume also runs right after onCreate, so this seek happens on the first start too.
        // For a live HLS window the default position is near the live edge, so returning to the
        // screen continues from current content rather than the spot where it paused.
        this.player.seekToDefaultPosition();
        this.player.setPlayWhenReady(true);
        super.onResume();
    }
}
