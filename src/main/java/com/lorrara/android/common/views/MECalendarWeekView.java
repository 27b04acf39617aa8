/*
 * Draws a horizontally scrolling calendar strip: weekday headers, one label per day, a circle
 * behind today, a selected-day color and two direction dots. The constructor fixes a date range
 * from the first day of the current week to 14 days later, and builds paints and sizes from
 * ScreenDimens with dp fallbacks. The CalendarGrid pager is built on the first onDraw, once the
 * width is known. A touch-up either snaps back or calls scrollWeek, which starts the pager's
 * Scroller; computeScroll copies the scroller's x into pager.scrollOffset, which onDraw adds to
 * every day's x.
 */
package com.lorrara.android.common.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import androidx.core.view.GestureDetectorCompat;
import androidx.core.view.ViewCompat;

import app.util3.DisplayUtils;
import gesture.CalendarGestureListener;

import com.lorrara.android.common.beans.ScreenDimens;
import com.lorrara.android.common.utils.DateUtils2;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

public class MECalendarWeekView extends View {
    /**
     * Static, so each new instance replaces the list for all instances; onDraw uses its size as
     * the header column count.
     */
    public static ArrayList<String> weekDays;
    public DanceMarker eventListener;
    public GestureDetectorCompat gestureDetector;
    public float indicatorRadius;
    /**
     * Set by the first onDraw after pager, viewWidth, viewHeight and dayWidth are computed.
     */
    public boolean initialized;
    public Paint leftIndicatorPaint;
    public int outsideMonthColor;
    /**
     * Null until the first onDraw, so scrollWeek, findDayByDate and touch-up handling need the
     * view to have drawn once.
     */
    public CalendarGrid pager;
    public Paint rightIndicatorPaint;
    public CalendarDay selectedDay;
    public Paint selectedTextPaint;
    public int selectedTextColor;
    public Calendar startDay;
    public int viewHeight;
    public Paint textPaint;
    public Paint todayPaint;
    public int touchSlop;
    public float touchDownX;
    public Calendar endDay;
    public int rowHeight;
    public int viewWidth;
    public CalendarDay todayDay;
    /**
     * Direction last passed to scrollWeek; onDraw uses it to choose which dot gets the accent
     * paint.
     */
    public boolean flingForward;
    public int dayTextSize;
    public int circleRadius;
    public int dayWidth;
    public int headerHeight;
    public int weekdayTextSize;
    public int weekdayColor;
    public int weekendColor;

    public MECalendarWeekView(Context context) {
        this(context, null, 0);
        // This constructor delegates to the three-argument constructor, which sets weekDays,
        // paints, sizes and gestureDetector.
        new CalendarGestureListener(this, 1);
        this.flingForward = true;
    }

    public MECalendarWeekView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MECalendarWeekView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        CalendarGestureListener cb = new CalendarGestureListener(this, 1);
        this.flingForward = true;
        // loads the shared date symbols of DateUtils2
        DateFormatSymbols symbols = DateUtils2.dateFormatSymbols;
        // Header labels come from a string-array resource, in the order the columns are drawn.
        weekDays = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(2130903044)));
        Calendar today = Calendar.getInstance();
        // Calendar field 7 is DAY_OF_WEEK, which runs from 1 for Sunday to 7 for Saturday.
        int dayOfWeek = today.get(7);
        Calendar startDay = (Calendar) today.clone();
        // Field 5 is DAY_OF_MONTH. Going back dayOfWeek - 1 days reaches the week's first day;
        // e.g. a Wednesday (4) goes back 3 days to Sunday.
        startDay.add(5, 1 - dayOfWeek);
        this.startDay = startDay;
        this.endDay = (Calendar) this.startDay.clone();
        // endDay is 14 days after startDay; e.g. startDay Sunday the 1st gives endDay Sunday the
        // 15th.
        this.endDay.add(5, 14);
        this.gestureDetector = new GestureDetectorCompat(context, cb);
        ScreenDimens dimens = ScreenDimens.create(context);
        int accentColor = dimens.highlightColor;
        int backgroundColor = dimens.faintWhiteColor;
        // Each size takes the ScreenDimens value unless it is -1, and then falls back to a dp
        // conversion.
        this.weekdayTextSize = dimens.spacingSmall == -1 ? DisplayUtils.dpToPxInt(12.0f) : dimens.spacingSmall;
        this.dayTextSize = dimens.spacingMedium == -1 ? DisplayUtils.dpToPxInt(18.0f) : dimens.spacingMedium;
        this.circleRadius = dimens.spacingTiny == -1 ? DisplayUtils.dpToPxInt(15.0f) : dimens.spacingTiny;
        this.selectedTextColor = dimens.accentColor;
        this.weekdayColor = -1;
        this.weekendColor = dimens.translucentWhiteColor;
        this.outsideMonthColor = backgroundColor;
        this.textPaint = new Paint(1);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        this.textPaint.setColor(this.weekdayColor);
        this.todayPaint = new Paint(1);
        this.todayPaint.setColor(accentColor);
        this.selectedTextPaint = new Paint(1);
        this.selectedTextPaint.setTextSize((float) (dimens.spacingMedium == -1 ? DisplayUtils.dpToPxInt(18.0f) : dimens.spacingMedium));
        this.selectedTextPaint.setTextAlign(Paint.Align.CENTER);
        this.selectedTextPaint.setColor(-1);
        this.selectedTextPaint.setShadowLayer(4.0f, 0.0f, 0.0f, 2141703493);
        this.rightIndicatorPaint = new Paint(1);
        this.rightIndicatorPaint.setStyle(Paint.Style.FILL);
        this.rightIndicatorPaint.setColor(backgroundColor);
        this.leftIndicatorPaint = new Paint(1);
        this.leftIndicatorPaint.setStyle(Paint.Style.FILL);
        this.leftIndicatorPaint.setColor(accentColor);
        this.rowHeight = dimens.heightLarge == -1 ? DisplayUtils.dpToPxInt(57.0f) : dimens.heightLarge;
        this.headerHeight = DisplayUtils.dpToPxInt(32.0f);
        // The paging touch slop is the least horizontal travel that onTouchEvent treats as a swipe
        // rather than a tap.
        this.touchSlop = ViewConfiguration.get(context).getScaledPagingTouchSlop();
        this.indicatorRadius = DisplayUtils.dpToPx(3.5f);
    }

    /**
     * Returns true only when today is found in the pager and is not already selected. Before the
     * first draw selectedDay is null, so it returns false.
     */
    public final boolean moveToToday() {
        Calendar today = Calendar.getInstance();
        if (this.selectedDay == null || DateUtils2.isSameDay(this.selectedDay.getCalendar(), today)) {
            return false;
        }
        // Calendar months are 0-based, so adding 1 gives the 1 to 12 month that findDay takes, as
        // findDayByDate also passes.
        int month = today.get(2) + 1;
        int day = today.get(5);
        CalendarDay calendarDay = this.pager.findDay(month, day);
        if (calendarDay == null) {
            return false;
        }
        this.selectedDay = calendarDay;
        this.pager.scrollToPage(calendarDay.weekRow);
        invalidate();
        return true;
    }

    /**
     * Takes the neighbour of monthData.b in the given direction, animates the scroller toward the
     * negated offset stored for it, then calls scrollToPage(monthData.b + currentIndex). At a
     * bound, currentIndex becomes 0 and no animation starts. Example: monthData.b 1 and forward
     * true give index 0, currentIndex -1, a scroll to -offsets[0], then scrollToPage(0).
     */
    public final void scrollWeek(final boolean forward) {
        if (forward) {
            int index = this.pager.monthData.b - 1;
            if (index < 0) {
                this.pager.currentIndex = 0;
            } else {
                this.pager.currentIndex = -1;
                int from = this.pager.scrollOffset;
                this.pager.scroller.startScroll(from, 0,
                                ((-((Integer) this.pager.offsets.get(index)).intValue()) - from), 0);
            }
        } else {
            int index = this.pager.monthData.b + 1;
            if (index >= this.pager.monthData.a) {
                this.pager.currentIndex = 0;
            } else {
                this.pager.currentIndex = 1;
                int from = this.pager.scrollOffset;
                this.pager.scroller.startScroll(from, 0,
                                ((-((Integer) this.pager.offsets.get(index)).intValue()) - from), 0);
            }
        }
        // Stored so the next onDraw draws the dots for this direction.
        this.flingForward = forward;

        this.pager.scrollToPage(this.pager.monthData.b + this.pager.currentIndex);
    }

    /**
     * While the pager's Scroller is still running, its current x becomes pager.scrollOffset and
     * another animation frame is requested, so the strip keeps redrawing until the scroll ends.
     */
    @Override
    public final void computeScroll() {
        super.computeScroll();
        if (this.pager != null) {
            CalendarGrid pager = this.pager;
            Scroller scroller = pager.scroller;
            boolean scrolled = scroller.computeScrollOffset();
            if (scrolled) {
                pager.scrollOffset = scroller.getCurrX();
            }
            if(scrolled){
                ViewCompat.postInvalidateOnAnimation(this);
            }
        }
    }

    public Calendar getEndDay() {
        return this.endDay;
    }

    public Calendar getStartDay() {
        return this.startDay;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        int rowMiddle;
        super.onDraw(canvas);
        // Setup waits for the first draw because getWidth and getHeight only hold real sizes after
        // layout; e.g. a width of 700 gives a dayWidth of 100.
        if (!this.initialized) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            this.viewWidth = getWidth();
            this.viewHeight = getHeight();
            this.dayWidth = this.viewWidth / 7;
            String weekdayText = (String) weekDays.get(0);
            Rect bounds = new Rect();
            this.textPaint.setTextSize((float) this.weekdayTextSize);
            this.textPaint.getTextBounds(weekdayText, 0, weekdayText.length(), bounds);
            this.textPaint.setTextSize((float) this.dayTextSize);
            this.textPaint.getTextBounds(weekdayText, 0, weekdayText.length(), bounds);
            this.pager = new CalendarGrid(getContext(), getWidth(), this.startDay, this.endDay);

            // Today and the first selection both come from monthData.d of the new pager.
            this.todayDay = (CalendarDay) this.pager.monthData.d;
            this.selectedDay = this.todayDay;
            this.initialized = true;
        }
        float offset = ((float) this.dayWidth) / 2.0f;
        this.textPaint.setTextSize((float) this.weekdayTextSize);
        int topMargin = DisplayUtils.dpToPxInt(7.0f);
        // note: draw weekday name
        int headerY = this.headerHeight - topMargin;
        int length_the_weekdays = weekDays.size();
        for (int i = 0; i < length_the_weekdays; i++) {
            String weekday = (String) weekDays.get(i);
            float x = ((float) (i == 0 ? 0 : i)) * ((float) this.dayWidth);

            // The first and last header columns use weekendColor; the others use weekdayColor.
            if (i != 0 && i != length_the_weekdays - 1) {
                this.textPaint.setColor(this.weekdayColor);
            } else {
                this.textPaint.setColor(this.weekendColor);
            }
            canvas.drawText(weekday, offset + x, (float) headerY, this.textPaint);
        }

        ArrayList days = this.pager.days;

        // note: draw day labels and the circle behind today

        for (int i = 0, j = days.size(); i < j; i++) {
            CalendarDay day = (CalendarDay) days.get(i);
            int halfDayWidth = this.dayWidth / 2;
            int labelOffset = DisplayUtils.dpToPxInt(7.0f);
            // x adds the live scroll offset, the start offset of the day's page and its column;
            // e.g. scrollOffset -700, offsets entry 700, itemWidth 100 and weekIndex 3 give 300.
            int x = this.pager.scrollOffset + ((Integer) this.pager.offsets.get(day.weekRow)).intValue() +
                            (this.pager.settings.itemWidth * day.weekIndex);
            // y does not depend on the day, so every day is drawn on one line and only x changes
            // with scrolling.
            int y = (this.pager.itemWidth - this.pager.gapSize) + labelOffset + this.circleRadius;
            // day.position is updated even for days that are off screen; for drawn days, y is then
            // pushed down by circleRadius.
            Point position = day.position;
            position.x = x;
            position.y = y;
            // Skips days outside the view, allowing one row height of slack above and below and
            // one column of slack on the left.
            if (y >= (-1 * this.rowHeight) && y <= this.viewHeight + this.rowHeight && x >= (-1 * this.dayWidth)
                            && x <= this.viewWidth) {
                Paint paint;
                // Disabled days use outsideMonthColor. Today gets the accent circle and the white
                // shadowed selectedTextPaint, which wins over selection. The selected day uses
                // selectedTextColor, and other days color columns 0 and 6 as weekend.
                if (!day.enabled) {
                    this.textPaint.setTextSize((float) this.dayTextSize);
                    this.textPaint.setColor(this.outsideMonthColor);
                    paint = this.textPaint;
                } else if (day.isSameDay(this.todayDay)) {
                    canvas.drawCircle(position
                                    .x + (this.dayWidth / 2), position.y, this.circleRadius, this.todayPaint);
                    paint = this.selectedTextPaint;
                } else {
                    if (day.isSameDay(this.selectedDay)) {
                        this.textPaint.setTextSize((float) this.dayTextSize);
                        this.textPaint.setColor(this.selectedTextColor);
                    } else {
                        this.textPaint.setTextSize((float) this.dayTextSize);
                        if (day.weekIndex == 0 || day.weekIndex == 6) {
                            this.textPaint.setColor(this.weekendColor);
                        } else {
                            this.textPaint.setColor(this.weekdayColor);
                        }
                    }
                    paint = this.textPaint;
                }
                canvas.drawText(day.label, (float) (position
                                .x + halfDayWidth), (float) (position.y + DisplayUtils.dpToPxInt(6.0f)), paint);
                position.y = position.y + this.circleRadius;
            }
        }
        // The dots sit 20px either side of centre, three quarters of a row below the header. The
        // accent paint goes on the left dot when flingForward is true and on the right dot
        // otherwise.
        if (this.flingForward) {
            rowMiddle = this.headerHeight + ((this.rowHeight / 4) * 3);
            int hMiddle = this.viewWidth / 2;
            canvas.drawCircle(((float) (hMiddle - 20)) - this.indicatorRadius, (float) rowMiddle, this.indicatorRadius,
                            this.leftIndicatorPaint);
            canvas.drawCircle(((float) (hMiddle + 20)) + this.indicatorRadius, (float) rowMiddle,
                            this.indicatorRadius, this.rightIndicatorPaint);
            return;
        }
        rowMiddle = this.headerHeight + ((this.rowHeight / 4) * 3);
        int hMiddle = this.viewWidth / 2;
        canvas.drawCircle(((float) (hMiddle - 20)) - this.indicatorRadius, (float) rowMiddle, this.indicatorRadius,
                        this.rightIndicatorPaint);
        canvas.drawCircle(((float) (hMiddle + 20)) + this.indicatorRadius, (float) rowMiddle, this.indicatorRadius,
                        this.leftIndicatorPaint);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // Action 0 is ACTION_DOWN. It records the start x and returns false for touches
            // outside the day row, so the rest of that gesture is not delivered.
            case 0:
                this.touchDownX = event.getX();
                float ty = event.getY();
                if (ty > ((float) (this.rowHeight + this.headerHeight)) || ty < ((float) this.headerHeight)) {
                    return false;
                }
                break;
            // Action 1 is ACTION_UP. A move shorter than touchSlop animates back to the current
            // page's offset; a longer one calls scrollWeek, forward when the finger moved right.
            // E.g. slop 16, down at 100 and up at 140 give distance 40, so scrollWeek(true) is
            // called.
            case 1:
                float distance = event.getX() - this.touchDownX;
                if (((float) Math.abs(distance)) < ((float) this.touchSlop)) {
                    int finalOffset = -((Integer) this.pager.offsets.get(this.pager.monthData.b)).intValue();
                    int startOffset = this.pager.scrollOffset;
                    this.pager.scroller.startScroll(startOffset, 0, finalOffset - startOffset, 0);
                } else {
                    scrollWeek(distance > 0.0f);
                }
                ViewCompat.postInvalidateOnAnimation(this);
                break;
            default:
                break;
        }
        // Every event that passes the down filter also goes to the gesture detector, and its
        // result is returned.
        return this.gestureDetector.onTouchEvent(event);
    }

    public void setCalendarEventListener(DanceMarker listener) {
        this.eventListener = listener;
    }

    public CalendarDay getSelectedDay() {
        return selectedDay;
    }

    public CalendarDay getTodayDay() {
        return todayDay;
    }

    public void setTodayDay(CalendarDay todayDay) {
        this.todayDay = todayDay;
    }

    public CalendarGrid getPager() {
        return pager;
    }

    public DanceMarker getEventListener() {
        return eventListener;
    }

    /** Selects the shown day of that month (1 to 12) and day of month, and scrolls to its week. */
    public void findDayByDate(int month, int day) {
        // Does nothing when the date is outside the pager's range; the pager must have been built
        // by a draw first.
        CalendarDay found = pager.findDay(month, day);
        if (found == null) return;
        selectedDay = found;
        pager.scrollToPage(found.weekRow);
        invalidate();
    }
}
