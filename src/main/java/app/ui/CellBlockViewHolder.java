package app.ui;

import android.view.View;

import androidx.recyclerview.widget.n0_2;

/**
 * Plain holder that adds nothing beyond the view it wraps.
 */
public final class CellBlockViewHolder extends n0_2 {
    public CellBlockViewHolder(View view) {
        super(view);
    }
}
