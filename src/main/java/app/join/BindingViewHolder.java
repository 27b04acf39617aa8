/*
 * Holds a binding for a list row. It passes binding.b, cast to LinearLayout, to the superclass and
 * keeps the binding for later access.
 */
package app.join;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.n0_2;

import i4.AuthRepository;

public final class BindingViewHolder extends n0_2 {

    public final AuthRepository binding;

    public BindingViewHolder(AuthRepository binding) {
        super((LinearLayout) binding.b);
        this.binding = binding;
    }
}
