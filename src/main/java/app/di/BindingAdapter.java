package app.di;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter whose rows are view bindings: a subclass inflates the binding of a row and binds
 * its item into it. A row click goes to itemClickListener with the row's position.
 */
public abstract class BindingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final ArrayList items = new ArrayList();
    public OnItemClickListener itemClickListener;

    public BindingAdapter(Context context) {
        this.context = context;
    }

    public abstract ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent);

    /** The layout of the row at position, for a subclass that tells it. */
    public int getLayoutRes(int position) {
        return 0;
    }

    public final Object getItem(int position) {
        return items.get(position);
    }

    public final int size() {
        return items.size();
    }

    /** Shows a copy of list, in its order. */
    public final void setItems(List list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    /** Shows items again, after their order or contents changed in place. */
    public final void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder(createBinding(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem(holder, position);
    }

    /** Makes the row report its clicks; subclasses bind the item after calling this. */
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setOnClickListener(view -> {
            if (itemClickListener != null) itemClickListener.onItemClick(holder.getBindingAdapterPosition());
        });
    }
}
