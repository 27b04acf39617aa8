package com.lorrara.android.common.utils

/** This user agent with the app's name, channel and version appended (DataUtils.buildUserAgent). */
fun String.buildUserAgent(): String = DataUtils.buildUserAgent(this)
