package app.checkout.config

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import java.util.Locale

/**
 * The host's resources in the two cashier languages, whatever the device language: b in English,
 * c in Chinese (CheckoutSdk.getString picks one by the request's language).
 */
class LocalizedResources(context: Context) {
    val b: Resources = context.resourcesIn(Locale.ENGLISH)
    val c: Resources = context.resourcesIn(Locale.CHINESE)
}

private fun Context.resourcesIn(locale: Locale): Resources =
    createConfigurationContext(Configuration(resources.configuration).apply { setLocale(locale) }).resources
