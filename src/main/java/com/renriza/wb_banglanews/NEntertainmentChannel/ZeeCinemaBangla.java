/*
 * Full-screen screen that streams one fixed HLS address with ExoPlayer and lists other channels
 * under the player. onCreate builds a DefaultTrackSelector, feeds it to the player builder, wraps
 * streamUrl in an HlsMediaSource, prepares it and starts playback. It then wires the overlay
 * buttons to the shared player field: back, a speed dialog, 10-second seeks, play and pause,
 * fullscreen and track selection. A single-column RecyclerView is filled with fixed ChannelItem
 * entries through ChannelAdapter. onPause stops playback, onResume seeks to the default position
 * and plays, and onDestroy releases the player.
 */
package com.renriza.wb_banglanews.NEntertainmentChannel;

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
import app.ui.click.ClickDispatcher2;
import helper.TrackSelectionDialog;
import model.ChannelItem;
import util.ListUtils;

import com.renriza.wb_banglanews.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import androidx.core.view.ViewCompat;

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

import java.util.ArrayList;
import java.util.List;

/**
 * All views and the player are created in onCreate, so the lifecycle methods below rely on
 * onCreate having run first.
 */
public class ZeeCinemaBangla extends AppCompatActivity {
    /**
     * Created before the player and handed into the builder setup, then reused by the track
     * selection dialog, so both work on the same selection state.
     */
    public DefaultTrackSelector trackSelector;
    /**
     * True while a track selection dialog is on screen; it is set just before the dialog is shown
     * and cleared by its dismiss callback.
     */
    public boolean castInProgress;
    public PlayerView playerView;
    public ExoPlayer player;
    /**
     * The only media this screen plays; it is read once in onCreate to build the HLS source, so
     * changing it later does not affect the running player.
     */
    public String streamUrl = "https://stream1.livebox.co.in/kbcreationhls/live.m3u8";
    public boolean playbackStarted = false;
    /**
     * Labels for the speed dialog; the click handler maps each position, 0 to 4, to a fixed speed,
     * so reordering or adding labels needs the same change there.
     */
    public String[] speedLabels = {"0.25x", "0.5x", "Normal", "1.5x", "2x"};
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout supplies the PlayerView and the RecyclerView that are looked up below.
        setContentView(R.layout.exo_player_entertainment);
        ActionBar ab = getSupportActionBar();
        assert ab != null;
        // Hides the action bar and, through FLAG_FULLSCREEN, the status bar, so the video gets the
        // whole screen.
        ab.hide();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The selector has to exist before the builder setup below, which receives it.
        trackSelector = new DefaultTrackSelector(ZeeCinemaBangla.this);

        // Looked up before the data source factory call, which takes the PlayerView as an
        // argument.
        playerView = findViewById(R.id.ExoplayerView);

        // Create the player
        r_2.b_2 builder = new r_2.b_2(this);
        builder.e = ListUtils.supplierOf(!builder.q, trackSelector, 0);
        // Assertions.checkState throws IllegalStateException when its argument is false, so this
        // check must run before the flag is set on the next line; swapping the two would make
        // every launch fail.
        com.google.android.exoplayer2.util.Assertions.checkState(!builder.q);
        builder.q = true;
        // The player is kept in a field because every click handler and lifecycle method below
        // acts on it.
        player = new s1_2(builder);
      DefaultHttpDataSource.Factory dataSourceFactory = android.support.v4.media.a_2.s(playerView, player);
        // The HLS factory wraps the data source factory and builds the source from streamUrl; the
        // source has to be set before prepare() so the player has something to load.
        HlsMediaSource mediaSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(streamUrl));
// Prepare the player with the source.
        player.setMediaSource(mediaSource);

        player.prepare();
        // With playWhenReady true, playback starts by itself once enough of the stream has
        // buffered.
        player.setPlayWhenReady(true);
        // These controls are found inside the PlayerView's own layout rather than the activity's,
        // so they sit in the player's control overlay.
        ImageView fwd = playerView.findViewById(R.id.fwd);
        ImageView rev = playerView.findViewById(R.id.rew);
        ImageView btnCast = playerView.findViewById(R.id.exo_track_selection_view);
        ImageView btnSpeed = playerView.findViewById(R.id.exo_playback_speed);
        TextView  speedStatus = playerView.findViewById(R.id.speed);
        ImageView btnBack = playerView.findViewById(R.id.BtnBack);
        TextView  tvTitle = playerView.findViewById(R.id.Title);
        // The heading is taken from the "Title" string extra of the intent that opened this
        // screen.
        tvTitle.setText(getIntent().getStringExtra("Title").toString());
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts like the system back key, which leaves the screen and so runs onPause and
                // later onDestroy.
                onBackPressed();
            }
        });
        btnSpeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each tap; choosing an item closes it and runs the
                // handler below.
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ZeeCinemaBangla.this);
                alertDialogBuilder.setTitle("Playback Speed");
                alertDialogBuilder.setItems(speedLabels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the index of the tapped label: tapping "1.5x" gives 3, so the
                        // label reads "1.5X" and the player runs at 1.5f. The second
                        // PlaybackParameters argument keeps pitch at 1, so only the speed changes.
                        if (which==0){
                            speedStatus.setVisibility(View.VISIBLE);
                            speedStatus.setText("0.25X");
                            PlaybackParameters param = new PlaybackParameters(0.25f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        if (which==1){
                            speedStatus.setVisibility(View.VISIBLE);
                            speedStatus.setText("0.5X");
                            PlaybackParameters param = new PlaybackParameters(0.5f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        if (which ==2){
                            // Normal speed hides the speed label rather than showing a 1X value;
                            // each other choice makes it visible again.
                            speedStatus.setVisibility(View.GONE);
                            PlaybackParameters param = new PlaybackParameters(1f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        if (which==3){
                            speedStatus.setVisibility(View.VISIBLE);
                            speedStatus.setText("1.5X");
                            PlaybackParameters param = new PlaybackParameters(1.5f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        if (which==4){
                            speedStatus.setVisibility(View.VISIBLE);
                            speedStatus.setText("2X");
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
            public void onClick(View v) {
                // Positions are in milliseconds, so this skips 10 seconds ahead: 30000 becomes
                // 40000.
                long fv = player.getCurrentPosition();
                player.seekTo(fv+10000);
            }
        });
        rev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeps the rewind from going below the start: at 4000 ms, 4000 - 10000 is -6000,
                // so it seeks to 0; at 25000 ms it seeks to 15000.
                if ((player.getCurrentPosition()-10000)<0){
                    player.seekTo(0);
                }
                else {
                    long rv = player.getCurrentPosition();
                    player.seekTo(rv - 10000);
                }
            }
        });

        ImageView BtnFull = playerView.findViewById(R.id.fullscreen);
        // Unlike the other buttons, fullscreen is handled by ClickDispatcher2, which gets this
        // activity and the value 8.
        BtnFull.setOnClickListener(new ClickDispatcher2(this, 8));

        ((View) findViewById(R.id.exo_play)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only playWhenReady is toggled, so play continues from the current position,
                // whereas onResume seeks first.
                player.setPlayWhenReady(true);
            }
        });
        ((View) findViewById(R.id.exo_pause)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player.setPlayWhenReady(false);
            }
        });


        player.addListener(new i1_2.d_2() {
                     @Override
                     public void j0(i1_2 player, i1_2.c_2 events) {

                     }

                     @Override
                     public void h(boolean isLoading) {

                     }

                     @Override
                     public void B(int playbackState) {

                     }

                     @Override
                     public void y(boolean playWhenReady, int playbackState) {

                     }

                     @Override
                     public void m0(int repeatMode, boolean shuffleModeEnabled) {

                     }

                     @Override
                     public void z(boolean playWhenReady) {

                     }

                     @Override
                     public void D(f1_2 error) {

                     }

                     @Override
                     public void M(f1_2 error) {

                     }

                     @Override
                     public void K() {

                     }

                     @Override
                     public void l0(MediaItem mediaItem, int reason) {

                     }

                     @Override
                     public void t(o2.a_2 metadata) {

                     }

                     @Override
                     public void j(List cues) {

                     }

                     @Override
                     public void p(w3.r_2 cueGroup) {

                     }

                     @Override
                     public void X(o_2 mediaMetadata) {

                     }

                     @Override
                     public void c0(int width, int height) {

                     }

                     @Override
                     public void x(int audioSessionId) {

                     }

                     @Override
                     public void n0(boolean skipSilenceEnabled) {

                     }

                     @Override
                     public void Z(boolean audioVolume) {

                     }

                     @Override
                     public void Q(y1_2 videoSize) {

                     }

                     @Override
                     public void O(PlaybackParameters playbackParameters) {

                     }

                     @Override
                     public void S(int enabled) {

                     }

                     @Override
                     public void I(int error) {

                     }

                     @Override
                     public void G(v0_2 timeline) {

                     }

                     @Override
                     public void R(i1_2.b_2 commands) {

                     }

                     @Override
                     public void T(boolean playbackSuppressionReason, int discontinuityReason) {

                     }

                     @Override
                     public void E(i1_2.e_2 oldPosition, i1_2.e_2 newPosition, int metadata) {

                     }

                     @Override
                     public void L() {

                     }

                     @Override
                     public void g0(q0 trackGroups, s3.i_2 trackSelections) {

                     }

                     @Override
                     public void J(boolean isPlaying) {

                     }

                     @Override
                     public void U(x1_2 timeline, int discontinuityReason) {

                     }
                 });


        playerView.setControllerVisibilityListener(new com.google.android.exoplayer2.ui.PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {

            }


        });
        // Opens the track selector dialog; the flag blocks a second one until it is dismissed
        btnCast.setOnClickListener(v -> {
            // When hasContent returns false the tap does nothing and the flag stays false, so a
            // later tap can try again.
            if (!castInProgress) {
                if(TrackSelectionDialog.hasContent(trackSelector)){
                    castInProgress = true;
                    // The dismiss callback is the only place the flag is cleared; the dialog is
                    // added to the support fragment manager with no tag.
                    TrackSelectionDialog.create(trackSelector, dismissed -> castInProgress = false).show(getSupportFragmentManager(), null);
                }
            }
        });
        RecyclerView recyclerView = findViewById(R.id.recyclerView_EntertainmentTv);

        // A span count of 1 turns the grid into a single-column list.
        recyclerView.setLayoutManager(new GridLayoutManager(ZeeCinemaBangla .this, 1));
        // Nineteen entries are added one by one, each with a title and a drawable resource.
        ArrayList<ChannelItem> channelList = new ArrayList<>();

        ChannelItem item1 = new ChannelItem();
        item1.setTitle("BFLX Movies");
        item1.setImageRes(R.drawable.bflex_movies);
        channelList.add(item1);

        ChannelItem item2 = new ChannelItem();
        item2.setTitle("B4U Movies");
        item2.setImageRes(R.drawable.b4u_movies);
        channelList.add(item2);

        ChannelItem item3 = new ChannelItem();
        item3.setTitle("Box Cinema");
        item3.setImageRes(R.drawable.box_cinema);
        channelList.add(item3);

        ChannelItem item4 = new ChannelItem();
        item4.setTitle("Movie Plus");
        item4.setImageRes(R.drawable.movie_plus);
        channelList.add(item4);

        ChannelItem item5 = new ChannelItem();
        item5.setTitle("Wao Cinema");
        item5.setImageRes(R.drawable.wao_cinema);
        channelList.add(item5);

        ChannelItem item6 = new ChannelItem();
        item6.setTitle("Rasi TV");
        item6.setImageRes(R.drawable.rasi_tv);
        channelList.add(item6);

        ChannelItem item7 = new ChannelItem();
        item7.setTitle("MH1 Movies");
        item7.setImageRes(R.drawable.mh1_tv);
        channelList.add(item7);

        ChannelItem item8 = new ChannelItem();
        item8.setTitle("Kalaignar Cinema");
        item8.setImageRes(R.drawable.kalangir_tamil);
        channelList.add(item8);

        ChannelItem item9 = new ChannelItem();
        item9.setTitle("Dhamal TV");
        item9.setImageRes(R.drawable.dhamaltv);
        channelList.add(item9);

        ChannelItem item10 = new ChannelItem();
        item10.setTitle("Dabang Cinema");
        item10.setImageRes(R.drawable.dabangtv);
        channelList.add(item10);

        ChannelItem item11 = new ChannelItem();
        item11.setTitle("DD National");
        item11.setImageRes(R.drawable.dd_national);
        channelList.add(item11);

        ChannelItem item12 = new ChannelItem();
        item12.setTitle("9XM Music");
        item12.setImageRes(R.drawable.x9m);
        channelList.add(item12);

        ChannelItem item13 = new ChannelItem();
        item13.setTitle("7s Music");
        item13.setImageRes(R.drawable.s7music);
        channelList.add(item13);

        ChannelItem item14 = new ChannelItem();
        item14.setTitle("9X Jalwa");
        item14.setImageRes(R.drawable.x9jalwa);
        channelList.add(item14);

        ChannelItem item15 = new ChannelItem();
        item15.setTitle("Zoom Music");
        item15.setImageRes(R.drawable.zoom_tv);
        channelList.add(item15);

        ChannelItem item16 = new ChannelItem();
        item16.setTitle("Music India");
        item16.setImageRes(R.drawable.musicindia);
        channelList.add(item16);

        ChannelItem item18 = new ChannelItem();
        item18.setTitle("Sangeet Bangla");
        item18.setImageRes(R.drawable.sangeet_bangla);
        channelList.add(item18);

        ChannelItem item19 = new ChannelItem();
        item19.setTitle("Zee Bangla");
        item19.setImageRes(R.drawable.zeebanglacinema);
        channelList.add(item19);

        ChannelItem item20 = new ChannelItem();
        item20.setTitle("Jonak TV");
        item20.setImageRes(R.drawable.jonak);
        channelList.add(item20);


        // The adapter receives this activity as its context together with the list built above.
        ChannelAdapter adapter = new ChannelAdapter(ZeeCinemaBangla.this, channelList);
        recyclerView.setAdapter(adapter);
        // The list no longer takes part in nested scrolling, so it does not pass scroll events to
        // scrolling parents.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);
    }

    @Override
    public void onDestroy() {
        // Frees the player's resources before the activity is torn down; the player cannot be used
        // after this.
        player.release();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Runs after onCreate on first start as well as on each return to the screen; it jumps to
        // the default position instead of resuming where playback stopped, then plays.
        player.seekToDefaultPosition();
        player.setPlayWhenReady(true);
        super.onResume();
    }

    @Override
    public void onPause() {
        // Stops playback while the screen is not in the foreground; onResume starts it again.
        player.setPlayWhenReady(false);
        super.onPause();
    }

}
