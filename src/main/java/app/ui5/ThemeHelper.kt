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
import app.order3.ThemeColor2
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

/**
 * Fractional pixels are truncated, e.g. 1.5dp at density 2.625 gives 3.9375, returned as 3.
 */
fun getDpToPx(context: Context, value: Float): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        value,
        context.resources.displayMetrics
    ).toInt()
}

fun getTintedDrawable(drawableId: Int, colorTint: String, context: Context): Drawable? {
    val drawable = ResourcesCompat.getDrawable(context.resources, drawableId, context.theme)
    drawable?.let {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        DrawableCompat.setTint(it, Color.parseColor(colorTint))
    }
    return drawable
}

fun getTintedDrawableByRole(context: Context, colorTint: ColorRole): Drawable? {
    val drawable = ResourcesCompat.getDrawable(context.resources, R.drawable.piece_tag_slice_3x, context.theme)
    drawable?.let {
        DrawableCompat.setTint(it, Color.parseColor(colorTint.getColorHex()))
    }
    return drawable
}

/**
 * Matches on colorName strings; any unknown name falls back to white. Keep the fixed values in
 * step with getColorHex.
 */
fun String.parseThemeColor(): Int = when(this) {
    ColorRole.PRIMARY.colorName -> Color.parseColor("#FFFFFF")
    ColorRole.SECONDARY.colorName -> Color.parseColor(CheckoutSdk.environment.secondary)
    ColorRole.TERTIARY.colorName -> Color.parseColor(CheckoutSdk.environment.tertiary)
    ColorRole.QUATERNARY.colorName -> Color.parseColor(CheckoutSdk.environment.quaternary)
    ColorRole.THEME_TINT.colorName -> Color.parseColor("#A7CD45")
    ColorRole.FUNCTIONAL_SUCCESS.colorName -> Color.parseColor("#A7CD45")
    ColorRole.FUNCTIONAL_WARNING.colorName -> Color.parseColor(CheckoutSdk.environment.functionalWarning)
    ColorRole.FUNCTIONAL_DANGER.colorName -> Color.parseColor(CheckoutSdk.environment.functionalDanger)
    ColorRole.FUNCTIONAL_INFO.colorName -> Color.parseColor(CheckoutSdk.environment.functionalInfo)
    ColorRole.FUNCTIONAL_SYSTEM_BLUE.colorName -> Color.parseColor("#007AFF")
    ColorRole.FUNCTIONAL_SYSTEM_ORANGE.colorName -> Color.parseColor("#FF9F0A")
    ColorRole.BACKGROUND_SHALLOW.colorName -> Color.parseColor(CheckoutSdk.environment.backgroundShallow)
    ColorRole.BACKGROUND_BASE.colorName -> Color.parseColor(CheckoutSdk.environment.backgroundBase)
    ColorRole.AUXILIARY_LINE.colorName -> Color.parseColor(CheckoutSdk.environment.auxiliaryLine)
    else -> Color.parseColor("#FFFFFF")
}

fun View.setRippleBackground(backgroundColorStr: String) {
    val contxt = this.context
    val iconDrawable = getTintedDrawable(R.drawable.btn_cell_l, backgroundColorStr, contxt)

    val rippleDrawable: RippleDrawable? = iconDrawable?.let {
        // An invalid color string already throws in getTintedDrawable before this parse runs.
        val color = Color.parseColor(backgroundColorStr)
        // ColorStateList takes the first matching state set, so the empty default must stay last
        // or it would match every state.
        val colors = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_pressed),
                intArrayOf(android.R.attr.state_focused),
                intArrayOf(android.R.attr.state_activated),
                intArrayOf() // 默认状态
            ),
            intArrayOf(
                Color.parseColor("#33FFFFFF"), // 按下
                Color.parseColor("#33FFFFFF"), // 聚焦
                Color.parseColor("#33FFFFFF"), // 激活
                color                     // 默认
            )
        )
        RippleDrawable(
            colors,
            it, // 将 Drawable 作为背景
            null // 遮罩通常为 null
        )
    }
    // When the drawable could not be loaded this sets a null background, removing any existing
    // one.
    this.background = rippleDrawable // 设置最终的可点击背景
}

/**
 * The when has no else branch, so it must cover every ColorRole; adding a role fails compilation
 * until it is mapped here.
 */
fun ColorRole.getColorHex(): String {
    return when(this) {
        ColorRole.PRIMARY -> "#FFFFFF"
        ColorRole.SECONDARY -> CheckoutSdk.environment.secondary
        ColorRole.TERTIARY -> CheckoutSdk.environment.tertiary
        ColorRole.QUATERNARY -> CheckoutSdk.environment.quaternary
        ColorRole.THEME_TINT -> "#A7CD45"
        ColorRole.FUNCTIONAL_SUCCESS -> "#A7CD45"
        ColorRole.FUNCTIONAL_WARNING -> CheckoutSdk.environment.functionalWarning
        ColorRole.FUNCTIONAL_DANGER -> CheckoutSdk.environment.functionalDanger
        ColorRole.FUNCTIONAL_INFO -> CheckoutSdk.environment.functionalInfo
        ColorRole.FUNCTIONAL_SYSTEM_BLUE -> "#007AFF"
        ColorRole.FUNCTIONAL_SYSTEM_ORANGE -> "#FF9F0A"
        ColorRole.BACKGROUND_SHALLOW -> CheckoutSdk.environment.backgroundShallow
        ColorRole.BACKGROUND_BASE -> CheckoutSdk.environment.backgroundBase
        ColorRole.AUXILIARY_LINE -> CheckoutSdk.environment.auxiliaryLine
    }
}
