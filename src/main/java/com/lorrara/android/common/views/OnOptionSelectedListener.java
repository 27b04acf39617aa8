package com.lorrara.android.common.views;

/**
 * Receives the index of the option the user picked from a list.
 */
public interface OnOptionSelectedListener {
    /**
     * Called when an option has been clicked.
     *
     * @param position The position of the clicked option.
     */
    void onOptionSelected(int position);
}
