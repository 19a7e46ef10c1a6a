/*
 * Runs a full-screen activity that plays one fixed live HLS stream with ExoPlayer and lists
 * channel entries in a single-column RecyclerView below it. onCreate creates the track selector,
 * then builds the player around it, binds the player to the PlayerView, loads the stream and
 * starts playback on repeat. It then wires the custom controls found inside the player view: back,
 * speed dialog, 10-second seeks, fullscreen, play, pause and track selection. The player field is
 * shared by every click handler and by the lifecycle methods, which pause it in onPause, resume it
 * in onResume and release it in onDestroy.
 */
package com.renriza.wb_banglanews.New_Added;

import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.text.CueGroup;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renriza.wb_banglanews.R;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;

import androidx.appcompat.app.AppCompatActivity;

import androidx.core.view.ViewCompat;

import w1.i1_2;
import app.ui.click.ClickDispatcher;

import app.channel.ChannelAdapter;

import util.ListUtils;

import java.util.ArrayList;
import java.util.List;

import app.ui.click.DismissFlagResetterD;
import helper.TrackSelectionDialog;

import model.ChannelItem;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import w1.x1_2;

import com.google.android.exoplayer2.source.TrackGroupArray;

import com.google.android.exoplayer2.metadata.Metadata;


public class Zee_Alfam extends AppCompatActivity {

    public PlayerView playerView;
    public ExoPlayer player;
    /**
     * Kept as a field so the track button can hand the dialog the very selector the player was
     * built with.
     */
    public DefaultTrackSelector trackSelector;
    /**
     * Set to true when the track dialog is opened; while it is true, further taps on the track
     * button open nothing.
     */
    public boolean dialogShown;
    /**
     * Address of the HLS playlist (.m3u8) that onCreate loads; the whole string is passed
     * unchanged to MediaItem.fromUri.
     */
    public String streamUrl = "https://weyyak-live.akamaized.net/weyyak_zee_aflam/index.m3u8";
    /**
     * Dialog rows in display order; the speed handler maps row index 0 to 4 onto a fixed rate, so
     * reordering this array without changing those branches would pair labels with the wrong
     * speeds.
     */
    public String[] speedLabels = {"0.25x", "0.5x", "Normal", "1.5x", "2x"};
    public boolean initialized = false;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain every view id looked up below, because each lookup result is
        // used straight away to attach a listener or set text.
        setContentView(R.layout.exo_player_entertainment);

        getSupportActionBar().hide();
        getWindow().addFlags(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        MediaItem mediaItem;

        // The selector is created first because the player builder takes it, and the same instance
        // is later given to the track dialog.
        trackSelector = new DefaultTrackSelector(this);
        player = new ExoPlayer.Builder(this).setTrackSelector(trackSelector).build();
        playerView = findViewById(R.id.ExoplayerView);
        playerView.setPlayer(player);
        playerView.setPlayer(player);
        // MediaItem.fromUri leaves the source type to the player, which infers HLS from the .m3u8
        // ending of the URI.
        mediaItem = MediaItem.fromUri(streamUrl);
        player.setMediaItem(mediaItem);

        // prepare starts loading the stream; with playWhenReady true, playback begins as soon as
        // enough data is buffered.
        player.prepare();
        player.setPlayWhenReady(true);

        player.setPlayWhenReady(true);
        // REPEAT_MODE_ONE replays the current item whenever it ends, so the player restarts the
        // stream instead of stopping in the ended state.
        player.setRepeatMode(Player.REPEAT_MODE_ONE);

        // These controls are searched for inside playerView rather than the activity root, so they
        // must belong to the player view's own subtree.
        ImageView fwd = playerView.findViewById(R.id.fwd);
        ImageView rew = playerView.findViewById(R.id.rew);
        ImageView vector = playerView.findViewById(R.id.exo_track_selection_view);
        ImageView speed = playerView.findViewById(R.id.exo_playback_speed);
        TextView txtSpeed = playerView.findViewById(R.id.speed);
        ImageView BtnBack = playerView.findViewById(R.id.BtnBack);
        TextView Title = playerView.findViewById(R.id.Title);
        // Requires the launching intent to carry a "Title" string extra; its text becomes the
        // heading shown over the player.
        Title.setText(getIntent().getStringExtra("Title").toString());

        BtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands off to the standard back handling, which by default finishes the activity
                // and so leads to onDestroy, where the player is released.
                onBackPressed();
            }
        });


        speed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on every tap; its rows come from speedLabels and the
                // chosen row index decides the rate.
                AlertDialog.Builder builder = new AlertDialog.Builder(Zee_Alfam.this);
                builder.setTitle("Playback Speed");
                builder.setItems(speedLabels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Each branch changes only the speed and keeps pitch at 1.0, so audio is
                        // faster or slower without a pitch shift; for example, which 3 is the
                        // "1.5x" row, shows "1.5X" in txtSpeed and plays at 1.5 times the normal
                        // rate.
                        if (which == 0) {
                            txtSpeed.setVisibility(View.VISIBLE);
                            txtSpeed.setText("0.25X");
                            PlaybackParameters playbackParameters = new PlaybackParameters(0.25f, 1.0f);
                            player.setPlaybackParameters(playbackParameters);
                        }
                        if (which == 1) {
                            txtSpeed.setVisibility(View.VISIBLE);
                            txtSpeed.setText("0.5X");
                            PlaybackParameters playbackParameters = new PlaybackParameters(0.5f, 1.0f);
                            player.setPlaybackParameters(playbackParameters);
                        }
                        // Normal speed hides the indicator instead of labelling it, so txtSpeed is
                        // visible only while a non-default rate is in effect.
                        if (which == 2) {
                            txtSpeed.setVisibility(View.GONE);
                            PlaybackParameters playbackParameters = new PlaybackParameters(1.0f, 1.0f);
                            player.setPlaybackParameters(playbackParameters);
                        }
                        if (which == 3) {
                            txtSpeed.setVisibility(View.VISIBLE);
                            txtSpeed.setText("1.5X");
                            PlaybackParameters playbackParameters = new PlaybackParameters(1.5f, 1.0f);
                            player.setPlaybackParameters(playbackParameters);
                        }
                        if (which == 4) {
                            txtSpeed.setVisibility(View.VISIBLE);
                            txtSpeed.setText("2X");
                            PlaybackParameters playbackParameters = new PlaybackParameters(2.0f, 1.0f);
                            player.setPlaybackParameters(playbackParameters);
                        }
                    }
                });
                builder.show();
            }
        });



        fwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Seeks 10,000 ms past the current position; for example, from 25,000 ms it goes
                // to 35,000 ms.
                player.seekTo(player.getCurrentPosition() + 10000);
            }
        });

        rew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clamps at the start of the stream: at 4,000 ms, rev is -6,000, so it seeks to 0;
                // at 25,000 ms it seeks to 15,000 ms.
                long rev = player.getCurrentPosition() - 10000;
                if (rev < 0) {
                    player.seekTo(0);
                } else {
                    player.seekTo(player.getCurrentPosition() - 10000);
                }

            }
        });

        ImageView full = playerView.findViewById(R.id.fullscreen);

        // Fullscreen handling is delegated to ClickDispatcher, which receives this activity and
        // the code 11.
        full.setOnClickListener(new ClickDispatcher(this, 11));

        // These two buttons are found from the activity root, not playerView; they only toggle
        // playWhenReady and leave the loaded stream and position unchanged.
        View playBtn = findViewById(R.id.exo_play);
        playBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player.setPlayWhenReady(true);
            }
        });

        View pauseBtn = findViewById(R.id.exo_pause);
        pauseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player.setPlayWhenReady(false);
            }
        });

        // Every callback in this listener has an empty body, so adding it to the player does not
        // change playback; each override is only a place to react to player events.
        i1_2.d_2 listener = new i1_2.d_2() {
            @Override
            public void Q(VideoSize videoSize) {

            }

            @Override
            public void onDeviceVolumeChanged(int volume, boolean muted) {
            }

            @Override
            public void h(boolean muted) {
            }

            @Override
            public void I(int reason) {
            }

            @Override
            public void D(PlaybackException error) {

            }

            @Override
            public void M(PlaybackException error) {

            }

            @Override
            public void onAvailableCommandsChanged(Player.Commands availableCommands) {
            }

            @Override
            public void G(Timeline timeline) {

            }

            @Override
            public void U(x1_2 timeline, int reason) {
            }

            @Override
            public void onMediaItemTransition(MediaItem mediaItem, int reason) {
            }

            @Override
            public void X(MediaMetadata mediaMetadata) {
            }

            @Override
            public void onMetadata(Metadata metadata) {
            }

            @Override
            public void T(boolean playWhenReady, int reason) {

            }

            @Override
            public void onSurfaceSizeChanged(int width, int height) {
            }

            @Override
            public void p(CueGroup cues) {
            }

            @Override
            public void S(int state) {
            }

            @Override
            public void B(int badCount) {
            }

            @Override
            public void x(int state) {
            }

            @Override
            public void y(boolean playWhenReady, int state) {
            }

            @Override
            public void onCues(List cues) {
            }

            @Override
            public void L() {

            }

            @Override
            public void K() {

            }

            @Override
            public void J(boolean playWhenReady) {

            }

            @Override
            public void Z(boolean shuffleModeEnabled) {

            }

            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
            }

            @Override
            public void z(boolean isLoading) {
            }

            @Override
            public void n0(boolean isLoading) {
            }

            @Override
            public void onEvents(Player player, Player.Events events) {
            }
        };

        player.addListener(listener);

        // Controller show and hide events reach this listener but are ignored, because
        // onVisibilityChange is empty.
        PlayerControlView.VisibilityListener visibilityListener = new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {
            }
        };
        playerView.setControllerVisibilityListener(visibilityListener);

        vector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the dialog only when none is marked open and TrackSelectionDialog.canShow
                // accepts the selector; the flag is set before show so a quick second tap cannot
                // open a second dialog.
                if (!dialogShown && TrackSelectionDialog.canShow(trackSelector)) {
                    dialogShown = true;
                    // The dismiss listener is given this activity and the code 9, and the dialog
                    // is shown through the support fragment manager without a tag.
                    TrackSelectionDialog.create(trackSelector, new DismissFlagResetterD(Zee_Alfam.this, 9))
                            .show(getSupportFragmentManager(), null);
                }
            }
        });

        RecyclerView recyclerView_EntertainmentTv = (RecyclerView) findViewById(R.id.recyclerView_EntertainmentTv);
        // A GridLayoutManager with a span count of 1 lays the channels out as one vertical column.
        recyclerView_EntertainmentTv.setLayoutManager(new GridLayoutManager(this, 1));
        ChannelItem channelItem1, channelItem2, channelItem3, channelItem4, channelItem5, channelItem6,
                channelItem7, channelItem8, channelItem9, channelItem10, channelItem11, channelItem12,
                channelItem13, channelItem14, channelItem15, channelItem16, channelItem17,channelItem18,channelItem19,channelItem20;

        // Items are built as a chain in which each addChannel call takes the item just filled and
        // returns the next one, so the list order follows the order of the assignments below.
        ArrayList<ChannelItem> arrayChannelItem = new ArrayList<ChannelItem>();
        channelItem1 = new ChannelItem();
        channelItem1.name = "BFLX Movies";
        channelItem1.icon = R.drawable.bflex_movies;
        // addChannel stores the filled item in the list and hands back a fresh one
        channelItem2 = ListUtils.addChannel(arrayChannelItem, channelItem1);
        channelItem2.name = "B4U Movies";
        channelItem2.icon = R.drawable.b4u_movies;
        channelItem3 = ListUtils.addChannel(arrayChannelItem, channelItem2);
        channelItem3.name = "Star Gold";
        channelItem3.icon = R.drawable.star_gold;
        channelItem4 = ListUtils.addChannel(arrayChannelItem, channelItem3);
        channelItem4.name = "Box Cinema";
        channelItem4.icon = R.drawable.box_cinema;
        channelItem5 = ListUtils.addChannel(arrayChannelItem, channelItem4);
        channelItem5.name = "Movie Plus";
        channelItem5.icon = R.drawable.movie_plus;
        channelItem6 = ListUtils.addChannel(arrayChannelItem, channelItem5);
        channelItem6.name = "Wao Cinema";
        channelItem6.icon = R.drawable.wao_cinema;
        channelItem7 = ListUtils.addChannel(arrayChannelItem, channelItem6);
        channelItem7.name = "Rasi TV";
        channelItem7.icon = R.drawable.rasi_tv;
        channelItem8 = ListUtils.addChannel(arrayChannelItem, channelItem7);
        channelItem8.name = "MH1 Movies";
        channelItem8.icon = R.drawable.mh1_tv;
        channelItem9 = ListUtils.addChannel(arrayChannelItem, channelItem8);
        channelItem9.name = "Kalaignar Cinema";
        channelItem9.icon = R.drawable.kalangir_tamil;
        channelItem10 = ListUtils.addChannel(arrayChannelItem, channelItem9);
        channelItem10.name = "Dhamal TV";
        channelItem10.icon = R.drawable.dhamaltv;
        channelItem11 = ListUtils.addChannel(arrayChannelItem, channelItem10);
        channelItem11.name = "Dabang Cinema";
        channelItem11.icon = R.drawable.dabangtv;
        channelItem12 = ListUtils.addChannel(arrayChannelItem, channelItem11);
        channelItem12.name = "DD National";
        channelItem12.icon = R.drawable.dd_national;
        channelItem13 = ListUtils.addChannel(arrayChannelItem, channelItem12);
        channelItem13.name = "9XM Music";
        channelItem13.icon = R.drawable.x9m;
        channelItem14 = ListUtils.addChannel(arrayChannelItem, channelItem13);
        channelItem14.name = "7s Music";
        channelItem14.icon = R.drawable.s7music;
        channelItem15 = ListUtils.addChannel(arrayChannelItem, channelItem14);
        channelItem15.name = "9X Jalwa";
        channelItem15.icon = R.drawable.x9jalwa;
        channelItem16 = ListUtils.addChannel(arrayChannelItem, channelItem15);
        channelItem16.name = "Zoom Music";
        channelItem16.icon = R.drawable.zoom_tv;
        channelItem17 = ListUtils.addChannel(arrayChannelItem, channelItem16);
        channelItem17.name = "Music India";
        channelItem17.icon = R.drawable.musicindia;
        channelItem18 = ListUtils.addChannel(arrayChannelItem, channelItem17);
        channelItem18.name = "Sangeet Bangla";
        channelItem18.icon = R.drawable.sangeet_bangla;
        channelItem19 = ListUtils.addChannel(arrayChannelItem, channelItem18);
        channelItem19.name = "Zee Bangla";
        channelItem19.icon = R.drawable.zeebanglacinema;
        channelItem20 = ListUtils.addChannel(arrayChannelItem, channelItem19);
        channelItem20.name = "Jonak TV";
        channelItem20.icon = R.drawable.jonak;
        // The last item is never passed to addChannel, so it is added here directly; with this
        // line the list holds all 20 entries.
        arrayChannelItem.add(channelItem20);
        // The adapter is attached only after the list is complete, so the first layout already
        // shows every entry.
        ChannelAdapter channelAdapter = new ChannelAdapter(this, arrayChannelItem);
        recyclerView_EntertainmentTv.setAdapter(channelAdapter);
        // Disabling nested scrolling stops this RecyclerView from running its own nested scroll
        // inside an enclosing scrolling parent, so the page scrolls as a whole.
        ViewCompat.setNestedScrollingEnabled(recyclerView_EntertainmentTv, false);
    }

    @Override
    public void onDestroy() {
        // release frees the player's decoders and network resources before super.onDestroy runs;
        // the player must not be used after this call.
        player.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pauses while the activity is in the background without releasing the player, so onResume
        // can continue with the same instance.
        player.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        // Restarts playback each time the activity returns to the foreground, including the first
        // time, right after onCreate.
        player.play();
        player.setPlayWhenReady(true);
        super.onResume();
    }
}
