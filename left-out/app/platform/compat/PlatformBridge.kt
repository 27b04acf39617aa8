// Not built: R8-merged implementations of library interfaces (OkHttp ALPN, Compose typefaces, Play services module checks, Firebase transport, media data sources) with a checkout-SDK refund sample that answers fixed amounts; nothing in the app builds it.
package app.platform.compat

import A1.A_2
import A1.u_2
import A1.w_2
import Og.s_2
import W4.G_2
import app.order4.b_2
import app.payment2.d_2
import android.content.Context
import android.graphics.Typeface
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.net.NetworkInfo
import com.lorrara.checkout.android.model.MoneyQuantity
import com.lorrara.checkout.android.model.refund.BalanceDetail
import com.lorrara.checkout.android.model.refund.RefundInfo
import com.lorrara.checkout.android.model.refund.RefundResult
import com.lorrara.checkout.sdk.RequestAuthentication
import d5.E_2
import d5.F_2
import d6.o_2
import d6.q_2
import app.ui5.P5_2
import java.io.EOFException
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.nio.ByteBuffer
import app.profile.f_2
import r5.c_2
import xi.i

/**
 * Gathers many small adapters behind one class, one for each implemented interface. They check for
 * a NetworkInfo, build typefaces, look up module availability through a6.d_2, give media readers a
 * ByteBuffer as their data source, and build a shared transport object from a container. The
 * suspend refund functions ignore their inputs and return fixed data. The companion turns protocol
 * lists into names or length-prefixed bytes, builds typefaces and opens GET connections. Neither
 * the class nor its companion keeps instance fields, so the methods can be called in any order.
 */
class PlatformBridge : A_2, s_2, c_2, b_2, Rd.a_2, F_2, V6.c_2, j6.c_2, d_2, w4.a_2 {

    override fun a(o: Any?): Boolean {
        // Only null or a NetworkInfo gives true, so any other object, even a non-null one, gives
        // false.
        return o is NetworkInfo || o == null
    }

    /**
     * Every call returns a fresh G_2.
     */
    override fun b(): Any {
        return G_2()
    }

    override fun c(fontFamily: w_2, weight: u_2, style: Int): Typeface {
        // The family's d field becomes the typeface name.
        return createTypeface(fontFamily.d, weight, style)
    }

    /** Returns fixed sample refund data after a short delay. */
    override suspend fun d(path: String, authentication: RequestAuthentication, orderId: String): Any {
        Thread.sleep(500L)
        val firstPrimary = MoneyQuantity("CNY", "\u00a5", 2, 10000L)
        val firstSecondary = MoneyQuantity("CNY", "\u00a5", 2, 10000L)
        // Each total's last argument is the sum of the two before it: 10000 + 10000 = 20000.
        val firstTotal = MoneyQuantity("CNY", "\u00a5", 2, 20000L)
        val details = emptyList<Any>()
        // The details are indexed 0, 1 and 2. Only this first one has its third constructor
        // argument true, and all three share the same empty list.
        val firstDetail = BalanceDetail(0, true, true, details, firstTotal, firstPrimary, firstSecondary)
        val secondPrimary = MoneyQuantity("CNY", "\u00a5", 2, 10000L)
        val secondSecondary = MoneyQuantity("CNY", "\u00a5", 2, 10000L)
        val secondTotal = MoneyQuantity("CNY", "\u00a5", 2, 20000L)
        val secondDetail = BalanceDetail(1, true, false, details, secondTotal, secondPrimary, secondSecondary)
        val thirdPrimary = MoneyQuantity("CNY", "\u00a5", 2, 20100L)
        val thirdSecondary = MoneyQuantity("CNY", "\u00a5", 2, 21000L)
        // Same rule with different numbers: 20100 + 21000 = 41100.
        val thirdTotal = MoneyQuantity("CNY", "\u00a5", 2, 41100L)
        val thirdDetail = BalanceDetail(2, true, false, details, thirdTotal, thirdPrimary, thirdSecondary)
        // The list keeps the order first, second, third, then is wrapped in RefundInfo and Id.b_2.
        val list = P5_2.i(arrayOf(firstDetail, secondDetail, thirdDetail))
        val info = RefundInfo(list)
        return Id.b_2(info)
    }

    override fun f(e: Exception) {
        // The exception is only logged, so the caller carries on as if no check had failed.
        f6.x.c("OptionalModuleUtils", "Failed to check feature availability", e)
    }

    override suspend fun g(orderId: String, amount: Long, reason: String): Any {
        // The order id, amount and reason are ignored, and every call gives the same result.
        val result = RefundResult("")
        return Id.b_2(result)
    }

    override fun i(context: Context, moduleId: String, preferLocal: Boolean): Int {
        // Both module lookups pass straight through to a6.d_2, so their results come from there
        // unchanged.
        return a6.d_2.d(context, moduleId, preferLocal)
    }

    override fun j(extractor: MediaExtractor, source: Any) {
        // The source must be a ByteBuffer, or the cast throws ClassCastException before any data
        // source is set.
        val buffer = source as ByteBuffer
        extractor.setDataSource(E_2(buffer))
    }

    override fun k(context: Context, moduleId: String): Int {
        return a6.d_2.a(context, moduleId)
    }

    override fun l(weight: u_2, style: Int): Typeface {
        // A null name lets createTypeface return Typeface.DEFAULT for style 0 with weight u_2.f.
        return createTypeface(null, weight, style)
    }

    override fun log(message: String) {
        // Messages are discarded.
    }

    override fun m(retriever: MediaMetadataRetriever, source: Any) {
        val buffer = source as ByteBuffer
        retriever.setDataSource(E_2(buffer))
    }

    override fun p(container: V6.s_2): Any {
        // The container lookup happens before the class lock is taken.
        val dependency = container.a(f_2::class.java) as f_2
        val lock = d6.s_2::class.java
        synchronized(lock) {
            val setFlags = (1 or 2).toByte()
            if (setFlags.toInt() != 3) {
                val builder = StringBuilder()
                if ((setFlags.toInt() and 1) == 0) {
                    builder.append(" enableFirelog")
                }
                if ((setFlags.toInt() and 2) == 0) {
                    builder.append(" firelogEventType")
                }
                throw IllegalStateException("Missing required properties:" + builder.toString())
            }
            val options = o_2()
            // This locks the same class object again, which works because JVM monitors are
            // reentrant.
            synchronized(lock) {
                // Because the class lock is held, concurrent callers create the shared d6.s_2.a at
                // most once.
                if (d6.s_2.a == null) {
                    d6.s_2.a = d6.r_2(0)
                }
                d6.s_2.a.K0(options) as q_2
            }
        }
        // Every call returns a new PlatformBridge, not this instance.
        return PlatformBridge()
    }

    companion object {
        /** Names of [protocols] without HTTP/1.0. */
        @JvmStatic
        fun alpnProtocolNames(protocols: List<ei.A_2>): ArrayList<String> {
            // Order is kept. For example, [HTTP_1_0, HTTP_2] leaves only the second protocol's
            // name.
            val filtered = ArrayList<ei.A_2>()
            for (protocol in protocols) {
                if (protocol != ei.A_2.HTTP_1_0) {
                    filtered.add(protocol)
                }
            }
            val names = ArrayList<String>(filtered.size)
            for (protocol in filtered) {
                names.add(protocol.toString())
            }
            return names
        }

        /** Protocol names, each prefixed with its length byte. */
        @JvmStatic
        @Throws(EOFException::class)
        fun alpnProtocolBytes(protocols: List<ei.A_2>): ByteArray {
            val buffer = i()
            for (name in alpnProtocolNames(protocols)) {
                // Following the doc above, each entry is its length and then its characters, so an
                // 8-character name adds 9 bytes.
                buffer.x0(name.length)
                buffer.D0(name)
            }
            return buffer.N(buffer.b)
        }

        @JvmStatic
        fun createTypeface(name: String?, weight: u_2, style: Int): Typeface {
            // The default is chosen only when all three conditions hold; an empty name counts the
            // same as null.
            if (style == 0 && weight == u_2.f && (name == null || name.length == 0)) {
                return Typeface.DEFAULT
            }

            // A named family is created at NORMAL first, then given weight.a and set to italic
            // only when style is 1.
            return Typeface.create(
                if (name == null) Typeface.DEFAULT else Typeface.create(name, Typeface.NORMAL),
                weight.a,
                style == 1
            )
        }

        @JvmStatic
        @Throws(IOException::class)
        fun openGetConnection(url: String): I3.a_2 {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            // The connection is made here, so connection errors surface as IOException from this
            // call.
            connection.connect()
            return I3.a_2(connection, 0)
        }
    }
}
