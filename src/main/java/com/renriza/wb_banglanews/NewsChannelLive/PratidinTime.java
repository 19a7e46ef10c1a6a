/*
 * Plays one HLS live stream full-screen with ExoPlayer and shows a one-column list of channel
 * tiles below it. onCreate builds a DefaultTrackSelector and the player, gives the player an HLS
 * media source made from streamUrl, and starts playback. It then wires the custom controls inside
 * the player view: back, a speed dialog, 10-second seeks, play/pause and a track-selection dialog
 * guarded by dialogShowing. The one player instance is shared by every click handler and by the
 * lifecycle methods, which pause it in onPause, restart it in onResume and release it in
 * onDestroy.
 */
package com.renriza.wb_banglanews.NewsChannelLive;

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

import com.renriza.wb_banglanews.R;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;

import androidx.appcompat.app.AppCompatActivity;

import androidx.core.view.ViewCompat;

import helper.TrackSelectionDialog;

import util.ListUtils;


import app.channel.ChannelAdapter;
import app.ui.click.ChannelClickListener;
import app.ui.click.DismissFlagResetterA;

import model.ChannelItem;

import java.util.ArrayList;
import java.util.List;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import w1.i1_2;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.TracksInfo;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.video.VideoSize;

import com.google.android.exoplayer2.metadata.Metadata;

import com.google.android.exoplayer2.source.TrackGroupArray;

public class PratidinTime extends AppCompatActivity{

    /**
     * Built in onCreate, which Android runs before onPause, onResume and onDestroy, so those
     * methods can use it without a null check.
     */
    public ExoPlayer simpleExoPlayer;
    /**
     * Read only once, in onCreate, when the media item is built, so changing it afterwards does
     * not change what the running player plays.
     */
    public String streamUrl ="https://rtmp.smartstream.video/pratidintime/pratidintime/playlist.m3u8?checkedby:iptvcat.net";
    public boolean isAutoPlay = false;
    /**
     * Labels for the speed dialog, matched by position to the branches in its click handler. For
     * example, tapping "1.5x" gives i == 3 and a speed of 1.5f, so reordering or adding labels
     * means editing those branches too.
     */
    public String[] speedd={"0.25x","0.5x","Normal","1.5x","2x"};
    public PlayerView exoPlayerView;
    /**
     * Set to true just before the track-selection dialog opens, and while it is true the settings
     * button does nothing. This class only ever sets it to true.
     */
    public boolean dialogShowing;
    /**
     * The player and the track-selection dialog get this same selector, so a choice made in the
     * dialog changes the tracks the player selects.
     */
    public DefaultTrackSelector trackSelector;

    /**
     * The order here matters: the layout must be set before any view is looked up, the selector
     * must exist before the player is built with it, and the player must exist before the handlers
     * that capture it are attached.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Must run before any findViewById call, or the lookups find no views.
        setContentView(R.layout.exo_player_india_news);
        getSupportActionBar().hide();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Created before the player because the player builder takes it, and the settings dialog
        // uses it later.
        trackSelector = new DefaultTrackSelector(this);

        simpleExoPlayer = new ExoPlayer.Builder(this)
                .setTrackSelector(trackSelector)
                .build();
        // The custom control views below are looked up inside this player view, not the activity,
        // because they belong to its controller layout.
        exoPlayerView = findViewById(R.id.ExoplayerView);

        // create a data source factory
        DefaultHttpDataSource.Factory mediaDataSourceFactory = android.support.v4.media.a_2.s(exoPlayerView, simpleExoPlayer);

        // create a media source
        HlsMediaSource mediaSource = new HlsMediaSource.Factory(mediaDataSourceFactory)
                .createMediaSource(MediaItem.fromUri(streamUrl));

        // Set the media source to be played.
        simpleExoPlayer.setMediaSource(mediaSource);

        // Prepare the player.
        simpleExoPlayer.prepare();

        // Start the playback.
        simpleExoPlayer.setPlayWhenReady(true);

        ImageView fwd = exoPlayerView.findViewById(R.id.fwd);
        ImageView rew = exoPlayerView.findViewById(R.id.rew);
        ImageView settings = exoPlayerView.findViewById(R.id.exo_track_selection_view);
        ImageView speeding = exoPlayerView.findViewById(R.id.exo_playback_speed);

        // Shows the chosen speed when it is not normal. The Normal branch hides it with GONE, so
        // it then takes no space.
        TextView timeSKip = exoPlayerView.findViewById(R.id.speed);

        ImageView back = exoPlayerView.findViewById(R.id.BtnBack);

        TextView Title = (TextView) exoPlayerView.findViewById(R.id.Title);
        // The heading comes from the "Title" string extra of the intent that started this
        // activity.
        Title.setText(getIntent().getStringExtra("Title").toString());


        //Exo Back...........................
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routes the on-screen back button through the normal back handling, so leaving
                // this way also runs onPause and, once the activity finishes, onDestroy, which
                // stops and releases the player.
                PratidinTime.this.onBackPressed();
            }
        });

        //Exo Speeding...........................
        speeding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A new builder is made on each tap, so each tap opens a fresh dialog.
                AlertDialog.Builder speedbuilder = new AlertDialog.Builder(PratidinTime.this);
                speedbuilder.setTitle("Playback Speed");
                // With setItems, tapping an entry closes the dialog and passes that entry's
                // position as i, counting from 0 in the same order as speedd.
                speedbuilder.setItems(speedd, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        // Each branch builds PlaybackParameters(speed, 1f), so only the speed
                        // changes and the pitch stays at 1. For example, i == 1 shows "0.5X" and
                        // plays at half speed.
                        if (i==0){

                            timeSKip.setVisibility(View.VISIBLE);
                            timeSKip.setText("0.25X");
                            PlaybackParameters playbackParameters = new PlaybackParameters(0.25f, 1f);
                            simpleExoPlayer.setPlaybackParameters(playbackParameters);

                        }

                        if (i==1){

                            timeSKip.setVisibility(View.VISIBLE);
                            timeSKip.setText("0.5X");
                            PlaybackParameters playbackParameters = new PlaybackParameters(0.5f, 1f);
                            simpleExoPlayer.setPlaybackParameters(playbackParameters);

                        }

                        // Normal speed hides the label instead of showing "1X", and restores speed
                        // 1f.
                        if (i==2){

                            timeSKip.setVisibility(View.GONE);
                            PlaybackParameters playbackParameters = new PlaybackParameters(1f, 1f);
                            simpleExoPlayer.setPlaybackParameters(playbackParameters);

                        }

                        if (i==3){

                            timeSKip.setVisibility(View.VISIBLE);
                            timeSKip.setText("1.5X");
                            PlaybackParameters playbackParameters = new PlaybackParameters(1.5f, 1f);
                            simpleExoPlayer.setPlaybackParameters(playbackParameters);

                        }

                        if (i==4){

                            timeSKip.setVisibility(View.VISIBLE);
                            timeSKip.setText("2X");
                            PlaybackParameters playbackParameters = new PlaybackParameters(2f, 1f);
                            simpleExoPlayer.setPlaybackParameters(playbackParameters);

                        }

                    }
                });

                speedbuilder.show();
            }
        });

        //Exo fwd...........................
        fwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Jumps 10000 ms past the current position. Unlike rewind, this handler does not
                // clamp the target itself.
                simpleExoPlayer.seekTo(simpleExoPlayer.getCurrentPosition()+10000);
            }
        });

        //Exo back...........................
        rew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clamps rewind at the start. At 4000 ms, 4000 - 10000 = -6000 is below 0, so it
                // seeks to 0. At 25000 ms it seeks to 15000.
                if ((simpleExoPlayer.getCurrentPosition()-10000)<0){

                    simpleExoPlayer.seekTo(0);

                }else{

                    simpleExoPlayer.seekTo(simpleExoPlayer.getCurrentPosition()-10000);

                }
            }
        });

        ImageView fullScreen = exoPlayerView.findViewById(R.id.fullscreen);

        // Click handling for this button is passed to ChannelClickListener, built with this
        // activity and the value 24.
        fullScreen.setOnClickListener(new ChannelClickListener(this,24));


        // Looked up through the activity, which searches the whole content view, including the
        // controls inside the player view.
        findViewById(R.id.exo_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only sets playWhenReady and does not prepare the player again, so it resumes a
                // player that is already prepared.
                simpleExoPlayer.setPlayWhenReady(true);
            }
        });

        findViewById(R.id.exo_pause).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pausing this way keeps the buffered media, so the play button can go on from the
                // same spot.
                simpleExoPlayer.setPlayWhenReady(false);
            }
        });


        //Exo Player Listener...........................
        simpleExoPlayer.addListener(new i1_2.d_2() {

            // Every callback in this listener has an empty body, so player events such as state
            // changes, errors or track changes cause no action in this activity.
            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onPlaybackStateChanged(int state) {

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
            public void onMediaItemTransition(MediaItem mediaItem, int reason) {

            }

            @Override
            public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {

            }

            @Override
            public void onPlayerError(PlaybackException error) {

            }

            @Override
            public void onIsLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {

            }

            @Override
            public void onVideoSizeChanged(VideoSize videoSize) {

            }

            @Override
            public void onCues(List cues) {

            }

            @Override
            public void onAvailableCommandsChanged(Player.Commands availableCommands) {

            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {

            }

            @Override
            public void onMetadata(Metadata metadata) {

            }

            @Override
            public void onSurfaceSizeChanged(int width, int height) {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }

            @Override
            public void onDeviceInfoChanged(DeviceInfo deviceInfo) {

            }

            @Override
            public void onDeviceVolumeChanged(int volume, boolean muted) {

            }

            @Override
            public void onPlayerErrorChanged(PlaybackException error) {

            }

            @Override
            public void onSeekProcessed() {

            }

            @Override
            public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {

            }

            @Override
            public void onAudioSessionIdChanged(int audioSessionId) {

            }

            @Override
            public void onRenderedFirstFrame() {

            }

            @Override
            public void onEvents(Player player, Player.Events events) {

            }

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {

            }
        });

        // The empty callback means showing or hiding the controller changes nothing else on
        // screen.
        exoPlayerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {

            }
        });


        settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // open the dialog only if it isn't already showing and the helper reports it ready
                if (dialogShowing || !TrackSelectionDialog.canShow (trackSelector)) {

                }else {
                    // Set before the dialog is shown, so a second quick tap sees the flag and does
                    // not open another dialog.
                    dialogShowing = true;
                    // The dialog works on the player's own track selector and is given a
                    // DismissFlagResetterA built with this activity and 17. It is shown through
                    // the support fragment manager with no tag.
                    TrackSelectionDialog.create (trackSelector, new DismissFlagResetterA (PratidinTime.this,17))
                            .show (getSupportFragmentManager (), null);

                }
            }
        });

        //Raw data initialization..........................

        RecyclerView recyclerView_english = findViewById(R.id.recyclerView_NewsChannelTv);

        // A span count of 1 makes the grid a single column, one channel tile per row.
        recyclerView_english.setLayoutManager(new GridLayoutManager(PratidinTime.this,1));

        // Tiles appear in the order they are added here, 36 in all.
        ArrayList<ChannelItem> channels = new ArrayList<>();

        // addChannel puts the item into the list and hands back a fresh empty item
        ChannelItem channel = new ChannelItem ();
        channel.name = "ABP News";
        channel.logoResId = R.drawable.abp_news;
        // From here on, each addChannel call returns the item that the next two lines fill in.
        channel = ListUtils.addChannel ( channels, channel );
        channel.name = "NEWS 24";
        channel.logoResId = R.drawable.news24;
        channel = ListUtils.addChannel ( channels, channel );
        channel.name = "Zee News";
        channel.logoResId = R.drawable.zee_news;
        channel = ListUtils.addChannel ( channels, channel );
        channel.name = "Aaj Tak";
        channel.logoResId = R.drawable.ajjtak;
        channel = ListUtils.addChannel ( channels, channel );
        channel.name = "R Bharat";
        channel.logoResId = R.drawable.ic_rtv;
        channel = ListUtils.addChannel ( channels, channel );
        channel.name = "ABP Marathi";
        channel.logoResId = R.drawable.abp_majha;
        channel = ListUtils.addChannel ( channels, channel );
        channel.name = "INDIA TV";
        channel.logoResId = R.drawable.india_tv;
        channel = ListUtils.addChannel ( channels, channel );
        channel.name = "NDTV Live";
        channel.logoResId = R.drawable.ndtv;
        channel = ListUtils.addChannel ( channels, channel );
        channel.name = "NDTV 24X7";
        channel.logoResId = R.drawable.ndtv_24;
        channel = ListUtils.addChannel ( channels, channel );
        channel.name = "India News";
        channel.logoResId = R.drawable.india_news;
        channel = ListUtils.addChannel ( channels, channel );
        channel.name = "Times Now HD";
        channel.logoResId = R.drawable.times_now;
        channel = ListUtils.addChannel ( channels, channel );
        channel.name = "News Nation";
        channel.logoResId = R.drawable.news_nation;
        channel = ListUtils.addChannel ( channels, channel );
        channel.name = "1st India";
        channel.logoResId = R.drawable.s1t_india;
        channel = ListUtils.addChannel ( channels, channel );
        channel.name = "TV9 Bharat";
        channel.logoResId = R.drawable.tv9barat;
        channel = ListUtils.addChannel ( channels, channel );
        channel.name = "NewsX";
        channel.logoResId = R.drawable.news_x;
        channel = ListUtils.addChannel ( channels, channel );
        channel.name = "Lok Sabha";
        channel.logoResId = R.drawable.lok_sava;
        channel = ListUtils.addChannel ( channels, channel );
        channel.name = "Assam Talks";
        channel.logoResId = R.drawable.assam_talks;
        channel = ListUtils.addChannel ( channels, channel );
        channel.name = "Pratidin Times";
        channel.logoResId = R.drawable.pratidintime;
        channel = ListUtils.addChannel ( channels, channel );
        channel.name = "ABP Ganga";
        channel.logoResId = R.drawable.abp_ganga;
        channel = ListUtils.addChannel ( channels, channel );
        channel.name = "Hindi Khabar";
        channel.logoResId = R.drawable.hindi_khabar;
        channel = ListUtils.addChannel ( channels, channel );
        channel.name = "CNBC Awaz";
        channel.logoResId = R.drawable.cnbc_awaz;
        channel = ListUtils.addChannel ( channels, channel );
        channel.name = "CNBC TV18";
        channel.logoResId = R.drawable.cnbc_tv18;
        channel = ListUtils.addChannel ( channels, channel );
        channel.name = "ET Now";
        channel.logoResId = R.drawable.et_now;
        channel = ListUtils.addChannel ( channels, channel );
        channel.name = "Zee Business";
        channel.logoResId = R.drawable.zee_business;
        channel = ListUtils.addChannel ( channels, channel );
        channel.name = "5AAB Tv";
        channel.logoResId = R.drawable.aab5tv;
        channel = ListUtils.addChannel ( channels, channel );
        channel.name = "Punjab TV";
        channel.logoResId = R.drawable.punjubtv;
        channel = ListUtils.addChannel ( channels, channel );
        channel.name = "ABP Ananda";
        channel.logoResId = R.drawable.abp_ananda;
        channel = ListUtils.addChannel ( channels, channel );
        channel.name = "Zee 24 Ghonta";
        channel.logoResId = R.drawable.zee_24ghonta;
        channel = ListUtils.addChannel ( channels, channel );
        channel.name = "News Bangla";
        channel.logoResId = R.drawable.news_bangla;
        channel = ListUtils.addChannel ( channels, channel );
        channel.name = "DD Kashmir";
        channel.logoResId = R.drawable.ddkashmir;
        channel = ListUtils.addChannel ( channels, channel );
        channel.name = "Sahara Bihar";
        channel.logoResId = R.drawable.sahara_bihar;
        channel = ListUtils.addChannel ( channels, channel );
        channel.name = "Somoy Rajasthan";
        channel.logoResId = R.drawable.somay_rajasthan;
        channel = ListUtils.addChannel ( channels, channel );
        channel.name = "TV9 Telegu";
        channel.logoResId = R.drawable.tv9;
        channel = ListUtils.addChannel ( channels, channel );
        channel.name = "Asianet Tamil";
        channel.logoResId = R.drawable.asinet_tamil;
        channel = ListUtils.addChannel ( channels, channel );
        channel.name = "Prajaa TV";
        channel.logoResId = R.drawable.parajatv;
        channel = ListUtils.addChannel ( channels, channel );
        channel.name = "Tamil Vision HD";
        channel.logoResId = R.drawable.tamil_vision;
        // The last item is added with a plain add, because no further empty item is needed after
        // it.
        channels.add ( channel );

        // The adapter gets this activity and the finished list. The list is not changed after this
        // point.
        ChannelAdapter adapter = new ChannelAdapter(PratidinTime.this,channels);
        recyclerView_english.setAdapter(adapter);
        // Turns off nested scrolling so the list does not scroll on its own inside a scrolling
        // parent, and any scrolling parent scrolls it with the rest of the page.
        ViewCompat.setNestedScrollingEnabled(recyclerView_english,false);

    }


    @Override
    public void onDestroy() {

        // Released before super.onDestroy. After release the player must not be used again, and
        // nothing in this class calls it afterwards.
        simpleExoPlayer.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Clearing playWhenReady pauses the player but keeps it prepared, so onResume can restart
        // it without building a new media source.
        simpleExoPlayer.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        // play() already sets playWhenReady to true, so the next line sets the same state again.
        // On first launch onCreate has already started playback, so this changes nothing then.
        simpleExoPlayer.play();
        simpleExoPlayer.setPlayWhenReady(true);
        super.onResume();
    }
}
