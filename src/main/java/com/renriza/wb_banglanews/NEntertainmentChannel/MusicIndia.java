/*
 * Plays one HLS stream full-screen in ExoPlayer with a fixed channel list beneath it. onCreate
 * sets up the player with a DefaultTrackSelector, points an HlsMediaSource at streamUrl and starts
 * playback. It also binds the overlay controls (back, speed, seek, play, pause, full screen,
 * tracks) to that player. The trackSelector is shared between the player setup and the track
 * dialog. The player itself is shared with the lifecycle overrides, which pause it, restart it
 * from the default position, and release it.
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
import app.ui.click.DismissFlagResetterC;
import app.ui.click.FullscreenClickListener;

import com.renriza.wb_banglanews.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;

import helper.TrackSelectionDialog;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.List;

import model.ChannelItem;
import util.ListUtils;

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

public class MusicIndia extends AppCompatActivity {
    /**
     * Playlist address read once in onCreate to build the MediaItem. Later changes to this field
     * do not reach the running player.
     */
    public String streamUrl ="http://103.199.160.85/Content/musicindia/Live/Channel(MusicIndia)/Stream(02)/index.m3u8";
    public PlayerView playerView;


    /**
     * Set in onCreate and used by the seek, speed, play and pause handlers and by the lifecycle
     * overrides. It is null before onCreate.
     */
    public ExoPlayer player;
    /**
     * One DefaultTrackSelector instance, used both in the player builder setup and by
     * TrackSelectionDialog, so dialog choices act on the selector tied to this player.
     */
    public DefaultTrackSelector trackSelector;
    /**
     * Raised when the track dialog is opened and never lowered anywhere in this class. While it is
     * true, the track button ignores taps.
     */
    public boolean isLoading;
    public boolean isActive = false;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The control widgets below are looked up inside playerView from this layout. That layout
        // must therefore provide them, together with the PlayerView and the RecyclerView.
        setContentView(R.layout.exo_player_entertainment);

        ActionBar         action = getSupportActionBar();
        // Requires a theme with a support action bar, since the return value is not null-checked.
        // Hiding it and adding FLAG_FULLSCREEN hands the full screen to the player.
        action.hide();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);


        // Built first so the same instance can feed the builder setup and later the track dialog.
        trackSelector = new DefaultTrackSelector(this);
        // Build the player with the track selector
        r_2.b_2 builder = new r_2.b_2(this);
        builder.e = ListUtils.supplierOf(!builder.q, trackSelector, 0);
        // checkState throws IllegalStateException when q is already true, and q is set to true
        // just after. The same builder cannot run through this sequence twice.
        com.google.android.exoplayer2.util.Assertions.checkState(!builder.q);
        builder.q = true;
        player = new s1_2(builder);
        playerView = findViewById(R.id.ExoplayerView);

        //Initial Player
        DefaultHttpDataSource.Factory dataSourceFactory = android.support.v4.media.a_2.s(playerView, player);
        // streamUrl becomes a MediaItem, and the HLS factory fetches its playlist and segments
        // through the HTTP data source factory from the line above.
        HlsMediaSource mediaSource=new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(streamUrl));

        // Prepare the player with the source.
        player.setMediaSource(mediaSource);
        // prepare begins loading the playlist. With setPlayWhenReady(true) below, playback starts
        // as soon as enough has buffered, without user action.
        player.prepare();



        player.setPlayWhenReady(true);

        // Found inside playerView, so each id has to be in its controller layout, or the listener
        // calls below receive a null view.
        ImageView forward = playerView.findViewById(R.id.fwd);
        ImageView backward = playerView.findViewById(R.id.rew);

        ImageView trackselection = playerView.findViewById(R.id.exo_track_selection_view);
        ImageView backspace = playerView.findViewById(R.id.exo_playback_speed);
        TextView speed=playerView.findViewById(R.id.speed);

        ImageView backbtn = playerView.findViewById(R.id.BtnBack);
        TextView title = playerView.findViewById(R.id.Title);

        // Requires a String extra named Title on the launching intent. If it is absent,
        // getStringExtra returns null and toString throws.
        title.setText(getIntent().getStringExtra("Title").toString());
        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Default back handling finishes the activity, which triggers onPause and
                // onDestroy and so stops and releases the player.
                onBackPressed();
            }
        });

        backspace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(MusicIndia.this);
                builder.setTitle("Playback Speed");
                // The which index follows speedOptions order: 0 is 0.25x, 1 is 0.5x, 2 is Normal,
                // 3 is 1.5x, 4 is 2x. Reordering the array requires changing these branches.
                builder.setItems(speedOptions, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Each branch updates the speed label and applies the rate with pitch 1,
                        // so audio pitch is unchanged. For example, which == 1 shows 0.5X and
                        // plays at half speed.
                        if (which == 0) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("0.25X");
                            PlaybackParameters playbackParameters = new PlaybackParameters(0.25f, 1);
                            player.setPlaybackParameters(playbackParameters);
                        }
                        if (which == 1) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("0.5X");
                            PlaybackParameters playbackParameters = new PlaybackParameters(0.5f, 1);
                            player.setPlaybackParameters(playbackParameters);
                        }
                        if (which == 2) {
                            // Choosing Normal hides the label rather than showing 1X, so the label
                            // is hidden whenever the rate returns to 1.
                            speed.setVisibility(View.GONE);
                            PlaybackParameters playbackParameters = new PlaybackParameters(1f, 1);
                            player.setPlaybackParameters(playbackParameters);
                        }
                        if (which == 3) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("1.5X");
                            PlaybackParameters playbackParameters = new PlaybackParameters(1.5f, 1);
                            player.setPlaybackParameters(playbackParameters);
                        }
                        if (which == 4) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("2X");
                            PlaybackParameters playbackParameters = new PlaybackParameters(2f, 1);
                            player.setPlaybackParameters(playbackParameters);
                        }
                    }
                });
                builder.show();
            }
        });

        forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adds 10 000 ms (10 s) to the current position. No upper limit is checked here.
                player.seekTo(player.getCurrentPosition() + 10000L);
            }
        });

        backward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeps the backward jump from going below zero. From 7 000 ms the target -3 000
                // becomes 0. From 40 000 ms it seeks to 30 000.
                if ((player.getCurrentPosition() - 10000L) < 0) {
                    player.seekTo(0L);
                } else {
                    player.seekTo(player.getCurrentPosition() - 10000L);
                }
            }
        });

        ImageView fullScreen = playerView.findViewById(R.id.fullscreen);

        fullScreen.setOnClickListener(new FullscreenClickListener(this, 7));

        // Looked up on the activity's view rather than inside playerView. Play and pause only flip
        // playWhenReady, so the position is kept across a pause.
        findViewById(R.id.exo_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player.setPlayWhenReady(true);
            }
        });

        findViewById(R.id.exo_pause).setOnClickListener(new View.OnClickListener() {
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
            public void G(v0_2 timeline) {

            }

            @Override
            public void l0(MediaItem mediaItem, int reason) {

            }

            @Override
            public void K() {

            }

            @Override
            public void g0(q0 trackGroups, i_2 trackSelections) {

            }

            @Override
            public void z(boolean loadingCount) {

            }

            @Override
            public void R(i1_2.b_2 availableCommands) {

            }

            @Override
            public void L() {

            }

            @Override
            public void U(x1_2 timeline, int reason) {

            }

            @Override
            public void y(boolean playWhenReady, int playbackState) {

            }

            @Override
            public void B(int repeatMode) {

            }

            @Override
            public void x(int repeatCount) {

            }

            @Override
            public void T(boolean playWhenReady, int playbackSuppressionReason) {

            }



            @Override
            public void I(int working) {

            }

            @Override
            public void t(o2.a_2 metadata) {

            }

            @Override
            public void J(boolean isPlaying) {

            }

            @Override
            public void S(int isShuffling) {

            }

            @Override
            public void O(PlaybackParameters playbackParameters) {

            }

            @Override
            public void j(List cues) {

            }

            @Override
            public void m0(int trackSelectionsAdjusted, boolean playbackStateAndPlayWhenReadyHadChanged) {

            }

            @Override
            public void Z(boolean startPosAndCurWindowIndHadChanged) {

            }

            @Override
            public void M(f1_2 error) {

            }

            @Override
            public void n0(boolean isPlaybackError) {

            }

            @Override
            public void X(o_2 metadata) {

            }

            @Override
            public void Q(y1_2 videoSize) {

            }

            @Override
            public void h(boolean cueGroup) {

            }

            @Override
            public void p(w3.r_2 cueGroup) {

            }

            @Override
            public void E(i1_2.e_2 oldPosition, i1_2.e_2 newPosition, int reason) {

            }

            @Override
            public void c0(int width, int height) {

            }

            @Override
            public void D(f1_2 playbackParametersAreDifferent) {

            }

        });

        playerView.setControllerVisibilityListener(new com.google.android.exoplayer2.ui.PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {

            }
        });

        trackselection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the dialog only when the guard is down and hasContent finds something for
                // this selector. The guard is raised before show, so a second quick tap opens
                // nothing.
                if (!isLoading && TrackSelectionDialog.hasContent(trackSelector)) {
                    isLoading = true;
                    // The dialog is created from the shared trackSelector and a
                    // DismissFlagResetterC built from this activity and 6. It is shown through the
                    // support fragment manager without a tag.
                    TrackSelectionDialog.create(trackSelector, new DismissFlagResetterC(MusicIndia.this, 6)).show(getSupportFragmentManager(), null);
                }
            }
        });

        RecyclerView MovieTv = findViewById(R.id.recyclerView_EntertainmentTv);
        // One span per row turns the grid into a single vertical column of channels.
        MovieTv.setLayoutManager(new GridLayoutManager(MusicIndia.this, 1));


        // Nineteen hard-coded entries, each a display name with its drawable resource.
        // ChannelAdapter receives them in the order they are added here.
        ArrayList<ChannelItem> channelItems = new ArrayList<>();
        ChannelItem channelItem = new ChannelItem();
        channelItem.name = "BFLX Movies";
        channelItem.image = R.drawable.bflex_movies;
        channelItems.add(channelItem);

        channelItem = new ChannelItem();
        channelItem.name = "B4U Movies";
        channelItem.image = R.drawable.b4u_movies;
        channelItems.add(channelItem);

        channelItem = new ChannelItem();
        channelItem.name = "Box Cinema";
        channelItem.image = R.drawable.box_cinema;
        channelItems.add(channelItem);

        channelItem = new ChannelItem();
        channelItem.name = "Movie Plus";
        channelItem.image = R.drawable.movie_plus;
        channelItems.add(channelItem);

        channelItem = new ChannelItem();
        channelItem.name = "Wao Cinema";
        channelItem.image = R.drawable.wao_cinema;
        channelItems.add(channelItem);

        channelItem = new ChannelItem();
        channelItem.name = "Rasi TV";
        channelItem.image = R.drawable.rasi_tv;
        channelItems.add(channelItem);

        channelItem = new ChannelItem();
        channelItem.name = "MH1 Movies";
        channelItem.image = R.drawable.mh1_tv;
        channelItems.add(channelItem);

        channelItem = new ChannelItem();
        channelItem.name = "Kalaignar Cinema";
        channelItem.image = R.drawable.kalangir_tamil;
        channelItems.add(channelItem);

        channelItem = new ChannelItem();
        channelItem.name = "Dhamal TV";
        channelItem.image = R.drawable.dhamaltv;
        channelItems.add(channelItem);

        channelItem = new ChannelItem();
        channelItem.name = "Dabang Cinema";
        channelItem.image = R.drawable.dabangtv;
        channelItems.add(channelItem);

        channelItem = new ChannelItem();
        channelItem.name = "DD National";
        channelItem.image = R.drawable.dd_national;
        channelItems.add(channelItem);

        channelItem = new ChannelItem();
        channelItem.name = "9XM Music";
        channelItem.image = R.drawable.x9m;
        channelItems.add(channelItem);

        channelItem = new ChannelItem();
        channelItem.name = "7s Music";
        channelItem.image = R.drawable.s7music;
        channelItems.add(channelItem);

        channelItem = new ChannelItem();
        channelItem.name = "9X Jalwa";
        channelItem.image = R.drawable.x9jalwa;
        channelItems.add(channelItem);

        channelItem = new ChannelItem();
        channelItem.name = "Zoom Music";
        channelItem.image = R.drawable.zoom_tv;
        channelItems.add(channelItem);

        channelItem = new ChannelItem();
        channelItem.name = "Music India";
        channelItem.image = R.drawable.musicindia;
        channelItems.add(channelItem);

        channelItem = new ChannelItem();
        channelItem.name = "Sangeet Bangla";
        channelItem.image = R.drawable.sangeet_bangla;
        channelItems.add(channelItem);

        channelItem = new ChannelItem();
        channelItem.name = "Zee Bangla";
        channelItem.image = R.drawable.zeebanglacinema;
        channelItems.add(channelItem);

        channelItem = new ChannelItem();
        channelItem.name = "Jonak TV";
        channelItem.image = R.drawable.jonak;
        channelItems.add(channelItem);


        ChannelAdapter adapter = new ChannelAdapter(MusicIndia.this,channelItems);
        MovieTv.setAdapter(adapter);

        // Disables nested scrolling on the list, so its scrolling is not coordinated with a
        // nested-scrolling parent.
        ViewCompat.setNestedScrollingEnabled(MovieTv,false);





    }
    @Override
    public void onDestroy() {
        // Releases the player's resources as the activity is destroyed. No player call may follow
        // this.
        player.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Halts playback when the activity leaves the foreground, while keeping the player
        // prepared so onResume can continue without reloading the source.
        player.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        // Runs after onCreate on first launch as well. For a live HLS stream the default position
        // is close to the live edge, so resuming jumps to current content instead of the paused
        // point.
        player.seekToDefaultPosition();
        player.setPlayWhenReady(true);
        super.onResume();
    }
    /**
     * Initialized at construction, before onCreate, so the speed dialog always finds this array.
     * Its order must match the which branches in the dialog handler.
     */
    public String[] speedOptions = {
            "0.25x",
            "0.5x",
            "Normal",
            "1.5x",
            "2x"
    };

}
