package app.ui4

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.core.content.ContextCompat
import androidx.compose.ui.res.stringResource
import app.checkout.ui2.ToastState
import app.lorrara.model.ShareItem
import com.lorrara.android.R
import app.state.invokeComposable
import app.theme.AppTheme
import kotlinx.coroutines.delay

/**
 * Small modifiers, measures and the message banner that the screens reach through one class.
 * Padding helpers take the amount in dp.
 */
object PermissionComposables {
    /** [label], or a dash while it is empty, in compiled form (its Java caller passes the flags first). */
    @JvmStatic
    fun textOrPlaceholder(changed: Int, composer: Composer, label: String) =
        invokeComposable(composer, changed) { Text(label.ifEmpty { "-" }) }

    /** Colours the activity's status bar [color] (StatusBarHeightProvider.setStatusBarColor) after each composition. */
    @Composable @JvmStatic @JvmName("setStatusBarColor")
    fun setStatusBarColor(color: Color) {
        val activity = LocalContext.current as? android.app.Activity
        androidx.compose.runtime.SideEffect { activity?.let { app.ui6.StatusBarHeightProvider.setStatusBarColor(it, color.toArgb()) } }
    }

    @JvmStatic fun topSpacing(modifier: Modifier, top: Dp): Modifier = modifier.padding(top = top)

    @JvmStatic fun topSpacing(modifier: Modifier, top: Int): Modifier = modifier.padding(top = top.dp)

    /** The gap of [top] dp above the address sheet's card (guess from its one use). */
    @JvmStatic fun labelSection(modifier: Modifier, top: Float): Modifier = modifier.padding(top = top.dp)

    @JvmStatic fun paddingBottom(modifier: Modifier, bottom: Dp): Modifier = modifier.padding(bottom = bottom)

    @JvmStatic fun startPadding(modifier: Modifier, start: Float): Modifier = modifier.padding(start = start.dp)

    @JvmStatic fun end(modifier: Modifier, end: Float): Modifier = modifier.padding(end = end.dp)

    @JvmStatic fun paddingEnd(modifier: Modifier, end: Float): Modifier = modifier.padding(end = end.dp)

    /** [modifier] clipped to corners of [radius] dp (the face-add card's button). */
    @JvmStatic fun calculateGlassEffectParams(modifier: Modifier, radius: Float): Modifier = modifier.clip(RoundedCornerShape(radius.dp))

    @JvmStatic fun backgroundWithShape(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

    @JvmStatic fun clickableEnabled(modifier: Modifier, enabled: Boolean, action: () -> Unit): Modifier =
        modifier.clickable(enabled = enabled, onClick = action)

    @JvmStatic fun clickableArea(modifier: Modifier, enabled: Boolean, onClick: () -> Unit): Modifier =
        modifier.clickable(enabled = enabled, onClick = onClick)

    /** A click with no ripple or other indication. */
    @JvmStatic fun clickableWithoutIndication(modifier: Modifier, enabled: Boolean, onClick: () -> Unit): Modifier =
        modifier.clickable(MutableInteractionSource(), null, enabled = enabled, onClick = onClick)

    /** Keeps the content above the navigation bar. */
    @JvmStatic fun bottomInset(modifier: Modifier): Modifier = modifier.navigationBarsPadding()

    @JvmStatic fun hasPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /** The screen's height. */
    @Composable @JvmStatic
    fun screenHeight(): Dp = LocalConfiguration.current.screenHeightDp.dp

    @Composable @JvmStatic
    fun getAvailableScreenHeight(): Dp = screenHeight()

    /** A full-screen page's system bars (the pickup page): [ScreenSetup]. */
    @Composable @JvmStatic
    fun ScreenEffects() = ScreenSetup()

    /** The height (dp) of a full-screen menu, for compiled-form callers: the screen's height. */
    @JvmStatic
    fun menuHeight(composer: Composer): Float = composer.consume(LocalConfiguration).screenHeightDp.toFloat()

    /** A list's content padding under a scaffold: the scaffold's bottom inset ([outer]) plus [extra]. */
    @JvmStatic
    fun listPadding(outer: PaddingValues, extra: PaddingValues): PaddingValues = PaddingValues(
        top = extra.calculateTopPadding(),
        bottom = outer.calculateBottomPadding() + extra.calculateBottomPadding(),
    )

    /** The padding a list keeps clear of the system navigation bar. */
    @Composable @JvmStatic
    fun localPadding(): PaddingValues = WindowInsets.navigationBars.asPaddingValues()

    /** Asks for [permissions] unless granted and tells whether they are (components.IncomingStatusPrettification). */
    @Composable @JvmStatic
    fun checkPermissions(permissions: List<String>, transientPurposeMessage: String, activityModelTitle: String, onDenied: () -> Unit): Boolean =
        components.IncomingStatusPrettification(permissions, transientPurposeMessage, activityModelTitle, onDenied)

    /** The message state of a screen, kept across recompositions. */
    @Composable @JvmStatic
    fun rememberFieldState(): MessageState = remember { MessageState() }

    /** The message host below, its tap running [actionHandler] (the card sheet's). */
    @Composable @JvmStatic @JvmName("showStateMessageWithAction")
    fun showStateMessage(state: MessageState, actionHandler: () -> Unit) {
        state.onAction = actionHandler
        messageBox(state, null, Modifier.clickable { state.onAction() })
    }

    /**
     * Shows the state's message at the bottom while it is visible. After four seconds it hides (the
     * text stays) and onDismiss runs. It takes no touch: a form's button under it (the login's
     * submit) still gets the user's next try.
     */
    @Composable @JvmStatic @JvmName("showStateMessage")
    fun showStateMessage(state: MessageState, onDismiss: (() -> Unit)? = null) = messageBox(state, onDismiss, Modifier)

    /** The message, tapped through [tap] (a tap runs its action where the caller gave one). */
    @Composable
    private fun messageBox(state: MessageState, onDismiss: (() -> Unit)?, tap: Modifier) {
        val message = state.textState.value
        if (!message.show) return
        LaunchedEffect(message) {
            delay(4000)
            state.textState.value = ToastState(false, message.text)
            onDismiss?.invoke()
        }
        Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.BottomCenter) {
            Text(message.text, tap.background(AppTheme.colors.textPrimary, AppTheme.shapes.small).padding(horizontal = 16.dp, vertical = 10.dp),
                color = AppTheme.colors.background)
        }
    }

    /** A status message ([model]'s title and content) to confirm: confirming closes it and runs [onConfirmListener]. */
    @Composable @JvmStatic @JvmName("confirmationDialog")
    fun confirmationDialog(model: ShareItem, onDismissListener: () -> Unit, onConfirmListener: () -> Unit) {
        ComposeComponents.ConfirmDialog(
            title = model.title,
            text = model.content,
            confirmText = stringResource(R.string.confirm),
            dismissText = stringResource(R.string.cancel),
            onDismiss = onDismissListener,
            onConfirm = { onDismissListener(); onConfirmListener() },
        )
    }

    /** [content] when [visible], nothing otherwise. */
    @Composable @JvmStatic @JvmName("ConditionalContentComposable")
    fun ConditionalContent(visible: Boolean, content: @Composable () -> Unit) {
        if (visible) content()
    }

    /** [ConditionalContent] in compiled form; [content] is the composable lambda the caller hands in. */
    @JvmStatic @Suppress("UNCHECKED_CAST")
    fun ConditionalContent(visible: Boolean, content: Any, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { ConditionalContent(visible, content as @Composable () -> Unit) }

    /** [label] in [style] and [color], tapped to [onClick] while [enabled] (a meal card's link text, OrderContentLambda kind 2). */
    @Composable @JvmStatic
    fun showIconLabel(label: String, modifier: Modifier, enabled: Boolean, color: Long, style: androidx.compose.ui.text.TextStyle, onClick: () -> Unit) {
        Text(label, modifier.clickable(enabled = enabled, onClick = onClick), color = Color(color.toULong()), style = style)
    }

    /** A meal card page's content (CardPagerPage): the current page's always, the others' fading in and out with [visible]. */
    @Composable @JvmStatic @JvmName("showToggleComposable")
    fun showToggle(isCurrent: Boolean, visible: Boolean, content: @Composable () -> Unit) {
        if (isCurrent) content()
        else androidx.compose.animation.AnimatedVisibility(visible, enter = androidx.compose.animation.fadeIn(), exit = androidx.compose.animation.fadeOut()) { content() }
    }

    /** [showToggle] in compiled form; [content] is the composable lambda the caller hands in. */
    @JvmStatic @Suppress("UNCHECKED_CAST")
    fun showToggle(isCurrent: Boolean, visible: Boolean, content: Any, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { showToggle(isCurrent, visible, content as @Composable () -> Unit) }

    /** [title] over [subtitle]. */
    @Composable @JvmStatic @JvmName("showTitleWithSubtitle")
    fun showTitleWithSubtitle(title: String, modifier: Modifier = Modifier, subtitle: String) {
        Column(modifier) {
            Text(title, style = AppTheme.typography.body, color = AppTheme.colors.textPrimary)
            Text(subtitle, style = AppTheme.typography.caption, color = AppTheme.colors.textSecondary)
        }
    }

    /** A switch showing [checked]; a flip calls [onToggle] with the new value. */
    @Composable @JvmStatic @JvmName("drawToggleRow")
    fun drawToggleRow(checked: Boolean, onToggle: (Boolean) -> Unit) {
        Switch(checked = checked, onCheckedChange = onToggle)
    }

    /** A tappable chip showing [text] in the primary colour; [modifier] gives its background. */
    @Composable @JvmStatic @JvmName("drawClickableChip")
    fun drawClickableChip(modifier: Modifier = Modifier, text: String, onClick: () -> Unit) {
        Box(modifier.clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp)) {
            Text(text, color = AppTheme.colors.primary)
        }
    }

    /**
     * A page in compiled form: [titleBar] on top (a title bar slot of the column, with its modifier), then [titleText] as the heading and the
     * [actionArea] under it, in [modifier] (bit 1 of [defaults] leaves it out).
     */
    @JvmStatic
    fun Screen(
        modifier: Modifier?, titleText: String, titleBar: (ColumnScope, Modifier, Composer, Int) -> Any?, actionArea: (Composer, Int) -> Any?,
        composer: Composer, changed: Int, defaults: Int
    ) = invokeComposable(composer, changed) {
        Column(Modifier.fillMaxSize().background(AppTheme.colors.background)) {
            titleBar(this, Modifier, currentComposer, 0)
            Column(if (defaults and 1 != 0 || modifier == null) Modifier else modifier) {
                Text(titleText, style = AppTheme.typography.title, color = AppTheme.colors.textPrimary)
                actionArea(currentComposer, 0)
            }
        }
    }

    /** [app.ui4.TextCarousel] in compiled form (its restart block, ListContentLambda); [color] packed. */
    @JvmStatic
    fun TextCarousel(
        modifier: Modifier, startIndex: Int, intervalMillis: Long, items: List<*>, style: androidx.compose.ui.text.TextStyle, color: Long,
        border: BorderStyle?, onClick: Function1<Int, Unit>, composer: Composer, changed: Int,
    ) = invokeComposable(composer, changed) { app.ui4.TextCarousel(modifier, startIndex, intervalMillis, items, style, Color(color.toULong()), border, onClick) }

    /** [app.ui4.SnappingRow] in compiled form (its restart block, IndexedContentLambda); [selectedColor] packed. */
    @JvmStatic
    fun SnappingRow(
        modifier: Modifier, count: Int, selected: Int, selectedColor: Long, border: BorderStyle?, onSelect: Function1<Int, Unit>,
        item: androidx.compose.runtime.internal.ComposableLambda, composer: Composer, changed: Int,
    ) = invokeComposable(composer, changed) { app.ui4.SnappingRow(modifier, count, selected, Color(selectedColor.toULong()), border, onSelect, item) }

    /** [app.ui4.SpacedTextBoxes] in compiled form (its restart block, LabelContentLambda). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun spacedTextBoxes(
        text: String, modifier: Modifier, textModifier: Modifier, maxLines: Int, fontSize: Float, onTextLayout: Function1<*, *>?,
        trailing: androidx.compose.runtime.internal.ComposableLambda?, composer: Composer, changed: Int, defaults: Int,
    ) = invokeComposable(composer, changed) {
        app.ui4.SpacedTextBoxes(text, modifier, textModifier, maxLines, fontSize, onTextLayout as ((androidx.compose.ui.text.TextLayoutResult) -> Unit)?, trailing)
    }

    /** [app.ui4.LabeledRow] in compiled form (its restart block, ToggleContent): the two slots are compiled row-content lambdas (row scope, alpha modifier). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun drawLabeledRow(
        modifier: Modifier, alpha: Float, title: String, selected: Boolean, leading: Function4<*, *, *, *, *>?, trailing: Function4<*, *, *, *, *>?,
        composer: Composer, changed: Int, defaults: Int,
    ) = invokeComposable(composer, changed) {
        app.ui4.LabeledRow(
            modifier, alpha, title, selected,
            leading as (@Composable androidx.compose.foundation.layout.RowScope.(Modifier) -> Unit)?,
            trailing as (@Composable androidx.compose.foundation.layout.RowScope.(Modifier) -> Unit)?,
        )
    }

    /**
     * The debug overlay of a screen's navigation host: in a debuggable build, the current route of
     * [navController] in small text; nothing otherwise.
     */
    @Composable
    @JvmName("maybeShowDebugOverlayComposable")
    fun maybeShowDebugOverlay(navController: NavHostController) {
        val debuggable = LocalContext.current.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        if (!debuggable) return
        val entry by navController.currentBackStackEntryAsState()
        Text(entry?.destination?.route.orEmpty(), style = AppTheme.typography.caption, color = AppTheme.colors.textSecondary)
    }

    /** The compiled form the Java screens call (RefusalScreenContent). */
    @JvmStatic
    fun maybeShowDebugOverlay(navController: NavHostController, composer: Composer) =
        invokeComposable(composer, 0) { maybeShowDebugOverlay(navController) }
}

/** The extension form the Kotlin screens call. */
fun Modifier.clickableEnabled(enabled: Boolean, onClick: () -> Unit): Modifier =
    PermissionComposables.clickableEnabled(this, enabled, onClick)

/** The extension form: a tap runs [onClick] with no ripple. */
fun Modifier.noRippleClickable(enabled: Boolean = true, onClick: () -> Unit): Modifier =
    PermissionComposables.clickableWithoutIndication(this, enabled, onClick)
