/*
 * Full-screen live-stream player screen. onCreate builds one ExoPlayer around a shared
 * DefaultTrackSelector, gives it an HLS source for streamUrl and starts playback. It then wires
 * the controller's buttons to that same player: back, play, pause, 10-second seeks, a speed
 * picker, a track picker and fullscreen. Below the player, a RecyclerView shows a fixed list of
 * channel names and logos through ChannelAdapter. The player field is shared by every click
 * handler and by the lifecycle methods: onPause stops playback, onResume jumps to the default
 * position and resumes, and onDestroy releases the player, so nothing may use it after onDestroy.
 */
package com.renriza.wb_banglanews.NewsChannelLive;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renriza.wb_banglanews.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;

import app.ui.click.ClickDispatcher2;

import app.channel.ChannelAdapter;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.List;

import app.ui.click.DismissFlagResetterE;
import helper.TrackSelectionDialog;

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

import util.ListUtils;

import model.ChannelItem;

public class ZeeNews extends AppCompatActivity {

    /**
     * Created in onCreate and passed both to the player builder and to TrackSelectionDialog, so
     * track choices made in the dialog act on the stream that is playing.
     */
    public DefaultTrackSelector trackSelector;
    /**
     * Guards the track dialog. While it is true, taps on the selection button open nothing. It
     * starts false and is set to true just before the dialog is shown.
     */
    public boolean loading;
    public boolean started = false;
    /**
     * The single player instance shared by the click handlers and by onPause, onResume and
     * onDestroy; it is assigned in onCreate, so the lifecycle methods rely on onCreate having run.
     */
    public ExoPlayer player;
    public PlayerView playerView;
    /**
     * The dialog reports the tapped item's index, and the if-chain in the speed handler maps each
     * index to a speed: 0 to 0.25f, 1 to 0.5f, 2 to 1f, 3 to 1.5f and 4 to 2f. Reordering this
     * array without changing those branches would pair the wrong label with the wrong speed.
     */
    public String[] speedLabels = new String[]{"0.25x", "0.5x", "Normal", "1.5x", "2x"};


    /**
     * HLS stream address, read once in onCreate through MediaItem.fromUri; changing it after
     * onCreate does not change the source that is already set.
     */
    public String streamUrl="http://stream.example:8080/USERNAME/PASSWORD/89625";


    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before any findViewById below, or every lookup returns null.
        setContentView(R.layout.exo_player_india_news);
        ActionBar supportActionBar = getSupportActionBar();
        // getClass() dereferences the action bar, so a theme with no action bar fails here with a
        // NullPointerException before hide() is reached.
        supportActionBar.getClass();
        supportActionBar.hide();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);


        // Must exist before the builder line below, which receives it.
        trackSelector=new DefaultTrackSelector(ZeeNews.this);
        r_2.b_2 builder = new r_2.b_2(ZeeNews.this);
        builder.e = ListUtils.checkedSupplier(!builder.q, trackSelector, 0);
        // checkState throws IllegalStateException when q is already true. Setting q to true right
        // after means the builder can pass this check only once.
        com.google.android.exoplayer2.util.Assertions.checkState(!builder.q);
        builder.q = true;
        player = new s1_2(builder);


        playerView = findViewById(R.id.ExoplayerView);
        // The factory returned by this call is handed to HlsMediaSource.Factory, so the URI is
        // read as an HLS playlist.
        DefaultHttpDataSource.Factory dataSourceFactory = android.support.v4.media.a_2.s(playerView, player);
        HlsMediaSource mediaSource = (HlsMediaSource) new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(streamUrl));
        player.setMediaSource(mediaSource);
        // prepare starts loading the playlist, and setPlayWhenReady(true) lets playback begin as
        // soon as enough is buffered.
        player.prepare();
        player.setPlayWhenReady(true);

        // These widgets are looked up inside playerView, so their ids must exist in its controller
        // layout. A missing id gives null, and the setOnClickListener calls below then throw.
        ImageView fwd = playerView.findViewById(R.id.fwd);
        ImageView rew = playerView.findViewById(R.id.rew);
        ImageView selection=playerView.findViewById(R.id.exo_track_selection_view);
        ImageView speed=playerView.findViewById(R.id.exo_playback_speed);
        TextView speedOption=playerView.findViewById(R.id.speed);
        ImageView back=playerView.findViewById(R.id.BtnBack);
        TextView title=playerView.findViewById(R.id.Title);
        // Precondition: the launching intent must carry a "Title" string extra, since toString()
        // on a missing extra throws a NullPointerException.
        title.setText(getIntent().getStringExtra("Title").toString());


        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        speed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh dialog is built on every tap, and the chosen speed stays in effect until
                // another choice is made.
                androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(ZeeNews.this);
                alertDialogBuilder.setTitle("Playback Speed");
                alertDialogBuilder.setItems(speedLabels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // Worked case: tapping "1.5x" gives which = 3, which sets a speed of 1.5f,
                        // shows the label and sets its text to "1.5X". Pitch stays 1f in every
                        // branch, so only the tempo changes.
                        if (which == 0) {
                            speedOption.setVisibility(View.VISIBLE);
                            speedOption.setText("0.25X");
                            PlaybackParameters param = new PlaybackParameters(0.25f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        if (which == 1) {
                            speedOption.setVisibility(View.VISIBLE);
                            speedOption.setText("0.5X");
                            PlaybackParameters param = new PlaybackParameters(0.50f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        if (which == 2) {
                            // "Normal" hides the speed label instead of showing text, so a visible
                            // label always means a speed other than 1x.
                            speedOption.setVisibility(View.GONE);
                            PlaybackParameters param = new PlaybackParameters(1f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        if (which == 3) {
                            speedOption.setVisibility(View.VISIBLE);
                            speedOption.setText("1.5X");
                            PlaybackParameters param = new PlaybackParameters(1.50f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        if (which == 4) {
                            speedOption.setVisibility(View.VISIBLE);
                            speedOption.setText("2X");
                            PlaybackParameters param = new PlaybackParameters(2f, 1f);
                            player.setPlaybackParameters(param);
                        }

                    }
                });
                alertDialogBuilder.show();
            }
        });

        fwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Player basePlayer = player;
                // Jumps 10 000 ms ahead; for example, at 42 000 ms the player seeks to 52 000 ms.
                long position = basePlayer.getCurrentPosition() + 10000L;
                basePlayer.seekTo(position);
            }

        });
        rew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clamps at the start. At 7 000 ms, 7 000 − 10 000 = −3 000 is below zero, so the
                // player seeks to 0. At 25 000 ms it seeks to 15 000.
                if (player.getCurrentPosition() - 10000L < 0L) {
                    player.seekTo(0L);
                } else {
                    Player basePlayer = player;
                    long position = basePlayer.getCurrentPosition() - 10000L;
                    basePlayer.seekTo(position);
                }
            }
        });

        ImageView fullScreen=playerView.findViewById(R.id.fullscreen);
        // The fullscreen tap is handed to ClickDispatcher2, built with this activity and the value
        // 24.
        fullScreen.setOnClickListener(new ClickDispatcher2(ZeeNews.this, 24));


        // These two ids are looked up in the whole activity layout, unlike the controller buttons
        // above. They only toggle play-when-ready and never re-prepare the player.
        findViewById(R.id.exo_play).setOnClickListener(v -> {
            player.setPlayWhenReady(true);
        });

        findViewById(R.id.exo_pause).setOnClickListener(v -> {
            player.setPlayWhenReady(false);
        });
        // Every callback in this listener has an empty body, so registering it changes no
        // behaviour.
        player.addListener(new i1_2.d_2() {
            @Override
            public void B(int i) {

            }

            @Override
            public void D(f1_2 playbackException) {

            }

            @Override
            public void E(i1_2.e_2 positionInfo, i1_2.e_2 positionInfo1, int i) {

            }

            @Override
            public void G(v0_2 timeline) {

            }

            @Override
            public void I(int i) {

            }

            @Override
            public void J(boolean b) {

            }

            @Override
            public void K() {

            }

            @Override
            public void L() {

            }

            @Override
            public void M(f1_2 playbackException) {

            }

            @Override
            public void O(PlaybackParameters playbackParameters) {

            }

            @Override
            public void Q(y1_2 videoSize) {

            }

            @Override
            public void R(i1_2.b_2 commands) {

            }

            @Override
            public void S(int i) {

            }

            @Override
            public void T(boolean b, int i) {

            }

            @Override
            public void U(x1_2 timeline, int i) {

            }

            @Override
            public void X(o_2 mediaMetadata) {

            }

            @Override
            public void Z(boolean b) {

            }

            @Override
            public void c0(int i, int i1) {

            }

            @Override
            public void g0(q0 trackGroupArray, s3.i_2 trackSelectionArray) {

            }

            @Override
            public void h(boolean b) {

            }

            @Override
            public void j(List list) {

            }

            @Override
            public void j0(i1_2 player, i1_2.c_2 events) {

            }

            @Override
            public void l0(MediaItem mediaItem, int i) {

            }

            @Override
            public void m0(int i, boolean b) {

            }

            @Override
            public void n0(boolean b) {

            }

            @Override
            public void p(w3.r_2 cueGroup) {

            }

            @Override
            public void t(o2.a_2 metadata) {

            }

            @Override
            public void x(int i) {

            }

            @Override
            public void y(boolean b, int i) {

            }

            @Override
            public void z(boolean b) {

            }
        });

        //listener for player controller
        playerView.setControllerVisibilityListener(new com.google.android.exoplayer2.ui.PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {

            }

        });

        selection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both conditions must hold: no dialog is already flagged as open, and
                // TrackSelectionDialog.canShow accepts the current trackSelector. Otherwise the
                // tap does nothing.
                if (!loading && TrackSelectionDialog.canShow(trackSelector)) {
                    loading = true;
                    // The dialog receives the shared trackSelector and a DismissFlagResetterE
                    // built with this activity and 19. It is shown through the activity's fragment
                    // manager with no tag.
                    TrackSelectionDialog.create(trackSelector, new DismissFlagResetterE(ZeeNews.this, 19)).show(
                            ZeeNews.this.getSupportFragmentManager(),
                            null
                    );
                }

            }
        });

        RecyclerView recyclerView = findViewById(R.id.recyclerView_NewsChannelTv);
        // A grid with one column lays the channels out as a single vertical list.
        int numberOfColumns = 1;
        recyclerView.setLayoutManager(new GridLayoutManager(this, numberOfColumns));
        ArrayList<ChannelItem> itemList = new ArrayList<>();
        // Channel entries are built in order. After each one is filled, addAndCreate is called and
        // its return value is reassigned to item1, which then receives the next name and drawable.
        ChannelItem item1 = new ChannelItem();
        item1.name = "ABP News";
        item1.image = R.drawable.abp_news;
        item1 = ListUtils.addAndCreate(itemList, item1);
        item1.name = "NEWS 24";
        item1.image = R.drawable.news24;
        item1 = ListUtils.addAndCreate(itemList, item1);
        item1.name = "Zee News";
        item1.image = R.drawable.zee_news;
        item1 = ListUtils.addAndCreate(itemList, item1);
        item1.name = "Aaj Tak";
        item1.image = R.drawable.ajjtak;
        item1 = ListUtils.addAndCreate(itemList, item1);
        item1.name = "R Bharat";
        item1.image = R.drawable.ic_rtv;
        item1 = ListUtils.addAndCreate(itemList, item1);
        item1.name = "ABP Marathi";
        item1.image = R.drawable.abp_majha;
        item1 = ListUtils.addAndCreate(itemList, item1);
        item1.name = "INDIA TV";
        item1.image = R.drawable.india_tv;
        item1 = ListUtils.addAndCreate(itemList, item1);
        item1.name = "NDTV Live";
        item1.image = R.drawable.ndtv;
        item1 = ListUtils.addAndCreate(itemList, item1);
        item1.name = "NDTV 24X7";
        item1.image = R.drawable.ndtv_24;
        item1 = ListUtils.addAndCreate(itemList, item1);
        item1.name = "India News";
        item1.image = R.drawable.india_news;
        item1 = ListUtils.addAndCreate(itemList, item1);
        item1.name = "Times Now HD";
        item1.image = R.drawable.times_now;
        item1 = ListUtils.addAndCreate(itemList, item1);
        item1.name = "News Nation";
        item1.image = R.drawable.news_nation;
        item1 = ListUtils.addAndCreate(itemList, item1);
        item1.name = "1st India";
        item1.image = R.drawable.s1t_india;
        item1 = ListUtils.addAndCreate(itemList, item1);
        item1.name = "TV9 Bharat";
        item1.image = R.drawable.tv9barat;
        item1 = ListUtils.addAndCreate(itemList, item1);
        item1.name = "NewsX";
        item1.image = R.drawable.news_x;
        item1 = ListUtils.addAndCreate(itemList, item1);
        item1.name = "Lok Sabha";
        item1.image = R.drawable.lok_sava;
        item1 = ListUtils.addAndCreate(itemList, item1);
        item1.name = "Assam Talks";
        item1.image = R.drawable.assam_talks;
        item1 = ListUtils.addAndCreate(itemList, item1);
        item1.name = "Pratidin Times";
        item1.image = R.drawable.pratidintime;
        item1 = ListUtils.addAndCreate(itemList, item1);
        item1.name = "ABP Ganga";
        item1.image = R.drawable.abp_ganga;
        item1 = ListUtils.addAndCreate(itemList, item1);
        item1.name = "Hindi Khabar";
        item1.image = R.drawable.hindi_khabar;
        item1 = ListUtils.addAndCreate(itemList, item1);
        item1.name = "CNBC Awaz";
        item1.image = R.drawable.cnbc_awaz;
        item1 = ListUtils.addAndCreate(itemList, item1);
        item1.name = "CNBC TV18";
        item1.image = R.drawable.cnbc_tv18;
        item1 = ListUtils.addAndCreate(itemList, item1);
        item1.name = "ET Now";
        item1.image = R.drawable.et_now;
        item1 = ListUtils.addAndCreate(itemList, item1);
        item1.name = "Zee Business";
        item1.image = R.drawable.zee_business;
        item1 = ListUtils.addAndCreate(itemList, item1);
        item1.name = "5AAB Tv";
        item1.image = R.drawable.aab5tv;
        item1 = ListUtils.addAndCreate(itemList, item1);
        item1.name = "Punjab TV";
        item1.image = R.drawable.punjubtv;
        item1 = ListUtils.addAndCreate(itemList, item1);
        item1.name = "ABP Ananda";
        item1.image = R.drawable.abp_ananda;
        item1 = ListUtils.addAndCreate(itemList, item1);
        item1.name = "Zee 24 Ghonta";
        item1.image = R.drawable.zee_24ghonta;
        item1 = ListUtils.addAndCreate(itemList, item1);
        item1.name = "News Bangla";
        item1.image = R.drawable.news_bangla;
        item1 = ListUtils.addAndCreate(itemList, item1);
        item1.name = "DD Kashmir";
        item1.image = R.drawable.ddkashmir;
        item1 = ListUtils.addAndCreate(itemList, item1);
        item1.name = "Sahara Bihar";
        item1.image = R.drawable.sahara_bihar;
        item1 = ListUtils.addAndCreate(itemList, item1);
        item1.name = "Somoy Rajasthan";
        item1.image = R.drawable.somay_rajasthan;
        item1 = ListUtils.addAndCreate(itemList, item1);
        item1.name = "TV9 Telegu";
        item1.image = R.drawable.tv9;
        item1 = ListUtils.addAndCreate(itemList, item1);
        item1.name = "Asianet Tamil";
        item1.image = R.drawable.asinet_tamil;
        item1 = ListUtils.addAndCreate(itemList, item1);
        item1.name = "Prajaa TV";
        item1.image = R.drawable.parajatv;
        item1 = ListUtils.addAndCreate(itemList, item1);
        item1.name = "Tamil Vision HD";
        item1.image = R.drawable.tamil_vision;
        // The last entry is appended with itemList.add directly, not through addAndCreate.
        itemList.add(item1);
        // The adapter receives this activity and the finished list, so the list's order is the
        // order shown on screen.
        ChannelAdapter newsChannelAdapter = new ChannelAdapter(this, itemList);
        recyclerView.setAdapter(newsChannelAdapter);
        // Nested scrolling is turned off, so the list does not take part in nested scroll with an
        // enclosing scrolling parent.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);

    }

    @Override
    public void onDestroy() {
        // The player is released before the superclass teardown, and no other method may use it
        // after this.
        player.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Only play-when-ready is cleared, so the buffered source stays prepared for onResume.
        player.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        // onResume also runs right after onCreate. Each resume returns to the default position
        // instead of where playback paused; for a live HLS window that default is near the live
        // edge.
        player.seekToDefaultPosition();
        player.setPlayWhenReady(true);
        super.onResume();
    }


}
