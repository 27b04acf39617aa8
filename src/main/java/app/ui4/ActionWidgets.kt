package app.ui4

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.state.invokeComposable
import app.theme.AppTheme
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import app.almetro.ToastEffect
import com.lorrara.android.R

/**
 * A filled button showing the string [textRes]: [containerColor] behind [contentColor] text in
 * [shape]; while [loading] it shows a small progress indicator in place of the text.
 */
@Composable @JvmName("ActionButtonComposable")
fun ActionButton(
    textRes: Int,
    modifier: Modifier = Modifier,
    contentColor: Color = Color.Unspecified,
    textStyle: TextStyle? = null,
    containerColor: Color = Color.Unspecified,
    shape: Shape? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
    border: BorderStroke? = null,
    onClick: () -> Unit,
) {
    val colors = ButtonDefaults.buttonColors(
        containerColor = if (containerColor.isSpecified) containerColor else AppTheme.colors.primary,
        contentColor = if (contentColor.isSpecified) contentColor else AppTheme.colors.surface,
        disabledContainerColor = if (containerColor.isSpecified) containerColor else AppTheme.colors.background,
        disabledContentColor = if (contentColor.isSpecified) contentColor else AppTheme.colors.textSecondary,
    )
    Button(onClick, modifier, enabled, shape ?: ButtonDefaults.shape, colors, border = border) {
        if (loading) {
            CircularProgressIndicator(Modifier.size(20.dp), color = colors.contentColor, strokeWidth = 2.dp)
        } else {
            Text(stringResource(textRes), style = textStyle ?: AppTheme.typography.title)
        }
    }
}

/** [ActionButton] for compiled-form callers: bit n of [defaults] keeps argument n at its default. */
fun ActionButton(
    textRes: Int, modifier: Modifier?, contentColor: Color, textStyle: TextStyle?, containerColor: Color, shape: Shape?,
    enabled: Boolean, loading: Boolean, border: BorderStroke?, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int,
) = invokeComposable(composer, changed) {
    ActionButton(
        textRes,
        if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
        if (defaults and 4 != 0) Color.Unspecified else contentColor,
        if (defaults and 8 != 0) null else textStyle,
        if (defaults and 16 != 0) Color.Unspecified else containerColor,
        if (defaults and 32 != 0) null else shape,
        defaults and 64 != 0 || enabled,
        defaults and 128 == 0 && loading,
        if (defaults and 256 != 0) null else border,
        onClick,
    )
}

/** A hairline divider, indented by [startIndent]. */
@Composable @JvmName("AppDividerComposable")
fun AppDivider(modifier: Modifier = Modifier, color: Color = Color.Unspecified, thickness: Dp = 0.5.dp, startIndent: Dp = 0.dp) {
    HorizontalDivider(modifier.padding(start = startIndent), thickness, if (color.isSpecified) color else AppTheme.colors.background)
}

/** [AppDivider] for compiled-form callers (thickness and indent in dp, colour as its packed value). */
fun AppDivider(modifier: Modifier?, color: Long, thickness: Float, startIndent: Float, composer: Composer, changed: Int, defaults: Int) =
    invokeComposable(composer, changed) {
        AppDivider(
            if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
            if (defaults and 2 != 0) Color.Unspecified else Color(color.toULong()),
            if (defaults and 4 != 0) 0.5.dp else thickness.dp,
            if (defaults and 8 != 0) 0.dp else startIndent.dp,
        )
    }

/** [PermissionComposables.drawClickableChip] for Kotlin callers in compiled form. */
fun drawClickableChip(modifier: Modifier?, text: String, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
    invokeComposable(composer, changed) {
        PermissionComposables.drawClickableChip(if (defaults and 1 != 0 || modifier == null) Modifier else modifier, text, onClick)
    }

/** This modifier below the status bar. */
@JvmName("topInsetPaddingOf")
fun Modifier.topInsetPadding(): Modifier = statusBarsPadding()

/** [modifier] below the status bar (compiled-form callers). */
fun topInsetPadding(modifier: Modifier): Modifier = modifier.statusBarsPadding()

/** [modifier] above the navigation bar (compiled-form callers). */
fun bottomInsetPadding(modifier: Modifier): Modifier = modifier.navigationBarsPadding()

/** [modifier] with [gap] dp above a divider. */
fun dividerPadding(modifier: Modifier, gap: Float): Modifier = modifier.padding(top = gap.dp)

/** While [loading], [modifier]'s content is covered by a plain grey block standing in for it. */
fun withPlaceholder(modifier: Modifier, loading: Boolean): Modifier =
    if (!loading) modifier else modifier.drawWithContent { drawRect(Color.LightGray) }

/** A header card: [title] over [subtitle], then the [action] and [trailing] slots at the end of the row. */
@Composable @JvmName("drawCodeBadgeComposable")
fun drawCodeBadge(title: String, modifier: Modifier, subtitle: String, action: @Composable () -> Unit, trailing: @Composable () -> Unit) {
    Row(modifier.padding(start = 16.dp, top = 12.dp, bottom = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(title, style = AppTheme.typography.title, color = AppTheme.colors.textPrimary)
            Text(subtitle, style = AppTheme.typography.body, color = AppTheme.colors.textSecondary)
        }
        action()
        trailing()
    }
}

/** [drawCodeBadge] for compiled-form callers; the slots are composable lambdas. */
@Suppress("UNCHECKED_CAST")
fun drawCodeBadge(title: String, modifier: Modifier, subtitle: String, action: Any, trailing: Any, composer: Composer, changed: Int, defaults: Int) =
    invokeComposable(composer, changed) {
        drawCodeBadge(title, modifier, subtitle, action as @Composable () -> Unit, trailing as @Composable () -> Unit)
    }

/** This modifier clipped to [shape] and filled with [color]: the background of a card. */
fun Modifier.cardBackground(color: Color, shape: Shape): Modifier = clip(shape).background(color)

/** A screen: a title row (a back arrow calling [onBack] when [showBack], then [titleContent]) over [bodyContent]. */
@Composable
fun ScaffoldWithBackBar(showBack: Boolean, onBack: () -> Unit, bodyContent: @Composable () -> Unit, titleContent: @Composable () -> Unit) {
    Column(Modifier.fillMaxSize().background(AppTheme.colors.background)) {
        Row(Modifier.fillMaxWidth().statusBarsPadding().height(56.dp).padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            if (showBack) {
                Image(painterResource(R.drawable.baseline_arrow_back_24), null, Modifier.size(24.dp).clickable(onClick = onBack))
                Spacer(Modifier.width(16.dp))
            }
            titleContent()
        }
        bodyContent()
    }
}

/** Shows the text of a toast event ([ToastEffect]) on this message state; other events show nothing. */
fun MessageState.handleEvents(event: Any?) {
    if (event is ToastEffect) registerHandler(event.text)
}

/** This modifier moved [top] dp down from the top of its parent. */
fun Modifier.topOffset(top: Int): Modifier = padding(top = top.dp)

/** The same padding left and right ([horizontal]) or above and below ([vertical]), as the comment cards space themselves. */
fun Modifier.horizontalPadding(horizontal: Dp): Modifier = padding(horizontal = horizontal)

fun Modifier.verticalPadding(vertical: Dp): Modifier = padding(vertical = vertical)
