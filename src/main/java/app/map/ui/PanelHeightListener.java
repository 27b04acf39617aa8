/*
 * Function object that takes an Integer height and applies it to the activity's sliding panel. It
 * returns Unit, so it can stand wherever a one-argument Kotlin function is expected.
 */
package app.map.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.lorrara.android.map.CardMapActivity;

public final class PanelHeightListener implements Function1 {
    public final int action;
    public final CardMapActivity activity;

    public PanelHeightListener(CardMapActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        int action = this.action;
        // The argument must be an Integer; any other type fails this cast.
        Integer num = (Integer) obj;
        // Both branches set the same panel height, so the action code does not change the outcome.
        switch (action) {
            case 0:
                activity.panelLayout.setPanelHeight(num.intValue());
                break;
            default:
                activity.panelLayout.setPanelHeight(num.intValue());
                break;
        }
        return Unit.INSTANCE;
    }
}
