/*
 * Callback taking any number of strings; DialogClickListener calls it with none.
 */
package com.lorrara.android.common.utils;

public interface StringArrayCallback {
    void onResult2(String... result);
}
