/*
 * Gathers date formatting, checkout start-up, the jump to the main screen, error reporting and a
 * streaming file upload in one singleton object. The date helpers share the `toInstant`,
 * `toLocalDate` and `toLocalTime` extensions, which always read times in the system default zone.
 * `startDisburse` reads `ApiConfig.useSandbox` once. It uses that value for both the SDK
 * environment and the return URL, and it must initialize `CheckoutSdk` before it starts the
 * checkout. `compressAndUpload` runs a writer coroutine that fills a `ByteChannel` while Ktor
 * sends that channel as the PUT body, and it waits for both before it returns.
 */
package app.settings

import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.ByteReadChannel
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.widget.Toast
import androidx.compose.ui.text.intl.LocaleList
import androidx.fragment.app.FragmentActivity
import api.input.QrCodeType
import app.request.CreateAccountScene
import app.aftersales.DispatchLambda
import app.cart.detail.cafeteriaWindowId
import app.cart.detail.restaurantResult
import app.checkout.model.Caller
import app.checkout.model.CallerSource
import app.checkout.model.CallerType
import app.checkout.model.Channel
import app.checkout.model.ClientDevice
import app.checkout.model.Config
import app.checkout.model.DeviceType
import app.checkout.model.Env
import app.checkout2.CheckoutSdk
import app.auth4.ScanResult
import app.ui6.LocaleUtils
import app.ui6.SingleBase
import app.login.StateMapper
import com.lorrara.android.common.utils.LogUtils
import com.lorrara.android.data.model.OAuthToken
import com.lorrara.android.data.model.PaymentSlip
import com.lorrara.android.data.model.QrCheckData
import com.lorrara.android.data.model.RestaurantResult
import app.order.model.UploadItem
import com.lorrara.checkout.core.sdk.PlatformOptions
import com.lorrara.checkout.sdk.RequestAuthentication
import io.ktor.client.HttpClient
import io.ktor.client.request.preparePut
import io.ktor.client.request.setBody
import io.ktor.http.HttpHeaders
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.writeFully
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.io.InputStream
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Helpers for dates, payments, opening the main screen and uploads.
 */
object PaymentHelper {
    /**
     * Fills the suffix for the given day of month into the pattern.
     */
    fun formatOrdinalDay(dayOfMonth: Int, pattern: String): String = when (dayOfMonth) {
        in 1..31 -> {
            // The suffix depends on which group the day falls in: 1, 21 and 31 share one, 2 and 22
            // another, 3 and 23 a third, and every other day uses the default. For example, 22
            // picks the second group.
            val suffix = when (dayOfMonth) {
                1, 21, 31 -> ""
                2, 22 -> ""
                3, 23 -> ""
                else -> ""
            }
            // The pattern must hold one `%s`-style slot for the suffix, or `String.format` leaves
            // it out or throws for a bad specifier.
            String.format(pattern, suffix)
        }
        else -> throw IllegalArgumentException("Bad day of month ($dayOfMonth)")
    }

    /**
     * Format a `Long` epoch-millisecond value to a locale-sensitive date string.
     */
    fun formatLocalDateTime(value: Long): String {
        // Only the first entry of the Compose locale list decides the branch below.
        val locale = LocaleList.current[0]
        val localDateTime = value.toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime()

        // A Chinese-language locale skips the ordinal step. Any other language formats with
        // `Locale.US` and then feeds the result to `formatOrdinalDay` as its pattern.
        return when (locale.language) {
            Locale.CHINA.language -> {
                val formatter = DateTimeFormatter.ofPattern("", Locale.CHINA)
                localDateTime.format(formatter)
            }
            else -> {
                val formatter = DateTimeFormatter.ofPattern("", Locale.US)
                val date = localDateTime.format(formatter)
                // The formatted date becomes the pattern here, so any `%` in it is read as a
                // format specifier.
                formatOrdinalDay(localDateTime.dayOfMonth, date)
            }
        }
    }

    /**
     * Format a `Long` epoch-millisecond value to a local time string.
     */
    fun formatTime(value: Long): String {
        val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("")
        // The time is taken in the system default zone through the `toLocalTime` extension below.
        return value.toInstant().toLocalTime().format(formatter)
    }

    /**
     * Generate a `User-Agent` HTTP header value.
     */
    @JvmStatic
    fun buildUserAgent(): String {
        // This uses the same sandbox flag that picks the checkout environment in `startDisburse`.
        val appEnv: String = if (ApiConfig.useSandbox) "sandbox" else "prod"
        val appVersion: String = "4.47.0"

        return "shopapp/android ($appEnv;$appVersion"
    }

    /**
     * Splits a value at its `+` or `-` sign into the part before it and the offset after it.
     * An offset after `+` is returned negated; without a sign the offset is 0.
     */
    fun parseSignedOffset(date: String): Pair<String, Int> {
        var dateOnly = date
        var timeZone: Int

        // A `+` is checked first, so a value that holds both signs is split at the `+`. Only the
        // text right after the first sign is read as the offset.
        if (dateOnly.contains("+")) {
            val split = dateOnly.split("+").toTypedArray()
            dateOnly = split[0]
            // For example, "abc+8" returns ("abc", -8) and "abc-5" returns ("abc", 5). A
            // non-numeric offset makes `toInt` throw `NumberFormatException`.
            timeZone = -split[1].toInt()
        } else if (dateOnly.contains("-")) {
            val split = dateOnly.split("-").toTypedArray()
            dateOnly = split[0]
            timeZone = split[1].toInt()
        } else {
            timeZone = 0
        }

        return (Pair(dateOnly, timeZone))
    }

    /**
     * Start disbursement payment.
     */
    fun startDisburse(
        activity: FragmentActivity,
        deviceId: String,
        callerType: CallerType,
        tokenWithType: String,
        paymentSlip: PaymentSlip,
        cloudPrintEnabled: Boolean,
        success: (Any?, Any?) -> Unit,
        fail: (Any?, Any?) -> Unit,
        finish: ((Any?, Any?) -> Unit)?,
        getRequestAuth: suspend () -> RequestAuthentication
    ) {
        // The flag is read once, so the SDK environment and the return URL below always agree.
        val useSandbox = ApiConfig.useSandbox

        // The lambda blocks its calling thread with `runBlocking` until `getRequestAuth` resumes.
        // The suspending callback wrapper relies on this to hand its result back.
        CheckoutSdk.initialize(
            activity,
            Config(
                ClientDevice(deviceId, DeviceType.MOBILE),
                Caller(callerType, CallerSource.LORRARA_USER),
                PlatformOptions(),
                60,
                Channel.DEFAULT,
                "default",
                if (useSandbox) Env.SANDBOX else Env.RELEASE
            )
        ) { runBlocking { getRequestAuth() } }

        val language = LocaleUtils.getLanguage(activity)
        val thirdPartyPayerReturnUrl: String =
            if (useSandbox) "https://sandbox.shop.example/disburse/result" else "https://shop.example/disburse/result"
        val orderId = paymentSlip.id
        val i18n = if (language == "") "" else ""
        // The slip's merchant id, nonce, timestamp, sign and token travel with the caller's token
        // to authorize this order.
        val authentication = RequestAuthentication(
            tokenWithType,
            paymentSlip.mchId,
            paymentSlip.nonceStr,
            paymentSlip.timestamp,
            paymentSlip.sign,
            paymentSlip.token
        )

        // This must follow `initialize` above, because the checkout relies on the configuration
        // and auth provider set there. The success and fail lambdas pass the SDK's code and
        // message straight through.
        CheckoutSdk.startCheckout(
            activity,
            orderId,
            authentication,
            i18n,
            cloudPrintEnabled,
            thirdPartyPayerReturnUrl,
            { code, message -> success(code, message) },
            { code, message -> fail(code, message) },
            finish
        )
    }

    /**
     * [startDisburse] as the pay code page calls it: [onGetRequestAuth] hands the authentication back through its
     * callback; [onPaymentSuccess] or [onPaymentError] hears the result; once the cashier has closed, [navigateBack]
     * whether the slip was paid, with its id (a cancel counts as not paid). This checkout SDK has no pay code status check to ask for, so
     * [needCheckBrivoRaStatus] changes nothing.
     */
    @JvmName("startDisburseWithCallbacks")
    fun startDisburse(
        activity: FragmentActivity,
        deviceId: String,
        preferredBusinessType: CallerType,
        token: String,
        paymentParam: PaymentSlip,
        needCheckBrivoRaStatus: Boolean,
        onPaymentError: (Any?, Any?) -> Unit,
        onPaymentSuccess: (Any?, Any?) -> Unit,
        navigateBack: (Boolean, String?) -> Unit,
        onGetRequestAuth: ((RequestAuthentication) -> Unit) -> Unit,
    ) = startDisburse(
        activity = activity, deviceId = deviceId, callerType = preferredBusinessType, tokenWithType = token,
        paymentSlip = paymentParam, cloudPrintEnabled = false,
        success = onPaymentSuccess,
        fail = onPaymentError,
        finish = { code, _ -> navigateBack(code == 0, paymentParam.id) },
        getRequestAuth = {
            kotlinx.coroutines.suspendCancellableCoroutine { c -> onGetRequestAuth { c.resumeWith(Result.success(it)) } }
        },
    )

    /**
     * Open main activity.
     */
    fun openMainActivity(
        activity: Activity?,
        token: OAuthToken?,
        scanResult: ScanResult?,
        payAmount: Long?,
        redPacketUrl: String? = null,
        toastMsg: String? = null,
        finish: () -> Unit
    ) {
        // With no activity, nothing starts and `finish` is not called.
        if (activity == null) {
            return
        }

        try {
            val intent = Intent()

            // The target is named by class string, so this file needs no compile-time dependency
            // on the home module.
            intent.setClassName(activity, "com.lorrara.android.home.MainActivity")

            if (token != null) {
                intent.putExtra("token", token)
            }
            if (scanResult != null) {
                val code = scanResult.qrCode
                val qrCheckData = scanResult.qrCheckData
                // Dine-in payment codes send the standalone-restaurant scene with the code and the
                // restaurant name. The name extra is null when no restaurant result is found.
                if (qrCheckData.qrCodeType == QrCodeType.DineInPayment) {
                    intent.putExtra("scene", CreateAccountScene.StandaloneRestaurant.rawValue)
                    intent.putExtra("qr_code", code)
                    val result: RestaurantResult? = qrCheckData.restaurantResult()
                    intent.putExtra("restaurantName", result?.name)
                } else if (qrCheckData is QrCheckData.ClientV3InviteData) {
                    intent.putExtra("v3Invite", qrCheckData.payload)
                } else {
                    // For any other code type, the cafeteria scene and the QR code are added only
                    // when a cafeteria window id is present. Otherwise no scene extra is set.
                    val cafWindowIdResult = qrCheckData.cafeteriaWindowId()
                    if (cafWindowIdResult != null) {
                        intent.putExtra("scene", CreateAccountScene.Cafeteria.rawValue)
                        intent.putExtra("qr_code", code)
                    }
                }
            }
            if (payAmount != null) {
                intent.putExtra("scanPayAmountInCent", payAmount)
            }
            if (redPacketUrl != null) {
                intent.putExtra("evviDorUrl", redPacketUrl)
            }
            if (toastMsg != null) {
                intent.putExtra("toast", toastMsg)
            }

            // The main screen starts first, then the caller's `finish` callback runs, and only
            // then does this activity close.
            activity.startActivity(intent)

            finish.invoke()
            activity.finish()
        } catch (e: Exception) {
            // Any exception while building or starting the intent shows a toast instead. In that
            // case neither `finish` nor `activity.finish()` runs.
            Toast.makeText(activity, "", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * The receiver is read as milliseconds since the Unix epoch.
     */
    fun Long.toInstant(): Instant = Instant.ofEpochMilli(this)

    fun Instant.toLocalDate(): LocalDate = atZone(ZoneId.systemDefault()).toLocalDate()

    fun Instant.toLocalTime(): LocalTime = atZone(ZoneId.systemDefault()).toLocalTime()

    /** The same conversions called as plain functions (MenuOpenTime, ScheduleSectionContent). */
    @JvmName("toInstantOf")
    fun toInstant(millis: Long): Instant = millis.toInstant()

    /**
     * This is the plain-call form of the `toLocalDate` extension, using the same system default
     * zone.
     */
    fun toLocalDate2(instant: Instant): LocalDate = instant.toLocalDate()

    fun toLocalTime2(instant: Instant): LocalTime = instant.toLocalTime()

    /**
     * Report real-time errors of third-party apps.
     */
    fun reportRealtimeError(extra: HashMap<String, Any>) {
        val params: HashMap<String, Any> = LogUtils.commonParams()
        // Keys in `extra` overwrite common parameters that have the same name.
        params.putAll(extra)
        LogUtils.report("error_realtime", "thirdApp", "", null, params)
    }

    /**
     * Compresses the file when it is larger than [maxMB] and uploads it with a PUT request.
     */
    suspend fun compressAndUpload(
        maxMB: Int,
        data: UploadItem,
        context: Context,
        client: DispatchLambda
    ): Boolean {
        // Through the developer setting's proxy, as the app's other clients.
        val httpClient = HttpClient { engine { proxy = app.ui4.savedProxy() } }
        // The `true` argument turns on auto-flush, so each write can reach the request body
        // without an explicit flush.
        val channel = ByteChannel(true)
        try {
            // A null stream from the content resolver ends the upload as failed before any request
            // is sent.
            val inputStream = context.contentResolver.openInputStream(data.uri) ?: return false

            var input: InputStream = inputStream
            var fileSize: Long = data.originalSize

            // The threshold is in bytes; for example, a `maxMB` of 5 gives 5 × 1024 × 1024 =
            // 5,242,880 bytes. Only files above that size are compressed.
            if (fileSize > maxMB * 1024 * 1024) {
                val fileName = data.nameWithoutExtension
                // An extension of exactly "png" keeps PNG; every other extension compresses as
                // JPEG.
                val format = if (data.extension == "png") Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG

                val result = SingleBase.compress(context, inputStream, fileName, maxMB, format) { compressedSize: Long ->
                    LogUtils.debug("$fileName: $fileSize -> $compressedSize")
                }

                val compressedFile = result.first
                val compressedFileSize = result.second
                val contentResolver = context.contentResolver
                // From here on, the compressed file's stream and size replace the original ones
                // for the body and for progress reports.
                val compressedFileStream = compressedFile.let { file -> contentResolver.openInputStream(file) } ?: return false

                input = compressedFileStream
                fileSize = compressedFileSize
            }

            // The writer coroutine updates this counter, and each 8 KiB chunk reports the running
            // total against `fileSize`.
            var uploaded = 0L
            // Streams the file into the request body while the request runs; a failed read ends the body with its error.
            val uploadJob = CoroutineScope(Dispatchers.IO).launch(CoroutineExceptionHandler { _, e -> channel.cancel(e) }) {
                val buffer = ByteArray(8 * 1024)
                input.use { stream ->
                    while (true) {
                        val read = stream.read(buffer)
                        if (read < 0) break
                        channel.writeFully(buffer, 0, read)
                        uploaded += read
                        client.onProgress(uploaded, fileSize)
                    }
                }
                // Closing the channel marks the end of the body, so the PUT can finish.
                channel.flushAndClose()
            }

            // A null upload URL throws here. The catch below then cancels the channel, which stops
            // the writer that is already running.
            val response = httpClient.preparePut(data.uploadUrl!!) {
                for ((key, value) in data.uploadHeaders) {
                    headers.append(key.toString(), value.toString())
                }
                LogUtils.debug("" + headers.entries())
                // Ktor refuses a Content-Length header (the engine sets it): the body carries the file's size, unknown (0) streams chunked.
                val length = fileSize.takeIf { it > 0 }
                setBody(object : OutgoingContent.ReadChannelContent() {
                    override val contentLength: Long? = length
                    override fun readFrom(): ByteReadChannel = channel
                })
            }.execute()
            // This waits for the writer to finish, so the file stream is closed before the result
            // is returned.
            uploadJob.join()
            LogUtils.debug("LLLLL:response.status=${response.status}")

            return StateMapper.isSuccess(response.status)
        } catch (e: Exception) {
            // Stops the writer, which closes the file, when the request fails.
            channel.cancel(e)
            // Every exception in this block, including a failed request, reports the upload as
            // unsuccessful.
            return false
        } finally {
            // The client is closed on every path, including early returns and failures.
            httpClient.close()
        }
    }
}
