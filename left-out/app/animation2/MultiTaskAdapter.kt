// Not built: roles of this R8-merged class that implement library-internal types, and kinds written for other versions of screens that the tree lacks or has in another form (BusinessLicenseActivity 11, ECardFragment 24, the QR check of ScanPayFragment 26, the pay dialog of CafeteriaPayFragment 27, RecordListFragment, CafeteriaHomeFragment) (see README "Left out").
// @@ -3 +2,0 @@ package app.animation2
import android.content.Context
// @@ -5 +3,0 @@ import android.content.Intent
import android.os.AsyncTask
// @@ -7,3 +4,0 @@ import android.os.Bundle
import android.view.View
import app.api.QrPayApi
import app.contract.ContractPartyFragment
// @@ -18,2 +12,0 @@ import app.orderpay.OrderPayListener
import app.orders.view.CafeteriaHomeFragment
import app.orders.view.CafeteriaPayFragment
// @@ -21,5 +13,0 @@ import app.orders.view.CafeteriaWebFragment
import app.orders.view.ECardFragment
import app.orders.view.ScanPayFragment
import app.qrcode.UnsupportedQrCodeException
import app.qrpay.QrPayObserver
import app.records.RecordListFragment
// @@ -27 +14,0 @@ import app.restaurant.RestaurantListFragment
import app.caldenor.ContextHolder
// @@ -29,2 +15,0 @@ import app.caldenor.CaldeNorHelper
import com.google.android.gms.common.internal.TelemetryData
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest
// @@ -32,2 +16,0 @@ import com.lorrara.android.card.entity.show.CardShowActivity
import com.lorrara.android.common.api.requests.EmitterCallback
import com.lorrara.android.common.api.requests.LorraraRequest
// @@ -36 +18,0 @@ import com.lorrara.android.common.beans.CorpOrderUser
import com.lorrara.android.common.beans.ECardMineWrapper
// @@ -38,4 +19,0 @@ import com.lorrara.android.common.beans.OAuthToken
import com.lorrara.android.common.beans.OrderNeedPayInfo
import com.lorrara.android.common.beans.PrePayInfo
import com.lorrara.android.common.beans.QrPayCheck
import com.lorrara.android.common.beans.UnifiedPaymentInfo
// @@ -43,28 +20,0 @@ import com.lorrara.android.common.utils.LogUtils
import com.lorrara.android.common.utils.ToastHelper
import com.lorrara.android.onetab.BusinessLicenseActivity
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.Stack
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
// @@ -79,3 +28,0 @@ class MultiTaskAdapter(@JvmField var target: Any?, @JvmField val kind: Int) :
    Adapter<Optional.Present<Any?>>,
    kg.P_2,
    M5.b_2<Any?>,
// @@ -84,53 +31 @@ class MultiTaskAdapter(@JvmField var target: Any?, @JvmField val kind: Int) :
    ApiCallback<Any>,
    Oi.f_2<Any>,
    R5.h_2<Any, Any> {

    constructor(client: V5.f_2, request: ApiFeatureRequest) : this(request, 21)

    constructor(context: Context) : this(M2.d_2(context), 28)

    constructor(flag: Boolean) : this(null, 13) {
        // The target is set after construction because it needs a reference to this adapter.
        target = A0.b0_2(this, flag)
    }

    constructor(wrappedAdapter: Adapter<*>) : this(wrappedAdapter, 6)

    /**
     * Kind 19 gets no target. Every other kind gets its own empty stack, which balance() uses.
     */
    constructor(kind: Int) : this(if (kind == 19) null else Stack<Any>(), kind)

    override fun accept(client: Any, completion: Any) {
        when (kind) {
            20 -> {
                val telemetryClient = client as T5.d_2
                val taskSource = completion as j6.f_2<Any?>
                val service = telemetryClient.n() as T5.a_2
                val telemetryData = target as TelemetryData
                val parcel = service.c()
                b6.c_2.c(parcel, telemetryData)
                try {
                    // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is read. The task is
                    // completed right after the call, without waiting on the remote side.
                    service.b.transact(1, parcel, null, 1)
                } finally {
                    // The parcel is recycled even when transact throws.
                    parcel.recycle()
                }
                taskSource.a.j(null)
            }
            else -> {
                val moduleClient = client as V5.g_2
                val taskSource = completion as j6.f_2<Any?>
                val callback = V5.e_2(taskSource, 1)
                val service = moduleClient.n() as V5.d_2
                val request = target as ApiFeatureRequest
                val parcel = service.c()
                b6.c_2.d(parcel, callback)
                b6.c_2.c(parcel, request)
                parcel.writeStrongBinder(null)
                service.e(parcel, 2)
            }
        }
    }
// @@ -140,6 +34,0 @@ class MultiTaskAdapter(@JvmField var target: Any?, @JvmField val kind: Int) :
            11 -> {
                LogUtils.error(value as Throwable)
                val activity = target as BusinessLicenseActivity
                activity.dismissLoading()
                activity.netErrorView.visibility = View.VISIBLE
            }
// @@ -157,8 +45,0 @@ class MultiTaskAdapter(@JvmField var target: Any?, @JvmField val kind: Int) :
    override fun D(call: Oi.c_2<Any>, t: Throwable) {
        (target as yh.k_2<Any?>).resumeWithException(t)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Optional.Present<Any?> {
        return Optional.Present((target as Adapter<Any?>).fromJson(reader, customScalarAdapters))
    }

// @@ -174 +54,0 @@ class MultiTaskAdapter(@JvmField var target: Any?, @JvmField val kind: Int) :
            24 -> (target as ECardFragment).disposables.a(d)
// @@ -176,329 +55,0 @@ class MultiTaskAdapter(@JvmField var target: Any?, @JvmField val kind: Int) :
            26 -> (target as ScanPayFragment).disposables.a(d)
            27 -> (target as CafeteriaPayFragment).disposables.a(d)
            else -> (target as RecordListFragment).disposables.a(d)
        }
    }

    /** Posts the gzipped batch and maps the outcome to a transport response. */
    @Throws(IOException::class)
    fun send(request: Ee.c_2): D5.b_2 {
        val backend = target as D5.c_2
        val url = request.b as URL
        app.ui5.Z5_2.b("CctTransportBackend")
        StringBuilder("Making request to: ").append(url)
        val connection = url.openConnection() as HttpURLConnection
        connection.connectTimeout = 30000
        connection.readTimeout = backend.g
        connection.doOutput = true
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty("User-Agent", "datatransport/2.3.3 android/")
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        val apiKey = request.d as String?
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            connection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { stream ->
                    val encoder = backend.a
                    val batch = request.c as E5.i
                    val writer = BufferedWriter(OutputStreamWriter(stream))
                    val config = encoder.b as Z6.d_2
                    val jsonWriter = Z6.e_2(writer, config.a, config.b, config.c, config.d)
                    jsonWriter.e(batch)
                    jsonWriter.g()
                    // This flush pushes the buffered JSON into the gzip stream before use {}
                    // closes it and writes the gzip trailer.
                    jsonWriter.b.flush()
                }
            }
        } catch (e: ConnectException) {
            f6.x.c("TransportRuntime." + "CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return D5.b_2(500, null, 0L)
        } catch (e: UnknownHostException) {
            f6.x.c("TransportRuntime." + "CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return D5.b_2(500, null, 0L)
        } catch (e: X6.b_2) {
            f6.x.c("TransportRuntime." + "CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return D5.b_2(400, null, 0L)
        } catch (e: IOException) {
            f6.x.c("TransportRuntime." + "CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return D5.b_2(400, null, 0L)
        }
        val responseCode = connection.responseCode
        app.ui5.Z5_2.b("CctTransportBackend")
        connection.getHeaderField("Content-Type")
        app.ui5.Z5_2.b("CctTransportBackend")
        connection.getHeaderField("Content-Encoding")
        app.ui5.Z5_2.b("CctTransportBackend")
        // Redirects are never followed, because of instanceFollowRedirects = false. The code and
        // the Location URL are handed back to the caller instead.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            // Any other status is returned with no body read and a next-request delay of 0.
            if (responseCode != 200) {
                return D5.b_2(responseCode, null, 0L)
            }
            connection.inputStream.use { inputStream ->
                val stream: InputStream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                    GZIPInputStream(inputStream)
                } else {
                    inputStream
                }
                stream.use { input ->
                    val nextRequestMillis = E5.n_2.a(BufferedReader(InputStreamReader(input))).a
                    return D5.b_2(responseCode, null, nextRequestMillis)
                }
            }
        }
        val location = connection.getHeaderField("Location")
        return D5.b_2(responseCode, URL(location), 0L)
    }

    /**
     * Reed-Solomon decoding: corrects [received] in place using [twoS] error-correction
     * codewords and returns the number of corrected errors.
     */
    @Throws(E7.c_2::class)
    fun decode(twoS: Int, received: IntArray): Int {
        var poly = received
        val field = target as E7.a_2
        if (received.isEmpty()) {
            throw IllegalArgumentException()
        }
        val length = received.size
        // Leading zero coefficients are dropped so degree-based evaluation starts at the first
        // real term. An all-zero input becomes the single-term polynomial 0.
        if (length > 1 && received[0] == 0) {
            var firstNonZero = 1
            while (firstNonZero < length && received[firstNonZero] == 0) {
                firstNonZero++
            }
            if (firstNonZero == length) {
                poly = intArrayOf(0)
            } else {
                val newLength = length - firstNonZero
                poly = IntArray(newLength)
                System.arraycopy(received, firstNonZero, poly, 0, newLength)
            }
        }
        val syndromes = IntArray(twoS)
        var noError = true
        for (i in 0 until twoS) {
            val point = field.a[field.g + i]
            val evaluation: Int
            // These are shortcuts. At 0 only the last coefficient remains, and at 1 every power
            // equals 1, so the value is the XOR of all coefficients.
            if (point == 0) {
                evaluation = poly[poly.size - 1]
            } else if (point == 1) {
                var sum = 0
                for (coefficient in poly) {
                    sum = sum xor coefficient
                }
                evaluation = sum
            } else {
                var result = poly[0]
                for (j in 1 until poly.size) {
                    result = field.c(point, result) xor poly[j]
                }
                evaluation = result
            }
            // Syndromes are stored in reverse order, so the value for i = 0 becomes the last
            // coefficient.
            syndromes[twoS - 1 - i] = evaluation
            if (evaluation != 0) {
                noError = false
            }
        }
        // All-zero syndromes mean the codeword is already consistent, so nothing is changed and 0
        // corrections are reported.
        if (noError) {
            return 0
        }
        var remainder = E7.b_2(field, syndromes)
        var divisor = field.a(twoS, 1)
        val zero = field.c
        // The remainder must start as the higher-degree polynomial, so the syndrome polynomial and
        // the monomial built from twoS swap places when needed.
        if (divisor.d() >= remainder.d()) {
            val temp = divisor
            divisor = remainder
            remainder = temp
        }
        var t = field.d
        var tLast = zero
        // This is the Euclidean step of decoding. It stops once the remainder's degree drops below
        // twoS / 2: with twoS = 10, it runs while the degree is 5 or more.
        while (divisor.d() * 2 >= twoS) {
            if (divisor.e()) {
                throw E7.c_2("r_{i-1} was zero")
            }
            val leadingTermInverse = field.b(divisor.c(divisor.d()))
            var quotient = zero
            while (remainder.d() >= divisor.d() && !remainder.e()) {
                val degreeDiff = remainder.d() - divisor.d()
                val scale = field.c(remainder.c(remainder.d()), leadingTermInverse)
                quotient = quotient.a(field.a(degreeDiff, scale))
                remainder = remainder.a(divisor.h(degreeDiff, scale))
            }
            val newT = quotient.g(t).a(tLast)
            if (remainder.d() >= divisor.d()) {
                throw IllegalStateException(
                    "Division algorithm failed to reduce polynomial? r: " + remainder + ", rLast: " + divisor
                )
            }
            val reduced = remainder
            remainder = divisor
            divisor = reduced
            tLast = t
            t = newT
        }
        val sigmaTildeAtZero = t.c(0)
        // Division by this value follows, so zero cannot be normalised and the codeword is
        // rejected as uncorrectable.
        if (sigmaTildeAtZero == 0) {
            throw E7.c_2("sigmaTilde(0) was zero")
        }
        val inverse = field.b(sigmaTildeAtZero)
        val sigmaOmega = arrayOf(t.f(inverse), divisor.f(inverse))
        val sigma = sigmaOmega[0]
        val omega = sigmaOmega[1]
        val numErrors = sigma.d()
        val locations: IntArray
        // With a single error no search is needed, because the location is read directly from
        // sigma.
        if (numErrors == 1) {
            locations = intArrayOf(sigma.c(1))
        } else {
            locations = IntArray(numErrors)
            var found = 0
            var i = 1
            // The search tries every non-zero field element and stops early once numErrors roots
            // are found. Fewer roots than the degree means the codeword is uncorrectable.
            while (i < field.e && found < numErrors) {
                if (sigma.b(i) == 0) {
                    locations[found] = field.b(i)
                    found++
                }
                i++
            }
            if (found != numErrors) {
                throw E7.c_2("Error locator degree does not match number of roots")
            }
        }
        val count = locations.size
        val magnitudes = IntArray(count)
        for (i in 0 until count) {
            val xiInverse = field.b(locations[i])
            var denominator = 1
            for (j in 0 until count) {
                if (i != j) {
                    val term = field.c(locations[j], xiInverse)
                    // Each factor is 1 + term. In a field of characteristic 2, adding 1 flips the
                    // lowest bit: for example 6 becomes 7 and 7 becomes 6.
                    denominator = field.c(denominator, if (term and 1 == 0) term or 1 else term and 1.inv())
                }
            }
            magnitudes[i] = field.c(omega.b(xiInverse), field.b(denominator))
            val magnitude = magnitudes[i]
            // A non-zero generator base needs one more factor of the inverse location in each
            // magnitude.
            if (field.g != 0) {
                magnitudes[i] = field.c(magnitude, xiInverse)
            }
        }
        for (i in locations.indices) {
            val lastIndex = received.size - 1
            val location = locations[i]
            // Location 0 has no position, so it is rejected before the lookup below.
            if (location == 0) {
                throw IllegalArgumentException()
            }
            // Error positions count back from the end of the original array, so stripping leading
            // zeros above does not shift them. A result below zero means the locator points past
            // the start of the codeword.
            val position = lastIndex - field.b[location]
            if (position < 0) {
                throw E7.c_2("Bad error location")
            }
            received[position] = received[position] xor magnitudes[i]
        }
        return locations.size
    }

    /** Pushes [piece] onto the rope stack, merging smaller trees so the result stays balanced. */
    fun balance(piece: Og.e_2) {
        if (piece.i()) {
            val size = piece.size()
            val depthTable = Og.D_2.h
            // A missing size gives binarySearch a value of -(insertion point) - 1, and the two
            // steps below turn it into insertion point - 1. With the table 1,2,3,5,8 and size 4,
            // the result is -4, then -3, then 2, and index 2 holds 3, the largest entry not above
            // 4.
            var depth = Arrays.binarySearch(depthTable, size)
            if (depth < 0) {
                depth++
                depth = -depth - 1
            }
            val binEnd = depthTable[depth + 1]
            val stack = target as Stack<Og.e_2>
            // A merge happens only when the top of the stack is smaller than the bin holding this
            // piece. Otherwise the piece is pushed as is.
            if (!stack.isEmpty() && stack.peek().size() < binEnd) {
                val binStart = depthTable[depth]
                var newTree: Og.e_2 = stack.pop()
                // Trees smaller than this bin's lower bound are folded together first. Each popped
                // tree goes on the left, which keeps the byte order.
                while (!stack.isEmpty() && stack.peek().size() < binStart) {
                    val left = stack.pop()
                    newTree = Og.D_2(left, newTree)
                }
                var rope = Og.D_2(newTree, piece)
                while (!stack.isEmpty()) {
                    val table = Og.D_2.h
                    var ropeDepth = Arrays.binarySearch(table, rope.b)
                    if (ropeDepth < 0) {
                        ropeDepth++
                        ropeDepth = -ropeDepth - 1
                    }
                    ropeDepth++
                    val nextBinEnd = table[ropeDepth]
                    // Merging continues until the tree below is at least as large as the next bin
                    // boundary for the rope built so far.
                    if (stack.peek().size() >= nextBinEnd) {
                        break
                    }
                    val left = stack.pop()
                    rope = Og.D_2(left, rope)
                }
                stack.push(rope)
                return
            }
            stack.push(piece)
            return
        }
        // A piece that does not pass i() must be an Og.D_2 node. Any other type throws.
        if (piece !is Og.D_2) {
            throw IllegalArgumentException(
                "Has a new type of ByteString been created? Found " + piece.javaClass.toString()
            )
        }
        // The left child is balanced before the right one, so the pieces reach the stack in byte
        // order.
        balance(piece.c)
        balance(piece.d)
    }

    fun cachedFile(url: String): File? {
        // Candidates are checked in order JSON, ZIP, GZIP, and the first existing file wins. Only
        // final names are checked, never temporary ones.
        val jsonFile = File(cacheDir(), cacheFileName(url, I3.b_2.JSON, false))
        if (jsonFile.exists()) {
            return jsonFile
        }
        val zipFile = File(cacheDir(), cacheFileName(url, I3.b_2.ZIP, false))
        if (zipFile.exists()) {
            return zipFile
// @@ -506,5 +56,0 @@ class MultiTaskAdapter(@JvmField var target: Any?, @JvmField val kind: Int) :
        val gzipFile = File(cacheDir(), cacheFileName(url, I3.b_2.GZIP, false))
        if (gzipFile.exists()) {
            return gzipFile
        }
        return null
// @@ -540,10 +85,0 @@ class MultiTaskAdapter(@JvmField var target: Any?, @JvmField val kind: Int) :
            else -> (target as CafeteriaHomeFragment).reload()
        }
    }

    fun cacheDir(): File {
        val context = (target as ContextHolder).context as Context
        val dir = File(context.cacheDir, "lottie_network_cache")
        // A plain file occupying the directory name is deleted so the directory can be created.
        if (dir.isFile) {
            dir.delete()
// @@ -551,4 +86,0 @@ class MultiTaskAdapter(@JvmField var target: Any?, @JvmField val kind: Int) :
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir
// @@ -574,39 +105,0 @@ class MultiTaskAdapter(@JvmField var target: Any?, @JvmField val kind: Int) :
    fun resolveClass(javaClass: qg.n_2): kg.f_2? {
        val fqName = javaClass.c()
        if (fqName == null || Eg.f_2.SOURCE != null) {
            val declaringClass = javaClass.a.declaringClass
            val outerClass = if (declaringClass != null) qg.n_2(declaringClass) else null
            if (outerClass != null) {
                val outerDescriptor = resolveClass(outerClass)
                val scope = outerDescriptor?.o0()
                val classifier = scope?.b(javaClass.e(), sg.d_2.FROM_JAVA_LOADER)
                if (classifier is kg.f_2) {
                    return classifier
                }
            } else if (fqName != null) {
                val packageFragment =
                    Hf.r_2.G(app.ui5.P5_2.h((target as Ag.e_2).c(fqName.b()))) as Bg.r_2?
                if (packageFragment != null) {
                    val javaScope = packageFragment.k.d
                    return javaScope.v(javaClass.e(), javaClass)
                }
            }
        }
        return null
    }

    /** Runs [block]; an isolation abort raised by this instance ends it quietly. */
    suspend fun runInIsolation(block: O2.G0_2) {
        try {
            yh.D_2.l<Unit> {
                block.invoke()
            }
        } catch (e: O2.X0_2) {
            // Only aborts raised by this instance are swallowed. Aborts from other instances
            // propagate, because the check compares by identity.
            if (e.a !== this) {
                throw e
            }
        }
    }

// @@ -621 +113,0 @@ class MultiTaskAdapter(@JvmField var target: Any?, @JvmField val kind: Int) :
            24 -> (target as ECardFragment).showECard(false)
// @@ -623,13 +114,0 @@ class MultiTaskAdapter(@JvmField var target: Any?, @JvmField val kind: Int) :
            26 -> {
                val fragment = target as ScanPayFragment
                fragment.dismissLoading()
                ScanPayFragment.handleError(fragment, e)
            }
            27 -> {
                (target as CafeteriaPayFragment).dismissLoading()
                if (e is ApiException) {
                    ToastHelper.show(e.errorMessage)
                } else {
                    ToastHelper.showRes(2131953277)
                }
            }
// @@ -675,229 +153,0 @@ class MultiTaskAdapter(@JvmField var target: Any?, @JvmField val kind: Int) :
            24 -> {
                val wrapper = value as ECardMineWrapper
                val fragment = target as ECardFragment
                var hasActive = true
                // When activity is not checked, the card counts as active. Otherwise it is active
                // if any corp in either list is active.
                if (fragment.checkActive) {
                    val byClient = wrapper.byClient
                    val hasActiveCorp = byClient.withoutClientCorpList.any { it.isActive }
                    hasActive = byClient.withClientCorpList.any { it.isActive }
                    hasActive = hasActive or hasActiveCorp
                }
                fragment.onECardChecked(hasActive)
            }
            26 -> {
                val check = value as QrPayCheck
                val fragment = target as ScanPayFragment
                when (check.type) {
                    1 -> {
                        fragment.dismissLoading()
                        fragment.showProgress()
                        QrPayApi.checkCard(check.data.cid.toString()).b(QrPayObserver(fragment, check, 10))
                    }
                    2 -> {
                        fragment.dismissLoading()
                        val observer: jf.n_2<Any> = com.amap.api.col._3sl.Z_2(fragment, check, 10)
                        try {
                            val emitter = tf.a_2(observer)
                            observer.c(emitter)
                            try {
                                val request = LorraraRequest(13)
                                request.callback = EmitterCallback(emitter, 1)
                                request.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "/miraRix/usableness")
                            } catch (e: Throwable) {
                                app.ui6.G3_2.b(e)
                                // An error the emitter no longer accepts is passed to d1.c_2.d
                                // rather than dropped.
                                if (!emitter.b(e)) {
                                    d1.c_2.d(e)
                                }
                            }
                        } catch (e: NullPointerException) {
                            // A NullPointerException is rethrown unchanged, while any other
                            // failure is wrapped with "subscribeActual failed".
                            throw e
                        } catch (e: Throwable) {
                            throw b2.e_2.j(e, "subscribeActual failed", e)
                        }
                    }
                    3 -> {
                        fragment.dismissLoading()
                        val contractParty = check.data.contractParty
                        val contractFragment = ContractPartyFragment()
                        contractFragment.contractParty = contractParty
                        fragment.startFragment(contractFragment)
                    }
                    10 -> {
                        fragment.dismissLoading()
                        try {
                            val viewData = check.data.viewData
                            val bizData = check.data.bizData
                            ScanPayFragment.openPayView(fragment, viewData, bizData)
                        } catch (e: UnsupportedQrCodeException) {
                            fragment.errorView.text =
                                "\u5f53\u524d\u7248\u672c\u4e0d\u652f\u6301\u8be5\u4e8c\u7ef4\u7801\uff0c\u8bf7\u66f4\u65b0\u540e\u91cd\u8bd5"
                            fragment.showErrorView()
                        }
                    }
                    else -> {
                        fragment.dismissLoading()
                        fragment.errorView.text = fragment.getString(2131953281)
                        fragment.showErrorView()
                    }
                }
            }
            27 -> {
                val paymentInfo = value as UnifiedPaymentInfo
                val fragment = target as CafeteriaPayFragment
                val needPayInfo = OrderNeedPayInfo.from(fragment.payContext, paymentInfo)
                fragment.orderNeedPayInfo = needPayInfo
                fragment.payList = needPayInfo.payList
                val thirdPay = needPayInfo.thirdPay
                val payItemListForDialog = needPayInfo.payItemListForDialog
                val prePayInfo = PrePayInfo(thirdPay, payItemListForDialog)
                fragment.prePayInfo = prePayInfo
                fragment.showPayDialog(-1, prePayInfo, false)
            }
            else -> {
                val list = value as List<Any?>
                val fragment = target as RecordListFragment
                // The previous header rows are removed before the new ones are inserted at the
                // top, so repeated results do not pile up.
                val oldCount = fragment.items.size
                fragment.items.removeAll(fragment.headerItems)
                val removed = oldCount - fragment.items.size
                fragment.items.addAll(0, list)
                fragment.headerItems = list
                val adapter = fragment.adapter
                val size = list.size
                adapter.notifyItemRangeRemoved(0, removed)
                adapter.a.d(0, size)
            }
        }
    }

    @Throws(IOException::class)
    fun writeTempCacheFile(url: String, stream: InputStream, extension: I3.b_2): File {
        val fileName = cacheFileName(url, extension, true)
        val file = File(cacheDir(), fileName)
        try {
            // Both the output and the source stream are closed even when copying fails. The file
            // is written under its temporary name.
            val output = app.ui6.J_2.c(FileOutputStream(file), file)
            try {
                val buffer = ByteArray(1024)
                while (true) {
                    val read = stream.read(buffer)
                    if (read == -1) {
                        break
                    }
                    output.write(buffer, 0, read)
                }
                output.flush()
            } finally {
                output.close()
            }
        } finally {
            stream.close()
        }
        return file
    }

    override fun toString(): String {
        return when (kind) {
            7 -> {
                val packageFragment = target as Bg.r_2
                packageFragment.toString() + ": " +
                    (e6.m5_2.b(packageFragment.j, Bg.r_2.n[0]) as Map<*, *>).keys
            }
            else -> super.toString()
        }
    }

    /**
     * This method unwraps value.a, mirroring G, which wraps the inner adapter's result. The two
     * must stay symmetric.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Optional.Present<Any?>) {
        (target as Adapter<Any?>).toJson(writer, customScalarAdapters, value.a)
    }

    override fun v(call: Oi.c_2<Any>, response: Oi.M_2<Any>) {
        val continuation = target as yh.k_2<Any?>
        if (response.a.p) {
            val body = response.b
            if (body == null) {
                val request = call.o0()
                val invocationClass = Oi.n_2::class
                // A successful response with a null body is turned into a
                // KotlinNullPointerException naming the called method, rather than resuming with
                // null.
                val invocation = invocationClass.javaObjectType.cast((request.f as Map<*, *>)[invocationClass])!!
                val method = invocation.a
                val declaringClass = method.declaringClass
                val message = "Response from " + declaringClass.name + "." + method.name +
                    " was null but response body type was declared as non-null"
                continuation.resumeWithException(KotlinNullPointerException(message))
                return
            }
            continuation.resume(body)
            return
        }
        // Responses that are not successful resume the caller with an exception built from the
        // response.
        continuation.resumeWithException(Gf.g_2(response))
    }

    override fun x(): Any? {
        val uploader = target as K5.j_2
        val database = (uploader.b as L5.h_2).a()
        database.beginTransaction()
        // The context list is read inside a transaction, and scheduling happens only after the
        // transaction has ended.
        val contexts = try {
            val list = L5.h_2.t(
                database.rawQuery(
                    "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                    arrayOf<String>()
                ),
                L5.e_2.a
            ) as List<*>
            database.setTransactionSuccessful()
            list
        } finally {
            database.endTransaction()
        }
        // Each transport context that still has at least one event is scheduled once.
        for (transportContext in contexts as List<F5.b_2>) {
            uploader.c.a(transportContext, 1, false)
        }
        return null
    }

    companion object {
        /** Builds the lottie cache file name for [url], hashing it with MD5 when it is too long. */
        @JvmStatic
        fun cacheFileName(url: String, extension: I3.b_2, isTemp: Boolean): String {
            val suffix = if (isTemp) extension.tempExtension() else extension.extension
            // Every run of non-word characters is removed, so different URLs can clean down to the
            // same name. Long names are replaced by a 32-character hex MD5.
            var name = url.replace(Regex("\\W+"), "")
            // 13 prefix characters plus at most 242 keeps the name within 255 characters. For a
            // 5-character suffix, the cleaned URL may keep up to 237 characters.
            val maxLength = 242 - suffix.length
            if (name.length > maxLength) {
                val digest: MessageDigest
                try {
                    digest = MessageDigest.getInstance("MD5")
                } catch (e: NoSuchAlgorithmException) {
                    // Without MD5, the name is cut to the length limit instead of hashed.
                    name = name.substring(0, maxLength)
                    return "lottie_cache_" + name + suffix
                }
                val bytes = digest.digest(name.toByteArray(Charset.defaultCharset()))
                val builder = StringBuilder()
                for (i in bytes.indices) {
                    // Formatting a negative Byte with %02x adds 256, so each byte always yields
                    // exactly two hex digits.
                    builder.append(String.format("%02x", bytes[i]))
                }
                name = builder.toString()
            }
            return "lottie_cache_" + name + suffix
// The else branches of onApiError and onResult (kind 17, PayCountDownTimer's timeout payment: an OrderPayHelper and
// an order close bus that the tree lacks; PayCountDownTimer hands a CashierActivityBase):
import app.order.CloseType
import app.orderevents.OrderEvents
import app.orderpay.OrderPayHelper
import com.lorrara.android.common.beans.CorpOrderUser
            else -> {
                val listener = (target as OrderPayHelper).orderPayListener
                listener.onError(error)
            }
            else -> {
                result as CorpOrderUser
                // The close event is posted before the listener hears of success.
                OrderEvents.closeBus.post(CloseType.PAY)
                (target as OrderPayHelper).orderPayListener.onPaySuccess()
            }
