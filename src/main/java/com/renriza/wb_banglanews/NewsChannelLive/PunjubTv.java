/*
 * Plays one fixed HLS live stream full-screen in ExoPlayer and shows a one-column list of 36
 * channel entries below it. onCreate builds the track selector and player, loads the stream
 * through a data source factory from a_2.s, then wires the controller buttons: back, 10-second
 * seeks, a speed dialog, track selection, full screen, play and pause. The player, trackSelector
 * and loading fields are shared state that these click handlers read after onCreate returns.
 * onPause stops playback, onResume restarts it, and onDestroy releases the player, so nothing may
 * use player after onDestroy.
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

import app.channel.ChannelAdapter;
import app.ui.click.ChannelClickListener2;
import app.ui.click.DismissFlagResetterB;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import androidx.core.view.ViewCompat;

import helper.TrackSelectionDialog;

import model.ChannelItem;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import w1.i1_2;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.TracksInfo;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.video.VideoSize;

import com.google.android.exoplayer2.source.TrackGroupArray;

import com.google.android.exoplayer2.metadata.Metadata;

import java.util.ArrayList;
import java.util.List;

public class PunjubTv extends AppCompatActivity {
    public PlayerView playerView;
    public ExoPlayer player;
    /**
     * HLS playlist address that onCreate hands to MediaItem.fromUri; it is the only stream this
     * screen plays.
     */
    public String streamUrl="http://158.69.124.9:1935/5aabtv/5aabtv/chunklist_w642807911.m3u8?checkedby:iptvcat.net";
    /**
     * Passed to ViewCompat.setNestedScrollingEnabled at the end of onCreate; false turns nested
     * scrolling off for the channel list.
     */
    public boolean enabled = false;
    /**
     * Guards the track selection dialog: once true, further taps on the track button are ignored.
     */
    public boolean loading;
    /**
     * Shared by the ExoPlayer builder and TrackSelectionDialog, so choices made in the dialog
     * apply to the running player.
     */
    public DefaultTrackSelector trackSelector;
    /**
     * Dialog labels whose index is the which value in the speed handler: 0 is 0.25x, 2 is normal
     * speed, 4 is 2x; reordering this array without changing those branches would apply the wrong
     * speeds.
     */
    public String[] playbackSpeeds={"0.25x","0.5x","Normal","1.5x","2x"};
    /**
     * Sets up the player and every control in one pass; the player must exist before any listener
     * is attached, because each handler calls it directly.
     */
    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exo_player_india_news);
        ActionBar actionbar = getSupportActionBar();
        // getClass() on a null ActionBar throws NullPointerException, so the screen fails here,
        // before hide(), if the theme provides no action bar.
        actionbar.getClass();
        actionbar.hide();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The selector is created first and injected through the builder, so that later dialog
        // changes reach this player's renderers.
        trackSelector = new DefaultTrackSelector(PunjubTv.this);
       player = new ExoPlayer.Builder(PunjubTv.this).setTrackSelector(trackSelector).build();
        playerView = (PlayerView) findViewById(R.id.ExoplayerView);
        // Data source factory produced by a_2.s from the view and player; the HLS source on the
        // next line fetches the playlist and its segments through it.
        DefaultHttpDataSource.Factory offlineDataSourceFactory =  android.support.v4.media.a_2.s(playerView, player);
        HlsMediaSource videoSouceurl= new HlsMediaSource.Factory(offlineDataSourceFactory).createMediaSource(MediaItem.fromUri(streamUrl));
             // Order matters: the source is set before prepare(), and setPlayWhenReady(true)
             // starts playback as soon as enough is buffered.
             player.setMediaSource(videoSouceurl);
             player.prepare();
             player.setPlayWhenReady(true);

        ImageView fwd = playerView.findViewById(R.id.fwd);
        ImageView rew = playerView.findViewById(R.id.rew);
        ImageView trackselectionView = playerView.findViewById(R.id.exo_track_selection_view);
        ImageView speed = playerView.findViewById(R.id.exo_playback_speed);
        TextView showspeed = playerView.findViewById(R.id.speed);
        ImageView BtnBack=playerView.findViewById(R.id.BtnBack);
        TextView _Title=playerView.findViewById(R.id.Title);
        // The launching Intent must carry a "Title" string extra; if it is absent, getStringExtra
        // returns null and toString() throws NullPointerException.
        _Title.setText(getIntent().getStringExtra("Title").toString());
        BtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });

        // Opens a list dialog of playbackSpeeds; the chosen index sets both the player speed and
        // the on-screen speed label.
        speed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder Builder = new AlertDialog.Builder(PunjubTv.this);
                Builder.setTitle("Playback Speed");
                Builder.setItems(playbackSpeeds, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Each branch builds PlaybackParameters(speed, 1f), which changes speed
                        // while keeping pitch at 1. Example: which 3 sets 1.5f and shows "1.5X".
                        if (which == 0) {
                            showspeed.setVisibility(View.VISIBLE);
                            showspeed.setText("0.25X");
                            PlaybackParameters param = new PlaybackParameters(0.25f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        if (which == 1) {
                            showspeed.setVisibility(View.VISIBLE);
                            showspeed.setText("0.5X");
                            PlaybackParameters param = new PlaybackParameters(0.5f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        if(which==2){
                            // Normal speed hides the label instead of showing text, so the label
                            // is visible only while the speed differs from 1x.
                            showspeed.setVisibility(View.GONE);
                            PlaybackParameters param = new PlaybackParameters(1f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        if(which==3){
                                showspeed.setVisibility(View.VISIBLE);
                            showspeed.setText("1.5X");
                            PlaybackParameters param = new PlaybackParameters(1.5f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        if(which==4){
                                showspeed.setVisibility(View.VISIBLE);
                            showspeed.setText("2X");
                            PlaybackParameters param = new PlaybackParameters(2f, 1f);
                            player.setPlaybackParameters(param);
                        }

                    }
                });
                Builder.show();
            }
        });

       fwd.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // Jumps 10000 ms ahead of the current position. Example: at 42000 ms the seek
               // target is 52000 ms.
               player.seekTo(player.getCurrentPosition()+10000);
           }
       });
       rew.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // Clamps the rewind at the start of the stream. Example: at 4000 ms, 4000 - 10000 =
               // -6000 is below 0, so it seeks to 0; at 25000 ms it seeks to 15000.
               if((player.getCurrentPosition()-10000)<0){
                   player.seekTo(0);
               }else{
                   player.seekTo(player.getCurrentPosition()-10000);
               }
           }
       });
        final ImageView _fullscreen = playerView.findViewById(R.id.fullscreen);
        // The full-screen button is handled by ChannelClickListener2, built from this activity and
        // 22.
        _fullscreen.setOnClickListener(new ChannelClickListener2(this,22));
        // The play and pause buttons only toggle playWhenReady, so the player keeps its buffered
        // position between taps.
        findViewById(R.id.exo_play).setOnClickListener(new View.OnClickListener() {@Override public void onClick(View v) {
                player.setPlayWhenReady(true);}});
        findViewById(R.id.exo_pause).setOnClickListener(new View.OnClickListener() {@Override
            public void onClick(View v) {
                player.setPlayWhenReady(false);}});
        // Every callback in this i1_2.d_2 listener has an empty body, so player events cause no
        // action in this screen.
        player.addListener(new i1_2.d_2() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {

            }
            @Override
            public void onPlayerError(PlaybackException error) {
            }
            @Override public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {}
            @Override public void onPlaylistMetadataChanged(MediaMetadata playlistMetadata) {}
            @Override
            public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {

            }
            @Override public void onLoadingChanged(boolean isLoading) {}
            @Override public void onSeekProcessed() {}
            @Override public void onRenderedFirstFrame() {}
            @Override public void onPlayerErrorChanged(PlaybackException error) {}
            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }
            @Override public void onTracksInfoChanged(TracksInfo tracksInfo) {}
            @Override public void onAvailableCommandsChanged(Player.Commands availableCommands) {}
            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }
            @Override public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {}
            @Override public void onTimelineChanged(Timeline timeline, int reason) {}
            @Override public void onDeviceInfoChanged(DeviceInfo deviceInfo) {}
            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }
            @Override public void onSurfaceSizeChanged(int width, int height) {}
            @Override
            public void onTracksChanged(TrackGroupArray trackGroupArray, TrackSelectionArray trackSelectionArray) {

            }
            @Override public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {}
            @Override public void onCues(List cues) {}
            @Override public void onEvents(Player player, Player.Events events) {}
            @Override public void onMediaItemTransition(MediaItem mediaItem, int reason) {}
            @Override public void onDeviceVolumeChanged(int volume, boolean muted) {}
            @Override public void onIsPlayingChanged(boolean isPlaying) {}
            @Override public void onVideoSizeChanged(VideoSize videoSize) {}
            @Override public void onMetadata(Metadata metadata) {}
            @Override public void onPositionDiscontinuity(int reason) {}
            @Override public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {}
            @Override public void onIsLoadingChanged(boolean isLoading) {}
        });


        // The controller visibility callback is empty, so showing or hiding the controls changes
        // nothing else here.
        playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {

            }
        });
        trackselectionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens only when loading is false and TrackSelectionDialog.canShow
                // reports something selectable for trackSelector.
                if (!loading && TrackSelectionDialog.canShow(trackSelector)) {
                    // Setting loading before show() blocks a second dialog from a fast double tap;
                    // this class never clears it, and DismissFlagResetterB receives the activity
                    // and 22 at creation.
                    loading = true;
                    TrackSelectionDialog.create(trackSelector,new DismissFlagResetterB(PunjubTv.this,22))
                            .show(getSupportFragmentManager(), null);
                }
            }
        });

        RecyclerView recyclerView_ChannelName = findViewById(R.id.recyclerView_NewsChannelTv);
        // A span count of 1 gives a single column, so the grid lays out as a plain vertical list.
        GridLayoutManager layoutManager = new GridLayoutManager(this,1);
        recyclerView_ChannelName.setLayoutManager(layoutManager);

        // Each entry has its own brace block so that the local name _item can be declared again;
        // entries are appended in the order written, 36 in all.
        final ArrayList<ChannelItem> _list = new ArrayList<>();
        {
            // A name and a drawable resource id are the only fields set on each entry.
            ChannelItem _item = new ChannelItem();
            _item.name = "ABP News";
            _item.imageRes = R.drawable.abp_news;
            _list.add(_item);
        }

        {
            ChannelItem _item = new ChannelItem();
            _item.name = "NEWS 24";
            _item.imageRes = R.drawable.news24;
            _list.add(_item);
        }

        {
            ChannelItem _item = new ChannelItem();
            _item.name = "Zee News";
            _item.imageRes = R.drawable.zee_news;
            _list.add(_item);
        }

        {
            ChannelItem _item = new ChannelItem();
            _item.name = "Aaj Tak";
            _item.imageRes = R.drawable.ajjtak;
            _list.add(_item);
        }

        {
            ChannelItem _item = new ChannelItem();
            _item.name = "R Bharat";
            _item.imageRes = R.drawable.ic_rtv;
            _list.add(_item);
        }
        {
            ChannelItem _item = new ChannelItem();
            _item.name = "ABP Marathi";
            _item.imageRes = R.drawable.abp_majha;
            _list.add(_item);
        }
        {
            ChannelItem _item = new ChannelItem();
            _item.name = "INDIA TV";
            _item.imageRes = R.drawable.india_tv;
            _list.add(_item);
        }
        {
            ChannelItem _item = new ChannelItem();
            _item.name = "NDTV Live";
            _item.imageRes = R.drawable.ndtv;
            _list.add(_item);
        }

        {
            ChannelItem _item = new ChannelItem();
            _item.name = "NDTV 24X7";
            _item.imageRes = R.drawable.ndtv_24;
            _list.add(_item);
        }

        {
            ChannelItem _item = new ChannelItem();
            _item.name = "India News";
            _item.imageRes = R.drawable.india_news;
            _list.add(_item);
        }
        {
            ChannelItem _item = new ChannelItem();
            _item.name = "Times Now HD";
            _item.imageRes = R.drawable.times_now;
            _list.add(_item);
        }
        {
            ChannelItem _item = new ChannelItem();
            _item.name = "News Nation";
            _item.imageRes = R.drawable.news_nation;
            _list.add(_item);
        }
        {
            ChannelItem _item = new ChannelItem();
            _item.name = "1st India";
            _item.imageRes = R.drawable.s1t_india;
            _list.add(_item);
        }
        {
            ChannelItem _item = new ChannelItem();
            _item.name = "TV9 Bharat";
            _item.imageRes = R.drawable.tv9barat;
            _list.add(_item);
        }
        {
            ChannelItem _item = new ChannelItem();
            _item.name = "NewsX";
            _item.imageRes = R.drawable.news_x;
            _list.add(_item);
        }
        {
            ChannelItem _item = new ChannelItem();
            _item.name = "Lok Sabha";
            _item.imageRes = R.drawable.lok_sava;
            _list.add(_item);
        }

        {
            ChannelItem _item = new ChannelItem();
            _item.name = "Assam Talks";
            _item.imageRes = R.drawable.assam_talks;
            _list.add(_item);
        }
        {

            ChannelItem _item = new ChannelItem();
            _item.name = "Pratidin Times";
            _item.imageRes = R.drawable.pratidintime;
            _list.add(_item);
        }

        {
            ChannelItem _item = new ChannelItem();
            _item.name = "ABP Ganga";
            _item.imageRes = R.drawable.abp_ganga;
            _list.add(_item);
        }
        {
            ChannelItem _item = new ChannelItem();
            _item.name = "Hindi Khabar";
            _item.imageRes = R.drawable.hindi_khabar;
            _list.add(_item);
        }
        {
            ChannelItem _item = new ChannelItem();
            _item.name = "CNBC Awaz";
            _item.imageRes = R.drawable.cnbc_awaz;
            _list.add(_item);
        }
        {
            ChannelItem _item = new ChannelItem();
            _item.name = "CNBC TV18";
            _item.imageRes = R.drawable.cnbc_tv18;
            _list.add(_item);
        }
        {
            ChannelItem _item = new ChannelItem();
            _item.name = "ET Now";
            _item.imageRes = R.drawable.et_now;
            _list.add(_item);
        }
        {
            ChannelItem _item = new ChannelItem();
            _item.name = "Zee Business";
            _item.imageRes = R.drawable.zee_business;
            _list.add(_item);
        }
        {
            ChannelItem _item = new ChannelItem();
            _item.name = "5AAB Tv";
            _item.imageRes = R.drawable.aab5tv;
            _list.add(_item);
        }
        {
            ChannelItem _item = new ChannelItem();
            _item.name = "Punjab TV";
            _item.imageRes = R.drawable.punjubtv;
            _list.add(_item);
        }

        {
            ChannelItem _item = new ChannelItem();
            _item.name = "ABP Ananda";
            _item.imageRes = R.drawable.abp_ananda;
            _list.add(_item);
        }

        {
            ChannelItem _item = new ChannelItem();
            _item.name = "Zee 24 Ghonta";
            _item.imageRes = R.drawable.zee_24ghonta;
            _list.add(_item);
        }
        {
            ChannelItem _item = new ChannelItem();
            _item.name = "News Bangla";
            _item.imageRes = R.drawable.news_bangla;
            _list.add(_item);
        }
        {
            ChannelItem _item = new ChannelItem();
            _item.name = "DD Kashmir";
            _item.imageRes = R.drawable.ddkashmir;
            _list.add(_item);
        }
        {
            ChannelItem _item = new ChannelItem();
            _item.name = "Sahara Bihar";
            _item.imageRes = R.drawable.sahara_bihar;
            _list.add(_item);
        }
        {
            ChannelItem _item = new ChannelItem();
            _item.name = "Somoy Rajasthan";
            _item.imageRes = R.drawable.somay_rajasthan;
            _list.add(_item);
        }
        {
            ChannelItem _item = new ChannelItem();
            _item.name = "TV9 Telegu";
            _item.imageRes = R.drawable.tv9;
            _list.add(_item);
        }
        {
            ChannelItem _item = new ChannelItem();
            _item.name = "Asianet Tamil";
            _item.imageRes = R.drawable.asinet_tamil;
            _list.add(_item);
        }
        {
            ChannelItem _item = new ChannelItem();
            _item.name = "Prajaa TV";
            _item.imageRes = R.drawable.parajatv;
            _list.add(_item);
        }
        {
            ChannelItem _item = new ChannelItem();
            _item.name = "Tamil Vision HD";
            _item.imageRes = R.drawable.tamil_vision;
            _list.add(_item);
        }

        // The adapter is attached only after all 36 entries are in _list.
        recyclerView_ChannelName.setAdapter(new ChannelAdapter(this,_list));
        // Uses the enabled field, which is false, so nested scrolling is turned off for the list.
        ViewCompat.setNestedScrollingEnabled(recyclerView_ChannelName,enabled);
    }

    /**
     * Releases the player's decoders and network resources; player must not be called after this.
     */
    @Override
    public void onDestroy() {
        // Released before super.onDestroy(), while the activity is still valid.
        player.release();
        super.onDestroy();
    }

    /**
     * Stops playback when the screen leaves the foreground while keeping the player and its
     * position.
     */
    @Override
    public void onPause() {
        // Only playWhenReady is cleared, so onResume can continue from the same position without
        // preparing again.
        player.setPlayWhenReady(false);
        super.onPause();
    }

    /**
     * Playback always restarts on resume, even if the user had paused it before leaving the
     * screen.
     */
    @Override
    public void onResume() {
        // play() and setPlayWhenReady(true) both set the same flag; either call alone restarts
        // playback.
        player.play();
        player.setPlayWhenReady(true);
        super.onResume();
    }
}
