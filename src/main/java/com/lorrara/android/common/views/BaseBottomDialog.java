/*
 * Base for dialogs styled by BaseBottomDialogStyle that sit at the bottom edge, full width and as
 * tall as their content. Subclasses supply a view through createContentView or a layout id through
 * getLayoutResId. They may also touch the decor view in onDecorViewReady.
 */
package com.lorrara.android.common.views;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lorrara.android.R;

public abstract class BaseBottomDialog extends Dialog {
    public BaseBottomDialog(Context context) {
        super(context, R.style.BaseBottomDialogStyle);
        Window window = getWindow();
        if (window != null) {
            // This is FEATURE_NO_TITLE; window features must be requested before setContentView.
            window.requestFeature(1);
            // Both hooks run inside this constructor, before subclass fields are initialised.
            View createContentView = createContentView(getLayoutInflater());
            if (createContentView == null) {
                setContentView(getLayoutResId());
            } else {
                setContentView(createContentView);
            }
            onDecorViewReady(window.getDecorView());
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.getDecorView().setBackgroundColor(0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            // MATCH_PARENT width, WRAP_CONTENT height and Gravity.BOTTOM.
            attributes.width = -1;
            attributes.height = -2;
            attributes.gravity = 80;
            window.setAttributes(attributes);
        }
    }

    public View createContentView(LayoutInflater layoutInflater) {
        return null;
    }

    public abstract int getLayoutResId();

    public void onDecorViewReady(View view) {
    }
}
