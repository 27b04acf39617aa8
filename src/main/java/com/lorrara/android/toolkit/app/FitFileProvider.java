package com.lorrara.android.toolkit.app;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/** The app's FileProvider (authority "package.fileprovider", as the manifest registers it) for a file handed to another app. */
public final class FitFileProvider {
    public static Uri getUriForFile(Context context, File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }
}
