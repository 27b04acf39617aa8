/*
 * Fills the two view fields of an ErrorViewBinder.ViewHolder from its item view through
 * ButterKnife lookups, and clears them again on unbind; each lookup throws if its id is missing or
 * the view has another type.
 */
package com.lorrara.android.payment.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrara.android.R;

public class ErrorViewBinder$ViewHolder_ViewBinding implements Unbinder {
    private ErrorViewBinder.ViewHolder holder;

    public ErrorViewBinder$ViewHolder_ViewBinding(ErrorViewBinder.ViewHolder holder, View view) {
        this.holder = holder;
        holder.emptyView = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.empty_view, "field 'emptyView'", TextView.class);
        holder.retryBtn = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.retry_btn, "field 'retryBtn'", ImageView.class);
    }

    @Override
    public void unbind() {
        ErrorViewBinder.ViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the holder before clearing the fields makes any second unbind call hit the
        // exception above instead of clearing twice.
        this.holder = null;

        holder.emptyView = null;
        holder.retryBtn = null;
    }
}
