/*
 * Fullscreen activity that plays one stream address through an ExoPlayer and shows a column of
 * serial channels under it. onCreate builds the player with its own DefaultTrackSelector, links
 * the PlayerView to it, and gives it the URI as a MediaItem, so the player picks the media source
 * type itself. It then wires custom controller buttons in the view for seek, speed, track choice,
 * fullscreen, back, play and pause, and fills the channel list. The lifecycle methods pause on
 * onPause, jump to the default position and play on onResume, and release the player on onDestroy.
 */
package com.renriza.wb_banglanews.TV_Serial;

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
import app.ui.click.ChannelClickListener;
import app.ui.click.DismissFlagResetterB;

import com.renriza.wb_banglanews.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

import helper.TrackSelectionDialog;

import androidx.appcompat.app.AppCompatActivity;

import androidx.core.view.ViewCompat;

import java.util.ArrayList;

import model.ChannelItem;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import util.ListUtils;

import w1.i1_2;
import w1.r_2;
import w1.s1_2;

public class AnimalPlanet extends AppCompatActivity {

    public PlayerView playerView;
    public ExoPlayer player;
    /**
     * MediaItem.fromUri in onCreate reads this address; the player chooses how to load it because
     * no source type is fixed.
     */
    public String streamUrl = "http://stream.example:8080/viewer/PASSWORD/99442";
    /**
     * The player builder and the track dialog share this instance, so track choices made in the
     * dialog act on this player.
     */
    public DefaultTrackSelector trackSelector;
    /**
     * Set to true before the track dialog opens and checked before opening another; this class
     * never sets it back to false.
     */
    public boolean dialogShown;
    /**
     * Holds the value returned by ChannelClickListener.toggleFullscreen and passes it back on the
     * next tap.
     */
    public boolean hasError = false;
    public String[] playbackSpeeds = {"0.25x", "0.5x", "Normal", "1.5x", "2x"};

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exo_player_tv_serial);
        getSupportActionBar().hide();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        trackSelector = new DefaultTrackSelector(this);
        r_2.b_2 playerBuilder = new r_2.b_2(this);
        // hand the track selector to the builder, then mark the builder as used
        playerBuilder.e = ListUtils.checkedSupplier(!playerBuilder.q, trackSelector, 0);
        // Assertions.checkState throws IllegalStateException if the flag is already set, so the
        // player is never built from such a builder.
        com.google.android.exoplayer2.util.Assertions.checkState(!playerBuilder.q);
        playerBuilder.q = true;
        this.player = new s1_2(playerBuilder);
        this.playerView = findViewById(R.id.ExoplayerView);
        // The view must be bound to the player before its controller buttons can affect playback.
        this.playerView.setPlayer(this.player);
        com.google.android.exoplayer2.MediaItem mediaItem = MediaItem.fromUri(this.streamUrl);
        // setMediaItem lets the player build the media source for the URI, unlike a hand-built HLS
        // source.
        this.player.setMediaItem(mediaItem);
        this.player.prepare();
        this.player.setPlayWhenReady(true);
        this.player.setPlayWhenReady(true);
        // REPEAT_MODE_ONE restarts the same item at its end.
        this.player.setRepeatMode(Player.REPEAT_MODE_ONE);

        ImageView f = this.playerView.findViewById(R.id.fwd);
        ImageView r = this.playerView.findViewById(R.id.rew);
        ImageView track = this.playerView.findViewById(R.id.exo_track_selection_view);
        ImageView speed = this.playerView.findViewById(R.id.exo_playback_speed);
        TextView tvspeed = this.playerView.findViewById(R.id.speed);
        ImageView back = this.playerView.findViewById(R.id.BtnBack);
        TextView tvTitle = this.playerView.findViewById(R.id.Title);
        // A missing "Title" extra makes getStringExtra return null, and the toString call throws.
        tvTitle.setText(getIntent().getStringExtra("Title").toString());
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        speed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(AnimalPlanet.this);
                builder.setTitle("Playback Speed");
                builder.setItems(playbackSpeeds, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // The tapped index matches playbackSpeeds, for example which == 1 is
                        // "0.5x": the label shows "0.5X" and the speed halves while pitch stays 1.
                        if (which == 0) {
                            tvspeed.setVisibility(View.VISIBLE);
                            tvspeed.setText("0.25X");
                            PlaybackParameters playbackParameters = new PlaybackParameters(0.25f, 1f);
                            AnimalPlanet.this.player.setPlaybackParameters(playbackParameters);
                        }
                        if (which == 1) {
                            tvspeed.setVisibility(View.VISIBLE);
                            tvspeed.setText("0.5X");
                            PlaybackParameters playbackParameters = new PlaybackParameters(0.5f, 1f);
                            AnimalPlanet.this.player.setPlaybackParameters(playbackParameters);
                        }
                        if (which == 2) {
                            // Only "Normal" hides the label.
                            tvspeed.setVisibility(View.GONE);
                            PlaybackParameters playbackParameters = new PlaybackParameters(1f, 1f);
                            AnimalPlanet.this.player.setPlaybackParameters(playbackParameters);
                        }
                        if (which == 3) {
                            tvspeed.setVisibility(View.VISIBLE);
                            tvspeed.setText("1.5X");
                            PlaybackParameters playbackParameters = new PlaybackParameters(1.5f, 1f);
                            AnimalPlanet.this.player.setPlaybackParameters(playbackParameters);
                        }
                        if (which == 4) {
                            tvspeed.setVisibility(View.VISIBLE);
                            tvspeed.setText("2X");
                            PlaybackParameters playbackParameters = new PlaybackParameters(2f, 1f);
                            AnimalPlanet.this.player.setPlaybackParameters(playbackParameters);
                        }

                    }

                });
                builder.show();
            }
        });

        f.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Player exoPlayer = player;
                // Forward adds 10000 ms, for example 4000 becomes 14000.
                exoPlayer.seekTo(exoPlayer.getCurrentPosition() + 10000);
            }
        });

        r.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rewind is clamped at zero: 9000 - 10000 < 0 seeks to 0, while 30000 seeks to
                // 20000.
                if (player.getCurrentPosition() - 10000 < 0) {
                    Player exoPlayer = player;
                    exoPlayer.seekTo(0);
                } else {
                    Player exoPlayer = player;
                    exoPlayer.seekTo(exoPlayer.getCurrentPosition() - 10000);
                }
            }
        });

        ImageView fullscreen = this.playerView.findViewById(R.id.fullscreen);
        // The returned flag is kept so the next tap gets the state left by this one.
        fullscreen.setOnClickListener(v -> hasError = ChannelClickListener.toggleFullscreen(hasError, this, playerView));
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

        playerView.setControllerVisibilityListener(new com.google.android.exoplayer2.ui.PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int i) {

            }
        });

        track.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog opens only if dialogShown is false and canShow accepts the selector;
                // setting the flag first blocks a second dialog.
                if (!dialogShown && TrackSelectionDialog.canShow(trackSelector)) {
                    dialogShown = true;
                    TrackSelectionDialog.create(trackSelector, new DismissFlagResetterB(AnimalPlanet.this, 28)).show(getSupportFragmentManager(), null);
                }
            }
        });

        RecyclerView recyclerView_TV_SerialTv = findViewById(R.id.recyclerView_TV_SerialTv);
        // A span of 1 gives a single column.
        recyclerView_TV_SerialTv.setLayoutManager(new GridLayoutManager(this, 1));
        ArrayList<ChannelItem> ch = new ArrayList<>();
        // addAndCreate adds the filled item to the list and returns a fresh one
        ChannelItem colorsHd = new ChannelItem();
        colorsHd.title = "Colors HD";
        colorsHd.imageRes = R.drawable.colors_hd;
        // Each addAndCreate stores the item filled before and returns the next item, keeping
        // declaration order.
        ChannelItem zeeTv = ListUtils.addAndCreate(ch, colorsHd);
        zeeTv.title = "Zee TV";
        zeeTv.imageRes = R.drawable.zee_tv;
        ChannelItem starPlus = ListUtils.addAndCreate(ch, zeeTv);
        starPlus.title = "Star Plus";
        starPlus.imageRes = R.drawable.star_plus;
        ChannelItem ddNational = ListUtils.addAndCreate(ch, starPlus);
        ddNational.title = "DD Nationals";
        ddNational.imageRes = R.drawable.dd_national;
        ChannelItem animalPlanet = ListUtils.addAndCreate(ch, ddNational);
        animalPlanet.title = "Animal Planet";
        animalPlanet.imageRes = R.drawable.animal_planet;
        // The fifth item has no later call to store it, so it is added here; without this line the
        // list would end at "DD Nationals".
        ch.add(animalPlanet);
        recyclerView_TV_SerialTv.setAdapter(new ChannelAdapter(this, ch));
        // Nested scrolling is turned off so the list does not run its own nested scroll inside a
        // scrolling parent.
        ViewCompat.setNestedScrollingEnabled(recyclerView_TV_SerialTv, false);

    }

    @Override
    public void onDestroy() {
        // Releasing before super frees player resources; the player must not be used afterwards.
        this.player.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        this.player.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        // This runs after onCreate on first start as well; playback restarts from the default
        // position, not where it paused.
        this.player.seekToDefaultPosition();
        this.player.setPlayWhenReady(true);
        super.onResume();
    }
}
