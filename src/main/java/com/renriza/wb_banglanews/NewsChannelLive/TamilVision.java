/*
 * Plays one HLS live stream in a full-screen player screen with custom controls, and shows a
 * one-column list of channel entries under it. onCreate builds the ExoPlayer around a track
 * selector, wraps a data source factory in an HLS media source, prepares it and starts playback
 * once buffered. It then wires the speed, seek, back, fullscreen, play, pause and track buttons,
 * all of which act on the shared player field. The lifecycle overrides pause that same player in
 * onPause, resume it in onResume and release it in onDestroy, so every handler relies on onCreate
 * having run first.
 */
package com.renriza.wb_banglanews.NewsChannelLive;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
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
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.video.VideoSize;

import app.channel.ChannelAdapter;
import app.ui.click.ChannelClickListener;

import app.ui.click.ClickDispatcher;
import app.ui.click.ClickDispatcher2;
import app.ui.click.FullscreenClickListener;
import app.ui.click.ControllerVisibility;

import w1.i1_2;

import model.ChannelItem;

import java.util.ArrayList;
import java.util.List;

public class TamilVision extends AppCompatActivity {
    /**
     * Playlist address read once in onCreate to build the HLS source; changing the field
     * afterwards does not switch the playing stream.
     */
    public String streamUrl ="http://live.tamilvision.tv:8081/TVI/SD/chunks.m3u8?checkedby:iptvcat.net";
    public PlayerView playerView;
    /**
     * Created in onCreate and released in onDestroy; after release it cannot be used again, so a
     * new activity instance builds its own player.
     */
    public ExoPlayer player;
    /**
     * Dialog labels for playback speed; their positions 0 to 4 must stay in step with the switch
     * cases in the speed dialog, which pick the rate by index and not by label text.
     */
    public String[] speed={"0.25x","0.5x","Normal","1.5x","2x"};

    public boolean fullscreen = false;
    public boolean isLoaded;

    public static final int FORMAT_NORMAL = 0;

    /**
     * Built before the player and passed to its builder, so this field and the player share one
     * selector instance.
     */
    public DefaultTrackSelector trackSelector;

    /**
     * Builds the player, media source, controls and channel list in one pass; the player must
     * exist before the click listeners are attached, because every listener reads the player field
     * when it fires.
     */
    @SuppressLint("SetJavaScriptEnabled")
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exo_player_india_news);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the activity theme has no action bar, so this call
        // requires a theme that provides one.
        actionBar.hide();
        Window window = getWindow();
        // FLAG_FULLSCREEN hides the status bar for the whole window, together with the hidden
        // action bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        trackSelector = new DefaultTrackSelector(this);

        ExoPlayer.Builder builder1 = new
                ExoPlayer.Builder(this);
        builder1.setTrackSelector(trackSelector);
        player = builder1.build();


        playerView = findViewById(R.id.ExoplayerView);

        // The data source factory comes from a helper that is given the player view and the
        // player; the HLS factory below uses it to fetch both the playlist and its segments.
        DataSource.Factory mediaSourceFactor = android.support.v4.media.a_2.s(playerView, player);


        HlsMediaSource hlsMediaSource = new HlsMediaSource.Factory(mediaSourceFactor).createMediaSource(MediaItem.fromUri(streamUrl));

        // The source must be set before prepare, since prepare starts loading whatever source is
        // current; playWhenReady then starts playback as soon as enough is buffered.
        player.setMediaSource(hlsMediaSource);
        player.prepare();
        player.setPlayWhenReady(true);

        ImageView fwd = playerView.findViewById(R.id.fwd);
        ImageView rew = playerView.findViewById(R.id.rew);
        // These controls are looked up inside playerView, so they must be part of the player's
        // controller layout, not of the activity layout.
        ImageView track = playerView.findViewById(R.id.exo_track_selection_view);

        ImageView btnback = playerView.findViewById(R.id.BtnBack);
        ImageView setQuality = playerView.findViewById(R.id.exo_playback_speed);
        TextView title = playerView.findViewById(R.id.Title);
        // The launching intent is expected to carry a "Title" string extra, which is shown as the
        // stream title.
        title.setText(getIntent().getStringExtra("Title").toString());
        final TextView speedText = playerView.findViewById(R.id.speed);
        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Handled like the system back button, so leaving here runs onPause and then
                // onDestroy, which releases the player.
                onBackPressed();
            }
        });

        setQuality.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(TamilVision.this);
                builder.setTitle("Playback Speed");

                // The tapped row position arrives as which and indexes the same speed array that
                // supplies the labels.
                builder.setItems(speed, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        // Each case sets the rate and the overlay label; for example which = 3
                        // shows "1.5X" and plays at 1.5f, while which = 2 restores 1.0f and hides
                        // the label.
                        switch (which) {
                            case 0:
                                speedText.setVisibility(View.VISIBLE);
                                speedText.setText("0.25X");
                                PlaybackParameters param1;
                                // The second argument is pitch; keeping it at 1.0f changes only
                                // the tempo and leaves voices at their normal pitch.
                                param1 = new PlaybackParameters(0.25f, 1.0f);
                                player.setPlaybackParameters(param1);
                                break;
                            case 1:
                                speedText.setVisibility(View.VISIBLE);
                                speedText.setText("0.5X");
                                PlaybackParameters param2;
                                param2 = new PlaybackParameters(0.5f, 1.0f);
                                player.setPlaybackParameters(param2);
                                break;
                            case 2:
                                // At normal speed the label is hidden rather than set, so it is
                                // only visible while a non-default rate is active.
                                speedText.setVisibility(View.GONE);
                                PlaybackParameters param3;
                                param3 = new PlaybackParameters(1.0f, 1.0f);
                                player.setPlaybackParameters(param3);
                                break;
                            case 3:
                                speedText.setVisibility(View.VISIBLE);
                                speedText.setText("1.5X");
                                PlaybackParameters param4;
                                param4 = new PlaybackParameters(1.5f, 1.0f);
                                player.setPlaybackParameters(param4);
                                break;
                            case 4:
                                speedText.setVisibility(View.VISIBLE);
                                speedText.setText("2X");
                                PlaybackParameters param5;
                                param5 = new PlaybackParameters(2.0f, 1.0f);
                                player.setPlaybackParameters(param5);
                                break;
                        }
                    }
                });
                builder.show();
            }
        });

        fwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Jumps 10,000 ms ahead of the current position; unlike rewind, no upper bound is
                // applied here.
                player.seekTo(player.getCurrentPosition()+10000);
            }
        });

        rew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clamps at zero. For example, at 7,000 ms, 7,000 − 10,000 = −3,000 is negative,
                // so it seeks to 0; at 25,000 ms it seeks to 15,000.
                if(player.getCurrentPosition()-10000<0)
                    player.seekTo(0);
                else
                player.seekTo(player.getCurrentPosition()-10000);
            }
        });



        ImageView fullscreen = playerView.findViewById(R.id.fullscreen);
        // The fullscreen, play, pause and track buttons delegate to listener classes that receive
        // this activity and an integer code, so its public fields, such as player and playerView,
        // are reachable from them.
        fullscreen.setOnClickListener(new FullscreenClickListener(this,27));
        // exo_play and exo_pause are found through the activity, which also searches the player
        // view's controller, and their default controller actions are replaced by these listeners.
        findViewById(R.id.exo_play).setOnClickListener(new ChannelClickListener(this,26));
        findViewById(R.id.exo_pause).setOnClickListener(new ClickDispatcher(this,23));

        
        // Every override in this listener has an empty body, so registering it changes no playback
        // behaviour; code that should react to errors or state changes belongs in these methods.
        player.addListener(new i1_2.d_2() {
            @Override
            public void onTimelineChanged(Timeline timeline, int i) {

            }

            @Override
            public void onMediaItemTransition(MediaItem mediaItem, int i) {

            }

            @Override
            public void onAvailableCommandsChanged(Player.Commands commands) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

            }

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int playbackState) {

            }

            @Override
            public void onPlaybackStateChanged(int i) {

            }

            @Override
            public void onPlaybackSuppressionReasonChanged(int i) {

            }

            @Override
            public void onIsPlayingChanged(boolean b) {

            }

            @Override
            public void onRepeatModeChanged(int i) {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean b) {

            }

            @Override
            public void onLoadingChanged(boolean b) {

            }

            @Override
            public void onPlayerError(PlaybackException e) {

            }

            @Override
            public void onPlayerErrorChanged(@Nullable PlaybackException e) {

            }

            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int
                    i) {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onSeekProcessed() {
            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroupArray, TrackSelectionArray trackSelectionArray) {

            }

            @Override
            public void onTracksInfoChanged(TracksInfo tracksInfo) {

            }

            @Override
            public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {

            }

            @Override
            public void onIsLoadingChanged(boolean b) {

            }

            @Override
            public void onAudioSessionIdChanged(int i) {

            }

            @Override
            public void onDeviceInfoChanged(DeviceInfo deviceInfo) {

            }

            @Override
            public void onDeviceVolumeChanged(int volume, boolean muted) {
            }

            @Override
            public void onSurfaceSizeChanged(int width, int height) {

            }

            @Override
            public void onRenderedFirstFrame() {

            }

            @Override
            public void onCues(List<Cue> list) {

            }

            @Override
            public void onMetadata(Metadata metadata) {

            }

            @Override
            public void onVideoSizeChanged(VideoSize videoSize) {

            }

            @Override
            public void onEvents(Player player, Player.Events events) {

            }

            @Override
            public void onSkipSilenceEnabledChanged(boolean b) {

            }
        });
        // One shared static listener is set, so any state it keeps is common to every screen that
        // registers it.
        playerView.setControllerVisibilityListener(ControllerVisibility.listener);
        track.setOnClickListener(new ClickDispatcher2(this,23));

        RecyclerView recyclerView=(RecyclerView) findViewById(R.id.recyclerView_NewsChannelTv);
        // A span count of 1 makes the grid a single vertical column, one channel per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this,1));
        // Entries are shown in insertion order, so row positions 0 to 35 follow the order of the
        // add calls below.
        ArrayList<ChannelItem> channelItems=new ArrayList<>();
        ChannelItem channelItem=new ChannelItem();
        channelItem.title = "ABP News";
        channelItem.image = R.drawable.abp_news;
        channelItems.add(channelItem);

        // A fresh ChannelItem is created before each entry is filled; reusing one object would
        // make every row point at the same item and show its last title and image.
        channelItem = new ChannelItem();
        channelItem.title = "NEWS 24";
        channelItem.image = R.drawable.news24;
        channelItems.add(channelItem);

        channelItem = new ChannelItem();
        channelItem.title = "Zee News";
        channelItem.image = R.drawable.zee_news;
        channelItems.add(channelItem);

        channelItem = new ChannelItem();
        channelItem.title = "Aaj Tak";
        channelItem.image = R.drawable.ajjtak;
        channelItems.add(channelItem);

        channelItem = new ChannelItem();
        channelItem.title = "R Bharat";
        channelItem.image = R.drawable.ic_rtv;
        channelItems.add(channelItem);

        channelItem = new ChannelItem();
        channelItem.title = "ABP Marathi";
        channelItem.image = R.drawable.abp_majha;
        channelItems.add(channelItem);

        channelItem = new ChannelItem();
        channelItem.title = "INDIA TV";
        channelItem.image = R.drawable.india_tv;
        channelItems.add(channelItem);

        channelItem = new ChannelItem();
        channelItem.title = "NDTV Live";
        channelItem.image = R.drawable.ndtv;
        channelItems.add(channelItem);

        channelItem = new ChannelItem();
        channelItem.title = "NDTV 24X7";
        channelItem.image = R.drawable.ndtv_24;
        channelItems.add(channelItem);

        channelItem = new ChannelItem();
        channelItem.title = "India News";
        channelItem.image = R.drawable.india_news;
        channelItems.add(channelItem);

        channelItem = new ChannelItem();
        channelItem.title = "Times Now HD";
        channelItem.image = R.drawable.times_now;
        channelItems.add(channelItem);

        channelItem = new ChannelItem();
        channelItem.title = "News Nation";
        channelItem.image = R.drawable.news_nation;
        channelItems.add(channelItem);

        channelItem = new ChannelItem();
        channelItem.title = "1st India";
        channelItem.image = R.drawable.s1t_india;
        channelItems.add(channelItem);

        channelItem = new ChannelItem();
        channelItem.title = "TV9 Bharat";
        channelItem.image = R.drawable.tv9barat;
        channelItems.add(channelItem);

        channelItem = new ChannelItem();
        channelItem.title = "NewsX";
        channelItem.image = R.drawable.news_x;
        channelItems.add(channelItem);

        channelItem = new ChannelItem();
        channelItem.title = "Lok Sabha";
        channelItem.image = R.drawable.lok_sava;
        channelItems.add(channelItem);

        channelItem = new ChannelItem();
        channelItem.title = "Assam Talks";
        channelItem.image = R.drawable.assam_talks;
        channelItems.add(channelItem);

        channelItem = new ChannelItem();
        channelItem.title = "Pratidin Times";
        channelItem.image = R.drawable.pratidintime;
        channelItems.add(channelItem);

        channelItem = new ChannelItem();
        channelItem.title = "ABP Ganga";
        channelItem.image = R.drawable.abp_ganga;
        channelItems.add(channelItem);

        channelItem = new ChannelItem();
        channelItem.title = "Hindi Khabar";
        channelItem.image = R.drawable.hindi_khabar;
        channelItems.add(channelItem);

        channelItem = new ChannelItem();
        channelItem.title = "CNBC Awaz";
        channelItem.image = R.drawable.cnbc_awaz;
        channelItems.add(channelItem);

        channelItem = new ChannelItem();
        channelItem.title = "CNBC TV18";
        channelItem.image = R.drawable.cnbc_tv18;
        channelItems.add(channelItem);

        channelItem = new ChannelItem();
        channelItem.title = "ET Now";
        channelItem.image = R.drawable.et_now;
        channelItems.add(channelItem);

        channelItem = new ChannelItem();
        channelItem.title = "Zee Business";
        channelItem.image = R.drawable.zee_business;
        channelItems.add(channelItem);

        channelItem = new ChannelItem();
        channelItem.title = "5AAB Tv";
        channelItem.image = R.drawable.aab5tv;
        channelItems.add(channelItem);

        channelItem = new ChannelItem();
        channelItem.title = "Punjab TV";
        channelItem.image = R.drawable.punjubtv;
        channelItems.add(channelItem);

        channelItem = new ChannelItem();
        channelItem.title = "ABP Ananda";
        channelItem.image = R.drawable.abp_ananda;
        channelItems.add(channelItem);

        channelItem = new ChannelItem();
        channelItem.title = "Zee 24 Ghonta";
        channelItem.image = R.drawable.zee_24ghonta;
        channelItems.add(channelItem);

        channelItem = new ChannelItem();
        channelItem.title = "News Bangla";
        channelItem.image = R.drawable.news_bangla;
        channelItems.add(channelItem);

        channelItem = new ChannelItem();
        channelItem.title = "DD Kashmir";
        channelItem.image = R.drawable.ddkashmir;
        channelItems.add(channelItem);

        channelItem = new ChannelItem();
        channelItem.title = "Sahara Bihar";
        channelItem.image = R.drawable.sahara_bihar;
        channelItems.add(channelItem);

        channelItem = new ChannelItem();
        channelItem.title = "Somoy Rajasthan";
        channelItem.image = R.drawable.somay_rajasthan;
        channelItems.add(channelItem);

        channelItem = new ChannelItem();
        channelItem.title = "TV9 Telegu";
        channelItem.image = R.drawable.tv9;
        channelItems.add(channelItem);

        channelItem = new ChannelItem();
        channelItem.title = "Asianet Tamil";
        channelItem.image = R.drawable.asinet_tamil;
        channelItems.add(channelItem);

        channelItem = new ChannelItem();
        channelItem.title = "Prajaa TV";
        channelItem.image = R.drawable.parajatv;
        channelItems.add(channelItem);

        channelItem = new ChannelItem();
        channelItem.title = "Tamil Vision HD";
        channelItem.image = R.drawable.tamil_vision;
        channelItems.add(channelItem);



        // The adapter is given this activity as its context, and the list built above becomes its
        // complete data set.
        ChannelAdapter channelAdapter=new ChannelAdapter(TamilVision.this,channelItems);
        recyclerView.setAdapter(channelAdapter);

        // Turning off nested scrolling stops the list from taking part in nested scrolling with a
        // scrolling parent in the layout.
        ViewCompat.setNestedScrollingEnabled(recyclerView,false);
    }



    @Override
    public void onDestroy() {
        // Frees the decoder and network resources; it runs before super.onDestroy, and the player
        // must not be touched after this.
        player.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pausing through playWhenReady keeps the loaded stream and position, so onResume can
        // continue without preparing again.
        player.setPlayWhenReady(false);
        super.onPause();
    }



    @Override
    public void onResume()  {
        // play() already sets playWhenReady to true, so the next line repeats that same state;
        // both run on first start as well, right after onCreate.
        player.play();
        player.setPlayWhenReady(true);
        super.onResume();

    }
}
