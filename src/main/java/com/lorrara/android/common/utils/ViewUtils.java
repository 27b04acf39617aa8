package com.lorrara.android.common.utils;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import me.drakeet.multitype.MultiTypeAdapter;

import app.cart.remark.MultiTypeBinder;

import com.lorrara.android.R;
import com.lorrara.android.common.beans.ViewSize;
import com.lorrara.android.common.beans.WithDrawalItem;
import com.lorrara.android.common.beans.WithdrawalStatus;

import app.util3.DisplayUtils;

public abstract class ViewUtils {

    /**
     * Width 1080 with a 48px margin gives 984 by 632 for type 1 (14:9) and 984 by 481 for type 3
     * (327:160); type 2 is 16 wide to 25 high; other types give all zeros.
     */
    public static ViewSize computeViewSize(int type, Context context) {
        int height;
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;
        int margin = (int) context.getResources().getDimension(R.dimen.default_margin);
        int padding = (int) context.getResources().getDimension(R.dimen.horizontal_padding);
        if (type == 1) {
            width -= margin * 2;
            height = (int) ((((float) width) / 14.0f) * 9.0f);
            padding = margin;
        } else if (type != 2) {
            if (type != 3) {
                height = 0;
                width = 0;
                padding = 0;
            } else {
                width -= margin * 2;
                height = (int) ((((float) width) / 327.0f) * 160.0f);
                padding = margin;
            }
        } else {
            int contentWidth = width - (padding * 2);
            height = (int) ((((float) contentWidth) / 16.0f) * 25.0f);
            width = contentWidth;
        }
        // Last value centres the view vertically; it goes negative when height exceeds the screen.
        return new ViewSize(width, height, padding, (screenHeight - height) / 2);
    }

    public static void hideKeyboard(Context context, View view) {
        if (!(context == null || view == null)) {
            // A null manager is skipped.
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /** The legacy login screen's names for the keyboard and touch helpers. */
    public static void hideSoftInput(Context context, View view) {
        hideKeyboard(context, view);
    }

    /** Shows the keyboard for the focused view of [activity]. */
    public static void showSoftInput(android.app.Activity activity) {
        View focus = activity.getCurrentFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && inputMethodManager != null) {
            inputMethodManager.showSoftInput(focus, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static boolean isTouchOutside(View view, MotionEvent motionEvent) {
        return isTouchOutsideEditText(view, motionEvent);
    }

    /** A row background of one colour with 12 dp corners (the order detail's warning rows). */
    public static GradientDrawable createShape(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(DisplayUtils.dpToPxInt(12.0f));
        return drawable;
    }

    public static void setVisible(boolean visible, View view) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * True only for an EditText touched outside its window bounds; edges count as outside. The
     * event must be in window coordinates.
     */
    public static boolean isTouchOutsideEditText(View view, MotionEvent motionEvent) {
        if (view instanceof EditText) {
            int[] location = {0, 0};
            view.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = view.getHeight() + top;
            int right = view.getWidth() + left;
            if (!(motionEvent.getX() > ((float) left) && motionEvent.getX() < ((float) right) && motionEvent.getY() > ((float) top) && motionEvent.getY() < ((float) bottom))) {
                return true;
            }
        }
        return false;
    }

    /**
     * setBackgroundResource can swap in the drawable's padding, so the old padding is saved and
     * put back.
     */
    public static void setBackgroundKeepPadding(int resId, View view) {
        int paddingLeft = view.getPaddingLeft();
        int paddingTop = view.getPaddingTop();
        int paddingRight = view.getPaddingRight();
        int paddingBottom = view.getPaddingBottom();
        view.setBackgroundResource(resId);
        view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    public static void setTextShadow(TextView textView, boolean glow) {
        // Radius is 4dp in both cases; only the non-glow shadow is offset 2dp down.
        int dpToPxInt = DisplayUtils.dpToPxInt(4.0f);
        float dy = 0.0f;
        if (!glow) {
            dy = (float) DisplayUtils.dpToPxInt(2.0f);
        }
        textView.setShadowLayer((float) dpToPxInt, 0.0f, dy, ContextCompat.getColor(textView.getContext(), glow ? R.color.white : R.color.shadow_4d));
    }

    public static void setupRecyclerView(RecyclerView recyclerView, MultiTypeAdapter baseListAdapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(baseListAdapter);
        // Each row class shown in the list gets its own binder.
        baseListAdapter.register(String.class, new MultiTypeBinder(2));
        baseListAdapter.register(WithDrawalItem.class, new MultiTypeBinder(23));
        baseListAdapter.register(WithdrawalStatus.class, new MultiTypeBinder(22));
    }

    /** The name AccountBalanceFragment gives setupRecyclerView (its withdrawal result list). */
    public static void bindAdapter(RecyclerView recyclerView, MultiTypeAdapter baseListAdapter) {
        setupRecyclerView(recyclerView, baseListAdapter);
    }

    /** The drop shadow of an enabled button's text (setTextShadow without glow). */
    public static void addShadow(TextView textView) {
        setTextShadow(textView, false);
    }

    /** Shows the keyboard for the view that has the focus (the legacy card number page's first entry). */
    public static void showKeyboard(Context context) {
        showSoftInput((android.app.Activity) context);
    }

    /** Runs action on a click of view, a click within seconds of the last one passed on dropped (ViewClicks.throttleFirst). */
    public static void throttleClicks(View view, long seconds, io.reactivex.functions.Consumer<Object> action) {
        app.ui6.ViewClicks.clicks(view).throttleFirst(seconds).subscribe(action);
    }

    /** Shows or hides each view (VISIBLE / GONE): DisplayUtils.setVisible. */
    public static void setVisible(boolean visible, View... views) {
        DisplayUtils.setVisible(visible, views);
    }

    /** Gives view a top margin of margin pixels (the pay selector's breakdown toggle). */
    public static void adjustSpacing(View view, int margin) {
        android.view.ViewGroup.MarginLayoutParams params = (android.view.ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.topMargin = margin;
        view.setLayoutParams(params);
    }

    /** Widens view's touch area by margin pixels on each side once it is laid out (ViewTask). */
    public static void expandTouchArea(View view, int margin) {
        view.post(new concurrent.ViewTask(view, new android.graphics.Rect(), margin, 5));
    }

    /** A click on view runs action, clicks within seconds of the accepted one dropped (CommonUtils.postRunnableOnViewDelayed). */
    public static void setDebouncedClick(View view, long seconds, Runnable action) {
        app.bill.convert.CommonUtils.postRunnableOnViewDelayed(view, action, seconds);
    }
}
