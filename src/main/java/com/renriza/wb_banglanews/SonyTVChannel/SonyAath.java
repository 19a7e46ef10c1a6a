/*
 * Plays one live HLS channel full screen with ExoPlayer and lists sibling channels beneath it.
 * onCreate builds the player around a shared DefaultTrackSelector, feeds it an HLS source for
 * streamUrl, then binds the custom controller buttons: exit, a speed picker, 10-second skips,
 * play/pause and a quality dialog that isDialogShowing keeps to one at a time. A one-column
 * RecyclerView shows a fixed list of eight channels through ChannelAdapter. Lifecycle callbacks
 * pause the player when hidden, jump to the default position and resume when shown, and release it
 * on destroy.
 */
package com.renriza.wb_banglanews.SonyTVChannel;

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

import com.renriza.wb_banglanews.R;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;

import app.ui.click.ChannelClickListener2;
import app.ui.click.DismissFlagResetterB;

import app.channel.ChannelAdapter;

import java.util.ArrayList;

import helper.TrackSelectionDialog;

import model.ChannelItem;

public class SonyAath extends AppCompatActivity {
    /**
     * Set true when the track dialog opens; while true, taps on the track button are ignored.
     */
    public boolean isDialogShowing;
    public PlayerView playerView;
    public ExoPlayer player;
    public String streamUrl = "https://pubads.g.doubleclick.net/ssai/event/pSVzGmMpQR6jdmwwJg87OQ/master.m3u8";
    public boolean isPaused = false;
    /**
     * The same instance is given to the player builder and later to TrackSelectionDialog, so the
     * dialog reads and changes the tracks this player actually uses.
     */
    public DefaultTrackSelector trackSelector;
    /**
     * Order must match the index branches in the speed dialog: index 2 is normal speed.
     */
    public String[] speedLabels = {"0.25x", "0.5x", "Normal", "1.5x", "2x"};

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exo_player_sony);

        ActionBar actionBarCompat = getSupportActionBar();
        actionBarCompat.hide();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Created before the player is built because the builder takes it; building first would
        // leave the player on a selector the dialog cannot reach.
        trackSelector = new DefaultTrackSelector(this);
        ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(this);
        playerBuilder.setTrackSelector(trackSelector);
        player = playerBuilder.build();
        playerView = findViewById(R.id.ExoplayerView);
        DefaultHttpDataSource.Factory dataSourceFactory = android.support.v4.media.a_2.s(playerView, player);
        // An explicit HLS source, built on the HTTP data source factory from the line above, so
        // the m3u8 playlist and its segments are fetched through that factory.
        HlsMediaSource videoSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(streamUrl));
        player.setMediaSource(videoSource);
        player.prepare();
        player.setPlayWhenReady(true);

        ImageView fwd = playerView.findViewById(R.id.fwd);
        ImageView rew = playerView.findViewById(R.id.rew);
        ImageView exoTrackSelectionView = playerView.findViewById(R.id.exo_track_selection_view);
        ImageView speed = playerView.findViewById(R.id.exo_playback_speed);
        TextView speedText = playerView.findViewById(R.id.speed);
        ImageView exitBtn = playerView.findViewById(R.id.BtnBack);
        TextView videoTitle = playerView.findViewById(R.id.Title);
        // The launching intent must carry a "Title" string extra; the value is used directly.
        videoTitle.setText(getIntent().getStringExtra("Title").toString());
        exitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SonyAath.this.onBackPressed();
            }
        });
        speed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder playbackSpeedDialog = new AlertDialog.Builder(SonyAath.this);
                playbackSpeedDialog.setTitle("Playback Speed");
                playbackSpeedDialog.setItems(speedLabels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the tapped row of speedLabels; each branch sets speed with
                        // pitch kept at 1, e.g. row 3 shows "1.5X" and plays at 1.5 times.
                        if (which == 0) {
                            speedText.setVisibility(View.VISIBLE);
                            speedText.setText("0.25X");
                            PlaybackParameters playbackParameters = new PlaybackParameters(0.25f, 1f);
                            player.setPlaybackParameters(playbackParameters);
                        }
                        if (which == 1) {
                            speedText.setVisibility(View.VISIBLE);
                            speedText.setText("0.5X");
                            PlaybackParameters playbackParameters = new PlaybackParameters(0.5f, 1f);
                            player.setPlaybackParameters(playbackParameters);
                        }
                        if (which == 2) {
                            // Normal speed hides the label, so the badge appears only while a
                            // non-normal speed is active.
                            speedText.setVisibility(View.GONE);
                            PlaybackParameters playbackParameters = new PlaybackParameters(1.0f, 1f);
                            player.setPlaybackParameters(playbackParameters);
                        }
                        if (which == 3) {
                            speedText.setVisibility(View.VISIBLE);
                            speedText.setText("1.5X");
                            PlaybackParameters playbackParameters = new PlaybackParameters(1.5f, 1f);
                            player.setPlaybackParameters(playbackParameters);
                        }
                        if (which == 4) {
                            speedText.setVisibility(View.VISIBLE);
                            speedText.setText("2X");
                            PlaybackParameters playbackParameters = new PlaybackParameters(2f, 1f);
                            player.setPlaybackParameters(playbackParameters);
                        }
                    }
                });
                playbackSpeedDialog.show();

            }
        });
        fwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Jumps 10,000 ms ahead of the current position, e.g. from 25,000 ms to 35,000 ms.
                player.seekTo(player.getCurrentPosition() + 10000);
            }
        });
        rew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clamps at the start: from 7,000 ms the target would be -3,000, so it seeks to 0;
                // from 25,000 ms it seeks to 15,000.
                if (player.getCurrentPosition() - 10000 < 0) {
                    player.seekTo(0);
                } else {
                    player.seekTo(player.getCurrentPosition() - 10000);
                }
            }
        });
        ImageView imageView = playerView.findViewById(R.id.fullscreen);
        imageView.setOnClickListener(new ChannelClickListener2(this, 29));
        // These buttons are looked up on the activity, not the player view, and only toggle
        // playWhenReady, so the player keeps its position between taps.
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
        player.addListener(new Player.Listener() {

        });

        playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {

            }
        });

        exoTrackSelectionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens nothing while a dialog is flagged as showing or when
                // TrackSelectionDialog.hasContent reports false; the flag is set before show so a
                // quick second tap cannot open another.
                if (!isDialogShowing) {
                    if (TrackSelectionDialog.hasContent(trackSelector)) {
                        isDialogShowing = true;
                        TrackSelectionDialog.create(trackSelector, new DismissFlagResetterB(SonyAath.this, 25)).show(getSupportFragmentManager(), null);
                    }
                }
            }
        });
        RecyclerView recyclerView = findViewById(R.id.recyclerView_SonyTv);
        // Span count 1 makes the grid a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        // List order here is display order; each item carries a display name and a drawable
        // resource.
        ArrayList<ChannelItem> sonyTVArrayList = new ArrayList<>();
        ChannelItem sonyMax = new ChannelItem();
        sonyMax.name = "Sony Max";
        sonyMax.image = R.drawable.sony_max;
        sonyTVArrayList.add(sonyMax);
        ChannelItem sonyMax2 = new ChannelItem();
        sonyMax2.name = "Sony Max2";
        sonyMax2.image = R.drawable.sony_max2;
        sonyTVArrayList.add(sonyMax2);

        ChannelItem sonySet = new ChannelItem();
        sonySet.name = "Sony SET HD";
        sonySet.image = R.drawable.sony_set;
        sonyTVArrayList.add(sonySet);

        ChannelItem sonyWah = new ChannelItem();
        sonyWah.name = "Sony Wah";
        sonyWah.image = R.drawable.sony_wah;
        sonyTVArrayList.add(sonyWah);

        ChannelItem sonyPal = new ChannelItem();
        sonyPal.name = "Sony Pal";
        sonyPal.image = R.drawable.sony_pal;
        sonyTVArrayList.add(sonyPal);

        ChannelItem sonyAath = new ChannelItem();
        sonyAath.name = "Sony Aath";
        sonyAath.image = R.drawable.sony_aath;
        sonyTVArrayList.add(sonyAath);

        ChannelItem sonySAB = new ChannelItem();
        sonySAB.name = "Sony SAB";
        sonySAB.image = R.drawable.sony_sab;
        sonyTVArrayList.add(sonySAB);

        ChannelItem sonyPix = new ChannelItem();
        sonyPix.name = "Sony PIX";
        sonyPix.image = R.drawable.sonypix;
        sonyTVArrayList.add(sonyPix);

        ChannelAdapter channelAdapter = new ChannelAdapter(this, sonyTVArrayList);
        recyclerView.setAdapter(channelAdapter);
        // Turned off so the list dispatches no nested-scroll events to an enclosing scrolling
        // parent.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);
    }



    @Override
    public void onDestroy() {
        // Frees the player's codecs and network resources before the superclass teardown; the
        // player must not be used after this.
        player.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pauses without releasing, so the player and its loaded stream stay ready for onResume.
        player.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        // Runs after onCreate too; seeking to the default position, near the live edge for a live
        // stream, means playback resumes at current content rather than where it paused.
        player.seekToDefaultPosition();
        player.setPlayWhenReady(true);
        super.onResume();
    }
}
