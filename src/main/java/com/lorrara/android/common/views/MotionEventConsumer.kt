/*
 * A shared RxJava consumer that takes each MotionEvent and does nothing with it.
 */
package com.lorrara.android.common.views

import android.view.MotionEvent
import io.reactivex.functions.Consumer

object MotionEventConsumer : Consumer<MotionEvent> {
    override fun accept(motionEvent: MotionEvent) {}
}
