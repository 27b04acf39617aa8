/*
 * Watches the charge amount field of a ChargeFragment and turns its text into a float amount
 * capped at one million. It enables the fragment's action button only when the amount is positive.
 * It passes the amount in cents to ChargeFragment.updateGiftView so the gift hint follows the
 * input. An empty field disables the button and clears the gift hint.
 */
package com.lorrara.android.payment;

import android.text.Editable;

import shared.trace.agent.log.TraceLogger;
import shared.app.main.base.input.SimpleTextWatcher;
import shared.app.main.ui.view.DensityUtil;

public class AmountTextWatcher extends SimpleTextWatcher {
    public final ChargeFragment fragment;
    /**
     * Last parsed amount in the field's own units, before the ×100 conversion to cents; it is kept
     * between calls.
     */
    public float amountValue;
    
    public AmountTextWatcher(final ChargeFragment fragment) {
        long timingSessionId = System.currentTimeMillis();
        this.fragment = fragment;
        TraceLogger.log(timingSessionId, "com.lorrara.android.payment.ChargeFragment$2.<init>");
    }
    
    @Override
    public void afterTextChanged(final Editable editable) {
        long timingSessionId = System.currentTimeMillis();
        if (editable.length() > 0) {
            // Text that does not parse as a float, such as a lone decimal point, counts as zero.
            try {
                this.amountValue = Float.valueOf(editable.toString());
            } catch (NumberFormatException e) {
                this.amountValue = 0.0f;
            }
            // Writing back "1000000" fires this watcher again, but that text parses to exactly
            // 1000000.0f, which is not above the cap, so the rewrite does not loop. The cursor is
            // moved to the end of the new text.
            if (this.amountValue > 1000000.0f) {
                this.amountValue = 1000000.0f;
                final String string = String.valueOf(1000000);
                this.fragment.amountView.setText(string);
                this.fragment.amountView.setSelection(string.length());
            }
            DensityUtil.setEnabled(this.amountValue > 0.0f, this.fragment.actionBtn);
            // Scaled to cents: typing 12.5 passes 1250.0f to the gift calculation.
            ChargeFragment.updateGiftView(this.fragment, this.amountValue * 100.0f);
        }
        else {
            DensityUtil.setEnabled(false, this.fragment.actionBtn);
            ChargeFragment.updateGiftView(this.fragment, 0.0f);
        }
        TraceLogger.log(timingSessionId, "com.lorrara.android.payment.ChargeFragment$2.afterTextChanged");
    }
}
