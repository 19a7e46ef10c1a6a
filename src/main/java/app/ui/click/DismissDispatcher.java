package app.ui.click;

import android.content.DialogInterface;

import com.renriza.wb_banglanews.NewsChannelLive.ZeeBusiness;

/**
 * Clears the quality-dialog flag of the owning screen when its dialog is dismissed;
 * caseIndex selects which screen target is.
 */
public final class DismissDispatcher implements DialogInterface.OnDismissListener {
    public final Object target;
    public final int caseIndex;

    public DismissDispatcher(Object target, int caseIndex) {
        this.target = target;
        this.caseIndex = caseIndex;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (caseIndex) {
            case 15: ((ZeeBusiness) target).isRequesting = false; break;
        }
    }
}
