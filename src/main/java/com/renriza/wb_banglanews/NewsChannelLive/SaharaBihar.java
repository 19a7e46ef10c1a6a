/*
 * Plays one live HLS stream full screen with ExoPlayer and shows a one-column list of channel
 * entries under it. onCreate hides the action bar, builds the player around a
 * DefaultTrackSelector, points it at streamUrl and starts playback, then wires the controller
 * buttons (back, speed, ten-second seeks, play, pause, track choice, fullscreen) to the shared
 * player field. The same player and trackSelector objects serve every click handler and the
 * lifecycle methods: onPause stops playback, onResume jumps to the default position and plays
 * again, and onDestroy releases the player. Because of this, player must already exist before
 * onPause, onResume or onDestroy run, which is why onCreate creates it.
 */
package com.renriza.wb_banglanews.NewsChannelLive;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import androidx.core.view.ViewCompat;

import com.renriza.wb_banglanews.R;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;

import app.channel.ChannelAdapter;

import app.ui.click.ClickDispatcher2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.ui.click.DismissFlagResetterE;
import helper.TrackSelectionDialog;

import model.ChannelItem;

import util.ListUtils;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.TracksInfo;

import com.google.android.exoplayer2.util.Assertions;

import com.google.android.exoplayer2.video.VideoSize;

import com.google.android.exoplayer2.source.TrackGroupArray;

import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import com.google.android.exoplayer2.metadata.Metadata;

import w1.i1_2;
import w1.r_2;
import w1.s1_2;


/**
 * Full-screen player activity. All of its state lives in the fields below and is set up in
 * onCreate.
 */
public class SaharaBihar extends AppCompatActivity {
    /**
     * Created in onCreate and released in onDestroy. After the release it must not be used again.
     */
    public ExoPlayer player;
    public PlayerView playerView;
    /**
     * The same selector goes into the player builder and into TrackSelectionDialog, so choices
     * made in the dialog change which tracks the running player uses.
     */
    public DefaultTrackSelector trackSelector;
    /**
     * Set to true just before the track dialog opens, so the click handler won't open a second
     * dialog while this stays true.
     */
    public boolean dialogShown;
    public boolean started = false;
    /**
     * The order is the contract with the speed dialog, because the tapped row's index arrives as
     * which. For example, "1.5x" is index 3 and maps to a speed of 1.5.
     */
    public String[] speedLabels = {
            "0.25x", "0.5x", "Normal", "1.5x",  "2x"
    };


    /**
     * HLS playlist address loaded once in onCreate. Changing it changes the only stream this
     * activity plays.
     */
    public String streamUrl= "https://m-c02-j2apps.s.loris.llnwd.net/hls/0185.SamayBiharJharkhand.in.m3u8";

    @SuppressLint("SetJavaScriptEnabled")
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exo_player_india_news);
        ActionBar supportActionBar = getSupportActionBar();
        // Fails with NullPointerException if the activity's theme gives no action bar, before hide
        // is called on null.
        Objects.requireNonNull(supportActionBar);
        supportActionBar.hide();
        // Hides the status bar as well as the action bar, so the video fills the screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        trackSelector = new DefaultTrackSelector(this);
        // Builder setup: track selector supplier, single-build check, then the player itself
        r_2.b_2 builder = new r_2.b_2(this);
        builder.e = ListUtils.createSupplier(!builder.q, trackSelector, 0);
        // Assertions.checkState throws IllegalStateException when q is already true. Setting q to
        // true right after makes a second build from this same builder fail instead of creating
        // another player.
        Assertions.checkState(!builder.q);
        builder.q = true;
        // The player is created only after the builder has its track selector supplier and its
        // flag set. Moving these steps around would build the player without them.
        player = new s1_2(builder);
        this.playerView = findViewById(R.id.ExoplayerView);
        // Data source factory for the HLS stream, bound to this view and player
        DefaultHttpDataSource.Factory dataSourceFactory = android.support.v4.media.a_2.s(this.playerView, player);
        // The stream URI is wrapped in a MediaItem and loaded through the data source factory from
        // the line above. An HlsMediaSource expects an HLS playlist, so streamUrl must point to
        // one.
        HlsMediaSource mediaSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(streamUrl));
        this.player.setMediaSource(mediaSource);
        // prepare starts loading. With playWhenReady set to true, playback begins on its own once
        // enough is buffered.
        this.player.prepare();
        this.player.setPlayWhenReady(true);

        // These controls are looked up inside playerView's controller layout. A null here means
        // the layout lacks that id.
        ImageView fwdButton = this.playerView.findViewById(R.id.fwd);
        ImageView rewButton = this.playerView.findViewById(R.id.rew);
        ImageView exo_track_selection_view = this.playerView.findViewById(R.id.exo_track_selection_view);
        ImageView speedButton = this.playerView.findViewById(R.id.exo_playback_speed);
        final TextView speedText = this.playerView.findViewById(R.id.speed);
        ImageView BtnBack = this.playerView.findViewById(R.id.BtnBack);
        TextView Title = this.playerView.findViewById(R.id.Title);
        // The launching Intent must carry a "Title" string extra. If it is missing, getStringExtra
        // returns null and calling toString on it throws.
        Title.setText(getIntent().getStringExtra("Title").toString() );

        BtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Behaves like the system back button, which by default finishes the activity, and
                // onDestroy then releases the player.
                onBackPressed();
            }
        });

        speedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(SaharaBihar.this);
                alertDialogBuilder.setTitle("Playback Speed");

                // The which index is the row position in speedLabels. Each branch sets the speed
                // and leaves pitch at 1.0, so the sound keeps its pitch while playing faster or
                // slower.
                alertDialogBuilder.setItems(speedLabels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        if(which == 0) {
                            speedText.setVisibility(View.VISIBLE);
                            speedText.setText("0.25X") ;
                            PlaybackParameters slowSpeed = new PlaybackParameters(0.25f, 1.0f);
                            player.setPlaybackParameters(slowSpeed);
                        }
                        if(which == 1) {
                            speedText.setVisibility(View.VISIBLE);
                            speedText.setText("0.5X") ;
                            PlaybackParameters slowSpeed = new PlaybackParameters(0.5f, 1.0f);
                            player.setPlaybackParameters(slowSpeed);
                        }
                        // Normal speed hides the speed badge instead of showing "1X". Every other
                        // choice shows its value.
                        if(which == 2) {
                            speedText.setVisibility(View.GONE);
                            PlaybackParameters slowSpeed = new PlaybackParameters(1f, 1.0f);
                            player.setPlaybackParameters(slowSpeed);
                        }
                        if(which == 3) {
                            speedText.setVisibility(View.VISIBLE);
                            speedText.setText("1.5X") ;
                            PlaybackParameters fastSpeed = new PlaybackParameters(1.5f, 1.0f);
                            player.setPlaybackParameters(fastSpeed);
                        }
                        if(which == 4) {
                            speedText.setVisibility(View.VISIBLE);
                            speedText.setText("2X") ;
                            PlaybackParameters fast2Speed = new PlaybackParameters(2.0f, 1.0f);
                            player.setPlaybackParameters(fast2Speed);
                        }
                    }
                });
                alertDialogBuilder.show();
            }

            });

        fwdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Positions are in milliseconds, so 10000 is ten seconds ahead. There is no upper
                // clamp here, so the player itself handles a target past the end of the window.
                player.seekTo(player.getCurrentPosition() + 10000);
            }
        });

        rewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clamps the ten-second rewind at the start. For example, at 4000 ms, 4000 - 10000
                // = -6000 is below 0, so the player seeks to 0 instead of a negative position.
                if (player.getCurrentPosition() - 10000 < 0) {
                    player.seekTo(0);
                } else {
                    player.seekTo(player.getCurrentPosition() - 10000);
                }
            }
        });
        ((ImageView) this.playerView.findViewById(R.id.fullscreen)).setOnClickListener(new ClickDispatcher2(this, 22));
        // play and pause are found through the activity's view tree rather than playerView. This
        // works because playerView is part of the content view. They only flip playWhenReady, so
        // they start or stop playback without seeking.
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

        this.player.addListener(new i1_2.d_2() {
            @Override
            public void B(int i2) {
            }

            @Override
            public void D(PlaybackException playbackException) {
            }

            @Override
            public void E(Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2, int i2) {
            }

            @Override
            public void G(MediaMetadata mediaMetadata) {
            }

            @Override
            public void I(int i2) {
            }

            @Override
            public void J(boolean z) {
            }

            @Override
            public void K() {
            }

            @Override
            public void L() {
            }

            @Override
            public void M(PlaybackException playbackException) {
            }

            @Override
            public void O(PlaybackParameters playbackParameters) {
            }

            @Override
            public void Q(TracksInfo tracksInfo) {
            }

            @Override
            public void R(Player.Commands commands) {
            }

            @Override
            public void S(int i2) {
            }

            @Override
            public void T(boolean z, int i2) {
            }

            @Override
            public void U(Timeline timeline, int i2) {
            }

            @Override
            public void X(DeviceInfo deviceInfo) {
            }

            @Override
            public void Z(boolean z) {
            }

            @Override
            public void c0(int i2, int i3) {
            }

            @Override
            public void g0(TrackGroupArray trackGroupArray, TrackSelectionArray trackSelectionArray) {
            }

            @Override
            public void h(boolean z) {
            }

            @Override
            public void j(List list) {
            }

            @Override
            public void j0(Player player2, Player.Events events) {
            }

            @Override
            public void l0(MediaItem mediaItem, int i2) {
            }

            @Override
            public void m0(int i2, boolean z) {
            }

            @Override
            public void n0(boolean z) {
            }

            @Override
            public void p(VideoSize videoSize) {
            }

            @Override
            public void t(Metadata metadata) {
            }

            @Override
            public void x(int i2) {
            }

            @Override
            public void y(boolean z, int i2) {
            }

            @Override
            public void z(boolean z) {
            }
        });

        this.playerView.setControllerVisibilityListener(new com.google.android.exoplayer2.ui.PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int i2) {
            }
        });
        exo_track_selection_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the track dialog only once at a time, and only when
                // TrackSelectionDialog.canShow accepts the shared selector. dialogShown is set
                // before show so that a quick second tap fails the check.
                if (!dialogShown && TrackSelectionDialog.canShow(trackSelector)) {
                    dialogShown = true;
                    TrackSelectionDialog.create(trackSelector, new DismissFlagResetterE(SaharaBihar.this, 17)).show(SaharaBihar.this.getSupportFragmentManager(), null);
                }
            }
        });

        RecyclerView recyclerViewChannel = (RecyclerView) findViewById(R.id.recyclerView_NewsChannelTv);
        // A grid with a span count of 1 lays the channel entries out as a single column.
        recyclerViewChannel.setLayoutManager(new GridLayoutManager(this, 1));
        ArrayList<ChannelItem> arrayList = new ArrayList<>();
        // Each entry gets a title and a logo drawable. Then the result of
        // ListUtils.addAndCreateNext replaces channelItem, and the next title and logo are written
        // into that result.
        ChannelItem channelItem = new ChannelItem();
        channelItem.title = "ABP News";
        channelItem.logo = R.drawable.abp_news;
        channelItem = ListUtils.addAndCreateNext(arrayList, channelItem);
        channelItem.title = "NEWS 24";
        channelItem.logo = R.drawable.news24;
        channelItem = ListUtils.addAndCreateNext(arrayList, channelItem);
        channelItem.title = "Zee News";
        channelItem.logo = R.drawable.zee_news;
        channelItem = ListUtils.addAndCreateNext(arrayList, channelItem);
        channelItem.title = "Aaj Tak";
        channelItem.logo = R.drawable.ajjtak;
        channelItem = ListUtils.addAndCreateNext(arrayList, channelItem);
        channelItem.title = "R Bharat";
        channelItem.logo = R.drawable.ic_rtv;
        channelItem = ListUtils.addAndCreateNext(arrayList, channelItem);
        channelItem.title = "ABP Marathi";
        channelItem.logo = R.drawable.abp_majha;
        channelItem = ListUtils.addAndCreateNext(arrayList, channelItem);
        channelItem.title = "INDIA TV";
        channelItem.logo = R.drawable.india_tv;
        channelItem = ListUtils.addAndCreateNext(arrayList, channelItem);
        channelItem.title = "NDTV Live";
        channelItem.logo = R.drawable.ndtv;
        channelItem = ListUtils.addAndCreateNext(arrayList, channelItem);
        channelItem.title = "NDTV 24X7";
        channelItem.logo = R.drawable.ndtv_24;
        channelItem = ListUtils.addAndCreateNext(arrayList, channelItem);
        channelItem.title = "India News";
        channelItem.logo = R.drawable.india_news;
        channelItem = ListUtils.addAndCreateNext(arrayList, channelItem);
        channelItem.title = "Times Now HD";
        channelItem.logo = R.drawable.times_now;
        channelItem = ListUtils.addAndCreateNext(arrayList, channelItem);
        channelItem.title = "News Nation";
        channelItem.logo = R.drawable.news_nation;
        channelItem = ListUtils.addAndCreateNext(arrayList, channelItem);
        channelItem.title = "1st India";
        channelItem.logo = R.drawable.s1t_india;
        channelItem = ListUtils.addAndCreateNext(arrayList, channelItem);
        channelItem.title = "TV9 Bharat";
        channelItem.logo = R.drawable.tv9barat;
        channelItem = ListUtils.addAndCreateNext(arrayList, channelItem);
        channelItem.title = "NewsX";
        channelItem.logo = R.drawable.news_x;
        channelItem = ListUtils.addAndCreateNext(arrayList, channelItem);
        channelItem.title = "Lok Sabha";
        channelItem.logo = R.drawable.lok_sava;
        channelItem = ListUtils.addAndCreateNext(arrayList, channelItem);
        channelItem.title = "Assam Talks";
        channelItem.logo = R.drawable.assam_talks;
        channelItem = ListUtils.addAndCreateNext(arrayList, channelItem);
        channelItem.title = "Pratidin Times";
        channelItem.logo = R.drawable.pratidintime;
        channelItem = ListUtils.addAndCreateNext(arrayList, channelItem);
        channelItem.title = "ABP Ganga";
        channelItem.logo = R.drawable.abp_ganga;
        channelItem = ListUtils.addAndCreateNext(arrayList, channelItem);
        channelItem.title = "Hindi Khabar";
        channelItem.logo = R.drawable.hindi_khabar;
        channelItem = ListUtils.addAndCreateNext(arrayList, channelItem);
        channelItem.title = "CNBC Awaz";
        channelItem.logo = R.drawable.cnbc_awaz;
        channelItem = ListUtils.addAndCreateNext(arrayList, channelItem);
        channelItem.title = "CNBC TV18";
        channelItem.logo = R.drawable.cnbc_tv18;
        channelItem = ListUtils.addAndCreateNext(arrayList, channelItem);
        channelItem.title = "ET Now";
        channelItem.logo = R.drawable.et_now;
        channelItem = ListUtils.addAndCreateNext(arrayList, channelItem);
        channelItem.title = "Zee Business";
        channelItem.logo = R.drawable.zee_business;
        channelItem = ListUtils.addAndCreateNext(arrayList, channelItem);
        channelItem.title = "5AAB Tv";
        channelItem.logo = R.drawable.aab5tv;
        channelItem = ListUtils.addAndCreateNext(arrayList, channelItem);
        channelItem.title = "Punjab TV";
        channelItem.logo = R.drawable.punjubtv;
        channelItem = ListUtils.addAndCreateNext(arrayList, channelItem);
        channelItem.title = "ABP Ananda";
        channelItem.logo = R.drawable.abp_ananda;
        channelItem = ListUtils.addAndCreateNext(arrayList, channelItem);
        channelItem.title = "Zee 24 Ghonta";
        channelItem.logo = R.drawable.zee_24ghonta;
        channelItem = ListUtils.addAndCreateNext(arrayList, channelItem);
        channelItem.title = "News Bangla";
        channelItem.logo = R.drawable.news_bangla;
        channelItem = ListUtils.addAndCreateNext(arrayList, channelItem);
        channelItem.title = "DD Kashmir";
        channelItem.logo = R.drawable.ddkashmir;
        channelItem = ListUtils.addAndCreateNext(arrayList, channelItem);
        channelItem.title = "Sahara Bihar";
        channelItem.logo = R.drawable.sahara_bihar;
        channelItem = ListUtils.addAndCreateNext(arrayList, channelItem);
        channelItem.title = "Somoy Rajasthan";
        channelItem.logo = R.drawable.somay_rajasthan;
        channelItem = ListUtils.addAndCreateNext(arrayList, channelItem);
        channelItem.title = "TV9 Telegu";
        channelItem.logo = R.drawable.tv9;
        channelItem = ListUtils.addAndCreateNext(arrayList, channelItem);
        channelItem.title = "Asianet Tamil";
        channelItem.logo = R.drawable.asinet_tamil;
        channelItem = ListUtils.addAndCreateNext(arrayList, channelItem);
        channelItem.title = "Prajaa TV";
        channelItem.logo = R.drawable.parajatv;
        channelItem = ListUtils.addAndCreateNext(arrayList, channelItem);
        channelItem.title = "Tamil Vision HD";
        channelItem.logo = R.drawable.tamil_vision;
        // The last entry is added directly with add, so no extra item is created after it. The
        // list order here is the order the adapter shows.
        arrayList.add(channelItem);
        // ChannelAdapter receives this activity and the finished list, so every entry is set
        // before the adapter is attached.
        recyclerViewChannel.setAdapter(new ChannelAdapter(this, arrayList));
        // Turns off nested scrolling for the channel list, so it doesn't take part in nested
        // scroll handling with a parent view.
        ViewCompat.setNestedScrollingEnabled(recyclerViewChannel, false);
    }


    @Override
    public void onDestroy () {
        // Releases the player's decoders and network resources before the activity goes away. The
        // player can't be reused after this.
        player .release();
        super.onDestroy();
    }

    @Override
    public void onPause () {
        // Stops playback whenever the activity leaves the foreground but keeps the player and its
        // buffer, so onResume can start again without rebuilding anything.
        player.setPlayWhenReady(false);
        super.onPause();
    }
    @Override
    public void onResume () {
        // This also runs right after onCreate. For a live stream, the default position is near the
        // live edge, so coming back from a pause jumps to current content instead of continuing
        // from where it stopped.
        player.seekToDefaultPosition();
        player.setPlayWhenReady(true);
        super.onResume();
    }


}
