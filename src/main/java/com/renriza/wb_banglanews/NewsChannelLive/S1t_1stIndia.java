/*
 * Plays one live HLS news stream full-screen with custom on-screen controls, and lists other news
 * channels below it. onCreate builds a player wired to a DefaultTrackSelector, loads the stream
 * URL set in the constructor and starts playback. The control buttons then act on that same
 * player: 10-second forward and back seeks, play and pause, and speed changes picked from the
 * items labels. The same track selector is handed to a track-selection dialog, which the flag
 * field keeps to one opening. The lifecycle methods pause on onPause, jump to the default position
 * and play on onResume, and release the player on onDestroy, so all three rely on onCreate having
 * built it.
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
import com.google.android.exoplayer2.ui.PlayerView;

import util.ListUtils;

import app.channel.ChannelAdapter;
import model.ChannelItem;
import app.ui.click.ClickDispatcher;

import androidx.appcompat.app.AppCompatActivity;

import androidx.core.view.ViewCompat;

import app.ui.click.DismissFlagResetterD;
import helper.TrackSelectionDialog;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;


import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlayer;
import w1.i1_2;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.TracksInfo;

import com.google.android.exoplayer2.video.VideoSize;

import com.google.android.exoplayer2.metadata.Metadata;

import com.google.android.exoplayer2.source.TrackGroupArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Must be started with an Intent holding a "Title" string extra: onCreate calls toString on that
 * extra, so an Intent without it makes onCreate throw a NullPointerException.
 */
public class S1t_1stIndia extends AppCompatActivity {
    /**
     * Assigned once in onCreate and then used by the speed dialog and by onPause, onResume and
     * onDestroy, none of which check it for null.
     */
    public ExoPlayer ES;

    public PlayerView playerView;
    /**
     * The same instance is given to the player builder and to TrackSelectionDialog.canShow and
     * create, which is why it is a field rather than a local.
     */
    public DefaultTrackSelector trackSelector;
    public String streamUrl;
    /**
     * Guards the track-selection button against opening more than one dialog; it starts false, as
     * Java booleans do, since the constructor never sets it.
     */
    public boolean flag;
    public boolean fullscreen;
    /**
     * Labels shown in the speed dialog, in the order the dialog's index checks expect. Inserting
     * or reordering entries would pair labels with the wrong speed.
     */
    public String [] items;
    public S1t_1stIndia() {
        // Read only once, in onCreate, so changing it after the player is prepared has no effect
        // on playback.
        this.streamUrl = "https://m-c03-j2apps.s.llnwi.net/hls/1872.FirstIndiaNewsRajasthan.in.m3u8";
        this.fullscreen = false;
        this.items = new String[]{"0.25x", "0.5x", "Normal", "1.5x", "2x"};
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exo_player_india_news);
        getSupportActionBar().hide();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.trackSelector = new DefaultTrackSelector(this);
        // hand the track selector to the builder and mark the builder as used
        final ExoPlayer player = new ExoPlayer.Builder(this).setTrackSelector(this.trackSelector).build();
        this.ES = player;
        this.playerView = (PlayerView) findViewById(R.id.ExoplayerView);
        // The source is set before prepare, and prepare runs before playWhenReady is set. The
        // stream therefore starts loading at once, and playback begins as soon as enough is
        // buffered, with no extra play call.
        player.setMediaSource(new HlsMediaSource.Factory(android.support.v4.media.a_2.s(this.playerView, player)).createMediaSource(MediaItem.fromUri(this.streamUrl)));
        player.prepare();
        player.setPlayWhenReady(true);
        // These controls are looked up inside playerView rather than the activity layout, so they
        // must belong to the player view's own hierarchy. If one is missing, the matching
        // setOnClickListener call throws.
        final ImageView ImgF = (ImageView) this.playerView.findViewById(R.id.fwd);
        final ImageView ImgR = (ImageView) this.playerView.findViewById(R.id.rew);
        final ImageView closeImageView = (ImageView) this.playerView.findViewById(R.id.exo_track_selection_view);
        ImageView Ispeed = (ImageView) this.playerView.findViewById(R.id.exo_playback_speed);
        final TextView speed = (TextView) this.playerView.findViewById(R.id.speed);
        ImageView back = (ImageView) this.playerView.findViewById(R.id.BtnBack);
        TextView title = (TextView) this.playerView.findViewById(R.id.Title);
        title.setText(getIntent().getStringExtra("Title").toString());
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                S1t_1stIndia.this.onBackPressed();
            }
        });
        Ispeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The labels are read from the field at click time, so the dialog lists whatever
                // items holds when the button is tapped.
                final String[] items = S1t_1stIndia.this.items;
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(S1t_1stIndia.this);
                alertDialogBuilder.setTitle((CharSequence) "Playback Speed");
                alertDialogBuilder.setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int index) {
                        // index is the position of the tapped label in items. For example, tapping
                        // "1.5x" gives index 3, which shows "1.5X" and sets speed 1.5 with pitch
                        // left at 1.0. Only one branch can match, since each checks a different
                        // index.
                        if (index == 0) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText((CharSequence) "0.25X");
                            S1t_1stIndia.this.ES.setPlaybackParameters(new PlaybackParameters(0.25f, 1.0f));
                        }
                        if (index == 1) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText((CharSequence) "0.5X");
                            S1t_1stIndia.this.ES.setPlaybackParameters(new PlaybackParameters(0.5f, 1.0f));
                        }
                        if (index == 2) {
                            // Normal speed hides the label instead of showing text, so the label
                            // is visible only while the speed differs from 1.0.
                            speed.setVisibility(View.GONE);
                            S1t_1stIndia.this.ES.setPlaybackParameters(new PlaybackParameters(1.0f, 1.0f));
                        }
                        if (index == 3) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText((CharSequence) "1.5X");
                            S1t_1stIndia.this.ES.setPlaybackParameters(new PlaybackParameters(1.5f, 1.0f));
                        }
                        if (index == 4) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText((CharSequence) "2X");
                            S1t_1stIndia.this.ES.setPlaybackParameters(new PlaybackParameters(2.0f, 1.0f));
                        }

                    }

                });

                // Each tap builds and shows a new dialog; nothing here keeps a reference to it.
                alertDialogBuilder.show();
            }
        });
        ImgF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BasePlayer basePlayer = (BasePlayer) player;
                // Adds 10000 ms, that is 10 seconds, with no upper clamp here. For example, at
                // 30000 ms it seeks to 40000 ms.
                basePlayer.seekTo(basePlayer.getCurrentPosition() + 10000L);
            }
        });
        ImgR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clamps the rewind at the start. At 4000 ms the target would be -6000, so it
                // seeks to 0; at 25000 ms it seeks to 15000.
                if (player.getCurrentPosition() - 10000L < 0) {
                    player.seekTo(0L);
                } else {
                    player.seekTo(player.getCurrentPosition() - 10000L);
                }
            }
        });
        ((ImageView) this.playerView.findViewById(R.id.fullscreen)).setOnClickListener(new ClickDispatcher(this, 22));
        // Unlike the buttons above, play and pause are looked up on the whole activity layout.
        // They only toggle playWhenReady and leave the position untouched.
        findViewById(R.id.exo_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                player.setPlayWhenReady(true);
            }
        });
        findViewById(R.id.exo_pause).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                player.setPlayWhenReady(false);
            }
        });
        player.addListener(new i1_2.d_2() {
            @Override
            public void onRepeatModeChanged(int i) {
            }

            @Override
            public void onPlayerErrorChanged(PlaybackException playbackException) {
            }

            @Override
            public void onPositionDiscontinuity(Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2, int i) {

            }

            @Override
            public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {

            }

            @Override
            public void onPlaybackSuppressionReasonChanged(int i) {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean z) {

            }

            @Override
            public void onSeekProcessed() {

            }

            @Override
            public void onRenderedFirstFrame() {

            }

            @Override
            public void onPlayerError(PlaybackException playbackException) {
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
            }

            @Override
            public void onTracksInfoChanged(TracksInfo tracksInfo) {
            }

            @Override
            public void onAvailableCommandsChanged(Player.Commands commands) {
            }

            @Override
            public void onPlaybackStateChanged(int i) {

            }

            @Override
            public void onPlayerStateChanged(boolean z, int i) {

            }

            @Override
            public void onTimelineChanged(Timeline timeline, int i) {

            }

            @Override
            public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
            }

            @Override
            public void onIsPlayingChanged(boolean z) {

            }

            @Override
            public void onSurfaceSizeChanged(int i, int i2) {

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroupArray, TrackSelectionArray trackSelectionArray) {

            }

            @Override
            public void onSkipSilenceEnabledChanged(boolean z) {

            }

            @Override
            public void onCues(List list) {
            }

            @Override
            public void onEvents(Player player, Player.Events events) {
            }

            @Override
            public void onMediaItemTransition(MediaItem mediaItem, int i) {

            }

            @Override
            public void onDeviceVolumeChanged(int i, boolean z) {

            }

            @Override
            public void onIsLoadingChanged(boolean z) {

            }

            @Override
            public void onVideoSizeChanged(VideoSize videoSize) {
            }

            @Override
            public void onMetadata(Metadata metadata) {
            }

            @Override
            public void onAudioSessionIdChanged(int i) {

            }

            @Override
            public void onPlayWhenReadyChanged(boolean z, int i) {

            }

            @Override
            public void onLoadingChanged(boolean z) {

            }
        });
        this.playerView.setControllerVisibilityListener(new com.google.android.exoplayer2.ui.PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int i) {
            }
        });
        closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns early while flag is true or when TrackSelectionDialog.canShow returns
                // false for this selector, so a tap does nothing in either case.
                if (S1t_1stIndia.this.flag || !TrackSelectionDialog.canShow(S1t_1stIndia.this.trackSelector)) {
                    return;
                }
                // flag is set before the dialog is shown, so a second quick tap is refused.
                // Nothing in this class sets it back to false, so reopening depends on code
                // outside this class.
                S1t_1stIndia.this.flag = true;
                TrackSelectionDialog.create(S1t_1stIndia.this.trackSelector, new DismissFlagResetterD(S1t_1stIndia.this, 14)).show(S1t_1stIndia.this.getSupportFragmentManager(), null);
            }
        });


        RecyclerView newsChannelAdapter = (RecyclerView) findViewById(R.id.recyclerView_NewsChannelTv);
        // A span count of 1 makes the grid a single column, one channel per row.
        newsChannelAdapter.setLayoutManager(new GridLayoutManager(this,1));
        ArrayList<ChannelItem> arrayList = new ArrayList<>();
        // Items are built in display order. Each filled item is passed to ListUtils.addAndCreate,
        // and the ChannelItem it returns is the next one filled.
        ChannelItem branches = new ChannelItem();
        branches.name ="ABP News";
        branches.image =R.drawable.abp_news;
        ChannelItem branches2 = ListUtils.addAndCreate(arrayList, branches);
        branches2.name ="NEWS 24";
        branches2.image =R.drawable.news24;
        ChannelItem branches3 = ListUtils.addAndCreate(arrayList, branches2);
        branches3.name ="Zee News";
        branches3.image =R.drawable.zee_news;
        ChannelItem branches4 = ListUtils.addAndCreate(arrayList, branches3);
        branches4.name ="Aaj Tak";
        branches4.image =R.drawable.ajjtak;
        ChannelItem branches5 = ListUtils.addAndCreate(arrayList, branches4);
        branches5.name ="R Bharat";
        branches5.image =R.drawable.ic_rtv;

        ChannelItem branches6 = ListUtils.addAndCreate(arrayList, branches5);
        branches6.name = "ABP Marathi";
        branches6.image =R.drawable.abp_majha;
        ChannelItem branches7 = ListUtils.addAndCreate(arrayList, branches6);
        branches7.name = "INDIA TV";
        branches7.image =R.drawable.india_tv;
        ChannelItem branches8 = ListUtils.addAndCreate(arrayList, branches7);
        branches8.name = "NDTV Live";
        branches8.image =R.drawable.ndtv;
        ChannelItem branches9 = ListUtils.addAndCreate(arrayList, branches8);
        branches9.name = "NDTV 24X7";
        branches9.image =R.drawable.ndtv_24;
        ChannelItem branches10 = ListUtils.addAndCreate(arrayList, branches9);
        branches10.name = "India News";
        branches10.image =R.drawable.india_news;
        ChannelItem branches11 = ListUtils.addAndCreate(arrayList, branches10);
        branches11.name = "Times Now HD";
        branches11.image =R.drawable.times_now;
        ChannelItem branches12 = ListUtils.addAndCreate(arrayList, branches11);
        branches12.name = "News Nation";
        branches12.image =R.drawable.news_nation;
        ChannelItem branches13 = ListUtils.addAndCreate(arrayList, branches12);
        branches13.name = "1st India";
        branches13.image =R.drawable.s1t_india;
        ChannelItem branches14 = ListUtils.addAndCreate(arrayList, branches13);
        branches14.name = "TV9 Bharat";
        branches14.image =R.drawable.tv9barat;
        ChannelItem branches15 = ListUtils.addAndCreate(arrayList, branches14);
        branches15.name = "NewsX";
        branches15.image =R.drawable.news_x;
        ChannelItem branches16 = ListUtils.addAndCreate(arrayList, branches15);
        branches16.name = "Lok Sabha";
        branches16.image =R.drawable.lok_sava;
        ChannelItem branches17 = ListUtils.addAndCreate(arrayList, branches16);
        branches17.name = "Assam Talks";
        branches17.image =R.drawable.assam_talks;
        ChannelItem branches18 = ListUtils.addAndCreate(arrayList, branches17);
        branches18.name = "Pratidin Times";
        branches18.image =R.drawable.pratidintime;
        ChannelItem branches19 = ListUtils.addAndCreate(arrayList, branches18);
        branches19.name = "ABP Ganga";
        branches19.image =R.drawable.abp_ganga;
        ChannelItem branches20 = ListUtils.addAndCreate(arrayList, branches19);
        branches20.name = "Hindi Khabar";
        branches20.image =R.drawable.hindi_khabar;

        ChannelItem branches21 = ListUtils.addAndCreate(arrayList, branches20);
        branches21.name = "CNBC Awaz";
        branches21.image =R.drawable.cnbc_awaz;
        ChannelItem branches22 = ListUtils.addAndCreate(arrayList, branches21);
        branches22.name = "CNBC TV18";
        branches22.image =R.drawable.cnbc_tv18;
        ChannelItem branches23 = ListUtils.addAndCreate(arrayList, branches22);
        branches23.name = "ET Now";
        branches23.image =R.drawable.et_now;
        ChannelItem branches24 = ListUtils.addAndCreate(arrayList, branches23);
        branches24.name = "Zee Business";
        branches24.image =R.drawable.zee_business;
        ChannelItem branches25 = ListUtils.addAndCreate(arrayList, branches24);
        branches25.name = "5AAB Tv";
        branches25.image =R.drawable.aab5tv;
        ChannelItem branches26 = ListUtils.addAndCreate(arrayList, branches25);
        branches26.name = "Punjab TV";
        branches26.image =R.drawable.punjubtv;
        ChannelItem branches27 = ListUtils.addAndCreate(arrayList, branches26);
        branches27.name = "ABP Ananda";
        branches27.image =R.drawable.abp_ananda;
        ChannelItem branches28 = ListUtils.addAndCreate(arrayList, branches27);
        branches28.name = "Zee 24 Ghonta";
        branches28.image =R.drawable.zee_24ghonta;
        ChannelItem branches29 = ListUtils.addAndCreate(arrayList, branches28);
        branches29.name = "News Bangla";
        branches29.image =R.drawable.news_bangla;
        ChannelItem branches30 = ListUtils.addAndCreate(arrayList, branches29);
        branches30.name = "DD Kashmir";
        branches30.image =R.drawable.ddkashmir;
        ChannelItem branches31 = ListUtils.addAndCreate(arrayList, branches30);
        branches31.name = "Sahara Bihar";
        branches31.image =R.drawable.sahara_bihar;
        ChannelItem branches32 = ListUtils.addAndCreate(arrayList, branches31);
        branches32.name = "Somoy Rajasthan";
        branches32.image =R.drawable.somay_rajasthan;
        ChannelItem branches33 = ListUtils.addAndCreate(arrayList, branches32);
        branches33.name = "TV9 Telegu";
        branches33.image =R.drawable.tv9;
        ChannelItem branches34 = ListUtils.addAndCreate(arrayList, branches33);
        branches34.name = "Asianet Tamil";
        branches34.image =R.drawable.asinet_tamil;
        ChannelItem branches35 = ListUtils.addAndCreate(arrayList, branches34);
        branches35.name = "Prajaa TV";
        branches35.image =R.drawable.parajatv;
        ChannelItem branches36 = ListUtils.addAndCreate(arrayList, branches35);
        branches36.name = "Tamil Vision HD";
        branches36.image =R.drawable.tamil_vision;
        // Only the last item is added to the list directly; every earlier one went through
        // ListUtils.addAndCreate.
        arrayList.add(branches36);
        // The adapter is attached only after the whole list has been filled.
        newsChannelAdapter.setAdapter(new ChannelAdapter(this, arrayList));
        // Nested scrolling is turned off for this list, so it does not take part in nested-scroll
        // handling with a scrolling parent.
        ViewCompat.setNestedScrollingEnabled(newsChannelAdapter, false);


    }


    @Override
    public void onPause() {
        // Pauses playback when the activity leaves the foreground but keeps the player prepared,
        // so onResume can restart it without loading the source again.
        this.ES.setPlayWhenReady(false);
        super.onPause();
    }

    /**
     * Also runs right after onCreate on first launch. seekToDefaultPosition moves to the current
     * item's default position, which for a live stream is the live edge. A paused stream therefore
     * resumes at the current broadcast point rather than where it stopped.
     */
    @Override
    public void onResume() {
        ((BasePlayer) this.ES).seekToDefaultPosition();
        this.ES.setPlayWhenReady(true);
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Frees the player's resources. The player cannot be used after this, and no method here
        // touches it afterward.
        this.ES.release();
        super.onDestroy();
    }
}
