package app.ui.click;

import android.view.View;

import com.renriza.wb_banglanews.NewsPaper.NavaBharat;
import com.renriza.wb_banglanews.NewsPaper.RajsathanNews;

/**
 * Click listener of the newspaper screens' back and retry buttons;
 * caseIndex selects which screen owner is.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final Object owner;
    public final int caseIndex;

    public ViewClickListener(Object owner, int caseIndex) {
        this.owner = owner;
        this.caseIndex = caseIndex;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0:
                ((NavaBharat) owner).getOnBackPressedDispatcher().onBackPressed();
                break;
            case 1:
                ((RajsathanNews) owner).loadPageIfOnline();
                break;
        }
    }
}
