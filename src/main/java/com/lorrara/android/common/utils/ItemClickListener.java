/*
 * Callback for a tapped list item, given its position and view.
 */
package com.lorrara.android.common.utils;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(int position, View view);
}
