/*
 * Compose pieces for the face capture and payment screens: a ring around the camera, a success
 * check, the payment button list and a filled button. They share no state. The ring follows
 * whatever holder.held holds, and the other pieces work only from their arguments and callbacks.
 */
package app.ui5

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import app.camera2.ImageAnalyzerHolder
import app.theme.CheckoutTheme
import app.theme.LocalAppColors
import com.lorrara.checkout.android.model.pay.PaymentButton

/**
 * The ring around the face camera: drawn in the accent colour, green once [holder] holds a captured
 * face, which also reports [onCaptured].
 */
@Composable
fun FaceCaptureOverlay(holder: ImageAnalyzerHolder, modifier: Modifier, onCaptured: () -> Unit) {
    // Captured means holder.held has any value.
    val captured = holder.held.value != null
    // Keyed on captured, the effect reruns only when the flag flips. So onCaptured fires once for
    // each change from empty to held, not on every recomposition.
    LaunchedEffect(captured) { if (captured) onCaptured() }
    val color = if (captured) Color(0xFF2EB872) else LocalAppColors.current.accent
    // The radius is half the smaller side less 4dp, and the 4dp stroke is centred on it. For
    // example, a 200dp box gives a 96dp radius with ink from 94 to 98dp, which stays inside 100dp.
    Canvas(modifier) { drawCircle(color, size.minDimension / 2 - 4.dp.toPx(), style = Stroke(4.dp.toPx())) }
}

/** A check mark that grows in over 600 ms, then reports [onFinished]. */
@Composable
fun SuccessAnimation(modifier: Modifier, onFinished: () -> Unit) {
    val scale = remember { Animatable(0f) }
    // The same grow-in as the completion mark but over 600 ms; onFinished runs once animateTo
    // returns.
    LaunchedEffect(Unit) {
        scale.animateTo(1f, tween(600))
        onFinished()
    }
    Box(modifier, contentAlignment = Alignment.TopCenter) {
        Icon(Icons.Filled.CheckCircle, null, Modifier.size(96.dp).scale(scale.value), tint = Color(0xFF2EB872))
    }
}

/** The cashier's payment buttons, one a row, each in its own background colour. */
@Composable
fun ButtonsContent(buttons: List<PaymentButton>, isBrivoRaPay: Boolean) {
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        for (button in buttons) {
            // parseColor throws on a string it rejects, such as "#12", and runCatching then falls
            // back to the theme's textPrimary.
            val background = runCatching { CommonUtils.parseColor(button.backgroundColor) }.getOrDefault(CheckoutTheme.colors.textPrimary)
            Box(
                Modifier.fillMaxWidth().padding(vertical = 4.dp).height(44.dp)
                    .background(background, RoundedCornerShape(22.dp)),
                contentAlignment = Alignment.Center,
            ) {
                // The title is always white, whatever the background.
                Text(button.title, color = Color.White)
            }
        }
    }
}

/** A full-width filled button with [text]. */
@Composable
fun PrimaryButton(modifier: Modifier, text: String, onClick: () -> Unit) {
    // The height is fixed at 44dp, the width comes from the caller's modifier, and the fill uses
    // the theme's accent.
    Button(
        onClick = onClick,
        modifier = modifier.height(44.dp),
        colors = ButtonDefaults.buttonColors(containerColor = LocalAppColors.current.accent),
    ) {
        Text(text)
    }
}
