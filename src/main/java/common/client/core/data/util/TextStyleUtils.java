package common.client.core.data.util;

import android.view.View;

import app.util3.DisplayUtils;

/** Shows or hides a header text (DisplayUtils.setVisible). */
public final class TextStyleUtils {
    private TextStyleUtils() {
    }

    public static void setRichText(boolean shown, View view) {
        DisplayUtils.setVisible(shown, view);
    }
}
