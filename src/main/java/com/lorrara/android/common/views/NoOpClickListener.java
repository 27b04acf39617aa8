/*
 * Click listener with an empty onClick: a click runs no action.
 */
package com.lorrara.android.common.views;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
