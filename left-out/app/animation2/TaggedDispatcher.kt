// Not built: roles of this R8-merged class that implement library-internal types, and kinds 8 and 23 written for other versions of FoodSafeActivity and a RechargeDetailFragment that the tree lacks (see README "Left out").
// @@ -3,2 +2,0 @@ package app.animation2
import A0.CountConstraint
import Gf.IllegalStateFailure
// @@ -7,5 +4,0 @@ import H8.ApiException
import I7.CharsetUtils
import I7.EncodingEdge
import I7.EncodingMode
import L3.LottieTrace
import L9.ActionLambda
// @@ -14,2 +6,0 @@ import M8.SelectEvent
import Mb.SwitchLambda
import Mf.SuspendBlockImpl
// @@ -18,7 +8,0 @@ import N9.RecommendationFragment
import O4.PairListConverter
import O9.AssessmentFieldBinder
import O9.IconLoadListener
import Oi.Outcome
import Oi.OutcomeCallback
import Oi.PendingResult
import Oi.Token
// @@ -26,11 +9,0 @@ import P9.OrderPayDetailFragment
import Pe.ContentTypeMatcher
import Pe.ContentTypeValue
import Q2.PercentStyleable
import Q4.RequestCallback
import Q4.SendResult
import R2.PercentLayoutInfo
import R2.PercentLayoutParams
import U0.Checks
import Uf.BlockFunction
import V6.DataProvider
import V6.DataRequest
// @@ -42,3 +14,0 @@ import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter
import X.GrowableLongList
import Y.ContainerHelpers
// @@ -48 +17,0 @@ import Y9.BillRequestParams
import Y9.RechargeDetailFragment
// @@ -50,10 +18,0 @@ import Y9.RefundProgressFragment
import app.dispatch5.AnimationsByIndex
import app.dispatch5.FloatAnimation
import app.dispatch5.FloatSpring
import a5.AssetFetcherSource
import a5.AssetLoader
import a5.Loader
import a5.LoaderFactory
import a5.LoaderRegistry
import android.content.Context
import android.content.res.AssetManager
// @@ -61,3 +19,0 @@ import android.graphics.PorterDuff
import android.graphics.drawable.Animatable
import android.util.AttributeSet
import android.util.DisplayMetrics
// @@ -67,3 +22,0 @@ import android.widget.TextView
import androidx.camera.core.impl.N_2
import androidx.camera.core.impl.l0_2
import androidx.camera.core.impl.t0_2
// @@ -71,3 +23,0 @@ import androidx.core.content.ContextCompat
import androidx.core.view.MarginLayoutParamsCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
// @@ -78 +27,0 @@ import com.lorrara.android.common.api.responses.SAWithdrawalResponse
import com.lorrara.android.common.beans.Assessment
// @@ -81 +29,0 @@ import com.lorrara.android.common.beans.BillModelWrapper
import com.lorrara.android.common.beans.ChargeModel
// @@ -89 +36,0 @@ import com.lorrara.android.common.utils.LogUtils
import com.lorrara.android.common.utils.StringUtils
// @@ -92 +38,0 @@ import com.lorrara.android.common.utils.ViewUtils
import com.lorrara.android.common.views.LinearDividerDecoration
// @@ -95,2 +40,0 @@ import com.lorrara.android.onetab.RecommendationContainer
import com.lorrara.android.onetab.assessment.FoodSafeActivity
import app.diagnostics.Diagnostics
// @@ -98 +41,0 @@ import app.ui5.CollectionUtils2
import app.ui5.RequestBuilder
// @@ -100,4 +42,0 @@ import app.ui5.RequestHelper
import ei.CartEvent
import app.ui6.NoticeBarScreens
import i4.DrawingTarget
import app.platform.compat.StreamFetcher
// @@ -110 +48,0 @@ import mf.ValueMapper
import app.bill.convert.ClickUtils
// @@ -112 +49,0 @@ import app.bill.convert.applyEdgeToEdgeRecyclerView
import s.FragmentNotificationBinding
// @@ -114,6 +50,0 @@ import tf.ResultFlow
import yh.DeferredFactory
import yh.ResumableContinuation
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
// @@ -121,5 +51,0 @@ import java.util.concurrent.ConcurrentHashMap
import java.util.zip.GZIPInputStream
import java.util.zip.ZipInputStream
import kotlin.math.ceil
import kotlin.math.min
import kotlin.math.roundToInt
// @@ -131,3 +57,2 @@ import kotlin.math.roundToInt
class TaggedDispatcher : ContentTypeMatcher, SingleResultObserver<Any>, t0_2, PressedCallback, ApiCallback<Any>,
    OutcomeCallback<Any?>, StreamObserver<Any>, DataProvider<Any?>, ValueConsumer<Any>, ValueMapper<Any, Any>,
    AnimationsByIndex, LoaderFactory<Any, Any>, AssetFetcherSource<Any> {
// @@ -162,271 +86,0 @@ class TaggedDispatcher : ContentTypeMatcher, SingleResultObserver<Any>, t0_2, Pr
    /**
     * Always kind 0, with the cache as delegate.
     */
    constructor(cache: MultiTaskAdapter, fetcher: StreamFetcher) {
        kind = 0
        delegate = cache
    }

    /**
     * The cast requires a SuspendBlockImpl; any other BlockFunction throws ClassCastException.
     */
    constructor(block: BlockFunction) {
        kind = 12
        delegate = block as SuspendBlockImpl
    }

    /**
     * Kind 3 wraps a GrowableLongList holding a copy of values, so later writes to the caller's
     * array don't reach the list. A null array gives an empty list with capacity 16.
     */
    constructor(values: LongArray?) {
        kind = 3
        val list: GrowableLongList
        if (values != null) {
            val copy = values.copyOf()
            list = GrowableLongList(copy.size)
            val insertAt = list.count
            if (insertAt < 0) {
                ContainerHelpers.throwOutOfBounds("")
                throw NullPointerException()
            }
            if (copy.size != 0) {
                val required = copy.size + insertAt
                val content = list.content
                if (content.size < required) {
                    // Growth takes the larger of the required size and 1.5 times the current
                    // capacity. Required 25 with capacity 20 grows to 30.
                    list.content = content.copyOf(maxOf(required, content.size * 3 / 2))
                }
                val target = list.content
                val oldCount = list.count
                if (insertAt != oldCount) {
                    target.copyInto(target, copy.size + insertAt, insertAt, oldCount)
                }
                copy.copyInto(target, insertAt, 0, copy.size)
                list.count += copy.size
            }
        } else {
            list = GrowableLongList(16)
        }
        delegate = list
    }

    constructor(dampingRatio: Float, stiffness: Float) {
        kind = 28
        delegate = FloatSpring(dampingRatio, stiffness, 0.01f)
    }

    /**
     * Builds the codeword stream for a chain of encoding edges. [solution] is the last edge, and
     * the loop walks back through previous. Each step is prepended, so the finished stream still
     * runs from the first edge to the last. [delegate] receives it as a ByteArray.
     */
    constructor(solution: EncodingEdge) {
        kind = 2
        var edge: EncodingEdge? = solution
        val input = solution.input
        val stream = ArrayList<Byte>()
        val randomizeStarts = ArrayList<Int>()
        val randomizeLengths = ArrayList<Int>()
        val startMode = solution.mode
        // The stream is empty here, so this byte ends up last. It is added only when the final
        // edge is C40, TEXT or X12 and ends in a mode other than ASCII; otherwise length starts at
        // 0.
        var length = if (startMode != EncodingMode.C40 && startMode != EncodingMode.TEXT &&
            startMode != EncodingMode.X12 || solution.endMode() == EncodingMode.ASCII
        ) {
            0
        } else {
            prependBytes(byteArrayOf(254.toByte()), stream)
        }
        // length sums the data bytes of a run of consecutive edges in the same mode. It is reset
        // only where the run starts (previous is null or in another mode), because the run's
        // prefix and latch go there.
        while (edge != null) {
            val previous = edge.previous
            val mode = edge.mode
            val count = edge.length
            var position = edge.start
            val byteStr: CountConstraint = edge.input
            val fnc1 = byteStr.fnc1
            val dataBytes: ByteArray = when (mode) {
                EncodingMode.ASCII -> when {
                    byteStr.isEci(position) ->
                        byteArrayOf(241.toByte(), (byteStr.eciValue(position) + 1).toByte())
                    // Characters matching here take two bytes: 235, then the code minus 127. Code
                    // 200 gives 235, 73. ECI positions above also take two bytes.
                    CharsetUtils.isExtendedAscii(byteStr.charAt(position), fnc1) ->
                        byteArrayOf(235.toByte(), (byteStr.charAt(position).code - 127).toByte())
                    // Two digits become one byte. For "42", tens is 40 and '2' is 50, giving 50 +
                    // 40 + 82 = 172. position is advanced so the second digit is consumed.
                    count == 2 -> {
                        val tens = (byteStr.charAt(position).code - 48) * 10
                        position++
                        byteArrayOf((byteStr.charAt(position).code + tens + 82).toByte())
                    }
                    // The fallback below writes the character code plus one, so 'A' (65) becomes
                    // 66.
                    byteStr.isFnc1(position) -> byteArrayOf(232.toByte())
                    else -> byteArrayOf((byteStr.charAt(position).code + 1).toByte())
                }
                EncodingMode.B256 -> byteArrayOf(byteStr.charAt(position).code.toByte())
                EncodingMode.C40 -> edge.c40TextBytes(fnc1, true)
                EncodingMode.TEXT -> edge.c40TextBytes(fnc1, false)
                EncodingMode.X12 -> {
                    // Every three characters pack into two bytes. A count of 6 gives 4 bytes, read
                    // from position and position + 3. count / 3 truncates, so a count of 7 also
                    // yields 4 bytes.
                    val size = count / 3 * 2
                    val bytes = ByteArray(size)
                    var i = 0
                    while (i < size) {
                        val p = i / 2 * 3 + position
                        EncodingEdge.packTriple(
                            bytes, i,
                            EncodingEdge.x12Value(byteStr.charAt(p)),
                            EncodingEdge.x12Value(byteStr.charAt(p + 1)),
                            EncodingEdge.x12Value(byteStr.charAt(p + 2)),
                        )
                        i += 2
                    }
                    bytes
                }
                EncodingMode.EDF -> {
                    // Groups of four 6-bit values are packed into three bytes each.
                    val words = ceil(count / 4.0).toInt()
                    val bytes = ByteArray(words * 3)
                    // stopPos is clamped to the last input byte, so a count running past the input
                    // never reads beyond it.
                    val stopPos = min(count + position - 1, byteStr.bytes.size - 1)
                    var i = 0
                    while (i < words) {
                        val values = IntArray(4)
                        for (j in 0 until 4) {
                            if (position <= stopPos) {
                                values[j] = byteStr.charAt(position).code and 0x3f
                                position++
                            } else {
                                // Once the characters run out, slots take 31.
                                values[j] = if (position == stopPos + 1) 31 else 0
                            }
                        }
                        // b24 holds the four values from high to low. Values 1, 2, 3, 4 give
                        // 0x420C4, which is split into the bytes 0x04, 0x20, 0xC4.
                        val b24 = (values[0] shl 18) or (values[1] shl 12) or (values[2] shl 6) or values[3]
                        bytes[i] = ((b24 shr 16) and 0xff).toByte()
                        bytes[i + 1] = ((b24 shr 8) and 0xff).toByte()
                        bytes[i + 2] = (b24 and 0xff).toByte()
                        i += 3
                    }
                    bytes
                }
                else -> ByteArray(0)
            }
            length += prependBytes(dataBytes, stream)
            if (previous == null || previous.mode != mode) {
                // Edges are visited last to first, so by the time the run's first edge is reached,
                // length covers the whole run.
                if (mode == EncodingMode.B256) {
                    // Base 256 segments are prefixed with their length
                    if (length <= 249) {
                        // The prefix is counted in length because the randomisation below must
                        // cover the prefix as well as the data.
                        stream.add(0, length.toByte())
                        length++
                    } else {
                        // Longer runs take two bytes. A length of 300 gives 250 followed by 50,
                        // because the second add lands in front of the first.
                        stream.add(0, (length % 250).toByte())
                        stream.add(0, (length / 250 + 249).toByte())
                        length += 2
                    }
                    // stream.size is measured from the end, since later steps only prepend. The
                    // true start is recovered below as the final size minus this value.
                    randomizeStarts.add(stream.size)
                    randomizeLengths.add(length)
                }
                // Latch from the mode the previous edge ends in into this edge's mode
                val prevMode = previous?.endMode() ?: EncodingMode.ASCII
                val latch = when (prevMode) {
                    EncodingMode.ASCII, EncodingMode.B256 -> when (mode) {
                        EncodingMode.B256 -> byteArrayOf(231.toByte())
                        EncodingMode.C40 -> byteArrayOf(230.toByte())
                        EncodingMode.TEXT -> byteArrayOf(239.toByte())
                        EncodingMode.X12 -> byteArrayOf(238.toByte())
                        EncodingMode.EDF -> byteArrayOf(240.toByte())
                        else -> ByteArray(0)
                    }
                    // Leaving C40, TEXT or X12 first emits 254, which returns to ASCII, then the
                    // same latch byte that ASCII would use. Staying in the same mode needs no
                    // latch.
                    EncodingMode.C40, EncodingMode.TEXT, EncodingMode.X12 -> if (mode != prevMode) {
                        when (mode) {
                            EncodingMode.ASCII -> byteArrayOf(254.toByte())
                            EncodingMode.B256 -> byteArrayOf(254.toByte(), 231.toByte())
                            EncodingMode.C40 -> byteArrayOf(254.toByte(), 230.toByte())
                            EncodingMode.TEXT -> byteArrayOf(254.toByte(), 239.toByte())
                            EncodingMode.X12 -> byteArrayOf(254.toByte(), 238.toByte())
                            EncodingMode.EDF -> byteArrayOf(254.toByte(), 240.toByte())
                            else -> ByteArray(0)
                        }
                    } else {
                        ByteArray(0)
                    }
                    else -> ByteArray(0)
                }
                prependBytes(latch, stream)
                // Only B256 uses the count. It is reset so the next, earlier run starts from zero.
                length = 0
            }
            edge = previous
        }
        // These bytes are prepended after all edges, so they sit at the very front. The FNC1 byte
        // is prepended last and therefore comes before the macro byte.
        val macroId = input.macroId
        if (macroId == 5) {
            prependBytes(byteArrayOf(236.toByte()), stream)
        } else if (macroId == 6) {
            prependBytes(byteArrayOf(237.toByte()), stream)
        }
        if (input.fnc1 > 0) {
            prependBytes(byteArrayOf(232.toByte()), stream)
        }
        for (rgn in 0 until randomizeStarts.size) {
            // Example: a recorded 10 with a final size of 14 puts the run's first byte, its length
            // prefix, at index 4.
            val start = stream.size - randomizeStarts[rgn]
            val end = randomizeLengths[rgn]
            for (i in 0 until end) {
                val placeStart = start + i
                val tempNumber = stream[placeStart].toInt() and 0xff
                // Each byte of a B256 run, prefix included, is offset by a value from its 1-based
                // position and wrapped into 0..255. At index 0 a byte of 5 becomes (1 * 149 % 255)
                // + 1 + 5 = 155.
                var value = (placeStart + 1) * 149 % 255 + 1 + tempNumber
                if (value > 255) {
                    value -= 256
                }
                stream[placeStart] = value.toByte()
            }
        }
        // The stream is padded up to the capacity reported for its size. The first pad byte is 129
        // unsigned (written as -127 because Byte is signed); the rest depend on their position.
        val limit = solution.capacityFor(stream.size)
        if (stream.size < limit) {
            stream.add((-127).toByte())
        }
        while (stream.size < limit) {
            // For a 1-based position p, the pad is (p * 149 % 253) + 130, reduced by 254 when it
            // exceeds 254. At position 6: 894 % 253 = 135, and 265 exceeds 254, so the pad is 11.
            // At position 11: 1639 % 253 = 121, giving 251.
            val base = (stream.size + 1) * 149 % 253
            var value = base + 130
            if (value > 254) {
                value = base - 124
            }
            stream.add(value.toByte())
        }
        delegate = ByteArray(stream.size) { stream[it] }
    }

// @@ -437,156 +90,0 @@ class TaggedDispatcher : ContentTypeMatcher, SingleResultObserver<Any>, t0_2, Pr
    /**
     * Kind 9 fails its PendingResult. Every other kind assumes a ResumableContinuation and resumes
     * it with the failure.
     */
    override fun onFailure(call: Token<Any?>, error: Throwable) {
        when (kind) {
            9 -> (delegate as PendingResult<Any?>).completeExceptionally(error)
            else -> (delegate as ResumableContinuation<Any?>).resumeWith(Result.failure(error))
        }
    }

    /**
     * Runs after a measure pass. A percent-sized child that measured too small, and whose saved
     * original size was WRAP_CONTENT, goes back to WRAP_CONTENT. Returns true when anything
     * changed, so the caller should measure again.
     */
    fun restoreWrapSizes(): Boolean {
        val layout = delegate as ViewGroup
        var requestsLayout = false
        repeat(layout.childCount) { i ->
            val child = layout.getChildAt(i)
            val params = child.layoutParams
            if (params is PercentLayoutParams) {
                val info = params.percentInfo() ?: return@repeat
                val margins: ViewGroup.MarginLayoutParams = info.margins
                if ((child.measuredWidthAndState and View.MEASURED_STATE_MASK) == View.MEASURED_STATE_TOO_SMALL &&
                    info.widthPercent >= 0.0f && margins.width == ViewGroup.LayoutParams.WRAP_CONTENT
                ) {
                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    requestsLayout = true
                }
                if ((child.measuredHeightAndState and View.MEASURED_STATE_MASK) == View.MEASURED_STATE_TOO_SMALL &&
                    info.heightPercent >= 0.0f && margins.height == ViewGroup.LayoutParams.WRAP_CONTENT
                ) {
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    requestsLayout = true
                }
            }
        }
        return requestsLayout
    }

    /**
     * size packs the width as float bits in the high 32 bits and the height in the low 32. Insets
     * shrink the size and shift the origin: 100 x 50 with left/right 10 and top/bottom 5 becomes
     * 80 x 40, drawn from (10, 5). A negative result throws before the size or canvas changes.
     */
    fun applyOffsetSize(left: Float, top: Float, right: Float, bottom: Float) {
        val target = delegate as DrawingTarget
        val canvas = target.canvas()
        val newRight = Float.fromBits((target.size() shr 32).toInt()) - (right + left)
        val newBottom = Float.fromBits((target.size() and 0xffffffffL).toInt()) - (bottom + top)
        val high = newRight.toRawBits().toLong()
        val newSize = (newBottom.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        if (!(Float.fromBits((newSize shr 32).toInt()) >= 0.0f &&
                Float.fromBits((newSize and 0xffffffffL).toInt()) >= 0.0f)
        ) {
            Checks.throwIllegalArgument("Width and height must be greater than or equal to zero")
        }
        target.setSize(newSize)
        canvas.translate(left, top)
    }

    /**
     * channelName becomes the request URL and args become its headers. The call returns only after
     * the open callback completes opened, and only then is the socket handed to the channel's
     * close handler.
     */
    suspend fun sendRequestAndAwait(channelName: String, args: List<*>): SendResult {
        val channel = Diagnostics.openChannel(Int.MAX_VALUE, 6, null)
        val opened = DeferredFactory.create()
        val builder = RequestBuilder(2)
        builder.url(channelName)
        builder.headers = PairListConverter.buildFromPairs(args).build()
        val request = FragmentNotificationBinding(builder)
        val socket = (delegate as CartEvent).openSocket(request, RequestCallback(opened, channel))
        opened.await()
        channel.onClose(SwitchLambda(socket, 6))
        return SendResult(channel, socket)
    }

    /**
     * Puts back the sizes and margins saved by measureChildren. The skip flags suppress a single
     * width or height restore and are cleared on every pass, so each applies only once.
     */
    fun restoreLayoutParams() {
        val layout = delegate as ViewGroup
        repeat(layout.childCount) { i ->
            val baseParams = layout.getChildAt(i).layoutParams
            if (baseParams is PercentLayoutParams) {
                val params = baseParams
                val info = params.percentInfo() ?: return@repeat
                val margins = info.margins
                if (params is ViewGroup.MarginLayoutParams) {
                    if (!margins.skipWidthRestore) {
                        params.width = margins.width
                    }
                    if (!margins.skipHeightRestore) {
                        params.height = margins.height
                    }

                    margins.skipWidthRestore = false
                    margins.skipHeightRestore = false

                    params.leftMargin = margins.leftMargin
                    params.topMargin = margins.topMargin
                    params.rightMargin = margins.rightMargin
                    params.bottomMargin = margins.bottomMargin
                    MarginLayoutParamsCompat.setMarginStart(params, MarginLayoutParamsCompat.getMarginStart(margins))
                    MarginLayoutParamsCompat.setMarginEnd(params, MarginLayoutParamsCompat.getMarginEnd(margins))
                } else {
                    if (!margins.skipWidthRestore) {
                        params.width = margins.width
                    }
                    if (!margins.skipHeightRestore) {
                        params.height = margins.height
                    }

                    margins.skipWidthRestore = false
                    margins.skipHeightRestore = false
                }
            }
        }
    }

    /**
     * pivot packs x in the high 32 bits and y in the low 32. Translating to it, rotating, then
     * translating back turns the drawing about the pivot rather than the origin.
     */
    fun rotateAroundPivot(pivot: Long, angle: Float) {
        val canvas = (delegate as DrawingTarget).canvas()
        val xBits = (pivot shr 32).toInt()
        val x = Float.fromBits(xBits)
        val yBits = (pivot and 0xffffffffL).toInt()
        canvas.translate(x, Float.fromBits(yBits))
        canvas.rotate(angle)
        canvas.translate(-Float.fromBits(xBits), -Float.fromBits(yBits))
    }

    /**
     * The same pivot packing as rotateAroundPivot, so scaling is centred on the pivot.
     */
    fun scaleAroundPivot(factorX: Float, factorY: Float, pivot: Long) {
        val canvas = (delegate as DrawingTarget).canvas()
        val xBits = (pivot shr 32).toInt()
        val x = Float.fromBits(xBits)
        val yBits = (pivot and 0xffffffffL).toInt()
        canvas.translate(x, Float.fromBits(yBits))
        canvas.scale(factorX, factorY)
        canvas.translate(-Float.fromBits(xBits), -Float.fromBits(yBits))
    }

    fun translateBy(dx: Float, dy: Float) {
        (delegate as DrawingTarget).canvas().translate(dx, dy)
    }

// @@ -648,2 +145,0 @@ class TaggedDispatcher : ContentTypeMatcher, SingleResultObserver<Any>, t0_2, Pr
    override fun build(registry: LoaderRegistry): Loader<Any, Any> = AssetLoader(delegate as AssetManager, this)

// @@ -657 +152,0 @@ class TaggedDispatcher : ContentTypeMatcher, SingleResultObserver<Any>, t0_2, Pr
            8 -> (delegate as FoodSafeActivity).disposables.add(d)
// @@ -661 +155,0 @@ class TaggedDispatcher : ContentTypeMatcher, SingleResultObserver<Any>, t0_2, Pr
            23 -> (delegate as RechargeDetailFragment).disposables.add(d)
// @@ -667,7 +160,0 @@ class TaggedDispatcher : ContentTypeMatcher, SingleResultObserver<Any>, t0_2, Pr
    override fun f(): N_2 = delegate as l0_2

    /**
     * index is ignored; every index gets the same spring.
     */
    override fun get(index: Int): FloatAnimation = delegate as FloatSpring

// @@ -782,7 +268,0 @@ class TaggedDispatcher : ContentTypeMatcher, SingleResultObserver<Any>, t0_2, Pr
            8 -> {
                val activity = delegate as FoodSafeActivity
                activity.dismissLoading()
                LogUtils.log(e)
                activity.networkErrorView.visibility = View.VISIBLE
                ClickUtils.setOnClick(activity.networkErrorView, ActionLambda(activity, 6))
            }
// @@ -792 +271,0 @@ class TaggedDispatcher : ContentTypeMatcher, SingleResultObserver<Any>, t0_2, Pr
            23 -> (delegate as RechargeDetailFragment).showLoadError()
// @@ -824,44 +302,0 @@ class TaggedDispatcher : ContentTypeMatcher, SingleResultObserver<Any>, t0_2, Pr
            8 -> {
                val assessment = value as Assessment
                val activity = delegate as FoodSafeActivity
                // An empty icon URL shows the no-tips view instead of the details.
                if (StringUtils.isEmpty(assessment.assessmentIconUrl)) {
                    activity.noFoodSafeTips.visibility = View.VISIBLE
                    activity.detailLayout.visibility = View.GONE
                } else {
                    val animatable = activity.progressView.drawable as Animatable
                    animatable.start()
                    val iconUrl = assessment.assessmentIconUrl
                    val metrics = DisplayMetrics()
                    activity.windowManager.defaultDisplay.getMetrics(metrics)
                    val densityDpi = metrics.densityDpi
                    var extension = ""
                    val scaleSuffix = if (densityDpi < 240) "" else if (densityDpi < 400) "@2x" else "@3x"
                    val slashIndex = iconUrl.lastIndexOf('/')
                    val dotIndex = iconUrl.lastIndexOf('.').takeIf { it > slashIndex } ?: -1
                    val name: String
                    if (dotIndex == -1) {
                        name = iconUrl.substring(slashIndex + 1)
                    } else {
                        name = iconUrl.substring(slashIndex + 1, dotIndex)
                        extension = iconUrl.substring(dotIndex + 1)
                    }
                    // Pick the icon variant that matches the screen density
                    val scaledUrl = "${iconUrl.substring(0, slashIndex + 1)}$name$scaleSuffix${if (dotIndex == -1) "" else ".$extension"}"
                    val request = com.bumptech.glide.b_2.b(activity).e(activity).l(scaledUrl)
                        .s(IconLoadListener(animatable, activity, 0))
                    request.w(activity.iconView)
                    val adapter = MultiTypeAdapter()
                    adapter.register(Assessment.AssessmentField::class.java, AssessmentFieldBinder())
                    adapter.replaceItems(assessment.assessmentList)
                    activity.fieldList.addItemDecoration(LinearDividerDecoration(activity, 2131231182), -1)
                    activity.fieldList.layoutManager = LinearLayoutManager(1)
                    activity.fieldList.adapter = adapter
                    activity.noFoodSafeTips.visibility = View.GONE
                    activity.detailLayout.visibility = View.VISIBLE
                }
                // Runs for both branches, so the error view and the loading indicator are cleared
                // whichever view is shown.
                activity.networkErrorView.visibility = View.GONE
                activity.dismissLoading()
            }
// @@ -869,6 +303,0 @@ class TaggedDispatcher : ContentTypeMatcher, SingleResultObserver<Any>, t0_2, Pr
            23 -> {
                val model = value as ChargeModel
                val fragment = delegate as RechargeDetailFragment
                fragment.bindCharge(model)
                fragment.bindStatus(model)
            }
// @@ -940,277 +368,0 @@ class TaggedDispatcher : ContentTypeMatcher, SingleResultObserver<Any>, t0_2, Pr

    /**
     * The request is ignored; every call returns the same delegate.
     */
    override fun getData(request: DataRequest): Any? = delegate

    override fun match(contentType: ContentTypeValue): Boolean = contentType.matches(delegate as ContentTypeValue)

    override fun createAssetFetcher(
        assetManager: AssetManager,
        fileName: String,
    ): com.bumptech.glide.load.data.e_2<Any> = com.bumptech.glide.load.data.k_2(assetManager, fileName, 1)

    /**
     * Available space is the spec size minus padding. Each child's current margins are saved into
     * info.margins before the percentages overwrite them, so restoreLayoutParams can put them
     * back.
     */
    fun measureChildren(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = View.MeasureSpec.getSize(widthMeasureSpec)
        val layout = delegate as ViewGroup
        val widthHint = widthSize - layout.paddingLeft - layout.paddingRight
        val heightHint = View.MeasureSpec.getSize(heightMeasureSpec) - layout.paddingTop - layout.paddingBottom

        repeat(layout.childCount) { i ->
            val view = layout.getChildAt(i)
            val baseParams = view.layoutParams
            if (baseParams is PercentLayoutParams) {
                val params = baseParams
                val info = params.percentInfo() ?: return@repeat
                if (params is ViewGroup.MarginLayoutParams) {
                    val marginParams = params
                    info.fillMarginLayoutParams(marginParams, widthHint, heightHint)
                    val margins: ViewGroup.MarginLayoutParams = info.margins

                    margins.leftMargin = marginParams.leftMargin
                    margins.topMargin = marginParams.topMargin
                    margins.rightMargin = marginParams.rightMargin
                    margins.bottomMargin = marginParams.bottomMargin
                    MarginLayoutParamsCompat.setMarginStart(margins, MarginLayoutParamsCompat.getMarginStart(marginParams))
                    MarginLayoutParamsCompat.setMarginEnd(margins, MarginLayoutParamsCompat.getMarginEnd(marginParams))

                    // A negative percent means unset. A widthHint of 400 with 0.1 gives a 40 px
                    // left margin.
                    if (info.leftMarginPercent >= 0.0f) {
                        marginParams.leftMargin = (widthHint * info.leftMarginPercent).roundToInt()
                    }
                    if (info.topMarginPercent >= 0.0f) {
                        marginParams.topMargin = (heightHint * info.topMarginPercent).roundToInt()
                    }
                    if (info.rightMarginPercent >= 0.0f) {
                        marginParams.rightMargin = (widthHint * info.rightMarginPercent).roundToInt()
                    }
                    if (info.bottomMarginPercent >= 0.0f) {
                        marginParams.bottomMargin = (heightHint * info.bottomMarginPercent).roundToInt()
                    }

                    var relativeMarginChanged = false
                    if (info.startMarginPercent >= 0.0f) {
                        MarginLayoutParamsCompat.setMarginStart(marginParams, (widthHint * info.startMarginPercent).roundToInt())
                        relativeMarginChanged = true
                    }
                    if (info.endMarginPercent >= 0.0f) {
                        MarginLayoutParamsCompat.setMarginEnd(marginParams, (widthHint * info.endMarginPercent).roundToInt())
                        relativeMarginChanged = true
                    }
                    // Start/end margins are resolved against the child's layout direction only
                    // when one of them changed.
                    if (relativeMarginChanged) {
                        MarginLayoutParamsCompat.resolveLayoutDirection(marginParams, ViewCompat.getLayoutDirection(view))
                    }
                } else {
                    info.fillLayoutParams(params, widthHint, heightHint)
                }
            }
        }
    }

    /**
     * Kind 9 completes the future only for a successful HTTP response and fails it with the
     * outcome otherwise. Other kinds resume with the outcome whatever its status, leaving that
     * check to the caller.
     */
    override fun onCompletion(call: Token<Any?>, outcome: Outcome<Any?>) {
        when (kind) {
            9 -> {
                val future = delegate as PendingResult<Any?>
                if (outcome.rawResponse.isSuccessful) {
                    future.complete(outcome.body)
                } else {
                    future.completeExceptionally(IllegalStateFailure(outcome))
                }
            }
            else -> (delegate as ResumableContinuation<Any?>).resumeWith(Result.success(outcome))
        }
    }

    @Throws(IOException::class)
    fun parseLottieComposition(
        context: Context,
        cacheKey: String,
        inputStream: InputStream,
        contentType: String?,
        contentEncoding: String?,
    ): com.airbnb.lottie.D_2<*> {
        val cache = delegate as MultiTaskAdapter
        // A missing content type counts as JSON. ZIP is tested first, so a key ending ".lottie" is
        // treated as ZIP whatever its type. The key's query is cut at '?' before the suffix test,
        // so "anim.tgs?v=2" is GZIP.
        val format = (contentType ?: "application/json").let {
            when {
                it.contains("application/zip")
                        || it.contains("application/x-zip")
                        || it.contains("application/x-zip-compressed")
                        || cacheKey.split("\\?".toRegex())[0].endsWith(".lottie") -> ContentFormat.ZIP
                it.contains("application/gzip")
                        || it.contains("application/x-gzip")
                        || cacheKey.split("\\?".toRegex())[0].endsWith(".tgs") -> ContentFormat.GZIP
                else -> ContentFormat.JSON
            }.also {
                LottieTrace.trace()
            }
        }
        // With a content encoding, the stream is first written to the cache and parsed from the
        // file under cacheKey. Without one, it is parsed directly with a null key and nothing is
        // cached.
        val composition = if (contentEncoding != null) {
            when (format) {
                ContentFormat.JSON -> cache.saveStream(cacheKey, inputStream, ContentFormat.JSON).run {
                    val filePath = absolutePath
                    com.airbnb.lottie.o_2.d(
                        NoticeBarScreens.wrapPath(FileInputStream(filePath), filePath),
                        cacheKey
                    )
                }
                ContentFormat.GZIP -> cache.saveStream(cacheKey, inputStream, ContentFormat.GZIP).run {
                    com.airbnb.lottie.o_2.d(
                        GZIPInputStream(NoticeBarScreens.wrapFile(this, FileInputStream(this))),
                        cacheKey
                    )
                }
                ContentFormat.ZIP -> cache.saveStream(cacheKey, inputStream, ContentFormat.ZIP).run {
                    com.airbnb.lottie.o_2.g(
                        context,
                        ZipInputStream(NoticeBarScreens.wrapFile(this, FileInputStream(this))),
                        cacheKey
                    )
                }
            }
        } else {
            when (format) {
                ContentFormat.JSON ->
                    com.airbnb.lottie.o_2.d(inputStream, null)
                ContentFormat.GZIP -> GZIPInputStream(inputStream).run {
                    com.airbnb.lottie.o_2.d(this, null)
                }
                ContentFormat.ZIP -> ZipInputStream(inputStream).run {
                    com.airbnb.lottie.o_2.g(context, this, null)
                }
            }
        }

        if (contentEncoding != null && composition.a != null) {
            // The stream was written to a .temp cache file; rename it now that it parsed.
            val fileName = MultiTaskAdapter.buildCacheFileName(cacheKey, format, true)
            val tempFile = File(cache.getNetworkCacheDir(), fileName)
            val destFile = File(tempFile.absolutePath.replace(".temp", ""))
            val renamed = tempFile.renameTo(destFile)
            destFile.toString()
            LottieTrace.trace()
            // A failed rename is only logged; the composition is still returned.
            if (!renamed) {
                LottieTrace.warn("Unable to rename cache file " + tempFile.absolutePath + " to " + destFile.absolutePath + ".")
            }
        }

        return composition
    }

    companion object {
        @JvmStatic
        fun parsePercentLayoutInfo(
            context: Context,
            attrs: AttributeSet,
        ): PercentLayoutInfo? {
            // Fractions are read with base 1, so "50%" is 0.5. -1 marks an absent attribute, so a
            // value of exactly -1 also reads as absent. Returns null when none is set.
            val a = context.obtainStyledAttributes(attrs, PercentStyleable.attrs)
            var info: PercentLayoutInfo? = null
            val widthPercent = a.getFraction(9, 1, 1, -1f)
            if (widthPercent != -1f) {
                info = PercentLayoutInfo()
                info.widthPercent = widthPercent
            }
            val heightPercent = a.getFraction(1, 1, 1, -1f)
            if (heightPercent != -1f) {
                if (info == null) {
                    info = PercentLayoutInfo()
                }
                info.heightPercent = heightPercent
            }
            // The shared margin is applied before the per-side values, so a side value overrides
            // it. A margin of 10% with leftMargin 5% gives 0.05 on the left and 0.1 elsewhere.
            // Start/end margins are not set by the shared value.
            val margin = a.getFraction(5, 1, 1, -1f)
            if (margin != -1f) {
                if (info == null) {
                    info = PercentLayoutInfo()
                }
                info.leftMarginPercent = margin
                info.topMarginPercent = margin
                info.rightMarginPercent = margin
                info.bottomMarginPercent = margin
            }
            val leftMarginPercent = a.getFraction(4, 1, 1, -1f)
            if (leftMarginPercent != -1f) {
                if (info == null) {
                    info = PercentLayoutInfo()
                }
                info.leftMarginPercent = leftMarginPercent
            }
            val topMarginPercent = a.getFraction(8, 1, 1, -1f)
            if (topMarginPercent != -1f) {
                if (info == null) {
                    info = PercentLayoutInfo()
                }
                info.topMarginPercent = topMarginPercent
            }
            val rightMarginPercent = a.getFraction(6, 1, 1, -1f)
            if (rightMarginPercent != -1f) {
                if (info == null) {
                    info = PercentLayoutInfo()
                }
                info.rightMarginPercent = rightMarginPercent
            }
            val bottomMarginPercent = a.getFraction(2, 1, 1, -1f)
            if (bottomMarginPercent != -1f) {
                if (info == null) {
                    info = PercentLayoutInfo()
                }
                info.bottomMarginPercent = bottomMarginPercent
            }
            val startMarginPercent = a.getFraction(7, 1, 1, -1f)
            if (startMarginPercent != -1f) {
                if (info == null) {
                    info = PercentLayoutInfo()
                }
                info.startMarginPercent = startMarginPercent
            }
            val endMarginPercent = a.getFraction(3, 1, 1, -1f)
            if (endMarginPercent != -1f) {
                if (info == null) {
                    info = PercentLayoutInfo()
                }
                info.endMarginPercent = endMarginPercent
            }
            val aspectRatio = a.getFraction(0, 1, 1, -1f)
            if (aspectRatio != -1f) {
                if (info == null) {
                    info = PercentLayoutInfo()
                }
                info.aspectRatio = aspectRatio
            }
            // The TypedArray is released here and must not be used afterwards.
            a.recycle()
            return info
        }

        /** Inserts [bytes] at the front of [output], keeping their order; returns how many were added. */
        @JvmStatic
        fun prependBytes(bytes: ByteArray, output: ArrayList<Byte>): Int {
            for (i in bytes.indices.reversed()) {
                output.add(0, bytes[i])
            }
            return bytes.size
        }
    }
// Kind 19 (no caller builds it; this tree's QrCodeController keeps its disposables private, in another kind of bag):
import W9.QrCodeController
            19 -> (delegate as QrCodeController).disposables.add(d)
