/*
 * An InputFilter that passes the inserted text, the existing text and the insertion start to
 * InputCell.filterDecimalInput and returns that result unchanged.
 */
package checkout.ui;

import android.text.InputFilter;
import android.text.Spanned;

import com.lorrara.checkout.android.widget.InputCell;

public final class InputCellFilter implements InputFilter {

    @Override 
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        CharSequence filterDecimalInput = InputCell.filterDecimalInput(source, dest, dstart);
        return filterDecimalInput;
    }
}
