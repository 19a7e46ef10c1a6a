/*
 * Plays one fixed HLS live stream full-screen through ExoPlayer and shows a single-column list of
 * eight channel entries under the player. onCreate builds the player around a DefaultTrackSelector
 * that is kept in a field, so the quality dialog later edits the same selector the player uses. It
 * then starts playback, wires the overlay controls found inside playerView to that one player, and
 * fills the RecyclerView through ChannelAdapter. The lifecycle methods share the same player
 * field: onPause stops playback, onResume jumps to the default position and plays again, and
 * onDestroy releases it.
 */
package com.renriza.wb_banglanews.Kids;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.channel.ChannelAdapter;
import app.ui.click.DismissFlagResetterE;
import helper.TrackSelectionDialog;
import model.ChannelItem;
import app.ui.click.ClickDispatcher2;

import com.renriza.wb_banglanews.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import s3.i_2;

import w1.f1_2;
import w1.i1_2;
import w1.o_2;
import w1.r_2;
import w1.s1_2;
import w1.v0_2;
import w1.x1_2;
import w1.y1_2;

import y2.q0;

import java.util.ArrayList;
import java.util.List;

public class Animax extends AppCompatActivity {
    /**
     * Single player instance, created in onCreate and used by every click handler and lifecycle
     * method below; onCreate always runs before onPause, onResume or onDestroy, so it is set by
     * the time they touch it.
     */
    public ExoPlayer player;
    public PlayerView playerView;
    public boolean isStarted = false;
    /**
     * HLS master playlist address; it is wrapped in a MediaItem and given to HlsMediaSource, so it
     * has to point at an .m3u8 playlist and not at a plain media file.
     */
    public String streamUrl = "https://service-stitcher.clusters.pluto.tv/v1/stitch/embed/hls/channel/5c363ac9e41be30cb6054c7c/master.m3u8?deviceId=channel&deviceModel=web&deviceVersion=1.0&appVersion=1.0&deviceType=rokuChannel&deviceMake=rokuChannel&deviceDNT=1&advertisingId=channel&embedPartner=rokuChannel&appName=rokuchannel&is_lat=1&bmodel=bm1&content=channel&platform=web&tags=ROKU_CONTENT_TAGS&coppa=false&content_type=livefeed&rdid=channel&genre=ROKU_ADS_CONTENT_GENRE&content_rating=ROKU_ADS_CONTENT_RATING&studio_id=viacom&channel_id=channel";
    /**
     * Kept as a field because the same selector object goes into the player builder and is later
     * read by TrackSelectionDialog, so a quality picked in the dialog applies to this player.
     */
    public DefaultTrackSelector trackSelector;
    /**
     * Blocks the quality button from opening a second dialog; it is set to true just before a
     * dialog is shown.
     */
    public boolean requestPending;
    /**
     * Order matters: the speed handler maps the tapped index, not the label, to a rate, so index 0
     * is 0.25, index 2 is 1.0 and index 4 is 2.0. Reordering or adding labels means changing the
     * which checks as well.
     */
    public String[] playbackSpeeds = { "0.25x",  "0.5x", "Normal", "1.5x", "2x" };
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exo_player_kids);
        // getSupportActionBar returns null when the theme has no action bar, so this call relies
        // on a theme that provides one.
        getSupportActionBar().hide();
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //Exoplayer for show live stream

        trackSelector = new DefaultTrackSelector(this);
        // Build the player with the track selector
        r_2.b_2 playerBuilder = new r_2.b_2(this);
        // The track selector is put on the builder before the builder is used; checkState then
        // requires q to still be false, and q is set to true, so repeating this sequence on the
        // same builder would throw IllegalStateException.
        playerBuilder.e = util.ListUtils.supplierOf(!playerBuilder.q, trackSelector, 0);
        com.google.android.exoplayer2.util.Assertions.checkState(!playerBuilder.q);
        playerBuilder.q = true;
        player = new s1_2(playerBuilder);
        playerView = findViewById(R.id.ExoplayerView);
        DefaultHttpDataSource.Factory mediaDataSourceFactory =
                android.support.v4.media.a_2.s(playerView, player);
        HlsMediaSource mediaSource = new HlsMediaSource.Factory(mediaDataSourceFactory)
                .createMediaSource(MediaItem.fromUri(streamUrl));

        // Order: the source is attached, prepare starts loading it, and setPlayWhenReady(true)
        // makes playback begin on its own once enough is buffered, with no tap on play needed.
        player.setMediaSource(mediaSource);
        player.prepare();
        player.setPlayWhenReady(true);
        ImageView FwdBtn = playerView.findViewById(R.id.fwd);
        ImageView RwBtn = playerView.findViewById(R.id.rew);
        ImageView BtnQuality = playerView.findViewById(R.id.exo_track_selection_view);
        ImageView speedButton = playerView.findViewById(R.id.exo_playback_speed);
        TextView FFstep = playerView.findViewById(R.id.speed);
        ImageView BtnBack = playerView.findViewById(R.id.BtnBack);
        TextView Title = playerView.findViewById(R.id.Title);
        // The launching Intent must carry a "Title" string extra; getStringExtra returns null when
        // it is missing, and toString on null throws a NullPointerException.
        Title.setText(getIntent().getStringExtra("Title").toString());
        BtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        speedButton.setOnClickListener((View view) -> {
            androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(Animax.this);
            dialogBuilder.setTitle("Playback Speed");
            // which is the position of the tapped label in playbackSpeeds. Each branch sets the
            // speed with pitch left at 1.0 and updates the FFstep label. For example, tapping
            // "1.5x" gives which = 3, shows "1.5X" and sets the speed to 1.5.
            dialogBuilder.setItems(playbackSpeeds, (DialogInterface dialog, int which) -> {
                // Handle the selected playback speed option
                if (which == 0) {
                    FFstep.setVisibility(View.VISIBLE);
                    FFstep.setText("0.25X");
                    PlaybackParameters playbackParameters = new PlaybackParameters(0.25F, 1.0F);
                    player.setPlaybackParameters(playbackParameters);
                }
                if (which == 1) {
                    FFstep.setVisibility(View.VISIBLE);
                    FFstep.setText("0.5X");
                    PlaybackParameters playbackParameters = new PlaybackParameters(0.5F, 1.0F);
                    player.setPlaybackParameters(playbackParameters);
                }
                // At normal speed the label is hidden instead of showing "1X", so the overlay only
                // shows a speed when it differs from 1.0.
                if (which == 2) {
                    FFstep.setVisibility(View.GONE);
                    PlaybackParameters playbackParameters = new PlaybackParameters(1.0F, 1.0F);
                    player.setPlaybackParameters(playbackParameters);
                }
                if (which == 3) {
                    FFstep.setVisibility(View.VISIBLE);
                    FFstep.setText("1.5X");
                    PlaybackParameters playbackParameters = new PlaybackParameters(1.5F, 1.0F);
                    player.setPlaybackParameters(playbackParameters);
                }
                if (which == 4) {
                    FFstep.setVisibility(View.VISIBLE);
                    FFstep.setText("2X");
                    PlaybackParameters playbackParameters = new PlaybackParameters(2.0F, 1.0F);
                    player.setPlaybackParameters(playbackParameters);
                }
            });
            dialogBuilder.show();
        });


        FwdBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps 10000 ms, that is 10 seconds, ahead of the current playback position.
                player.seekTo(player.getCurrentPosition() + 10000);

            }
        });
        RwBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rewind stops at the start. At 4000 ms, 4000 - 10000 = -6000 is below zero, so it
                // seeks to 0. At 25000 ms it seeks to 15000.
                if (player.getCurrentPosition() - 10000 < 0)
                    player.seekTo(0);
                else
                    player.seekTo(player.getCurrentPosition() - 10000);

            }
        });
        ImageView fullScreenButton = playerView.findViewById(R.id.fullscreen);
        fullScreenButton.setOnClickListener(new ClickDispatcher2(this, 1));
        findViewById(R.id.exo_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Play and pause only change playWhenReady on the already prepared player, so
                // playback continues from the current position without reloading the stream.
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
            public void B(int value) {}

            @Override
            public void D(f1_2 value) {}

            @Override
            public void E(i1_2.e_2 first, i1_2.e_2 second, int value) {}

            @Override
            public void G(v0_2 value) {}

            @Override
            public void I(int value) {}

            @Override
            public void J(boolean flag) {}

            @Override
            public void K() {}

            @Override
            public void L() {}

            @Override
            public void M(f1_2 value) {}

            @Override
            public void O(PlaybackParameters value) {}

            @Override
            public void Q(y1_2 value) {}

            @Override
            public void R(i1_2.b_2 value) {}

            @Override
            public void S(int value) {}

            @Override
            public void T(boolean flag, int value) {}

            @Override
            public void U(x1_2 first, int value) {}

            @Override
            public void X(o_2 value) {}

            @Override
            public void Z(boolean flag) {}

            @Override
            public void c0(int first, int second) {}

            @Override
            public void g0(q0 first, i_2 second) {}

            @Override
            public void h(boolean flag) {}

            @Override
            public void j(List list) {}

            @Override
            public void j0(i1_2 first, i1_2.c_2 second) {}

            @Override
            public void l0(MediaItem first, int value) {}

            @Override
            public void m0(int value, boolean flag) {}

            @Override
            public void n0(boolean flag) {}

            @Override
            public void p(w3.r_2 value) {}

            @Override
            public void t(o2.a_2 value) {}

            @Override
            public void x(int value) {}

            @Override
            public void y(boolean flag, int value) {}

            @Override
            public void z(boolean flag) {}
        });

        playerView.setControllerVisibilityListener(new com.google.android.exoplayer2.ui.PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int value) {}
        });
        BtnQuality.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns early while a dialog request is pending, or while
                // TrackSelectionDialog.hasContent reports nothing to choose for this selector.
                if (requestPending || !TrackSelectionDialog.hasContent(trackSelector)) {
                    return;
                }
                // The flag is set before show, so a fast second tap hits the early return above.
                // This class never sets it back to false, so clearing it is left to the object
                // passed to create along with this activity.
                requestPending = true;
                TrackSelectionDialog.create(trackSelector, new DismissFlagResetterE(Animax.this, 1))
                        .show(getSupportFragmentManager(), null);
            }
        });


        //Kids GThe Greatest Cartoon show


        String[] imageNames = {
                "Sonic Nick", "Pogo", "Nick Jr", "Sony Yah","Animax", "PBS KIDS","Toku Shout Su", "Karusel TV"
        };
        // Set the image resource IDs
        int[] imageResourceIds = {
                R.drawable.sonic_nick,R.drawable.pogo,R.drawable.nick_jr, R.drawable.sony_yah, R.drawable.animax,R.drawable.pbs_kids,R.drawable.toku_shout,
                R.drawable.karsual_tv
        };
        RecyclerView recyclerView = findViewById(R.id.recyclerView_KidsTv);
        // A span count of 1 makes the grid a single column, with one channel per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        // Each entry pairs imageNames[i] with imageResourceIds[i], so both arrays must keep the
        // same order and length. The eight blocks below read indices 0 to 7 one by one, so a new
        // channel needs an entry in both arrays and one more block.
        ArrayList<ChannelItem> channelItemLists = new ArrayList<>();

        ChannelItem channelItem = new ChannelItem();
        channelItem.name = imageNames[0];
        channelItem.imageResId = imageResourceIds[0];
        channelItemLists.add(channelItem);

        ChannelItem channelItem1 = new ChannelItem();
        channelItem1.name = imageNames[1];
        channelItem1.imageResId = imageResourceIds[1];
        channelItemLists.add(channelItem1);

        ChannelItem channelItem2 = new ChannelItem();
        channelItem2.name = imageNames[2];
        channelItem2.imageResId = imageResourceIds[2];
        channelItemLists.add(channelItem2);

        ChannelItem channelItem3 = new ChannelItem();
        channelItem3.name = imageNames[3];
        channelItem3.imageResId = imageResourceIds[3];
        channelItemLists.add(channelItem3);

        ChannelItem channelItem4 = new ChannelItem();
        channelItem4.name = imageNames[4];
        channelItem4.imageResId = imageResourceIds[4];
        channelItemLists.add(channelItem4);

        ChannelItem channelItem5 = new ChannelItem();
        channelItem5.name = imageNames[5];
        channelItem5.imageResId = imageResourceIds[5];
        channelItemLists.add(channelItem5);

        ChannelItem channelItem6 = new ChannelItem();
        channelItem6.name = imageNames[6];
        channelItem6.imageResId = imageResourceIds[6];
        channelItemLists.add(channelItem6);

        ChannelItem channelItem7 = new ChannelItem();
        channelItem7.name = imageNames[7];
        channelItem7.imageResId = imageResourceIds[7];
        channelItemLists.add(channelItem7);

        // The list is complete before the adapter is created, so the adapter receives all eight
        // items at once.
        recyclerView.setAdapter(new ChannelAdapter(Animax.this,channelItemLists));
    }

    @Override
    public void onDestroy() {
        // Frees the player's resources before super.onDestroy; the player must not be used after
        // release.
        player.release();
        super.onDestroy();

    }

    @Override
    public void onPause() {
        // Pausing through playWhenReady keeps the prepared source and its buffer, so the player
        // does not have to be prepared again when the activity comes back.
        player.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        // Runs on every resume, including the first one right after onCreate. Playback jumps to
        // the item's default position and restarts; for a live stream that means rejoining it
        // rather than continuing from the point where it was paused.
        player.seekToDefaultPosition();
        player.setPlayWhenReady(true);
        super.onResume();
    }
}
