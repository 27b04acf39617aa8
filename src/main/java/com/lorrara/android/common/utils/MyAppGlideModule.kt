package com.lorrara.android.common.utils

import app.ui6.d3_2

/**
 * Declares no members; all behaviour comes from the superclass.
 */
class MyAppGlideModule : d3_2()
