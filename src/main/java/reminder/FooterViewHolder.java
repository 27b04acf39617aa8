package reminder;

import android.view.View;

import androidx.recyclerview.widget.n0_2;

/**
 * Holder for the footer row (view type 1); it binds no data.
 */
public final class FooterViewHolder extends n0_2 {
    public FooterViewHolder(View view) {
        super(view);
    }
}
