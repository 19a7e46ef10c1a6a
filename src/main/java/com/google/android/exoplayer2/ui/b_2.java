package com.google.android.exoplayer2.ui;

/** ExoPlayer 2's PlayerControlView under its compiled name: only its visibility listener. */
public final class b_2 {

    private b_2() {
    }

    /** PlayerControlView.VisibilityListener, whose onVisibilityChange the screens name A. */
    public interface e_2 extends PlayerControlView.VisibilityListener {
        void A(int visibility);

        @Override
        default void onVisibilityChange(int visibility) {
            A(visibility);
        }
    }
}
