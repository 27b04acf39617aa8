package com.lorrara.android.common.views;

import android.content.Context;

import dialogs.DialogCallback;

/** The confirm sheet with its message given as a string resource (the settings page's logout). */
public class AccountConfirmBottomSheetDialog extends ConfirmBottomSheetDialog {

    public AccountConfirmBottomSheetDialog(Context context, int messageRes, DialogCallback listener) {
        super(context, context.getString(messageRes), context.getString(android.R.string.ok), listener);
    }
}
