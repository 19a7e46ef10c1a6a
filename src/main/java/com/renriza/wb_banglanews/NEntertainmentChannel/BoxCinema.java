/*
 * Plays one live HLS stream full-screen with a scrollable channel list below it. onCreate builds a
 * player around a DefaultTrackSelector, gives it an HlsMediaSource for streamUrl and starts
 * playback. It then wires custom controls found inside the player view: back, 10-second seeks, a
 * speed picker, play and pause, and a track picker guarded by trackDialogShown. The player field
 * is shared by every handler and lifecycle method. onPause stops playback, onResume jumps to the
 * default position and plays again, and onDestroy releases the player, after which no handler may
 * touch it. The channel list is a fixed list of 19 entries handed to ChannelAdapter.
 */
package com.renriza.wb_banglanews.NEntertainmentChannel;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.channel.ChannelAdapter;
import app.ui.click.ClickDispatcher;

import com.renriza.wb_banglanews.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import helper.TrackSelectionDialog;

import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.List;

import model.ChannelItem;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import s3.i_2;

import util.ListUtils;

import w1.f1_2;
import w1.i1_2;
import w1.o_2;
import w1.r_2;
import w1.s1_2;
import w1.v0_2;
import w1.x1_2;
import w1.y1_2;

import y2.q0;

public class BoxCinema extends AppCompatActivity {

    /**
     * The view that hosts the video and its controller overlay; the seek, speed, track, title and
     * back controls below are looked up inside it.
     */
    public PlayerView playerView;
    public ExoPlayer player;
    /**
     * Kept as a field so the track button can pass TrackSelectionDialog the same selector instance
     * that was handed to the player builder.
     */
    public DefaultTrackSelector trackSelector;
    /**
     * True while a track dialog is open. It is set before show and cleared by the dialog's dismiss
     * callback, so rapid repeated taps on the track button open at most one dialog.
     */
    public boolean trackDialogShown;
    /**
     * HLS playlist address, read once in onCreate when the media source is built; assigning a new
     * value later does not switch the stream that is already loaded.
     */
    public String streamUrl =
            "https://m-c01-j2apps.s.llnwi.net/hls/6523.BOXCinema.in.m3u8";
    public boolean isLoaded =false;

    /**
     * Labels for the speed dialog, and their order is the contract with the which index in its
     * handler: 0 maps to 0.25f, 2 to 1f and 4 to 2f. Reordering or adding labels needs the
     * matching branch change there.
     */
    public String[] playbackSpeeds = {"0.25x", "0.5x", "Normal", "1.5x", "2x"};

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exo_player_entertainment);
        ActionBar ab = getSupportActionBar();
        // Hides the app bar, and the next line hides the status bar, so the video gets the whole
        // screen.
        ab.hide();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Created before the builder because the builder setup two lines down takes this instance.
        trackSelector = new DefaultTrackSelector(this);
        // player built around the track selector created above
        r_2.b_2 builder = new r_2.b_2(this);
        builder.e = ListUtils.selectorSupplier(!builder.q, trackSelector, 0);
        com.google.android.exoplayer2.util.Assertions.checkState(!builder.q);
        builder.q = true;
        player = new s1_2(builder);
        playerView = findViewById(R.id.ExoplayerView);
        DefaultHttpDataSource.Factory dataSourceFactory =
                android.support.v4.media.a_2.s(playerView, player);
        // The HLS factory loads the playlist and its media segments through the data source
        // factory from the previous step; the media item only wraps streamUrl.
        HlsMediaSource mediaSource =
                new HlsMediaSource.Factory(dataSourceFactory).
                        createMediaSource(MediaItem.fromUri(streamUrl));
        // Order matters. The source is attached first and prepare starts loading it. With
        // playWhenReady true, playback begins as soon as enough is buffered, without the user
        // pressing play.
        player.setMediaSource(mediaSource);
        player.prepare();
        player.setPlayWhenReady(true);

        // All of these ids must exist inside the player view's own layout. A missing id makes
        // findViewById return null, and the setOnClickListener call on it below throws.
        ImageView forwardButton =playerView.findViewById(R.id.fwd);
        ImageView rewindButton =playerView.findViewById(R.id.rew);
        ImageView trackSelectionButton =playerView.findViewById(R.id.exo_track_selection_view);
        ImageView playbackSpeedButton =playerView.findViewById(R.id.exo_playback_speed);
        TextView speedText = playerView.findViewById(R.id.speed);

        ImageView espBackButton =playerView.findViewById(R.id.BtnBack);
        TextView tvTitleTextView =playerView.findViewById(R.id.Title);
        // The overlay title comes from the "Title" extra of the Intent that launched this
        // activity.
        String Title = getIntent().getStringExtra("Title").toString();
        tvTitleTextView.setText(Title);

        espBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the overlay back arrow through the same path as the system Back key.
                onBackPressed();
            }
        }); 
        playbackSpeedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each tap. A list dialog from setItems closes itself
                // after a pick, so the chosen speed applies at once.
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(BoxCinema.this);
                builder.setTitle("Playback Speed");
                builder.setItems(playbackSpeeds, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the index into playbackSpeeds. Each branch changes only the
                        // speed and keeps pitch at 1f. For example, which 3 sets
                        // PlaybackParameters(1.5f, 1f) and shows the label "1.5X". The indexes are
                        // distinct, so only one branch runs per pick.
                        if(which==0) {
                            speedText.setVisibility(View.VISIBLE);
                            speedText.setText("0.25X");
                            PlaybackParameters playbackParameters = new PlaybackParameters(0.25f, 1f);
                            player.setPlaybackParameters(playbackParameters);
                        }
                        if(which==1) {
                            speedText.setVisibility(View.VISIBLE);
                            speedText.setText("0.5X");
                            PlaybackParameters playbackParameters = new PlaybackParameters(0.5f, 1f);
                            player.setPlaybackParameters(playbackParameters);
                        }
                        if(which==2) {
                            // At normal speed the label is hidden instead of showing "1X", so the
                            // badge is visible only while speed differs from 1f.
                            speedText.setVisibility(View.GONE);
                            PlaybackParameters playbackParameters = new PlaybackParameters(1f, 1f);
                            player.setPlaybackParameters(playbackParameters);
                        }
                        if(which==3) {
                            speedText.setVisibility(View.VISIBLE);
                            speedText.setText("1.5X");
                            PlaybackParameters playbackParameters = new PlaybackParameters(1.5f, 1f);
                            player.setPlaybackParameters(playbackParameters);
                        }
                        if(which==4) {
                            speedText.setVisibility(View.VISIBLE);
                            speedText.setText("2X");
                            PlaybackParameters playbackParameters = new PlaybackParameters(2f, 1f);
                            player.setPlaybackParameters(playbackParameters);
                        }
                    }
                });
                builder.show();
            }
        });

        forwardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves 10000 ms ahead of the current position; at 25000 ms this seeks to 35000
                // ms.
                player.seekTo(player.getCurrentPosition()+10000);
            }
        });
        rewindButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clamps the 10-second rewind at zero. At 4000 ms the difference is -6000, so it
                // seeks to 0; at 25000 ms it seeks to 15000.
                if(player.getCurrentPosition()-10000<0){
                    player.seekTo(0);
                }else {
                    player.seekTo(player.getCurrentPosition()-10000);
                }
            }
        });

        ImageView fullscreen =playerView.findViewById(R.id.fullscreen);
        fullscreen.setOnClickListener(new ClickDispatcher(this,5));
        // The play and pause views are looked up on the whole activity layout, not on playerView.
        // Their handlers only flip playWhenReady, so the position and buffer are kept across a
        // pause.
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

        // Every override in this listener has an empty body, so player events currently trigger no
        // action here. Handling an event means filling in the matching method.
        player.addListener(new i1_2.d_2() {

            @Override
            public void l0(MediaItem mediaItem, int reason) {

            }

            @Override
            public void y(boolean playWhenReady, int playbackState) {

            }

            @Override
            public void m0(int playbackState, boolean playWhenReady) {

            }
            @Override
            public void h(boolean isPlaying) {

            }

            @Override
            public void T(boolean playWhenReady, int reason) {

            }

            @Override
            public void Z(boolean isLoading) {

            }

            @Override
            public void z(boolean shuffleModeEnabled) {

            }

            @Override
            public void S(int playbackState) {

            }

            @Override
            public void D(f1_2 error) {

            }

            @Override
            public void E(i1_2.e_2 oldPosition, i1_2.e_2 newPosition, int reason) {

            }

            @Override
            public void L() {

            }

            @Override
            public void j(List cues) {

            }

            @Override
            public void j0(i1_2 player, i1_2.c_2 events) {

            }

            @Override
            public void R(i1_2.b_2 availableCommands) {

            }

            @Override
            public void X(o_2 mediaMetadata) {

            }

            @Override
            public void K() {

            }

            @Override
            public void U(x1_2 timeline, int reason) {

            }

            @Override
            public void G(v0_2 timeline) {

            }

            @Override
            public void B(int playbackState) {

            }

            @Override
            public void J(boolean shuffleModeEnabled) {

            }

            @Override
            public void x(int repeatMode) {

            }

            @Override
            public void c0(int width, int height) {

            }

            @Override
            public void n0(boolean isPlaying) {

            }

            @Override
            public void M(f1_2 error) {

            }

            @Override
            public void g0(q0 trackGroups, i_2 trackSelections) {

            }

            @Override
            public void t(o2.a_2 metadata) {

            }

            @Override
            public void Q(y1_2 videoSize) {

            }

            @Override
            public void O(PlaybackParameters playbackParameters) {

            }

            @Override
            public void p(w3.r_2 cueGroup) {

            }

            @Override
            public void I(int repeatMode) {

            }
        });
        // The body is empty, so showing or hiding the controller has no side effect in this
        // activity.
        playerView.setControllerVisibilityListener(new com.google.android.exoplayer2.ui.PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {

            }
        });
        trackSelectionButton.setOnClickListener(view -> {
            // Ignores taps while a dialog from an earlier tap is still open.
            if (!trackDialogShown) {
                // If canShow returns false for the current selector, the tap does nothing and the
                // flag stays false.
                if (TrackSelectionDialog.canShow(trackSelector)) {
                    trackDialogShown = true;
                    // The callback runs when the dialog is dismissed; it clears the flag so the
                    // button works again.
                    TrackSelectionDialog.create(trackSelector, dialog -> trackDialogShown = false)
                            .show(getSupportFragmentManager(), null);

                }
            }
        });
        RecyclerView recyclerView = findViewById(R.id.recyclerView_EntertainmentTv);
        // A one-column grid, so the channels stack as a single vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(this,1));
        //Channel List Here

        ArrayList<ChannelItem> list = new ArrayList<>();
        // Rows appear in the order they are added, each pairing a display title with a drawable.
        // "Box Cinema", the channel this screen plays, is the third entry.
        ChannelItem item1 = new ChannelItem();
        item1.title = "BFLX Movies";
        item1.imageRes = R.drawable.bflex_movies;
        list.add(item1);
        ChannelItem item2 = new ChannelItem();
        item2.title = "B4U Movies";
        item2.imageRes = R.drawable.b4u_movies;
        list.add(item2);
        ChannelItem item3 = new ChannelItem();
        item3.title = "Box Cinema";
        item3.imageRes = R.drawable.box_cinema;
        list.add(item3);
        ChannelItem item4 = new ChannelItem();
        item4.title = "Movie Plus";
        item4.imageRes = R.drawable.movie_plus;
        list.add(item4);
        ChannelItem item5 = new ChannelItem();
        item5.title = "Wao Cinema";
        item5.imageRes = R.drawable.wao_cinema;
        list.add(item5);
        ChannelItem item6 = new ChannelItem();
        item6.title = "Rasi TV";
        item6.imageRes = R.drawable.rasi_tv;
        list.add(item6);
        ChannelItem item7 = new ChannelItem();
        item7.title = "MH1 Movies";
        item7.imageRes = R.drawable.mh1_tv;
        list.add(item7);
        ChannelItem item8 = new ChannelItem();
        item8.title = "Kalaignar Cinema";
        item8.imageRes = R.drawable.kalangir_tamil;
        list.add(item8);
        ChannelItem item9 = new ChannelItem();
        item9.title = "Dhamal TV";
        item9.imageRes = R.drawable.dhamaltv;
        list.add(item9);
        ChannelItem item10 = new ChannelItem();
        item10.title = "Dabang Cinema";
        item10.imageRes = R.drawable.dabangtv;
        list.add(item10);
        ChannelItem item11 = new ChannelItem();
        item11.title = "DD National";
        item11.imageRes = R.drawable.dd_national;
        list.add(item11);

        ChannelItem item12 = new ChannelItem();
        item12.title = "9XM Music";
        item12.imageRes = R.drawable.x9m;
        list.add(item12);
        ChannelItem item13 = new ChannelItem();
        item13.title = "7s Music";
        item13.imageRes = R.drawable.s7music;
        list.add(item13);
        ChannelItem item14 = new ChannelItem();
        item14.title = "9X Jalwa";
        item14.imageRes = R.drawable.x9jalwa;
        list.add(item14);
        ChannelItem item15 = new ChannelItem();
        item15.title = "Zoom Music";
        item15.imageRes = R.drawable.zoom_tv;
        list.add(item15);
        ChannelItem item16 = new ChannelItem();
        item16.title = "Music India";
        item16.imageRes = R.drawable.musicindia;
        list.add(item16);
        ChannelItem item17 = new ChannelItem();
        item17.title = "Sangeet Bangla";
        item17.imageRes = R.drawable.sangeet_bangla;
        list.add(item17);

        ChannelItem item18 = new ChannelItem();
        item18.title = "Zee Bangla";
        item18.imageRes = R.drawable.zeebanglacinema;
        list.add(item18);
        ChannelItem item19 = new ChannelItem();
        item19.title = "Jonak TV";
        item19.imageRes = R.drawable.jonak;
        list.add(item19);

        // The adapter receives this activity and the finished list. What a tap on a row does is
        // decided inside ChannelAdapter.
        ChannelAdapter adapter = new ChannelAdapter(this, list);
        recyclerView.setAdapter(adapter);
        // Turns off nested scrolling, so the list does not share its scroll gestures with a
        // scrolling parent.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);
    }
    @Override
    public void onDestroy() {
        // Frees the player's resources before the activity goes away. Any use of player after this
        // point is invalid, so it must be the last call on it.
        player.release();
        super.onDestroy();
    }
    @Override
    public  void onPause(){
        // Pauses without releasing, so the loaded stream stays ready for onResume.
        player.setPlayWhenReady(false);
        super.onPause();
    }
    @Override
    public void onResume(){
        // Jumps to the default position instead of where playback paused; for a live stream that
        // is near the live edge. onResume also runs right after onCreate, so this seek happens on
        // first launch too.
        player.seekToDefaultPosition();
        player.setPlayWhenReady(true);
        super.onResume();
    }
}
