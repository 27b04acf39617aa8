/*
 * Builds the status row in one step: inflate inflates item_refund_status with the parent's layout
 * params but without attaching it, then the private constructor finds each of the ten child views
 * by id inside the new LinearLayout root and casts it to its declared type. Field names don't
 * follow the ids, so the constructor is the only map from a field to its view; for example lateral
 * holds refund_undo_amount and slap holds refund_request_amount.
 */
package app.joinshow;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import app.ui5.ViewFinder;
import com.lorrara.android.R;

/**
 * View binding of the refund/withdrawal status row (layout item_refund_status): the undo and
 * refund blocks with their labels and amounts, the top spacer, the time and the requested amount.
 */
public final class JoinShowBinding implements ViewBinding {
    public final LinearLayout root;
    public final FrameLayout join;
    public final RelativeLayout clip;
    public final Space watchdog;
    public final TextView secondary;
    public final TextView lateral;
    public final TextView interim;
    public final TextView tertiary;
    public final TextView quaternary;
    public final TextView trailing;
    public final AppCompatTextView slap;

    private JoinShowBinding(LinearLayout root) {
        this.root = root;
        this.join = (FrameLayout) ViewFinder.requireChild(R.id.refund_undo_layout, root);
        this.clip = (RelativeLayout) ViewFinder.requireChild(R.id.refund_done_layout, root);
        this.watchdog = (Space) ViewFinder.requireChild(R.id.refund_top_space, root);
        this.secondary = (TextView) ViewFinder.requireChild(R.id.refund_undo_label, root);
        this.lateral = (TextView) ViewFinder.requireChild(R.id.refund_undo_amount, root);
        this.interim = (TextView) ViewFinder.requireChild(R.id.refund_done_label, root);
        this.tertiary = (TextView) ViewFinder.requireChild(R.id.refund_done_amount, root);
        this.quaternary = (TextView) ViewFinder.requireChild(R.id.refund_time_label, root);
        this.trailing = (TextView) ViewFinder.requireChild(R.id.refund_time, root);
        // The view found for refund_request_amount must be an AppCompatTextView and
        // refund_top_space must be a Space, or the cast throws ClassCastException when the row is
        // built.
        this.slap = (AppCompatTextView) ViewFinder.requireChild(R.id.refund_request_amount, root);
    }

    public static JoinShowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The cast requires item_refund_status to have a LinearLayout at its top.
        return new JoinShowBinding((LinearLayout) inflater.inflate(R.layout.item_refund_status, parent, false));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
