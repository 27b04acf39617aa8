/*
 * One-method interface: implementers supply refresh(), which takes no arguments and returns
 * nothing.
 */
package com.lorrara.android.common.views;

public interface Refreshable {
    void refresh();
}
