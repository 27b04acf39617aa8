package app.cart.detail

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.pm.Signature
import android.os.Build
import android.util.Log
import androidx.core.provider.FontRequest
import androidx.core.util.Preconditions
import app.model3.HasAlternative
import app.model3.KeyValuePair
import app.model.MeasureEntry
import app.order.model.Measure
import app.checkout.api.AlternativeItem
import app.checkout.api.KeyValueItem
import app.talvonex.toPriceType
import app.ui6.AppLog
import com.lorrara.android.data.model.ImageKeyValue
import com.lorrara.android.data.model.Price
import io.sentry.SentryLevel
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import api.input.PriceType
import app.request.AlternativePriceType

/**
 * Returns null when no system-app provider answers the emoji font intent, or when its package
 * can't be found while reading signatures.
 */
fun createDefaultEmojiConfig(context: Context): u2.s_2? {
    // A different helper class is used on API 28 and above.
    val helper: k7.b_2 = if (Build.VERSION.SDK_INT >= 28) u2.c_2() else k7.b_2()
    val pm = context.packageManager
    Preconditions.checkNotNull(pm, "Package manager required to locate emoji font provider")
    val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
    var provider: ProviderInfo? = null
    val resolved = pm.queryIntentContentProviders(intent, 0)
    // The first provider that belongs to a system app is used
    for (info in resolved) {
        val providerInfo = info.providerInfo
        // Flag bit 1 is ApplicationInfo.FLAG_SYSTEM, so providers from non-system apps are
        // skipped.
        if (providerInfo != null && (providerInfo.applicationInfo?.flags?.and(1))?.equals(1) == true) {
            provider = providerInfo
            break
        }
    }

    var fontRequest: FontRequest? = null
    if (provider != null) {
        try {
            val authority = provider.authority
            val pkg = provider.packageName
            val signatures: Array<Signature> = helper.b(pm, pkg)
            val certs = ArrayList<ByteArray>()
            for (sig in signatures) {
                certs.add(sig.toByteArray())
            }
            // FontRequest takes a list of certificate sets, so all of the package's signatures
            // form one set.
            val signatureLists = Collections.singletonList(certs)
            fontRequest = FontRequest(authority, pkg, "emojicompat-emoji-font", signatureLists)
        } catch (e: PackageManager.NameNotFoundException) {
            AppLog.sendSentryEvent("emoji2.text.DefaultEmojiConfig", SentryLevel.ERROR, null, e)
            Log.wtf("emoji2.text.DefaultEmojiConfig", e)
        }
    }

    return fontRequest?.let { u2.s_2(u2.r_2(context, it)) }
}

/**
 * A null list gives an empty map. With duplicate keys, the last value wins but the key keeps its
 * first position.
 */
fun List<ImageKeyValue>?.toImageKeyValueMap(): LinkedHashMap<String, String> {
    val result = LinkedHashMap<String, String>()
    this?.forEach { result[it.key] = it.value }
    return result
}

fun ArrayList<KeyValueItem>.toKeyValueMap(): LinkedHashMap<String, String> {
    val result = LinkedHashMap<String, String>()
    for (item in this) {
        result[item.key] = item.value
    }
    return result
}

fun List<KeyValuePair>?.toOptionMap(): LinkedHashMap<String, String> {
    val result = LinkedHashMap<String, String>()
    this?.forEach { result[it.key] = it.value }
    return result
}

fun MeasureEntry.toEntry(): Measure = Measure(
    aDecimals = this.unit(),
    unit = this.kind(),
    name = this.name
)

/**
 * The pair is (vip, origin). A non-null list with no OriginPrice entry, including an empty list,
 * throws NoSuchElementException. A missing VIP entry gives Price.EMPTY, and amounts are truncated
 * by toLong.
 */
fun List<AlternativeItem>?.getOriginAndVipPrices(): Pair<Price, Price> {
    if (this == null) return Pair(Price.EMPTY, Price.EMPTY)
    val originPrice = first { it.type == AlternativePriceType.OriginPrice }.let {
        Price(
            description = it.name,
            amount = it.priceValue().toLong(),
            priceType = it.type.toPriceType()
        )
    }
    val vipPrice = firstOrNull { it.type == AlternativePriceType.LorraraVipPrice }.let {
        if (it == null) Price.EMPTY
        else Price(
            description = it.name,
            amount = it.priceValue().toLong(),
            priceType = it.type.toPriceType()
        )
    }
    return Pair(vipPrice, originPrice)
}

/**
 * Null and empty lists both give two Price.EMPTY values. A non-empty list without an OriginPrice
 * entry still throws.
 */
fun List<HasAlternative>?.getOriginAndVipPricesOrEmpty(): Pair<Price, Price> {
    if (this == null) return Pair(Price.EMPTY, Price.EMPTY)
    if (this.isEmpty()) return Pair(Price.EMPTY, Price.EMPTY)
    val originPrice = first { it.type == PriceType.OriginPrice }.let {
        Price(
            description = it.name,
            amount = it.priceValue().toLong(),
            priceType = it.type
        )
    }
    val vipPrice = firstOrNull { it.type == PriceType.LorraraVIPPrice }.let {
        if (it == null) Price.EMPTY
        else Price(
            description = it.name,
            amount = it.priceValue().toLong(),
            priceType = it.type
        )
    }
    return Pair(vipPrice, originPrice)
}
