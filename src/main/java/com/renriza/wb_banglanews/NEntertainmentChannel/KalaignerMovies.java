/*
 * Plays one live HLS stream full screen in an ExoPlayer view and shows a list of other channels
 * below it. onCreate first builds the track selector and the player and gives the player its HLS
 * source. It then wires the overlay controls (back, speed, seeking, play/pause, track choice,
 * fullscreen) to the single player field and fills a one-column channel list. The player and
 * trackSelector fields are shared by every click handler, so onCreate must build them before any
 * control can be tapped. onPause, onResume and onDestroy then pause, restart and release that same
 * player.
 */
package com.renriza.wb_banglanews.NEntertainmentChannel;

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
import app.ui.click.ClickDispatcher2;

import com.renriza.wb_banglanews.R;
import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import app.ui.click.DismissFlagResetterE;
import helper.TrackSelectionDialog;

import androidx.appcompat.app.AppCompatActivity;

import androidx.core.view.ViewCompat;

import model.ChannelItem;

import s3.i_2;

import util.ListUtils;

import java.util.ArrayList;
import java.util.List;

import w1.f1_2;
import w1.i1_2;
import w1.o_2;
import w1.s1_2;
import w1.v0_2;
import w1.x1_2;
import w1.y1_2;

import y2.q0;

public class KalaignerMovies extends AppCompatActivity {

    // variable
    public String streamUrl = "http://103.199.161.254/Content/kalaignartv/Live/Channel(KalaignarTV)/index.m3u8";
    public boolean isPrepared = false;
    /**
     * Built once in onCreate and used by every handler and lifecycle method. It is null until
     * onCreate runs and must not be used after onDestroy releases it.
     */
    public ExoPlayer player;
    public PlayerView playerView;

    /**
     * Created before the player and handed to the player's builder through
     * ListUtils.checkedSupplier. The same instance is later given to TrackSelectionDialog.
     */
    public DefaultTrackSelector trackSelector;
    /*Track select...*/
    public boolean dialogShown;

    // Playback Speed....
    public String[] playbackSpeeds = {"0.25x", "0.5x", "Normal", "1.5x", "2x"};


    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // super.onCreate must run first so the activity is set up before a layout is attached.
        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.exo_player_entertainment);

        // getSupportActionBar returns null when the theme has no action bar, so this line needs a
        // theme that provides one.
        getSupportActionBar().hide();

        // FLAG_FULLSCREEN hides the status bar while this window is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        trackSelector = new DefaultTrackSelector(this);

        // Builds the player with the track selector
        w1.r_2.b_2 builder = new w1.r_2.b_2(this);
        // The first argument is !builder.q, read while the flag is still false, because it is only
        // set true two lines below.
        builder.e = ListUtils.checkedSupplier(!builder.q, trackSelector, 0);
        // checkState throws IllegalStateException if builder.q is already true. The flag is then
        // set, so this builder cannot pass the check a second time.
        com.google.android.exoplayer2.util.Assertions.checkState(!builder.q);
        builder.q = true;
        // The result is held as an ExoPlayer, so the rest of the class reaches it only through
        // that interface.
        player = new s1_2(builder);

        // Every overlay control below is looked up inside this view, so this lookup must come
        // before them.
        playerView = findViewById(R.id.ExoplayerView);

        // The HLS source built next sends its playlist and segment requests through the HTTP
        // factory returned here.
        DefaultHttpDataSource.Factory dataSourceFactory = android.support.v4.media.a_2.s(playerView, player);
        // MediaItem.fromUri wraps streamUrl, and the HLS factory turns it into a source that reads
        // the playlist at that address.
        HlsMediaSource mediaSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(streamUrl));

        // Order matters here. The source is set first, prepare then starts loading it, and
        // playWhenReady makes playback start as soon as enough is buffered, without waiting for
        // the play button.
        player.setMediaSource(mediaSource);
        player.prepare();
        player.setPlayWhenReady(true);


        // Views
        ImageView fwd = playerView.findViewById(R.id.fwd);
        ImageView rew = playerView.findViewById(R.id.rew);
        ImageView TrackSelectionView = playerView.findViewById(R.id.exo_track_selection_view);
        ImageView playbackSpeed = playerView.findViewById(R.id.exo_playback_speed);
        TextView speed = playerView.findViewById(R.id.speed);
        ImageView backBtn = playerView.findViewById(R.id.BtnBack);
        TextView title = playerView.findViewById(R.id.Title);

        // The launching intent must carry a "Title" string extra. Without it, getStringExtra
        // returns null and the toString call throws NullPointerException.
        title.setText(getIntent().getStringExtra("Title").toString());

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back icon on the overlay acts the same as the system back key.
                onBackPressed();
            }
        });

        //Play back speed click to....
        playbackSpeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new dialog is built on each tap. Its items are the playbackSpeeds strings, so
                // the which index below is a position in that array.
                AlertDialog.Builder builder = new AlertDialog.Builder(KalaignerMovies.this);
                builder.setTitle("Playback Speed");
                builder.setItems(playbackSpeeds, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Each branch maps one index to one speed: 0 gives 0.25, 1 gives 0.5, 3
                        // gives 1.5 and 4 gives 2. The second PlaybackParameters argument is
                        // pitch, held at 1 so the sound is not shifted. For example, tapping
                        // "1.5x" gives which = 3, shows the label "1.5X" and plays at speed 1.5.
                        if (which==0){
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("0.25X");
                            PlaybackParameters parameters = new PlaybackParameters(0.25f,1);
                            player.setPlaybackParameters(parameters);
                        }
                        if (which == 1) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("0.5X");
                            PlaybackParameters p = new PlaybackParameters(0.5f, 1);
                            player.setPlaybackParameters(p);
                        }
                        if (which == 2) {
                            // At normal speed (index 2) the label is hidden instead of showing
                            // "1X", so it only appears while playback is not at 1.0.
                            speed.setVisibility(View.GONE);
                            PlaybackParameters p = new PlaybackParameters(1f, 1);
                            player.setPlaybackParameters(p);
                        }
                        if (which == 3) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("1.5X");
                            PlaybackParameters p = new PlaybackParameters(1.5f, 1);
                            player.setPlaybackParameters(p);
                        }
                        if (which == 4) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("2X");
                            PlaybackParameters p = new PlaybackParameters(2f, 1);
                            player.setPlaybackParameters(p);
                        }
                    }
                });
                builder.show();

            }
        });

        fwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The target is taken from the position at the moment of the tap, so each tap
                // moves ahead another 10000 ms.
                player.seekTo(player.getCurrentPosition() + 10000);
            }
        });
        rew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rewind stops at zero. From 4000 ms, 4000 - 10000 = -6000 is below 0, so it seeks
                // to 0. From 25000 ms it seeks to 15000.
                if (player.getCurrentPosition() - 10000 < 0) {
                    player.seekTo(0);
                } else {
                    player.seekTo(player.getCurrentPosition() - 10000);
                }
            }
        });

        ImageView fullscreen = playerView.findViewById(R.id.fullscreen);
        // Taps on the fullscreen icon go to a ClickDispatcher2 built with this activity and the
        // value 6.
        fullscreen.setOnClickListener(new  ClickDispatcher2(this ,6));

        // The activity's findViewById also reaches views inside playerView. Play only sets
        // playWhenReady and leaves the position and the source as they are.
        findViewById(R.id.exo_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player.setPlayWhenReady(true);
            }
        });
        findViewById(R.id.exo_pause).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pausing clears playWhenReady only. The player stays prepared, so play resumes
                // from the same point.
                player.setPlayWhenReady(false);
            }
        });


        // Every callback in this listener has an empty body, so player events, errors included,
        // cause no reaction in this activity.
        player.addListener(new i1_2.d_2() {
            @Override
            public void B(int reason) {

            }

            @Override
            public void D(f1_2 error) {

            }

            @Override
            public void E(i1_2.e_2 oldPosition, i1_2.e_2 newPosition, int reason) {

            }

            @Override
            public void G(v0_2 timeline) {

            }

            @Override
            public void I(int reason) {

            }

            @Override
            public void J(boolean shuffleModeEnabled) {

            }

            @Override
            public void K() {

            }

            @Override
            public void L() {

            }

            @Override
            public void M(f1_2 error) {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void Q(y1_2 videoSize) {

            }

            @Override
            public void R(i1_2.b_2 availableCommands) {

            }

            @Override
            public void S(int repeatMode) {

            }

            @Override
            public void h(boolean loading) {

            }

            @Override
            public void t(o2.a_2 metadata) {

            }

            @Override
            public void T(boolean playWhenReady, int playbackState) {

            }

            @Override
            public void U(x1_2 timeline, int reason) {

            }

            @Override
            public void X(o_2 mediaMetadata) {

            }

            @Override
            public void Z(boolean isPlaying) {

            }

            @Override
            public void c0(int width, int height) {

            }

            @Override
            public void g0(q0 trackGroups, i_2 trackSelections) {

            }

            @Override
            public void onEvents(Player player, Player.Events events) {

            }

            @Override
            public void onCues(List cues) {

            }

            @Override
            public void onMediaItemTransition(MediaItem mediaItem, int reason) {

            }

            @Override
            public void m0(int state, boolean playWhenReady) {

            }

            @Override
            public void n0(boolean playWhenReady) {

            }

            @Override
            public void p(w3.r_2 cueGroup) {

            }

            @Override
            public void x(int timelineChangeReason) {

            }

            @Override
            public void y(boolean playWhenReady, int playbackState) {

            }

            @Override
            public void z(boolean isPlaying) {

            }
        });

        // The controller visibility callback is also empty, so showing or hiding the controls
        // changes nothing here.
        playerView.setControllerVisibilityListener(new com.google.android.exoplayer2.ui.PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int i) {

            }
        });


        
        TrackSelectionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dialogShown keeps dialogs from stacking. It is set true before the dialog opens,
                // and nothing in this handler sets it back to false, so later taps are ignored
                // until other code clears it.
                if (!dialogShown) {
                    // When canShow returns false, no dialog opens and the flag stays false, so a
                    // later tap can try again.
                    if (TrackSelectionDialog.canShow(trackSelector)) {
                        dialogShown = true;
                        // The dialog is shown through the support fragment manager with no tag. It
                        // gets the same trackSelector the player was built with, plus a
                        // DismissFlagResetterE built with this activity and 4.
                        TrackSelectionDialog.create(trackSelector,  new DismissFlagResetterE( KalaignerMovies.this,4))
                                .show(getSupportFragmentManager(), null);
                    }
                }
            }

        });
        // Channel list
        RecyclerView recyclerView = findViewById (R.id.recyclerView_EntertainmentTv);
        // A span count of 1 lays the channel grid out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager( this, 1 ));

        ArrayList<ChannelItem> channelList = new ArrayList<>();

        // Each call adds the filled item to the list and returns the next one
        ChannelItem channel1 = new ChannelItem();
        channel1.name ="BFLX Movies";
        channel1.image = R.drawable.bflex_movies;

        ChannelItem channel2 = ListUtils.addAndCreateNext(channelList, channel1);
        channel2.name ="B4U Movies";
        channel2.image =R.drawable.b4u_movies;

        ChannelItem channel3 = ListUtils.addAndCreateNext(channelList, channel2);
        channel3.name ="Box Cinema";
        channel3.image = R.drawable.box_cinema;

        ChannelItem channel4 = ListUtils.addAndCreateNext(channelList, channel3);
        channel4.name ="Movie Plus";
        channel4.image =R.drawable.movie_plus;

        ChannelItem channel5 = ListUtils.addAndCreateNext(channelList, channel4);
        channel5.name ="Wao Cinema";
        channel5.image =R.drawable.wao_cinema;

        ChannelItem channel6 = ListUtils.addAndCreateNext(channelList, channel5);
        channel6.name ="Rasi TV";
        channel6.image =R.drawable.rasi_tv;

        ChannelItem channel7 = ListUtils.addAndCreateNext(channelList, channel6);
        channel7.name ="MH1 Movies";
        channel7.image =R.drawable.mh1_tv;

        ChannelItem channel8 = ListUtils.addAndCreateNext(channelList, channel7);
        channel8.name ="Kalaignar Cinema";
        channel8.image =R.drawable.kalangir_tamil;

        ChannelItem channel9 = ListUtils.addAndCreateNext(channelList, channel8);
        channel9.name ="Dhamal TV";
        channel9.image =R.drawable.dhamaltv;

        ChannelItem channel10 = ListUtils.addAndCreateNext(channelList, channel9);
        channel10.name ="Dabang Cinema";
        channel10.image =R.drawable.dabangtv;

        ChannelItem channel11 = ListUtils.addAndCreateNext(channelList, channel10);
        channel11.name ="DD National";
        channel11.image =R.drawable.dd_national;

        ChannelItem channel12 = ListUtils.addAndCreateNext(channelList, channel11);
        channel12.name ="9XM Music";
        channel12.image =R.drawable.x9m;

        ChannelItem channel13 = ListUtils.addAndCreateNext(channelList, channel12);
        channel13.name ="7s Music";
        channel13.image =R.drawable.s7music;

        ChannelItem channel14 = ListUtils.addAndCreateNext(channelList, channel13);
        channel14.name ="9X Jalwa";
        channel14.image =R.drawable.x9jalwa;

        ChannelItem channel15 = ListUtils.addAndCreateNext(channelList, channel14);
        channel15.name ="Zoom Music";
        channel15.image =R.drawable.zoom_tv;

        ChannelItem channel16 = ListUtils.addAndCreateNext(channelList, channel15);
        channel16.name ="Music India";
        channel16.image =R.drawable.musicindia;

        ChannelItem channel17 = ListUtils.addAndCreateNext(channelList, channel16);
        channel17.name ="Sangeet Bangla";
        channel17.image =R.drawable.sangeet_bangla;

        ChannelItem channel18 = ListUtils.addAndCreateNext(channelList, channel17);
        channel18.name ="Zee Bangla";
        channel18.image =R.drawable.zeebanglacinema;

        ChannelItem channel19 = ListUtils.addAndCreateNext(channelList, channel18);
        channel19.name ="Jonak TV";
        channel19.image =R.drawable.jonak;
        // The last item is added directly, because no later addAndCreateNext call follows to add
        // it.
        channelList.add(channel19);


        // The adapter receives the finished list, in the order the items were added above.
        recyclerView.setAdapter( new ChannelAdapter( this,channelList));
        // Nested scrolling is turned off so the list does not join nested scrolls with an
        // enclosing scrolling parent.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);

    }

    @Override
    public void onDestroy() {
        // The player is released before super.onDestroy, while the field still points at it; after
        // this the player must not be used.
        player.release();
        super.onDestroy();

    }

    @Override
    public void onPause() {
        // Playback stops while the activity is not in the foreground, but the player stays
        // prepared so onResume can restart it without rebuilding.
        player.setPlayWhenReady(false);
        super.onPause();

    }

    @Override
    public void onResume() {
        // onResume also runs right after onCreate. Seeking to the default position each time means
        // a return from the background jumps to the stream's default point (for a live stream,
        // near the live edge) instead of the point where it paused.
        player.seekToDefaultPosition();
        player.setPlayWhenReady(true);
        super.onResume();
    }

}
