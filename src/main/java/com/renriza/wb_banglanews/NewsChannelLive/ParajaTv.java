/*
 * Plays one live HLS stream full screen with ExoPlayer and shows a list of channels beneath it.
 * onCreate builds the player around a DefaultTrackSelector, points it at streamUrl, starts
 * playback, and then wires the custom controller buttons (back, speed, skip, track choice, play
 * and pause) to the single player field. The same trackSelector goes both into the player's
 * renderer setup and into the track selection dialog, so the dialog works on the selector the
 * player was built with. The lifecycle methods pause playback in onPause, jump to the default
 * position and play in onResume, and release the player in onDestroy, after which the player must
 * not be used.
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
import app.ui.click.ClickDispatcher2;

import com.renriza.wb_banglanews.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.click.DismissFlagResetterE;
import helper.TrackSelectionDialog;

import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.List;

import model.ChannelItem;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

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

public class ParajaTv extends AppCompatActivity {


    /**
     * Created in onCreate and used by every button handler and lifecycle method; it is null until
     * onCreate reaches the player construction.
     */
    public ExoPlayer player;
    /**
     * Set to true just before the track dialog is shown, so a second tap while it is open returns
     * early instead of stacking dialogs.
     */
    public boolean isDialogShowing;
    public boolean isReady = false;

    public PlayerView playerView;
    /**
     * HLS playlist address that the media source is built from; changing it switches the stream
     * this screen plays.
     */
    public String streamUrl = "https://idvd.multitvsolution.com:443/idvo/prajaatvkannada_540p/index.m3u8";

    /**
     * Shared by the renderer setup and the track dialog, which is why it is a field rather than a
     * local.
     */
    public DefaultTrackSelector trackSelector;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exo_player_india_news);

        // getSupportActionBar returns null when the theme has no action bar, so this screen relies
        // on a theme that provides one.
        getSupportActionBar().hide();

        // Hides the status bar so the video area uses the whole screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        trackSelector = new DefaultTrackSelector(this);

        // The builder's flag q is checked and then set before the player is constructed, so
        // Assertions.checkState throws IllegalStateException if the same builder is ever used a
        // second time.
        r_2.b_2 builder = new r_2.b_2(this);
        builder.e = ListUtils.createRenderersFactory(!builder.q, trackSelector, 0);
        com.google.android.exoplayer2.util.Assertions.checkState(!builder.q);
        builder.q = true;
        player = new s1_2(builder);

        playerView = findViewById(R.id.ExoplayerView);

        // The returned HTTP data source factory is what the HLS source below fetches the playlist
        // and segments through.
        DefaultHttpDataSource.Factory dataSourceFactoryBuilder =
                android.support.v4.media.a_2.s(playerView, player);

        // Create a HLS media source pointing to a playlist uri.
        HlsMediaSource mediaSource = new HlsMediaSource.Factory(dataSourceFactoryBuilder).createMediaSource(MediaItem.fromUri(streamUrl));

        // The media source must be set before prepare, because prepare starts loading whatever
        // source the player holds at that moment.
        player.setMediaSource(mediaSource);

        player.prepare();
        // Playback starts by itself once enough of the stream is buffered; there is no separate
        // play call.
        player.setPlayWhenReady(true);

        // All these views are looked up inside the player view's controller layout, not the
        // activity root, so the layout must define each id or the later setOnClickListener calls
        // throw NullPointerException.
        ImageView fullscreen = playerView.findViewById(R.id.fullscreen);
        ImageView fwd = playerView.findViewById(R.id.fwd);
        ImageView rew = playerView.findViewById(R.id.rew);
        ImageView img = playerView.findViewById(R.id.exo_track_selection_view);
        ImageView img2 = playerView.findViewById(R.id.exo_playback_speed);
        TextView speedLabel = playerView.findViewById(R.id.speed);
        ImageView btnBack = playerView.findViewById(R.id.BtnBack);
        TextView ttl =  playerView.findViewById(R.id.Title);

        // The launching intent must carry a "Title" string extra; if it is missing, getStringExtra
        // returns null and the toString call throws.
        String title = getIntent().getStringExtra("Title");
        ttl.setText(title.toString());


        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        // Opens a list built from speedOptions; the tapped index selects the speed. For example,
        // tapping "1.5x" gives which 3, so the label reads "1.5X" and the player gets
        // PlaybackParameters(1.5f, 1f).
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(ParajaTv.this);
                builder.setTitle("Playback Speed");

                // speedOptions is a field declared below onCreate, but field initializers run when
                // the activity is constructed, so the array is already filled here.
                builder.setItems(speedOptions, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The second PlaybackParameters argument is the pitch, held at 1 for every
                        // choice so only the speed changes.
                        if(which==0){
                            speedLabel.setVisibility(View.VISIBLE);
                            speedLabel.setText("0.25X");
                            PlaybackParameters pbp = new PlaybackParameters(0.25f, 1f); //for half speed(0.5) pass 0.5f
                            player.setPlaybackParameters(pbp);
                        }
                        if(which==1){
                            speedLabel.setVisibility(View.VISIBLE);
                            speedLabel.setText("0.5X");
                            PlaybackParameters pbp = new PlaybackParameters(0.5f, 1f); //for half speed(0.5) pass 0.5f
                            player.setPlaybackParameters(pbp);
                        }
                        if(which==2){
                            // Normal speed hides the label instead of showing "1X", so a visible
                            // label always means a non-default speed.
                            speedLabel.setVisibility(View.GONE);
                            PlaybackParameters pbp = new PlaybackParameters(1F, 1f); //for half speed(0.5) pass 0.5f
                            player.setPlaybackParameters(pbp);
                        }
                        if(which==3){
                            speedLabel.setVisibility(View.VISIBLE);
                            speedLabel.setText("1.5X");
                            PlaybackParameters pbp = new PlaybackParameters(1.5f, 1f); //for half speed(0.5) pass 0.5f
                            player.setPlaybackParameters(pbp);
                        }
                        if(which==4){
                            speedLabel.setVisibility(View.VISIBLE);
                            speedLabel.setText("2X");
                            PlaybackParameters pbp = new PlaybackParameters(2f, 1f); //for half speed(0.5) pass 0.5f
                            player.setPlaybackParameters(pbp);
                        }
                    }
                });

                builder.show();
            }
        });

        // Skips ahead 10000 ms (10 seconds) from the current position; unlike rewind, the code
        // sets no upper bound of its own.
        fwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                player.seekTo(player.getCurrentPosition() + 10000);

            }
        });

        rew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clamps at the start. For example, at 4000 ms, 4000 - 10000 = -6000 is below 0,
                // so it seeks to 0; at 25000 ms it seeks to 15000.
                if(player.getCurrentPosition()-10000<0){
                    player.seekTo(0);
                }
                else{
                    player.seekTo(player.getCurrentPosition() - 10000);
                }


            }
        });


        fullscreen.setOnClickListener(new ClickDispatcher2(this, 21));



        // These two are found from the activity root rather than playerView; they only toggle
        // play-when-ready, so the stream keeps its buffer while paused.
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


        // Every callback in this listener has an empty body, so registering it does not change
        // playback.
        player.addListener(new i1_2.d_2() {
            @Override
            public void B(int value) {}

            @Override
            public void D(f1_2 data) {}

            @Override
            public void E(i1_2.e_2 first, i1_2.e_2 second, int value) {}

            @Override
            public void G(v0_2 data) {}

            @Override
            public void I(int value) {}

            @Override
            public void J(boolean flag) {}

            @Override
            public void K() {}

            @Override
            public void L() {}

            @Override
            public void M(f1_2 data) {}

            @Override
            public void O(PlaybackParameters parameters) {}

            @Override
            public void Q(y1_2 data) {}

            @Override
            public void R(i1_2.b_2 data) {}

            @Override
            public void S(int value) {}

            @Override
            public void T(boolean flag, int value) {}

            @Override
            public void U(x1_2 data, int value) {}

            @Override
            public void X(o_2 data) {}

            @Override
            public void Z(boolean flag) {}

            @Override
            public void c0(int first, int second) {}

            @Override
            public void g0(q0 first, s3.i_2 second) {}

            @Override
            public void h(boolean flag) {}

            @Override
            public void j(List list) {}

            @Override
            public void j0(i1_2 source, i1_2.c_2 data) {}

            @Override
            public void l0(MediaItem item, int value) {}

            @Override
            public void m0(int value, boolean flag) {}

            @Override
            public void n0(boolean flag) {}

            @Override
            public void p(w3.r_2 data) {}

            @Override
            public void t(o2.a_2 data) {}

            @Override
            public void x(int value) {}

            @Override
            public void y(boolean flag, int value) {}

            @Override
            public void z(boolean flag) {}
        });





        // The callback body is empty, so controller show and hide events have no effect here.
        playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {
            }
        });

        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early while a dialog is already marked as showing; the flag is only set
                // here, just before show.
                if (isDialogShowing) {
                    return;
                }
                // When canShow reports that the selector cannot offer a choice, the tap does
                // nothing and the flag stays false.
                if (!TrackSelectionDialog.canShow(trackSelector)) {
                    return;
                }

                // Set before show so that a quick second tap is caught by the check above.
                isDialogShowing = true;

                // The listener passed to create receives this activity; the fragment is shown with
                // a null tag.
                TrackSelectionDialog.create(trackSelector, new DismissFlagResetterE(ParajaTv.this, 16))
                        .show(getSupportFragmentManager(), null);
            }
        });

        RecyclerView rv = findViewById(R.id.recyclerView_NewsChannelTv);
        // A span count of 1 makes the grid a single-column list.
        rv.setLayoutManager(new GridLayoutManager(this, 1));

        // Filled in a fixed order, which is the order the adapter receives the entries; 36 entries
        // are added in all.
        ArrayList<ChannelItem> channelList = new ArrayList<>();
        // each addAndCreate call adds the filled item to the list and returns a fresh one
        ChannelItem item = new ChannelItem();
        item.name = "ABP News";
        item.imageRes = R.drawable.abp_news;
        item = ListUtils.addAndCreate(channelList, item);
        item.name = "NEWS 24";
        item.imageRes = R.drawable.news24;
        item = ListUtils.addAndCreate(channelList, item);
        item.name = "Zee News";
        item.imageRes = R.drawable.zee_news;
        item = ListUtils.addAndCreate(channelList, item);
        item.name = "Aaj Tak";
        item.imageRes = R.drawable.ajjtak;
        item = ListUtils.addAndCreate(channelList, item);
        item.name = "R Bharat";
        item.imageRes = R.drawable.ic_rtv;
        item = ListUtils.addAndCreate(channelList, item);
        item.name = "ABP Marathi";
        item.imageRes = R.drawable.abp_majha;
        item = ListUtils.addAndCreate(channelList, item);
        item.name = "INDIA TV";
        item.imageRes = R.drawable.india_tv;
        item = ListUtils.addAndCreate(channelList, item);
        item.name = "NDTV Live";
        item.imageRes = R.drawable.ndtv;
        item = ListUtils.addAndCreate(channelList, item);
        item.name = "NDTV 24X7";
        item.imageRes = R.drawable.ndtv_24;
        item = ListUtils.addAndCreate(channelList, item);
        item.name = "India News";
        item.imageRes = R.drawable.india_news;
        item = ListUtils.addAndCreate(channelList, item);
        item.name = "Times Now HD";
        item.imageRes = R.drawable.times_now;
        item = ListUtils.addAndCreate(channelList, item);
        item.name = "News Nation";
        item.imageRes = R.drawable.news_nation;
        item = ListUtils.addAndCreate(channelList, item);
        item.name = "1st India";
        item.imageRes = R.drawable.s1t_india;
        item = ListUtils.addAndCreate(channelList, item);
        item.name = "TV9 Bharat";
        item.imageRes = R.drawable.tv9barat;
        item = ListUtils.addAndCreate(channelList, item);
        item.name = "NewsX";
        item.imageRes = R.drawable.news_x;
        item = ListUtils.addAndCreate(channelList, item);
        item.name = "Lok Sabha";
        item.imageRes = R.drawable.lok_sava;
        item = ListUtils.addAndCreate(channelList, item);
        item.name = "Assam Talks";
        item.imageRes = R.drawable.assam_talks;
        item = ListUtils.addAndCreate(channelList, item);
        item.name = "Pratidin Times";
        item.imageRes = R.drawable.pratidintime;
        item = ListUtils.addAndCreate(channelList, item);
        item.name = "ABP Ganga";
        item.imageRes = R.drawable.abp_ganga;
        item = ListUtils.addAndCreate(channelList, item);
        item.name = "Hindi Khabar";
        item.imageRes = R.drawable.hindi_khabar;
        item = ListUtils.addAndCreate(channelList, item);
        item.name = "CNBC Awaz";
        item.imageRes = R.drawable.cnbc_awaz;
        item = ListUtils.addAndCreate(channelList, item);
        item.name = "CNBC TV18";
        item.imageRes = R.drawable.cnbc_tv18;
        item = ListUtils.addAndCreate(channelList, item);
        item.name = "ET Now";
        item.imageRes = R.drawable.et_now;
        item = ListUtils.addAndCreate(channelList, item);
        item.name = "Zee Business";
        item.imageRes = R.drawable.zee_business;
        item = ListUtils.addAndCreate(channelList, item);
        item.name = "5AAB Tv";
        item.imageRes = R.drawable.aab5tv;
        item = ListUtils.addAndCreate(channelList, item);
        item.name = "Punjab TV";
        item.imageRes = R.drawable.punjubtv;
        item = ListUtils.addAndCreate(channelList, item);
        item.name = "ABP Ananda";
        item.imageRes = R.drawable.abp_ananda;
        item = ListUtils.addAndCreate(channelList, item);
        item.name = "Zee 24 Ghonta";
        item.imageRes = R.drawable.zee_24ghonta;
        item = ListUtils.addAndCreate(channelList, item);
        item.name = "News Bangla";
        item.imageRes = R.drawable.news_bangla;
        item = ListUtils.addAndCreate(channelList, item);
        item.name = "DD Kashmir";
        item.imageRes = R.drawable.ddkashmir;
        item = ListUtils.addAndCreate(channelList, item);
        item.name = "Sahara Bihar";
        item.imageRes = R.drawable.sahara_bihar;
        item = ListUtils.addAndCreate(channelList, item);
        item.name = "Somoy Rajasthan";
        item.imageRes = R.drawable.somay_rajasthan;
        item = ListUtils.addAndCreate(channelList, item);
        item.name = "TV9 Telegu";
        item.imageRes = R.drawable.tv9;
        item = ListUtils.addAndCreate(channelList, item);
        item.name = "Asianet Tamil";
        item.imageRes = R.drawable.asinet_tamil;
        item = ListUtils.addAndCreate(channelList, item);
        item.name = "Prajaa TV";
        item.imageRes = R.drawable.parajatv;
        item = ListUtils.addAndCreate(channelList, item);
        item.name = "Tamil Vision HD";
        item.imageRes = R.drawable.tamil_vision;
        // The last entry is added with a plain add instead of addAndCreate, so no spare blank item
        // is created after it.
        channelList.add(item);


        // The adapter gets this activity and the finished list; the list is not changed after this
        // point.
        ChannelAdapter adapter = new ChannelAdapter(this, channelList);


        rv.setAdapter(adapter);

        // Stops the list from taking part in nested scrolling, so scrolling is left to the
        // enclosing container.
        ViewCompat.setNestedScrollingEnabled(rv, false);

    }

    /**
     * The order must match the which checks in the speed dialog: index 0 is 0.25x and index 4 is
     * 2x.
     */
    public String[] speedOptions = { "0.25x", "0.5x","Normal", "1.5x", "2x"};
    @Override
    public void onDestroy() {
        // Frees the player's decoders and network resources; the player field still points at the
        // released instance afterwards, so no handler may use it past this point.
        player.release();
        super.onDestroy();

    }

    @Override
    public void onPause() {
        // Only stops playing; the player stays prepared so onResume can continue without
        // rebuilding it.
        player.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        // onResume also runs right after onCreate, so the first start passes through here as well.
        // seekToDefaultPosition moves to the window's default position, which for a live window is
        // the live edge, so returning to the screen skips what aired during the pause.
        player.seekToDefaultPosition();
        player.setPlayWhenReady(true);
        super.onResume();
    }
}
