package app.join;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import i4.AuthRepository;

public final class BindingViewHolder extends RecyclerView.ViewHolder {

    public final AuthRepository binding;

    public BindingViewHolder(AuthRepository binding) {
        // The cast throws unless binding.b is a LinearLayout.
        super((LinearLayout) binding.b);
        this.binding = binding;
    }
}
