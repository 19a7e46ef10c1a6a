/*
 * Shows a live HLS stream full screen in an ExoPlayer activity, with a fixed single-column list of
 * channel entries below it. All wiring happens in onCreate, in order: the track selector and
 * player are built, the HLS source is set and prepared, and then the custom buttons, the speed and
 * track dialogs and the channel list are connected. The click handlers and lifecycle callbacks
 * share the player, selector and isReady fields. onPause stops playback, onResume jumps to the
 * default position and plays, and onDestroy releases the player, after which it must not be
 * touched.
 */
package com.renriza.wb_banglanews.Devotional;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.text.CueGroup;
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

import app.ui.click.ClickDispatcher;

import app.channel.ChannelAdapter;
import model.ChannelItem;

import java.util.ArrayList;
import java.util.List;

import app.ui.click.DismissFlagResetterD;
import helper.TrackSelectionDialog;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import w1.i1_2;
import w1.r_2;
import w1.s1_2;
import w1.x1_2;


import util.ListUtils;

public class Wonder7TV extends AppCompatActivity {

    /**
     * Shared by the player builder and TrackSelectionDialog, so selections made in the dialog
     * affect this activity's player.
     */
    public DefaultTrackSelector trackSelector;
    public ExoPlayer player;
    public PlayerView playerView;
    /**
     * Used only when onCreate builds the media item; later changes do not reach the player.
     */
    public String streamUrl = "https://shemaroomeseventv.shemaroo.com/sevenwonderstvhls/live.m3u8?hdnts=st=1647550380~exp=1647561180~acl=*~data=testdata~hmac=HMAC_TOKEN";

    public boolean hasStarted = false;
    /**
     * Set to true when the track dialog opens, and while it is true, the track button ignores
     * taps; this class never sets it back to false.
     */
    public boolean isReady;
    /**
     * Positions here are the indexes the speed dialog hands its handler, so they must stay in step
     * with the branches that map 0 to 4 onto 0.25, 0.5, 1, 1.5 and 2.
     */
    public String playbackSpeedLabels[] = {"0.25x", "0.5x", "Normal", "1.5x", "2x"};

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exo_player_devitional);

        // The theme must supply an action bar, because getSupportActionBar returns null otherwise
        // and hide would throw.
        getSupportActionBar().hide();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Built first because the player builder below needs it.
        trackSelector = new DefaultTrackSelector(this);

        r_2.b_2 builder = new r_2.b_2(this);
        builder.e = ListUtils.selectorSupplier(!builder.q, trackSelector, 0);
        // Assertions.checkState throws IllegalStateException on false, so this passes only while
        // the builder flag is still false; the flag is set on the next line, before the player is
        // created.
        com.google.android.exoplayer2.util.Assertions.checkState(!builder.q);
        builder.q = true;
        player = new s1_2(builder);

        playerView=findViewById(R.id.ExoplayerView);

        // Receives playerView, so it must run after playerView is assigned just above.
        DefaultHttpDataSource.Factory dataSourceFactory = android.support.v4.media.a_2.s(playerView, player);

        HlsMediaSource source = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(streamUrl));
        // The source must be set before prepare loads it, and playWhenReady true begins playback
        // as soon as buffering allows.
        player.setMediaSource(source);
        player.prepare();
        player.setPlayWhenReady(true);

        ImageView fwdbtn = playerView.findViewById(R.id.fwd);
        ImageView rewndbtn = playerView.findViewById(R.id.rew);
        ImageView trackselection = playerView.findViewById(R.id.exo_track_selection_view);
        ImageView playbackSpeed = playerView.findViewById(R.id.exo_playback_speed);
        TextView speedLabel = playerView.findViewById(R.id.speed);
        ImageView btn_back=playerView.findViewById(R.id.BtnBack);
        TextView txt_title=playerView.findViewById(R.id.Title);
        // Requires a "Title" string extra on the launching intent; without it, getStringExtra
        // gives null and toString throws NullPointerException.
        txt_title.setText(getIntent().getStringExtra("Title").toString());

        //back press
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        playbackSpeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {

                AlertDialog.Builder builder = new AlertDialog.Builder(Wonder7TV.this);
                builder.setTitle("Playback Speed");

                // Branches on the tapped index, with the pitch fixed at 1f; tapping "0.5x" gives i
                // = 1, which shows "0.5X" and halves the speed.
                builder.setItems(playbackSpeedLabels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        if (i == 0) {
                            speedLabel.setVisibility(View.VISIBLE);
                            speedLabel.setText("0.25X");
                            PlaybackParameters param = new PlaybackParameters(.25f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        if (i == 1) {
                            speedLabel.setVisibility(View.VISIBLE);
                            speedLabel.setText("0.5X");
                            PlaybackParameters param = new PlaybackParameters(.5f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        if (i == 2) {
                            // Hiding the label at normal speed keeps it on screen only when
                            // playback runs faster or slower than 1.
                            speedLabel.setVisibility(View.GONE);
                            PlaybackParameters param = new PlaybackParameters(1f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        if (i == 3) {
                            speedLabel.setVisibility(View.VISIBLE);
                            speedLabel.setText("1.5X");
                            PlaybackParameters param = new PlaybackParameters(1.5f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        if (i == 4) {
                            speedLabel.setVisibility(View.VISIBLE);
                            speedLabel.setText("2X");
                            PlaybackParameters param = new PlaybackParameters(2f, 1f);
                            player.setPlaybackParameters(param);
                        }
                    }
                });
                builder.show();
            }
        });

        fwdbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ten seconds forward, because player positions are in milliseconds.
                player.seekTo(player.getCurrentPosition() + 10000L);
            }
        });

        rewndbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops the rewind at 0: at 7000 ms the target would be -3000, so the seek goes to
                // 0; at 30000 ms it goes to 20000.
                if ((player.getCurrentPosition() - 10000L) < 0) {
                    player.seekTo(0L);
                } else {
                    player.seekTo(player.getCurrentPosition() - 10000L);
                }
            }
        });

        ImageView fullscreen = playerView.findViewById(R.id.fullscreen);
        fullscreen.setOnClickListener(new ClickDispatcher(Wonder7TV.this,1));

        // Looked up on the activity, not on playerView; each setOnClickListener replaces any
        // earlier listener on that view, so these taps only toggle playWhenReady.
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

        player.addListener(new i1_2.d_2() {
            @Override
            public void B(int i2) {
            }

            @Override
            public void D(PlaybackException playbackException) {
            }

            @Override
            public void E(Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2, int i2) {
            }

            @Override
            public void G(Timeline timeline) {
            }

            @Override
            public void I(int i2) {
            }

            @Override
            public void J(boolean z2) {
            }

            @Override
            public void K() {
            }

            @Override
            public void L() {
            }

            @Override
            public void M(PlaybackException playbackException) {
            }

            @Override
            public void O(PlaybackParameters playbackParameters) {
            }

            @Override
            public void Q(VideoSize videoSize) {
            }

            @Override
            public void R(Player.Commands commands) {
            }

            @Override
            public void S(int i2) {
            }

            @Override
            public void T(boolean z2, int i2) {
            }

            @Override
            public void U(x1_2 timeline, int i2) {
            }

            @Override
            public void X(MediaMetadata mediaMetadata) {
            }

            @Override
            public void Z(boolean z2) {
            }

            @Override
            public void j(List list) {
            }

            @Override
            public void j0(Player player, Player.Events events) {
            }

            @Override
            public void l0(MediaItem mediaItem, int i2) {
            }

            @Override
            public void m0(int i2, boolean z2) {
            }

            @Override
            public void n0(boolean z2) {
            }

            @Override
            public void x(int i2) {

            }

            @Override
            public void y(boolean z, int i) {

            }

            @Override
            public void z(boolean z) {
            }

            @Override
            public void c0(int width, int height) {
            }

            @Override
            public void g0(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
            }

            @Override
            public void p(CueGroup cueGroup) {
            }

            @Override
            public void t(Metadata metadata) {
            }

            @Override
            public void h(boolean z) {
            }
        });

        playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener()
        {
          @Override
          public void onVisibilityChange(int i2) {
          }
        });

        trackselection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If TrackSelectionDialog.hasContent returns false, nothing happens and isReady
                // stays false, so the button keeps working for later taps.
                if (!isReady) {
                    if (TrackSelectionDialog.hasContent(trackSelector)) {
                        // Set before showing so repeat taps are ignored; the dismiss handler is
                        // given this activity and the value 1.
                        isReady = true;
                        TrackSelectionDialog dialog = TrackSelectionDialog.create(trackSelector, new DismissFlagResetterD(Wonder7TV.this, 1));
                        dialog.show(getSupportFragmentManager(), null);
                    }
                }
            }
        });


        RecyclerView recycler_View = findViewById(R.id.recyclerView_DevotionalTv);
        // A span count of 1 gives one entry per row.
        recycler_View.setLayoutManager(new GridLayoutManager(this, 1));
        ChannelItem bollywoodItem;
        ArrayList<ChannelItem> movieList = new ArrayList<>();

        bollywoodItem = new ChannelItem();
        bollywoodItem.name = "Krishna TV";
        bollywoodItem.image = R.drawable.krishna_tv;

        // Every addAndCreate call is passed the list and the current item, and the item it returns
        // is filled in next; the last one is added with a plain movieList.add.
        bollywoodItem = ListUtils.addAndCreate(movieList, bollywoodItem);
        bollywoodItem.name = "Shalom tv";
        bollywoodItem.image = R.drawable.shalom_tv;

        bollywoodItem = ListUtils.addAndCreate(movieList, bollywoodItem);
        bollywoodItem.name = "Hare Krishna TV";
        bollywoodItem.image = R.drawable.hare_krishnatv;

        bollywoodItem = ListUtils.addAndCreate(movieList, bollywoodItem);
        bollywoodItem.name = "7 Wonder tv";
        bollywoodItem.image = R.drawable.wonder7tv;

        bollywoodItem = ListUtils.addAndCreate(movieList, bollywoodItem);
        bollywoodItem.name = "Nimbark tv";
        bollywoodItem.image = R.drawable.nimbark_tv;

        bollywoodItem = ListUtils.addAndCreate(movieList, bollywoodItem);
        bollywoodItem.name = "Atmadarshan tv";
        bollywoodItem.image = R.drawable.atmadarshan_tv;

        bollywoodItem = ListUtils.addAndCreate(movieList, bollywoodItem);
        bollywoodItem.name = "Shemaroo Marathi Bana";
        bollywoodItem.image = R.drawable.shremaro_marathibaba;

        bollywoodItem = ListUtils.addAndCreate(movieList, bollywoodItem);
        bollywoodItem.name = "Ishwar tv";
        bollywoodItem.image = R.drawable.ishayar_tv;

        bollywoodItem = ListUtils.addAndCreate(movieList, bollywoodItem);
        bollywoodItem.name = "Dream tv";
        bollywoodItem.image = R.drawable.dream_tv;
        movieList.add(bollywoodItem);

        // Built only after the list has all its entries.
        ChannelAdapter adapter = new ChannelAdapter(Wonder7TV.this, movieList);
        recycler_View.setAdapter(adapter);


        // Disables nested scrolling on the list, so it does not coordinate its scrolling with a
        // nested-scrolling parent.
        ViewCompat.setNestedScrollingEnabled(recycler_View, false);

    }

    @Override
    public void onDestroy() {
        // Releases the player before the superclass runs its own teardown; the player is unusable
        // afterwards.
        player.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pauses without releasing, so the same player can resume in onResume.
        player.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        // Runs on first start as well as on each return, because onResume follows onCreate; it
        // jumps to the current item's default position instead of the paused position, then plays.
        player.seekToDefaultPosition();
        player.setPlayWhenReady(true);
        super.onResume();
    }
}
