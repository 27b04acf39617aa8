/*
 * Shows a picker screen whose notification flag is re-read on navigation, and a card that draws a
 * code as a QR image. QrCodeCard passes updated-state holders for the title, code and checkmark to
 * refreshCodeWhileShown, inside an effect restarted whenever isPromoCodeEnabled changes. While the
 * card is composed it also forces full window brightness, and restores the system default on
 * dispose. encodeQrCode turns the code string into an ARGB bitmap pixel by pixel, and
 * setScreenBrightness writes the brightness override into the activity window.
 */
package app.cart.detail

import android.app.Activity
import android.graphics.Bitmap
import android.view.WindowManager
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.zxing.MultiFormatWriter
import androidx.activity.compose.LocalActivity
import androidx.navigation.NavHostController as Navigator
import androidx.navigation.compose.currentBackStackEntryAsState
import app.session.PickerViewModel
import app.theme.LocalMcShape
import app.theme.LocalThemeColors
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.lorrara.android.ai.code.BrivoRa

@Composable
fun ViewModelContent(
    navController: Navigator,
    viewModel: PickerViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // currentEntry is read only as a remember key, so every navigation rebuilds the derived state.
    val currentEntry by navController.currentBackStackEntryAsState()
    // Re-evaluated whenever the current back stack entry changes
    val notificationEnabled by remember(currentEntry) {
        derivedStateOf { isNotificationEnabled(context) }
    }

    ConstraintLayout(
        modifier = Modifier
            .screenInsetsPadding()
            .fillMaxSize()
            .background(LocalThemeColors.current.pageBackground)
    ) {
        PickerLayout(navController, viewModel, notificationEnabled)
    }
}

@Composable
fun QrCodeCard(
    isPromoCodeEnabled: Boolean,
    isCheckmark: Boolean,
    codeTitle: Int,
    code: BrivoRa?,
    currentServerTimeMillis: () -> Long,
    onGenerateCode: (Boolean) -> Unit
) {
    // Updated-state holders let the effect read the newest title, code and checkmark without
    // restarting; only isPromoCodeEnabled restarts it.
    val codeTitleState = rememberUpdatedState(codeTitle)
    val checkmarkState = rememberUpdatedState(isCheckmark)
    val codeState = rememberUpdatedState(code)
    // Keeps only the density scale and drops the font scale; it is used to turn dp into pixels.
    val density = Density(LocalDensity.current.density)

    LaunchedEffect(isPromoCodeEnabled) {
        refreshCodeWhileShown(
            isPromoCodeEnabled,
            currentServerTimeMillis,
            onGenerateCode,
            codeTitleState,
            codeState,
            checkmarkState
        )
    }

    val activity = LocalActivity.current as Activity
    // Brightness is forced whatever the flag's value; a change of the flag disposes, resetting to
    // -1, then sets full brightness again.
    DisposableEffect(isPromoCodeEnabled) {
        activity.setScreenBrightness(1f)
        onDispose { activity.setScreenBrightness(-1f) }
    }

    // Only a non-null, non-empty code is drawn; otherwise nothing is shown, not even the hint.
    if (codeState.value?.code != null && codeState.value!!.code.isNotEmpty()) {
        QrCodeHint()
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(top = 32.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Calculate size
            val qrSize = 150.dp
            // Example: at density 2.75, 150 dp gives 412.5, which is truncated to 412 pixels per
            // side.
            val pxSize = (density.density * qrSize.value).toInt()
            // The bitmap is re-encoded on every recomposition of this row, with zero margin, at
            // the exact pixel size.
            val bitmap = encodeQrCode(pxSize, pxSize, 0, codeState.value!!.code)
            // The 182 dp card frames the 150 dp image, leaving 16 dp on each side.
            Box(
                modifier = Modifier
                    .size(182.dp)
                    .clip(LocalMcShape.current.card)
                    .background(LocalThemeColors.current.cardBackground),
                contentAlignment = Alignment.Center
            ) {
                Image(bitmap = bitmap, contentDescription = null, modifier = Modifier.size(qrSize))
            }
        }
    }
}

fun encodeQrCode(
    width: Int, height: Int, margin: Int,
    code: String
): ImageBitmap {
    val hints = mutableMapOf<EncodeHintType, Any>(EncodeHintType.MARGIN to margin)
    val bitMatrix = MultiFormatWriter().encode(code, BarcodeFormat.QR_CODE, width, height, hints)
    // Row-major buffer: pixel (x, y) sits at y * width + x, matching the stride of width passed to
    // setPixels.
    val pixels = IntArray(width * height)
    for (y in 0 until height) {
        val offset = y * width
        for (x in 0 until width) {
            // Set modules become opaque black and all others opaque white.
            pixels[offset + x] = if (bitMatrix[x, y]) 0xFF000000.toInt() else 0xFFFFFFFF.toInt()
        }
    }
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
    return bitmap.asImageBitmap()
}

fun Activity.setScreenBrightness(brightness: Float) {
    val window = this.window
    val layoutParams = this.window.attributes
    // Values in 0..1 override the window brightness; anything else, such as -1, clears the
    // override so the system setting applies.
    layoutParams.screenBrightness =
        if (brightness in 0.0..1.0) brightness else WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
    // The changed params take effect only once they are assigned back to the window.
    window.attributes = layoutParams
}
