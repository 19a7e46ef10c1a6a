/*
 * Plays one fixed HLS stream full-screen through ExoPlayer, with a one-column list of channel
 * entries under the player. onCreate creates the track selector, builds the player with it,
 * attaches the player to the PlayerView, starts playback, and then binds the controller buttons,
 * each of which calls into the shared player field. Speed, seek and track choices all go to that
 * player. onPause stops it, onResume jumps to its default position and plays again, and onDestroy
 * releases it, after which it must not be used.
 */
package com.renriza.wb_banglanews.TV_Serial;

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

import app.channel.ChannelAdapter;
import app.ui.click.OnFullscreenClickListener;
import app.ui.click.DismissFlagResetterA;

import com.renriza.wb_banglanews.R;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.video.VideoSize;


import helper.TrackSelectionDialog;

import java.util.ArrayList;
import java.util.List;

import model.ChannelItem;

import w1.i1_2;

public class ZeeTV extends AppCompatActivity {



  /**
   * HLS playlist read only when onCreate builds the media item; later changes to this field have
   * no effect.
   */
  public String streamUrl = "https://yuppsportsind.akamaized.net/121120/zeetvhdus/playlist.m3u8";
  public ExoPlayer player;
  public boolean isFullscreen = false;
  public PlayerView playerView;

  /**
   * Stored so the track dialog works on the same selector the player was built with.
   */
  public DefaultTrackSelector trackSelector;
  /**
   * The order of these labels decides the index passed to the speed handler, where 2 is normal
   * speed.
   */
  public String[] playbackSpeeds = {"0.25x", "0.5x", "Normal", "1.5x", "2x"};
  /**
   * Set true when the track dialog is requested; this class never clears it, so only the dismiss
   * handler's work can allow another dialog.
   */
  public boolean requestPending;

  @SuppressLint("SetJavaScriptEnabled")
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.exo_player_tv_serial);


    // Remove the ActionBar
    ActionBar actionBar = this.getSupportActionBar();
    // Depends on the theme providing an action bar, because getSupportActionBar returns null
    // otherwise.
    actionBar.hide();

    // Remove notification bar
    this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);



    trackSelector = new DefaultTrackSelector(this);
    // The selector must be set on the builder before build, since the player's track selection is
    // fixed when it is built.
    ExoPlayer.Builder builder = new ExoPlayer.Builder(this).setTrackSelector(trackSelector);


    player = builder.build();


    // Only found after setContentView has inflated exo_player_tv_serial.
    playerView = findViewById(R.id.ExoplayerView);


    playerView.setPlayer(player);

    // Set the media item to be played.
    MediaItem mediaItem = MediaItem.fromUri(streamUrl);
    // The item is set before prepare so loading starts on the right source, and play starts it
    // once enough is buffered.
    player.setMediaItem(mediaItem);

// Prepare the player.
    player.prepare();

    // Start the playback.
    player.play();
    player.setPlayWhenReady(true);
    // With REPEAT_MODE_ONE the current item restarts on reaching its end.
    player.setRepeatMode(ExoPlayer.REPEAT_MODE_ONE);


    // Looked up on playerView because these controls sit in its controller layout.
    ImageView Fwd = playerView.findViewById(R.id.fwd);
    ImageView Rew = playerView.findViewById(R.id.rew);

    ImageView audio = playerView.findViewById(R.id.exo_track_selection_view);
    ImageView speedBtn = playerView.findViewById(R.id.exo_playback_speed);
    TextView speedTV = playerView.findViewById(R.id.speed);

    ImageView BtnBack = playerView.findViewById(R.id.BtnBack);
    TextView title = playerView.findViewById(R.id.Title);

    // Requires a "Title" string extra in the intent; without it getStringExtra returns null and
    // toString throws.
    String title1 = getIntent().getStringExtra("Title");
    title.setText(title1.toString());
    BtnBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onBackPressed();
      }
    });


    speedBtn.setOnClickListener( new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(
          ZeeTV.this);
        builder.setTitle("Playback Speed");
        builder.setItems(playbackSpeeds, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            // Maps the chosen index to a speed with pitch fixed at 1: index 0 gives 0.25F and
            // label "0.25X", index 4 gives 2F and label "2X".
            if (which == 0) {
              speedTV.setVisibility(View.VISIBLE);
              speedTV.setText("0.25X");
              PlaybackParameters speedParameters = new PlaybackParameters(0.25F, 1F);
              player.setPlaybackParameters(speedParameters);
            }
            if (which == 1) {
              speedTV.setVisibility(View.VISIBLE);
              speedTV.setText("0.5X");
              PlaybackParameters speedParameters = new PlaybackParameters(0.5F, 1F);
              player.setPlaybackParameters(speedParameters);
            }
            if (which == 2) {
              // At normal speed the label is hidden, so it only shows when the rate is not 1.0.
              speedTV.setVisibility(View.GONE);
              PlaybackParameters speedParameters = new PlaybackParameters(1F, 1F);
              player.setPlaybackParameters(speedParameters);
            }
            if (which == 3) {
              speedTV.setVisibility(View.VISIBLE);
              speedTV.setText("1.5X");
              PlaybackParameters speedParameters = new PlaybackParameters(1.5F, 1F);
              player.setPlaybackParameters(speedParameters);
            }
            if (which == 4) {
              speedTV.setVisibility(View.VISIBLE);
              speedTV.setText("2X");
              PlaybackParameters speedParameters = new PlaybackParameters(2F, 1F);
              player.setPlaybackParameters(speedParameters);
            }
          }
        });
        builder.show();
      }
    });


    Fwd.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Adds 10,000 ms to the current position, e.g. 5,000 ms becomes 15,000 ms.
        player.seekTo(player.getCurrentPosition() + 10000);
      }
    });
    Rew.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Keeps the target from going negative: from 7,000 ms the computed -3,000 becomes a seek
        // to 0, while 30,000 ms seeks to 20,000.
        if (player.getCurrentPosition() - 10000 < 0) {
          player.seekTo(0);
        } else
          player.seekTo(player.getCurrentPosition() - 10000);
      }
    });

    ImageView fullscreenIcon = playerView.findViewById(R.id.fullscreen);
    // The tap is handled by OnFullscreenClickListener, given this activity and the value 6;
    // isFullscreen is not updated here.
    OnFullscreenClickListener fullscreenClickListener = new OnFullscreenClickListener(this, 6);
    fullscreenIcon.setOnClickListener(fullscreenClickListener);

    // Looked up on the activity layout; the clicks start or pause the player directly.
    findViewById(R.id.exo_play).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        player.play();

      }
    });

    findViewById(R.id.exo_pause).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        player.pause();

      }
    });



    player.addListener( new i1_2.d_2() {

      @Override
      public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        // Playback position jumped
      }

      @Override
      public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        // Playback parameters have changed
      }

      @Override
      public void onAvailableCommandsChanged(Player.Commands availableCommands) {
        // Available commands have changed
      }

      @Override
      public void onTimelineChanged(Timeline timeline, int reason) {
        // Timeline has changed
      }

      @Override
      public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
        // Device info has changed
      }

      @Override
      public void onSurfaceSizeChanged(int width, int height) {
        // Surface size has changed
      }

      @Override
      public void onTracksChanged(TrackGroupArray tracks, TrackSelectionArray tracksSelections) {
        // Tracks have changed
      }

      @Override
      public void onCues(List<Cue> cues) {
        // Cues have changed
      }

      @Override
      public void onEvents(Player player, Player.Events events) {
        // Player events occurred
      }

      @Override
      public void onMediaItemTransition(MediaItem mediaItem, int reason) {
        // Media item has changed
      }

      @Override
      public void onDeviceVolumeChanged(int volume, boolean muted) {
        // Device volume has changed
      }

      @Override
      public void onVideoSizeChanged(VideoSize videoSize) {
        // Video size has changed
      }

      @Override
      public void onMetadata(Metadata metadata) {
        // Metadata received
      }
    });
    // Observe Controller Visibility

    playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
      @Override
      public void onVisibilityChange(int visibility) {
      }
    });



    audio.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Shows the dialog only if none is pending and the selector has tracks to offer, setting
        // the flag first so quick repeated taps open just one.
        if (!requestPending && TrackSelectionDialog.canShow(trackSelector)) {
          requestPending = true;
          // The dismiss handler gets this activity and the value 23, and the fragment is shown
          // without a tag.
          var dialogFragment =
            TrackSelectionDialog.create(trackSelector, new DismissFlagResetterA(ZeeTV.this, 23));
          dialogFragment.show(getSupportFragmentManager(), null);
        }
      }
    });

    RecyclerView recyclerView = findViewById(R.id.recyclerView_TV_SerialTv);

    // One span, so items are laid out as a single vertical column.
    GridLayoutManager gridLayoutManager = new GridLayoutManager(ZeeTV.this, 1);
    recyclerView.setLayoutManager(gridLayoutManager);

    // Filled with five fixed entries of name and drawable id; list order is display order.
    ArrayList<ChannelItem> channel = new ArrayList<ChannelItem>();


    ChannelItem colorsHd = new ChannelItem();
    colorsHd.name = "Colors HD";
    colorsHd.image = R.drawable.colors_hd;
    channel.add(colorsHd);
    ChannelItem zeeTv = new ChannelItem();
    zeeTv.name = "Zee TV";
    zeeTv.image = R.drawable.zee_tv;
    channel.add(zeeTv);
    ChannelItem starPlus = new ChannelItem();
    starPlus.name = "Star Plus";
    starPlus.image = R.drawable.star_plus;
    channel.add(starPlus);
    ChannelItem ddNational = new ChannelItem();
    ddNational.name = "DD Nationals";
    ddNational.image = R.drawable.dd_national;
    channel.add(ddNational);
    ChannelItem animalPlanet = new ChannelItem();
    animalPlanet.name = "Animal Planet";
    animalPlanet.image = R.drawable.animal_planet;
    channel.add(animalPlanet);

    // Built with this activity as context and the list above.
    ChannelAdapter adapter = new ChannelAdapter(this, channel);

    // at last set adapter to recycler view.
    recyclerView.setAdapter(adapter);
    // Nested scrolling off, so the list's scrolling is not coordinated with a nested-scrolling
    // parent.
    ViewCompat.setNestedScrollingEnabled(recyclerView, false);
  }

  @Override
  public void onDestroy() {
    // Releases the player before the activity is torn down; no player call is valid after this.
    player.release();
    super.onDestroy();
  }

  @Override
  public void onPause() {
    // Pauses without releasing, keeping the loaded source for the next onResume.
    player .setPlayWhenReady(false);
    super.onPause();
  }

  @Override
  public void onResume() {
    // Goes to the default position of the current window, the live edge for a live stream, so
    // resuming shows current content; it also runs on first start after onCreate.
    player.seekToDefaultPosition();
    player.setPlayWhenReady(true);
    super.onResume();
  }
}
