package com.lorrara.android.common.utils

/** The product constraint blocks' other relocated name for the vertical anchor link (linkTo default form). */
typealias AnchorLinks = ConstraintUtils
