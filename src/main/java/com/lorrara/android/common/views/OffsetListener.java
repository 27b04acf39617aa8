/*
 * Callback that receives one float offset value when it changes.
 */
package com.lorrara.android.common.views;

public interface OffsetListener {
    void onOffsetChanged(float f);
}
