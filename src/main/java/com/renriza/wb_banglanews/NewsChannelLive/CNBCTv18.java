/*
 * Plays one live HLS stream full-screen with ExoPlayer and shows a scrollable single-column list
 * of news channels under the player. onCreate builds a DefaultTrackSelector and an ExoPlayer that
 * uses it, starts the stream, and wires the custom controls: back, ±10-second seek, a
 * playback-speed dialog, a track-selection dialog, fullscreen, play and pause. The player and
 * trackSelector fields are shared by those click handlers and by the lifecycle methods, which
 * pause, resume and release the same player. onCreate must run before onPause, onResume or
 * onDestroy, since each of them dereferences player without a null check.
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
import androidx.appcompat.app.ActionBar;

import androidx.core.view.ViewCompat;

import app.channel.ChannelAdapter;
import model.ChannelItem;

import app.ui.click.ClickDispatcher;

import java.util.ArrayList;
import java.util.List;

import app.ui.click.DismissFlagResetterD;
import helper.TrackSelectionDialog;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.TracksInfo;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.video.VideoSize;
import w1.i1_2;

import com.google.android.exoplayer2.text.CueGroup;

import com.google.android.exoplayer2.source.TrackGroupArray;

import com.google.android.exoplayer2.metadata.Metadata;


public class CNBCTv18 extends AppCompatActivity {
    /**
     * Assigned in onCreate and released in onDestroy; it stays null until onCreate runs, and every
     * handler in this class uses this one instance.
     */
    public ExoPlayer player;
    /**
     * Passed both to the ExoPlayer builder and to TrackSelectionDialog, so choices made in the
     * dialog act on this player's tracks.
     */
    public DefaultTrackSelector trackSelector;
    public PlayerView playerView;
    /**
     * Read only once, when onCreate builds the media source; changing it later does not affect a
     * source that is already prepared.
     */
    public String streamUrl ="https://cnbctv18-lh.akamaihd.net/i/cnbctv18_1@174868/index_5_av-p.m3u8?checkedby:iptvcat.net";
    public boolean isLive = false;
    /**
     * Guards the track-selection button: while it is true, further taps return at once, so only
     * one dialog is opened from that handler.
     */
    public boolean isDialogShown;

    /**
     * The position of each label is the "which" index the speed dialog receives, so this order
     * must match the index checks in its click handler.
     */
    public String []speedLabels={"0.25x", "0.5x", "Normal", "1.5x", "2x"};

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exo_player_india_news);

        // getSupportActionBar() is dereferenced without a check, so the activity's theme must
        // provide an action bar, or hide() fails.
        ActionBar actionBar = getSupportActionBar();
        actionBar.hide();
        // Adds the fullscreen window flag, which hides the status bar; this works together with
        // hiding the action bar above.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Initialize dialog helper
        trackSelector = new DefaultTrackSelector(this);

        // Initialize ExoPlayer
        player = new ExoPlayer.Builder(this).setTrackSelector(trackSelector).build();
        // The control views below are looked up inside this view rather than the activity root, so
        // their ids must exist in the player view's controller layout.
        playerView = findViewById(R.id.ExoplayerView);

        // Set up media source
        DefaultHttpDataSource.Factory dataSourceFactory = android.support.v4.media.a_2.s(playerView, player);

        // The HLS source is built on the HTTP data source factory returned by the helper call
        // above and wraps a MediaItem created from streamUrl.
        HlsMediaSource mediaSource = new HlsMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(streamUrl));

        // The order matters: the source must be set before prepare() starts loading it, and
        // play-when-ready makes playback begin once enough data is buffered.
        player.setMediaSource(mediaSource);
        player.prepare();
        player.setPlayWhenReady(true);

        // Controls
        ImageView fwd = playerView.findViewById(R.id.fwd);
        // Any of these ids missing from the controller layout gives null, and the
        // setOnClickListener or setText call on that view would then throw.
        ImageView rew = playerView.findViewById(R.id.rew);
        ImageView trackButton = playerView.findViewById(R.id.exo_track_selection_view);
        ImageView speedButton = playerView.findViewById(R.id.exo_playback_speed);
       TextView speed = playerView.findViewById(R.id.speed);
        ImageView BtnBack = playerView.findViewById(R.id.BtnBack);

        TextView Title = playerView.findViewById(R.id.Title);
        // The launching intent must carry a "Title" string extra; toString() is called on the
        // result directly, so a missing extra makes this line throw.
        Title.setText(getIntent().getStringExtra("Title").toString());

        BtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes the on-screen back button through the normal back handling, so it behaves
                // the same as the system back key.
                onBackPressed();
            }
        });
        speedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each tap; it lists speedLabels, and the chosen index
                // sets both the player speed and the small speed badge.
                AlertDialog.Builder builder = new AlertDialog.Builder(CNBCTv18.this);
                builder.setTitle("Playback Speed");
                builder.setItems(speedLabels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Each branch sets speed with pitch fixed at 1f. For example, tapping
                        // "1.5x" gives which = 3, which shows the badge text "1.5X" and applies
                        // PlaybackParameters(1.5f, 1f); indexes outside 0 to 4 match no branch and
                        // change nothing.
                        if (which == 0) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("0.25X");
                            PlaybackParameters playbackSpeed = new PlaybackParameters(0.25f, 1f);
                            player.setPlaybackParameters(playbackSpeed);
                        }
                        if (which == 1) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("0.5X");
                            PlaybackParameters playbackSpeed = new PlaybackParameters(0.5f, 1f);
                            player.setPlaybackParameters(playbackSpeed);
                        }
                        if (which == 2) {
                            // Normal speed hides the badge instead of showing "1X", so the badge
                            // appears only while playback is not at 1x.
                            speed.setVisibility(View.GONE);
                            PlaybackParameters playbackSpeed = new PlaybackParameters(1f, 1f);
                            player.setPlaybackParameters(playbackSpeed);
                        }
                        if (which == 3) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("1.5X");
                            PlaybackParameters playbackSpeed = new PlaybackParameters(1.5f, 1f);
                            player.setPlaybackParameters(playbackSpeed);
                        }
                        if (which == 4) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("2X");
                            PlaybackParameters playbackSpeed = new PlaybackParameters(2f, 1f);
                            player.setPlaybackParameters(playbackSpeed);
                        }
                    }
                });
                builder.show();
            }
        });
        fwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adds 10,000 ms to the current position with no upper clamp in this code; for
                // example, a position of 25,000 ms seeks to 35,000 ms.
                player.seekTo(player.getCurrentPosition() + 10000);
            }
        });
        rew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clamps at zero. For example, at 7,000 ms the value 7,000 − 10,000 = −3,000 is
                // negative, so it seeks to 0; at 25,000 ms it seeks to 15,000 ms.
                if (player.getCurrentPosition() - 10000 < 0) {
                    player.seekTo(0);
                } else {
                    player.seekTo(player.getCurrentPosition() - 10000);
                }
            }
        });
        ImageView fullscreenButton = playerView.findViewById(R.id.fullscreen);
        // Fullscreen handling is delegated to ClickDispatcher, which is given this activity and an
        // integer argument; the toggling logic is not in this class.
        fullscreenButton.setOnClickListener(new ClickDispatcher(this, 19));
         // These two buttons are found from the activity root, not from playerView. They only flip
         // play-when-ready, so pausing keeps the loaded position and buffer.
         findViewById(R.id.exo_play).setOnClickListener(v -> player.setPlayWhenReady(true));
        findViewById(R.id.exo_pause).setOnClickListener(v -> player.setPlayWhenReady(false));

        // Optionally add listeners
        player.addListener(new i1_2.d_2() {
            // Every callback in this listener has an empty body, so registering it changes no
            // state here; it is a place to add reactions to player events.
            @Override
            public void onPlayWhenReadyChanged(boolean b, int i) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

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
            public void onVideoSizeChanged(VideoSize videoSize) {

            }

            @Override
            public void onSurfaceSizeChanged(int i, int i1) {

            }

            @Override
            public void onRenderedFirstFrame() {

            }

            @Override
            public void onMediaItemTransition(MediaItem mediaItem, int i) {

            }

            @Override
            public void onPlayerErrorChanged(PlaybackException e) {

            }

            @Override
            public void onPlayerError(PlaybackException e) {

            }

            @Override
            public void onEvents(Player player, Player.Events events) {

            }

            @Override
            public void onTracksInfoChanged(TracksInfo timeline) {

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroupArray, TrackSelectionArray trackSelectionArray) {

            }

            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {

            }

            @Override
            public void onCues(List cues) {

            }

            @Override
            public void onMetadata(Metadata metadata) {

            }

            @Override
            public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {

            }

            // Left empty because the speed badge is updated directly in the speed dialog's click
            // handler, not in response to this event.
            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackSpeed) {

            }

            @Override
            public void onSeekProcessed() {

            }

            @Override
            public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {

            }

            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {

            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onIsLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onAvailableCommandsChanged(Player.Commands availableCommands) {

            }

            @Override
            public void onCues(CueGroup cues) {

            }

            @Override
            public void onDeviceVolumeChanged(int volume, boolean muted) {

            }

            @Override
            public void onVolumeChanged(float volume) {

            }
        });





        // Custom control visibility change
        playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
            // Empty, so showing or hiding the controller triggers nothing else in this activity.
            @Override
            public void onVisibilityChange(int visibility) {
            }
        });
        trackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns without doing anything if a dialog was already opened through this
                // handler, or if the selector has no tracks that the dialog can show.
                if (isDialogShown || !TrackSelectionDialog.canShow(trackSelector)) {
                    return;
                }
                // The flag is set before show() so that a quick second tap is rejected by the
                // check above. The DismissFlagResetterD passed below is the dismiss callback given
                // to the dialog.
                isDialogShown = true;
                // The dialog works on the same trackSelector the player was built with, and it is
                // shown as a fragment through the support fragment manager with no tag.
                TrackSelectionDialog.create(trackSelector, new DismissFlagResetterD(CNBCTv18.this, 11)).show(getSupportFragmentManager(), null);
            }

        });
        // News Channel RecyclerView
        RecyclerView mRecyclerViewNewsChannel = findViewById(R.id.recyclerView_NewsChannelTv);
        // A span count of 1 makes the grid a single vertical column, one channel per row.
        mRecyclerViewNewsChannel.setLayoutManager(new GridLayoutManager(this, 1));
        // Items appear in the order they are added below. Each entry carries only a display name
        // and a drawable id; which stream a tap opens is left to ChannelAdapter.
        ArrayList<ChannelItem> mListTvNewsChannels = new ArrayList<>();

        ChannelItem abp_news = new ChannelItem();
        abp_news.setName("ABP News");
        abp_news.setImageResId(R.drawable.abp_news);
        mListTvNewsChannels.add(abp_news);

        ChannelItem news24 = new ChannelItem();
        news24.setName("NEWS 24");
        news24.setImageResId(R.drawable.news24);
        mListTvNewsChannels.add(news24);

        ChannelItem zee_news = new ChannelItem();
        zee_news.setName("Zee News");
        zee_news.setImageResId(R.drawable.zee_news);
        mListTvNewsChannels.add(zee_news);

        ChannelItem news18 = new ChannelItem();
        // The text shown is the setName value, not the variable name; here the variable news18
        // displays "Aaj Tak", and others below differ in the same way.
        news18.setName("Aaj Tak");
        news18.setImageResId(R.drawable.ajjtak);
        mListTvNewsChannels.add(news18);

        ChannelItem tv18 = new ChannelItem();
        tv18.setName("R Bharat");
        tv18.setImageResId(R.drawable.ic_rtv);
        mListTvNewsChannels.add(tv18);

        ChannelItem abp_majha = new ChannelItem();
        abp_majha.setName("ABP Marathi");
        abp_majha.setImageResId(R.drawable.abp_majha);
        mListTvNewsChannels.add(abp_majha);

        ChannelItem india_tv = new ChannelItem();
        india_tv.setName("INDIA TV");
        india_tv.setImageResId(R.drawable.india_tv);
        mListTvNewsChannels.add(india_tv);

        ChannelItem ndtv = new ChannelItem();
        ndtv.setName("NDTV Live");
        ndtv.setImageResId(R.drawable.ndtv);
        mListTvNewsChannels.add(ndtv);

        ChannelItem ndtv24 = new ChannelItem();
        ndtv24.setName("NDTV 24X7");
        ndtv24.setImageResId(R.drawable.ndtv_24);
        mListTvNewsChannels.add(ndtv24);

        ChannelItem india_news = new ChannelItem();
        india_news.setName("India News");
        india_news.setImageResId(R.drawable.india_news);
        mListTvNewsChannels.add(india_news);

        ChannelItem timesNow = new ChannelItem();
        timesNow.setName("Times Now HD");
        timesNow.setImageResId(R.drawable.times_now);
        mListTvNewsChannels.add(timesNow);

        ChannelItem news_nation = new ChannelItem();
        news_nation.setName("News Nation");
        news_nation.setImageResId(R.drawable.news_nation);
        mListTvNewsChannels.add(news_nation);

        ChannelItem lndia1st = new ChannelItem();
        lndia1st.setName("1st India");
        lndia1st.setImageResId(R.drawable.s1t_india);
        mListTvNewsChannels.add(lndia1st);

        ChannelItem tv9bharat = new ChannelItem();
        tv9bharat.setName("TV9 Bharat");
        tv9bharat.setImageResId(R.drawable.tv9barat);
        mListTvNewsChannels.add(tv9bharat);

        ChannelItem news_x = new ChannelItem();
        news_x.setName("NewsX");
        news_x.setImageResId(R.drawable.news_x);
        mListTvNewsChannels.add(news_x);

        ChannelItem lok_sabha = new ChannelItem();
        lok_sabha.setName("Lok Sabha");
        lok_sabha.setImageResId(R.drawable.lok_sava);
        mListTvNewsChannels.add(lok_sabha);

        ChannelItem assam_talks = new ChannelItem();
        assam_talks.setName("Assam Talks");
        assam_talks.setImageResId(R.drawable.assam_talks);
        mListTvNewsChannels.add(assam_talks);

        ChannelItem pratidin_time = new ChannelItem();
        pratidin_time.setName("Pratidin Times");
        pratidin_time.setImageResId(R.drawable.pratidintime);
        mListTvNewsChannels.add(pratidin_time);

        ChannelItem abp_ganga = new ChannelItem();
        abp_ganga.setName("ABP Ganga");
        abp_ganga.setImageResId(R.drawable.abp_ganga);
        mListTvNewsChannels.add(abp_ganga);

        ChannelItem hindi_khabar = new ChannelItem();
        hindi_khabar.setName("Hindi Khabar");
        hindi_khabar.setImageResId(R.drawable.hindi_khabar);
        mListTvNewsChannels.add(hindi_khabar);


        ChannelItem cnbc_awaz = new ChannelItem();
        cnbc_awaz.setName("CNBC Awaz");
        cnbc_awaz.setImageResId(R.drawable.cnbc_awaz);
        mListTvNewsChannels.add(cnbc_awaz);

        ChannelItem cbc_tv18 = new ChannelItem();
        cbc_tv18.setName("CNBC TV18");
        cbc_tv18.setImageResId(R.drawable.cnbc_tv18);
        mListTvNewsChannels.add(cbc_tv18);

        ChannelItem etnow = new ChannelItem();
        etnow.setName("ET Now");
        etnow.setImageResId(R.drawable.et_now);
        mListTvNewsChannels.add(etnow);

        ChannelItem zee_business = new ChannelItem();
        zee_business.setName("Zee Business");
        zee_business.setImageResId(R.drawable.zee_business);
        mListTvNewsChannels.add(zee_business);

        ChannelItem a5abtv = new ChannelItem();
        a5abtv.setName("5AAB Tv");
        a5abtv.setImageResId(R.drawable.aab5tv);
        mListTvNewsChannels.add(a5abtv);

        ChannelItem punjab_tv = new ChannelItem();
        punjab_tv.setName("Punjab TV");
        punjab_tv.setImageResId(R.drawable.punjubtv);
        mListTvNewsChannels.add(punjab_tv);

        ChannelItem abp_ananda = new ChannelItem();
        abp_ananda.setName("ABP Ananda");
        abp_ananda.setImageResId(R.drawable.abp_ananda);
        mListTvNewsChannels.add(abp_ananda);

        ChannelItem zee_24ghonta = new ChannelItem();
        zee_24ghonta.setName("Zee 24 Ghonta");
        zee_24ghonta.setImageResId(R.drawable.zee_24ghonta);
        mListTvNewsChannels.add(zee_24ghonta);

        ChannelItem news_bangla = new ChannelItem();
        news_bangla.setName("News Bangla");
        news_bangla.setImageResId(R.drawable.news_bangla);
        mListTvNewsChannels.add(news_bangla);

        ChannelItem ddkashmir = new ChannelItem();
        ddkashmir.setName("DD Kashmir");
        ddkashmir.setImageResId(R.drawable.ddkashmir);
        mListTvNewsChannels.add(ddkashmir);

        ChannelItem sahara_bihar = new ChannelItem();
        sahara_bihar.setName("Sahara Bihar");
        sahara_bihar.setImageResId(R.drawable.sahara_bihar);
        mListTvNewsChannels.add(sahara_bihar);

        ChannelItem somoy_rajasthan = new ChannelItem();
        somoy_rajasthan.setName("Somoy Rajasthan");
        somoy_rajasthan.setImageResId(R.drawable.somay_rajasthan);
        mListTvNewsChannels.add(somoy_rajasthan);


        ChannelItem tv9_telegu = new ChannelItem();
        tv9_telegu.setName("TV9 Telegu");
        tv9_telegu.setImageResId(R.drawable.tv9);
        mListTvNewsChannels.add(tv9_telegu);

        ChannelItem asianet_tamil = new ChannelItem();
        asianet_tamil.setName("Asianet Tamil");
        asianet_tamil.setImageResId(R.drawable.asinet_tamil);
        mListTvNewsChannels.add(asianet_tamil);

        ChannelItem  prajaa_tv = new ChannelItem();
        prajaa_tv.setName("Prajaa TV");
        prajaa_tv.setImageResId(R.drawable.parajatv);
        mListTvNewsChannels.add(prajaa_tv);

        ChannelItem  tamil_vision = new ChannelItem();
        tamil_vision.setName("Tamil Vision HD");
        tamil_vision.setImageResId(R.drawable.tamil_vision);
        mListTvNewsChannels.add(tamil_vision);

        // The adapter gets this activity as its context and the 36-entry list built above.
        ChannelAdapter adapterTvNewsChannels = new ChannelAdapter(this, mListTvNewsChannels);
        mRecyclerViewNewsChannel.setAdapter(adapterTvNewsChannels);
        // Turning off nested scrolling keeps the list from taking part in nested scroll handling,
        // so it does not claim scroll gestures from an enclosing scrolling parent.
        ViewCompat.setNestedScrollingEnabled(mRecyclerViewNewsChannel, false);

    }

    @Override
    public void onDestroy() {
        // Frees the player's decoders and network resources before the activity goes away; player
        // must not be used after this call.
        player.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Only clears play-when-ready, so the player keeps its stream and position while the
        // activity is in the background.
        player.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        // Restarts playback of the same player when the activity returns. This relies on onDestroy
        // not having released it, which holds for the normal pause and resume order.
        player.play();
        player.setPlayWhenReady(true);
        super.onResume();
    }
}
