/*
 * Callback told which ViewGroup changed pressed state and its new state.
 */
package com.lorrara.android.common.views;

import android.view.ViewGroup;

public interface PressedCallback {
    void onPressedChanged(ViewGroup viewGroup, boolean z);
}
