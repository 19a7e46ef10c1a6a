/*
 * Extends ExoPlayer's Player interface and nests one-field holders of Player.Commands, Events and
 * PositionInfo, plus a listener interface d_2. d_2 implements every Player.Listener callback it
 * overrides by forwarding to short-named default methods. Many callbacks forward twice, first with
 * the value wrapped in a holder and then with the raw value, so an implementer may override either
 * overload. Every short-named method is empty by default, so a listener overrides only the ones it
 * needs. A holder is created fresh on each callback, and the interfaces keep no state.
 */
package w1;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.TracksInfo;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.List;

import s3.i_2;
import y2.q0;

/**
 * ExoPlayer 2's Player under its compiled name: the type of onEvents' player, and the holder of the
 * listener and the value types that the screens' listeners name in their compiled form.
 */
public interface i1_2 extends Player {

    /** Player.Commands under its compiled name. */
    final class b_2 {
        /**
         * The constructor sets this once, and it refers to the same Commands object the callback
         * received.
         */
        public final Player.Commands value;

        public b_2(Player.Commands value) {
            this.value = value;
        }
    }

    /** Player.Events under its compiled name. */
    final class c_2 {
        public final Player.Events value;

        public c_2(Player.Events value) {
            this.value = value;
        }
    }

    /** Player.PositionInfo under its compiled name. */
    final class e_2 {
        public final Player.PositionInfo value;

        public e_2(Player.PositionInfo value) {
            this.value = value;
        }
    }

    /**
     * Player.Listener under its compiled name: each short-named callback, in the compiled value types
     * and in the real ones (both forms stand in the screens), and each callback that ExoPlayer 2.19 no
     * longer makes (onSeekProcessed, onTracksInfoChanged, onTracksChanged of track groups and
     * selections) is called from the real callback it stands for.
     */
    interface d_2 extends Player.Listener {
        /**
         * These no-op defaults take holder types; override one to receive that event from the
         * matching callback below.
         */
        default void j0(i1_2 player, c_2 events) {}
        default void h(boolean isLoading) {}
        default void B(int playbackSuppressionReason) {}
        default void y(boolean playWhenReady, int playbackState) {}
        default void m0(int volume, boolean muted) {}
        default void z(boolean isLoading) {}
        default void D(f1_2 error) {}
        default void M(f1_2 error) {}
        default void K() {}
        default void t(o2.a_2 metadata) {}
        /**
         * This receives the cue list from onCues(List) unchanged, as a raw List.
         */
        default void j(List cues) {}
        default void p(w3.r_2 cueGroup) {}
        default void X(o_2 deviceInfo) {}
        /**
         * This gets the surface width and height from onSurfaceSizeChanged.
         */
        default void c0(int width, int height) {}
        default void x(int audioSessionId) {}
        default void n0(boolean skipSilenceEnabled) {}
        default void Z(boolean shuffleModeEnabled) {}
        default void Q(y1_2 tracksInfo) {}
        default void S(int playbackState) {}
        default void I(int repeatMode) {}
        default void G(v0_2 mediaMetadata) {}
        default void R(b_2 availableCommands) {}
        default void T(boolean playWhenReady, int reason) {}
        default void E(e_2 oldPosition, e_2 newPosition, int reason) {}
        default void L() {}
        /**
         * This gets holders of the group array built in onTracksChanged(Tracks) and of an empty
         * selection array.
         */
        default void g0(q0 trackGroups, i_2 trackSelections) {}
        default void J(boolean isPlaying) {}
        default void U(x1_2 timeline, int reason) {}

        /**
         * The same short names again, now taking ExoPlayer's own types. Java picks an overload by
         * the argument's static type, so the forwarding code below calls each variant explicitly.
         */
        default void j0(Player player, Player.Events events) {}
        default void D(PlaybackException error) {}
        default void M(PlaybackException error) {}
        default void l0(MediaItem mediaItem, int reason) {}
        default void t(Metadata metadata) {}
        default void p(CueGroup cueGroup) {}
        default void X(DeviceInfo deviceInfo) {}
        default void Q(TracksInfo tracksInfo) {}
        default void O(PlaybackParameters playbackParameters) {}
        default void G(MediaMetadata mediaMetadata) {}
        default void R(Player.Commands availableCommands) {}
        default void E(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {}
        default void g0(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {}
        default void U(Timeline timeline, int reason) {}
        /**
         * This G takes a Timeline and is called from onTimelineChanged, while the other G
         * overloads come from onMediaMetadataChanged.
         */
        default void G(Timeline timeline) {}
        /**
         * This X takes MediaMetadata and is called from onMediaMetadataChanged, while the other X
         * overloads carry device info.
         */
        default void X(MediaMetadata mediaMetadata) {}
        /**
         * Both p(VideoSize) and Q(VideoSize) are called from onVideoSizeChanged with the same
         * object.
         */
        default void p(VideoSize videoSize) {}
        default void Q(VideoSize videoSize) {}

        /**
         * These are reached from the forwarding below: onSeekProcessed from a seek discontinuity,
         * and the other two from onTracksChanged(Tracks).
         */
        default void onSeekProcessed() {}
        default void onTracksInfoChanged(TracksInfo tracksInfo) {}
        default void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {}

        @Override
        default void onEvents(Player player, Player.Events events) {
            // This passes null when the player is not an i1_2, so holder-form j0 overrides must
            // handle a null player; the raw overload then gets the same events.
            j0(player instanceof i1_2 ? (i1_2) player : null, new c_2(events));
            j0(player, events);
        }

        @Override
        default void onIsLoadingChanged(boolean isLoading) {
            h(isLoading);
        }

        @Override
        default void onLoadingChanged(boolean isLoading) {
            z(isLoading);
        }

        @Override
        default void onPlaybackStateChanged(int playbackState) {
            S(playbackState);
        }

        @Override
        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            y(playWhenReady, playbackState);
        }

        @Override
        default void onDeviceVolumeChanged(int volume, boolean muted) {
            m0(volume, muted);
        }

        @Override
        default void onPlayerError(PlaybackException error) {
            // The holder call runs first, then the raw one, so a listener that overrides both sees
            // each error twice.
            D(new f1_2(error));
            D(error);
        }

        @Override
        default void onPlayerErrorChanged(PlaybackException error) {
            // The error is null once it clears, so the holder overload receives null rather than a
            // holder wrapping null.
            M(error == null ? null : new f1_2(error));
            M(error);
        }

        @Override
        default void onMediaItemTransition(MediaItem mediaItem, int reason) {
            l0(mediaItem, reason);
        }

        @Override
        default void onMetadata(Metadata metadata) {
            t(new o2.a_2(metadata));
            t(metadata);
        }

        @Override
        default void onCues(List<Cue> cues) {
            j(cues);
        }

        @Override
        default void onCues(CueGroup cueGroup) {
            p(new w3.r_2(cueGroup));
            p(cueGroup);
        }

        @Override
        default void onDeviceInfoChanged(DeviceInfo deviceInfo) {
            X(new o_2(deviceInfo));
            X(deviceInfo);
        }

        @Override
        default void onSurfaceSizeChanged(int width, int height) {
            c0(width, height);
        }

        @Override
        default void onAudioSessionIdChanged(int audioSessionId) {
            x(audioSessionId);
        }

        @Override
        default void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
            n0(skipSilenceEnabled);
        }

        @Override
        default void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
            Z(shuffleModeEnabled);
        }

        @Override
        default void onTracksChanged(Tracks tracks) {
            // Each group's media TrackGroup is copied in order. For example, tracks with one video
            // and one audio group give a two-element array [video, audio].
            TrackGroup[] groups = new TrackGroup[tracks.getGroups().size()];
            for (int k = 0; k < groups.length; k++) {
                groups[k] = tracks.getGroups().get(k).getMediaTrackGroup();
            }
            TrackGroupArray trackGroups = new TrackGroupArray(groups);
            // This selection array is empty, so listeners of the two-argument forms are told of no
            // selected tracks.
            TrackSelectionArray trackSelections = new TrackSelectionArray();
            // One y1_2 serves both Q overloads and onTracksInfoChanged; the cast on the next Q
            // call picks the TracksInfo overload instead of the y1_2 one.
            y1_2 tracksInfo = new y1_2(tracks);
            Q(tracksInfo);
            Q((TracksInfo) tracksInfo);
            onTracksInfoChanged(tracksInfo);
            g0(new q0(trackGroups), new i_2(trackSelections));
            g0(trackGroups, trackSelections);
            // This calls the two-argument overload, not this method, so there is no recursion.
            onTracksChanged(trackGroups, trackSelections);
        }

        @Override
        default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
            O(playbackParameters);
        }

        @Override
        default void onRepeatModeChanged(int repeatMode) {
            I(repeatMode);
        }

        @Override
        default void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
            B(playbackSuppressionReason);
        }

        @Override
        default void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
            // One metadata change goes to three methods: G with a holder, G with the raw value,
            // and the X overload that takes MediaMetadata.
            G(new v0_2(mediaMetadata));
            G(mediaMetadata);
            X(mediaMetadata);
        }

        @Override
        default void onAvailableCommandsChanged(Player.Commands availableCommands) {
            R(new b_2(availableCommands));
            R(availableCommands);
        }

        @Override
        default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
            T(playWhenReady, reason);
        }

        @Override
        default void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
            E(new e_2(oldPosition), new e_2(newPosition), reason);
            E(oldPosition, newPosition, reason);
            // Only seeks add these calls. With reason DISCONTINUITY_REASON_SEEK, K and then
            // onSeekProcessed run after both E calls; any other reason stops at E.
            if (reason == Player.DISCONTINUITY_REASON_SEEK) {
                K();
                onSeekProcessed();
            }
        }

        @Override
        default void onRenderedFirstFrame() {
            L();
        }

        @Override
        default void onVideoSizeChanged(VideoSize videoSize) {
            p(videoSize);
            Q(videoSize);
        }

        @Override
        default void onIsPlayingChanged(boolean isPlaying) {
            J(isPlaying);
        }

        @Override
        default void onTimelineChanged(Timeline timeline, int reason) {
            // The order is holder U, raw U, then G(Timeline), which does not get the reason.
            U(new x1_2(timeline), reason);
            U(timeline, reason);
            G(timeline);
        }
    }
}
