/*
 * A TextWatcher attached by CardNumberFragment. After each edit it resets the fragment's hint and
 * input background and shows the icon only at 12 characters. It also inserts spaces at positions 3
 * and 8, so the digits read in groups of 3, 4 and 3.
 */
package app.cardbind;

import android.text.Editable;
import android.text.TextWatcher;

import app.util3.DisplayUtils;

public final class CardNumberWatcher implements TextWatcher {
    /**
     * Set while the watcher inserts spaces itself. Each insert re-enters afterTextChanged, and
     * this flag makes those nested calls skip the formatting loop.
     */
    public boolean formatting;
    public final CardNumberFragment owner;

    public CardNumberWatcher(CardNumberFragment cardNumberFragment) {
        this.owner = cardNumberFragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        this.owner.hintView.setText(2131951939);
        this.owner.hintView.setEnabled(false);
        this.owner.numberInput.setBackgroundResource(2131231667);
        DisplayUtils.setVisible(editable.length() == 12, this.owner.cardIcon);
        // Text longer than 12 characters is left unformatted.
        if (!this.formatting && editable.length() <= 12) {
            this.formatting = true;
            // Separate the digit groups with spaces
            for (int i = 3; i < editable.length(); i += 5) {
                // For example, typing "1234" leaves '4' at index 3, so a space goes in to give
                // "123 4". The next check is at index 8.
                if (editable.toString().charAt(i) != ' ') {
                    editable.insert(i, " ");
                }
            }
            this.formatting = false;
        }
    }
}
