// Not built: the Alipay SDK's own event/status logging (its log context, Logcat bridge and status writer under obfuscated names), a copy of SDK internals; the app uses the served SDK (com.alipay.sdk:alipaysdk-android in libs) through its public API (see README "Left out").
package app.diagnostics

import android.content.Context
import android.view.Surface
import app.cart.detail.ErrorReporter
import app.logging.JoinBinding
import app.tracing.LogContext
import app.ui5.AppHelper
import Gg.j_2
import Gg.k_2
import Gg.l_2
import Gg.u_2
import Hf.r_2
import app.ui5.q5_2
import app.ui6.q_2
import hg.p_2
import kg.v_2
import ng.Q_2
import ng.m_2

@Synchronized
fun reportEvent(context: Context?, tag: String?, message: String?, logContext: LogContext?) {
    if (context != null && logContext != null) {
        try {
            AppLogcatBridge.write(context, logContext.logger.prefixed(tag), message)
        } catch (th: Throwable) {
            ErrorReporter.report(th)
        }
    }
}

/**
 * Uses the same null gate and lock as reportEvent, but with no catch, so a failure inside
 * StatusLogWriter propagates to the caller.
 */
@Synchronized
fun reportStatus(context: Context?, tag: String?, message: String?, logContext: LogContext?) {
    if (context != null && logContext != null) {
        StatusLogWriter.write(context, logContext.logger, tag, message)
    }
}

/**
 * Like every reporter below, this returns silently on a null logContext. Null parts are rendered
 * as the text null, so first = null and second = "b" record "null|b".
 */
fun reportJoined(logContext: LogContext?, tag: String?, first: String?, second: String?) {
    if (logContext == null) {
        return
    }
    logContext.logger.record(tag, "$first|$second")
}

/**
 * The throwable becomes text through JoinBinding.describe and is recorded with subTag as the
 * second key.
 */
fun reportException(logContext: LogContext?, tag: String?, subTag: String?, e: Throwable?) {
    if (logContext == null) {
        return
    }
    logContext.logger.recordDetail(tag, subTag, JoinBinding.describe(e))
}

/**
 * Always files under the fixed "biz" key, with tag as the second key. The detail is the message, a
 * colon, then the described throwable, so a null message yields "null: " followed by that text.
 */
fun reportBizException(logContext: LogContext?, tag: String?, e: Throwable?, message: String?) {
    if (logContext == null) {
        return
    }
    logContext.logger.recordDetail("biz", tag, "$message: ${JoinBinding.describe(e)}")
}

fun reportBizMessage(message: String?, logContext: LogContext?) {
    if (logContext == null) {
        return
    }
    logContext.logger.record("biz", message)
}

fun logTagged(logContext: LogContext?, tag: String?, warningTag: String?, message: String?) {
    if (logContext == null) {
        return
    }
    logContext.logger.recordDetail(tag, warningTag, message)
}

// Resolves an offset against the [start, end) range; reverse counts from the end instead of the start.
fun computeOffset(offset: Int, start: Int, end: Int, reverse: Boolean): Int {
    // An empty or inverted range gives 0 when reverse and end - start otherwise, which is zero or
    // negative, e.g. start = 8, end = 5 forward gives -3.
    if (start >= end) {
        return if (reverse) 0 else end - start
    }
    // Forward with start = 10, end = 20: offset 12 passes this test and returns 2. Offset 5 fails
    // it, but the length 10 exceeds 5, so it falls through and 5 comes back unchanged.
    if (if (!reverse) start <= offset else end - start > offset) {
        if (!reverse) {
            return offset - start
        }
    } else {
        // Reverse with start = 10, end = 20: offset 3 is below the length and returns 3, while
        // offset 15 lands here, start is not above it, and 15 - 10 = 5 is returned. Reverse with
        // start = 10, end = 14, offset 6 returns the length 4.
        if (if (reverse) start > offset else end - start <= offset) {
            // Forward with start = 10, end = 12, offset 5: the offset is below start and at least
            // the length 2, so 0 is returned.
            return if (!reverse) 0 else end - start
        }
        if (reverse) {
            return offset - start
        }
    }
    return offset
}

// True when some value parameter maps to a primitive JVM type on one side but not on the other.
fun hasEquivalentValueParams(superDescriptor: kg.b_2, subDescriptor: kg.b_2): Boolean {
    // Only a zg.f_2 subDescriptor paired with a v_2 superDescriptor is compared; every other
    // pairing yields false.
    if (subDescriptor is zg.f_2 && superDescriptor is v_2) {
        subDescriptor.S().size
        superDescriptor.S().size
        // zip stops at the shorter parameter list, so extra parameters on either side are never
        // checked. The first pair whose computed types disagree on being k_2 returns true at once.
        for ((subParameter, superParameter) in subDescriptor.a_6().S().zip(superDescriptor.a_6().S())) {
            val isSubPrimitive = computeErasedType(subDescriptor, subParameter) is k_2
            if (isSubPrimitive != (computeErasedType(superDescriptor, superParameter) is k_2)) {
                return true
            }
        }
    }

    return false
}

// Maps the parameter type to its JVM type, boxing it where a single-parameter override needs the nullable form.
fun computeErasedType(f: v_2, valueParameter: Q_2): l_2 {
    // The special branch runs only for a function named remove with one entry in S(). It also
    // needs the first parameter's erased type to be a k_2 whose i is Vg.c_2.INT, and an overridden
    // descriptor from xg.e_2.a whose erased first parameter is the JVM's java/lang/Object inside a
    // container matching p_2.K.a.
    val isRemove = (f as m_2).getName().b() == "remove"
    val typeFactory = nh.c_2.a
    if (isRemove && f.S().size == 1 && Ug.e_2.k(f).l_3() !is zg.c_2 && !hg.i.z(f)) {
        val type = (r_2.d0(f.a_6().S()) as Q_2).type
        val mode = u_2.k
        val erasedType = q5_2.b(type, mode, typeFactory) as l_2
        val primitiveType = erasedType as? k_2
        if (primitiveType?.i == Vg.c_2.INT) {
            val overridden = xg.e_2.a(f)
            if (overridden != null) {
                val overriddenType = (r_2.d0(overridden.a_6().S()) as Q_2).type
                val overriddenErasedType = q5_2.b(overriddenType, mode, typeFactory) as l_2
                val container = overridden.l_3()
                if (Ug.e_2.h(container) == p_2.K.a && overriddenErasedType is j_2 && overriddenErasedType.i == "java/lang/Object") {
                    return q5_2.b(q_2.j(valueParameter.type), u_2.k, typeFactory) as l_2
                }
            }
        }
    }

    // Otherwise q_2.j wraps the type only when S() has exactly one entry, the owner and the first
    // parameter's class are both kg.f_2, hg.i.t finds something for the owner, and Ug.e_2.g agrees
    // for both classes. Every return uses mode u_2.k and the same factory.
    if (f.S().size != 1) {
        return q5_2.b(valueParameter.type, u_2.k, typeFactory) as l_2
    }
    val container = f.l_3() as? kg.f_2
        ?: return q5_2.b(valueParameter.type, u_2.k, typeFactory) as l_2
    val parameterClass = (r_2.d0(f.S()) as Q_2).type.R().k() as? kg.f_2
    if (parameterClass == null || hg.i.t(container) == null || Ug.e_2.g(container) != Ug.e_2.g(parameterClass)) {
        return q5_2.b(valueParameter.type, u_2.k, typeFactory) as l_2
    }
    return q5_2.b(q_2.j(valueParameter.type), u_2.k, typeFactory) as l_2
}

/**
 * Only the four Surface rotation constants are accepted; any other value throws
 * IllegalArgumentException.
 */
public fun Int.surfaceRotationToDegrees(): Int {
    return when (this) {
        Surface.ROTATION_0 -> 0
        Surface.ROTATION_90 -> 90
        Surface.ROTATION_180 -> 180
        Surface.ROTATION_270 -> 270
        else -> throw IllegalArgumentException("Unsupported surface rotation: $this")
    }
}

/**
 * The opposite-facing case adds 360 before the modulo, so inputs in 0..359 stay non-negative:
 * source 90, dest 270 gives (90 - 270 + 360) % 360 = 180. The same-facing case adds instead,
 * giving (90 + 270) % 360 = 0.
 */
public fun getRelativeImageRotation(destRotationDegrees: Int, sourceRotationDegrees: Int, isOppositeFacing: Boolean): Int {
    val result = if (isOppositeFacing) (sourceRotationDegrees - destRotationDegrees + 360) % 360 else (sourceRotationDegrees + destRotationDegrees) % 360
    if (AppHelper.isLoggable(2, "CameraOrientationUtil")) {
        // The message is assembled but not emitted.
        "getRelativeImageRotation: destRotationDegrees=$destRotationDegrees, sourceRotationDegrees=$sourceRotationDegrees, isOppositeFacing=$isOppositeFacing, result=$result"
    }
    return result
}
