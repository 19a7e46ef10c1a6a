/*
 * Full-screen kids-channel screen that plays one fixed stream in an ExoPlayer and shows a
 * single-column channel list below it. onCreate does all the setup in order. It creates the track
 * selector first so it can go to the renderers factory, then builds the player and attaches it to
 * the PlayerView. It then wires controls for back, playback speed, 10-second seeking, play and
 * pause, fullscreen and track selection. Every handler and the three lifecycle methods share the
 * exoPlayer field, so none of them can run before onCreate has assigned it.
 */
package com.renriza.wb_banglanews.Kids;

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
import com.google.android.exoplayer2.ui.PlayerView;

import app.channel.ChannelAdapter;
import app.ui.click.ChannelClickListener2;
import app.ui.click.DismissFlagResetterB;

import model.ChannelItem;

import java.util.ArrayList;
import java.util.List;

import helper.TrackSelectionDialog;

import util.ListUtils;

import androidx.appcompat.app.AppCompatActivity;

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

/**
 * Player, selector and UI state are public fields so the anonymous listeners below can reach them
 * through Nick.this.
 */
public class Nick extends AppCompatActivity {
	/**
	 * Guards the track-selection dialog. It is set true just before the dialog is shown and
	 * checked first on each settings tap, so taps do nothing while it is true. No method in this
	 * class sets it back to false.
	 */
	public boolean isShowingTrackSelectionDialog;
	public PlayerView TV;
	public DefaultTrackSelector trackSelector;
	/**
	 * Labels for the speed dialog. The tapped index picks the matching branch in the dialog
	 * handler, so the order here must stay in step with those branches.
	 */
	public String[] str;
	public String streamUrl;
	public boolean rended;
	public ExoPlayer exoPlayer;

	public Nick() {
		// The address is read once in onCreate to build the MediaItem, so changing the field
		// afterwards does not change what is playing.
		this.streamUrl = "http://203.0.113.46/hls/nick.m3u8";
		this.rended = false;
		this.isShowingTrackSelectionDialog = false;
		this.str = new String[]{"0.25x", "0.5x", "Normal", "1.5x", "2x"};
	}

	@SuppressLint(value = {"SetJavaScriptEnabled"})
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		this.setContentView(R.layout.exo_player_kids);
		// getSupportActionBar returns null when the theme has no action bar, so this line needs a
		// theme that provides one.
		this.getSupportActionBar().hide();
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Created before the player so the same selector instance goes into the renderers factory
		// and is later queried by the track-selection dialog.
		this.trackSelector = new DefaultTrackSelector(this);
		// Player builder: hand over the track selector, then build the player
		r_2.b_2 builder = new r_2.b_2(this);
		builder.e = ListUtils.createRenderersFactory(!builder.q, trackSelector, 0);
		com.google.android.exoplayer2.util.Assertions.checkState(!builder.q);
		builder.q = true;
		this.exoPlayer = new s1_2(builder);
		this.TV = (PlayerView) this.findViewById(R.id.ExoplayerView);
		this.TV.setPlayer(this.exoPlayer);
		this.TV.setPlayer(this.exoPlayer);
		com.google.android.exoplayer2.MediaItem mMediaItem = MediaItem.fromUri(this.streamUrl);
		this.exoPlayer.setMediaItem(mMediaItem);
		// prepare starts loading, and because playWhenReady is true, playback begins once enough
		// is buffered.
		this.exoPlayer.prepare();
		this.exoPlayer.setPlayWhenReady(true);
		this.exoPlayer.setPlayWhenReady(true);
		// REPEAT_MODE_ONE restarts the same item when it ends instead of leaving the player
		// stopped.
		this.exoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);
		// These views are looked up inside the PlayerView, so they must exist in its controller
		// layout; the play and pause buttons further down are found through the activity instead.
		ImageView forward = (ImageView) this.TV.findViewById(R.id.fwd);
		ImageView rewind = (ImageView) this.TV.findViewById(R.id.rew);
		ImageView settings = (ImageView) this.TV.findViewById(R.id.exo_track_selection_view);
		ImageView imgspeed = (ImageView) this.TV.findViewById(R.id.exo_playback_speed);
		TextView speed = (TextView) this.TV.findViewById(R.id.speed);
		ImageView back = (ImageView) this.TV.findViewById(R.id.BtnBack);
		TextView title = (TextView) this.TV.findViewById(R.id.Title);
		// The launching intent must carry a "Title" string extra; without it getStringExtra
		// returns null and the toString call throws a NullPointerException.
		title.setText(this.getIntent().getStringExtra("Title").toString());
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Nick.this.onBackPressed();
			}
		});
		imgspeed.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Nick.this);
				dialogBuilder.setTitle("Playback Speed");
				dialogBuilder.setItems(Nick.this.str, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// which is the tapped index into str. Each branch shows the label and sets
						// the speed with pitch fixed at 1.0; for example, index 3 gives 1.5x.
						// Index 2 hides the label instead of showing text.
						if (which == 0) {
							speed.setVisibility(View.VISIBLE);
							speed.setText("0.25X");
							PlaybackParameters quarterSpeed = new PlaybackParameters(0.25F, 1.0F);
							Nick.this.exoPlayer.setPlaybackParameters(quarterSpeed);
						}

						if (which == 1) {
							speed.setVisibility(View.VISIBLE);
							speed.setText("0.5X");
							PlaybackParameters halfSpeed = new PlaybackParameters(0.5F, 1.0F);
							Nick.this.exoPlayer.setPlaybackParameters(halfSpeed);
						}

						if (which == 2) {
							speed.setVisibility(View.GONE);
							PlaybackParameters normalSpeed = new PlaybackParameters(1.0F, 1.0F);
							Nick.this.exoPlayer.setPlaybackParameters(normalSpeed);
						}

						if (which == 3) {
							speed.setVisibility(View.VISIBLE);
							speed.setText("1.5X");
							PlaybackParameters fastSpeed = new PlaybackParameters(1.5F, 1.0F);
							Nick.this.exoPlayer.setPlaybackParameters(fastSpeed);
						}

						if (which == 4) {
							speed.setVisibility(View.VISIBLE);
							speed.setText("2X");
							PlaybackParameters doubleSpeed = new PlaybackParameters(2.0F, 1.0F);
							Nick.this.exoPlayer.setPlaybackParameters(doubleSpeed);
						}

					}
				});
				dialogBuilder.show();
			}
		});
		forward.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Player player = Nick.this.exoPlayer;
				// Adds 10,000 ms to the current position, e.g. 25,000 becomes 35,000; no upper
				// bound is applied here.
				player.seekTo(player.getCurrentPosition() + 10000L);
			}
		});
		rewind.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Clamps at the start. At 4,000 ms the difference is −6,000, so it seeks to 0; at
				// 25,000 ms it seeks to 15,000.
				if (Nick.this.exoPlayer.getCurrentPosition() - 10000L < 0L) {
					Nick.this.exoPlayer.seekTo(0L);
				} else {
					Player player = Nick.this.exoPlayer;
					player.seekTo(player.getCurrentPosition() - 10000L);
				}

			}
		});
		((ImageView) this.TV.findViewById(R.id.fullscreen)).setOnClickListener(new ChannelClickListener2(this, 2));
		// These handlers only toggle playWhenReady, so playback resumes from the current position
		// rather than restarting.
		this.findViewById(R.id.exo_play).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Nick.this.exoPlayer.setPlayWhenReady(true);
			}
		});
		this.findViewById(R.id.exo_pause).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Nick.this.exoPlayer.setPlayWhenReady(false);
			}
		});
		// Player listener with no reactions
		this.exoPlayer.addListener(new i1_2.d_2() {
			@Override
			public void B(int value) {
			}

			@Override
			public void D(f1_2 data) {
			}

			@Override
			public void E(i1_2.e_2 previous, i1_2.e_2 current, int value) {
			}

			@Override
			public void G(v0_2 data) {
			}

			@Override
			public void I(int value) {
			}

			@Override
			public void J(boolean flag) {
			}

			@Override
			public void K() {
			}

			@Override
			public void L() {
			}

			@Override
			public void M(f1_2 data) {
			}

			@Override
			public void O(PlaybackParameters parameters) {
			}

			@Override
			public void Q(y1_2 data) {
			}

			@Override
			public void R(i1_2.b_2 data) {
			}

			@Override
			public void S(int value) {
			}

			@Override
			public void T(boolean flag, int value) {
			}

			@Override
			public void U(x1_2 data, int value) {
			}

			@Override
			public void X(o_2 data) {
			}

			@Override
			public void Z(boolean flag) {
			}

			@Override
			public void c0(int first, int second) {
			}

			@Override
			public void g0(q0 groups, i_2 selections) {
			}

			@Override
			public void h(boolean flag) {
			}

			@Override
			public void j(List items) {
			}

			@Override
			public void j0(i1_2 player, i1_2.c_2 data) {
			}

			@Override
			public void l0(MediaItem mediaItem, int value) {
			}

			@Override
			public void m0(int value, boolean flag) {
			}

			@Override
			public void n0(boolean flag) {
			}

			@Override
			public void p(w3.r_2 data) {
			}

			@Override
			public void t(o2.a_2 data) {
			}

			@Override
			public void x(int value) {
			}

			@Override
			public void y(boolean flag, int value) {
			}

			@Override
			public void z(boolean flag) {
			}
		});
		// Empty body: showing or hiding the controller triggers no extra work on this screen.
		this.TV.setControllerVisibilityListener(new com.google.android.exoplayer2.ui.PlayerControlView.VisibilityListener() {
			@Override
			public void onVisibilityChange(int visibility) {
			}
		});
		settings.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (Nick.this.isShowingTrackSelectionDialog) return;
				// When canShow returns false, the tap does nothing and the guard flag stays
				// unchanged.
				if (TrackSelectionDialog.canShow(Nick.this.trackSelector)) {
					Nick.this.isShowingTrackSelectionDialog = true;
					TrackSelectionDialog.create(Nick.this.trackSelector, new DismissFlagResetterB(Nick.this, 2)).show(Nick.this.getSupportFragmentManager(), null);
				}

			}
		});
		// A one-column grid, which lays the channels out as a single vertical list.
		RecyclerView recyclerView = (RecyclerView) this.findViewById(R.id.recyclerView_KidsTv);
		recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
		ArrayList<ChannelItem> list = new ArrayList<ChannelItem>();
		// The item returned by each append is the one filled with the next title and drawable; the
		// eighth pair is added with list.add directly.
		ChannelItem item = new ChannelItem();
		item.title = "Sonic Nick";
		item.imageRes = R.drawable.sonic_nick;
		item = ListUtils.append(list, item);
		item.title = "Pogo";
		item.imageRes = R.drawable.pogo;
		item = ListUtils.append(list, item);
		item.title = "Nick Jr";
		item.imageRes = R.drawable.nick_jr;
		item = ListUtils.append(list, item);
		item.title = "Sony Yah";
		item.imageRes = R.drawable.sony_yah;
		item = ListUtils.append(list, item);
		item.title = "Animax";
		item.imageRes = R.drawable.animax;
		item = ListUtils.append(list, item);
		item.title = "PBS KIDS";
		item.imageRes = R.drawable.pbs_kids;
		item = ListUtils.append(list, item);
		item.title = "Toku Shout Su";
		item.imageRes = R.drawable.toku_shout;
		item = ListUtils.append(list, item);
		item.title = "Karusel TV";
		item.imageRes = R.drawable.karsual_tv;
		list.add(item);
		recyclerView.setAdapter(new ChannelAdapter(this, list));
	}

	@Override
	public void onDestroy() {
		// After release the player cannot be used again, so nothing may call exoPlayer once this
		// has run.
		this.exoPlayer.release();
		super.onDestroy();
	}

	@Override
	public void onPause() {
		// Only pauses; the loaded media stays in place, so onResume can continue without preparing
		// again.
		this.exoPlayer.setPlayWhenReady(false);
		super.onPause();
	}

	@Override
	public void onResume() {
		// seekToDefaultPosition jumps to the current window's default position, which for a live
		// stream is the live edge. Returning to the screen therefore skips whatever played while
		// it was paused.
		this.exoPlayer.seekToDefaultPosition();
		this.exoPlayer.setPlayWhenReady(true);
		super.onResume();
	}
}
