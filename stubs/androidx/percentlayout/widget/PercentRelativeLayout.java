/*
 * Stand-in for androidx.percentlayout's PercentRelativeLayout (androidx.percentlayout is not served here).
 * LongContentLayout extends it through its three constructors only, and no layout of the app gives its
 * children percent attributes, so it lays them out as the RelativeLayout it extends.
 */
package androidx.percentlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class PercentRelativeLayout extends RelativeLayout {
    public PercentRelativeLayout(Context context) {
        super(context);
    }

    public PercentRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PercentRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
