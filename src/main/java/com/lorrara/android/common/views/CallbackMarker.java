package com.lorrara.android.common.views;

/**
 * The owner of a wheel picker sheet (the email view picks its domain suffix with one).
 */
public interface CallbackMarker {
    /** The wheel picker sheet tells its owner which position was picked. */
    void onItemSelected(int position);
}
