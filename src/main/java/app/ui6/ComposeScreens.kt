/*
 * Provides an action card, a web-view navigation helper and a null-filtering map copy. ActionCard
 * puts a TitledButton, labelled from a string resource, inside a full-width box with a layered
 * shadow, the theme background and padding. Its Composer-first overload just runs it through
 * invokeComposable. logLinkClick builds the WebViewPage route from url, title and extra and
 * navigates to it. toNonNullConcurrentMap copies a nullable map into a ConcurrentHashMap.
 */
@file:JvmName("ComposeScreens")

package app.ui6

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.theme.AppTheme
import app.ui4.ComposeComponents
import app.ui4.PermissionComposables
import app.navigation3.WebViewPage
import app.settings.TextUtils2
import app.cart.detail.nullToNullString
import java.util.concurrent.ConcurrentHashMap

@Composable
fun ActionCard(onClick: () -> Unit, modifier: Modifier = Modifier) {
    val fillMod          = Modifier.fillMaxWidth()
    val colors           = AppTheme.colors
    // The caller's modifier comes first, so its size or offset applies outside the full width and
    // the shadow.
    val shadowMod        = ComposeComponents.withLayeredShadow(modifier.then(fillMod))
    val surfaceMod       = shadowMod.background(colors.background)
    // Padding comes after the background, so the theme colour also fills the 16 by 12 dp padded
    // margin.
    val paddedMod        = surfaceMod.padding(horizontal = 16.dp, vertical = 12.dp)
    val inner        = PermissionComposables.calculateGlassEffectParams(Modifier, 12f).height(52.dp)
    val labelMod         = inner.then(fillMod)

    Box(paddedMod, contentAlignment = Alignment.Center) {
        ComposeComponents.TitledButton(
            title          = stringResource(2131952166),
            onClick        = onClick,
            modifier       = labelMod,
            containerColor = colors.buttonContainer,
            textColor      = colors.buttonText,
        )
    }
}

/** [ActionCard] in the compiled form its Java caller (app.addface.ContentLambda kind 3) uses: the flags first. */
fun ActionCard(changed: Int, composer: androidx.compose.runtime.Composer, modifier: Modifier, onClick: () -> Unit) =
    app.state.invokeComposable(composer, changed) { ActionCard(onClick, modifier) }

/**
 * Opens the in-app web view page for [url].
 */
fun NavHostController.logLinkClick(
    url: String,
    title: String? = null,
    extra: String? = null,
) {
    // url and extra are URL-encoded before they go into the route, but title is not; the second
    // map passed to build is empty.
    navigate(
        WebViewPage.route.build(
            mapOf(
                "url" to TextUtils2.urlEncode(url),
                "title" to title.nullToNullString(),
                "downloadUrl" to TextUtils2.urlEncode(extra.nullToNullString()),
            ),
            emptyMap(),
        ),
    )
}


/**
 * Copies a possibly null Map into a ConcurrentHashMap.
 * Entries with null keys or values are skipped.
 *
 * @return ConcurrentHashMap containing all non-null entries, or null if input was null
 */
fun <K : Any, V : Any> Map<K?, V?>?.toNonNullConcurrentMap(): ConcurrentHashMap<K, V>? {
    // ConcurrentHashMap throws on null keys or values, which is why the nulls are filtered out.
    // For example, {a=1, null=2, b=null} becomes {a=1}, and a null input returns null rather than
    // an empty map.
    return this?.let { nullableMap ->
        ConcurrentHashMap<K, V>().apply {
            nullableMap.forEach { (key, value) ->
                if (key != null && value != null) {
                    put(key, value)
                }
            }
        }
    }
}
