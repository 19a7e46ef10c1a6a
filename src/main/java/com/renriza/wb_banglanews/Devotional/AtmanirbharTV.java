/*
 * Plays one HLS stream in a full-screen activity with custom ExoPlayer controls and lists further
 * channels below it. onCreate builds the track selector and player, gets an HTTP data source
 * factory from a_2.s (which also attaches the player to the view), prepares the HLS source and
 * starts playback; the buttons then act on the shared player field. The lifecycle callbacks keep
 * that player in step: onPause stops playback, onResume seeks to the default position and plays,
 * and onDestroy releases it. Fullscreen is toggled by ChannelClickListener with index 0, which
 * reads and writes the fullscreen field.
 */
package com.renriza.wb_banglanews.Devotional;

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

import helper.TrackSelectionDialog;

import androidx.appcompat.app.AppCompatActivity;

import com.renriza.wb_banglanews.R;
import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;

import app.ui.click.ChannelClickListener;
import app.ui.click.DismissFlagResetterA;

import model.ChannelItem;

import androidx.core.view.ViewCompat;

import java.util.ArrayList;

public class AtmanirbharTV extends AppCompatActivity {

    /**
     * Shared by the player and the quality dialog, so choices made in the dialog constrain the
     * tracks this player picks.
     */
    public DefaultTrackSelector trackSelector;
    public PlayerView playerView;
    public ExoPlayer player;
    /**
     * Passed unchanged to MediaItem.fromUri in onCreate.
     */
    public String streamUrl = "https://cdn.live.shemaroome.com/atmadarshantv/smil:atmadarshantvadp.smil/chunklist_b1628000_sleng.m3u8?hdnts=st%3D1647550724%7Eexp%3D1647561524%7Eacl%3D*%7Edata%3Dtestdata%7Ehmac%3DHMAC_TOKEN";
    /**
     * Guards the quality dialog; it is set true before the dialog is shown, and the dismiss
     * listener passed at creation is the only other code handed this screen for it.
     */
    public boolean dialogShown;
    /**
     * Starts false, meaning windowed; ChannelClickListener case 0 replaces it with
     * toggleFullscreen's return value on each fullscreen tap.
     */
    public boolean fullscreen = false;
    /**
     * Labels of the speed dialog; their indices 0 to 4 are the i values the dialog's click handler
     * tests.
     */
    public String[] playbackSpeeds = {"0.25x", "0.5x", "Normal", "1.5x", "2x"};

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exo_player_devitional);
        // Requires the theme to supply a support action bar, since getSupportActionBar returns
        // null otherwise.
        getSupportActionBar().hide();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        trackSelector = new DefaultTrackSelector(this);
        player = new ExoPlayer.Builder(this)
                .setTrackSelector(trackSelector)
                .build();
        playerView = findViewById(R.id.ExoplayerView);
        // a_2.s calls playerView.setPlayer(player) and returns a new
        // DefaultHttpDataSource.Factory, which the HLS factory uses to fetch the playlist and its
        // segments.
        DataSource.Factory dataSourceFactory = android.support.v4.media.a_2.s(playerView, player);
        HlsMediaSource hlsSource = new HlsMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(streamUrl));

        // Order matters: the source is set first, prepare starts loading, and playWhenReady makes
        // playback begin once enough is buffered.
        player.setMediaSource(hlsSource);
        player.prepare();
        player.setPlayWhenReady(true);

        ImageView fwdBtn = playerView.findViewById(R.id.fwd);
        ImageView rewBtn = playerView.findViewById(R.id.rew);
        ImageView trackSelection = playerView.findViewById(R.id.exo_track_selection_view);
        ImageView playbackSpeed = playerView.findViewById(R.id.exo_playback_speed);
        TextView speed = playerView.findViewById(R.id.speed);
        ImageView backbtn = playerView.findViewById(R.id.BtnBack);
        TextView mtitle = playerView.findViewById(R.id.Title);

        // The launching intent must carry a Title string extra; if it is absent getStringExtra
        // returns null and toString throws NullPointerException.
        String TitleName = getIntent().getStringExtra("Title").toString();
        mtitle.setText(TitleName);

        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        playbackSpeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                androidx.appcompat.app.AlertDialog.Builder mBuilder = new androidx.appcompat.app.AlertDialog.Builder(AtmanirbharTV.this);
                mBuilder.setTitle("Playback Speed");
                // i is the tapped index into playbackSpeeds: 0 and 1 slow down to 0.25 and 0.5, 2
                // restores 1.0 and hides the badge, 3 and 4 speed up to 1.5 and 2; pitch stays 1
                // in every case.
                mBuilder.setItems(playbackSpeeds, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        if (i == 0){
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("0.25X");
                            PlaybackParameters param = new PlaybackParameters(0.25F, 1F);
                            player.setPlaybackParameters(param);
                        }
                        if (i == 1){
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("0.5X");
                            PlaybackParameters param = new PlaybackParameters(0.5F, 1F);
                            player.setPlaybackParameters(param);
                        }
                        if (i == 2){
                            speed.setVisibility(View.GONE);
                            PlaybackParameters param = new PlaybackParameters(1F, 1F);
                            player.setPlaybackParameters(param);
                        }
                        if (i == 3){
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("1.5X");
                            PlaybackParameters param = new PlaybackParameters(1.5F, 1F);
                            player.setPlaybackParameters(param);
                        }
                        if (i == 4){
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("2X");
                            PlaybackParameters param = new PlaybackParameters(2F, 1F);
                            player.setPlaybackParameters(param);
                        }
                    }
                });
                mBuilder.show();
            }
        });
        fwdBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moves ten seconds ahead; only the rewind button clamps its target.
                player.seekTo(player.getCurrentPosition() + 10000);
            }
        });
        rewBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clamps at the start: at 4000 ms the difference is -6000, so the seek goes to 0;
                // at 25000 ms it goes to 15000.
                if (player.getCurrentPosition() - 10000 < 0) {
                    player.seekTo(0);
                } else {
                    player.seekTo(player.getCurrentPosition() - 10000);
                }
            }
        });

        ImageView fullscreen = playerView.findViewById(R.id.fullscreen);
        // Index 0 selects this activity's case in ChannelClickListener, which casts back to this
        // class and toggles the fullscreen field.
        fullscreen.setOnClickListener(new ChannelClickListener(AtmanirbharTV.this,0));

        // exo_play and exo_pause are looked up in the whole activity layout, and their handlers
        // change only playWhenReady, keeping the loaded source and position.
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
            @Override
            public void onPlaybackStateChanged(int playbackState) {

            }

        });
        playerView.setControllerVisibilityListener(
                (PlayerControlView.VisibilityListener)
                        visibility -> {
                        });

        trackSelection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the quality dialog only when no dialog is flagged as open and canShow
                // accepts the selector; the flag is set first so a quick second tap is skipped.
                if (!dialogShown && TrackSelectionDialog.canShow(trackSelector)) {
                    dialogShown = true;
                    // DismissFlagResetterA with index 0 is handed to the dialog as its dismiss
                    // listener.
                    TrackSelectionDialog.create(trackSelector,new DismissFlagResetterA(AtmanirbharTV.this,0)).show(getSupportFragmentManager(),null);
                }
            }
        });

        RecyclerView recyclerView = this.findViewById(R.id.recyclerView_DevotionalTv);
        // One column, so the grid lays the channels out as a vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(this,1));
        ArrayList<ChannelItem> mItemList = new ArrayList<>();
        // Each entry gets a name and a drawable; the order they are added is the order the adapter
        // receives.
        ChannelItem item = new ChannelItem();
        item.name = "Krishna TV";
        item.imageRes = R.drawable.krishna_tv;
        mItemList.add(item);
        item = new ChannelItem();
        item.name = "Shalom tv";
        item.imageRes = R.drawable.shalom_tv;
        mItemList.add(item);
        item = new ChannelItem();
        item.name = "Hare Krishna TV";
        item.imageRes = R.drawable.hare_krishnatv;
        mItemList.add(item);
        item = new ChannelItem();
        item.name = "7 Wonder tv";
        item.imageRes = R.drawable.wonder7tv;
        mItemList.add(item);
        item = new ChannelItem();
        item.name = "Nimbark tv";
        item.imageRes = R.drawable.nimbark_tv;
        mItemList.add(item);
        item = new ChannelItem();
        item.name = "Atmadarshan tv";
        item.imageRes = R.drawable.atmadarshan_tv;
        mItemList.add(item);
        item = new ChannelItem();
        item.name = "Shemaroo Marathi Bana";
        item.imageRes = R.drawable.shremaro_marathibaba;
        mItemList.add(item);
        item = new ChannelItem();
        item.name = "Ishwar tv";
        item.imageRes = R.drawable.ishayar_tv;
        mItemList.add(item);
        item = new ChannelItem();
        item.name = "Dream tv";
        item.imageRes = R.drawable.dream_tv;
        mItemList.add(item);

        ChannelAdapter adapter = new ChannelAdapter(this,mItemList);
        recyclerView.setAdapter(adapter);
        // With nested scrolling off, the list takes no part in nested scrolls of an enclosing
        // scrolling parent.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);
    }

    @Override
    public void onDestroy() {
        // Released before super.onDestroy; after this no listener may use the player.
        player.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        player.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        // Jumping to the default position before resuming brings a live stream back to its live
        // edge instead of the spot where it was paused.
        player.seekToDefaultPosition();
        player.setPlayWhenReady(true);
        super.onResume();
    }
}
