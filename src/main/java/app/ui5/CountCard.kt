package app.ui5

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.util.TypedValue
import android.view.View
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.checkout.CheckoutSdk
import app.checkout.ui2.MealCardContent
import app.checkout.ui2.PointerHandler
import app.checkout.ui2.ThemeColor2
import style.ColorRole
import app.layout.ChainScope
import app.layout.ConstraintSetState
import app.layout.Measurer
import app.product.ui.CollapsingToolbarMeasurePolicy
import app.product.ui.SemanticsApplier
import app.product.ui.ToggleStateLambda

@Composable
fun CountCard(
    count: String,
    type: String,
    footer: String,
    title: String,
    subtitle: String?,
    themeColor: ThemeColor2,
    onClick: () -> Unit,
) {
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp
    // Press target shrinks the card by about 12dp of screen width, e.g. 360dp gives 1 - 12/360 ≈
    // 0.967.
    val scale = 1f - 12f/screenWidth
    val isPressed = remember { mutableStateOf(false) }
    val animatedScale = animateFloatAsState(
        targetValue = if (isPressed.value) scale else 1f, // 缩放目标值
        animationSpec = spring(dampingRatio = Spring.DampingRatioMediumBouncy, stiffness = Spring.StiffnessLow)
    )
    // Remembered without a key, so this is computed once from the first subtitle; later subtitle
    // changes do not update it.
    val isShowSubtitle = remember { mutableStateOf(!((subtitle == null) || subtitle.isEmpty())) }
    // Scale is read inside the graphicsLayer block, so animation frames update the layer without
    // recomposing the card.
    val contentModifier = Modifier.width(136.dp).graphicsLayer {
        scaleX = animatedScale.value
        scaleY = animatedScale.value
    }

    val innerModifyAnim = contentModifier.pointerInput(Unit, PointerHandler(pressed = isPressed, onClick = onClick))

    // Inline constraint layout: measurer, scope and content tracking state
    val density = LocalDensity.current
    val measurer = remember { Measurer(density) }
    val state = remember { ChainScope() }
    val state2 = remember { ConstraintSetState(state) }
    val isOpen = remember { mutableStateOf(false) }
    // neverEqualPolicy makes every write of Unit count as a change, so setting it always
    // invalidates readers.
    val isVertical = remember { mutableStateOf(Unit, neverEqualPolicy()) }
    // Keyed on measurer so the policy is rebuilt whenever the measurer instance changes.
    val measurer2 = remember(measurer) { CollapsingToolbarMeasurePolicy(isVertical, measurer, state2, isOpen) }
    val backgroundModifier = remember { ToggleStateLambda(isOpen, state2) }
    val ss = remember(measurer) { SemanticsApplier(measurer) }
    val modifier: Modifier = innerModifyAnim
        .clip(RoundedCornerShape(10.dp))
        .background(themeColor.getBrush()) then Modifier

    // MultiMeasureLayout lets the policy measure children more than once per pass.
    MultiMeasureLayout(
        modifier = modifier.semantics(mergeDescendants = false, properties = ss),
        content = {
            MealCardContent(isVertical, state, backgroundModifier,
                type, title, subtitle, footer, count, isShowSubtitle)
        },
        measurePolicy = measurer2
    )
}
