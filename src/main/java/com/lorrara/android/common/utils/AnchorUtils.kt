package com.lorrara.android.common.utils

/** The start/end links' name for com.amap.api.col._3sl.AnchorLinks (app.login.ConstraintLambda). */
typealias AnchorUtils = com.amap.api.col._3sl.AnchorLinks
