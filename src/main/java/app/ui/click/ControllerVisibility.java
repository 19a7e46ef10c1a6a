package app.ui.click;

import com.google.android.exoplayer2.ui.PlayerControlView;

/**
 * The controller visibility listeners of News18bangal ({@code visibilityListener}) and
 * TamilVision ({@code listener}); visibility changes are ignored.
 */
public final class ControllerVisibility implements PlayerControlView.VisibilityListener {
    /**
     * Both instances ignore every change, so either one can be used where a listener is needed.
     */
    public static final ControllerVisibility visibilityListener = new ControllerVisibility();
    public static final ControllerVisibility listener = new ControllerVisibility();

    @Override
    public final void onVisibilityChange(int visibility) {
    }
}
