/*
 * A text view that shows a count and hides itself when the count is zero.
 */
package com.lorrara.android.common.views;

import android.view.View;

public class BadgeView extends CustomFontTextView {
    private int badgeCount;
    private boolean visible;

    public int getBadgeCount() {
        return this.badgeCount;
    }

    public void setBadgeCount(int badgeCount) {
        this.badgeCount = badgeCount;
        setText(String.valueOf(badgeCount));
        // A positive count shows the view only if this class last hid it, while a negative count
        // updates the text but leaves visibility as it was.
        if (badgeCount == 0) {
            this.visible = false;
            setVisibility(View.GONE);
        } else if (!this.visible && badgeCount > 0) {
            this.visible = true;
            setVisibility(View.VISIBLE);
        }
    }

    protected BadgeView() {
        super(null, null);
    }
}
