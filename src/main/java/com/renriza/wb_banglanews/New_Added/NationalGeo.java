/*
 * Plays one HLS live stream full screen in an ExoPlayer and shows a fixed single-column list of
 * channel tiles beneath it. onCreate builds the track selector and the player, binds them to the
 * PlayerView and starts streamUrl on repeat. It then wires the controller's buttons for back,
 * speed, 10-second seeks, play and pause, fullscreen and track selection, and fills the
 * RecyclerView last. The click handlers and the lifecycle callbacks share the player field:
 * onPause holds playback, onResume restarts it, and onDestroy releases it.
 */
package com.renriza.wb_banglanews.New_Added;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renriza.wb_banglanews.R;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.TracksInfo;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.video.VideoSize;

import app.channel.ChannelAdapter;

import helper.TrackSelectionDialog;

import java.util.ArrayList;
import java.util.List;
import app.ui.click.ChannelClickListener;

import app.ui.click.DismissFlagResetterA;

import model.ChannelItem;
import w1.i1_2;

public class NationalGeo extends AppCompatActivity
{
    /**
     * HLS playlist address, read once in onCreate when the MediaItem is built; changing the field
     * afterwards does not switch the stream already set on the player.
     */
    public String streamUrl = "http://203.0.113.10/hls/ngohd.m3u8";

    public ExoPlayer player;
    public boolean isPlaying = Boolean.FALSE;
    /**
     * Rows of the speed dialog, whose click index follows this order, so the which branches below
     * must stay in step with it: index 3 is "1.5x" and sets speed 1.5.
     */
    public String[] playbackSpeeds = {"0.25x", "0.5x", "Normal", "1.5x", "2x"};
    public DefaultTrackSelector trackSelector;
    /**
     * Raised when the track dialog opens and checked on each tap, so a second tap cannot open
     * another dialog while one is showing.
     */
    public boolean trackDialogShown;
    public PlayerView playerView;
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exo_player_tv_serial);
        // Hides the action bar and adds the fullscreen window flag so the player layout fills the
        // screen; hide() assumes the activity theme supplies an action bar.
        getSupportActionBar().hide();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);


        // The same selector instance goes to the builder and later to TrackSelectionDialog, so
        // track choices made in the dialog act on this player.
        trackSelector = new DefaultTrackSelector(NationalGeo.this);
        player = new ExoPlayer.Builder(this)
                .setTrackSelector(trackSelector)
                .build();

        playerView = findViewById(R.id.ExoplayerView);
        playerView.setPlayer(player);
        playerView.setPlayer(player);
        // prepare() starts loading the playlist, and play() and setPlayWhenReady(true) both ask
        // for playback to begin once enough has buffered.
        MediaItem mediaItem = MediaItem.fromUri(this.streamUrl);
        player.setMediaItem(mediaItem);
        player.prepare();
        player.play();
        player.setPlayWhenReady(Boolean.TRUE);

        // REPEAT_MODE_ONE restarts the same item when it ends instead of leaving the player in the
        // ended state.
        player.setRepeatMode(Player.REPEAT_MODE_ONE);

        // These controls belong to the PlayerView's controller layout, so they are looked up
        // through playerView rather than the activity.
        ImageView fwd = playerView.findViewById(R.id.fwd);
        ImageView rew = playerView.findViewById(R.id.rew);
        ImageView Exo_Track = playerView.findViewById(R.id.exo_track_selection_view);

        ImageView speedButton = playerView.findViewById(R.id.exo_playback_speed);


        final TextView speedText = playerView.findViewById(R.id.speed);
        TextView Title = playerView.findViewById(R.id.Title);
        ImageView BtnBack = playerView.findViewById(R.id.BtnBack);


        // The launching intent must carry a "Title" string extra, since the value is used without
        // a null check.
        Title.setText(getIntent().getStringExtra("Title").toString());

        BtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NationalGeo.this.onBackPressed();
            }
        });

        speedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(NationalGeo.this);
                builder.setTitle("Playback Speed");
                // which is the index of the tapped row in playbackSpeeds; each branch sets the
                // on-screen label and a PlaybackParameters whose second argument, pitch 1, keeps
                // the audio pitch unchanged.
                builder.setItems(playbackSpeeds, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        if (which == 0) {
                            speedText.setVisibility(View.VISIBLE);
                            speedText.setText("0.25X");
                            PlaybackParameters params = new PlaybackParameters(0.25f, 1);
                            player.setPlaybackParameters(params);
                        }

                        if (which == 1) {
                            speedText.setVisibility(View.VISIBLE);
                            speedText.setText("0.5X");
                            PlaybackParameters params = new PlaybackParameters(0.5f, 1);
                            player.setPlaybackParameters(params);
                        }

                        // Normal speed hides the label instead of showing a 1X badge, so the label
                        // appears only while speed differs from 1.
                        if (which == 2) {
                            speedText.setVisibility(View.GONE);
                            PlaybackParameters params = new PlaybackParameters(1f, 1);
                            player.setPlaybackParameters(params);
                        }

                        if (which == 3) {
                            speedText.setVisibility(View.VISIBLE);
                            speedText.setText("1.5X");
                            PlaybackParameters params = new PlaybackParameters(1.5f, 1);
                            player.setPlaybackParameters(params);
                        }

                        if (which == 4) {
                            speedText.setVisibility(View.VISIBLE);
                            speedText.setText("2X");
                            PlaybackParameters params = new PlaybackParameters(2f, 1);
                            player.setPlaybackParameters(params);
                        }

                    }
                });
                builder.show();
            }
        });


        fwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moves 10 seconds, 10000 ms, ahead of the current position.
                player.seekTo(player.getCurrentPosition() + 10000);


            }
        });


        rew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clamps the rewind at the start: from 4000 ms, 4000 - 10000 = -6000 is below 0 so
                // it seeks to 0; from 25000 ms it seeks to 15000.
                if (player.getCurrentPosition() - 10000 < 0) {
                    player.seekTo(0);
                } else {
                    player.seekTo(player.getCurrentPosition() - 10000);
                }

            }
        });



        ImageView FullScreen = playerView.findViewById(R.id.fullscreen);
        // Fullscreen taps are handled by ChannelClickListener, built with this activity and the
        // value 10.
        FullScreen.setOnClickListener(new ChannelClickListener(NationalGeo.this, 10));

        // These ids are found through the whole activity hierarchy, which contains the controller
        // inside playerView; both handlers act on the shared player.
        findViewById(R.id.exo_play)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        player.play();
                    }
                });

        findViewById(R.id.exo_pause)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        player.pause();
                    }
                });

        // Every callback in this listener has an empty body, so adding it changes neither playback
        // nor the UI.
        player.addListener(new i1_2.d_2() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {

            }

            @Override
            public void onPlayerError(PlaybackException error) {

            }

            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {

            }

            @Override
            public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {

            }

            @Override
            public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {

            }

            @Override
            public void onIsLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onRenderedFirstFrame() {

            }

            @Override
            public void onSeekProcessed() {

            }

            @Override
            public void onPlayerErrorChanged(PlaybackException error) {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onTracksInfoChanged(TracksInfo tracksInfo) {

            }

            @Override
            public void onAvailableCommandsChanged(Player.Commands availableCommands) {

            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

            }

            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {

            }

            @Override
            public void onDeviceInfoChanged(DeviceInfo deviceInfo) {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onSurfaceSizeChanged(int width, int height) {

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {

            }

            @Override
            public void onCues(List cues) {

            }

            @Override
            public void onEvents(Player player, Player.Events events) {

            }

            @Override
            public void onMediaItemTransition(MediaItem mediaItem, int reason) {

            }

            @Override
            public void onDeviceVolumeChanged(int volume, boolean muted) {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }

            @Override
            public void onVideoSizeChanged(VideoSize videoSize) {

            }

            @Override
            public void onMetadata(Metadata metadata) {

            }

            @Override
            public void onAudioSessionIdChanged(int audioSessionId) {

            }

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {

            }

            @Override
            public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {

            }
        });



        // The visibility callback is empty, so showing or hiding the controller triggers nothing
        // extra.
        playerView.setControllerVisibilityListener(new com.google.android.exoplayer2.ui.PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {
            }
        });



        Exo_Track.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only one dialog at a time; the dismiss listener clears the flag again
                if (!trackDialogShown && TrackSelectionDialog.canShow(trackSelector)) {
                    // The dialog opens only when TrackSelectionDialog.canShow accepts the
                    // selector, and the flag is raised before show() so a quick second tap is
                    // refused.
                    trackDialogShown = true;
                    // The dialog works on the shared trackSelector; DismissFlagResetterA is given
                    // this activity and the value 8.
                    DialogFragment dialog = TrackSelectionDialog.create(trackSelector, new DismissFlagResetterA(NationalGeo.this, 8));
                    dialog.show(getSupportFragmentManager(), null);
                }
            }
        });


       // Fills the channel list last; it uses none of the player state set up above.
       initData_Recycler();

    }

    /**
     * Builds five fixed ChannelItem entries in display order and hands them to ChannelAdapter for
     * the list below the player.
     */
    private void initData_Recycler() {
        RecyclerView rv = findViewById(R.id.recyclerView_TV_SerialTv);
        // A span count of 1 makes the grid a single column.
        rv.setLayoutManager(new GridLayoutManager(this, 1));

        ArrayList<ChannelItem> list = new ArrayList<>();


        ChannelItem item = new ChannelItem();

        item.name = "Colors HD";
        item.imageRes =R.drawable.colors_hd;

        list.add(item);
        // item is replaced by a new ChannelItem after each add, so each list entry is a separate
        // object rather than one instance overwritten five times.
        item = new ChannelItem();
        item.name = "Zee TV";
        item.imageRes =R.drawable.zee_tv;

        list.add(item);
        item = new ChannelItem();
        item.name = "Star Plus";
        item.imageRes =R.drawable.star_plus;

        list.add(item);
        item = new ChannelItem();
        item.name = "DD Nationals";
        item.imageRes =R.drawable.dd_national;

        list.add(item);
        item = new ChannelItem();

        item.name = "Animal Planet";
        item.imageRes = R.drawable.animal_planet;
        list.add(item);

        rv.setAdapter(new ChannelAdapter(this, list));
        // With nested scrolling off, an enclosing scrolling parent scrolls the list together with
        // the rest of the screen.
        ViewCompat.setNestedScrollingEnabled(rv, Boolean.FALSE);
    }

    @Override
    public void onDestroy() {
        // Frees the player's decoders and network resources before super.onDestroy(); no handler
        // may use player after this.
        player.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Only clears playWhenReady, so the player keeps its media and position and continues from
        // there in onResume.
        player.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    public void onResume() {

        // Runs on every resume, including the first one right after onCreate, so playback restarts
        // even if it had been paused before the activity left the foreground.
        player.play();
        player.setPlayWhenReady(true);
        super.onResume();

    }
}
