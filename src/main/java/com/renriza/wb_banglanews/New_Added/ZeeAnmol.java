/*
 * Runs a full-screen ExoPlayer screen that plays one fixed m3u8 playlist on repeat over the
 * exo_player_tv_serial layout, with a short list of channel entries below the player. onCreate
 * creates a DefaultTrackSelector, builds the player around it, and later passes the same selector
 * to the track-selection dialog, so quality choices apply to the running player. It then hooks the
 * overlay buttons for back, speed, seeking, play, pause, fullscreen and settings, and hands a
 * single-column RecyclerView a ChannelAdapter over five ChannelItem entries. The player field is
 * shared by all handlers and by the lifecycle methods, which pause on onPause, jump to the default
 * position and play on onResume, and release on onDestroy.
 */
package com.renriza.wb_banglanews.New_Added;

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
import app.ui.click.ChannelClickListener;
import app.ui.click.DismissFlagResetterA;

import com.renriza.wb_banglanews.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

import androidx.appcompat.app.AppCompatActivity;

import helper.TrackSelectionDialog;

import androidx.core.view.ViewCompat;

import model.ChannelItem;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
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

import java.util.ArrayList;
import java.util.List;

/**
 * One player per activity instance; every public field here is shared between onCreate's anonymous
 * listeners and the lifecycle methods.
 */
public class ZeeAnmol extends AppCompatActivity {
    public ExoPlayer player;
    public PlayerView playerView;
    /**
     * Dialog labels, matched to the which index by position: 0 is 0.25x, 2 is "Normal" (1x), and 4
     * is 2x.
     */
    public String[] playbackSpeeds = {"0.25x", "0.5x", "Normal", "1.5x", "2x"};
    public DefaultTrackSelector trackSelector;
    /**
     * requestInFlight is false until the settings button opens a dialog, and blocks any further
     * opening while it stays true.
     */
    public boolean isFullScreen = false, requestInFlight;
    /**
     * The only media item given to the player, loaded once per activity instance.
     */
    public String streamUrl = "http://203.0.113.10:9587/hin2/ZEEANMOLCINEMA/tracks-v1a1/mono.m3u8";


    /**
     * The selector has to exist before the builder is configured, and the player before any click
     * handler is attached, since the handlers read the player field directly.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exo_player_tv_serial);

        // Needs a theme with an action bar, or getSupportActionBar returns null and this throws;
        // FLAG_FULLSCREEN then also hides the status bar.
        getSupportActionBar().hide();
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The same selector object is used by the player and by the track dialog opened from the
        // settings button.
        trackSelector = new DefaultTrackSelector(this);

        // The steps keep their order: builder.e is set while builder.q is still false, checkState
        // throws IllegalStateException if q were already true, and q is set to true only after
        // that check.
        r_2.b_2 builder = new r_2.b_2(this);
        builder.e = ListUtils.trackSelectorSupplier(!builder.q, trackSelector, 0);
        com.google.android.exoplayer2.util.Assertions.checkState(!builder.q);
        builder.q = true;
        // The s1_2 instance is stored as an ExoPlayer, so the rest of the class uses only that
        // interface.
        player = new s1_2(builder);

        playerView = findViewById(R.id.ExoplayerView);
        // Once bound, the view shows this player's video and its controller drives it; the buttons
        // below come from this view's layout.
        playerView.setPlayer(player);
        playerView.setPlayer(player);

        com.google.android.exoplayer2.MediaItem mediaItem = MediaItem.fromUri(streamUrl);
        player.setMediaItem(mediaItem);
        // Loading begins at prepare; play-when-ready makes it start playing without a further call
        // once buffered.
        player.prepare();
        player.setPlayWhenReady(true);
        player.setPlayWhenReady(true);
        // The item restarts from its beginning whenever playback reaches its end.
        player.setRepeatMode(Player.REPEAT_MODE_ONE);

        // All of these are found inside playerView, so the controller layout must define each id,
        // or the listener calls below hit a null view.
        final ImageView fwd = playerView.findViewById(R.id.fwd);
        final ImageView rew = playerView.findViewById(R.id.rew);
        final ImageView settingsButton = playerView.findViewById(R.id.exo_track_selection_view);
        ImageView playbackSpeed = playerView.findViewById(R.id.exo_playback_speed);
        final TextView speed = playerView.findViewById(R.id.speed);

        ImageView Back=playerView.findViewById(R.id.BtnBack);
        TextView Title=playerView.findViewById(R.id.Title);


        // The starting intent has to include a "Title" extra; without it getStringExtra gives null
        // and toString throws NullPointerException.
        Title.setText(getIntent().getStringExtra("Title").toString());

        Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The default back behaviour finishes the activity, which runs onPause and then
                // onDestroy.
                onBackPressed();
            }
        });

        playbackSpeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(ZeeAnmol.this);
                builder.setTitle("Playback Speed");
                // The tapped row's index arrives as which; tapping "0.5x" gives which 1, so the
                // label reads "0.5X" and the speed becomes 0.5f.
                builder.setItems(playbackSpeeds, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // In every branch the second PlaybackParameters argument is pitch 1f, so
                        // changing speed leaves the pitch unchanged.
                        if (which == 0) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("0.25X");
                            PlaybackParameters param = new PlaybackParameters(0.25f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        if (which == 1) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("0.5X");
                            PlaybackParameters param = new PlaybackParameters(0.5f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        if (which == 2) {
                            // For 1x the badge is set to GONE and keeps its last text, so it shows
                            // only while a non-normal speed is active.
                            speed.setVisibility(View.GONE);
                            PlaybackParameters param = new PlaybackParameters(1f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        if (which == 3) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("1.5X");
                            PlaybackParameters param = new PlaybackParameters(1.5f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        if (which == 4) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("2X");
                            PlaybackParameters param = new PlaybackParameters(2f, 1f);
                            player.setPlaybackParameters(param);
                        }

                    }
                });
                builder.show();
            }
        });

        fwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moves 10000 ms forward from wherever playback currently is.
                player.seekTo(player.getCurrentPosition() + 10000);
            }
        });

        rew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Negative targets become 0: from 7000 ms the target 7000 - 10000 = -3000 is below
                // zero, so the seek goes to 0; from 30000 ms it goes to 20000.
                if ((player.getCurrentPosition() - 10000) < 0) {
                    player.seekTo(0);
                } else {
                    player.seekTo(player.getCurrentPosition() - 10000);
                }
            }
        });

        ImageView fullscreen = playerView.findViewById(R.id.fullscreen);
        // Fullscreen clicks go to a ChannelClickListener created with this activity and the code
        // 11.
        fullscreen.setOnClickListener(new ChannelClickListener(this, 11));

        // Play and pause change only play-when-ready; position and speed stay as they are.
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

        // All callbacks below are empty, so player events do not alter anything on this screen.
        player.addListener(new i1_2.d_2() {
            @Override
            public void B(int repeatMode) {

            }

            @Override
            public void D(f1_2 error) {

            }

            @Override
            public void E(i1_2.e_2 oldPosition, i1_2.e_2 newPosition, int reason) {

            }

            @Override
            public void G(v0_2 timeline) {

            }

            @Override
            public void I(int playbackState) {

            }

            @Override
            public void J(boolean isPlaying) {

            }

            @Override
            public void K() {

            }

            @Override
            public void L() {

            }

            @Override
            public void M(f1_2 error) {

            }

            @Override
            public void O(PlaybackParameters playbackParameters) {

            }

            @Override
            public void Q(y1_2 videoSize) {

            }

            @Override
            public void R(i1_2.b_2 availableCommands) {

            }

            @Override
            public void S(int reason) {

            }

            @Override
            public void T(boolean playWhenReady, int reason) {

            }

            @Override
            public void U(x1_2 timeline, int reason) {

            }

            @Override
            public void X(o_2 mediaMetadata) {

            }

            @Override
            public void Z(boolean shuffleModeEnabled) {

            }

            @Override
            public void c0(int width, int height) {

            }

            @Override
            public void g0(q0 trackGroups, i_2 trackSelections) {

            }

            @Override
            public void h(boolean isLoading) {

            }

            @Override
            public void j(List cues) {

            }

            @Override
            public void j0(i1_2 player, i1_2.c_2 events) {

            }

            @Override
            public void l0(MediaItem mediaItem, int reason) {

            }

            @Override
            public void m0(int volume, boolean muted) {

            }

            @Override
            public void n0(boolean skipSilenceEnabled) {

            }

            @Override
            public void p(w3.r_2 cueGroup) {

            }

            @Override
            public void t(o2.a_2 metadata) {

            }

            @Override
            public void x(int audioSessionId) {

            }

            @Override
            public void y(boolean playWhenReady, int playbackState) {

            }

            @Override
            public void z(boolean playWhenReady) {

            }
        });
        // No action is taken when the controller appears or hides.
        playerView.setControllerVisibilityListener(new com.google.android.exoplayer2.ui.PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {

            }
        });

        // open the settings dialog, one at a time
        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops here when a dialog has already been requested or when
                // TrackSelectionDialog.canShow returns false for the selector.
                if (requestInFlight || !TrackSelectionDialog.canShow(trackSelector))
                    return;
                // Set before the dialog is built so that repeated taps return early; no code in
                // this class clears it, so reopening relies on the DismissFlagResetterA built with
                // this activity and the code 9.
                requestInFlight = true;
                TrackSelectionDialog.create(trackSelector, new DismissFlagResetterA(ZeeAnmol.this, 9))
                        .show(getSupportFragmentManager(), null);
            }
        });

        // set up the channel list
        RecyclerView recyclerView = findViewById(R.id.recyclerView_TV_SerialTv);
        // With a span count of 1, each row holds a single channel.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        // make list of channel items; addAndCreate adds the item and returns a fresh one
        ArrayList<ChannelItem> channelItemArrayList = new ArrayList<>();
        // Each object is filled and then given to ListUtils.addAndCreate, whose result is the next
        // object to fill, so the name and image must be set before that call.
        ChannelItem channelItem = new ChannelItem();
        channelItem.name = "Colors HD";
        channelItem.image = R.drawable.colors_hd;
        ChannelItem item1 = ListUtils.addAndCreate(channelItemArrayList, channelItem);

        item1.name = "Zee TV";
        item1.image = R.drawable.zee_tv;
        ChannelItem item2 = ListUtils.addAndCreate(channelItemArrayList, item1);

        item2.name = "Star Plus";
        item2.image = R.drawable.star_plus;
        ChannelItem item3 = ListUtils.addAndCreate(channelItemArrayList, item2);

        item3.name = "DD Nationals";
        item3.image = R.drawable.dd_national;
        ChannelItem item4 = ListUtils.addAndCreate(channelItemArrayList, item3);

        item4.name = "Animal Planet";
        item4.image = R.drawable.animal_planet;
        // The fifth and final entry is appended with add because nothing more follows it.
        channelItemArrayList.add(item4);


        // The list is complete before the adapter is attached, so the first layout shows all five
        // entries.
        ChannelAdapter channelAdapter = new ChannelAdapter(this, channelItemArrayList);
        recyclerView.setAdapter(channelAdapter);
        // With nested scrolling off, the list does not pass nested-scroll events to a scrolling
        // parent.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);
    }

    @Override
    public void onDestroy() {
        // After release the player may not be used again; it is released before the superclass
        // tears down the activity.
        player.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pausing keeps the prepared media loaded, so resuming needs no new prepare call.
        player.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        // Jumps to the default position of the current item before playing; for a live stream that
        // is the live edge. This also runs on first launch, since onResume follows onCreate.
        player.seekToDefaultPosition();
        player.setPlayWhenReady(true);
        super.onResume();
    }
}
