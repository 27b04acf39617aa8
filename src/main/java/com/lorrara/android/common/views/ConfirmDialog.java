/*
 * Bottom dialog that shows a message and a title and reports the user's choice. onDecorViewReady
 * looks up the three text views and wires them through DialogButtonRunnable. A click on titleView
 * confirms: the dialog is dismissed, then the callback refreshes. A click on hiddenView cancels.
 * The constructor then fills in the texts.
 */
package com.lorrara.android.common.views;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.bill.convert.ClickUtils;
import com.lorrara.android.common.utils.ViewUtils;

public final class ConfirmDialog extends BaseBottomDialog {
    public final Refreshable callback;
    public TextView hiddenView;
    public TextView messageView;
    public TextView titleView;

    @Override
    public final int getLayoutResId() {
        return 2131558466;
    }

    public ConfirmDialog(Context context, String str, String str2, Refreshable refreshable) {
        super(context);
        // The view fields are read right after super(context), so onDecorViewReady must already
        // have set them during base construction; otherwise they are null here.
        this.callback = refreshable;
        // str is the message and str2 the title.
        this.messageView.setText(str);
        this.titleView.setText(str2);
        ViewUtils.setTextShadow(this.hiddenView, false);
        ViewUtils.setTextShadow(this.titleView, false);
    }

    /** A confirmation with the plain question and title; confirming runs refreshable. */
    public ConfirmDialog(Context context, Refreshable refreshable) {
        this(context, context.getString(com.lorrara.android.R.string.confirm_dialog_message), context.getString(com.lorrara.android.R.string.confirm_dialog_title), refreshable);
    }

    /** The confirm button's action: dismiss, then run the callback. */
    public void onConfirmClick() {
        new DialogButtonRunnable(this, 0).run();
    }

    @Override
    public final void onDecorViewReady(View view) {
        this.titleView = (TextView) view.findViewById(2131362639);
        this.hiddenView = (TextView) view.findViewById(2131361984);
        this.messageView = (TextView) view.findViewById(2131362536);
        ClickUtils.setOnClick(this.titleView, new DialogButtonRunnable(this, 0));
        ClickUtils.setOnClick(this.hiddenView, new DialogButtonRunnable(this, 1));
    }
}
