/*
 * Declares a native function that turns a CodeParams record and a millisecond value into a Long.
 */
package com.lorrara.android.ai.code.external

import androidx.annotation.Keep
import com.lorrara.android.ai.code.http.CodeParams

@Keep
class CodeGenerator {
    companion object {
        init {
            // Runs on first use of CodeGenerator, so the library is loaded before generateCode can
            // be called.
            System.loadLibrary("code")
        }
    }

    // Implemented in the native "code" library.
    external fun generateCode(param: CodeParams, ms: Long): Long
}
