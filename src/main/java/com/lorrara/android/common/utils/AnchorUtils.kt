package com.lorrara.android.common.utils

/** The start/end links' name (app.login.ConstraintLambda) for ConstraintUtils, the vertical anchor link's default form. */
typealias AnchorUtils = ConstraintUtils
