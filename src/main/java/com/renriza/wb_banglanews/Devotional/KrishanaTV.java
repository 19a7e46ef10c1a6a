/*
 * Plays one HLS stream full screen with a custom control bar and lists a fixed set of devotional
 * channels beneath it. onCreate creates a DefaultTrackSelector, hands it to the player builder,
 * plays an HlsMediaSource built from streamUrl, and then binds every control in the player view to
 * that single player instance. The speed picker maps a dialog index to a playback speed, the seek
 * buttons move by ten seconds, and the track picker is gated by the isDialogShown flag. onPause,
 * onResume and onDestroy all dereference player, which onCreate assigns, pausing, restarting from
 * the default position and releasing it in turn.
 */
package com.renriza.wb_banglanews.Devotional;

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

import com.renriza.wb_banglanews.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;

import androidx.appcompat.app.AppCompatActivity;

import androidx.core.view.ViewCompat;

import app.ui.click.DismissFlagResetterE;
import helper.TrackSelectionDialog;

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

import java.util.ArrayList;
import java.util.List;

public class KrishanaTV extends AppCompatActivity {

    /**
     * Playlist address read once in onCreate; it is the only stream this activity ever plays, and
     * later changes to the field are not picked up.
     */
    public String streamUrl = "https://m-c03-j2apps.s.llnwi.net/hls/6491.KrishnaVani.in_360p/index.m3u8";
    public ExoPlayer player;
    /**
     * Shared between the player builder and TrackSelectionDialog, so track choices made in the
     * dialog apply to the running player.
     */
    public DefaultTrackSelector trackSelector;
    public PlayerView playerView;
    /**
     * Guards the track button: it becomes true when the dialog opens, and while it is true further
     * taps do nothing.
     */
    public boolean isDialogShown;
    public boolean isPaused = false;
    /**
     * Order matters: the index of each label is the which value the speed handler switches on, so
     * "Normal" must stay at index 2 to map to speed 1.
     */
    public String[] playbackSpeeds = {"0.25x", "0.5x", "Normal", "1.5x", "2x"};

    /**
     * Sets up the screen in dependency order: layout first so views can be found, then the track
     * selector and player, then the media source, and only after that the click handlers that use
     * the player.
     */
    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.exo_player_devitional);
        // FLAG_FULLSCREEN together with hiding the action bar gives the video the whole display;
        // the theme must supply an action bar, since getSupportActionBar returns null otherwise.
        getSupportActionBar().hide();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        trackSelector = new DefaultTrackSelector(this);
        // Player builder set up field by field: track selector supplier, then marked as built
        r_2.b_2 builder = new r_2.b_2(this);
        // The track selector is placed into the builder before it is built, so this player uses
        // the exact instance later shown by the track dialog.
        builder.e = ListUtils.trackSelectorSupplier(!builder.q, trackSelector, 0);
        // Fails with IllegalStateException if q was already true; since q is set next, a second
        // build from this builder would throw here.
        com.google.android.exoplayer2.util.Assertions.checkState(!builder.q);
        builder.q = true;
        player = new s1_2(builder);
        playerView = findViewById(R.id.ExoplayerView);

        // The returned factory comes from a call that receives the player view and the player, so
        // both must be set above this line.
        DefaultHttpDataSource.Factory dataSourceFactory = android.support.v4.media.a_2.s(playerView, player);
        HlsMediaSource mediaSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(streamUrl));

        player.setMediaSource(mediaSource);
        // prepare begins loading the HLS playlist; with playWhenReady true the stream starts by
        // itself once buffered, with no tap needed.
        player.prepare();
        player.setPlayWhenReady(true);

        // Looked up on playerView because these buttons live inside the player's controller
        // layout, not directly in the activity layout.
        ImageView forwardButton = playerView.findViewById(R.id.fwd);
        ImageView rewindButton = playerView.findViewById(R.id.rew);
        ImageView trackSelectionButton = playerView.findViewById(R.id.exo_track_selection_view);
        ImageView PlayBackSpeedButton = playerView.findViewById(R.id.exo_playback_speed);
        TextView speedtext = playerView.findViewById(R.id.speed);
        ImageView BackBtn = playerView.findViewById(R.id.BtnBack);
        TextView Title = playerView.findViewById(R.id.Title);
        // Requires a "Title" extra in the starting Intent: a missing extra makes getStringExtra
        // return null, and toString on null throws NullPointerException.
        Title.setText(getIntent().getStringExtra("Title").toString());

        BackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        PlayBackSpeedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(KrishanaTV.this);
                builder.setTitle("Playback Speed");
                // which equals the index of the chosen label; every branch keeps pitch at 1f and
                // changes only the speed and the badge, e.g. which 1 shows "0.5X" and plays at
                // half speed.
                builder.setItems(playbackSpeeds, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            speedtext.setVisibility(View.VISIBLE);
                            speedtext.setText("0.25X");
                            PlaybackParameters parameters = new PlaybackParameters(0.25f, 1f);
                            player.setPlaybackParameters(parameters);
                        }
                        if (which == 1) {
                            speedtext.setVisibility(View.VISIBLE);
                            speedtext.setText("0.5X");
                            PlaybackParameters parameters = new PlaybackParameters(0.5f, 1f);
                            player.setPlaybackParameters(parameters);
                        }

                        // The Normal choice hides the speed badge rather than labeling it, so only
                        // non-normal speeds leave a badge on screen.
                        if (which == 2) {
                            speedtext.setVisibility(View.GONE);
                            PlaybackParameters parameters = new PlaybackParameters(1, 1f);
                            player.setPlaybackParameters(parameters);
                        }

                        if (which == 3) {
                            speedtext.setVisibility(View.VISIBLE);
                            speedtext.setText("1.5X");
                            PlaybackParameters parameters = new PlaybackParameters(1.5f, 1f);
                            player.setPlaybackParameters(parameters);
                        }

                        if (which == 4) {
                            speedtext.setVisibility(View.VISIBLE);
                            speedtext.setText("2X");
                            PlaybackParameters parameters = new PlaybackParameters(2f, 1f);
                            player.setPlaybackParameters(parameters);
                        }
                    }
                });
                builder.show();
            }
        });
        forwardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Jumps ten seconds ahead of the current position, e.g. from 30000 ms to 40000 ms.
                player.seekTo(player.getCurrentPosition() + 10000);
            }
        });

        rewindButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rewinds ten seconds but never below zero: at 7000 ms the result would be -3000,
                // so it seeks to 0; at 18000 ms it seeks to 8000.
                if (player.getCurrentPosition() - 10000 < 0) {
                    player.seekTo(0);
                } else {
                    player.seekTo(player.getCurrentPosition() - 10000);
                }
            }

        });
        playerView.findViewById(R.id.fullscreen).setOnClickListener(new ClickDispatcher2(this, 0));
        // These handlers only switch playWhenReady, so pausing keeps the loaded media and current
        // position in place.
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
            public void S(int i) {
            }

            @Override
            public void Q(y1_2 videoSize) {

            }

            @Override
            public void y(boolean b, int i) {

            }

            @Override
            public void G(v0_2 timeline) {

            }

            @Override
            public void T(boolean b, int i) {

            }

            @Override
            public void x(int i) {

            }

            @Override
            public void l0(MediaItem mediaItem, int i) {

            }

            @Override
            public void g0(q0 trackGroupArray, i_2 trackSelectionArray) {

            }

            @Override
            public void t(o2.a_2 metadata) {

            }

            @Override
            public void O(PlaybackParameters playbackParameters) {

            }

            @Override
            public void j(List cues) {

            }

            @Override
            public void M(f1_2 error) {

            }

            @Override
            public void I(int i) {

            }

            @Override
            public void j0(i1_2 player, i1_2.c_2 events) {

            }

            @Override
            public void J(boolean b) {

            }

            @Override
            public void U(x1_2 timeline, int i) {
            }

            @Override
            public void L() {

            }

            @Override
            public void R(i1_2.b_2 commands) {

            }

            @Override
            public void D(f1_2 error) {

            }

            @Override
            public void B(int i) {

            }

            @Override
            public void m0(int i, boolean b) {

            }

            @Override
            public void K() {

            }

            @Override
            public void E(i1_2.e_2 oldPosition, i1_2.e_2 newPosition, int i) {

            }

            @Override
            public void Z(boolean b) {

            }

            @Override
            public void c0(int i, int i1) {

            }

            @Override
            public void z(boolean b) {

            }

            @Override
            public void h(boolean b) {

            }

            @Override
            public void n0(boolean b) {

            }

            @Override
            public void X(o_2 mediaMetadata) {

            }

            @Override
            public void p(w3.r_2 cueGroup) {
            }
        });

        playerView.setControllerVisibilityListener(new com.google.android.exoplayer2.ui.PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int i) {
            }

        });
        trackSelectionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both conditions must hold: no dialog flagged open and canShow accepting the
                // selector; setting the flag before show blocks a second dialog from a repeated
                // tap.
                if (!isDialogShown && TrackSelectionDialog.canShow(trackSelector)) {
                    isDialogShown = true;
                    TrackSelectionDialog.create(trackSelector, new DismissFlagResetterE(KrishanaTV.this, 0)).show(getSupportFragmentManager(), null);
                }
            }
        });
        RecyclerView recyclerView = findViewById(R.id.recyclerView_DevotionalTv);
        // One span makes the grid a single vertical column of channels.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        ArrayList<ChannelItem> channels = new ArrayList<>();

        // addChannel appends the given item and returns a fresh one for the next entry
        ChannelItem krishnaTv = new ChannelItem();
        krishnaTv.name = "Krishna TV";
        krishnaTv.imageRes = R.drawable.krishna_tv;
        ChannelItem shalomTv = ListUtils.addChannel(channels, krishnaTv);
        shalomTv.name = "Shalom tv";
        shalomTv.imageRes = R.drawable.shalom_tv;
        ChannelItem hareKrishnaTv = ListUtils.addChannel(channels, shalomTv);
        hareKrishnaTv.name = "Hare Krishna TV";
        hareKrishnaTv.imageRes = R.drawable.hare_krishnatv;
        ChannelItem wonderTv = ListUtils.addChannel(channels, hareKrishnaTv);
        wonderTv.name = "7 Wonder tv";
        wonderTv.imageRes = R.drawable.wonder7tv;
        ChannelItem nimbarkTv = ListUtils.addChannel(channels, wonderTv);
        nimbarkTv.name = "Nimbark tv";
        nimbarkTv.imageRes = R.drawable.nimbark_tv;
        ChannelItem atmadarshanTv = ListUtils.addChannel(channels, nimbarkTv);
        atmadarshanTv.name = "Atmadarshan tv";
        atmadarshanTv.imageRes = R.drawable.atmadarshan_tv;
        ChannelItem shemarooTv = ListUtils.addChannel(channels, atmadarshanTv);
        shemarooTv.name = "Shemaroo Marathi Bana";
        shemarooTv.imageRes = R.drawable.shremaro_marathibaba;
        ChannelItem ishwarTv = ListUtils.addChannel(channels, shemarooTv);
        ishwarTv.name = "Ishwar tv";
        ishwarTv.imageRes = R.drawable.ishayar_tv;
        ChannelItem dreamTv = ListUtils.addChannel(channels, ishwarTv);
        dreamTv.name = "Dream tv";
        dreamTv.imageRes = R.drawable.dream_tv;
        // The final item is returned by the last addChannel call but never passed to it, so it is
        // added here; dropping this line would leave Dream tv out.
        channels.add(dreamTv);

        ChannelAdapter adapter = new ChannelAdapter(this, channels);
        recyclerView.setAdapter(adapter);
        // Nested scrolling is turned off, so the list does not take part in nested scrolling with
        // a scrolling parent.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);
    }
    /**
     * Frees the player when the activity ends; any later use of player would be invalid.
     */
    @Override
    public void onDestroy() {
        player.release();
        super.onDestroy();
    }
    /**
     * Pauses playback while the activity is not in the foreground, keeping the player alive for
     * onResume.
     */
    @Override
    public void onPause() {
        player.setPlayWhenReady(false);
        super.onPause();
    }
    /**
     * Runs after onCreate as well as on every return; seeking to the default position first makes
     * playback restart from that point (near the live edge for a live stream) instead of from the
     * paused position.
     */
    @Override
    public void onResume() {
        player.seekToDefaultPosition();
        player.setPlayWhenReady(true);
        super.onResume();
    }
}
