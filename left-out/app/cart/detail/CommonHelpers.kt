// Not built: createDefaultEmojiConfig, emoji2's default EmojiCompat config lookup (its helpers under obfuscated
// library names), merged by R8 into app/cart/detail/CommonHelpers.kt; nothing in the app calls it. Moved verbatim
// from that file (with its head); see README "Left out".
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
