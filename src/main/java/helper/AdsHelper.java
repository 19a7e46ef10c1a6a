package helper;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * The player screens' quality dialog: the video tracks that the screen's DefaultTrackSelector
 * has mapped, to pick one or let the player choose; the choice is set on the selector. Its
 * dismissal is handed to the screen's listener, which clears the screen's dialog flag.
 */
public final class AdsHelper extends DialogFragment {
    public DefaultTrackSelector trackSelector;
    public DialogInterface.OnDismissListener onDismissListener;

    /** Whether the selector has video tracks to choose from. */
    public static boolean canShow(DefaultTrackSelector trackSelector) {
        return videoRenderer(trackSelector) != C.INDEX_UNSET;
    }

    public static boolean hasContent(DefaultTrackSelector trackSelector) {
        return canShow(trackSelector);
    }

    public static boolean willHaveContent(DefaultTrackSelector trackSelector) {
        return canShow(trackSelector);
    }

    public static AdsHelper create(DefaultTrackSelector trackSelector, DialogInterface.OnDismissListener onDismissListener) {
        AdsHelper dialog = new AdsHelper();
        dialog.trackSelector = trackSelector;
        dialog.onDismissListener = onDismissListener;
        return dialog;
    }

    public static AdsHelper newInstance(DefaultTrackSelector trackSelector, DialogInterface.OnDismissListener onDismissListener) {
        return create(trackSelector, onDismissListener);
    }

    public static AdsHelper createForTrackSelector(DefaultTrackSelector trackSelector, DialogInterface.OnDismissListener onDismissListener) {
        return create(trackSelector, onDismissListener);
    }

    /** show(manager, tag), under its compiled name. */
    public void e0(FragmentManager manager, String tag) {
        show(manager, tag);
    }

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

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        int renderer = videoRenderer(trackSelector);
        MappingTrackSelector.MappedTrackInfo info = trackSelector.getCurrentMappedTrackInfo();
        List<Tracks.Group> groups = new ArrayList<>();
        if (renderer != C.INDEX_UNSET) {
            TrackGroupArray trackGroups = info.getTrackGroups(renderer);
            for (int g = 0; g < trackGroups.length; g++) {
                TrackGroup group = trackGroups.get(g);
                int[] support = new int[group.length];
                for (int t = 0; t < group.length; t++) {
                    support[t] = info.getTrackSupport(renderer, g, t);
                }
                groups.add(new Tracks.Group(group,
                        info.getAdaptiveSupport(renderer, g, false) != 0, support, new boolean[group.length]));
            }
        }
        return new TrackSelectionDialogBuilder(requireContext(), "Quality", groups, (isDisabled, overrides) -> {
            DefaultTrackSelector.Parameters.Builder parameters = trackSelector.buildUponParameters()
                    .setRendererDisabled(renderer, isDisabled)
                    .clearOverridesOfType(C.TRACK_TYPE_VIDEO);
            for (TrackSelectionOverride override : overrides.values()) {
                parameters.addOverride(override);
            }
            trackSelector.setParameters(parameters);
        }).build();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }
}
