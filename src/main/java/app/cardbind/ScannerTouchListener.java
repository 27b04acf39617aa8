/*
 * A touch listener whose kind chooses which touch events it consumes.
 */
package app.cardbind;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;

public final class ScannerTouchListener implements View.OnTouchListener {
    public final int kind;

    public ScannerTouchListener(int i) {
        this.kind = i;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                // Action 2 is MotionEvent.ACTION_MOVE. Kind 0 consumes only moves and lets down
                // and up events reach the view; every other kind consumes all events.
                if (motionEvent.getAction() != 2) {
                    return false;
                }
                return true;
            default:
                return true;
        }
    }
}
