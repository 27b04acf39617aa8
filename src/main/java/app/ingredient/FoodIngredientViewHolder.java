/*
 * Holds a row's two-line binding, so the adapter can fill its texts whenever RecyclerView rebinds
 * the holder.
 */
package app.ingredient;

import androidx.recyclerview.widget.RecyclerView;

import app.tagged.TwoLineBinding;

/**
 * Food ingredient row: name and ingredients.
 */
public final class FoodIngredientViewHolder extends RecyclerView.ViewHolder {
    public final TwoLineBinding binding;

    public FoodIngredientViewHolder(TwoLineBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
