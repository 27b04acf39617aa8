/*
 * Marks every long click as handled, so the view takes no further long-click action.
 */
package app.orders.view;

import android.view.View;

public final class ConsumeLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View view) {
        return true;
    }
}
