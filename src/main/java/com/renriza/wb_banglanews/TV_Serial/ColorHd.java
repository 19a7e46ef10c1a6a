/*
 * Plays one fixed HLS stream full screen in a player view, with a list of channel tiles below it.
 * onCreate creates the track selector first and hands it to the player builder. It then builds the
 * player, binds it to the view, loads streamUrl and starts playback with the current item looping.
 * Every control inside the player view (seek, speed, track choice, back, full screen, play and
 * pause) acts on the single player field. onPause pauses, onResume jumps to the default position
 * and plays, and onDestroy releases the player.
 */
package com.renriza.wb_banglanews.TV_Serial;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.channel.ChannelAdapter;
import app.ui.click.ButtonClickListener;
import app.ui.click.DismissFlagResetterC;

import com.renriza.wb_banglanews.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

import androidx.appcompat.app.AppCompatActivity;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.ViewCompat;

import helper.TrackSelectionDialog;

import model.ChannelItem;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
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

import util.ListUtils;

public class ColorHd extends AppCompatActivity {

    /**
     * Created in onCreate and used by every click handler and lifecycle method; it is released in
     * onDestroy, after which no call on it is valid.
     */
    public ExoPlayer player;
    /**
     * Read once in onCreate through MediaItem.fromUri; changing it afterwards does not change the
     * item already loaded.
     */
    public String streamUrl = "http://203.0.113.30:1935/GECHindi/COLORS.stream_720p/Playlist.m3u8";
    /**
     * Shared by the player builder and the track selection dialog, so choices made in the dialog
     * apply to the running player.
     */
    public DefaultTrackSelector trackSelector;
    /**
     * Starts false and is set true just before a track dialog is shown, which keeps a second
     * dialog from opening on top of it.
     */
    public boolean dialogShowing;
    public PlayerView playerView;
    public boolean isInitialized = false;

    /**
     * Labels for the speed dialog; the click handler maps each index 0 to 4 to a fixed speed, so
     * reordering this array changes which speed each label sets.
     */
    public String[] playbackSpeeds = { "0.25x", "0.5x", "Normal", "1.5x", "2x" };


    /**
     * Setup order matters: the track selector must exist before the builder, and the player before
     * the view binding, the media item and any control handler.
     */
    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

        // Remove Title Bar
        setContentView(R.layout.exo_player_tv_serial);
        // Needs the activity theme to provide an action bar, otherwise getSupportActionBar returns
        // null; FLAG_FULLSCREEN then hides the status bar.
        getSupportActionBar().hide();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        trackSelector = new DefaultTrackSelector(this);

        // Builder set-up: track selector supplier, state check, then build
        r_2.b_2 builder = new r_2.b_2(this);
        // Sets the builder's e field from ListUtils.createSupplier, using the negated q flag, the
        // track selector and 0, so the built player uses this selector.
        builder.e = ListUtils.createSupplier(!builder.q, trackSelector, 0);
        // checkState throws IllegalStateException when q is already true; q is set right after, so
        // running this sequence twice on one builder fails.
        com.google.android.exoplayer2.util.Assertions.checkState(!builder.q);
        builder.q = true;
        player = new s1_2(builder);

        playerView = findViewById(R.id.ExoplayerView);
        playerView.setPlayer(player);

        playerView.setPlayer(player);

           // The item must be set before prepare; playWhenReady true starts playback as soon as
           // enough is buffered.
           com.google.android.exoplayer2.MediaItem mediaItem = MediaItem.fromUri(streamUrl);

             player.setMediaItem(mediaItem);
             player.prepare();
             player.setPlayWhenReady(true);

        player.setPlayWhenReady(true);

        // REPEAT_MODE_ONE restarts the current item whenever it reaches its end.
        player.setRepeatMode(Player.REPEAT_MODE_ONE);

        ImageView fwd = playerView.findViewById(R.id.fwd);
        ImageView rew = playerView.findViewById(R.id.rew);
        ImageView subtitileButton=playerView.findViewById(R.id.exo_track_selection_view);
        ImageView speedButton = playerView.findViewById(R.id.exo_playback_speed);
        TextView speedtext = playerView.findViewById(R.id.speed);
        ImageView Btn_Back = playerView.findViewById(R.id.BtnBack);
        TextView Title = playerView.findViewById(R.id.Title);
        // Expects the launching intent to carry a "Title" string extra, which is shown in the
        // overlay title.
        Title.setText(getIntent().getStringExtra("Title").toString());
        Btn_Back.setOnClickListener(view -> {
            onBackPressed();
        });

        speedButton.setOnClickListener(v1 -> {

            AlertDialog.Builder builder1 = new AlertDialog.Builder(ColorHd.this);
            builder1.setTitle("Playback Speed");

            // which is the tapped index into playbackSpeeds; for example "1.5x" gives which 3,
            // shows "1.5X" and sets speed 1.5 with pitch 1, so tempo changes but pitch does not.
            builder1.setItems(playbackSpeeds, (dialog, which) -> {
                if (which==0){
                    speedtext.setVisibility(View.VISIBLE);
                    speedtext.setText("0.25X");
                    PlaybackParameters  param=new PlaybackParameters(.25f, 1f);
                    player.setPlaybackParameters(param);
                }
                if (which==1){
                    speedtext.setVisibility(View.VISIBLE);
                    speedtext.setText("0.5X");
                    PlaybackParameters  param=new PlaybackParameters(.5f, 1f);
                    player.setPlaybackParameters(param);
                }
                if (which==2){
                    // Normal speed hides the label, since only a changed speed is shown.
                    speedtext.setVisibility(View.GONE);
                    PlaybackParameters  param=new PlaybackParameters(1f, 1f);
                    player.setPlaybackParameters(param);
                }
                if (which==3){
                    speedtext.setVisibility(View.VISIBLE);
                    speedtext.setText("1.5X");
                    PlaybackParameters  param=new PlaybackParameters(1.5f, 1f);
                    player.setPlaybackParameters(param);
                }
                if (which==4){
                    speedtext.setVisibility(View.VISIBLE);
                    speedtext.setText("2X");
                    PlaybackParameters  param=new PlaybackParameters(2.0f, 1f);
                    player.setPlaybackParameters(param);
                }

            });

            builder1.show();
        });

// Set up a click listener for the forward button
        fwd.setOnClickListener(v -> {
            // Positions are in milliseconds, so this jumps 10 seconds past the current position.
            player.seekTo(player.getCurrentPosition() + 10000);
        });

// Set up a click listener for the rewind button
        rew.setOnClickListener(v -> {
            // Clamps at the start: at 7000 ms, 7000 - 10000 = -3000 is negative, so it seeks to 0;
            // at 25000 ms it seeks to 15000.
            if ((player.getCurrentPosition() - 10000) < 0)
                player.seekTo(0);
            else
                player.seekTo(player.getCurrentPosition() - 10000);
        });

        ImageView Btn_FullScreen = playerView.findViewById(R.id.fullscreen);
        // Full screen handling is passed to ButtonClickListener with this activity and the code 6.
        Btn_FullScreen.setOnClickListener(new ButtonClickListener(this, 6));

// Set up a click listener for the play button
        findViewById(R.id.exo_play).setOnClickListener(v -> player.setPlayWhenReady(true));

        // Play and pause are found in the activity layout and set playWhenReady directly, the same
        // flag that onPause and onResume set.
        findViewById(R.id.exo_pause).setOnClickListener(v -> player.setPlayWhenReady(false));


        // Every callback in this listener has an empty body, so player events cause no reaction in
        // this activity.
        player.addListener(new i1_2.d_2() {

            @Override
            public void U(x1_2 timeline, int reason) {

            }

            @Override
            public void G(v0_2 timeline) {
            }

            @Override
            public void z(boolean isLoading) {

            }

            @Override
            public void I(int playWhenReady) {
            }

            @Override
            public void J(boolean value) {

            }
            @Override
            public void j(List cues) {

            }

            @Override
            public void p(w3.r_2 cueGroup) {

            }

            @Override
            public void X(o_2 mediaMetadata) {

            }

            @Override
            public void L() {

            }

            @Override
            public void n0(boolean value) {

            }

            @Override
            public void t(o2.a_2 metadata) {

            }

            @Override
            public void K() {

            }

            @Override
            public void g0(q0 trackGroups, i_2 trackSelections) {

            }

            @Override
            public void D(f1_2 error) {

            }

            @Override
            public void M(f1_2 error) {

            }

            @Override
            public void j0(i1_2 player, i1_2.c_2 events) {

            }

            @Override
            public void S(int state) {

            }

            @Override
            public void x(int state) {

            }

            @Override
            public void R(i1_2.b_2 availableCommands) {

            }

            @Override
            public void c0(int width, int height) {

            }

            @Override
            public void l0(MediaItem mediaItem, int reason) {

            }

            @Override
            public void Q(y1_2 videoSize) {

            }

            @Override
            public void Z(boolean isPlaying) {

            }

            @Override
            public void O(PlaybackParameters playbackParameters) {

            }

            @Override
            public void m0(int periodIndex, boolean positionDiscontinuity) {

            }

            @Override
            public void T(boolean playWhenReady, int playbackState) {

            }

            @Override
            public void h(boolean value) {

            }

            @Override
            public void y(boolean isPlaying, int state) {

            }

            @Override
            public void B(int repeatMode) {

            }

            @Override
            public void E(i1_2.e_2 oldPosition, i1_2.e_2 newPosition, int discontinuityReason) {

            }
               });

        // Empty body: showing or hiding the controller triggers nothing else.
        playerView.setControllerVisibilityListener(new com.google.android.exoplayer2.ui.PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int i) {

            }
        });

        subtitileButton.setOnClickListener(v -> {
            // Opens only when no dialog is open and hasContent reports tracks to choose; otherwise
            // the tap does nothing.
            if (!dialogShowing && TrackSelectionDialog.hasContent(trackSelector)) {
                dialogShowing = true;
                // The dismiss object gets this activity and the code 20.
                TrackSelectionDialog.create(trackSelector, new DismissFlagResetterC(this,20))
                        .show(this.getSupportFragmentManager(), null);
            }
        });

        final RecyclerView recyclerView = findViewById(R.id.recyclerView_TV_SerialTv);
        // A span count of 1 makes the grid a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        // Five tiles in this order: Colors HD, Zee TV, Star Plus, DD Nationals, Animal Planet; the
        // adapter shows them in list order.
        ArrayList<ChannelItem> channelList = new ArrayList<>();

        // addAndCreateNext adds the given item to the list and returns a fresh one
        ChannelItem channelItem = new ChannelItem();
        channelItem.name = "Colors HD";
        channelItem.image = R.drawable.colors_hd;

        channelItem = ListUtils.addAndCreateNext(channelList, channelItem);
        channelItem.name = "Zee TV";
        channelItem.image = R.drawable.zee_tv;

        channelItem = ListUtils.addAndCreateNext(channelList, channelItem);
        channelItem.name = "Star Plus";
        channelItem.image = R.drawable.star_plus;

        channelItem = ListUtils.addAndCreateNext(channelList, channelItem);
        channelItem.name = "DD Nationals";
        channelItem.image = R.drawable.dd_national;

        channelItem = ListUtils.addAndCreateNext(channelList, channelItem);
        channelItem.name = "Animal Planet";
        channelItem.image = R.drawable.animal_planet;
        // The last item is added directly because it is never passed to another addAndCreateNext
        // call.
        channelList.add(channelItem);

        recyclerView.setAdapter(new ChannelAdapter(this, channelList));
        // Stops the list from passing its scrolls to a nested scrolling parent.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);

    }

    @Override
    public void onDestroy() {
        // Frees the player before the activity goes away.
        player.release();

        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pauses rather than stops, so the loaded item stays prepared for onResume.
        player.setPlayWhenReady(false);

        super.onPause();
    }


    @Override
    public void onResume() {
        // onResume also runs right after onCreate, so this seek happens on first start too; for a
        // live stream the default position is near the live edge, so returning does not resume
        // from the paused point.
        player.seekToDefaultPosition();
        player.setPlayWhenReady(true);


        super.onResume();
    }


}
