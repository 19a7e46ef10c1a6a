/*
 * Plays one live HLS stream full screen in an ExoPlayer view and lists other channels below it.
 * onCreate builds the player around a DefaultTrackSelector, feeds the stream through a data-source
 * factory into an HlsMediaSource and starts playback. It then attaches handlers for back, speed,
 * seek, fullscreen, play, pause and track quality, and fills a RecyclerView through
 * ChannelAdapter. The player and trackSelector fields are shared by those handlers and by the
 * lifecycle methods, so onCreate must run first. onPause stops playback, onResume jumps to the
 * default position and plays, and onDestroy releases the player.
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

import app.channel.ChannelAdapter;
import app.playback.speed.TamilAssamEventListener;
import app.ui.click.DismissFlagResetterA;
import app.ui.click.FullscreenClickListener;

import com.renriza.wb_banglanews.R;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;


import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.List;

import helper.TrackSelectionDialog;

import model.ChannelItem;

import com.google.android.exoplayer2.metadata.Metadata;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;



import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.ExoPlayer;
import w1.i1_2;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.TracksInfo;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.video.VideoSize;

import com.google.android.exoplayer2.text.CueGroup;

import com.google.android.exoplayer2.source.TrackGroupArray;

/**
 * Activity that owns a single ExoPlayer for its whole lifetime, from onCreate until onDestroy
 * releases it.
 */
public class AssamTalks extends AppCompatActivity {

    public static final int ZERO = 0;
    /**
     * Playlist address of the HLS stream. It is read once in onCreate, so changing it later has no
     * effect on a player that is already prepared.
     */
    public String     streamUrl = "http://vidnetcdn.vidgyor.com/assamtalks-origin/liveabr/playlist.m3u8?checkedby:iptvcat.com";
    /**
     * Created in onCreate and released in onDestroy. Every click handler and lifecycle callback
     * dereferences it without a null check.
     */
    public ExoPlayer  player;
    /**
     * Assigned inside the argument list of the factory call in onCreate, before any of the views
     * inside it are looked up.
     */
    public PlayerView playerView;
    public boolean enabled = false;
    /**
     * The dialog reports the position of the chosen label, and the speed handler maps positions 0
     * to 4 to fixed rates. Reordering or adding labels therefore changes which rate each label
     * applies.
     */
    public String[]    speedLabels = {"0.25x", "0.5x", "Normal", "1.5x", "2x"};
    /**
     * Starts false and is set true when the quality dialog opens, which stops a second dialog from
     * opening while the flag stays set.
     */
    public boolean     pickerShowing;
    /**
     * The same instance is given to the player builder and to TrackSelectionDialog, so quality
     * choices made in the dialog apply to the running player.
     */
    public DefaultTrackSelector trackSelector;

    /**
     * Builds the player, starts the stream and wires every control. The launching intent must
     * carry a "Title" string extra, or the toString call below throws a NullPointerException.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exo_player_india_news);

        final ActionBar actionBar = getSupportActionBar();
        // Calling getClass on the action bar throws a NullPointerException right here if the theme
        // provides none, rather than failing later at hide.
        actionBar.getClass();
        actionBar.hide();

        // FLAG_FULLSCREEN hides the status bar for this window, together with the hidden action
        // bar above.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        trackSelector = new DefaultTrackSelector(this);
        final ExoPlayer.Builder builder = new ExoPlayer.Builder(this);
        builder.setTrackSelector(trackSelector);
        // The player must be built before the data-source call below, because that call receives
        // it.
        player = builder.build();


        // playerView is assigned from the layout here, inside the argument, so the later
        // playerView.findViewById calls depend on this line running first.
        final DefaultHttpDataSource.Factory dataSourceFactory    = android.support.v4.media.a_2.s(playerView = findViewById(R.id.ExoplayerView), player);
        // MediaItem.fromUri wraps the stream address, and the HLS factory uses the returned
        // data-source factory to fetch the playlist and segments.
        final HlsMediaSource                                       hlsMediaSource       = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(streamUrl));
        player.setMediaSource(hlsMediaSource);
        // prepare begins loading. With playWhenReady set to true, playback starts once enough
        // media is buffered.
        player.prepare();
        player.setPlayWhenReady(true);

        // The controls below are looked up inside playerView, so they must exist in its controller
        // layout. A missing id gives null, and the later setOnClickListener call on it would
        // throw.
        final ImageView fwd_btn = (ImageView) playerView.findViewById(R.id.fwd);
        final ImageView rew_btn = (ImageView) playerView.findViewById(R.id.rew);
        final ImageView btn_quality = (ImageView) playerView.findViewById(R.id.exo_track_selection_view);
        final ImageView speed_btn = (ImageView) playerView.findViewById(R.id.exo_playback_speed);
        final TextView speed = (TextView) playerView.findViewById(R.id.speed);
        ImageView back = (ImageView) playerView.findViewById(R.id.BtnBack);
        TextView title = (TextView) playerView.findViewById(R.id.Title);
        title.setText(getIntent().getStringExtra("Title").toString());
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // Delegates to the normal back handling, which finishes the activity and so runs
                // onPause and then onDestroy.
                onBackPressed();
            }
        });
        speed_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(AssamTalks.this);
                builder.setTitle("Playback Speed");
                // Each branch sets speed with pitch held at 1. For example, which = 3 selects the
                // fourth label and sets speed 1.5 with the text "1.5X". Any which outside 0 to 4
                // leaves the speed unchanged.
                builder.setItems(speedLabels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        if (which == 0) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("0.25X");
                            final PlaybackParameters param = new PlaybackParameters(0.25f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        if (which == 1) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("0.5X");
                            final PlaybackParameters param = new PlaybackParameters(0.5f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        // Normal speed hides the indicator text instead of showing "1X", so the
                        // indicator is only visible when playback is not at normal speed.
                        if (which == 2) {
                            speed.setVisibility(View.GONE);
                            final PlaybackParameters param = new PlaybackParameters(1f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        if (which == 3) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("1.5X");
                            final PlaybackParameters param = new PlaybackParameters(1.5f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        if (which == 4) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("2X");
                            final PlaybackParameters param = new PlaybackParameters(2f, 1f);
                            player.setPlaybackParameters(param);
                        }
                    }
                });
                builder.show();
            }
        });
        /*Fwd button when clicked*/
        fwd_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Jumps 10 000 ms ahead of the current position, for example from 30 000 ms to 40
                // 000 ms. No upper bound is applied here.
                final long selectTimeStamp = player.getCurrentPosition() + 10000;
                // The cast relies on the built player extending BasePlayer. If it did not, a
                // ClassCastException would be thrown on the first click.
                final BasePlayer basePlayer = (BasePlayer) player;
                basePlayer.seekTo(selectTimeStamp);
            }
        });
        /*Rew button when clicked*/
        rew_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                final long selectTimeStamp = player.getCurrentPosition() - 10000;
                // Clamps backward seeks at the start. For example, at 4 000 ms the target would be
                // -6 000, so the player seeks to 0, while at 25 000 ms it seeks to 15 000.
                if (selectTimeStamp < 0) {
                    final BasePlayer basePlayer = (BasePlayer) player;
                    basePlayer.seekTo(0);
                } else {
                    // Reads the position a second time instead of reusing selectTimeStamp, so the
                    // value can differ slightly if playback moved in between.
                    final long newVal = player.getCurrentPosition() - 10000;
                    final BasePlayer basePlayer2 = (BasePlayer) player;
                    basePlayer2.seekTo(newVal);
                }
            }
        });

        ((ImageView) playerView.findViewById(R.id.fullscreen)).setOnClickListener(new FullscreenClickListener(this, 21));

        // These ids are looked up on the whole activity, not on playerView, so the first view with
        // each id in the layout gets the listener.
        findViewById(R.id.exo_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Toggling playWhenReady pauses or resumes without releasing the player, so
                // buffered media is kept.
                player.setPlayWhenReady(true);
            }
        });
        findViewById(R.id.exo_pause).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                player.setPlayWhenReady(false);
            }
        });

        // Every callback in this listener is empty, so registering it changes no playback, error
        // or track behaviour.
        player.addListener(new i1_2.d_2() {
            @Override
            public void onPlaybackStateChanged(final int playbackState) {

            }

            @Override
            public void onPlayerError(final PlaybackException error) {

            }

            @Override
            public void onPositionDiscontinuity(final Player.PositionInfo oldPosition, final Player.PositionInfo newPosition, final int reason) {

            }

            @Override
            public void onTracksInfoChanged(final TracksInfo timeline) {

            }

            @Override
            public void onPlaybackSuppressionReasonChanged(final int reason) {

            }

            @Override
            public void onShuffleModeEnabledChanged(final boolean shuffleModeEnabled) {

            }

            @Override
            public void onSeekProcessed() {

            }

            @Override
            public void onRenderedFirstFrame() {

            }

            @Override
            public void onPlayerErrorChanged(final PlaybackException error) {

            }

            @Override
            public void onPlaybackParametersChanged(final PlaybackParameters playbackParameters) {

            }

            @Override
            public void onVideoSizeChanged(final VideoSize videoSize) {

            }

            @Override
            public void onAvailableCommandsChanged(final Player.Commands availableCommands) {

            }

            @Override
            public void onRepeatModeChanged(final int repeatMode) {

            }

            @Override
            public void onPlayWhenReadyChanged(final boolean playWhenReady, final int reason) {

            }

            @Override
            public void onTimelineChanged(final Timeline update, final int reason) {

            }

            @Override
            public void onMediaMetadataChanged(final MediaMetadata metadata) {

            }

            @Override
            public void onIsPlayingChanged(final boolean isPlaying) {

            }

            @Override
            public void onSurfaceSizeChanged(final int width, final int height) {

            }

            @Override
            public void onTracksChanged(final TrackGroupArray trackGroups, final TrackSelectionArray trackSelections) {

            }

            @Override
            public void onIsLoadingChanged(final boolean isLoading) {

            }

            @Override
            public void onCues(final List timeline) {

            }

            @Override
            public void onEvents(final Player player, final Player.Events events) {

            }

            @Override
            public void onMediaItemTransition(final MediaItem mediaItem, final int reason) {

            }

            @Override
            public void onDeviceVolumeChanged(final int volume, final boolean muted) {

            }

            @Override
            public void onSkipSilenceEnabledChanged(final boolean skipSilenceEnabled) {

            }

            @Override
            public void onCues(final CueGroup cueGroup) {

            }

            @Override
            public void onMetadata(final Metadata metadata) {

            }

            @Override
            public void onAudioSessionIdChanged(final int state) {

            }

            @Override
            public void onPlayerStateChanged(final boolean isPlayingAd, final int playbackState) {

            }

            @Override
            public void onLoadingChanged(final boolean isLoading) {

            }
        });
        // The controller visibility listener is a shared constant rather than an object tied to
        // this activity instance.
        playerView.setControllerVisibilityListener(TamilAssamEventListener.ASSAM);

        btn_quality.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Opens the dialog only when no picker is already up and the selector has tracks
                // to offer. Before tracks are known, a tap does nothing.
                if (!pickerShowing && TrackSelectionDialog.hasContent(trackSelector)) {
                    pickerShowing = true;
                    // The dialog is built on the shared trackSelector, so a selection it applies
                    // changes the playing stream's tracks directly.
                    TrackSelectionDialog.create(trackSelector, new DismissFlagResetterA(AssamTalks.this, 13))
                            .show(getSupportFragmentManager(), null);
                }

            }
        });
        /* Recycler View */
        RecyclerView recyclerView = findViewById(R.id.recyclerView_NewsChannelTv);
        // A span count of 1 lays the grid out as a single vertical column, one channel per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        // The list order below is the order shown on screen. Each item carries only a display name
        // and a drawable resource id; which stream an entry opens is left to ChannelAdapter.
        ArrayList<ChannelItem> channelItemsList = new ArrayList<>();

        final ChannelItem item = new ChannelItem();
        item.name = "ABP News";
        item.iconRes = R.drawable.abp_news;
        channelItemsList.add(item);

        final ChannelItem item2 = new ChannelItem();
        item2.name = "NEWS 24";
        item2.iconRes = R.drawable.news24;
        channelItemsList.add(item2);

        final ChannelItem item3 = new ChannelItem();
        item3.name = "Zee News";
        item3.iconRes = R.drawable.zee_news;
        channelItemsList.add(item3);

        final ChannelItem item4 = new ChannelItem();
        item4.name = "Aaj Tak";
        item4.iconRes = R.drawable.ajjtak;
        channelItemsList.add(item4);

        final ChannelItem item5 = new ChannelItem();
        item5.name = "R Bharat";
        item5.iconRes = R.drawable.ic_rtv;
        channelItemsList.add(item5);

        final ChannelItem item6 = new ChannelItem();
        item6.name = "ABP Marathi";
        item6.iconRes = R.drawable.abp_majha;
        channelItemsList.add(item6);

        final ChannelItem item7 = new ChannelItem();
        item7.name = "INDIA TV";
        item7.iconRes = R.drawable.india_tv;
        channelItemsList.add(item7);

        final ChannelItem item8 = new ChannelItem();
        item8.name = "NDTV Live";
        item8.iconRes = R.drawable.ndtv;
        channelItemsList.add(item8);

        final ChannelItem item9 = new ChannelItem();
        item9.name = "NDTV 24X7";
        item9.iconRes = R.drawable.ndtv_24;
        channelItemsList.add(item9);

        final ChannelItem item10 = new ChannelItem();
        item10.name = "India News";
        item10.iconRes = R.drawable.india_news;
        channelItemsList.add(item10);

        final ChannelItem item11 = new ChannelItem();
        item11.name = "Times Now HD";
        item11.iconRes = R.drawable.times_now;
        channelItemsList.add(item11);

        final ChannelItem item12 = new ChannelItem();
        item12.name = "News Nation";
        item12.iconRes = R.drawable.news_nation;
        channelItemsList.add(item12);

        final ChannelItem item13 = new ChannelItem();
        item13.name = "1st India";
        item13.iconRes = R.drawable.s1t_india;
        channelItemsList.add(item13);

        final ChannelItem item14 = new ChannelItem();
        item14.name = "TV9 Bharat";
        item14.iconRes = R.drawable.tv9barat;
        channelItemsList.add(item14);

        final ChannelItem item15 = new ChannelItem();
        item15.name = "NewsX";
        item15.iconRes = R.drawable.news_x;
        channelItemsList.add(item15);

        final ChannelItem item16 = new ChannelItem();
        item16.name = "Lok Sabha";
        item16.iconRes = R.drawable.lok_sava;
        channelItemsList.add(item16);

        final ChannelItem item17 = new ChannelItem();
        item17.name = "Assam Talks";
        item17.iconRes = R.drawable.assam_talks;
        channelItemsList.add(item17);

        final ChannelItem item18 = new ChannelItem();
        item18.name = "Pratidin Times";
        item18.iconRes = R.drawable.pratidintime;
        channelItemsList.add(item18);

        final ChannelItem item19 = new ChannelItem();
        item19.name = "ABP Ganga";
        item19.iconRes = R.drawable.abp_ganga;
        channelItemsList.add(item19);

        final ChannelItem item20 = new ChannelItem();
        item20.name = "Hindi Khabar";
        item20.iconRes = R.drawable.hindi_khabar;
        channelItemsList.add(item20);

        final ChannelItem item21 = new ChannelItem();
        item21.name = "CNBC Awaz";
        item21.iconRes = R.drawable.cnbc_awaz;
        channelItemsList.add(item21);

        final ChannelItem item22 = new ChannelItem();
        item22.name = "CNBC TV18";
        item22.iconRes = R.drawable.cnbc_tv18;
        channelItemsList.add(item22);

        final ChannelItem item23 = new ChannelItem();
        item23.name = "ET Now";
        item23.iconRes = R.drawable.et_now;
        channelItemsList.add(item23);

        final ChannelItem item24 = new ChannelItem();
        item24.name = "Zee Business";
        item24.iconRes = R.drawable.zee_business;
        channelItemsList.add(item24);

        final ChannelItem item25 = new ChannelItem();
        item25.name = "5AAB Tv";
        item25.iconRes = R.drawable.aab5tv;
        channelItemsList.add(item25);

        final ChannelItem item26 = new ChannelItem();
        item26.name = "Punjab TV";
        item26.iconRes = R.drawable.punjubtv;
        channelItemsList.add(item26);

        final ChannelItem item27 = new ChannelItem();
        item27.name = "ABP Ananda";
        item27.iconRes = R.drawable.abp_ananda;
        channelItemsList.add(item27);

        final ChannelItem item28 = new ChannelItem();
        item28.name = "Zee 24 Ghonta";
        item28.iconRes = R.drawable.zee_24ghonta;
        channelItemsList.add(item28);

        final ChannelItem item29 = new ChannelItem();
        item29.name = "News Bangla";
        item29.iconRes = R.drawable.news_bangla;
        channelItemsList.add(item29);

        final ChannelItem item30 = new ChannelItem();
        item30.name = "DD Kashmir";
        item30.iconRes = R.drawable.ddkashmir;
        channelItemsList.add(item30);

        final ChannelItem item31 = new ChannelItem();
        item31.name = "Sahara Bihar";
        item31.iconRes = R.drawable.sahara_bihar;
        channelItemsList.add(item31);

        final ChannelItem item32 = new ChannelItem();
        item32.name = "Somoy Rajasthan";
        item32.iconRes = R.drawable.somay_rajasthan;
        channelItemsList.add(item32);

        final ChannelItem item33 = new ChannelItem();
        item33.name = "TV9 Telegu";
        item33.iconRes = R.drawable.tv9;
        channelItemsList.add(item33);

        final ChannelItem item34 = new ChannelItem();
        item34.name = "Asianet Tamil";
        item34.iconRes = R.drawable.asinet_tamil;
        channelItemsList.add(item34);

        final ChannelItem item35 = new ChannelItem();
        item35.name = "Prajaa TV";
        item35.iconRes = R.drawable.parajatv;
        channelItemsList.add(item35);

        final ChannelItem item36 = new ChannelItem();
        item36.name = "Tamil Vision HD";
        item36.iconRes = R.drawable.tamil_vision;
        channelItemsList.add(item36);

        // The adapter receives this activity as its context and the list of 36 items built above.
        recyclerView.setAdapter(new ChannelAdapter(this, channelItemsList));
        // Turning off nested scrolling stops the list from dispatching nested scroll events to a
        // scrolling parent, so the parent handles all scrolling.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);
    }

    @Override
    public void onPause() {
        // Pausing here stops audio and video while the activity is not in the foreground. The
        // player keeps its state for onResume.
        player.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Releasing frees decoders and network resources. After this the player must not be used,
        // which is why it is the final step before the superclass call.
        player.release();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // For a live stream the default position lies near the live edge, so resuming skips ahead
        // to current content instead of continuing from where onPause stopped. This also runs
        // after onCreate on first start.
        player.seekToDefaultPosition();
        player.setPlayWhenReady(true);
        super.onResume();
    }
}
