/*
 * A ViewPager whose swiping can be switched off. While pagingEnabled is false, it neither
 * intercepts nor handles touch events, so touches go to its children and parents instead. The left
 * and right D-pad keys never reach the ViewPager key handling, whatever the flag says.
 */
package com.lorrara.android.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import perf.trace.method.log.TraceLogger;

/***
 * 禁止滑动的ViewPager
 */
public class DisableSwipeViewPager extends ViewPager {

    public DisableSwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        TraceLogger.traceLayoutTime(System.currentTimeMillis(), "com.lorrara.android.common.views.DisableSwipeViewPager.<init>");
    }

    /**
     * Starts false, so swiping stays disabled until setPagingEnabled(true) is called.
     */
    public boolean pagingEnabled;

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        long start = System.currentTimeMillis();
        if (this.pagingEnabled) {
            boolean onTouchEvent = super.onTouchEvent(ev);
            TraceLogger.traceLayoutTime(start, "com.lorrara.android.common.views.DisableSwipeViewPager.onTouchEvent");
            return onTouchEvent;
        }
        TraceLogger.traceLayoutTime(start, "com.lorrara.android.common.views.DisableSwipeViewPager.onTouchEvent");
        // Returning false reports the touch as unhandled, so the pager never starts a drag.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        long start = System.currentTimeMillis();
        if (this.pagingEnabled) {
            boolean onInterceptTouchEvent = super.onInterceptTouchEvent(ev);
            TraceLogger.traceLayoutTime(start, "com.lorrara.android.common.views.DisableSwipeViewPager.onInterceptTouchEvent");
            return onInterceptTouchEvent;
        }
        TraceLogger.traceLayoutTime(start, "com.lorrara.android.common.views.DisableSwipeViewPager.onInterceptTouchEvent");
        // Not intercepting lets child views receive the whole gesture.
        return false;
    }

    /**
     * Can be toggled at any time, because the flag is read on every touch event.
     */
    public void setPagingEnabled(boolean b) {
        long start = System.currentTimeMillis();
        this.pagingEnabled = b;
        TraceLogger.traceLayoutTime(start, "com.lorrara.android.common.views.DisableSwipeViewPager.setPagingEnabled");
    }
    
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
    	long start = System.currentTimeMillis();
    	int keyCode = event.getKeyCode();
    	// Left and right D-pad keys return false without calling super, so arrow-key paging is
    	// blocked even when pagingEnabled is true. Every other key takes the normal ViewPager
    	// path.
    	switch(keyCode) {
    	case KeyEvent.KEYCODE_DPAD_LEFT : {
    		TraceLogger.traceLayoutTime(start, "com.lorrara.android.common.views.DisableSwipeViewPager.dispatchKeyEvent");
    		return false;
    	}
    	case KeyEvent.KEYCODE_DPAD_RIGHT : {
    		TraceLogger.traceLayoutTime(start, "com.lorrara.android.common.views.DisableSwipeViewPager.dispatchKeyEvent");
    		return false;
    	}
    	default : {
    		boolean dispatchKeyEvent = super.dispatchKeyEvent(event);
    		TraceLogger.traceLayoutTime(start, "com.lorrara.android.common.views.DisableSwipeViewPager.dispatchKeyEvent");
    		return dispatchKeyEvent;
    	}
    	}
    }
}
