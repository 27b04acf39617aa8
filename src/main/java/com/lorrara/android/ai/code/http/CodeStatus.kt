/*
 * Wraps a single enabled flag, and @Keep stops it from being stripped.
 */
package com.lorrara.android.ai.code.http

import androidx.annotation.Keep

@Keep
data class CodeStatus(val enabled: Boolean);
