// Not built: roles of this R8-merged class that implement library-internal types (see README "Left out").
// @@ -3,3 +2,0 @@ package reminder
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
// @@ -9 +5,0 @@ import android.os.Looper
import android.util.Range
// @@ -12,2 +7,0 @@ import android.widget.BaseAdapter
import androidx.appcompat.widget.ActionMenuView
import androidx.camera.core.impl.M_2
// @@ -37,9 +30,0 @@ import app.widget.ViewExt
import appbar.ToolbarBar
import builders.ConfigBuilder
import camera.CameraSession
import camera.CaptureLock
import camera.ZoomImpl
import camera.compat.CharacteristicsCompat
import camera.config.CameraBundle
import camera.quirk.CameraQuirks
import com.amap.api.col._3sl.n1_2
// @@ -62 +46,0 @@ import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout
import androidx.compose.runtime.ValueHolder
// @@ -89,3 +59,2 @@ import kotlin.math.roundToInt
class MultiTypeHolder : ResultObserver<Any>, ParameterBuilder, ResultCallback<OrderUnpaidListResponse>,
    ValueConsumer<Boolean>, ValueMapper<SpecialUser, Any>, MenuPresenterCallback, b_2, ZoomImpl,
    OptionSource {
// @@ -130,180 +98,0 @@ class MultiTypeHolder : ResultObserver<Any>, ParameterBuilder, ResultCallback<Or
    constructor(layout: LayoutResult, flag: Boolean) {
        this.kind = 15
        this.any = layout
        this.flag = flag
    }

    constructor(buffer: CharArrayBuffer) {
        this.kind = 5
        this.any = buffer
        this.flag = true
    }

    /**
     * Only kinds 6 and 11 are kept. Kind 6 gets a main-looper handler for recycle. Every other
     * value is turned into kind 2 with no target.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            6 -> {
                this.any = Handler(Looper.getMainLooper(), RecycleCallback(1))
            }
            11 -> {
            }
            else -> {
                this.kind = 2
                this.any = null
                this.flag = false
            }
        }
    }

    /**
     * any holds the zoom ratio range, and minZoom and maxZoom need it to be non-null. flag ends up
     * true only on API 34+ when the device lists the zoom settings override.
     */
    constructor(characteristics: CharacteristicsCompat) {
        this.kind = 16
        var overrideSupported = false
        this.flag = false
        this.any = characteristics.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE) as Range<*>?
        if (Build.VERSION.SDK_INT >= 34) {
            val bundle: CameraBundle = characteristics.impl
            val key = CameraCharacteristics.CONTROL_AVAILABLE_SETTINGS_OVERRIDES
            // This key exists only from API 34, hence the guard. It is read from the underlying
            // CameraCharacteristics.
            val overrides = (bundle.source as CameraCharacteristics).get(key)
            if (overrides != null) {
                // 1 is the zoom settings override
                for (mode in overrides) {
                    if (mode == 1) {
                        overrideSupported = true
                        break
                    }
                }
            }
        }
        this.flag = overrideSupported
    }

    constructor(session: CameraSession, quirks: CameraQuirks) {
        this.kind = 17
        this.flag = false
        val lock = CaptureLock()
        lock.monitor = Any()
        this.any = lock
    }

    constructor(actionBar: ToolbarBar) {
        this.kind = 14
        this.any = actionBar
    }

    fun print(value: String) {
        (any as CharArrayBuffer).write(value)
    }

    fun printShort(value: Short) {
        (any as CharArrayBuffer).write(value.toLong().toString())
    }

    /**
     * Fast path: copy the whole string once after the opening quote, then scan it. If nothing
     * needs escaping, only the closing quote is added. Example: size 10 and "abc" reserve 5 chars;
     * the quote goes at 10, the text at 11..13, the closing quote at 14, and size becomes 15.
     */
    fun printQuoted(value: String) {
        val buffer = any as CharArrayBuffer
        val required = value.length + 2
        // Reserving length + 2 covers both quotes, so the closing quote at chars[end] needs no
        // second grow on the fast path.
        buffer.ensureCapacity(buffer.size, required)
        val chars = buffer.array as CharArray
        val start = buffer.size
        val firstChar = start + 1
        chars[start] = '"'
        val length = value.length
        value.toCharArray(chars, firstChar, 0, length)
        val end = length + firstChar
        for (index in firstChar until end) {
            val ch = chars[index]
            val markers = StringEscapes.escapeMarkers
            // Characters whose code is at or past the end of the marker table are always copied as
            // they are.
            if (ch.code < markers.size && markers[ch.code].toInt() != 0) {
                // Rewrite from the first character that needs escaping
                var position = index
                val sourceLength = value.length
                // Slow path: restart at the first character that needs escaping and overwrite the
                // tail already copied there. The source index is the buffer index minus firstChar.
                for (sourceIndex in index - firstChar until sourceLength) {
                    // ensureCapacity may replace the array, so every write below reads
                    // buffer.array again instead of using chars.
                    buffer.ensureCapacity(position, 2)
                    val current = value[sourceIndex]
                    val escapeMarkers = StringEscapes.escapeMarkers
                    if (current.code < escapeMarkers.size) {
                        val marker = escapeMarkers[current.code]
                        if (marker.toInt() != 0) {
                            // Marker 1 means a whole replacement string from escapeStrings. Any
                            // other nonzero marker is written as the character after a backslash.
                            if (marker.toInt() == 1) {
                                val escaped = StringEscapes.escapeStrings[current.code]!!
                                buffer.ensureCapacity(position, escaped.length)
                                val target = buffer.array as CharArray
                                escaped.toCharArray(target, position, 0, escaped.length)
                                position += escaped.length
                                buffer.size = position
                                continue
                            }
                            val target = buffer.array as CharArray
                            target[position] = '\\'
                            target[position + 1] = marker.toInt().toChar()
                            position += 2
                            buffer.size = position
                            continue
                        }
                    }
                    // Plain characters do not update buffer.size. It catches up at the next escape
                    // or at the closing quote.
                    val target = buffer.array as CharArray
                    target[position] = current
                    position++
                }
                buffer.ensureCapacity(position, 1)
                (buffer.array as CharArray)[position] = '"'
                buffer.size = position + 1
                return
            }
        }
        chars[end] = '"'
        buffer.size = end + 1
    }

    /**
     * flag marks a recycle in progress. A nested call from inside resource.recycle(), or a caller
     * passing postLater, is posted to the main-looper handler as message 1 instead of recursing.
     * Only instances built with kind 6 have that handler.
     */
    @Synchronized
    fun recycle(resource: RecyclableResource, postLater: Boolean) {
        if (!flag && !postLater) {
            flag = true
            resource.recycle()
            flag = false
        } else {
            (any as Handler).obtainMessage(1, resource).sendToTarget()
        }
    }

    fun finishBlock() {}

    fun writeSpace() {}

    override fun G(line: Int): Int {
        return if ((any as LayoutResult).isLineEllipsized(line)) 1 else 0
    }

    override fun onCaptureResult(result: TotalCaptureResult) {}

// @@ -379,39 +153,0 @@ class MultiTypeHolder : ResultObserver<Any>, ParameterBuilder, ResultCallback<Or
    /**
     * flag makes a nested call during the close a no-op. It is reset only after onPanelClosed has
     * been called.
     */
    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {
        val actionBar = any as ToolbarBar
        if (flag) {
            return
        }
        flag = true
        val menuView: ActionMenuView? = actionBar.decorToolbar.toolbar.menuView
        if (menuView != null) {
            val presenter = menuView.t
            if (presenter != null) {
                presenter.g()
                val popup = presenter.u
                if (popup != null && popup.isShowing()) {
                    popup.menuPopup.dismiss()
                }
            }
        }
        actionBar.windowCallback.onPanelClosed(108, menu)
        flag = false
    }

    @Synchronized
    fun recordCall(target: Any?, vararg args: Any?) {
        try {
            val stackTrace = Thread.currentThread().stackTrace
            if (stackTrace != null && stackTrace.size >= 3) {
                val entry = n1_2(target, stackTrace[3].methodName, args)
                @Suppress("UNCHECKED_CAST")
                (any as ArrayList<Any>).add(entry)
            }
        } catch (e: Throwable) {
        }
        flag = false
    }

// @@ -422,25 +157,0 @@ class MultiTypeHolder : ResultObserver<Any>, ParameterBuilder, ResultCallback<Or
    override fun maxZoom(): Float {
        return (any as Range<*>).upper as Float
    }

    /**
     * Zoom ratio is always reset to 1.0 with REQUIRED priority. The settings override is requested
     * only when the constructor detected support and the API is 34+.
     */
    override fun addRequestOption(builder: CameraBundle) {
        val key = CaptureRequest.CONTROL_ZOOM_RATIO
        val ratio = 1.0f
        val priority = M_2.REQUIRED
        builder.setOption(key, ratio, priority)
        if (flag) {
            if (Build.VERSION.SDK_INT >= 34) {
                // Same override value that the constructor searched for.
                builder.setOption(CaptureRequest.CONTROL_SETTINGS_OVERRIDE, 1, priority)
            }
        }
    }

    fun clearFlag() {
        flag = false
    }

// @@ -458,16 +168,0 @@ class MultiTypeHolder : ResultObserver<Any>, ParameterBuilder, ResultCallback<Or
    override fun j(line: Int): Int {
        return (any as LayoutResult).multiParagraph.getLineTop(line).roundToInt()
    }

    override fun k(line: Int, offset: Int): Float {
        val layout = any as LayoutResult
        val horizontal = layout.getHorizontalPosition(offset, true)
        // For a single-line layout without flag, the position is measured from the line's left
        // edge. Otherwise it is absolute.
        return if (!flag && t() == 1) horizontal - layout.getLineLeft(line) else horizontal
    }

    override fun minZoom(): Float {
        return (any as Range<*>).lower as Float
    }

// @@ -511,5 +205,0 @@ class MultiTypeHolder : ResultObserver<Any>, ParameterBuilder, ResultCallback<Or
    override fun onOpenSubMenu(menu: MenuModel): Boolean {
        (any as ToolbarBar).windowCallback.onMenuOpened(108, menu)
        return true
    }

// @@ -793,4 +483,0 @@ class MultiTypeHolder : ResultObserver<Any>, ParameterBuilder, ResultCallback<Or
    override fun p(line: Int): Int {
        return (any as LayoutResult).multiParagraph.getLineBottom(line).roundToInt()
    }

// @@ -811,36 +497,0 @@ class MultiTypeHolder : ResultObserver<Any>, ParameterBuilder, ResultCallback<Or
    override fun r(line: Int): Int {
        return (any as LayoutResult).getLineStart(line)
    }

    fun printByte(value: Byte) {
        (any as CharArrayBuffer).write(value.toLong().toString())
    }

    override fun t(): Int {
        return (any as LayoutResult).multiParagraph.lineCount
    }

    fun printChar(value: Char) {
        val buffer = any as CharArrayBuffer
        // Reserves one slot before writing. The post-increment leaves size just past the new char.
        buffer.ensureCapacity(buffer.size, 1)
        (buffer.array as CharArray)[buffer.size++] = value
    }

    override fun resetZoom() {}

    fun printInt(value: Int) {
        (any as CharArrayBuffer).write(value.toLong().toString())
    }

    override fun x(): Int? {
        return null
    }

    override fun y(line: Int): Int {
        return (any as LayoutResult).multiParagraph.getLineEnd(line, true)
    }

    fun printLong(value: Long) {
        (any as CharArrayBuffer).write(value.toString())
    }
// @@ kind 4 (ktor's URL-decoding parameters builder), current lines 47-49 @@
import http.codec.ParameterDecoding
import http.parameters.ParameterBuilder
import http.parameters.UrlCodec
// @@ kind 4 (ktor's URL-decoding parameters builder), current lines 90-97 @@
    /**
     * Copies the wrapped builder's case-insensitivity so caseInsensitiveName reports the same.
     */
    constructor(encodedParametersBuilder: ParameterBuilder) {
        this.kind = 4
        this.any = encodedParametersBuilder
        this.flag = encodedParametersBuilder.caseInsensitiveName()
    }
// @@ kind 4 (ktor's URL-decoding parameters builder), current lines 142-167 @@
    override fun clear() {
        (any as ParameterBuilder).clear()
    }

    /**
     * Names are encoded with false and values with true before they reach the wrapped builder.
     * Reads decode them back, so callers see plain text.
     */
    override fun contains(name: String): Boolean {
        return (any as ParameterBuilder).contains(UrlCodec.encodeParameter(name, false))
    }

    override fun entries(): Set<Map.Entry<String, List<String>>> {
        return ParameterDecoding.decodeParameters(any as ParameterBuilder).entries()
    }

    override fun appendAll(name: String, values: Iterable<String>) {
        val builder = any as ParameterBuilder
        val encodedName = UrlCodec.encodeParameter(name, false)
        val encodedValues = values.map { UrlCodec.encodeParameter(it, true) }
        builder.appendAll(encodedName, encodedValues)
    }

    override fun isEmpty(): Boolean {
        return (any as ParameterBuilder).isEmpty()
    }
// @@ kind 4 (ktor's URL-decoding parameters builder), current lines 197-204 @@
    override fun caseInsensitiveName(): Boolean {
        return flag
    }

    override fun names(): Set<String> {
        val names: Iterable<String> = (any as ParameterBuilder).names()
        return names.map { UrlCodec.decodeComponent(it) }.toSet()
    }
// @@ kind 4 (ktor's URL-decoding parameters builder), current lines 484-496 @@
    override fun getAll(name: String): List<String>? {
        val values = (any as ParameterBuilder).getAll(UrlCodec.encodeParameter(name, false))
        if (values != null) {
            // Values are decoded with plusIsSpace, so '+' comes back as a space. names() decodes
            // without that option.
            return values.map { UrlCodec.decodeComponent(it, plusIsSpace = true) }
        }
        return null
    }

    override fun set(name: String, value: String) {
        (any as ParameterBuilder).set(UrlCodec.encodeParameter(name, false), UrlCodec.encodeParameter(value, true))
    }
// @@ class header, first commit: ParameterBuilder among the supertypes @@
class MultiTypeHolder : ResultObserver<Any>, ParameterBuilder, ApiCallback,
