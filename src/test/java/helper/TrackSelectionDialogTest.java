/*
 * Checks under Robolectric that TrackSelectionDialog.canShow is true only once a selector has
 * mapped a video track. The mapped helper builds a DefaultTrackSelector, runs one selection over
 * one track group per MIME type against a video and an audio renderer, and then activates the
 * result.
 */
package helper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.RendererCapabilities;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.util.MimeTypes;
import com.renriza.wb_banglanews.ScreensTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TrackSelectionDialogTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private DefaultTrackSelector mapped(String... mimeTypes) throws Exception {
        DefaultTrackSelector selector = new DefaultTrackSelector(context);
        // Gives the selector an empty invalidation listener and the shared bandwidth meter before
        // it selects tracks.
        selector.init(() -> { }, DefaultBandwidthMeter.getSingletonInstance(context));
        TrackGroup[] groups = new TrackGroup[mimeTypes.length];
        for (int i = 0; i < groups.length; i++) {
            // Each group holds one format that carries only its sample MIME type.
            groups[i] = new TrackGroup(new Format.Builder().setSampleMimeType(mimeTypes[i]).build());
        }
        // Renderers are video then audio; onSelectionActivated stores the result's info as the
        // selector's current mapped track info.
        selector.onSelectionActivated(selector.selectTracks(
                new RendererCapabilities[]{ScreensTest.capabilities(C.TRACK_TYPE_VIDEO), ScreensTest.capabilities(C.TRACK_TYPE_AUDIO)},
                new TrackGroupArray(groups), new MediaSource.MediaPeriodId(new Object()), Timeline.EMPTY).info);
        return selector;
    }

    @Test
    public void qualityDialogHasContentOnlyWhenVideoTracksAreMapped() throws Exception {
        // A selector that never ran a selection has no mapped info at all.
        assertFalse(TrackSelectionDialog.canShow(new DefaultTrackSelector(context)));
        // Audio-only media maps no video track.
        assertFalse(TrackSelectionDialog.canShow(mapped(MimeTypes.AUDIO_AAC)));
        assertTrue(TrackSelectionDialog.canShow(mapped(MimeTypes.VIDEO_H264, MimeTypes.AUDIO_AAC)));
    }
}
