package app.orders.view

/** The fade listener of the scanner's error layout (kinds 2 and 3 of AnimatorEndListener), as CafeteriaScanFragment names it. */
typealias FadeAnimatorListener = AnimatorEndListener
