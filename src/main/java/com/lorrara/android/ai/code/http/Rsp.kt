/*
 * A generic reply made of an integer code, an optional payload of type T, and a message.
 */
package com.lorrara.android.ai.code.http

import androidx.annotation.Keep

@Keep
data class Rsp<T>(val code: Int, val data: T?, val msg: String);
