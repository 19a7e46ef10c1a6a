/*
 * Plays one fixed HLS live stream full-screen with ExoPlayer and shows a list of channels below
 * the player. onCreate builds a DefaultTrackSelector and an ExoPlayer that shares it, gives the
 * player an HLS media source built from streamUrl, and binds it to the PlayerView. It then wires
 * the controller's back, speed, seek, play/pause and track buttons to calls on that same player.
 * Last, it fills a single-column RecyclerView with fixed ChannelItem entries through
 * ChannelAdapter. After that the lifecycle methods drive the player: onResume jumps to the default
 * position and plays, onPause stops playback, and onDestroy releases the player, which must be the
 * last call made on it.
 */
package com.renriza.wb_banglanews.NewsChannelLive;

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
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.video.VideoSize;

import app.ui.click.DismissFlagResetterD;
import helper.TrackSelectionDialog;
import w1.i1_2;

import model.ChannelItem;

import java.util.ArrayList;
import java.util.List;

public class NewsX extends AppCompatActivity {

    /**
     * Created in onCreate and used by every click handler and lifecycle method below. After
     * onDestroy releases it, no further calls on it are valid.
     */
    public ExoPlayer player;
    public PlayerView playerView;
    /**
     * The only source the player loads. It is read once in onCreate, so assigning a new value
     * later does not change the running player.
     */
    public String streamUrl = "https://m-c16-j2apps.s.llnwi.net/hls/0380.NewsX.in.m3u8"; // Set the HLS live stream
    public boolean fullscreenActive = false;
    /**
     * The order of these labels must match the index branches in the speed dialog handler: 0 is
     * 0.25, 1 is 0.5, 2 is 1.0, 3 is 1.5 and 4 is 2.0. Reordering or inserting a label shifts
     * which speed each label applies.
     */
    public String [] playbackSpeeds = {"0.25x","0.5x","Normal","1.5x","2x"};
    /**
     * The same instance goes to the player builder and to TrackSelectionDialog, so choices made in
     * the dialog apply to this player's tracks.
     */
    public DefaultTrackSelector trackSelector;
    /**
     * Blocks a second track dialog while true. The subtitle button's handler sets it before
     * showing the dialog.
     */
    public boolean trackDialogOpen;


    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.exo_player_india_news);

        // Hide the action bar
        ActionBar actionBar = getSupportActionBar();
        // getClass throws NullPointerException when the theme provides no action bar, so a missing
        // bar fails here rather than at hide().
        actionBar.getClass();
        actionBar.hide();

        // Hide the status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Created before the player because the builder takes it, and the track dialog later
        // queries this same object.
        trackSelector = new DefaultTrackSelector(NewsX.this);

        player = new ExoPlayer.Builder(NewsX.this)
                .setTrackSelector(trackSelector)
                .build();

        // Create a media source for the HLS stream
        playerView = findViewById(R.id.ExoplayerView);
        // The HTTP data source fetches the playlist and its segments, and HlsMediaSource.Factory
        // turns the stream URI into a source that reads the HLS playlist.
        DefaultHttpDataSource.Factory dataSourceFactory = new DefaultHttpDataSource.Factory();
        HlsMediaSource mediaSource = new HlsMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(streamUrl));

        // Bind the player to the view

        playerView.setPlayer(player);

        // Prepare the player with the media source
        player.setMediaSource(mediaSource);
        // prepare starts loading. With playWhenReady set to true on the next line, playback begins
        // as soon as enough is buffered, with no further call needed.
        player.prepare();
        player.setPlayWhenReady(true);

        // These lookups search only the PlayerView's subtree, where the custom controller buttons
        // live. An id absent from that layout gives null, and the setOnClickListener call on it
        // then throws.
        ImageView forward = playerView.findViewById(R.id.fwd);
        ImageView rewind = playerView.findViewById(R.id.rew);
        ImageView subtitle = playerView.findViewById(R.id.exo_track_selection_view);
        ImageView speed = playerView.findViewById(R.id.exo_playback_speed);
        TextView speedText = playerView.findViewById(R.id.speed);
        ImageView back = playerView.findViewById(R.id.BtnBack);
        TextView title = playerView.findViewById(R.id.Title);

        // The launching Intent must carry a "Title" string extra. Without it, getStringExtra
        // returns null and toString throws, so the activity fails during creation.
        title.setText(getIntent().getStringExtra("Title").toString());
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The default back handling finishes the activity, which in turn reaches onDestroy
                // and releases the player.
                onBackPressed();
            }
        });

        speed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on every tap, listing the labels from playbackSpeeds in
                // order.
                AlertDialog.Builder builder = new AlertDialog.Builder(NewsX.this);
                builder.setTitle("Playback Speed");
                builder.setItems(playbackSpeeds, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        // Each branch tests the single tapped index, so exactly one runs.
                        // PlaybackParameters takes speed and then pitch, and pitch stays 1 so only
                        // the rate changes. For example, tapping "1.5x" gives i=3, shows the
                        // "1.5X" badge and plays at one and a half times normal rate.
                        if(i==0)
                        {
                            speedText.setVisibility(View.VISIBLE);
                            speedText.setText("0.25X");
                            PlaybackParameters pr = new  PlaybackParameters((float)0.25,(float)1);
                            player.setPlaybackParameters(pr);
                        }
                        if(i==1)
                        {
                            speedText.setVisibility(View.VISIBLE);
                            speedText.setText("0.5X");
                            PlaybackParameters pr = new  PlaybackParameters((float)0.5,(float)1);
                            player.setPlaybackParameters(pr);
                        }
                        if(i==2)
                        {
                            // Normal speed hides the badge instead of showing "1X", so the badge
                            // appears only while the rate differs from 1.
                            speedText.setVisibility(View.GONE);
                            PlaybackParameters pr = new  PlaybackParameters((float)1,(float)1);
                            player.setPlaybackParameters(pr);
                        }
                        if(i==3)
                        {
                            speedText.setVisibility(View.VISIBLE);
                            speedText.setText("1.5X");
                            PlaybackParameters pr = new  PlaybackParameters((float)1.5,(float)1);
                            player.setPlaybackParameters(pr);
                        }
                        if(i==4)
                        {
                            speedText.setVisibility(View.VISIBLE);
                            speedText.setText("2X");
                            PlaybackParameters pr = new  PlaybackParameters((float)2,(float)1);
                            player.setPlaybackParameters(pr);
                        }

                    }

                });

                // create and show the alert dialog
                builder.show();
            }
        });
        forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Positions are in milliseconds, so this moves 10 seconds ahead. No upper bound is
                // applied here; the target is passed to the player as computed.
                player.seekTo(player.getCurrentPosition()+10000);
            }
        });

        rewind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clamps the backward jump at the start. At 4000 ms, 4000 - 10000 = -6000, which
                // is below 0, so the player seeks to 0. At 25000 ms it seeks to 15000.
                if((player.getCurrentPosition()-10000) < 0)
                {
                    player.seekTo(0);
                }
                else{
                    player.seekTo(player.getCurrentPosition()-10000);
                }
            }
        });


        ImageView fullscreen =  playerView.findViewById(R.id.fullscreen);
        fullscreen.setOnClickListener(new ClickDispatcher(this, 21));

        // This is an activity-level lookup, and setting a listener replaces the one already on the
        // view. The play and pause buttons therefore only toggle playWhenReady. Pausing keeps the
        // position and buffer, so play resumes from the same point.
        findViewById(R.id.exo_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player.setPlayWhenReady(true);
            }
        });
        findViewById(R.id.exo_pause).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player.setPlayWhenReady(false);
            }
        });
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
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            public void onIsLoadingChanged(boolean isLoading) {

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
            public void onPlaybackSuppressionReasonChanged(int reason) {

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
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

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
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            }

            @Override
            public void onLoadingChanged(boolean isLoading) {
            }

        });
        playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {

            }
        });
        subtitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens a dialog only when none is flagged open and TrackSelectionDialog.canShow
                // accepts the shared track selector.
                if (!trackDialogOpen && TrackSelectionDialog.canShow(trackSelector)) {
                    // The flag is set before the dialog is shown, so a quick second tap is ignored
                    // while the flag stays true.
                    trackDialogOpen = true;

                    // The dialog is shown as a fragment through the support fragment manager, with
                    // no tag.
                    TrackSelectionDialog.create(trackSelector,
                            new DismissFlagResetterD(NewsX.this, 13))
                            .show(getSupportFragmentManager(), null);
                }
            }
        });

        RecyclerView recyclerView_newsChannel = findViewById(R.id.recyclerView_NewsChannelTv);
        // A span count of 1 gives one item per row, so the grid behaves as a vertical list.
        recyclerView_newsChannel.setLayoutManager(new GridLayoutManager(this, 1));

        ArrayList<ChannelItem> channelItems = new ArrayList<>();
        // Each entry needs a fresh ChannelItem because the list holds references. Reusing one
        // object would make every row show the last name and image assigned. The order of the add
        // calls is the row order on screen.
        ChannelItem item = new ChannelItem();
        item.channelName = "ABP News";
        item.image = R.drawable.abp_news;
        channelItems.add(item);
        item = new ChannelItem();
        item.channelName = "NEWS 24";
        item.image = R.drawable.news24;
        channelItems.add(item);
        item = new ChannelItem();
        item.channelName = "Zee News";
        item.image = R.drawable.zee_news;
        channelItems.add(item);
        item = new ChannelItem();
        item.channelName = "Aaj Tak";
        item.image = R.drawable.ajjtak;
        channelItems.add(item);
        item = new ChannelItem();
        item.channelName = "R Bharat";
        item.image = R.drawable.ic_rtv;
        channelItems.add(item);
        item = new ChannelItem();
        item.channelName = "ABP Marathi";
        item.image = R.drawable.abp_majha;
        channelItems.add(item);
        item = new ChannelItem();
        item.channelName = "INDIA TV";
        item.image = R.drawable.india_tv;
        channelItems.add(item);
        item = new ChannelItem();
        item.channelName = "NDTV Live";
        item.image = R.drawable.ndtv;
        channelItems.add(item);
        item = new ChannelItem();
        item.channelName = "NDTV 24X7";
        item.image = R.drawable.ndtv_24;
        channelItems.add(item);
        item = new ChannelItem();
        item.channelName = "India News";
        item.image = R.drawable.india_news;
        channelItems.add(item);
        item = new ChannelItem();
        item.channelName = "Times Now HD";
        item.image = R.drawable.times_now;
        channelItems.add(item);
        item = new ChannelItem();
        item.channelName = "News Nation";
        item.image = R.drawable.news_nation;
        channelItems.add(item);
        item = new ChannelItem();
        item.channelName = "1st India";
        item.image = R.drawable.s1t_india;
        channelItems.add(item);
        item = new ChannelItem();
        item.channelName = "TV9 Bharat";
        item.image = R.drawable.tv9barat;
        channelItems.add(item);
        item = new ChannelItem();
        item.channelName = "NewsX";
        item.image = R.drawable.news_x;
        channelItems.add(item);
        item = new ChannelItem();
        item.channelName = "Lok Sabha";
        item.image = R.drawable.lok_sava;
        channelItems.add(item);
        item = new ChannelItem();
        item.channelName = "Assam Talks";
        item.image = R.drawable.assam_talks;
        channelItems.add(item);
        item = new ChannelItem();
        item.channelName = "Pratidin Times";
        item.image = R.drawable.pratidintime;
        channelItems.add(item);
        item = new ChannelItem();
        item.channelName = "ABP Ganga";
        item.image = R.drawable.abp_ganga;
        channelItems.add(item);
        item = new ChannelItem();
        item.channelName = "Hindi Khabar";
        item.image = R.drawable.hindi_khabar;
        channelItems.add(item);
        item = new ChannelItem();
        item.channelName = "CNBC Awaz";
        item.image = R.drawable.cnbc_awaz;
        channelItems.add(item);
        item = new ChannelItem();
        item.channelName = "CNBC TV18";
        item.image = R.drawable.cnbc_tv18;
        channelItems.add(item);
        item = new ChannelItem();
        item.channelName = "ET Now";
        item.image = R.drawable.et_now;
        channelItems.add(item);
        item = new ChannelItem();
        item.channelName = "Zee Business";
        item.image = R.drawable.zee_business;
        channelItems.add(item);
        item = new ChannelItem();
        item.channelName = "5AAB Tv";
        item.image = R.drawable.aab5tv;
        channelItems.add(item);
        item = new ChannelItem();
        item.channelName = "Punjab TV";
        item.image = R.drawable.punjubtv;
        channelItems.add(item);
        item = new ChannelItem();
        item.channelName = "ABP Ananda";
        item.image = R.drawable.abp_ananda;
        channelItems.add(item);
        item = new ChannelItem();
        item.channelName = "Zee 24 Ghonta";
        item.image = R.drawable.zee_24ghonta;
        channelItems.add(item);
        item = new ChannelItem();
        item.channelName = "News Bangla";
        item.image = R.drawable.news_bangla;
        channelItems.add(item);
        item = new ChannelItem();
        item.channelName = "DD Kashmir";
        item.image = R.drawable.ddkashmir;
        channelItems.add(item);
        item = new ChannelItem();
        item.channelName = "Sahara Bihar";
        item.image = R.drawable.sahara_bihar;
        channelItems.add(item);
        item = new ChannelItem();
        item.channelName = "Somoy Rajasthan";
        item.image = R.drawable.somay_rajasthan;
        channelItems.add(item);
        item = new ChannelItem();
        item.channelName = "TV9 Telegu";
        item.image = R.drawable.tv9;
        channelItems.add(item);
        item = new ChannelItem();
        item.channelName = "Asianet Tamil";
        item.image = R.drawable.asinet_tamil;
        channelItems.add(item);
        item = new ChannelItem();
        item.channelName = "Prajaa TV";
        item.image = R.drawable.parajatv;
        channelItems.add(item);
        item = new ChannelItem();
        item.channelName = "Tamil Vision HD";
        item.image = R.drawable.tamil_vision;
        channelItems.add(item);

        // The adapter gets the activity as its context and the list built above.
        ChannelAdapter adapter = new ChannelAdapter(this, channelItems);
        recyclerView_newsChannel.setAdapter(adapter);
        // The list takes no part in nested scrolling with an enclosing scrolling parent.
        ViewCompat.setNestedScrollingEnabled(recyclerView_newsChannel, false);
    }

    @Override
    public void onDestroy() {
        // Frees the player's decoders and network resources. Any later use of player, such as from
        // a stray click, is invalid.
        player.release();
        super.onDestroy();
    }

    @Override

    public void onResume() {
        // For a live window, the default position is near the live edge. Returning from the
        // background therefore resumes live rather than at the paused point. This also runs on
        // first start, right after onCreate.
        player.seekToDefaultPosition();
        player.setPlayWhenReady(true);
        super.onResume();
    }

    @Override

    public void onPause() {
        // Only pauses. The player stays prepared, so onResume can restart it without building a
        // new media source.
        player.setPlayWhenReady(false);
        super.onPause();
    }

}
