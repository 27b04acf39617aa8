// Not built: Compose foundation's text-selection handle (its popup placed by an offset provider, the handle
// drawn from a cached alpha bitmap), merged by R8 into app/cart/detail/CheckoutComposables.kt under obfuscated
// library names; nothing in the app calls it. Moved verbatim from that file; see README "Left out".
package app.cart.detail

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.SecureFlagPolicy
import kotlin.math.ceil
import androidx.compose.ui.graphics.drawscope.DrawScope

// ── Popup positioned through an offset provider ─────────────────────────────

@Composable
internal fun ShowTitledSection(
    offsetProvider: t0.l_2,
    alignment: Alignment,
    content: @Composable () -> Unit,
) {
    // Keyed on both inputs, so the position provider is rebuilt only when the alignment or offset
    // provider changes.
    val positionProvider = remember(alignment, offsetProvider) { t0.k_2(alignment, offsetProvider) }
    Popup(
        popupPositionProvider = positionProvider,
        properties = R1.E_2(false, SecureFlagPolicy.Inherit, false),
        content = content,
    )
}

// ── Popup side chosen from the text direction ───────────────────────────────

@Composable
internal fun ShowDirectionalSection(
    offsetProvider: t0.l_2,
    enabled: Boolean,
    flingDirection: ResolvedTextDirection,
    isRtl: Boolean,
    minTouchSize: DpSize = DpSize.Unspecified,
    shadowRadius: Float,
    modifier: Modifier,
) {
    // True when the text direction matches the layout direction.
    val isStart = (flingDirection == ResolvedTextDirection.Ltr && !isRtl) ||
            (flingDirection == ResolvedTextDirection.Rtl && isRtl)
    // When disabled, the side is flipped.
    val startToEnd = if (enabled) isStart else !isStart
    // AbsoluteAlignment ignores layout direction, so the side must already be fully resolved
    // above.
    val alignment = if (startToEnd) AbsoluteAlignment.TopRight else AbsoluteAlignment.TopLeft

    val properties = remember(enabled, offsetProvider, startToEnd) { t0.e_2(offsetProvider, enabled, startToEnd) }
    val semanticsModifier = modifier.semantics(false, properties)
    // Captured outside the popup and provided again inside it, so the card sees the caller's
    // ViewConfiguration.
    val viewConfiguration = LocalViewConfiguration.current

    ShowTitledSection(offsetProvider, alignment) {
        CompositionLocalProvider(LocalViewConfiguration provides viewConfiguration) {
            ShowClickableCard(
                modifier = semanticsModifier.defaultMinSize(minTouchSize.width, minTouchSize.height),
                onClick = {},
                startToEnd = startToEnd,
            )
        }
    }
}

// ── Fixed-size spacer drawn through a draw cache ────────────────────────────

@Composable
internal fun ShowClickableCard(
    modifier: Modifier,
    onClick: () -> Unit,
    startToEnd: Boolean,
) {
    Spacer(modifier.size(t0.x.a.dp, t0.x.b.dp).drawWithCache(t0.h_2(onClick, startToEnd)))
}

// ── Cached alpha bitmap drawing ─────────────────────────────────────────────

internal fun drawBlurShadow(cacheScope: R0.c_2, radius: Float): U0.g_2 {
    // The square side in pixels. For example, radius 4.3 gives 10.
    val size = 2 * ceil(radius).toInt()

    var resultBitmap = ShadowBitmapCache.bitmap
    var resultCanvas = ShadowBitmapCache.canvas
    var drawScope = ShadowBitmapCache.drawScope
    // Reuse the cached bitmap unless it is missing or too small.
    if (resultBitmap == null ||
        resultCanvas == null ||
        size > resultBitmap.a.width ||
        size > resultBitmap.a.height
    ) {
        resultBitmap = U0.M_2.g(size, size, 1)
        ShadowBitmapCache.bitmap = resultBitmap
        resultCanvas = U0.M_2.a(resultBitmap)
        ShadowBitmapCache.canvas = resultCanvas
    }

    if (drawScope == null) {
        drawScope = W0.b_2()
        ShadowBitmapCache.drawScope = drawScope
    }

    val params = drawScope.a
    val layoutDirection = cacheScope.a.layoutDirection
    val width = resultBitmap.a.width.toFloat()
    val height = resultBitmap.a.height.toFloat()
    // Width float bits go in the high 32 bits and height float bits in the low 32.
    val bitmapSize = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)

    // Draw with this scope's density and direction, then put the previous draw params back.
    val prevDensity = params.a
    val prevLayoutDirection = params.b
    val prevCanvas = params.c
    val prevSize = params.d

    params.a = cacheScope
    params.b = layoutDirection
    params.c = resultCanvas
    params.d = bitmapSize

    resultCanvas.e()

    DrawScope.m(drawScope, U0.t_2.b, 0L, drawScope.c(), 0.0f, null, 58)
    // This call and the next pass radius packed into both halves of the size value.
    DrawScope.m(
        drawScope, U0.M_2.e(4278190080L), 0L,
        (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL), 0.0f, null, 120
    )
    DrawScope.e0(
        drawScope, U0.M_2.e(4278190080L), radius,
        (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL), null, null, 120
    )

    resultCanvas.p()

    params.a = prevDensity
    params.b = prevLayoutDirection
    params.c = prevCanvas
    params.d = prevSize

    // This is the shared cached bitmap, so a later call draws into the same object.
    return resultBitmap
}

