package e;

import androidx.appcompat.app.ActionBar;

/** AppCompat's ActionBar under its compiled name, with the short members the screens call. */
public final class a_2 {
    public final ActionBar actionBar;

    public a_2(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** hide(). */
    public void f() {
        actionBar.hide();
    }

    /** setTitle(title). */
    public void q(CharSequence title) {
        actionBar.setTitle(title);
    }

    /** setDisplayHomeAsUpEnabled(enabled). */
    public void n(boolean enabled) {
        actionBar.setDisplayHomeAsUpEnabled(enabled);
    }

    /** setDisplayShowHomeEnabled(enabled). */
    public void o(boolean enabled) {
        actionBar.setDisplayShowHomeEnabled(enabled);
    }
}
