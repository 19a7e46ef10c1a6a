/*
 * Plays one fixed HLS stream full screen and lists nine devotional channels in a one-column list
 * under the player. onCreate builds the track selector first, then the ExoPlayer that uses it,
 * binds the player to the PlayerView, loads the stream and starts it. It then wires the custom
 * controls found inside the player view: back, a speed dialog, 10-second seeks, play, pause,
 * fullscreen and track selection. The player and track selector are fields shared by these click
 * handlers and by the lifecycle methods. onPause pauses, onResume jumps to the default position
 * and plays, and onDestroy releases the player.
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
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.channel.ChannelAdapter;
import app.ui.click.ChannelClickListener2;
import app.ui.click.DismissFlagResetterB;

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
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.video.VideoSize;

import androidx.appcompat.app.AppCompatActivity;

import helper.TrackSelectionDialog;

import model.ChannelItem;

import java.util.ArrayList;
import java.util.List;

public class DreamTV extends AppCompatActivity {
    /**
     * Set in onCreate from the layout; the custom control views are looked up inside it rather
     * than in the whole activity.
     */
    public PlayerView playerView;
    /**
     * Created in onCreate and released in onDestroy; every click handler and lifecycle method acts
     * on this one instance, and a released ExoPlayer cannot be used again.
     */
    public ExoPlayer player;
    /**
     * Given both to the player builder and to the track selection dialog, so choices made in the
     * dialog change the tracks this player renders.
     */
    public DefaultTrackSelector trackSelector;
    /**
     * Keeps a second track selection dialog from opening; it is set to true just before the dialog
     * is shown, and nothing in this class sets it back to false.
     */
    public boolean dialogShowing;
    /**
     * HLS playlist address that onCreate wraps in a MediaItem and an HlsMediaSource; it is read
     * only once, so changing it after onCreate does not affect the current playback.
     */
    public String streamUrl = "https://m-c03-j2apps.s.llnwi.net/hls/1309.IshwarTV.in_480p/index.m3u8";

    public boolean isReady = false;

    /**
     * Items of the speed dialog; the click handler maps positions 0 to 4 by index onto 0.25, 0.5,
     * 1, 1.5 and 2 times speed, so reordering this array means changing those index checks too.
     */
    public String[] speedLabels = new String[]{
            "0.25x",
            "0.5x",
            "Normal",
            "1.5x",
            "2x"
    };
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exo_player_devitional);
        // Hides the action bar and, with FLAG_FULLSCREEN, the status bar, so the player fills the
        // screen.
        getSupportActionBar().hide();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Built before the player because the builder below takes it.
        this.trackSelector = new DefaultTrackSelector(this);
        this.player = new ExoPlayer.Builder(this).setTrackSelector(this.trackSelector).build();
        this.playerView = findViewById(R.id.ExoplayerView);
        playerView.setPlayer(player);

        // Plain HTTP data source with library defaults; the HLS factory uses it to fetch the
        // playlist and its media segments.
        DefaultHttpDataSource.Factory mediaDataSourceFactory = new DefaultHttpDataSource.Factory();
        HlsMediaSource videoSource = new HlsMediaSource.Factory(mediaDataSourceFactory).createMediaSource(MediaItem.fromUri(streamUrl));

        // prepare starts loading the source, and playWhenReady true makes playback start as soon
        // as enough is buffered, without a separate play call.
        player.setMediaSource(videoSource);
        this.player.prepare();
        this.player.setPlayWhenReady(true);
        // These views are looked up inside playerView, so they must exist in the controller layout
        // that the PlayerView inflates; findViewById returns null otherwise.
        ImageView fwd = playerView.findViewById(R.id.fwd);
        ImageView rew = playerView.findViewById(R.id.rew);

        ImageView _DecoderTypeBtn = playerView.findViewById(R.id.exo_track_selection_view);
        ImageView _PlaybackSpeedBtn = playerView.findViewById(R.id.exo_playback_speed);
        TextView _TxtSpeed = playerView.findViewById(R.id.speed);

        ImageView backTo = playerView.findViewById(R.id.BtnBack);
        TextView txtTitle = playerView.findViewById(R.id.Title);
        // The title comes from the launching intent's "Title" extra and is shown in the
        // controller's title view.
        String StrTitle = getIntent().getStringExtra("Title");
        txtTitle.setText(StrTitle.toString());
        backTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back button in the player controls acts like the system back key.
                onBackPressed();

            }
        });

        _PlaybackSpeedBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new list dialog is built on each tap, and the chosen index picks the speed.
                AlertDialog.Builder pbBuilder = new AlertDialog.Builder(DreamTV.this);
                pbBuilder.setTitle("Playback Speed");
                pbBuilder.setItems(speedLabels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Pitch stays at 1.0 in every branch, so only the tempo changes; for
                        // example, index 3 sets speed 1.5 and shows the label "1.5X".
                        if (which == 0) {
                            _TxtSpeed.setVisibility(View.VISIBLE);
                            _TxtSpeed.setText("0.25X");
                            PlaybackParameters pp = new PlaybackParameters(0.25f, 1.0f);
                            player.setPlaybackParameters(pp);
                        }
                        if (which == 1) {
                            _TxtSpeed.setVisibility(View.VISIBLE);
                            _TxtSpeed.setText("0.5X");
                            PlaybackParameters pp = new PlaybackParameters(0.5f, 1.0f);
                            player.setPlaybackParameters(pp);
                        }
                        if (which == 2) {
                            // Normal speed hides the label instead of showing "1X", so the label
                            // is visible only while the speed differs from normal.
                            _TxtSpeed.setVisibility(View.GONE);
                            PlaybackParameters pp = new PlaybackParameters(1, 1.0f);/// speed and pitch at normal
                            player.setPlaybackParameters(pp);
                        }
                        if (which == 3) {
                            _TxtSpeed.setVisibility(View.VISIBLE);
                            _TxtSpeed.setText("1.5X");
                            PlaybackParameters pp = new PlaybackParameters(1.5f, 1.0f);
                            player.setPlaybackParameters(pp);
                        }
                        if (which == 4) {
                            _TxtSpeed.setVisibility(View.VISIBLE);
                            _TxtSpeed.setText("2X");
                            PlaybackParameters pp = new PlaybackParameters(2f, 1.0f);
                            player.setPlaybackParameters(pp);
                        }
                    }
                });
                pbBuilder.show();
            }
        });

        fwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps 10,000 ms past the current position; from 30,000 ms it seeks to 40,000 ms.
                player.seekTo(player.getCurrentPosition() + 10000);
            }
        });


        rew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops the 10-second rewind at the start: at 6,000 ms the raw target is -4,000,
                // so it seeks to 0; at 25,000 ms it seeks to 15,000.
                if (player.getCurrentPosition() - 10000 < 0){
                    player.seekTo(0);
                }else {
                    player.seekTo(player.getCurrentPosition()- 10000);
                }
            }
        });

        // The fullscreen button is handled by ChannelClickListener2, which is given this activity
        // and the value 0.
        playerView.findViewById(R.id.fullscreen)
                .setOnClickListener(new ChannelClickListener2(this, 0));

        // The play and pause views are found in the whole activity rather than in playerView, and
        // each calls the player directly.
        findViewById(R.id.exo_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                player.play();
            }
        });
        findViewById(R.id.exo_pause).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                player.pause();
            }
        });

        // Every callback in this listener has an empty body, so adding it does not change how
        // playback behaves.
        player.addListener(new w1.i1_2.d_2() {
            @Override
            public void onRepeatModeChanged(int repeatMode) {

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
            public void onPlaybackStateChanged(int playbackState) {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }

            @Override
            public void onSeekProcessed() {

            }

            @Override
            public void onRenderedFirstFrame() {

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
            public void onPlaybackSuppressionReasonChanged(int state) {

            }

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {

            }

            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {

            }

            @Override
            public void onDeviceInfoChanged(DeviceInfo deviceInfo) {

            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {

            }

            @Override
            public void onSurfaceSizeChanged(int width, int height) {

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void onIsLoadingChanged(boolean isLoading) {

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
            public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {

            }

            @Override
            public void onVideoSizeChanged(VideoSize videoSize) {

            }

            @Override
            public void onMetadata(Metadata metadata) {

            }

            @Override
            public void onPositionDiscontinuity(int reason) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {}

            @Override
            public void onLoadingChanged(boolean isLoading) {}
        });

        // Changes in controller visibility are received but not acted on.
        playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {

            }
        });

        _DecoderTypeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the track selection dialog only when none is marked open and the track
                // selector has something to show; the flag is set before show, so a quick second
                // tap is ignored.
                if (!dialogShowing) {
                    if (TrackSelectionDialog.hasContent(trackSelector)) {
                        dialogShowing = true;

                        // The dismiss listener is given this activity and the value 0, and the
                        // dialog is added through the support fragment manager with no tag.
                        TrackSelectionDialog.create(trackSelector, new DismissFlagResetterB(DreamTV.this, 0))
                                .show(getSupportFragmentManager(), null);
                    }
                }
            }
        });

        // A grid with one column lays the channels out as a single vertical list.
        RecyclerView devotionalTvRec = (RecyclerView) findViewById(R.id.recyclerView_DevotionalTv);
        devotionalTvRec.setLayoutManager(new GridLayoutManager(this, 1));

        // The nine entries are added in display order, each with only a name and a drawable, and
        // the adapter gets this activity along with the list.
        ArrayList<ChannelItem> channelItemArray = new ArrayList<>();
        ChannelItem chnllObj1 = new ChannelItem();
        chnllObj1.name = "Krishna TV";
        chnllObj1.imageResId = R.drawable.krishna_tv;
        channelItemArray.add(chnllObj1);

        ChannelItem chnllObj2 = new ChannelItem();
        chnllObj2.name = "Shalom tv";
        chnllObj2.imageResId = R.drawable.shalom_tv;
        channelItemArray.add(chnllObj2);

        ChannelItem chnllObj3 = new ChannelItem();
        chnllObj3.name = "Hare Krishna TV";
        chnllObj3.imageResId = R.drawable.hare_krishnatv;
        channelItemArray.add(chnllObj3);

        ChannelItem chnllObj4 = new ChannelItem();
        chnllObj4.name = "7 Wonder tv";
        chnllObj4.imageResId = R.drawable.wonder7tv;
        channelItemArray.add(chnllObj4);

        ChannelItem chnllObj5 = new ChannelItem();
        chnllObj5.name = "Nimbark tv";
        chnllObj5.imageResId = R.drawable.nimbark_tv;
        channelItemArray.add(chnllObj5);

        ChannelItem chnllObj6 = new ChannelItem();
        chnllObj6.name = "Atmadarshan tv";
        chnllObj6.imageResId = R.drawable.atmadarshan_tv;
        channelItemArray.add(chnllObj6);

        ChannelItem chnllObj7 = new ChannelItem();
        chnllObj7.name = "Shemaroo Marathi Bana";
        chnllObj7.imageResId = R.drawable.shremaro_marathibaba;
        channelItemArray.add(chnllObj7);

        ChannelItem chnllObj8 = new ChannelItem();
        chnllObj8.name = "Ishwar tv";
        chnllObj8.imageResId = R.drawable.ishayar_tv;
        channelItemArray.add(chnllObj8);

        ChannelItem chnllObj9 = new ChannelItem();
        chnllObj9.name = "Dream tv";
        chnllObj9.imageResId = R.drawable.dream_tv;
        channelItemArray.add(chnllObj9);

        ChannelAdapter chnnBannerGridAdapter = new ChannelAdapter(this, channelItemArray);
        devotionalTvRec.setAdapter(chnnBannerGridAdapter);
        // With nested scrolling off, the list does not send nested scroll events to a scrolling
        // parent, so an enclosing scroll container moves the list as a whole.
        ViewCompat.setNestedScrollingEnabled(devotionalTvRec, false);

    }

    /**
     * Releases the player's decoders and network resources before the activity is torn down; no
     * handler may touch the player after this.
     */
    @Override
    public void onDestroy() {
        player.release();
        super.onDestroy();
    }

    /**
     * Stops playback while the activity is in the background but keeps the player and its loaded
     * source.
     */
    @Override
    public void onPause() {
        player.setPlayWhenReady(false);
        super.onPause();
    }

    /**
     * Jumps to the default position before playing again, which for a live stream is the live
     * edge, so playback does not pick up where it paused.
     */
    @Override
    public void onResume() {
        player.seekToDefaultPosition();
        player.setPlayWhenReady(true);
        super.onResume();
    }
}
