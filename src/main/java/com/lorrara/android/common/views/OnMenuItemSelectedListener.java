/*
 * Callback that receives the MenuItem.MenuType of a chosen menu entry.
 */
package com.lorrara.android.common.views;

import com.lorrara.android.common.beans.MenuItem;

public interface OnMenuItemSelectedListener {

    void onMenuItemSelected(MenuItem.MenuType menuType);

}
