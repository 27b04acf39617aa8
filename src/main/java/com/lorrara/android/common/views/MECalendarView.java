/*
 * Draws a seven-column calendar as a custom view: a header band of weekday labels, then day cells
 * taken either from weekAdapter's visible cells (status 0) or from monthAdapter's rows (status 1).
 * Both models are built lazily on the first onDraw, once the view has a size, and the draw methods
 * share the paints, sizes and animationProgress fields. computeScroll steps monthAdapter's
 * scrollers, turns the scrolled distance into animationProgress to fade cells in or out, and
 * switches back to status 0 when a type-2 animation ends. Per-day markers come from the map given
 * to setPeriodView, and onTouchEvent filters touches by area before passing them to a gesture
 * detector.
 */
package com.lorrara.android.common.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;
import androidx.core.view.ViewCompat;

import com.lorrara.android.common.utils.DateUtils;
import com.lorrara.android.toolkit.util.DisplayUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class MECalendarView extends View {

    Paint textPaint;

    /* header 区域 */
    Paint headerPaint;

    Paint highlightCirclePaint;

    /* 标记今天 */
    Paint todayCirclePaint;

    Paint selectedCirclePaint;

    Paint dotPaint;

    /** 日历格子 */
    Paint linePaint, dividerPaint;

    /**
     * Static, so every instance shares one array and each constructor call replaces it; the first
     * and last entries are painted in weekendColor.
     */
    private static String[] weekdayLabels;

    CalendarPager weekAdapter;
    CalendarModel monthAdapter;

    private int       dayTextSize;
    private int       headerTextSize;
    private int       headerHeight;
    private int       disabledTextColor;
    private int       weekdayColor;
    private int       weekendColor;
    private int       selectedTextColor;
    private int       dotRadius, dotSpacing;
    private int       rowHeight;
    /**
     * Fixed probe point in the center of the last column and the middle of the first day row below
     * the header and weekRowHeight band; computeScroll hit-tests it to update selectedYear.
     */
    PointF    anchorPoint;
    private int       actionMarkColor;
    private int       partialMarkColor;
    private int       weekRowHeight;
    private int       weekTextColor;
    private Context   context;
    /**
     * Set on each ACTION_DOWN.
     */
    float downX;
    private CalendarEventListener calendarEventListener;
    boolean          initialized;
    int              width, height;
    int              cellWidth;
    CalendarCell selectedDay;
    CalendarCell today;

    /**
     * Runs from 0 to 1 during an expand/collapse animation; drawDay uses it as text and marker
     * alpha and drawWeek uses its complement to fade today's row background.
     */
    float animationProgress;
    Calendar startDay;
    Calendar endDay;
    /* 1: 展开/收起动画中, 2、3: 月视图滚动中 */
    int      scrollState;
    GestureDetectorCompat gestureDetector;
    private OnCalendarStatusChangeListener statusChangeListener;
    /* 0: 周视图, 1: 月视图 */
    int           status;
    /**
     * Maps the string produced by DateUtils.formatDate for a day to one of the marker states
     * handled in drawDay; stays null until setPeriodView is first called, and while null no
     * markers are drawn.
     */
    HashMap<String, String> periodMap;

    public MECalendarView(Context context) {
        this(context, null);
    }

    public MECalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Loads the label array from a raw resource id; its length sets how many labels
        // drawWeekdayLabels places.
        weekdayLabels = context.getResources().getStringArray(2130903044);
    }

    private void drawWeekdayLabels(Canvas canvas) {

        // Paints the header background first, so anything already drawn in the top headerHeight
        // pixels is covered before the labels go on.
        canvas.drawRect(0, 0.0f, width, headerHeight, headerPaint);

        float cx = cellWidth / 2f;

        textPaint.setTextSize(headerTextSize);

        // Baseline is 7dp above the header's bottom edge.
        float cy = headerHeight - DisplayUtils.dp2px(7f);
        int weekSize = weekdayLabels.length;
        for (int i = 0; i < weekSize; ++i) {
            String weekdayLabel = weekdayLabels[i];

            // Both branches give the same value: the center of column i, e.g. cellWidth 100 puts
            // label 2 at x = 50 + 200 = 250.
            float x    = 0 != i ? cx + i * cellWidth : cx;
            textPaint.setColor(0 != i && weekSize - 1 != i ? weekdayColor : weekendColor);
            canvas.drawText(weekdayLabel, x, cy, textPaint);
        }

    }

    /**
     * Draws one day's number and its period marker at a position chosen by the cell type: DayKey
     * cells are placed by weekAdapter, animated cells from monthAdapter's current scroll and row
     * offsets, and all others by monthAdapter.getDrawPoint.
     */
    private void drawDay(Canvas canvas, CalendarCell day, boolean useLocalModel) {
        int offsetX = cellWidth / 2;
        int offsetY = DisplayUtils.dp2px(7f);
        Point drawPoint;
        if (day instanceof CalendarCell.DayKey) {
            drawPoint = weekAdapter.getDrawPoint((CalendarCell.DayKey) day);
        } else if (useLocalModel) {
            // 动画过程中按当前滚动位置计算坐标
            CalendarModel model = this.monthAdapter;
            CalendarCell.DayCell dayCell = (CalendarCell.DayCell) day;
            int x = model.metrics.cellWidth * dayCell.dayOfWeek;
            int y = model.contentTop - model.baseOffset;
            switch (model.animationType) {
                case 1:
                case 2:
                    y += model.scrollY + model.rowOffsets.get(dayCell.row);
                    break;
                default:
                    break;
            }
            dayCell.drawPoint.x = x;
            dayCell.drawPoint.y = y;
            drawPoint = dayCell.drawPoint;
        } else {
            drawPoint = monthAdapter.getDrawPoint((CalendarCell.DayCell) day);
        }

        // Moves the point down to the text center line; the same Point object is shifted again
        // further down for the marker.
        drawPoint.y += dotRadius + offsetY;

        // Skips cells more than one row above or below the view, or more than one cell left of it
        // or past its right edge, so scrolled-off days cost no drawing.
        if (drawPoint.y < -rowHeight || drawPoint.y > height + rowHeight || drawPoint.x < -cellWidth
                || drawPoint.x > width) {
            return;
        }

        Paint target = null;
        // Checks run in this order: disabled beats today, today beats selected, and only then
        // weekday or weekend color, where dayOfWeek 0 and 6 count as weekend.
        if (!day.enabled) {
            target = textPaint;
            textPaint.setTextSize(dayTextSize);
            target.setColor(disabledTextColor);
        } else if (day.isSameDay(today)) {
            // Today gets a filled circle behind its number, and its text is drawn with
            // selectedCirclePaint instead of textPaint.
            canvas.drawCircle(drawPoint.x + cellWidth / 2, drawPoint.y, dotRadius, todayCirclePaint);
            target = selectedCirclePaint;
        } else if (day.isSameDay(selectedDay)) {
            target = textPaint;
            textPaint.setTextSize(dayTextSize);
            target.setColor(selectedTextColor);
        } else {
            target = textPaint;
            textPaint.setTextSize(dayTextSize);
            target.setColor(day.dayOfWeek == 0 || day.dayOfWeek == 6 ? weekendColor : weekdayColor);
        }

        // For animated cells the text and both marker paints are faded by progress, e.g. 0.4 gives
        // alpha 102; the text paint's own alpha is put back after drawing.
        int alpha = 0;
        int targetAlpha = target.getAlpha();
        if (useLocalModel) {
            alpha = (int) (animationProgress * 255);
            target.setAlpha(alpha);
            dotPaint.setAlpha(alpha);
            highlightCirclePaint.setAlpha(alpha);
        }

        canvas.drawText(day.label, drawPoint.x + offsetX, drawPoint.y + DisplayUtils.dp2px(6f), target);
        if (useLocalModel) {
            target.setAlpha(targetAlpha);
        }

        // The marker sits dotRadius plus two dotSpacing below the text center and has radius
        // dotSpacing.
        drawPoint.y += dotRadius + dotSpacing + dotSpacing;

        if (periodMap != null) {
            // The formatted date is cached on the cell, so each day is formatted only once.
            if (TextUtils.isEmpty(day.dateKey)) {
                day.dateKey = DateUtils.formatDate(day.getDate());
            }

            String key = day.dateKey;
            String periodAllStatus = periodMap.get(key);
            // Days missing from the map get no marker.
            if (periodAllStatus == null) {
                return;
            }
            switch (periodAllStatus) {
                case "NONE":
                    break;
                case "ALL":
                    // Paint.setColor also resets alpha from the color, so the fade alpha is
                    // applied again after each color change.
                    highlightCirclePaint.setColor(partialMarkColor);
                    if (useLocalModel) {
                        highlightCirclePaint.setAlpha(alpha);
                    }
                    canvas.drawCircle(drawPoint.x + cellWidth / 2, drawPoint.y, dotSpacing,
                            highlightCirclePaint);
                    break;
                case "PARTIAL":
                    dotPaint.setColor(partialMarkColor);
                    if (useLocalModel) {
                        dotPaint.setAlpha(alpha);
                    }
                    canvas.drawCircle(drawPoint.x + cellWidth / 2, drawPoint.y, dotSpacing, dotPaint);
                    break;
                case "ALL_WITH_ACTION_REQUIRED":
                    highlightCirclePaint.setColor(actionMarkColor);
                    if (useLocalModel) {
                        highlightCirclePaint.setAlpha(alpha);
                    }
                    canvas.drawCircle(drawPoint.x + cellWidth / 2, drawPoint.y, dotSpacing,
                            highlightCirclePaint);
                    break;
                case "PARTIAL_WITH_ACTION_REQUIRED":
                    dotPaint.setColor(actionMarkColor);
                    if (useLocalModel) {
                        dotPaint.setAlpha(alpha);
                    }
                    canvas.drawCircle(drawPoint.x + cellWidth / 2, drawPoint.y, dotSpacing, dotPaint);
                    break;
            }
        }

    }

    /**
     * Draws one list of monthAdapter cells by type: type 0 is a label row on a divider band, type
     * 1 is a day, and any other type only fills a divider band of rowHeight.
     */
    private void drawWeek(Canvas canvas, List<CalendarCell.DayCell> days, boolean useLocalModel) {
        int size = days.size();
        boolean headerDrawn = false;
        for (int i = 0; i < size; i++) {
            CalendarCell.DayCell dayCell = days.get(i);
            Point weekDrawPoint = monthAdapter.getDrawPoint(dayCell);
            if (dayCell.type == 0) {
                canvas.drawRect(0, weekDrawPoint.y, width, weekDrawPoint.y + weekRowHeight, dividerPaint);
                // Label baseline sits three quarters of the way down the label row, e.g. 40px of a
                // 60px weekRowHeight row.
                weekDrawPoint.y += weekRowHeight * 3 / 4;
                textPaint.setTextSize(headerTextSize);
                textPaint.setColor(weekTextColor);
                canvas.drawText(dayCell.label, weekDrawPoint.x + cellWidth / 2, weekDrawPoint.y, textPaint);
            } else if (1 == dayCell.type) {

                CalendarCell today = this.today;
                boolean sameWeek = dayCell != null && today.year == dayCell.year
                        && today.week == dayCell.week;
                CalendarCell calendarCell = this.today;
                boolean sameMonth = dayCell != null && calendarCell.year == dayCell.year
                        && calendarCell.month == dayCell.month;
                // A row's background and top line are drawn at its first day: the first column or
                // the 1st of the month.
                if (dayCell.dayOfWeek == 0 || dayCell.day == 1) {

                    // For today's row during an animation the background fades out with 1 -
                    // progress (progress 0.25 gives alpha 191) and the header is drawn over it
                    // once, so the header appears to grow out of that row; both paints go back to
                    // full alpha afterwards.
                    if (sameWeek && sameMonth && useLocalModel && !headerDrawn) {
                        int tempAlpha = (int) ((1.0f - animationProgress) * 255);
                        dividerPaint.setAlpha(tempAlpha);
                        canvas.drawRect(0, weekDrawPoint.y, width, weekDrawPoint.y + rowHeight, dividerPaint);
                        dividerPaint.setAlpha(255);
                        drawHeader(canvas);
                        linePaint.setAlpha(tempAlpha);
                        canvas.drawLine(weekDrawPoint.x, weekDrawPoint.y, getWidth(), weekDrawPoint.y, linePaint);
                        linePaint.setAlpha(255);
                        headerDrawn = true;
                    } else {
                        canvas.drawRect(0, weekDrawPoint.y, width, weekDrawPoint.y + rowHeight, dividerPaint);
                        canvas.drawLine(weekDrawPoint.x, weekDrawPoint.y, getWidth(), weekDrawPoint.y, linePaint);
                    }
                }

                // After the last cell of today's week in an animated list, the model's
                // selectedWeekCells are drawn on top with the progress fade.
                if (useLocalModel && sameWeek && i == size - 1) {
                    List<CalendarCell.DayCell> list = monthAdapter.selectedWeekCells;

                    if (list != null && list.size() != 0) {
                        int len = list.size();
                        for (int j = 0; j < len; j++) {
                            drawDay(canvas, list.get(j), true);
                        }
                    }
                }

                drawDay(canvas, dayCell, false);

            } else {
                canvas.drawRect(0, weekDrawPoint.y, width, weekDrawPoint.y + rowHeight, dividerPaint);
            }

        }
    }

    /**
     * Draws the labels, then a header-colored band below them that grows with progress: with
     * rowHeight 120, progress 0.5 and 7dp = 21px the band ends at headerHeight + 39. At low
     * progress the clamp keeps the band at zero height, with its line on the header edge.
     */
    private void drawHeader(Canvas canvas) {
        drawWeekdayLabels(canvas);
        int sum = headerHeight + (int) (rowHeight * animationProgress);
        sum -= DisplayUtils.dp2px(7f);
        if (sum < headerHeight) {
            sum = headerHeight;
        }
        canvas.drawRect(0, headerHeight, width, sum, headerPaint);
        canvas.drawLine(0, sum, width, sum, linePaint);
    }

    /**
     * Draws the status-0 layout: header, then weekAdapter's visible cells, then the labels again,
     * whose background covers any cell drawn into the header area.
     */
    private void drawCalendar(Canvas canvas) {
        drawHeader(canvas);
        List<CalendarCell> list = weekAdapter.visibleCells;
        int size = list.size();

        for (int i = 0; i < size; i++) {
            CalendarCell day = list.get(i);
            drawDay(canvas, day, false);
        }

        drawWeekdayLabels(canvas);
    }

    /**
     * Advances the animations one frame and asks for another frame while any of them is running.
     */
    @Override public void computeScroll() {
        super.computeScroll();

        if (monthAdapter != null) {
            // computeScrollOffset returns true while a scroller is still moving, so these flags
            // mean running, not finished.
            if (scrollState == 1) {
                boolean isYScrollFinish = monthAdapter.scroller.computeScrollOffset();
                if (isYScrollFinish) monthAdapter.scrollY = monthAdapter.scroller.getCurrY();

                boolean isYScrollFinish2 = monthAdapter.secondaryScroller.computeScrollOffset();

                if (isYScrollFinish2) {
                    monthAdapter.secondaryScrollY = monthAdapter.secondaryScroller.getCurrY();
                }

                // Progress is the share of scrollDistance covered, e.g. start 0, scrollY -150,
                // distance 300 gives 0.5; a zero distance counts as complete. Type 1 runs progress
                // from 1 down to 0 and type 2 from 0 up to 1.
                if (isYScrollFinish && isYScrollFinish2) {

                    float percent;
                    if (monthAdapter.scrollDistance == 0) {
                        percent = 1;
                    } else {
                        percent = Math.abs(((float) monthAdapter.scrollY - monthAdapter.scrollStartY)
                                / monthAdapter.scrollDistance);
                    }

                    if (monthAdapter.animationType == 1) {
                        animationProgress = 1 - percent;
                    } else if (monthAdapter.animationType == 2) {
                        animationProgress = percent;
                    }
                    ViewCompat.postInvalidateOnAnimation(this);
                } else {
                    scrollState = 0;

                    // A type-2 animation ends in status 0, with weekAdapter moved to the day
                    // selected in monthAdapter so both layouts show the same day.
                    if (monthAdapter.animationType == 2) {
                        status = 0;
                        CalendarCell.DayCell dayCell = monthAdapter.selectedCell;
                        if (dayCell != null) {
                            CalendarCell.DayKey dayKey = weekAdapter.findDayKey(dayCell.month, dayCell.day);
                            weekAdapter.moveTo(dayKey);
                        }
                    }

                    if (monthAdapter.animationType != 0) {
                        monthAdapter.animationType = 0;
                    }
                }
            } else {
                // State 3 only steps the main scroller; state 2 reaches the hit-test below without
                // stepping it.
                if (scrollState == 3) {

                    boolean isYScrollFinish = monthAdapter.scroller.computeScrollOffset();
                    if (isYScrollFinish) monthAdapter.scrollY = monthAdapter.scroller.getCurrY();
                    if (isYScrollFinish) {
                        ViewCompat.postInvalidateOnAnimation(this);
                    } else {
                        scrollState = 0;
                    }
                }

                if (statusChangeListener != null) {

                    // Converts the anchor to content coordinates, then takes the last row offset
                    // not greater than it; this relies on rowOffsets being ascending, and a y
                    // above the first offset leaves row at -1.
                    int y = (int) anchorPoint.y - monthAdapter.contentTop + Math.abs(monthAdapter.scrollY);
                    int row = -1;
                    int val = -1;
                    for (Integer rowY : monthAdapter.rowOffsets) {
                        if (y < rowY) break;
                        val = rowY;
                    }
                    if (val >= 0) {
                        row = monthAdapter.rowOffsets.indexOf(val);
                    }

                    // With width 700 the anchor x is 650, giving column 6 when the model's cell
                    // width is 100.
                    int col = (int) anchorPoint.x / monthAdapter.metrics.cellWidth;

                    // Looks the cell up by a "rowXcol" key, e.g. "2X6", in the model's position
                    // map and takes its year.
                    String key = String.format("%dX%d", row, col);

                    CalendarData calendarData = monthAdapter.data;
                    CalendarCell.DayCell dayCell = calendarData.cellsByPosition.get(key);
                    if (dayCell != null) {
                        if (selectedYear != dayCell.year) {
                            selectedYear = dayCell.year;
                        }
                    }

                }
            }
        }


        // weekAdapter's scroll is stepped separately and can run alongside monthAdapter's.
        if (weekAdapter != null && weekAdapter.computeScrollOffset()) {
            ViewCompat.postInvalidateOnAnimation(this);
        }

    }

    /**
     * Start at today's month and year on first draw; selectedYear then follows the cell under
     * anchorPoint while month cells scroll.
     */
    int selectedMonth;
    int selectedYear;

    public Calendar getEndDay() {
        return endDay;
    }

    public Calendar getStartDay() {
        return startDay;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Setup waits for the first draw because getWidth and getHeight are only known after layout;
     * cellWidth is a seventh of the width, so up to six pixels of remainder are left at the right.
     */
    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!initialized) {

            width = getWidth();
            height = getHeight();
            cellWidth = width / 7;
            anchorPoint = new PointF(width - cellWidth / 2,
                    headerHeight + weekRowHeight + rowHeight / 2);

            String someString = weekdayLabels[0];

            Rect rect = new Rect();

            textPaint.setTextSize(headerTextSize);
            textPaint.getTextBounds(someString, 0, someString.length(), rect);

            textPaint.setTextSize(dayTextSize);
            textPaint.getTextBounds(someString, 0, someString.length(), rect);

            monthAdapter = new CalendarModel(context, this, startDay, endDay);
            weekAdapter = new CalendarPager(context, getWidth(), startDay, endDay);

            // today comes from weekAdapter's model and is also the starting selection.
            today = weekAdapter.model.today;
            selectedDay = today;
            selectedMonth = selectedDay.month;
            selectedYear = selectedDay.year;

            this.initialized = true;
        }
        if (status == 0) {

            drawCalendar(canvas);

        } else if (status == 1) {

            // While monthAdapter animates, the moving cells are drawn faded first and the static
            // cells over them; otherwise all cells are drawn and the header goes on top.
            if (monthAdapter != null && 0 != monthAdapter.animationType) {
                drawWeek(canvas, monthAdapter.animatedCells, true);
                drawWeek(canvas, monthAdapter.staticCells, false);
            } else {
                if (monthAdapter != null) {
                    drawWeek(canvas, monthAdapter.data.cells, false);
                    drawHeader(canvas);
                }
            }
        }

    }

    /**
     * While an expand/collapse animation runs every event is consumed and ignored.
     */
    @Override public boolean onTouchEvent(MotionEvent event) {

        if (scrollState == 1) {
            return true;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                float y = event.getY();
                if (status == 0) {

                    // Returning false on ACTION_DOWN means this view gets none of the rest of the
                    // gesture: in status 0 only touches in the first row under the header are
                    // taken, and in status 1 anything below the header.
                    if ((y > headerHeight + rowHeight) || (y < headerHeight)) {
                        return false;
                    }
                } else if (status == 1) {
                    if (y < headerHeight) {
                        return false;
                    }
                    // A new touch stops a running month scroll so it can be dragged from where it
                    // is.
                    if (scrollState == 2 || scrollState == 3) {
                        monthAdapter.scroller.forceFinished(true);
                    }
                }

                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                if (status == 1) {
                    scrollState = 0;
                }
                break;
        }

        // Every event that passes the checks above is handled by the gesture detector, whose
        // result is returned.
        return gestureDetector.onTouchEvent(event);
    }

    public void setCalendarEventListener(CalendarEventListener celendarEventListener) {
        this.calendarEventListener = celendarEventListener;
    }

    public void setOnCalendarStatusChangeListener(OnCalendarStatusChangeListener listener) {
        this.statusChangeListener = listener;
    }

    /**
     * Merges new statuses into the map: keys already present are replaced and others kept. Passing
     * null throws from putAll; the view is then redrawn.
     */
    public void setPeriodView(HashMap<String, String> periodStatus) {
        if (periodMap == null) {
            periodMap = new HashMap<>();
        }
        periodMap.putAll(periodStatus);
        invalidate();
    }

    /**
     * Declares no methods; the listener set for it only gates the anchor hit-test in
     * computeScroll.
     */
    public interface OnCalendarStatusChangeListener {
    }

    public interface CalendarEventListener {
    }

}
