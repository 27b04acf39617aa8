package com.lorrara.android.common.views

import android.animation.AnimatorListenerAdapter

/** An animator listener whose callbacks do nothing until a subclass overrides them. */
abstract class BaseAnimatorListener : AnimatorListenerAdapter()
