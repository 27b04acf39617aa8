/*
 * Wraps a SettingRowBinding so its root view backs the recycled row. The binding stays reachable
 * through the final field, and the two public Animatable slots start null until set.
 */
package app.balance2;

import android.graphics.drawable.Animatable;

import androidx.recyclerview.widget.RecyclerView;

import app.tagged.SettingRowBinding;

public final class AnimatedViewHolder extends RecyclerView.ViewHolder {
    public Animatable iconAnimation;
    public Animatable loadingAnimation;
    public final SettingRowBinding binding;

    public AnimatedViewHolder(SettingRowBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
