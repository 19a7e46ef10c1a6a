/*
 * Plays one HLS live stream full screen in an ExoPlayer and shows a single-column list of news
 * channels beneath it. onCreate builds the player around a DefaultTrackSelector, gives it an HLS
 * media source and starts playback. It then wires the controls: back, a speed picker, ten-second
 * seek buttons, play, pause, full screen, and a track-selection dialog that reuses the same
 * selector. The fields player and trackSelector are shared by those click handlers and by the
 * lifecycle methods, so onCreate must run before any of them. onPause stops playback, onResume
 * jumps to the default position and restarts, and onDestroy releases the player.
 */
package com.renriza.wb_banglanews.NewsChannelLive;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.MediaMetadata;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.media.a_2;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.channel.ChannelAdapter;
import app.ui.click.ChannelClickListener2;
import app.ui.click.DismissFlagResetterB;

import util.ListUtils;

import com.renriza.wb_banglanews.R;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;

import androidx.appcompat.app.AppCompatActivity;

import androidx.core.view.ViewCompat;

import helper.TrackSelectionDialog;

import model.ChannelItem;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import w1.i1_2;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.Assertions;

import com.google.android.exoplayer2.DeviceInfo;
import w1.r_2;
import com.google.android.exoplayer2.MediaItem;
import w1.s1_2;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.TracksInfo;

import com.google.android.exoplayer2.video.VideoSize;

import com.google.android.exoplayer2.source.TrackGroupArray;

import com.google.android.exoplayer2.metadata.Metadata;

import java.util.ArrayList;
import java.util.List;

/**
 * Each instance owns one player for its whole life. The launching intent is expected to carry a
 * "Title" string extra, which is shown in the title view over the video.
 */
public class HindiKhbar extends AppCompatActivity {

    /**
     * HLS playlist address handed to the media source. It is read once in onCreate, so changing
     * the field later has no effect on a player that is already running.
     */
    public String streamUrl = "https://idvd.multitvsolution.com/idvo/hindikhabhar_540p/index.m3u8";
    public PlayerView playerView;

    /**
     * Created in onCreate and released in onDestroy. Every click handler and lifecycle method
     * below reads this field, so none of them may touch it after release.
     */
    public ExoPlayer player;
    public boolean isLoaded = false;
    /**
     * This one selector instance goes into the player setup and is also handed to the track
     * dialog, so both refer to the same selector object.
     */
    public DefaultTrackSelector trackSelector;

    /**
     * Dialog rows. Their order must match the index cases in the speed handler (0 = 0.25x up to 4
     * = 2x); reordering one without the other would apply the wrong speed.
     */
    public String[] speedLabels = {"0.25x", "0.5x", "Normal", "1.5x", "2x"};
    /**
     * Keeps the track dialog from opening twice. It is set to true when the dialog is shown, and
     * this class never sets it back to false itself.
     */
    public boolean isProcessing;

    //ekhane onCreate theke anek kiichu customize kora jai---

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, otherwise those lookups
        // return null.
        setContentView(R.layout.exo_player_india_news);
        getSupportActionBar().hide();
        // Hides the status bar. Together with the hidden action bar, this lets the video area fill
        // the screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //------Create the default track selector----------//
        trackSelector = new DefaultTrackSelector(this);
        // The selector is created first because the builder setup on the next line takes it as an
        // argument.
        r_2.b_2 builder = new r_2.b_2(this);
        builder.e = ListUtils.supplierOf(!builder.q, trackSelector, 0);
        // checkState throws IllegalStateException if the flag is already true. The flag is set
        // right after the check, so this builder can produce a player only once.
        Assertions.checkState(!builder.q);
        builder.q = true;
        // The player is stored in the field here, before any code below reads it.
        this.player = new s1_2(builder);
//----------Playerview load up Global Defined Player settings ---------

        //open hls Parse all M3u8 Segments Available Formats using HLSstream -------------

        playerView = findViewById(R.id.ExoplayerView);
        // The HLS factory uses the data source factory obtained here to fetch the playlist and its
        // segments. playerView has to be looked up first because it is passed in.
        DefaultHttpDataSource.Factory dataSourceFactory = a_2.s(playerView, player);
        // MediaItem.fromUri wraps the URL. The HLS source parses the playlist and exposes its
        // variants as track groups, which the track dialog later lists.
        HlsMediaSource hlsMediaSource =
                new HlsMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(MediaItem.fromUri(streamUrl));

        // Order matters: the source must be set before prepare, which starts loading.
        // setPlayWhenReady(true) starts playback as soon as enough is buffered, without waiting
        // for the play button.
        player.setMediaSource(hlsMediaSource);
        player.prepare();
        player.setPlayWhenReady(true);
//----------preparing player buttons and click listeners to play pause free stream and load media playback--------------

        ImageView forward = playerView.findViewById(R.id.fwd);
        // These views are looked up inside playerView, so their ids must exist in the player's own
        // layout; otherwise the lookups return null and the setOnClickListener calls below throw.
        ImageView backward = playerView.findViewById(R.id.rew);
        ImageView playerSetting = playerView.findViewById(R.id.exo_track_selection_view);
        ImageView player_speed = playerView.findViewById(R.id.exo_playback_speed);
        TextView textViewSpeed = playerView.findViewById(R.id.speed);

        ImageView backBtn = playerView.findViewById(R.id.BtnBack);
        TextView titleTv = playerView.findViewById(R.id.Title);

        // The title over the video comes from the launching intent's "Title" extra, so callers
        // must supply it.
        titleTv.setText(getIntent().getStringExtra("Title").toString());

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Delegates to the normal back handling, which by default finishes the activity
                // and so leads to onDestroy releasing the player.
                onBackPressed();
            }
        });
        player_speed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(HindiKhbar.this);
                alertBuilder.setTitle("Playback Speed");
                // setItems passes the tapped row index as which. For example, tapping "1.5x" gives
                // which = 3, which shows "1.5X" in textViewSpeed and sets speed 1.5f.
                alertBuilder.setItems(speedLabels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Each case changes only the speed and keeps pitch at 1f, so the audio
                        // pitch stays the same. Only one block runs per tap, because which holds a
                        // single index.
                        if (which == 0) {
                            textViewSpeed.setVisibility(View.VISIBLE);
                            textViewSpeed.setText("0.25X");
                            PlaybackParameters param = new PlaybackParameters(0.25f, 1f);
                            player.setPlaybackParameters(param);
                        }

                        if (which == 1) {
                            textViewSpeed.setVisibility(View.VISIBLE);
                            textViewSpeed.setText("0.5X");
                            PlaybackParameters param = new PlaybackParameters(0.5f, 1f);
                            player.setPlaybackParameters(param);
                        }

                        // Normal speed hides the speed badge instead of labelling it, so the badge
                        // only appears when playback is not at 1x.
                        if (which == 2) {
                            textViewSpeed.setVisibility(View.GONE);
                            PlaybackParameters param = new PlaybackParameters(1f, 1f);
                            player.setPlaybackParameters(param);
                        }

                        if (which == 3) {
                            textViewSpeed.setVisibility(View.VISIBLE);
                            textViewSpeed.setText("1.5X");
                            PlaybackParameters param = new PlaybackParameters(1.5f, 1f);
                            player.setPlaybackParameters(param);
                        }

                        if (which == 4) {
                            textViewSpeed.setVisibility(View.VISIBLE);
                            textViewSpeed.setText("2X");
                            PlaybackParameters param = new PlaybackParameters(2f, 1f);
                            player.setPlaybackParameters(param);

                        }

                    }
                });

                // show() builds and displays the dialog in one call, and a new dialog is built on
                // every tap.
                alertBuilder.show();
            }
        });

        forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adds 10 000 ms to the current position. For example, at 65 000 ms the player
                // seeks to 75 000 ms.
                long position = player.getCurrentPosition() + 10000;
                player.seekTo(position);
            }
        });
//-----------*Done*---------FAST FORWARD 10,000MilliSecond---------------------------

        backward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long position = player.getCurrentPosition() - 10000;
                // Near the start the subtraction goes negative, for example 4 000 - 10 000 = -6
                // 000, so the seek is clamped to 0 instead.
                if (position < 0) {
                    player.seekTo(0);
                } else {
                    player.seekTo(position);
                }
            }
        });
//-----------*Done*---------FAST Backward 10,000MilliSecond---------------------------
//------Fullscreen Converter--------

        ImageView fullScreen = playerView.findViewById(R.id.fullscreen);

        // Full-screen behaviour is not handled in this activity; the listener object constructed
        // here decides what a tap does.
        fullScreen.setOnClickListener(new ChannelClickListener2(this, 19));

//---------Player State Listener Define Event Section------------
        i1_2.d_2 listener = new i1_2.d_2() {
            @Override
            public void B(int value) {

            }

            @Override
            public void D(PlaybackException error) {

            }

            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {

            }

            @Override
            public void G(MediaMetadata mediaMetadata) {

            }

            @Override
            public void I(int value) {

            }

            @Override
            public void J(boolean value) {

            }

            @Override
            public void K() {

            }

            @Override
            public void L() {

            }

            @Override
            public void M(PlaybackException error) {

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
            public void S(int value) {

            }

            @Override
            public void T(boolean flag, int value) {

            }

            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {

            }

            @Override
            public void onDeviceInfoChanged(DeviceInfo deviceInfo) {

            }

            @Override
            public void Z(boolean value) {

            }

            @Override
            public void onSurfaceSizeChanged(int width, int height) {

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void h(boolean value) {

            }

            @Override
            public void j(List items) {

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
            public void n0(boolean value) {

            }

            @Override
            public void onVideoSizeChanged(VideoSize videoSize) {

            }

            @Override
            public void onMetadata(Metadata metadata) {

            }

            @Override
            public void x(int value) {

            }

            @Override
            public void y(boolean flag, int value) {

            }

            @Override
            public void z(boolean value) {

            }
        };
        player.addListener(listener);

        playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {
            }
        });

//-----------*Done*---------Play & Pause Button State Function------------
        findViewById(R.id.exo_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only sets playWhenReady and leaves the position where it is, unlike onResume,
                // which also jumps to the default position.
                player.setPlayWhenReady(true);
            }
        });
        findViewById(R.id.exo_pause).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pausing keeps the media loaded; the player is neither stopped nor released, so
                // play resumes from the same spot.
                player.setPlayWhenReady(false);
            }
        });
//------Add Track Channel Bitrate Section------------
        playerSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap is ignored while the flag is true. It is also ignored when hasContent
                // reports nothing to show for the selector, and in that case the flag stays false.
                if (!isProcessing) {
                    if (TrackSelectionDialog.hasContent(trackSelector)) {
                        isProcessing = true;
                        // The flag is set before show() so that a quick second tap cannot open a
                        // second dialog. The dialog is shown as a fragment through the support
                        // fragment manager with a null tag.
                        TrackSelectionDialog.create(trackSelector, new DismissFlagResetterB(HindiKhbar.this, 19)).show(getSupportFragmentManager(), null);
                    }
                }
            }
        });
//------Recyclerview Channel List Section------------

        RecyclerView recyclerView = findViewById(R.id.recyclerView_NewsChannelTv);
        // A span count of 1 makes the grid a single column, laid out like a vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        // Thirty-six entries are added below, and the list keeps them in the order of the add
        // calls.
        ArrayList<ChannelItem> recyclerViewDataList = new ArrayList<>();
        // Each entry sets only a display name and a drawable resource id; the item stores no
        // stream address.
        ChannelItem item01 = new ChannelItem();
        item01.name = "ABP News";
        item01.icon = R.drawable.abp_news;
        recyclerViewDataList.add(item01);

        ChannelItem item02 = new ChannelItem();
        item02.name = "NEWS 24";
        item02.icon = R.drawable.news24;
        recyclerViewDataList.add(item02);

        ChannelItem item03 = new ChannelItem();
        item03.name = "Zee News";
        item03.icon = R.drawable.zee_news;
        recyclerViewDataList.add(item03);

        ChannelItem item04 = new ChannelItem();
        item04.name = "Aaj Tak";
        item04.icon = R.drawable.ajjtak;
        recyclerViewDataList.add(item04);

        ChannelItem item05 = new ChannelItem();
        item05.name = "R Bharat";
        item05.icon = R.drawable.ic_rtv;
        recyclerViewDataList.add(item05);

        ChannelItem item06 = new ChannelItem();
        item06.name = "ABP Marathi";
        item06.icon = R.drawable.abp_majha;
        recyclerViewDataList.add(item06);

        ChannelItem item07 = new ChannelItem();
        item07.name = "INDIA TV";
        item07.icon = R.drawable.india_tv;
        recyclerViewDataList.add(item07);

        ChannelItem item08 = new ChannelItem();
        item08.name = "NDTV Live";
        item08.icon = R.drawable.ndtv;
        recyclerViewDataList.add(item08);

        ChannelItem item09 = new ChannelItem();
        item09.name = "NDTV 24X7";
        item09.icon = R.drawable.ndtv_24;
        recyclerViewDataList.add(item09);

        ChannelItem item10 = new ChannelItem();
        item10.name = "India News";
        item10.icon = R.drawable.india_news;
        recyclerViewDataList.add(item10);

        ChannelItem item11 = new ChannelItem();
        item11.name = "Times Now HD";
        item11.icon = R.drawable.times_now;
        recyclerViewDataList.add(item11);

        ChannelItem item12 = new ChannelItem();
        item12.name = "News Nation";
        item12.icon = R.drawable.news_nation;
        recyclerViewDataList.add(item12);

        ChannelItem item13 = new ChannelItem();
        item13.name = "1st India";
        item13.icon = R.drawable.s1t_india;
        recyclerViewDataList.add(item13);

        ChannelItem item14 = new ChannelItem();
        item14.name = "TV9 Bharat";
        item14.icon = R.drawable.tv9barat;
        recyclerViewDataList.add(item14);

        ChannelItem item15 = new ChannelItem();
        item15.name = "NewsX";
        item15.icon = R.drawable.news_x;
        recyclerViewDataList.add(item15);

        ChannelItem item16 = new ChannelItem();
        item16.name = "Lok Sabha";
        item16.icon = R.drawable.lok_sava;
        recyclerViewDataList.add(item16);

        ChannelItem item17 = new ChannelItem();
        item17.name = "Assam Talks";
        item17.icon = R.drawable.assam_talks;
        recyclerViewDataList.add(item17);

        ChannelItem item18 = new ChannelItem();
        item18.name = "Pratidin Times";
        item18.icon = R.drawable.pratidintime;
        recyclerViewDataList.add(item18);

        ChannelItem item19 = new ChannelItem();
        item19.name = "ABP Ganga";
        item19.icon = R.drawable.abp_ganga;
        recyclerViewDataList.add(item19);

        ChannelItem item20 = new ChannelItem();
        item20.name = "Hindi Khabar";
        item20.icon = R.drawable.hindi_khabar;
        recyclerViewDataList.add(item20);

        ChannelItem item21 = new ChannelItem();
        item21.name = "CNBC Awaz";
        item21.icon = R.drawable.cnbc_awaz;
        recyclerViewDataList.add(item21);

        ChannelItem item22 = new ChannelItem();
        item22.name = "CNBC TV18";
        item22.icon = R.drawable.cnbc_tv18;
        recyclerViewDataList.add(item22);

        ChannelItem item23 = new ChannelItem();
        item23.name = "ET Now";
        item23.icon = R.drawable.et_now;
        recyclerViewDataList.add(item23);

        ChannelItem item24 = new ChannelItem();
        item24.name = "Zee Business";
        item24.icon = R.drawable.zee_business;
        recyclerViewDataList.add(item24);

        ChannelItem item25 = new ChannelItem();
        item25.name = "5AAB Tv";
        item25.icon = R.drawable.aab5tv;
        recyclerViewDataList.add(item25);

        ChannelItem item26 = new ChannelItem();
        item26.name = "Punjab TV";
        item26.icon = R.drawable.punjubtv;
        recyclerViewDataList.add(item26);

        ChannelItem item27 = new ChannelItem();
        item27.name = "ABP Ananda";
        item27.icon = R.drawable.abp_ananda;
        recyclerViewDataList.add(item27);

        ChannelItem item28 = new ChannelItem();
        item28.name = "Zee 24 Ghonta";
        item28.icon = R.drawable.zee_24ghonta;
        recyclerViewDataList.add(item28);

        ChannelItem item29 = new ChannelItem();
        item29.name = "News Bangla";
        item29.icon = R.drawable.news_bangla;
        recyclerViewDataList.add(item29);

        ChannelItem item30 = new ChannelItem();
        item30.name = "DD Kashmir";
        item30.icon = R.drawable.ddkashmir;
        recyclerViewDataList.add(item30);

        ChannelItem item31 = new ChannelItem();
        item31.name = "Sahara Bihar";
        item31.icon = R.drawable.sahara_bihar;
        recyclerViewDataList.add(item31);

        ChannelItem item32 = new ChannelItem();
        item32.name = "Somoy Rajasthan";
        item32.icon = R.drawable.somay_rajasthan;
        recyclerViewDataList.add(item32);

        ChannelItem item33 = new ChannelItem();
        item33.name = "TV9 Telegu";
        item33.icon = R.drawable.tv9;
        recyclerViewDataList.add(item33);

        ChannelItem item34 = new ChannelItem();
        item34.name = "Asianet Tamil";
        item34.icon = R.drawable.asinet_tamil;
        recyclerViewDataList.add(item34);

        ChannelItem item35 = new ChannelItem();
        item35.name = "Prajaa TV";
        item35.icon = R.drawable.parajatv;
        recyclerViewDataList.add(item35);

        ChannelItem item36 = new ChannelItem();
        item36.name = "Tamil Vision HD";
        item36.icon = R.drawable.tamil_vision;
        recyclerViewDataList.add(item36);

        // The adapter gets this activity together with the finished list, so every entry must be
        // added before this line.
        ChannelAdapter adapter = new ChannelAdapter(this, recyclerViewDataList);
        recyclerView.setAdapter(adapter);
        // With nested scrolling off, the RecyclerView does not pass scroll events to a
        // nested-scrolling parent, so an enclosing scroll container moves the content as a whole.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);
    }

    @Override
    public void onDestroy() {
        // Frees the player's resources before super.onDestroy runs. The player must not be used
        // after this call.
        player.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Stops video and audio when the activity leaves the foreground. The media stays prepared,
        // so resuming needs no reload.
        player.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        // onResume also runs right after onCreate, so this seek happens on first start as well.
        // For a live stream the default position is near the live edge, so coming back from the
        // background skips the missed time instead of replaying it.
        player.seekToDefaultPosition();
        player.setPlayWhenReady(true);
        super.onResume();
    }
}
