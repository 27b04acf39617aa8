/*
 * Holds the values passed to the native generator, and @Keep stops their names from being
 * stripped.
 */
package com.lorrara.android.ai.code.http

import androidx.annotation.Keep

@Keep
data class CodeParams(
    val epoch: Long,
    val id: Long,
    val interval_in_milliseconds: Long,
    val prime: Long,
    val secret: String,
    val validity_period_in_seconds: Long,
    val version: Long
)
