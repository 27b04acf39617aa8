/*
 * Pairs two TitleValueCell widgets as a view binding, with the title cell as the root.
 */
package checkout.view;

import android.view.View;

import com.lorrara.checkout.android.widget.TitleValueCell;

import androidx.viewbinding.ViewBinding;

public final class PaymentTitleCells implements ViewBinding {

    public final TitleValueCell titleCell;

    public final TitleValueCell valueCell;

    public PaymentTitleCells(TitleValueCell titleCell,
                      TitleValueCell valueCell) {
        this.titleCell = titleCell;
        this.valueCell = valueCell;
    }

    @Override
    public final View getRoot() {
        // The root is the title cell; the value cell is reached through its field.
        return titleCell;
    }
}
