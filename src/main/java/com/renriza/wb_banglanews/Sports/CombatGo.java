/*
 * Plays one fixed HLS stream full screen and shows a list of sports channels beneath it. onCreate
 * builds the track selector and the ExoPlayer, attaches the HLS source for streamUrl, then wires
 * the overlay controls to the shared player field: back, speed, seek, fullscreen, play, pause and
 * track selection. It then fills a one-column channel list. The fields player, trackSelector,
 * playerView, requestSent and isLive are shared between the click handlers and the lifecycle
 * callbacks. onPause halts playback, onResume jumps to the stream's default position and resumes,
 * and onDestroy releases the player, so every one of these relies on onCreate having assigned
 * player first.
 */
package com.renriza.wb_banglanews.Sports;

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

import com.renriza.wb_banglanews.R;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;

import androidx.appcompat.app.AppCompatActivity;

import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.List;

import app.ui.click.ChannelClickListener;
import app.ui.click.DismissFlagResetterE;
import helper.TrackSelectionDialog;

import model.ChannelItem;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.TracksInfo;

import com.google.android.exoplayer2.source.TrackGroupArray;

import util.ListUtils;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.video.VideoSize;

import com.google.android.exoplayer2.metadata.Metadata;

import w1.i1_2;

public class CombatGo extends AppCompatActivity {

    // Player variables
    public DefaultTrackSelector trackSelector;
    /**
     * Assigned once in onCreate and read by the click handlers, onPause, onResume and onDestroy;
     * once onDestroy has released it, it must not be used again.
     */
    public ExoPlayer player;
    public PlayerView playerView;
    // Prevents opening the track selection dialog twice
    public boolean requestSent;
    /**
     * Read only once, in onCreate, so changing it after creation does not affect the player that
     * is already prepared.
     */
    public String streamUrl = "https://m-c07-j2apps.s.llnwi.net/hls_hd/8055.CombatGO.in.m3u8";

    /**
     * Starts false; each fullscreen tap passes it to toggleFullscreen and stores the returned
     * value back here, so it carries the state from one tap to the next.
     */
    public boolean isLive = false ;
    /**
     * The speed dialog handler maps indexes 0 to 4 onto speeds 0.25, 0.5, 1, 1.5 and 2, so
     * reordering or adding labels here must be matched there.
     */
    public String[] speedLabels = {"0.25x", "0.5x", "Normal", "1.5x", "2x"};


// END Player Variables

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain ExoplayerView, exo_play, exo_pause and recyclerView_SportsTv,
        // and the player view must hold fwd, rew, fullscreen and the other ids looked up below;
        // otherwise findViewById returns null and the setOnClickListener calls that follow throw.
        setContentView(R.layout.exo_player_sports);

        // Hide the action bar and the status bar.
        getSupportActionBar().hide();
        // FLAG_FULLSCREEN hides the status bar while this window shows; the action bar hide above
        // needs a theme that supplies an action bar, because getSupportActionBar returns null
        // otherwise.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);


        // The same selector instance goes into the player builder and later into
        // TrackSelectionDialog, so choices made in the dialog change which tracks this player
        // renders.
        trackSelector = new DefaultTrackSelector(this);

        // Set the track selector, then build the player; a builder is used only once
        player = new ExoPlayer.Builder(this).setTrackSelector(trackSelector).build();

        playerView = (PlayerView)findViewById(R.id.ExoplayerView);

        // Only the returned HTTP data source factory is used here, as the transport through which
        // the HLS source loads the playlist and its segments.
        DefaultHttpDataSource.Factory dataSourceFactory = android.support.v4.media.a_2.s(playerView, player);
        // The HLS factory parses the m3u8 playlist at streamUrl; its variants become the track
        // groups that the track selection dialog later offers.
        HlsMediaSource dashMediaSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(streamUrl));  //for m3u8 Stream Support



        //Prepare The Player
        player.setMediaSource(dashMediaSource);
        // prepare must follow setMediaSource because it loads the source just set; with
        // playWhenReady true, playback then starts on its own once enough is buffered.
        player.prepare();
        player.setPlayWhenReady(true);

        // Mode 1 is the library's local wake mode, which holds a CPU wake lock while playback is
        // active; it needs the WAKE_LOCK permission in the manifest.
        player.setWakeMode(1);




        /////Control Holder work


        // for Buttons Of Control Holder
        ImageView fwdButton = playerView.findViewById(R.id.fwd);
        ImageView rewButton = playerView.findViewById(R.id.rew);
        ImageView selectTrack = playerView.findViewById(R.id.exo_track_selection_view );
        final ImageView speed = playerView.findViewById(R.id.exo_playback_speed );
        final TextView speedlabel = playerView.findViewById(R.id.speed);
        final ImageView BtnBack = playerView.findViewById(R.id.BtnBack);
        // The Title extra read below must be present, since getStringExtra returns null for a
        // missing key and the toString call would then throw.
        final TextView txt = playerView.findViewById(R.id.Title);

        // Add Title
        txt.setText(getIntent().getStringExtra("Title").toString());


        // For Back Button Code
        BtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Treated exactly like the system back key, so it follows whatever back behaviour
                // the activity has.
                onBackPressed();

            }
        });
        //////////////////////// Playback speed work
        speed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                // Items come from speedLabels and the tapped index arrives as i; picking an item
                // closes the list dialog before the handler's branches run.
                AlertDialog.Builder builder = new AlertDialog.Builder(CombatGo.this);
                builder.setTitle("Playback Speed");
                builder.setItems(speedLabels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        // 'i' contains the index position
                        // of the selected item
                        if(i == 0){
                            speedlabel.setVisibility(View.VISIBLE) ;
                            speedlabel.setText("0.25X") ;
                            // PlaybackParameters takes speed first and pitch second; pitch stays 1
                            // in every branch, so only the tempo changes.
                            PlaybackParameters playbackParameters = new PlaybackParameters(.25f, 1);
                            player.setPlaybackParameters(playbackParameters);
                        }
                        // The branches are separate ifs, but at most one can match a given index,
                        // and an index above 4 would change neither the label nor the speed.
                        if(i == 1){
                            speedlabel.setVisibility(View.VISIBLE) ;
                            speedlabel.setText("0.5X") ;
                            PlaybackParameters playbackParameters = new PlaybackParameters(.5f, 1);
                            player.setPlaybackParameters(playbackParameters);
                        }
                        if (i == 2) {
                            // Normal speed hides the label instead of showing 1X, so the overlay
                            // shows a speed only when it differs from normal.
                            speedlabel.setVisibility(View.GONE) ;
                            PlaybackParameters playbackParameters = new PlaybackParameters(1f, 1);
                            player.setPlaybackParameters(playbackParameters);
                        }
                        if(i == 3){
                            speedlabel.setVisibility(View.VISIBLE) ;
                            speedlabel.setText("1.5X") ;
                            // For example, index 3 shows 1.5X and sets speed 1.5, so one minute of
                            // stream plays in 40 seconds.
                            PlaybackParameters parameters = new PlaybackParameters(1.5f, 1);
                            player.setPlaybackParameters(parameters);
                        }
                        if(i == 4){
                            speedlabel.setVisibility(View.VISIBLE) ;
                            speedlabel.setText("2X") ;
                            // At speed 2, ten seconds of stream play in five.
                            PlaybackParameters param = new PlaybackParameters(2f, 1);
                            player.setPlaybackParameters(param);
                        }

                    }
                });
                builder.show();
            }
        });

        //////////////////// End of Playback speed work








        //////////////// For FWD Button Code
        fwdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adds 10,000 ms, that is ten seconds, with no upper bound checked here; for
                // example, at 30,000 ms it seeks to 40,000 ms.
                player.seekTo(player.getCurrentPosition() + 10000);

            }
        });		//////////////// End of FWD Button Code

        //////////////// For Rew Button Code
        rewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeps the target from going negative: at 4,000 ms, 4,000 minus 10,000 is below
                // 0, so it seeks to 0; at 25,000 ms it seeks to 15,000.
                if (player.getCurrentPosition() - 10000 < 0) {
                    player.seekTo(0);
                } else {
                    player.seekTo(player.getCurrentPosition() - 10000);


                }
            }
        });		//////////////// End of Rew Button Code

        //////////////// For Fullscreen Button Code
        ImageView fullscreenButton =  playerView.findViewById(R.id.fullscreen);
        // The lambda captures this activity and playerView; the state returned by toggleFullscreen
        // replaces isLive, so the next tap toggles from the new state.
        fullscreenButton.setOnClickListener(v -> isLive = ChannelClickListener.toggleFullscreen(isLive, this, playerView));		//////////////// End of Fullscreen Button Code

        //Start the Exoplayer when Play Button is Clicked
        View playImage =  findViewById(R.id.exo_play);
        // This view is looked up on the activity, not on the player view; setting playWhenReady
        // resumes a paused player without preparing it again.
        playImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                player.setPlayWhenReady(true);
            }
        });

        //Pause the Exoplayer when Pause Button is Clicked
        View PauseImage =  findViewById(R.id.exo_pause);
        PauseImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pausing keeps the buffer and position, but onResume later seeks to the default
                // position, so leaving and returning to the activity does not resume where the
                // pause stopped.
                player.setPlayWhenReady(false);
            }
        });




        // Player events are not handled
        player.addListener(new i1_2.d_2() {

            @Override
            public void onAvailableCommandsChanged(Player.Commands availableCommands) {
            }

            @Override
            public void onIsLoadingChanged(boolean isLoading) {}

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }

            @Override
            public void onRenderedFirstFrame() {

            }

            @Override
            public void onPlayerError(PlaybackException error) {
            }
            @Override
            public void onPlayerErrorChanged(PlaybackException error) {
            }
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            }
            @Override
            public void onPlaybackStateChanged(int playbackState) {

            }
            @Override
            public void onRepeatModeChanged(int repeatMode) {}
            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {}
            @Override
            public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {}
            @Override
            public void onPlaybackSuppressionReasonChanged(int reason) {}

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
            }

            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {
            }

            @Override
            public void onDeviceInfoChanged(DeviceInfo deviceInfo) {

            }

            @Override
            public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
            }

            @Override
            public void onMetadata(Metadata metadata) {
            }

            @Override
            public void onCues(List cues) {
            }
            @Override
            public void onVideoSizeChanged(VideoSize videoSize) {
            }

            @Override
            public void onEvents(Player player, Player.Events events) {
            }

            @Override
            public void onMediaItemTransition( MediaItem mediaItem,  int reason) {}
            @Override
            public void onDeviceVolumeChanged(int volume, boolean muted) {

            }

            @Override
            public void onSurfaceSizeChanged(int width, int height) {}
            @Override
            public void onPositionDiscontinuity(int reason) {

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
            }

            @Override
            public void onPositionDiscontinuity( Player.PositionInfo oldPosition,  Player.PositionInfo newPosition, int reason) {
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onSeekProcessed() {

            }

            @Override
            public void onTracksInfoChanged(TracksInfo tracksInfo) {

            }

        });


        // Every visibility change is ignored, so showing or hiding the controller has no side
        // effects here.
        playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {
            }
        });



        selectTrack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // requestSent is set before the dialog shows, so further taps are ignored while it
                // is true; this handler never clears it, so another dialog opens only after
                // something sets it back to false.
                if (!requestSent && TrackSelectionDialog.canShow(trackSelector)) {
                    requestSent = true;
                    // The dialog edits the same trackSelector the player was built with, and it is
                    // added through the support fragment manager with a null tag.
                    TrackSelectionDialog.create(trackSelector, new DismissFlagResetterE(CombatGo.this, 21)).show(getSupportFragmentManager(), null);
                }

            }
        });


        // Use a recycler view to render the channel list.
        RecyclerView recyclerView = findViewById(R.id.recyclerView_SportsTv);
        // A span count of 1 makes the grid a single column, with one channel per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));



        // addItem stores the item in the list and returns a new one for the next channel
        final ArrayList<ChannelItem> channels = new ArrayList<>();
        // Seven entries are filled in order, each name and logo being set on the object that the
        // previous addItem call returned.
        ChannelItem item = new ChannelItem();
        item.name = "Sony Ten";
        item.logo = R.drawable.sonyten1;
        ChannelItem item2 = ListUtils.addItem(channels, item);
        item2.name = "Sony Ten Hindi";
        item2.logo = R.drawable.sonyten_hindi;
        ChannelItem item3 = ListUtils.addItem(channels, item2);
        item3.name = "Sony SIX";
        item3.logo = R.drawable.sony_six;
        ChannelItem item4 = ListUtils.addItem(channels, item3);
        item4.name = "DD Sports";
        item4.logo = R.drawable.dd_sports;
        ChannelItem item5 = ListUtils.addItem(channels, item4);
        item5.name = "Combat Go";
        item5.logo = R.drawable.combat_go;
        ChannelItem item6 = ListUtils.addItem(channels, item5);
        item6.name = "Jio Cricket";
        item6.logo = R.drawable.jio_cricket;
        ChannelItem item7 = ListUtils.addItem(channels, item6);
        item7.name = "Jio FootBall";
        item7.logo = R.drawable.jio_fotball;
        // The last entry goes in with a plain add because no further addItem call takes it.
        channels.add(item7);



        // The adapter receives the list only after all seven entries are in place, so no change
        // notification is needed here.
        final ChannelAdapter channelAdapter = new ChannelAdapter(this, channels);
        recyclerView.setAdapter(channelAdapter);


        // With nested scrolling off, this list does not dispatch nested scroll events to its
        // parents.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);



    }



    @Override
    public void onDestroy() {
        // Releasing frees the decoders, the network loading and the wake lock; it comes before
        // super.onDestroy, and the player must not be touched afterwards.
        player.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Stops playback when the activity leaves the foreground but keeps the prepared player, so
        // onResume can restart it without rebuilding anything.
        player.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        // This also runs right after onCreate on first start. Seeking to the default position puts
        // a live stream back near its live edge before playback resumes, instead of continuing
        // from where onPause stopped.
        player.seekToDefaultPosition();
        player.setPlayWhenReady(true);
        super.onResume();
    }


}
