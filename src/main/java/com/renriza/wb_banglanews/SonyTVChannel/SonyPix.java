/*
 * Plays one fixed HLS stream full screen in an ExoPlayer and shows eight channel entries in a list
 * under it. onCreate does all the wiring, in order. It hides the action bar, builds the player
 * around a DefaultTrackSelector, attaches an HLS source for streamUrl and starts playback. It then
 * binds the overlay buttons (back, speed, ±10 s seek, play, pause, fullscreen, track selection) to
 * that single player and fills the channel RecyclerView. The player and trackSelector fields are
 * shared by every click handler. The lifecycle overrides pause playback in onPause, jump to the
 * default position and play again in onResume, and release the player in onDestroy.
 */
package com.renriza.wb_banglanews.SonyTVChannel;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.MediaItem;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import android.support.v4.media.a_2;
import android.view.WindowManager;

import app.channel.ChannelAdapter;
import app.ui.click.ClickListenerA;
import app.ui.click.DismissFlagResetterA;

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

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.Assertions;

import w1.r_2;
import w1.i1_2;
import w1.o_2;
import w1.s1_2;
import w1.v0_2;
import w1.x1_2;
import w1.y1_2;


import util.ListUtils;

public class SonyPix extends AppCompatActivity {
    /**
     * Built once in onCreate and released in onDestroy. Every click handler and lifecycle override
     * below acts on this one instance.
     */
    public ExoPlayer player;
    /**
     * Labels for the speed dialog. The dialog reports the tapped label's index, and the speed
     * handler's branches rely on this exact order (0 is 0.25x, 2 is Normal, 4 is 2x). Reordering
     * or adding labels must be matched there, or a tap sets the wrong speed or none at all.
     */
    public String[]playbackSpeeds;
    /**
     * The same selector goes to the player builder and to TrackSelectionDialog, so choices made in
     * the dialog change what this player renders.
     */
    public DefaultTrackSelector trackSelector;
    /**
     * HLS master playlist handed to the player in onCreate. It is assigned only in the
     * constructor.
     */
    public String streamUrl;

    public boolean paused = false;
    public PlayerView playerView;
    /**
     * Guards the track selection button. It is set to true when the dialog is opened, and no code
     * in this class sets it back to false.
     */
    public boolean requested;

    /**
     * Runs before onCreate, so streamUrl and the speed labels are already set when the player and
     * the dialog read them.
     */
    public SonyPix() {
        this.streamUrl = "https://pubads.g.doubleclick.net/ssai/event/8FR5Q-WfRWCkbMq_GxZ77w/master.m3u8";
        this.paused = false;
        this.playbackSpeeds = new String[]{"0.25x", "0.5x", "Normal", "1.5x", "2x"};
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exo_player_sony);

        ActionBar localActionBar=getSupportActionBar();
        // Calling getClass on a null ActionBar throws NullPointerException. A theme with no action
        // bar therefore fails here rather than at hide.
        localActionBar.getClass();

        localActionBar.hide();
        // FLAG_FULLSCREEN hides the status bar for this window while the activity is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Must exist before the builder below, which receives it through
        // ListUtils.selectorSupplier.
        this.trackSelector=new DefaultTrackSelector(this);
        r_2.b_2 localExoPlayerBuilder=new r_2.b_2(this);
        localExoPlayerBuilder.e= ListUtils.selectorSupplier(!localExoPlayerBuilder.q,trackSelector,0);
        // checkState throws IllegalStateException if q is already true, and q is set to true right
        // after. This builder can pass the check once before s1_2 is built from it.
        Assertions.checkState(!localExoPlayerBuilder.q);
        localExoPlayerBuilder.q=true;
        this.player=new s1_2(localExoPlayerBuilder);

        // setContentView above must come first, or this lookup and all the overlay lookups below
        // return null.
        this.playerView=((PlayerView)findViewById(R.id.ExoplayerView));
        // The data source factory comes from a_2.s, given the view and the player, and feeds the
        // HLS source factory on the next line.
        DefaultHttpDataSource.Factory localMediaDataSourceFactoryBuilder=a_2.s(this.playerView,this.player);
        HlsMediaSource localHlsMediaSource=new HlsMediaSource.Factory(localMediaDataSourceFactoryBuilder).createMediaSource(MediaItem.fromUri(this.streamUrl));

        // Setting the source, then prepare, then playWhenReady starts loading at once, and
        // playback begins as soon as enough is buffered.
        this.player.setMediaSource(localHlsMediaSource);
        this.player.prepare();
        this.player.setPlayWhenReady(true);
        ImageView localImageView1=this.playerView.findViewById(R.id.fwd);
        ImageView localImageView2=this.playerView.findViewById(R.id.rew);
        ImageView localImageView3=this.playerView.findViewById(R.id.exo_track_selection_view);
        ImageView localImageView4=this.playerView.findViewById(R.id.exo_playback_speed);
        TextView  localTextView =this.playerView.findViewById(R.id.speed);
        ImageView localImageView5=this.playerView.findViewById(R.id.BtnBack);
        TextView localTextView1=this.playerView.findViewById(R.id.Title);
        // The launching intent must carry a "Title" string extra. If it is missing, getStringExtra
        // returns null and toString throws, ending onCreate.
        localTextView1.setText(getIntent().getStringExtra("Title").toString());

        localImageView5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View paramAnonymousView)
            {
                SonyPix.this.onBackPressed();
            }
        });

        localImageView4.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View paramAnonymousView)
            {
                // A new dialog is built on every tap, so it always lists the current contents of
                // playbackSpeeds.
                AlertDialog.Builder localAlertDialog = new AlertDialog.Builder(SonyPix.this);
                localAlertDialog.setTitle("Playback Speed");
                localAlertDialog.setItems(SonyPix.this.playbackSpeeds, new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface paramAnonymous2DialogInterface, int paramAnonymous2Int)
                    {
                        PlaybackParameters localPlaybackParameters;
                        // The index is the tapped label's position in playbackSpeeds. Only one
                        // branch can match, and an index outside 0–4 changes nothing. Pitch stays
                        // 1.0 in every branch, so only tempo changes. Example: tapping "1.5x"
                        // gives index 3, which shows "1.5X" in the speed label and sets speed
                        // 1.5F.
                        if (paramAnonymous2Int == 0)
                        {
                            localTextView .setVisibility(View.VISIBLE);
                            localTextView .setText("0.25X");
                            localPlaybackParameters = new PlaybackParameters(0.25F, 1.0F);
                            SonyPix.this.player.setPlaybackParameters(localPlaybackParameters);
                        }
                        if (paramAnonymous2Int == 1)
                        {
                            localTextView .setVisibility(View.VISIBLE);
                            localTextView .setText("0.5X");
                            localPlaybackParameters = new PlaybackParameters(0.5F, 1.0F);
                            SonyPix.this.player.setPlaybackParameters(localPlaybackParameters);
                        }
                        if (paramAnonymous2Int == 2)
                        {
                            // Normal speed hides the label instead of showing "1X", so a visible
                            // label always means a speed other than 1.0.
                            localTextView .setVisibility(View.GONE);
                            localPlaybackParameters = new PlaybackParameters(1.0F, 1.0F);
                            SonyPix.this.player.setPlaybackParameters(localPlaybackParameters);
                        }
                        if (paramAnonymous2Int == 3)
                        {
                            localTextView .setVisibility(View.VISIBLE);
                            localTextView .setText("1.5X");
                            localPlaybackParameters = new PlaybackParameters(1.5F, 1.0F);
                            SonyPix.this.player.setPlaybackParameters(localPlaybackParameters);
                        }
                        if (paramAnonymous2Int == 4)
                        {
                            localTextView .setVisibility(View.VISIBLE);
                            localTextView .setText("2X");
                            localPlaybackParameters = new PlaybackParameters(2.0F, 1.0F);
                            SonyPix.this.player.setPlaybackParameters(localPlaybackParameters);
                        }
                    }
                });
                localAlertDialog.show();
            }
        });

        // Skip ahead 10 seconds
        localImageView1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View paramAnonymousView)
            {
                Player localPlayer = SonyPix.this.player;
                // Example: at 42 000 ms the target is 52 000 ms. The sum is passed to seekTo as
                // is, with no check against the duration.
                long l = 10000L + localPlayer.getCurrentPosition();
                localPlayer.seekTo(l);
            }
        });
        // Skip back 10 seconds, not before the start
        localImageView2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View paramAnonymousView)
            {
                // Example: at 4 000 ms, 4 000 − 10 000 = −6 000 is below zero, so the seek goes to
                // 0. At 25 000 ms the target is 15 000 ms.
                if (SonyPix.this.player.getCurrentPosition() - 10000L < 0L)
                {
                    SonyPix.this.player.seekTo(0L);
                    return;
                }
                Player localPlayer = SonyPix.this.player;
                long l = localPlayer.getCurrentPosition() - 10000L;
                localPlayer.seekTo(l);
            }
        });
        ((ImageView)this.playerView.findViewById(R.id.fullscreen)).setOnClickListener(new ClickListenerA(this, 3));
        // exo_play and exo_pause are found through the activity rather than playerView. Both
        // handlers only switch playWhenReady, so pausing keeps the current position and buffer.
        findViewById(R.id.exo_play).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View paramAnonymousView)
            {
                SonyPix.this.player.setPlayWhenReady(true);
            }
        });
        findViewById(R.id.exo_pause).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View paramAnonymousView)
            {
                SonyPix.this.player.setPlayWhenReady(false);
            }
        });
        // Every override in this listener has an empty body, so registering it triggers no code in
        // this class.
        this.player.addListener(new i1_2.d_2()
        {
            @Override
            public void B(int paramAnonymousInt) {}

            @Override
            public void D(PlaybackException paramAnonymousPlaybackException) {}

            @Override
            public void E(Player.PositionInfo paramAnonymousPositionInfo1, Player.PositionInfo paramAnonymousPositionInfo2, int paramAnonymousInt) {}

            @Override
            public void G(v0_2 paramAnonymousValue) {}

            @Override
            public void I(int paramAnonymousInt) {}

            @Override
            public void J(boolean paramAnonymousBoolean) {}

            @Override
            public void K() {}

            @Override
            public void L() {}

            @Override
            public void M(PlaybackException paramAnonymousPlaybackException) {}

            @Override
            public void O(PlaybackParameters paramAnonymousPlaybackParameters) {}

            @Override
            public void Q(y1_2 paramAnonymousValue) {}

            @Override
            public void R(Player.Commands paramAnonymousCommands) {}

            @Override
            public void S(int paramAnonymousInt) {}

            @Override
            public void T(boolean paramAnonymousBoolean, int paramAnonymousInt) {}

            @Override
            public void U(x1_2 paramAnonymousValue, int paramAnonymousInt) {}

            @Override
            public void X(o_2 paramAnonymousValue) {}

            @Override
            public void Z(boolean paramAnonymousBoolean) {}

            @Override
            public void c0(int paramAnonymousInt1, int paramAnonymousInt2) {}

            @Override
            public void g0(TrackGroupArray paramAnonymousTrackGroupArray, TrackSelectionArray paramAnonymousTrackSelectionArray) {}

            @Override
            public void h(boolean paramAnonymousBoolean) {}

            @Override
            public void j(List paramAnonymousList) {}

            @Override
            public void j0(Player paramAnonymousPlayer, Player.Events paramAnonymousEvents) {}

            @Override
            public void l0(MediaItem paramAnonymousMediaItem, int paramAnonymousInt) {}

            @Override
            public void m0(int paramAnonymousInt, boolean paramAnonymousBoolean) {}

            @Override
            public void n0(boolean paramAnonymousBoolean) {}

            @Override
            public void p(w3.r_2 paramAnonymousValue) {}

            @Override
            public void t(Metadata paramAnonymousMetadata) {}

            @Override
            public void x(int paramAnonymousInt) {}

            @Override
            public void y(boolean paramAnonymousBoolean, int paramAnonymousInt) {}

            @Override
            public void z(boolean paramAnonymousBoolean) {}
        });
        // The body is empty, so showing or hiding the controller runs nothing here.
        this.playerView.setControllerVisibilityListener(new com.google.android.exoplayer2.ui.PlayerControlView.VisibilityListener()
        {
            @Override
            public void onVisibilityChange(int paramAnonymousInt) {}
        });
        localImageView3.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View paramAnonymousView)
            {
                // Opens the dialog only when requested is false and TrackSelectionDialog.canShow
                // accepts the selector. requested is set before show, so a quick second tap is
                // ignored.
                if ((!SonyPix.this.requested) && (TrackSelectionDialog.canShow(SonyPix.this.trackSelector)))
                {
                    SonyPix.this.requested = true;
                    // The dialog receives a DismissFlagResetterA built from this activity and 20.
                    // This class never clears requested itself.
                    TrackSelectionDialog.create(SonyPix.this.trackSelector, new DismissFlagResetterA(SonyPix.this, 20)).show(SonyPix.this.getSupportFragmentManager(),null);
                }
            }
        });

            // A one-column list of eight fixed entries, built in display order.
            RecyclerView localRecyclerView = (RecyclerView)findViewById(R.id.recyclerView_SonyTv);
            // A span count of 1 puts one item on each row.
            localRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
            ArrayList localArrayList = new ArrayList();
            ChannelItem localChannelItem1 = new ChannelItem();
            localChannelItem1.name="Sony Max";
            localChannelItem1.image = R.drawable.sony_max;
            // Each filled-in item is passed to ListUtils.addAndCreate, and the item it returns is
            // filled in next, so the entries keep this order. The eighth is put in with a plain
            // add.
            ChannelItem localChannelItem2 = ListUtils.addAndCreate(localArrayList, localChannelItem1);
            localChannelItem2.name = "Sony Max2";
            localChannelItem2.image = R.drawable.sony_max2;
            ChannelItem localChannelItem3 = ListUtils.addAndCreate(localArrayList, localChannelItem2);
            localChannelItem3.name="Sony SET HD";
            localChannelItem3.image=R.drawable.sony_set;
            ChannelItem localChannelItem4 = ListUtils.addAndCreate(localArrayList, localChannelItem3);
            localChannelItem4.name = "Sony Wah";
            localChannelItem4.image = R.drawable.sony_wah;
            ChannelItem localChannelItem5 =ListUtils.addAndCreate(localArrayList, localChannelItem4);
            localChannelItem5.name = "Sony Pal";
            localChannelItem5.image = R.drawable.sony_pal;
            ChannelItem localChannelItem6 = ListUtils.addAndCreate(localArrayList, localChannelItem5);
            localChannelItem6.name = "Sony Aath";
            localChannelItem6.image = R.drawable.sony_aath;
            ChannelItem localChannelItem7 = ListUtils.addAndCreate(localArrayList, localChannelItem6);
            localChannelItem7.name = "Sony SAB";
            localChannelItem7.image = R.drawable.sony_sab;
            ChannelItem localChannelItem8 = ListUtils.addAndCreate(localArrayList, localChannelItem7);
            localChannelItem8.name = "Sony PIX";
            localChannelItem8.image = R.drawable.sonypix;
            localArrayList.add(localChannelItem8);
            localRecyclerView.setAdapter(new ChannelAdapter(this, localArrayList));
            // With this off, the RecyclerView does not take part in nested scrolling with its
            // parent.
            ViewCompat.setNestedScrollingEnabled(localRecyclerView, false);
    }

    @Override
    public void onDestroy()
    {
        // Release runs before super. The player must not be used after this point.
        this.player.release();
        super.onDestroy();
    }

    @Override
    public void onPause()
    {
        // Only clears the play intent. The player stays prepared, so onResume can restart without
        // rebuilding the source.
        this.player.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    public void onResume()
    {
        // onResume also follows onCreate on first start. Seeking to the default position means
        // that after a pause playback starts from there, not from the point where it stopped.
        this.player.seekToDefaultPosition();
        this.player.setPlayWhenReady(true);
        super.onResume();
    }
}
