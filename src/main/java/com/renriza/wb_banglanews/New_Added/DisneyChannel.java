/*
 * Plays one fixed live stream full screen in an ExoPlayer and lists other channels below it.
 * onCreate builds a DefaultTrackSelector first, hands it to the player builder and binds the
 * player to the PlayerView. It then wires the custom controller buttons (back, speed, 10-second
 * seeks, fullscreen, play, pause, track settings) to that same player. The player and selector are
 * fields shared by every click handler and by the lifecycle methods, so onCreate must finish
 * before onPause, onResume or onDestroy touch the player. The channel list is a fixed ArrayList of
 * ChannelItem records shown through ChannelAdapter in a one-column grid.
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
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.channel.ChannelAdapter;
import w1.i1_2;
import app.ui.click.ClickDispatcher;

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
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.video.VideoSize;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.click.DismissFlagResetterD;
import helper.TrackSelectionDialog;

import model.ChannelItem;

import java.util.ArrayList;
import java.util.List;

public class DisneyChannel extends AppCompatActivity {
    /**
     * Renders the video and hosts the controller layout, which is why the custom buttons are
     * looked up inside it rather than in the activity root.
     */
    public PlayerView playerView;
    /**
     * One player for the activity's whole life. It is created in onCreate and released in
     * onDestroy, and every click handler calls it directly.
     */
    public ExoPlayer player;
    /**
     * Guard for the track settings button. It is raised just before the selection dialog is shown
     * so a repeated tap cannot open a second one, and this class never lowers it.
     */
    public boolean isRequested;
    /**
     * Kept as a field because the same selector is given to the player builder and later read by
     * TrackSelectionDialog, so choices made in the dialog act on the playing stream.
     */
    public DefaultTrackSelector trackSelector;


    /**
     * HLS playlist that onCreate wraps in the only MediaItem this screen plays.
     */
    public String streamUrl = "http://jupiter.bdcabletv.com/Disney_jr-ENC/video.m3u8";
    public boolean isEnabled = false;


    /**
     * Labels for the speed dialog. Their positions 0 to 4 are the which values the dialog listener
     * maps to rates, so reordering this array changes which rate each label applies.
     */
    public String[] playbackSpeeds = { "0.25x", "0.5x", "Normal", "1.5x", "2x" };



    /**
     * Builds the player and UI in a fixed order: the layout first so findViewById can resolve, the
     * selector before the builder that needs it, and the player before any listener that calls it.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exo_player_kids);
        getDelegate().applyDayNight();


        // Hides the status bar so the video area uses the whole screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        trackSelector = new DefaultTrackSelector(this);


        ExoPlayer.Builder builder = new ExoPlayer.Builder(this);
        builder.setTrackSelector(trackSelector);
        player = builder.build();

        playerView = (PlayerView) findViewById(R.id.ExoplayerView);
        playerView.setPlayer(player);
        playerView.setPlayer(player);
        MediaItem item = MediaItem.fromUri(streamUrl);

        player.setMediaItem(item);
        // prepare starts loading the stream; with play-when-ready set, playback begins once enough
        // is buffered without any further call.
        player.prepare();
        player.setPlayWhenReady(true);

        player.setPlayWhenReady(true);
        // Restarts the same item when it reaches its end instead of stopping there.
        player.setRepeatMode(Player.REPEAT_MODE_ONE);

        // These controls belong to the controller inflated by the PlayerView, which is why they
        // are searched for under playerView.
        ImageView fwd = (ImageView) playerView.findViewById(R.id.fwd);
        ImageView rew = (ImageView) playerView.findViewById(R.id.rew);
        ImageView settings = (ImageView) playerView.findViewById(R.id.exo_track_selection_view);

        ImageView speed = (ImageView) playerView.findViewById(R.id.exo_playback_speed);
        TextView speedX = (TextView) playerView.findViewById(R.id.speed);
        ImageView imageView = playerView.findViewById(R.id.BtnBack);
        // The launching intent is expected to carry a string extra named Title; its value becomes
        // the header text over the video.
        String title= getIntent().getStringExtra("Title").toString();
        TextView textView =playerView.findViewById(R.id.Title);
        textView.setText(title);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Handled like the system back key, so leaving this screen goes through onPause
                // and later onDestroy, which stop and release the player.
                onBackPressed();

            }
        });

        speed.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // dialog listing the playback speeds
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(DisneyChannel.this);
                // A new dialog is built on each tap, so no dialog state is kept between opens.
                alertDialog.setTitle("Playback Speed");

                // this will set the data from array
                // to our alert dialog.
                alertDialog.setItems(
                        playbackSpeeds,
                        new DialogInterface.OnClickListener() {
                            // which is the position tapped in playbackSpeeds. For example, tapping
                            // 1.5x gives which 3, shows the label 1.5X and sets rate 1.5f, while
                            // Normal (which 2) hides the label and resets the rate to 1f. The
                            // checks are separate ifs, but only one can match a given which.
                            @Override
                            public void onClick(
                                    DialogInterface dialog,
                                    int which)
                            {
                                // apply the speed of the selected item
                                if (which == 0) {
                                    speedX.setVisibility(View.VISIBLE);
                                    speedX.setText("0.25X");
                                    PlaybackParameters params = new PlaybackParameters(0.25f);
                                    player.setPlaybackParameters(params);

                                }
                                if (which == 1) {
                                    speedX.setVisibility(View.VISIBLE);
                                    speedX.setText("0.5X");
                                    PlaybackParameters params = new PlaybackParameters(0.5f);
                                    player.setPlaybackParameters(params);

                                }
                                if (which == 2) {
                                    // At normal speed the label is hidden rather than showing 1X,
                                    // so a visible label always means a non-default rate.
                                    speedX.setVisibility(View.GONE);
                                    PlaybackParameters params = new PlaybackParameters(1f);
                                    player.setPlaybackParameters(params);
                                }
                                if (which == 3) {
                                    speedX.setVisibility(View.VISIBLE);
                                    speedX.setText("1.5X");
                                    PlaybackParameters params = new PlaybackParameters(1.5f);
                                    player.setPlaybackParameters(params);

                                }
                                if (which == 4) {
                                    speedX.setVisibility(View.VISIBLE);
                                    speedX.setText("2X");
                                    PlaybackParameters params = new PlaybackParameters(2f);
                                    player.setPlaybackParameters(params);

                                }
                            }
                        });

                alertDialog.show();

            }
        });
        fwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps 10000 ms past the current position with no upper bound computed here; for
                // example, at 30000 ms the target is 40000 ms.
                player.seekTo(player.getCurrentPosition() + 10000);
            }
        });
        rew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clamps the backward jump at the start. At 4000 ms, 4000 - 10000 is -6000, so it
                // seeks to 0; at 25000 ms it seeks to 15000.
                if (player.getCurrentPosition() - 10000 < 0) {
                    player.seekTo(0);
                } else {
                    player.seekTo(player.getCurrentPosition() - 10000);
                }
            }
        });
        ImageView fullScreenButton = playerView.findViewById(R.id.fullscreen);
        // The button's behaviour is supplied by ClickDispatcher, which receives this activity and
        // the value 9.
        fullScreenButton.setOnClickListener(new ClickDispatcher(DisneyChannel.this,9));

        // Play and pause are looked up from the activity root, not from playerView. They only
        // toggle play-when-ready rather than preparing the stream again.
        View btPlayBtn = findViewById(R.id.exo_play);
        btPlayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player.setPlayWhenReady(true);
            }
        });

        View btPauseBtn = findViewById(R.id.exo_pause);
        btPauseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player.setPlayWhenReady(false);
            }
        });
        // all player events are ignored
        player.addListener(new i1_2.d_2() {
            @Override
            public void onMediaItemTransition(@Nullable MediaItem mediaItem, int reason) {

            }

            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void onTracksInfoChanged(TracksInfo tracksInfo) {

            }

            @Override
            public void onIsLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

            }

            @Override
            public void onAvailableCommandsChanged(Player.Commands availableCommands) {

            }

            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {

            }

            @Override
            public void onSurfaceSizeChanged(int width, int height) {

            }

            @Override
            public void onRenderedFirstFrame() {

            }

            @Override
            public void onCues(List<Cue> cues) {

            }

            @Override
            public void onMetadata(Metadata metadata) {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onDeviceVolumeChanged(int volume, boolean muted) {

            }

            @Override
            public void onDeviceInfoChanged(DeviceInfo deviceInfo) {

            }


            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {

            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {

            }

            @Override
            public void onEvents(Player player, Player.Events events) {

            }

            @Override
            public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {

            }

            // Errors reported by the player arrive here and are dropped, so this class shows
            // nothing and does not retry when the stream fails.
            @Override
            public void onPlayerError(@NonNull PlaybackException error) {

            }

            @Override
            public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {

            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {

            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }

            @Override
            public void onPlayerErrorChanged(@Nullable PlaybackException error) {

            }

            @Override
            public void onSeekProcessed() {

            }

            @Override
            public void onVideoSizeChanged(VideoSize videoSize) {

            }

            @Override
            public void onPositionDiscontinuity(int reason) {

            }
        });
        // The controller visibility callback is also empty, so showing or hiding the controls
        // changes nothing else on screen.
        playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {

            @Override
            public void onVisibilityChange(int visibility) {

            }
        });
        settings.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the track dialog only when no dialog has been requested yet and
                // TrackSelectionDialog reports that it can be shown for this selector.
                if (!isRequested && TrackSelectionDialog.canShow(trackSelector)) {
                    isRequested = true;
                    // The dialog is shown through the support fragment manager with no tag, and
                    // DismissFlagResetterD is passed this activity and the value 7.
                    TrackSelectionDialog.create(trackSelector, new DismissFlagResetterD(DisneyChannel.this,7)).show(getSupportFragmentManager(), null);
                }
            }
        });




        RecyclerView recyclerView;

        // adapter class object
        ChannelAdapter customAdapter;

        // Array List
        ArrayList<ChannelItem> dataSet;

        dataSet = new ArrayList<>();

        recyclerView = findViewById(R.id.recyclerView_KidsTv);

        // A grid with span count 1 lays the channels out in a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        // Each entry carries only a display name and a drawable resource, and the list is filled
        // in this order before it is handed to the adapter.
        ChannelItem sonicNick = new ChannelItem();
        sonicNick.name = "Sonic Nick";
        sonicNick.imageRes = R.drawable.sonic_nick;
        dataSet.add(sonicNick);

        ChannelItem pogo = new ChannelItem();
        pogo.name = "Pogo";
        pogo.imageRes = R.drawable.pogo;
        dataSet.add(pogo);

        ChannelItem nickJr = new ChannelItem();
        nickJr.name = "Nick Jr";
        nickJr.imageRes = R.drawable.nick_jr;
        dataSet.add(nickJr);


        ChannelItem sonyYah = new ChannelItem();
        sonyYah.name = "Sony Yah";
        sonyYah.imageRes = R.drawable.sony_yah;
        dataSet.add(sonyYah);

        ChannelItem animax = new ChannelItem();
        animax.name = "Animax";
        animax.imageRes = R.drawable.animax;
        dataSet.add(animax);

        ChannelItem pbsKids = new ChannelItem();
        pbsKids.name = "PBS KIDS";
        pbsKids.imageRes = R.drawable.pbs_kids;
        dataSet.add(pbsKids);

        ChannelItem shoutMotion = new ChannelItem();
        shoutMotion.name = "Toku Shout Su";
        shoutMotion.imageRes = R.drawable.toku_shout;
        dataSet.add(shoutMotion);

        ChannelItem karsualTv = new ChannelItem();
        karsualTv.name = "Karusel TV";
        karsualTv.imageRes = R.drawable.karsual_tv;
        dataSet.add(karsualTv);




        // pass the context and the data to the adapter
        customAdapter = new ChannelAdapter(this, dataSet);
        // The adapter receives the activity as context along with the finished list; nothing adds
        // to dataSet after this point.
        recyclerView.setAdapter(customAdapter);

    }

    /**
     * Releases the player so its decoders and network loading are freed; the player must not be
     * used after this.
     */
    @Override
    public void onDestroy() {
        player.release();
        super.onDestroy();
    }

    /**
     * Stops playback while the activity is not in the foreground, and the stream stays prepared so
     * it can continue on resume.
     */
    @Override
    public void onPause() {
        player.setPlayWhenReady(false);
        super.onPause();
    }

    /**
     * Resumes playback on every return to the foreground, including the first one right after
     * onCreate, which already asked to play.
     */
    @Override
    public void onResume() {
        player.play();
        player.setPlayWhenReady(true);
        super.onResume();
    }
}
