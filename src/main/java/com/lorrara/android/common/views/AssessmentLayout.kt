/*
 * A LongContentLayout subclass whose only change is supplying R.layout.assessment_layout through
 * layoutId; all three constructors forward unchanged.
 */
package com.lorrara.android.common.views

import android.content.Context
import android.util.AttributeSet

class AssessmentLayout : LongContentLayout {

    constructor(context: Context): super(context)

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int): super(context, attrs, defStyle)

    override val layoutId get() = R.layout.assessment_layout
}
