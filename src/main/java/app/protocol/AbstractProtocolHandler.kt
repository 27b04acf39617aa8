package app.protocol

import android.content.Context
import android.content.IntentFilter
import android.hardware.camera2.CameraDevice
import android.net.Uri
import androidx.core.util.Preconditions
import androidx.lifecycle.MutableLiveData
import app.callback.TaggedCallback
import app.camera.DeviceParams
import app.checkout.sdk.CheckoutSdk
import app.checkout.session.CheckoutSession
import app.compat.PaymentReceiver
import app.compat.ServiceHost
import app.config.ConfigSource
import app.http.plugin.DiskCacheWriter
import app.loader.InputCallback
import app.loader.ResourceLoader
import app.loader.ResponseFactory
import app.loader.media.MediaUriLoader
import app.network2.RequestType
import app.reader.FormatException
import app.reader.ReadException
import app.refund.PaymentDetailViewModel
import app.view.ViewHost
import app.view.ViewPoster
import com.amap.api.col._3sl.L6_2
import com.amap.api.col._3sl.Z0_2
import com.amap.api.col._3sl.d5_2
import com.amap.api.col._3sl.k4_2
import com.amap.api.col._3sl.p4_2
import com.amap.api.maps.AMapException
import com.lorrara.checkout.android.viewmodel.PayAction
import com.lorrara.checkout.android.viewmodel.PayState
import com.lorrara.checkout.sdk.RequestAuthentication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.jalvovia.NameValuePair
import net.jalvovia.ValueEncoder
import org.json.JSONObject
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.Hashtable
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

/**
 * Base class whose three fields change meaning with the constructor used. Each method casts
 * payload or holder to the types one constructor stores, so calling it on an instance built
 * another way throws ClassCastException. For example, setRange needs the IntArray that only the
 * (key, size = 10) constructor creates.
 */
abstract class AbstractProtocolHandler : ResponseFactory {

    // selects which of the merged behaviours this instance uses
    @JvmField
    val kind: Int
    @JvmField
    var payload: Any? = null
    @JvmField
    var holder: Any? = null

    /**
     * key is not read. size becomes kind and picks payload: 10 gives the two-slot array setRange
     * fills, 6 gives null, and anything else an empty String.
     */
    constructor(key: Byte, size: Int) {
        kind = size
        payload = when (size) {
            6 -> null
            10 -> IntArray(2)
            else -> ""
        }
    }

    constructor(callback: ConfigSource) {
        kind = 1
        holder = callback
        payload = DiskCacheWriter(callback)
    }

    constructor(content: String, parameters: List<NameValuePair>) {
        kind = 2
        holder = content
        payload = parameters
    }

    constructor(context: Context, activityClass: Class<*>) {
        kind = 4
        holder = context
        payload = activityClass
    }

    constructor(context: Context, query: String) {
        kind = 5
        payload = context
        holder = query
    }

    /**
     * holder is the next handler for encryptAll. payload is filled by the previous handler in the
     * chain.
     */
    constructor(h: ProtocolHandler) {
        kind = 6
        payload = null
        holder = h
    }

    constructor(host: ServiceHost) {
        kind = 8
        payload = host
    }

    /**
     * Type 7 gives a little-endian buffer of size bytes that is shared by payload and the codec.
     * Any other type fills payload with size new BillDetailFragment items, and 0 or a negative
     * size leaves the list empty.
     */
    constructor(size: Int, type: Int) {
        kind = type
        when (type) {
            7 -> {
                val buf = ByteBuffer.allocate(size)
                payload = buf
                buf.order(ByteOrder.LITTLE_ENDIAN)
                val codec = L6_2()
                codec.c = 1
                codec.d = null
                codec.e = 0
                codec.f = false
                codec.g = false
                codec.i = IntArray(16)
                codec.j = 0
                codec.k = 0
                codec.l = L6_2.n.newEncoder()
                codec.i(buf)
                holder = codec
            }
            else -> {
                val list = ArrayList<BillDetailFragment>()
                payload = list
                for (i in 0 until size) {
                    list.add(BillDetailFragment())
                }
            }
        }
    }

    constructor(device: CameraDevice, params: DeviceParams?) {
        kind = 11
        holder = Preconditions.checkNotNull(device)
        payload = params
    }

    abstract fun bind(stats: AddressRemark)

    abstract fun buildIndexes(count: Int): IntArray

    abstract fun buildParams(): Hashtable<Any, Any>

    abstract fun buildRequest(request: k4_2): JSONObject

    abstract fun close()

    abstract fun createIntentFilter(): IntentFilter

    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    abstract fun encrypt(data: ByteArray?): ByteArray

    abstract fun getRequestCode(): Int

    abstract fun parseResponse(`object`: JSONObject): Any

    abstract fun pause()

    @Throws(ReadException::class, FormatException::class)
    abstract fun readBody(): String

    abstract fun readInts(bytesRead: Int): IntArray

    abstract fun resume()

    abstract fun setup()

    abstract fun start()

    abstract fun stop()

    abstract fun typeName(): String

    /**
     * Only kinds 2 and 5 store a String in holder. A null holder throws
     * UninitializedPropertyAccessException.
     */
    val text: String
        get() {
            return holder as String?
                ?: throw UninitializedPropertyAccessException("lateinit property text has not been initialized")
        }

    /**
     * Returns null and leaves the array untouched when either bound is negative or both are equal.
     * from > to is accepted. The same array is returned on every call, so setRange(3, 7) gives [3,
     * 7] until the next call overwrites it.
     */
    fun setRange(from: Int, to: Int): IntArray? {
        if (from < 0 || to < 0 || from == to) {
            return null
        }
        val range = payload as IntArray
        range[0] = from
        range[1] = to
        return range
    }

    /**
     * Runs only when holder is non-null and payload is a Context. It makes up to 3 attempts and
     * stops at the first success. Any Throwable is caught, Errors included.
     */
    @Throws(AMapException::class)
    fun fetchWithRetry(): Any? {
        if (holder != null) {
            val maxRetries = 3
            var result: Any? = null
            var param: k4_2? = null
            for (attempt in 0 until maxRetries) {
                try {
                    param = p4_2.b(
                        payload as Context, Z0_2.j(), typeName(),
                        buildParams(), null, null, null
                    )
                    val response = buildRequest(param)
                    result = parseResponse(response)
                    break
                } catch (e: Throwable) {
                    d5_2.y("AbstractProtocalHandler", "getDataMayThrow AMapException", e)
                    e.printStackTrace()
                    // Only the third failure gets here. param still holds the value from the last
                    // attempt whose p4_2.b call returned. If that value has a non-null a, it is
                    // thrown as AMapException. Otherwise the method returns null.
                    if (attempt + 1 >= maxRetries) {
                        val message = param?.a
                        if (message != null) {
                            throw AMapException(message)
                        }
                        result = null
                    }
                }
            }
            return result
        }
        return null
    }

    // no-op by default
    open fun onBytes(bytes: ByteArray) {
    }

    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * Encrypts this payload, then writes the result into the next handler's payload (overwriting
     * it) and recurses. A -> B returns B.encrypt(A.encrypt(A.payload)). The holder chain has to
     * end, because a cycle recurses without end.
     */
    fun encryptAll(): ByteArray {
        var bytes = encrypt(payload as ByteArray?)
        val next = holder as ProtocolHandler?
        if (next != null) {
            next.payload = bytes
            bytes = next.encryptAll()
        }
        return bytes
    }

    /**
     * Always unregisters first, so the receiver is never registered twice. unregister clears
     * holder, so each registration creates a new PaymentReceiver. A filter with no actions leaves
     * nothing registered. Needs payload to be a ServiceHost.
     */
    fun register() {
        unregister()
        val filter = createIntentFilter()
        if (filter.countActions() == 0) {
            return
        }
        if (holder == null) {
            holder = PaymentReceiver(this)
        }
        (payload as ServiceHost).context.registerReceiver(holder as PaymentReceiver, filter)
    }

    fun unregister() {
        val receiver = holder as PaymentReceiver?
        if (receiver != null) {
            // Unregistering a receiver that is not registered throws IllegalArgumentException.
            // Swallowing it lets unregister run any number of times, and holder is cleared either
            // way.
            try {
                (payload as ServiceHost).context.unregisterReceiver(receiver)
            } catch (e: IllegalArgumentException) {
                // receiver was not registered
            }
            holder = null
        }
    }

    /**
     * Case-insensitive, and the first match wins: for [Content-Type=a, content-type=b],
     * header("CONTENT-TYPE") returns "a". An empty list returns null.
     */
    fun header(name: String): String? {
        val params = payload as List<NameValuePair>
        val end = params.lastIndex
        if (end >= 0) {
            var start = 0
            while (true) {
                val param = params[start]
                if (param.name.equals(name, ignoreCase = true)) {
                    return param.value
                }
                if (start == end) {
                    break
                }
                ++start
            }
        }
        return null
    }

    override fun build(factory: InputCallback): ResourceLoader {
        val type = payload as Class<*>
        return MediaUriLoader(
            holder as Context,
            factory.create(File::class.java, type),
            factory.create(Uri::class.java, type),
            type
        )
    }

    /**
     * Only kind 2 is formatted: holder, then "; name=value" for each pair, quoting the value when
     * ValueEncoder asks for it. For "text/plain" with charset=utf-8 the capacity is 10+7+3+5 = 25,
     * which is exactly the unquoted length. Quoting can exceed it, and the builder then grows.
     */
    override fun toString(): String {
        if (kind != 2) {
            return super.toString()
        }
        var pattern: String = holder as String
        val patternFormatter: List<NameValuePair> = payload as List<NameValuePair>

        if (!patternFormatter.isEmpty()) {
            var strLen: Int = pattern.length

            for (i in patternFormatter) {
                val pSize: Int = i.name.length
                val vSize: Int = i.value.length

                val pLen: Int = strLen + pSize + 3 + vSize
                strLen = pLen
            }

            val sb = StringBuilder(strLen)
            sb.append(pattern)

            val last = patternFormatter.lastIndex
            if (last >= 0) {
                var index: Int = 0
                while (true) {
                    val item: NameValuePair = patternFormatter.get(index)
                    sb.append("; ")

                    val pName: String = item.name
                    sb.append(pName)
                    sb.append("=")

                    val pValue: String = item.value
                    val encoded = ValueEncoder.needsQuoting(pValue)

                    if (encoded) {
                        val body = ValueEncoder.quote(pValue)
                        sb.append(body)
                    } else {
                        sb.append(pValue)
                    }

                    if (index == last) break
                    ++index
                }
            }
            pattern = sb.toString()
        }
        return pattern
    }

    companion object {

        /**
         * Float division, so end = 0 yields Infinity or NaN instead of throwing. (30 - 10) / 40 =
         * 0.5.
         */
        @JvmStatic
        fun ratio(num: Int, sep: Int, end: Int) = (num - sep) / end.toFloat()
    }
}
