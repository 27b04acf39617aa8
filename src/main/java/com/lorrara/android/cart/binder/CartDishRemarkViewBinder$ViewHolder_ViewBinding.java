/*
 * Fills a dish-remark row holder's name, remark and tips views from its item view, and resolves
 * the two tip colours once from the source view's context. unbind() clears the three view fields
 * and may run only once. A second call throws.
 */
package com.lorrara.android.cart.binder;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lorrara.android.R;

import butterknife.internal.Utils;

import androidx.core.content.ContextCompat;

import perf.trace.method.log.TraceLogger;

public class CartDishRemarkViewBinder$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The bound holder. It is non-null until unbind(), and a null value marks the binding as
     * cleared.
     */
    public CartDishRemarkViewBinder.ViewHolder target;

    public CartDishRemarkViewBinder$ViewHolder_ViewBinding(CartDishRemarkViewBinder.ViewHolder target, View source) {
        long currentTimeMillis = System.currentTimeMillis();
        this.target = target;
        // Each lookup fails if the id is missing or has the wrong widget type. The row layout must
        // therefore provide a TextView, an EditText and a TextView under these ids.
        target.nameView = Utils.castView(Utils.findRequiredView(source, R.id.nameView, "field 'nameView'"), R.id.nameView, "field 'nameView'", TextView.class);
        target.remarkView = Utils.castView(Utils.findRequiredView(source, R.id.remarkView, "field 'remarkView'"), R.id.remarkView, "field 'remarkView'", EditText.class);
        target.tipsView = Utils.castView(Utils.findRequiredView(source, R.id.tipsView, "field 'tipsView'"), R.id.tipsView, "field 'tipsView'", TextView.class);
        // Colours are read once here, so later changes to the context's resources do not reach an
        // existing holder.
        Context context = source.getContext();
        target.warningColor = ContextCompat.getColor(context, 2131099736);
        target.normalTipColor = ContextCompat.getColor(context, 2131099822);
        TraceLogger.logSince(currentTimeMillis,
                "com.lorrara.android.cart.binder.CartDishRemarkViewBinder$ViewHolder_ViewBinding.<init>");
    }

    @Override
    public void unbind() {
        long currentTimeMillis = System.currentTimeMillis();
        CartDishRemarkViewBinder.ViewHolder target2 = this.target;
        // A repeated unbind() logs its trace and then throws instead of clearing again.
        if (target2 == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            TraceLogger.logSince(currentTimeMillis,
                    "com.lorrara.android.cart.binder.CartDishRemarkViewBinder$ViewHolder_ViewBinding.unbind");
            throw exception;
        }
        // Only the three view fields are nulled. The two colour ints keep their values.
        this.target = null;
        target2.nameView = null;
        target2.remarkView = null;
        target2.tipsView = null;
        TraceLogger.logSince(currentTimeMillis,
                "com.lorrara.android.cart.binder.CartDishRemarkViewBinder$ViewHolder_ViewBinding.unbind");
    }
}
