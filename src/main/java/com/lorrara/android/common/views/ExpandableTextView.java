package com.lorrara.android.common.views;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text that shows at most its max lines, cut with an "open" suffix; tapping the suffix shows the
 * whole text with a "close" suffix, and tapping that folds it again (the client rows of the card
 * list). availableWidth is the width the text is laid out in; a text that fits gets no suffix.
 */
public class ExpandableTextView extends AppCompatTextView {
    private static final String ELLIPSIS = "\u2026 ";
    private static final String OPEN_SUFFIX = "More";
    private static final String CLOSE_SUFFIX = " Less";

    public int availableWidth;
    public int linkColor;
    public int linkPressedColor;
    public CharSequence expandedText;
    public CharSequence collapsedText;
    public int expandedHeight;
    public int collapsedHeight;
    public boolean animating;
    public boolean expanded;
    private boolean hasAnimation = true;
    private int collapsedLines = Integer.MAX_VALUE;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        collapsedLines = getMaxLines() > 0 ? getMaxLines() : Integer.MAX_VALUE;
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void setMaxLines(int maxLines) {
        collapsedLines = maxLines;
        super.setMaxLines(maxLines);
    }

    public void setHasAnimation(boolean hasAnimation) {
        this.hasAnimation = hasAnimation;
    }

    public void setOpenSuffixColor(int color) {
        linkColor = color;
    }

    public void setCloseSuffixColor(int color) {
        linkPressedColor = color;
    }

    public void setOriginalText(CharSequence text) {
        CharSequence original = text == null ? "" : text;
        expanded = false;
        int width = availableWidth - getPaddingLeft() - getPaddingRight();
        Layout layout = width > 0 ? StaticLayout.Builder.obtain(original, 0, original.length(), getPaint(), width).build() : null;
        if (layout == null || layout.getLineCount() <= collapsedLines) {
            expandedText = collapsedText = original;
            setText(original);
            return;
        }
        // The last shown line is cut so that the ellipsis and the open suffix fit beside it.
        int lastLine = collapsedLines - 1;
        float room = width - getPaint().measureText(ELLIPSIS + OPEN_SUFFIX);
        int end = layout.getLineStart(lastLine) + getPaint().breakText(original, layout.getLineStart(lastLine), layout.getLineEnd(lastLine), true, Math.max(room, 0f), null);
        collapsedText = withSuffix(original.subSequence(0, end).toString().trim() + ELLIPSIS, OPEN_SUFFIX, 0);
        expandedText = withSuffix(original, CLOSE_SUFFIX, 1);
        setText(collapsedText);
    }

    private CharSequence withSuffix(CharSequence text, String suffix, int mode) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text).append(suffix);
        builder.setSpan(new ExpandableTextSpan(this, mode), text.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /** Lets the text take all its lines before the expanded text is set. */
    public static void prepareExpand(ExpandableTextView view) {
        view.expanded = true;
        applyExpanded(view, true);
    }

    public static void applyExpanded(ExpandableTextView view, boolean expanded) {
        view.setMaxLinesOnly(expanded ? Integer.MAX_VALUE : view.collapsedLines);
    }

    private void setMaxLinesOnly(int lines) {
        super.setMaxLines(lines);
    }

    /** Opens a folded text or folds an open one; with animation the height slides between the two. */
    public static void toggle(ExpandableTextView view) {
        if (view.animating) {
            return;
        }
        if (!view.hasAnimation) {
            view.expanded = !view.expanded;
            applyExpanded(view, view.expanded);
            view.setText(view.expanded ? view.expandedText : view.collapsedText);
            return;
        }
        boolean opening = !view.expanded;
        view.collapsedHeight = opening ? view.getHeight() : view.collapsedHeight;
        if (opening) {
            int width = view.availableWidth - view.getPaddingLeft() - view.getPaddingRight();
            view.expandedHeight = StaticLayout.Builder.obtain(view.expandedText, 0, view.expandedText.length(), view.getPaint(), Math.max(width, 1)).build().getHeight()
                    + view.getPaddingTop() + view.getPaddingBottom();
        } else {
            view.expanded = false;
        }
        int from = opening ? view.collapsedHeight : view.getHeight();
        int to = opening ? view.expandedHeight : view.collapsedHeight;
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                view.getLayoutParams().height = (int) (from + (to - from) * interpolatedTime);
                view.requestLayout();
            }
        };
        animation.setDuration(300L);
        animation.setAnimationListener(new ExpandAnimationListener(view, opening ? 0 : 1));
        view.animating = true;
        view.startAnimation(animation);
    }
}
