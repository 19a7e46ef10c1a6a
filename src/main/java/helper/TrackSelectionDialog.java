/*
 * Shows a dialog that lists the video tracks the given DefaultTrackSelector has mapped, so one can
 * be picked or the choice left to the player. create wires the selector, the dismiss listener and
 * an OK action that writes the view's choice back into the selector's parameters. onCreateView
 * reads the selector's current mapping and parameters to fill the view, so a reopened dialog shows
 * what was last set. Callers should check canShow first, because onCreateView expects mapped track
 * info to exist.
 */
package helper;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;
import com.google.android.exoplayer2.ui.TrackSelectionView;
import com.renriza.wb_banglanews.R;

import java.util.List;
import java.util.stream.Collectors;

/**
 * The player screens' quality dialog: the video tracks that the screen's DefaultTrackSelector
 * has mapped, to pick one or let the player choose; OK sets the choice on the selector, Cancel
 * leaves it. Its dismissal is handed to the screen's listener, which clears the screen's dialog flag.
 */
public final class TrackSelectionDialog extends DialogFragment {
    /**
     * Set only by create; a copy rebuilt by the framework with the default constructor has these
     * three fields null, which onCreateView and onDismiss both allow for.
     */
    public DefaultTrackSelector trackSelector;
    public DialogInterface.OnDismissListener onDismissListener;
    public DialogInterface.OnClickListener onClickListener;
    private TrackSelectionView trackSelectionView;

    /** Whether the selector has video tracks to choose from. */
    public static boolean canShow(DefaultTrackSelector trackSelector) {
        return videoRenderer(trackSelector) != C.INDEX_UNSET;
    }

    /**
     * Gives the same answer as canShow.
     */
    public static boolean hasContent(DefaultTrackSelector trackSelector) {
        return canShow(trackSelector);
    }

    public static boolean willHaveContent(DefaultTrackSelector trackSelector) {
        return canShow(trackSelector);
    }

    public static TrackSelectionDialog create(DefaultTrackSelector trackSelector, DialogInterface.OnDismissListener onDismissListener) {
        TrackSelectionDialog dialog = new TrackSelectionDialog();
        dialog.trackSelector = trackSelector;
        dialog.onDismissListener = onDismissListener;
        // The lambda reads trackSelectionView, which is assigned only in onCreateView, so it may
        // run only after the view has been created.
        dialog.onClickListener = (shown, which) -> {
            // Clearing every video override before adding the view's overrides means an empty map
            // from the view, which is the player's own choice, removes an earlier pick instead of
            // leaving it in place.
            DefaultTrackSelector.Parameters.Builder parameters = trackSelector.buildUponParameters()
                    .setRendererDisabled(videoRenderer(trackSelector), dialog.trackSelectionView.getIsDisabled())
                    .clearOverridesOfType(C.TRACK_TYPE_VIDEO);
            // Example: picking the second track of a two-track group adds one override whose
            // trackIndices is [1].
            dialog.trackSelectionView.getOverrides().values().forEach(parameters::addOverride);
            trackSelector.setParameters(parameters);
        };
        return dialog;
    }

    /**
     * Same result as create.
     */
    public static TrackSelectionDialog newInstance(DefaultTrackSelector trackSelector, DialogInterface.OnDismissListener onDismissListener) {
        return create(trackSelector, onDismissListener);
    }

    public static TrackSelectionDialog createForTrackSelector(DefaultTrackSelector trackSelector, DialogInterface.OnDismissListener onDismissListener) {
        return create(trackSelector, onDismissListener);
    }

    /**
     * Returns the first renderer of video type that has at least one track group, or C.INDEX_UNSET
     * when nothing is mapped yet or no renderer qualifies. With renderers mapped as [video, audio]
     * the result is 0.
     */
    private static int videoRenderer(DefaultTrackSelector trackSelector) {
        MappingTrackSelector.MappedTrackInfo info = trackSelector.getCurrentMappedTrackInfo();
        if (info != null) {
            for (int renderer = 0; renderer < info.getRendererCount(); renderer++) {
                if (info.getRendererType(renderer) == C.TRACK_TYPE_VIDEO && info.getTrackGroups(renderer).length > 0) {
                    return renderer;
                }
            }
        }
        return C.INDEX_UNSET;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (trackSelector == null) {
            // Recreated by the framework without its screen's selector: the recreated screen has a new one.
            dismiss();
            return null;
        }
        MappingTrackSelector.MappedTrackInfo info = trackSelector.getCurrentMappedTrackInfo();
        // An array of null selections makes every track unselected; only the video groups are
        // kept. For a 720p/360p video group plus an audio group, one group remains.
        List<Tracks.Group> groups = TrackSelectionUtil.buildTracks(info, new TrackSelection[info.getRendererCount()]).getGroups()
                .stream().filter(group -> group.getType() == C.TRACK_TYPE_VIDEO).collect(Collectors.toList());
        View view = inflater.inflate(R.layout.quality_dialog, container, false);
        trackSelectionView = view.findViewById(R.id.quality_tracks);
        // The disabled flag and the overrides come from the selector's current parameters, so the
        // rows start checked as last saved.
        trackSelectionView.init(groups, trackSelector.getParameters().getRendererDisabled(videoRenderer(trackSelector)),
                trackSelector.getParameters().overrides, null, null);
        view.findViewById(R.id.quality_ok).setOnClickListener(new app.ui.click.ClickDispatcher2(this, 3));
        view.findViewById(R.id.quality_cancel).setOnClickListener(new app.ui.click.ChannelClickListener2(this, 4));
        return view;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The listener is called after the fragment's own dismissal handling and only if one was
        // set.
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }
}
