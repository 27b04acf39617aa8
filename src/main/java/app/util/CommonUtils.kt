/*
 * Stateless static helpers that each finish in one call. They build log lines from prefixes,
 * exceptions and numbers and send them to TLogger, HMSLog, AppLog or UMLogUtils. Others sum
 * protobuf varint sizes, check for nulls, copy maps and build Firebase field descriptors. The
 * Compose helpers must run inside composition because they open and close a replaceable group.
 */
package app.util

import com.amap.api.col._3sl.U1_2
import com.amap.api.services.core.AMapException
import com.google.protobuf.CodedOutputStream
import com.google.firebase.encoders.proto.Protobuf.IntEncoding as C_2
import com.google.firebase.encoders.FieldDescriptor
import com.huawei.hms.support.log.HMSLog
import com.tencent.android.tpush.logging.TLogger
import com.umeng.commonsdk.debug.UMLogUtils
import kotlin.NoWhenBranchMatchedException as IllegalStateFailure
import app.cart.detail.BindCardAdapter
import com.google.firebase.encoders.FieldDescriptor.Builder as j1_2
import kotlin.jvm.internal.Intrinsics
import androidx.compose.foundation.layout.ColumnScope as JoinViewStateCompanion
import androidx.compose.foundation.layout.RowScope
import app.ui6.AppLog
import io.reactivex.exceptions.Exceptions
import app.ui4.MessageState
import org.json.JSONException
import androidx.compose.runtime.Composer as ComposerImpl
import com.google.firebase.encoders.proto.Protobuf.IntEncoding as BindingScope
import app.ui5.ProtobufTagImpl
import support.RememberLastOrderAddress
import androidx.compose.ui.Modifier as Modifier2
import java.util.HashMap

object CommonUtils {

    /** Binds a navigation host's controller (app.ui4.BindNavController), in compiled form (AboutContentLambda 11). */
    @JvmStatic
    fun bindNavController(navController: androidx.navigation.NavController, composer: ComposerImpl) =
        app.ui4.BindNavController(navController, composer)

    /** 日志工具：追加异常文本后输出到 TLogger */
    @JvmStatic
    fun logThrowable(e: Throwable, sb: StringBuilder, tag: String) {
        // Appends to the caller's builder, so sb still holds the logged text afterwards.
        sb.append(e.toString())
        TLogger.e(tag, sb.toString())
    }

    /** 复制为不可修改的 Map，结果不使用 */
    @JvmStatic
    fun copyAsUnmodifiable(source: HashMap<Any, Any>) {
        java.util.Collections.unmodifiableMap(HashMap(source))
    }

    /** CodedOutputStream.computeUInt32SizeNoTag(h) 与其余两数相加 */
    @JvmStatic
    fun sumIntsWithHash(h: Int, a: Int, b: Int): Int {
        // computeUInt32SizeNoTag is the varint byte length of h read as unsigned: 1 for 0..127, 2
        // up to 16383, and 5 for any negative h. For example, h=300, a=2, b=3 gives 2+2+3 = 7.
        return CodedOutputStream.computeUInt32SizeNoTag(h) + a + b
    }

    /** CodedOutputStream.computeUInt32SizeNoTag(h) 与其余三数相加 */
    @JvmStatic
    fun sumFourIntsWithHash(h: Int, a: Int, b: Int, c: Int): Int {
        // Same sum with a third addend; h=5, a=b=c=1 gives 1+3 = 4.
        return CodedOutputStream.computeUInt32SizeNoTag(h) + a + b + c
    }

    /** CodedOutputStream.computeUInt32SizeNoTag(h) 与其余两数相加 */
    @JvmStatic
    fun sumIntsWithHashY(h: Int, a: Int, b: Int): Int {
        return CodedOutputStream.computeUInt32SizeNoTag(h) + a + b
    }

    /** CodedOutputStream.computeUInt32SizeNoTag(h) 与其余三数相加 */
    @JvmStatic
    fun sumFourIntsWithHashY(h: Int, a: Int, b: Int, c: Int): Int {
        return CodedOutputStream.computeUInt32SizeNoTag(h) + a + b + c
    }

    /** 拆箱并校验两个参数非空 */
    @JvmStatic
    fun requireNonNullInt(value: Int?, scope: RowScope?, scopeName: String, modifier: Modifier2?, modifierName: String): Int {
        // Unboxing first means a null value throws before either parameter check runs.
        val intValue: Int = value!!
        // scopeName and modifierName are the names reported in the exception when scope or
        // modifier is null.
        Intrinsics.checkNotNullParameter(scope, scopeName)
        Intrinsics.checkNotNullParameter(modifier, modifierName)
        return intValue
    }

    /** 拆箱并校验两个参数非空（另一种作用域类型） */
    @JvmStatic
    fun requireNonNullIntAlt(value: Int?, scope: JoinViewStateCompanion?, scopeName: String, modifier: Modifier2?, modifierName: String): Int {
        val intValue: Int = value!!
        Intrinsics.checkNotNullParameter(scope, scopeName)
        Intrinsics.checkNotNullParameter(modifier, modifierName)
        return intValue
    }

    /** 容器计算：(list hashCode + 额外值) * 因子 */
    @JvmStatic
    fun hashListScaled(list: ArrayList<*>, extra: Int, factor: Int): Int {
        // Plain Int arithmetic that wraps on overflow; an empty ArrayList hashes to 1, so extra 2
        // and factor 31 give 93.
        return (list.hashCode() + extra) * factor
    }

    /** 在分组内读取字符串资源 */
    @JvmStatic
    fun composeStringGroup(composer: ComposerImpl, key1: Int, value: Int, composer2: ComposerImpl, key2: Boolean): String {
        // Resources are taken from composer2 while the group keyed by key1 is open on composer.
        composer.startReplaceGroup(key1)
        val s = BindCardAdapter.resourcesOf(composer2).getString(value)
        composer.endReplaceGroup()
        return s
    }

    /** 开始并结束一个分组 */
    @JvmStatic
    fun closeComposeGroup(composer: ComposerImpl, key1: Int, key2: Boolean): IllegalStateFailure {
        // Returns, and does not throw, a new NoWhenBranchMatchedException after an empty group
        // keyed by key1.
        composer.startReplaceGroup(key1)
        composer.endReplaceGroup()
        return IllegalStateFailure()
    }

    @JvmStatic
    fun submitFaceDetectorTask(mode: Int, input: C_2, task: j1_2): FieldDescriptor {
        // Attaches a ProtobufTagImpl made from mode and the int encoding to the builder, then
        // builds the descriptor.
        task.withProperty(ProtobufTagImpl(mode, input))
        return task.build()
    }

    @JvmStatic
    fun submitBarcodeTask(mode: Int, input: BindingScope, task: j1_2): FieldDescriptor {
        // Same steps as submitFaceDetectorTask; both encoding parameters are the same type under
        // different import aliases.
        task.withProperty(ProtobufTagImpl(mode, input))
        return task.build()
    }

    @JvmStatic
    fun toAMapException(e: JSONException, tag: String, message: String, errorMessage: String): AMapException {
        // Passes the JSON error with tag and message to U1_2.g, then returns an AMapException
        // carrying errorMessage without throwing it.
        U1_2.g(e, tag, message)
        return AMapException(errorMessage)
    }

    /** 上报异常后创建带 cause 的 NPE */
    @JvmStatic
    fun newNullPointerWithCause(e: Throwable, format: String, arg1: Throwable): NullPointerException {
        // throwIfFatal rethrows e only for errors RxJava treats as fatal; otherwise a new NPE with
        // message format and cause arg1 is returned, not thrown.
        Exceptions.throwIfFatal(e)
        return NullPointerException(format).apply { initCause(arg1) }
    }

    /** 长消息拼接：前缀 + 数值 + 后缀 */
    @JvmStatic
    fun buildLongMessage(value: Long, prefix: String, suffix: String): String {
        // For example, 42 with "took " and " ms" gives "took 42 ms".
        return StringBuilder(prefix).append(value).append(suffix).toString()
    }

    @JvmStatic
    fun closeAllFive(value1: Int, value2: Int, a1: Int, a2: Int, a3: Int) {
        RememberLastOrderAddress.consume(value1)
        RememberLastOrderAddress.consume(value2)
        RememberLastOrderAddress.consume(a1)
        RememberLastOrderAddress.consume(a2)
        RememberLastOrderAddress.consume(a3)
    }

    @JvmStatic
    fun logInfoWithPrefix(value: Int, prefix: String, tag: String) {
        // For example, prefix "code=" and value 7 log "code=7" at info level under tag.
        HMSLog.i(tag, StringBuilder(prefix).append(value).toString())
    }

    @JvmStatic
    fun registerHandler(s: MessageState, value: String) {
        s.registerHandler(value)
    }

    /** AppLog 工具 */
    @JvmStatic
    fun logExceptionMessage(e: Exception, prefix: String, tag: String) {
        // Appending e uses its toString, so the line holds the class name as well as the message.
        AppLog.log(tag, StringBuilder(prefix).append(e).toString())
    }

    /** 异常日志 */
    @JvmStatic
    fun logExceptionToBuilder(e: Exception, sb: StringBuilder, tag: String) {
        // Only the message is appended, without the class name; a null message appends the text
        // null.
        sb.append(e.message)
        HMSLog.e(tag, sb.toString())
    }

    /** Throwable 消息日志 */
    @JvmStatic
    fun logThrowableMessage(prefix: String, tag: String, e: Throwable) {
        AppLog.log(tag, StringBuilder(prefix).append(e).toString())
    }

    /** 四字符串拼接 */
    @JvmStatic
    fun appendFourStrings(sb: StringBuilder, s1: String, s2: String, s3: String, s4: String) {
        sb.append(s1)
        sb.append(s2)
        sb.append(s3)
        sb.append(s4)
    }

    /** URL 日志拼接 */
    @JvmStatic
    fun appendUrl(prefix: String, sb: StringBuilder): String {
        // The string from UMLogUtils.makeUrl stays appended to sb after the call.
        sb.append(UMLogUtils.makeUrl(prefix))
        return sb.toString()
    }

    @JvmStatic
    fun buildMessageFive(s: String, i: Int, s1: String, s2: String, s3: String): StringBuilder {
        // Returned unfinished so callers can keep appending; the order is s, i, s1, s2, s3.
        return StringBuilder(s).append(i).append(s1).append(s2).append(s3)
    }

    /** 字符串拼接 */
    @JvmStatic
    fun buildMessageThree(s: String, s1: String, s2: String): StringBuilder {
        return StringBuilder(s).append(s1).append(s2)
    }

    /** 校验 input 非空后拼接 */
    @JvmStatic
    fun buildMessageChecked(input: String?, name: String, s2: String, i: Int, s3: String): StringBuilder {
        // input is only checked against name and is not part of the result.
        Intrinsics.checkNotNullParameter(input, name)
        return StringBuilder(s2).append(i).append(s3)
    }

    @JvmStatic
    fun singletonMapOfBarcode(prefix: Class<*>, input: ProtobufTagImpl): HashMap<Any, Any> {
        // Keyed by the Class object, so a lookup with that class yields input.
        return hashMapOf<Any, Any>(Pair(prefix, input))
    }

    @JvmStatic
    fun singletonMapOfTask(prefix: Class<*>, task: ProtobufTagImpl): HashMap<Any, Any> {
        return hashMapOf<Any, Any>(Pair(prefix, task))
    }

    /** 复制为不可修改的 Map */
    @JvmStatic
    fun unmodifiableCopyMap(source: HashMap<Any, Any>): Map<Any, Any> {
        // The HashMap copy is taken first, so later changes to source do not show in the returned
        // map.
        return java.util.Collections.unmodifiableMap(HashMap(source))
    }
}

/** Shows [message] in the message banner (the effect handlers' toast). */
fun MessageState.showToast(message: String) = show(message)
