/*
 * Builds the record row in one step: inflate inflates item_refund_record without attaching it to
 * the parent, then the private constructor looks up each of the eight child views by id inside the
 * new root and casts it to its expected type. Field names differ from the ids, so follow the
 * constructor to see which view each field holds.
 */
package app.join;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.ui5.ViewFinder;
import com.lorrara.android.R;

/**
 * View binding of the refund/withdrawal record row (layout item_refund_record): payment method,
 * trade number with its label and click area, amount, status and the two dividers.
 */
public final class JoinBinding implements ViewBinding {
    public final RelativeLayout root;
    public final TextView picture;
    public final TextView clearance;
    public final TextView quaternary;
    public final View text;
    public final TextView tertiary;
    public final TextView interval;
    public final View slap;
    public final View trailing;

    private JoinBinding(RelativeLayout root) {
        this.root = root;
        this.picture = (TextView) ViewFinder.requireChild(R.id.record_method, root);
        this.clearance = (TextView) ViewFinder.requireChild(R.id.record_number_label, root);
        this.quaternary = (TextView) ViewFinder.requireChild(R.id.record_number, root);
        this.text = ViewFinder.requireChild(R.id.record_number_area, root);
        this.tertiary = (TextView) ViewFinder.requireChild(R.id.record_amount, root);
        this.interval = (TextView) ViewFinder.requireChild(R.id.record_status, root);
        this.slap = ViewFinder.requireChild(R.id.record_divider, root);
        this.trailing = ViewFinder.requireChild(R.id.record_last_divider, root);
    }

    public static JoinBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing parent with attachToRoot false lets the parent's layout params apply to the row
        // while leaving it to the RecyclerView to add the row.
        return new JoinBinding((RelativeLayout) inflater.inflate(R.layout.item_refund_record, parent, false));
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
