/*
 * Plays a single stream in a full-screen activity with custom controls, a speed dialog, a quality
 * dialog and a list of other channels. onCreate builds the track selector and player, hands the
 * player a MediaItem so its default media source factory chooses the source type from the URI, and
 * starts playback on repeat. Button handlers work on the shared player field; onPause stops
 * playback, onResume jumps to the default position and plays, and onDestroy releases the player.
 * Fullscreen is handed to FullscreenClickListener with index 10, and the quality dialog gets
 * DismissFlagResetterC with index 9 as its dismiss listener.
 */
package com.renriza.wb_banglanews.New_Added;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.channel.ChannelAdapter;
import app.ui.click.DismissFlagResetterC;
import app.ui.click.FullscreenClickListener;

import com.renriza.wb_banglanews.R;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;

import androidx.appcompat.app.AppCompatActivity;

import helper.TrackSelectionDialog;

import model.ChannelItem;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;

import java.util.ArrayList;

public class StarBharat extends AppCompatActivity {
    public ExoPlayer player;
    public DefaultTrackSelector trackSelector;
    public PlayerView playerView;
    /**
     * Passed as is to MediaItem.fromUri; the .m3u8 ending is what lets the default source factory
     * pick HLS.
     */
    public String streamUrl = "http://203.0.113.10:9587/hin2/STARBHARAT/tracks-v1a1/mono.m3u8";
    public boolean started = false;
    /**
     * Speed labels; the dialog's which value is an index into this array.
     */
    public String[] playbackSpeeds = {"0.25x", "0.5x", "Normal", "1.5x", "2x"};

    @SuppressLint("SetJavaScriptEnabled")
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exo_player_tv_serial);


        // Needs a theme with a support action bar, since getSupportActionBar returns null
        // otherwise.
        getSupportActionBar().hide();
        // FLAG_FULLSCREEN hides the status bar for this window.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        trackSelector = new DefaultTrackSelector(this);
        player = new ExoPlayer.Builder(this).setTrackSelector(trackSelector).build();

        playerView = findViewById(R.id.ExoplayerView);
        playerView.setPlayer(player);
        playerView.setPlayer(player);

        // Without an explicit media source, setMediaItem relies on the player's default source
        // factory to build one.
        MediaItem mediaItem = MediaItem.fromUri(streamUrl);
        player.setMediaItem(mediaItem);
        player.prepare();
        // setPlayWhenReady(true) and play() have the same effect; either makes playback start once
        // prepare has buffered enough.
        player.setPlayWhenReady(true);
        player.play();
        // REPEAT_MODE_ONE restarts the same item when it ends instead of leaving the player in the
        // ended state.
        player.setRepeatMode(ExoPlayer.REPEAT_MODE_ONE);
        ImageView forward = playerView.findViewById(R.id.fwd);
        ImageView rew = playerView.findViewById(R.id.rew);
        ImageView track = playerView.findViewById(R.id.exo_track_selection_view);
        ImageView play = playerView.findViewById(R.id.exo_playback_speed);
        TextView speed = playerView.findViewById(R.id.speed);
        ImageView BtnBack = playerView.findViewById(R.id.BtnBack);
        TextView title = playerView.findViewById(R.id.Title);
        // The launching intent must carry a Title extra; a missing one makes getStringExtra return
        // null and toString throw NullPointerException.
        String TitleName = getIntent().getStringExtra("Title").toString();
        title.setText(TitleName);



        BtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Handle playback speed selection
                AlertDialog.Builder builder = new AlertDialog.Builder(StarBharat.this);
                builder.setTitle("Playback Speed");
                // which maps indices 0 to 4 to 0.25, 0.5, 1.0, 1.5 and 2.0; only index 2 hides the
                // badge, and pitch stays 1 throughout.
                builder.setItems(playbackSpeeds, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("0.25X");

                            PlaybackParameters playbackParameters = new PlaybackParameters(0.25f, 1f);
                            player.setPlaybackParameters(playbackParameters);
                        }
                        if (which == 1) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("0.5X");

                            PlaybackParameters playbackParameters = new PlaybackParameters(0.5f, 1f);
                            player.setPlaybackParameters(playbackParameters);
                        }
                        if (which == 2) {
                            speed.setVisibility(View.GONE);
                            PlaybackParameters playbackParameters = new PlaybackParameters(1f, 1f);
                            player.setPlaybackParameters(playbackParameters);
                        }
                        if (which == 3) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("1.5X");
                            PlaybackParameters playbackParameters = new PlaybackParameters(1.5f, 1f);
                            player.setPlaybackParameters(playbackParameters);
                        }
                        if (which == 4) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("2X");
                            PlaybackParameters playbackParameters = new PlaybackParameters(2f, 1f);
                            player.setPlaybackParameters(playbackParameters);
                        }

                    }

                });
                builder.show();
            }
        });
        // Forward adds ten seconds with no clamp, unlike rewind below.
        forward.setOnClickListener(v->player.seekTo(player.getCurrentPosition()+10000));
        rew.setOnClickListener(v -> {
            // From 8000 ms the target would be -2000, so it seeks to 0; from 30000 ms it seeks to
            // 20000.
            if (player.getCurrentPosition() - 10000 < 0) {
                player.seekTo(0); // Ensure not to rewind to negative position
            } else {
                player.seekTo(player.getCurrentPosition() - 10000);
            }
        });

        // Set fullscreen button click listener
        ImageView fullscreenButton = playerView.findViewById(R.id.fullscreen);
        // Index 10 selects this screen's case in FullscreenClickListener.
        fullscreenButton.setOnClickListener(new FullscreenClickListener(this, 10));


        // Set up player controls
        findViewById(R.id.exo_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only playWhenReady changes here, so the prepared source and position stay as
                // they are.
                player.setPlayWhenReady(true);
            }
        });
        findViewById(R.id.exo_pause).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player.setPlayWhenReady(false);
            }
        });
        // Set error listener
        player.addListener(new Player.Listener() {
            @Override
            public void onPlayerError(@NonNull PlaybackException error) {
            }
        });

        playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {
            }
        });

        track.setOnClickListener(v -> {
            // dialogShown, declared at the end of the class, starts false; it is set before the
            // dialog is shown, so a second tap does nothing while it stays true.
            if (!dialogShown && TrackSelectionDialog.canShow(trackSelector)) {
                dialogShown = true;
                DialogFragment newFragment = TrackSelectionDialog.newInstance(
                        trackSelector,
                        new DismissFlagResetterC(this, 9));
                newFragment.show(getSupportFragmentManager(), null);
            }
        });
        // Set up recycler view
        RecyclerView recyclerView = findViewById(R.id.recyclerView_TV_SerialTv);
        // One column, so the channels show as a vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        ArrayList<ChannelItem> itemList = new ArrayList<>();

        // Each ChannelItem gets a name and a drawable in its image field; five are added, in
        // display order.
        ChannelItem item = new ChannelItem();
        item.name = "Colors HD";
        item.image = R.drawable.colors_hd;
        itemList.add(item);
        item = new ChannelItem();
        item.name = "Zee TV";
        item.image = R.drawable.zee_tv;
        itemList.add(item);
        item = new ChannelItem();
        item.name = "Star Plus";
        item.image = R.drawable.star_plus;
        itemList.add(item);
        item = new ChannelItem();
        item.name = "DD Nationals";
        item.image = R.drawable.dd_national;
        itemList.add(item);
        item = new ChannelItem();
        item.name = "Animal Planet";
        item.image = R.drawable.animal_planet;
        itemList.add(item);

        recyclerView.setAdapter(new ChannelAdapter( StarBharat.this, itemList));

    }


    @Override
    public void onDestroy() {
        // Released before super.onDestroy; the player must not be used after this.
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
        // seekToDefaultPosition brings a live stream back to its live edge before play resumes.
        player.seekToDefaultPosition();
        player.play();
        super.onResume();
    }
    /**
     * Defaults to false; read and set by the quality button handler in onCreate.
     */
    public boolean dialogShown;
}
