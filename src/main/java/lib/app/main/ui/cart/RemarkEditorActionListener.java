/*
 * Handles the keyboard action of a remark field. Only the done action is taken, and it is passed
 * to the callback the binder holds.
 */
package lib.app.main.ui.cart;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.lorrara.android.cart.binder.CartDishRemarkViewBinder;

/** The keyboard's done action on a remark row tells the sheet (which closes the keyboard). */
public class RemarkEditorActionListener implements TextView.OnEditorActionListener {
    public final CartDishRemarkViewBinder binder;

    public RemarkEditorActionListener(CartDishRemarkViewBinder binder) {
        this.binder = binder;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Returning false leaves other actions unconsumed, so the field's default handling still
        // applies.
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        RemarkCallback callback = CartDishRemarkViewBinder.getCallback(binder);
        // With no callback set, done is still consumed, since true is returned.
        if (callback != null) {
            callback.onRemarkDone();
        }
        return true;
    }
}
