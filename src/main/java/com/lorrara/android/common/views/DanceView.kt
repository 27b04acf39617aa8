/*
 * Lays out eight DanceItem children in a horizontal row, each built with its own step value, and
 * passes start and stop to all of them together.
 */
package com.lorrara.android.common.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class DanceView : LinearLayout {

    /**
     * There is no constructor that takes only a Context, so code must pass an attribute set, which
     * may be null.
     */
    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)
    constructor(context: Context, attr: AttributeSet?, defStyle: Int) : super(context, attr, defStyle) {
        orientation = HORIZONTAL
        addView(DanceItem(context).apply { step = 8 })
        addView(DanceItem(context).apply { step = 11 })
        addView(DanceItem(context).apply { step = 4 })
        addView(DanceItem(context).apply { step = 6 })
        addView(DanceItem(context).apply { step = 8 })
        addView(DanceItem(context).apply { step = 6 })
        addView(DanceItem(context).apply { step = 11 })
        addView(DanceItem(context).apply { step = 4 })
    }

    /** Starts every bar dancing. */
    fun start() {
        // The cast assumes every child is a DanceItem; adding any other child makes start and stop
        // throw.
        for (i in 0 until childCount) (getChildAt(i) as DanceItem).start()
    }

    /** Stops every bar at its rest height. */
    fun stop() {
        for (i in 0 until childCount) (getChildAt(i) as DanceItem).stop()
    }
}
