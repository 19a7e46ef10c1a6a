/*
 * Plays one HLS stream in a full-screen ExoPlayer activity and shows a fixed list of channels
 * below it. onCreate builds a DefaultTrackSelector, passes it to the player builder, binds the
 * player to the PlayerView, starts looping playback, and then wires the controller's own buttons:
 * back, a speed dialog, 10-second forward and rewind seeks, fullscreen, play/pause and a
 * track-selection dialog. The player and trackSelector fields are shared by all of those listeners
 * and by the lifecycle methods, so onCreate must have run before any of them fire. onPause stops
 * playback, onResume jumps to the default position and plays, and onDestroy releases the player.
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

import androidx.core.view.ViewCompat;

import helper.TrackSelectionDialog;

import model.ChannelItem;

import java.util.ArrayList;
import java.util.List;

public class Utv extends AppCompatActivity {
    /**
     * Bound to the player in onCreate; the custom control views are looked up inside it because
     * they live in its controller layout.
     */
    public PlayerView playerView;
    public ExoPlayer player;
    /**
     * Guards the track-selection dialog: it goes true when the dialog is shown and back to false
     * in the dialog's dismiss callback, so a second tap while it is open does nothing.
     */
    public boolean isRequested;
    /**
     * Created before the player and handed to its builder, so the settings dialog edits the same
     * selector the player uses to choose tracks.
     */
    public DefaultTrackSelector trackSelector;


    /**
     * The only media item this activity loads. The .m3u8 extension is what lets MediaItem.fromUri
     * be used without a MIME type for an HLS playlist.
     */
    public String streamUrl = "http://203.0.113.10:9587/hin2/UTVHD/tracks-v1a1/mono.m3u8";
    public boolean started = false;


    /**
     * Labels shown in the speed dialog. The dialog's handler switches on the tapped index 0 to 4,
     * so reordering or inserting entries changes which rate each label applies.
     */
    public String[] playbackSpeeds = { "0.25x", "0.5x", "Normal", "1.5x", "2x" };



    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below; without it every lookup would
        // return null.
        setContentView(R.layout.exo_player_entertainment);
        getDelegate().applyDayNight();


        // Hides the status bar for this window so the player can use the full screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        trackSelector = new DefaultTrackSelector(this);


        // The track selector has to be set on the builder before build(); a player built without
        // it would use its own selector, and the settings dialog would change nothing.
        ExoPlayer.Builder builder = new ExoPlayer.Builder(this);
        builder.setTrackSelector(trackSelector);
        player = builder.build();

        playerView = (PlayerView) findViewById(R.id.ExoplayerView);
        playerView.setPlayer(player);
        playerView.setPlayer(player);
        // Wraps the stream address as a single item; with no MIME type given the player works out
        // the format from the URI.
        MediaItem item = MediaItem.fromUri(streamUrl);

        player.setMediaItem(item);
        // prepare starts loading the playlist; since playWhenReady is true, playback begins as
        // soon as enough data is buffered.
        player.prepare();
        player.setPlayWhenReady(true);

        player.setPlayWhenReady(true);
        // REPEAT_MODE_ONE restarts the same item when it ends, so the player loops rather than
        // stopping in the ended state.
        player.setRepeatMode(Player.REPEAT_MODE_ONE);

        ImageView fwd = (ImageView) playerView.findViewById(R.id.fwd);
        ImageView rew = (ImageView) playerView.findViewById(R.id.rew);
        ImageView settings = (ImageView) playerView.findViewById(R.id.exo_track_selection_view);

        ImageView speed = (ImageView) playerView.findViewById(R.id.exo_playback_speed);
        TextView speedX = (TextView) playerView.findViewById(R.id.speed);
        ImageView imageView = playerView.findViewById(R.id.BtnBack);
        // The label comes from the "Title" extra on the launching Intent and is shown in the
        // controller's title view.
        String title= getIntent().getStringExtra("Title").toString();
        TextView textView =playerView.findViewById(R.id.Title);
        textView.setText(title);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acts like the system back key; finishing the activity leads to onDestroy, which
                // releases the player.
                onBackPressed();

            }
        });

        speed.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // dialog listing the playback speeds
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(Utv.this);
                alertDialog.setTitle("Playback Speed");

                // this will set the data from array
                // to our alert dialog.
                alertDialog.setItems(
                        playbackSpeeds,
                        new DialogInterface.OnClickListener() {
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
                                // "Normal" hides the badge with GONE, so it also takes up no
                                // layout space, and restores speed 1.
                                if (which == 2) {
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
                // Jumps 10,000 ms ahead of the current position; for example, from 42,000 ms it
                // seeks to 52,000 ms.
                player.seekTo(player.getCurrentPosition() + 10000);
            }
        });
        rew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clamps the rewind at the start of the stream. For example, at 4,000 ms, 4,000 −
                // 10,000 = −6,000, so it seeks to 0; at 25,000 ms it seeks to 15,000 ms.
                if (player.getCurrentPosition() - 10000 < 0) {
                    player.seekTo(0);
                } else {
                    player.seekTo(player.getCurrentPosition() - 10000);
                }
            }
        });
        ImageView fullScreenButton = playerView.findViewById(R.id.fullscreen);
        // The click handler is built from this activity and the value 10.
        fullScreenButton.setOnClickListener(new ClickDispatcher(Utv.this,10));

        // These are the controller's standard play and pause views, looked up on the activity. A
        // view holds only one click listener, so setting one here replaces the controller's own
        // handler, and the buttons act only through playWhenReady.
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
                // Clearing playWhenReady pauses but keeps the player prepared, so the buffered
                // data stays in place for the next play tap.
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
        playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {

            @Override
            public void onVisibilityChange(int visibility) {

            }
        });
        settings.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the dialog only when none is pending and canShow accepts the selector's
                // current state.
                if (!isRequested && TrackSelectionDialog.canShow(trackSelector)) {
                    isRequested = true;
                    // The dismiss lambda clears isRequested, so once the dialog closes the button
                    // works again. The dialog is shown with a null fragment tag.
                    TrackSelectionDialog.create(trackSelector, dialog -> isRequested = false).show(getSupportFragmentManager(), null);
                }
            }
        });




        RecyclerView recyclerView;

        // adapter class object
        ChannelAdapter customAdapter;

        // Array List
        ArrayList<ChannelItem> dataSet;

        // The channel rows are built in code, and the order of the add calls is the order of the
        // rows on screen.
        dataSet = new ArrayList<>();

        recyclerView = findViewById(R.id.recyclerView_EntertainmentTv);

        // A span count of 1 lays the list out as a single column, with one channel per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        // Each entry holds a display name and a drawable resource id; the adapter receives the
        // list exactly as built here.
        ChannelItem bflxMovies = new ChannelItem();
        bflxMovies.name = "BFLX Movies";
        bflxMovies.imageRes = R.drawable.bflex_movies;
        dataSet.add(bflxMovies);

        ChannelItem b4uMovies = new ChannelItem();
        b4uMovies.name = "B4U Movies";
        b4uMovies.imageRes = R.drawable.b4u_movies;
        dataSet.add(b4uMovies);

        ChannelItem starGold = new ChannelItem();
        starGold.name = "Star Gold";
        starGold.imageRes = R.drawable.star_gold;
        dataSet.add(starGold);


        ChannelItem boxCinema = new ChannelItem();
        boxCinema.name = "Box Cinema";
        boxCinema.imageRes = R.drawable.box_cinema;
        dataSet.add(boxCinema);

        ChannelItem moviePlus = new ChannelItem();
        moviePlus.name = "Movie Plus";
        moviePlus.imageRes = R.drawable.movie_plus;
        dataSet.add(moviePlus);

        ChannelItem wao = new ChannelItem();
        wao.name = "Wao Cinema";
        wao.imageRes = R.drawable.wao_cinema;
        dataSet.add(wao);

        ChannelItem rasiTv = new ChannelItem();
        rasiTv.name = "Rasi TV";
        rasiTv.imageRes = R.drawable.rasi_tv;
        dataSet.add(rasiTv);

        ChannelItem mh1 = new ChannelItem();
        mh1.name = "MH1 Movies";
        mh1.imageRes = R.drawable.mh1_tv;
        dataSet.add(mh1);

        ChannelItem kalaignar = new ChannelItem();
        kalaignar.name = "Kalaignar Cinema";
        kalaignar.imageRes = R.drawable.kalangir_tamil;
        dataSet.add(kalaignar);

        ChannelItem dhamaltv = new ChannelItem();
        dhamaltv.name = "Dhamal TV";
        dhamaltv.imageRes = R.drawable.dhamaltv;
        dataSet.add(dhamaltv);

        ChannelItem dabangtv = new ChannelItem();
        dabangtv.name = "Dabang Cinema";
        dabangtv.imageRes = R.drawable.dabangtv;
        dataSet.add(dabangtv);

        ChannelItem ddNational = new ChannelItem();
        ddNational.name = "DD National";
        ddNational.imageRes = R.drawable.dd_national;
        dataSet.add(ddNational);

        ChannelItem x9m = new ChannelItem();
        x9m.name = "9XM Music";
        x9m.imageRes = R.drawable.x9m;
        dataSet.add(x9m);

        ChannelItem s7music = new ChannelItem();
        s7music.name = "7s Music";
        s7music.imageRes = R.drawable.s7music;
        dataSet.add(s7music);

        ChannelItem x9Jalwa = new ChannelItem();
        x9Jalwa.name = "9X Jalwa";
        x9Jalwa.imageRes = R.drawable.x9jalwa;
        dataSet.add(x9Jalwa);

        ChannelItem zoomTv = new ChannelItem();
        zoomTv.name = "Zoom Music";
        zoomTv.imageRes = R.drawable.zoom_tv;
        dataSet.add(zoomTv);

        ChannelItem musicIndia = new ChannelItem();
        musicIndia.name = "Music India";
        musicIndia.imageRes = R.drawable.musicindia;
        dataSet.add(musicIndia);

        ChannelItem sangeetBangla = new ChannelItem();
        sangeetBangla.name = "Sangeet Bangla";
        sangeetBangla.imageRes = R.drawable.sangeet_bangla;
        dataSet.add(sangeetBangla);

        ChannelItem zeeBangla = new ChannelItem();
        zeeBangla.name = "Zee Bangla";
        zeeBangla.imageRes = R.drawable.zeebanglacinema;
        dataSet.add(zeeBangla);

        ChannelItem jonakTv = new ChannelItem();
        jonakTv.name = "Jonak TV";
        jonakTv.imageRes = R.drawable.jonak;
        dataSet.add(jonakTv);



        // pass the context and the data to the adapter
        customAdapter = new ChannelAdapter(this, dataSet);
        // The adapter gets this activity as its context together with the list of channels.
        recyclerView.setAdapter(customAdapter);
        // With nested scrolling disabled, the list does not pass its scroll gestures to a
        // scrolling parent as nested scrolls.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);



    }

    @Override
    public void onDestroy() {
        // Releasing frees the player's decoders and loaders. It runs before super.onDestroy, and
        // nothing may call the player after this point.
        player.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pausing through playWhenReady keeps the media prepared, so onResume can continue without
        // a new prepare.
        player.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        // On the first start this runs right after onCreate as well. Seeking to the default
        // position jumps to the item's default start, which for a live stream is the live edge,
        // rather than resuming where playback paused.
        player.seekToDefaultPosition();
        player.play();
        player.setPlayWhenReady(true);
        super.onResume();
    }
}
