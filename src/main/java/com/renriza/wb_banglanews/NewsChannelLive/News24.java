/*
 * Plays one live HLS stream full screen in ExoPlayer and lists a fixed set of channels under the
 * player. onCreate builds the player around a DefaultTrackSelector, attaches the stream, starts
 * playback and then wires the controller buttons inside the PlayerView to the same player
 * instance. Speed, rewind, play/pause and the quality dialog all act on the player field, and the
 * quality dialog also uses the trackSelector field. onPause, onResume and onDestroy then pause,
 * resume or release that same player, so every handler depends on onCreate having set it first.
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
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;

import app.channel.ChannelAdapter;
import app.ui.click.ChannelClickListener;
import app.ui.click.DismissFlagResetterA;
import app.ui.click.FullscreenClickListener;

import helper.TrackSelectionDialog;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import model.ChannelItem;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import s3.i_2;

import util.ListUtils;

import w1.f1_2;
import w1.i1_2;
import w1.o_2;
import w1.r_2;
import w1.s1_2;
import w1.v0_2;
import w1.x1_2;
import w1.y1_2;

import y2.q0;

public class News24 extends AppCompatActivity {

    /**
     * Shared by the player builder and the track selection dialog, so choices made in the dialog
     * reach the player that is streaming.
     */
    public DefaultTrackSelector trackSelector;
    public ExoPlayer player;
    public PlayerView playerView;
    /**
     * Guards the quality dialog: it is set true just before the dialog is shown, and while it is
     * true, further taps on the quality button open nothing.
     */
    public boolean requestPending;
    public String streamUrl = "https://vidcdn.vidgyor.com/news24-origin/liveabr/news24-origin/live1/chunks.m3u8?checkedby:iptvcat.net";
    public boolean case_fullscreen = false;
    /**
     * Labels for the speed dialog; the order must match the if-chain in the dialog's click
     * handler, which maps index 0 to 0.25x and index 4 to 2x.
     */
    public String playList[] = {"0.25x", "0.5x", "Normal", "1.5x", "2x"};

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exo_player_india_news);
        ActionBar supportActionBar = getSupportActionBar();
        // Throws a NullPointerException if the activity's theme provides no action bar, so the
        // layout must be used with a theme that has one.
        Objects.requireNonNull(supportActionBar);
        supportActionBar.hide();
        // Together with hiding the action bar, this gives the video the whole screen by also
        // hiding the status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);


        this.trackSelector = new DefaultTrackSelector(this);

        r_2.b_2 exoPlayerBuilder = new r_2.b_2(this);
        // Installs the track selector into the builder before the player is built; the negated q
        // flag is passed in, so this step relies on q still being false at this point.
        exoPlayerBuilder.e = ListUtils.trackSelectorSupplier(!exoPlayerBuilder.q, trackSelector, 0);
        // checkState throws IllegalStateException if q is already true, and q is set true right
        // after, so repeating these two lines on the same builder would fail.
        com.google.android.exoplayer2.util.Assertions.checkState(!exoPlayerBuilder.q);
        exoPlayerBuilder.q = true;

        // The player is built from the configured builder, so it uses trackSelector; it must exist
        // before the data source factory and the listeners below are set up.
        this.player = new s1_2(exoPlayerBuilder);
        this.playerView = (PlayerView) findViewById(R.id.ExoplayerView);

        DefaultHttpDataSource.Factory dataSourceFactory = android.support.v4.media.a_2.s(playerView, player);


        // The factory from the line above supplies the HTTP data source for every playlist and
        // segment request, and the HLS factory wraps the stream URL in a MediaItem.
        HlsMediaSource source = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(streamUrl));


        this.player.setMediaSource(source);

        //play
        this.player.prepare();
        // prepare starts loading, and playWhenReady true makes playback begin as soon as enough is
        // buffered, with no tap needed.
        this.player.setPlayWhenReady(true);


        ImageView fwd = playerView.findViewById(R.id.fwd);
        ImageView rew = playerView.findViewById(R.id.rew);
        ImageView exoTrackSelectionView = playerView.findViewById(R.id.exo_track_selection_view);
        ImageView speed_control = playerView.findViewById(R.id.exo_playback_speed);
        TextView speed = playerView.findViewById(R.id.speed);
        ImageView BtnBack = playerView.findViewById(R.id.BtnBack);

        TextView Channel_name = playerView.findViewById(R.id.Title);

        // The launching intent must carry a "Title" string extra; without it, requireNonNull
        // throws and the activity fails during creation.
        String channel_name = Objects.requireNonNull(getIntent().getStringExtra("Title")).toString();

        Channel_name.setText(channel_name);


        BtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        // Opens a list dialog with the playList labels; the chosen index picks a speed, and the
        // small speed label shows it for every speed except Normal.
        speed_control.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AlertDialog.Builder dialog_build = new AlertDialog.Builder(News24.this);
                dialog_build.setTitle("Playback Speed");
                dialog_build.setItems(playList, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        // playList[k] == playList[i] compares references to elements of the same
                        // array, so it is true exactly when i equals k; picking index 3 therefore
                        // runs only the 1.5x branch.
                        if (playList[0] == playList[i]) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("0.25X");

                            // PlaybackParameters takes speed then pitch, and pitch stays 1.0 so
                            // the audio pitch is unchanged at every speed.
                            PlaybackParameters playbackParameters = new PlaybackParameters(0.25f, 1.0f);
                            player.setPlaybackParameters(playbackParameters);


                        }
                        if (playList[1] == playList[i]) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("0.5X");

                            PlaybackParameters playbackParameters = new PlaybackParameters(0.5f, 1.0f);
                            player.setPlaybackParameters(playbackParameters);


                        }
                        if (playList[2] == playList[i]) {

                            // At normal speed the label is hidden rather than set to text, so only
                            // non-default speeds stay visible on screen.
                            speed.setVisibility(View.GONE);


                            PlaybackParameters playbackParameters = new PlaybackParameters(1.0f, 1.0f);
                            player.setPlaybackParameters(playbackParameters);

                        }
                        if (playList[3] == playList[i]) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("1.5X");

                            PlaybackParameters playbackParameters = new PlaybackParameters(1.5f, 1.0f);
                            player.setPlaybackParameters(playbackParameters);

                        }

                        if (playList[4] == playList[i]) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("2X");

                            PlaybackParameters playbackParameters = new PlaybackParameters(2.0f, 1.0f);
                            player.setPlaybackParameters(playbackParameters);


                        }

                    }
                });
                dialog_build.show();

            }
        });


        // The forward button delegates to FullscreenClickListener, built with this activity and
        // the code 24; how that code is used is not defined in this class.
        fwd.setOnClickListener(new FullscreenClickListener(this, 24));
        rew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rewinds by 10,000 ms and clamps at the start: at 7,000 ms, 7,000 − 10,000 =
                // −3,000 is negative, so the seek goes to 0; at 25,000 ms it goes to 15,000.
                if (player.getCurrentPosition() - 10000 < 0) {
                    News24.this.player.seekTo(0);
                } else {
                    Player exoPlayer = News24.this.player;
                    exoPlayer.seekTo(exoPlayer.getCurrentPosition() - 10000);
                }

            }
        });

        ImageView fullscreen = playerView.findViewById(R.id.fullscreen);

        // The fullscreen button gets ChannelClickListener with this activity and the code 23.
        fullscreen.setOnClickListener(new ChannelClickListener(this, 23));


        // These views are looked up from the activity, not from playerView. The listeners only set
        // playWhenReady, so play and pause keep the player prepared and its buffer intact.
        findViewById(R.id.exo_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                News24.this.player.setPlayWhenReady(true);
            }
        });
        findViewById(R.id.exo_pause).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                News24.this.player.setPlayWhenReady(false);
            }
        });

        // Every callback in this listener has an empty body, so registering it does not change
        // playback.
        this.player.addListener(new i1_2.d_2() {
            @Override
            public void B(int i) {
            }

            @Override
            public void D(f1_2 playbackException) {
            }

            @Override
            public void E(i1_2.e_2 positionInfo, i1_2.e_2 positionInfo2, int i) {
            }

            @Override
            public void G(v0_2 timeline) {
            }

            @Override
            public void I(int i) {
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
            public void M(f1_2 playbackException) {
            }


            @Override
            public void O(PlaybackParameters playbackParameters) {
            }

            @Override
            public void Q(y1_2 videoSize) {
            }

            @Override
            public void R(i1_2.b_2 commands) {
            }

            @Override
            public void S(int i) {
            }

            @Override
            public void T(boolean z, int i) {
            }

            @Override
            public void U(x1_2 timeline, int i) {
            }

            @Override
            public void X(o_2 mediaMetadata) {
            }

            @Override
            public void Z(boolean z) {
            }

            @Override
            public void c0(int i, int i2) {
            }

            @Override
            public void g0(q0 trackGroupArray, i_2 trackSelectionArray) {
            }

            @Override
            public void h(boolean z) {
            }

            @Override
            public void j(List list) {

            }

            @Override
            public void j0(i1_2 player, i1_2.c_2 events) {
            }

            @Override
            public void l0(MediaItem mediaItem, int i) {
            }

            @Override
            public void m0(int i, boolean z) {
            }

            @Override
            public void n0(boolean z) {
            }

            @Override
            public void p(w3.r_2 cueGroup) {
            }

            @Override
            public void t(o2.a_2 metadata) {
            }

            @Override
            public void x(int i) {
            }

            @Override
            public void y(boolean z, int i) {
            }

            @Override
            public void z(boolean z) {
            }
        });

        playerView.setControllerVisibilityListener(new com.google.android.exoplayer2.ui.PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {
            }
        });


        exoTrackSelectionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TrackSelectionDialog.canShow checks the track selector first, so taps made
                // before track information is available do nothing and leave requestPending false.
                if (!requestPending && TrackSelectionDialog.canShow(trackSelector)) {
                    requestPending = true;
                    // The dialog gets a DismissFlagResetterA built with this activity and 16, and
                    // it is shown through the support fragment manager with no tag.
                    TrackSelectionDialog.create(trackSelector, new DismissFlagResetterA(News24.this, 16)).show(News24.this.getSupportFragmentManager(), null);
                }
            }
        });

        RecyclerView largeTest = (RecyclerView) findViewById(R.id.recyclerView_NewsChannelTv);
        // A GridLayoutManager with a span count of 1 lays the channels out as a single vertical
        // column.
        largeTest.setLayoutManager(new GridLayoutManager(this, 1));

        ArrayList<ChannelItem> itemList = new ArrayList<ChannelItem>();
        // A new ChannelItem is made for each entry before its fields are set. Reusing one object
        // would leave all 36 list positions pointing at the same item, showing only the last name
        // and icon.
        ChannelItem item = new ChannelItem();


        // Items are added in display order, so an item's position in the adapter is its index in
        // this sequence, starting at 0 for this first one.
        item.name = "ABP News";
        item.icon = R.drawable.abp_news;
        itemList.add(item);


        item = new ChannelItem();
        item.name = "NEWS 24";
        item.icon = R.drawable.news24;
        itemList.add(item);

        item = new ChannelItem();
        item.name = "Zee News";
        item.icon = R.drawable.zee_news;
        itemList.add(item);

        item = new ChannelItem();
        item.name = "Aaj Tak";
        item.icon = R.drawable.ajjtak;
        itemList.add(item);

        item = new ChannelItem();
        item.name = "R Bharat";
        item.icon = R.drawable.ic_rtv;
        itemList.add(item);

        item = new ChannelItem();
        item.name = "ABP Marathi";
        item.icon = R.drawable.abp_majha;
        itemList.add(item);

        item = new ChannelItem();
        item.name = "INDIA TV";
        item.icon = R.drawable.india_tv;
        itemList.add(item);

        item = new ChannelItem();
        item.name = "NDTV Live";
        item.icon = R.drawable.ndtv;
        itemList.add(item);

        item = new ChannelItem();
        item.name = "NDTV 24X7";
        item.icon = R.drawable.ndtv_24;
        itemList.add(item);

        item = new ChannelItem();
        item.name = "India News";
        item.icon = R.drawable.india_news;
        itemList.add(item);

        item = new ChannelItem();
        item.name = "Times Now HD";
        item.icon = R.drawable.times_now;
        itemList.add(item);

        item = new ChannelItem();
        item.name = "News Nation";
        item.icon = R.drawable.news_nation;
        itemList.add(item);

        item = new ChannelItem();
        item.name = "1st India";
        item.icon = R.drawable.s1t_india;
        itemList.add(item);

        item = new ChannelItem();
        item.name = "TV9 Bharat";
        item.icon = R.drawable.tv9barat;
        itemList.add(item);

        item = new ChannelItem();
        item.name = "NewsX";
        item.icon = R.drawable.news_x;
        itemList.add(item);

        item = new ChannelItem();
        item.name = "Lok Sabha";
        item.icon = R.drawable.lok_sava;
        itemList.add(item);

        item = new ChannelItem();
        item.name = "Assam Talks";
        item.icon = R.drawable.assam_talks;
        itemList.add(item);

        item = new ChannelItem();
        item.name = "Pratidin Times";
        item.icon = R.drawable.pratidintime;
        itemList.add(item);

        item = new ChannelItem();
        item.name = "ABP Ganga";
        item.icon = R.drawable.abp_ganga;
        itemList.add(item);

        item = new ChannelItem();
        item.name = "Hindi Khabar";
        item.icon = R.drawable.hindi_khabar;
        itemList.add(item);

        item = new ChannelItem();
        item.name = "CNBC Awaz";
        item.icon = R.drawable.cnbc_awaz;
        itemList.add(item);

        item = new ChannelItem();
        item.name = "CNBC TV18";
        item.icon = R.drawable.cnbc_tv18;
        itemList.add(item);

        item = new ChannelItem();
        item.name = "ET Now";
        item.icon = R.drawable.et_now;
        itemList.add(item);

        item = new ChannelItem();
        item.name = "Zee Business";
        item.icon = R.drawable.zee_business;
        itemList.add(item);

        item = new ChannelItem();
        item.name = "5AAB Tv";
        item.icon = R.drawable.aab5tv;
        itemList.add(item);

        item = new ChannelItem();
        item.name = "Punjab TV";
        item.icon = R.drawable.punjubtv;
        itemList.add(item);

        item = new ChannelItem();
        item.name = "ABP Ananda";
        item.icon = R.drawable.abp_ananda;
        itemList.add(item);

        item = new ChannelItem();
        item.name = "Zee 24 Ghonta";
        item.icon = R.drawable.zee_24ghonta;
        itemList.add(item);

        item = new ChannelItem();
        item.name = "News Bangla";
        item.icon = R.drawable.news_bangla;
        itemList.add(item);

        item = new ChannelItem();
        item.name = "DD Kashmir";
        item.icon = R.drawable.ddkashmir;
        itemList.add(item);

        item = new ChannelItem();
        item.name = "Sahara Bihar";
        item.icon = R.drawable.sahara_bihar;
        itemList.add(item);

        item = new ChannelItem();
        item.name = "Somoy Rajasthan";
        item.icon = R.drawable.somay_rajasthan;
        itemList.add(item);

        item = new ChannelItem();
        item.name = "TV9 Telegu";
        item.icon = R.drawable.tv9;
        itemList.add(item);

        item = new ChannelItem();
        item.name = "Asianet Tamil";
        item.icon = R.drawable.asinet_tamil;
        itemList.add(item);

        item = new ChannelItem();
        item.name = "Prajaa TV";
        item.icon = R.drawable.parajatv;
        itemList.add(item);

        item = new ChannelItem();
        item.name = "Tamil Vision HD";
        item.icon = R.drawable.tamil_vision;
        itemList.add(item);

        // The adapter gets the activity and the finished list; entries added to itemList after
        // this point would not be announced to it.
        ChannelAdapter adapter = new ChannelAdapter(this, itemList);
        largeTest.setAdapter(adapter);
        // Nested scrolling is turned off, so the list does not dispatch nested scroll events to a
        // scrolling parent.
        ViewCompat.setNestedScrollingEnabled(largeTest, false);
    }

    @Override
    public void onDestroy() {
        // Releases the player's decoders and network resources before the activity goes away. The
        // player must not be used after this, so no handler may run past onDestroy.
        this.player.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Only playWhenReady is cleared, so the player stays prepared while the activity is in the
        // background and can resume without loading again.
        this.player.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        // Jumps to the default position of the current item rather than where playback paused,
        // then resumes. This also runs on first launch, because onResume follows onCreate.
        this.player.seekToDefaultPosition();
        this.player.setPlayWhenReady(true);
        super.onResume();
    }


}
