package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.n0_2;

import app.checkout.lambda.TaggedFunction;

import app.cart.detail.A3_2;

/**
 * Subclasses supply only inflate and bind; holder creation and unwrapping the binding happen here.
 */
public abstract class ViewBinderBase extends A3_2 {
    public abstract void bindItem(e3.a_2 viewBinding, Object obj);

    public abstract e3.a_2 createItemView(LayoutInflater layoutInflater, ViewGroup viewGroup);

    @Override
    public final void b(n0_2 holder, Object obj) {
        // Holders come from c(), which only creates BindingViewHolder, so this cast holds for
        // them.
        bindItem(((BindingViewHolder) holder).binding, obj);
    }

    @Override
    public final n0_2 c(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return new BindingViewHolder(createItemView(layoutInflater, viewGroup), new TaggedFunction(this, 10));
    }
}
