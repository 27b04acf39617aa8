/*
 * Base for MultiType binders built on ViewBinding. Subclasses inflate the binding in
 * createItemView and fill it in bindItem, and this class wraps that binding in a BindingViewHolder
 * when creating the holder.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.checkout.lambda.TaggedFunction;

import com.drakeet.multitype.ItemViewBinder;

public abstract class ViewBinderBase extends ItemViewBinder<Object, RecyclerView.ViewHolder> {
    public abstract void bindItem(ViewBinding viewBinding, Object obj);

    public abstract ViewBinding createItemView(LayoutInflater layoutInflater, ViewGroup viewGroup);

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, Object obj) {
        // The cast works only for holders made by onCreateViewHolder here; any other holder type
        // throws ClassCastException.
        bindItem(((BindingViewHolder) holder).binding, obj);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return new BindingViewHolder(createItemView(layoutInflater, viewGroup), new TaggedFunction(this, 10));
    }
}
