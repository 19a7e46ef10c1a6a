package app.ui.click;

import android.view.View;

import com.renriza.wb_banglanews.NewsPaper.TimesOfIndia;

/**
 * Click listener of the newspaper back button; caseIndex selects which screen owner is.
 */
public final class BackButtonListener implements View.OnClickListener {
    public final Object owner;
    public final int caseIndex;

    public BackButtonListener(Object owner, int caseIndex) {
        this.owner = owner;
        this.caseIndex = caseIndex;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 2:
                ((TimesOfIndia) owner).getOnBackPressedDispatcher().onBackPressed();
                break;
        }
    }
}
