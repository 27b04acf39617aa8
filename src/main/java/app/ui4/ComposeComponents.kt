package app.ui4

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedCard
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.foundation.Image
import app.state.composableAs
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.TextButton
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.clickable
import app.state.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import app.theme.AppTheme
import com.lorrara.android.R

/**
 * The app's shared composables. Java callers use the compiled form (composer, changed flags and the
 * default-argument mask after the arguments); a colour left unspecified keeps the image's own.
 */
object ComposeComponents {
    /** [RemarkSheet] as the login graph's sheet calls it (BottomSheetContent2 kind 5): an order's or a dish's remark ([from]). */
    fun remarkSheet(navigator: androidx.navigation.NavHostController, rememberRemark: Boolean, remark: String, from: app.settings.OrderTarget, composer: Composer, changed: Int) =
        app.state.invokeComposable(composer, changed) { RemarkSheet(navigator, rememberRemark, remark, from) }

    /** The colour filter of a card's image: none when [highlighted], else the image in grey. */
    @JvmStatic
    fun T(highlighted: Boolean): ColorFilter? =
        if (highlighted) null else ColorFilter.colorMatrix(androidx.compose.ui.graphics.ColorMatrix().apply { setToSaturation(0f) })

    /** An icon button: the drawable [iconRes], tinted with [color], calling [onClick]. */
    @Composable @JvmStatic @JvmName("IconWithLabel")
    fun IconWithLabel(
        iconRes: Int,
        modifier: Modifier = Modifier,
        contentModifier: Modifier = Modifier,
        color: Color = Color.Unspecified,
        enabled: Boolean = true,
        onClick: () -> Unit,
    ) {
        IconButton(onClick = onClick, modifier = modifier, enabled = enabled) {
            Icon(painterResource(iconRes), null, contentModifier, if (color.isSpecified) color else LocalContentColor.current)
        }
    }

    /** The drawable [resourceId] (resolved for the current locale and configuration), tinted with [color]. */
    @Composable @JvmStatic @JvmName("LocalizedResourceImage")
    fun LocalizedResourceImage(resourceId: Int, modifier: Modifier = Modifier, color: Color = Color.Unspecified) {
        Image(painterResource(resourceId), null, modifier, colorFilter = if (color.isSpecified) ColorFilter.tint(color) else null)
    }

    /** The drawable [resourceId] at its own size. */
    @Composable @JvmStatic @JvmName("DrawableImage")
    fun DrawableImage(resourceId: Int, modifier: Modifier = Modifier) {
        Image(painterResource(resourceId), null, modifier)
    }

    /** A filled button showing [text] on [backgroundColor]. */
    @Composable @JvmStatic @JvmName("ActionButton")
    fun ActionButton(
        text: String,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        backgroundColor: Color = Color.Unspecified,
        contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    ) {
        val colors = if (backgroundColor.isSpecified) ButtonDefaults.buttonColors(containerColor = backgroundColor) else ButtonDefaults.buttonColors()
        Button(onClick, modifier, colors = colors, contentPadding = contentPadding) { Text(text) }
    }

    /** A filled button with the string [textRes] in [textColor] on [backgroundColor] (the verify sheet content's form). */
    @Composable @JvmStatic @JvmName("ActionButtonRes")
    fun ActionButton(textRes: Int, modifier: Modifier, backgroundColor: Color, textColor: Color, onClick: () -> Unit) =
        app.ui4.ActionButton(textRes, modifier, contentColor = textColor, containerColor = backgroundColor, onClick = onClick)

    /**
     * A form's send button in [modifier] (none when null), in the compiled form of a column's content (the join
     * pages' FieldScreenContent): tappable while [enabled], a spinner while [loading].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun submitButton(scope: ColumnScope, enabled: Boolean, loading: Boolean, modifier: Modifier?, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        invokeComposable(composer, changed) { Box(modifier ?: Modifier) { components.SubmitButton(enabled, loading, onClick) } }

    /** The two answers of an agreement: [firstTextRes] outlined calling [onFirst], [secondTextRes] filled calling [onSecond]. */
    @Composable @JvmStatic @JvmName("AgreementButtons")
    fun AgreementButtons(firstTextRes: Int, secondTextRes: Int, onFirst: () -> Unit, onSecond: () -> Unit) {
        Row(Modifier.fillMaxWidth().padding(16.dp)) {
            OutlinedButton(onFirst, Modifier.weight(1f)) { Text(stringResource(firstTextRes)) }
            Spacer(Modifier.width(12.dp))
            Button(onSecond, Modifier.weight(1f)) { Text(stringResource(secondTextRes)) }
        }
    }

    /** A row: the [leading] slot, the text [textRes] taking the free width, then the [trailing] slot. */
    @Composable @JvmStatic @JvmName("SlottedRow")
    fun SlottedRow(
        textRes: Int,
        modifier: Modifier = Modifier,
        leading: (@Composable RowScope.() -> Unit)? = null,
        trailing: @Composable RowScope.() -> Unit,
    ) {
        Row(modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            leading?.invoke(this)
            Text(stringResource(textRes), Modifier.weight(1f))
            trailing()
        }
    }

    /** This modifier with a soft shadow around it when [glow] is set. */
    @JvmStatic
    fun Modifier.withOptionalGlow(glow: Boolean): Modifier = if (glow) shadow(4.dp) else this

    /** [IconWithLabel] for the compiled-form callers: bit n of [defaults] set keeps argument n at its default. */
    @JvmStatic
    fun iconButton(iconRes: Int, modifier: Modifier?, contentModifier: Modifier?, color: Long, enabled: Boolean, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        invokeComposable(composer, changed) {
            IconWithLabel(
                iconRes,
                if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
                if (defaults and 4 != 0 || contentModifier == null) Modifier else contentModifier,
                if (defaults and 8 != 0) Color.Unspecified else Color(color.toULong()),
                defaults and 16 != 0 || enabled,
                onClick,
            )
        }

    /** The drawable [iconRes] as an icon tinted with [tint], clickable when [onClick] is given. */
    @Composable @JvmStatic @JvmName("IconButton")
    fun IconButton(iconRes: Int, modifier: Modifier = Modifier, tint: Color = Color.Unspecified, onClick: (() -> Unit)? = null) {
        Icon(painterResource(iconRes), null, if (onClick != null) modifier.clickable(onClick = onClick) else modifier, if (tint.isSpecified) tint else LocalContentColor.current)
    }

    /** The drawable [iconRes] as an icon tinted with [tint]. */
    @Composable @JvmStatic @JvmName("DrawableIcon")
    fun DrawableIcon(iconRes: Int, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) {
        Icon(painterResource(iconRes), null, modifier, if (tint.isSpecified) tint else LocalContentColor.current)
    }

    /** A filled button with [title] in [textColor] on [containerColor]. */
    @Composable @JvmStatic @JvmName("TitledButton")
    fun TitledButton(title: String, onClick: () -> Unit, modifier: Modifier = Modifier, containerColor: Color = Color.Unspecified, textColor: Color = Color.Unspecified) {
        val colors = if (containerColor.isSpecified) ButtonDefaults.buttonColors(containerColor = containerColor) else ButtonDefaults.buttonColors()
        Button(onClick, modifier, colors = colors) { Text(title, color = textColor) }
    }

    /** [modifier] with a raised shadow under it. */
    @JvmStatic
    fun withLayeredShadow(modifier: Modifier): Modifier = modifier.shadow(8.dp)

    /** [modifier] with a light shadow under it (the pickup page). */
    @JvmStatic
    fun withSoftShadow(modifier: Modifier): Modifier = modifier.shadow(2.dp)

    /**
     * Asks whether to leave the page: confirming runs [onConfirm]; either answer closes the dialog
     * through [onVisibleChange].
     */
    @Composable @JvmStatic @JvmName("LeaveConfirmDialog")
    fun ConfirmDialog(onVisibleChange: (Boolean) -> Unit, onConfirm: () -> Unit) {
        ConfirmDialog(
            title = stringResource(R.string.dialog_exit_message),
            confirmText = stringResource(R.string.dialog_exit_confirm),
            onDismiss = { onVisibleChange(false) },
            dismissText = stringResource(R.string.cancel),
            onConfirm = { onVisibleChange(false); onConfirm() },
        )
    }

    /**
     * A dialog with [title] and [text]; its [confirmText] button calls [onConfirm] (or [onDismiss] when there is
     * none), and a [dismissText] button, when given, calls [onDismiss]. Tapping outside dismisses when [dismissOnOutside].
     */
    @Composable @JvmStatic @JvmName("ConfirmDialog")
    fun ConfirmDialog(
        title: String,
        confirmText: String,
        onDismiss: () -> Unit,
        dismissOnOutside: Boolean = true,
        confirmColor: Color = Color.Unspecified,
        cornerRadius: Float = 12f,
        text: String = "",
        dismissText: String? = null,
        onConfirm: (() -> Unit)? = null,
    ) {
        AlertDialog(
            onDismissRequest = { if (dismissOnOutside) onDismiss() },
            confirmButton = { TextButton(onConfirm ?: onDismiss) { Text(confirmText, color = confirmColor) } },
            dismissButton = dismissText?.let { { TextButton(onDismiss) { Text(it) } } },
            title = { Text(title) },
            text = { Text(text) },
            shape = RoundedCornerShape(cornerRadius.dp),
        )
    }

    /**
     * A card listing [items], one row each; a tap gives the item to [onItemClick], and back runs [onDismiss]. In
     * compiled form, with the changed flags and composer first as its restart lambda (ScopedActionLambda 0) calls it.
     */
    @JvmStatic
    fun ListActionCard(changed: Int, composer: Composer, onDismiss: () -> Unit, onItemClick: (Any?) -> Unit, items: kotlinx.collections.immutable.ImmutableList<*>) =
        invokeComposable(composer, changed) {
            androidx.activity.compose.BackHandler(onBack = onDismiss)
            androidx.compose.material3.Card(Modifier.fillMaxWidth().padding(16.dp)) {
                Column {
                    items.forEach { item ->
                        Text(item.toString(), Modifier.fillMaxWidth().clickable { onItemClick(item) }.padding(16.dp))
                    }
                }
            }
        }

    /** The notice of an unpaid (debt) order: its button hands on to [onDismissListener]. */
    @Composable @JvmStatic @JvmName("DebtMaskCard")
    fun DebtMaskCard(onDismissListener: () -> Unit) {
        ConfirmDialog(
            title = stringResource(R.string.title_unpaid_order_list),
            confirmText = stringResource(R.string.ok),
            onDismiss = onDismissListener,
        )
    }

    /** [LocalizedResourceImage] in compiled form: bit 1 of [defaults] keeps the modifier, bit 2 the image's own colours. */
    @JvmStatic
    fun icon(iconRes: Int, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        invokeComposable(composer, changed) {
            LocalizedResourceImage(
                iconRes,
                if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
                if (defaults and 4 != 0) Color.Unspecified else Color(tint.toULong()),
            )
        }

    /** The drawable [resourceId] placed and scaled in its bounds, at [alpha], tinted with [tint] when given. */
    @Composable @JvmStatic @JvmName("ResourceIcon")
    fun ResourceIcon(
        resourceId: Int,
        modifier: Modifier = Modifier,
        alignment: Alignment = Alignment.Center,
        contentScale: ContentScale = ContentScale.Fit,
        alpha: Float = 1f,
        tint: Color? = null,
    ) {
        Image(painterResource(resourceId), null, modifier, alignment, contentScale, alpha, tint?.let { ColorFilter.tint(it) })
    }

    /** [ResourceIcon] in the short compiled form (drawable, modifier, packed tint). */
    @JvmStatic
    fun ResourceIcon(resourceId: Int, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        icon(resourceId, modifier, tint, composer, changed, defaults)

    /** [ResourceIcon] in the short compiled form with a [Color] tint. */
    @JvmStatic
    fun ResourceIcon(resourceId: Int, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, defaults: Int) =
        icon(resourceId, modifier, tint.value.toLong(), composer, changed, defaults and 4.inv())

    /** A top bar: a back arrow calling [onBack] and the centred [title]. */
    @Composable @JvmStatic @JvmName("TopBar")
    fun TopBar(modifier: Modifier = Modifier, title: String? = null, onBack: () -> Unit) {
        Box(modifier.fillMaxWidth().height(48.dp), contentAlignment = Alignment.Center) {
            IconButton(onClick = onBack, modifier = Modifier.align(Alignment.CenterStart)) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, null)
            }
            if (title != null) Text(title, style = AppTheme.typography.title, color = AppTheme.colors.textPrimary)
        }
    }

    /** [TopBar] in compiled form: bit 0 of [defaults] keeps the modifier, bit 1 leaves the title out. */
    @JvmStatic
    fun TopBarScaffold(modifier: Modifier?, title: String?, onBack: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        invokeComposable(composer, changed) {
            TopBar(if (defaults and 1 != 0 || modifier == null) Modifier else modifier, if (defaults and 2 != 0) null else title, onBack)
        }

    /** A page under a top bar with [title] over [subtitle], a back arrow calling [onBack] and the [actions] at its end. */
    @Composable @JvmStatic @JvmName("TopBarScaffold")
    fun TopBarScaffold(
        title: String,
        subtitle: String,
        onBack: () -> Unit,
        actions: @Composable RowScope.() -> Unit,
        content: @Composable (PaddingValues) -> Unit,
    ) {
        Scaffold(
            topBar = {
                Row(Modifier.fillMaxWidth().height(56.dp), verticalAlignment = Alignment.CenterVertically) {
                    IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
                    Column(Modifier.weight(1f)) {
                        Text(title, style = AppTheme.typography.title, color = AppTheme.colors.textPrimary)
                        if (subtitle.isNotEmpty()) Text(subtitle, style = AppTheme.typography.caption, color = AppTheme.colors.textSecondary)
                    }
                    actions()
                }
            },
            content = content,
        )
    }

    /** Whether the list has scrolled more than [threshold] pixels, so the bar above it casts its shadow. */
    @Composable @JvmStatic @JvmName("shouldShowLowerShadowComposable")
    fun shouldShowLowerShadow(listState: LazyListState, threshold: Int): Boolean =
        remember(listState, threshold) {
            derivedStateOf { listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > threshold }
        }.value

    /** The same check for compiled-form callers (read in their composition, so they follow the scroll). */
    @JvmStatic
    fun shouldShowLowerShadow(listState: LazyListState, threshold: Int, composer: Composer): Boolean =
        listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > threshold

    /**
     * A filled button with the text [textRes] in [contentColor] on [containerColor]. [selected] is
     * carried for the callers' argument list and changes nothing.
     */
    @Composable @JvmStatic @JvmName("DetailLineComposable")
    fun DetailLine(
        textRes: Int,
        modifier: Modifier = Modifier,
        containerColor: Color = Color.Unspecified,
        textStyle: TextStyle? = null,
        contentColor: Color = Color.Unspecified,
        shape: Shape? = null,
        enabled: Boolean = true,
        selected: Boolean = false,
        contentPadding: PaddingValues? = null,
        onClick: () -> Unit,
    ) {
        Button(
            onClick, modifier, enabled,
            shape = shape ?: ButtonDefaults.shape,
            colors = ButtonDefaults.buttonColors(containerColor = containerColor, contentColor = contentColor),
            contentPadding = contentPadding ?: ButtonDefaults.ContentPadding,
        ) { Text(stringResource(textRes), style = textStyle ?: LocalTextStyle.current) }
    }

    /** [DetailLine] in compiled form: bit n of [defaults] keeps argument n at its default. */
    @JvmStatic @JvmName("DetailLine")
    fun DetailLine(
        textRes: Int, modifier: Modifier?, containerColor: Color, textStyle: TextStyle?, contentColor: Color, shape: Shape?,
        enabled: Boolean, selected: Boolean, contentPadding: PaddingValues?, onClick: () -> Unit,
        composer: Composer, changed: Int, defaults: Int,
    ) = invokeComposable(composer, changed) {
        DetailLine(
            textRes,
            if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
            if (defaults and 4 != 0) Color.Unspecified else containerColor,
            if (defaults and 8 != 0) null else textStyle,
            if (defaults and 16 != 0) Color.Unspecified else contentColor,
            if (defaults and 32 != 0) null else shape,
            defaults and 64 != 0 || enabled,
            defaults and 128 == 0 && selected,
            if (defaults and 256 != 0) null else contentPadding,
            onClick,
        )
    }

    /** The same button with its colours in the other order ([contentColor] first); [label] is a string resource. */
    @JvmStatic @JvmName("labeledButton")
    fun labeledButton(
        label: Int, modifier: Modifier?, contentColor: Color, textStyle: TextStyle?, containerColor: Color, shape: Shape?,
        enabled: Boolean, selected: Boolean, contentPadding: PaddingValues?, onClick: () -> Unit,
        composer: Composer, changed: Int, defaults: Int,
    ) = invokeComposable(composer, changed) {
        Button(
            onClick,
            if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
            defaults and 64 != 0 || enabled,
            shape = if (defaults and 32 != 0 || shape == null) ButtonDefaults.shape else shape,
            colors = ButtonDefaults.buttonColors(
                containerColor = if (defaults and 16 != 0) Color.Unspecified else containerColor,
                contentColor = if (defaults and 4 != 0) Color.Unspecified else contentColor,
            ),
            contentPadding = if (defaults and 256 != 0 || contentPadding == null) ButtonDefaults.ContentPadding else contentPadding,
        ) {
            Text(stringResource(label), style = if (defaults and 8 != 0 || textStyle == null) LocalTextStyle.current else textStyle)
        }
    }

    /** The section-title artwork [iconRes] laid over the content. */
    @Composable @JvmStatic @JvmName("SectionTitleImage")
    fun SectionTitle(iconRes: Int, modifier: Modifier = Modifier) {
        Image(painterResource(iconRes), null, modifier)
    }

    /** A section title: [title] in [style] and [color], then the icon [iconRes]; the row calls [onClick] when given. */
    @Composable @JvmStatic @JvmName("SectionTitle")
    fun SectionTitle(
        title: String,
        iconRes: Int,
        modifier: Modifier = Modifier,
        color: Color = Color.Unspecified,
        style: TextStyle? = null,
        onClick: (() -> Unit)? = null,
    ) {
        Row(if (onClick != null) modifier.clickable(onClick = onClick) else modifier, verticalAlignment = Alignment.CenterVertically) {
            Text(title, color = color, style = style ?: LocalTextStyle.current)
            Image(painterResource(iconRes), null, Modifier.padding(start = 4.dp))
        }
    }

    /** An app bar: the [navigationIcon], the [title] taking the free width, then the [actions]. */
    @Composable @JvmStatic @JvmName("AppBarComposable")
    fun AppBar(
        modifier: Modifier = Modifier,
        title: String,
        navigationIcon: @Composable () -> Unit,
        actions: @Composable RowScope.() -> Unit,
    ) {
        Row(modifier.fillMaxWidth().height(56.dp), verticalAlignment = Alignment.CenterVertically) {
            navigationIcon()
            Text(title, Modifier.weight(1f), style = AppTheme.typography.title, color = AppTheme.colors.textPrimary)
            actions()
        }
    }

    /** [AppBar] in compiled form; the slots are the composable lambdas the callers hand in. */
    @JvmStatic @Suppress("UNCHECKED_CAST")
    fun AppBar(modifier: Modifier?, title: String, navigationIcon: Any, actions: Any, composer: Composer, changed: Int, defaults: Int) =
        invokeComposable(composer, changed) {
            AppBar(
                if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
                title,
                navigationIcon as @Composable () -> Unit,
                actions.composableAs<@Composable RowScope.() -> Unit>(),
            )
        }

    /** [TopBar] with [title], in compiled form. */
    @JvmStatic
    fun BackTitleBar(title: String, onBack: () -> Unit, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { TopBar(Modifier, title, onBack) }

    /** A card showing [text]; outlined while [selected], dimmed while [pressed]; clickable while [enabled]. */
    @Composable @JvmStatic @JvmName("SelectableCard")
    fun SelectableCard(enabled: Boolean, text: AnnotatedString, onClick: () -> Unit, modifier: Modifier, selected: Boolean, pressed: Boolean) {
        val border = if (selected) BorderStroke(1.dp, AppTheme.colors.primary) else null
        OutlinedCard(onClick, modifier.alpha(if (pressed) 0.6f else 1f), enabled = enabled, border = border ?: CardDefaults.outlinedCardBorder(enabled)) {
            Text(text, Modifier.padding(12.dp))
        }
    }

    /** A one-line field holding [text] in [color] and [style], handing each edit to [onValueChange]. */
    @Composable @JvmStatic @JvmName("CounterText")
    fun CounterText(text: String, modifier: Modifier = Modifier, enabled: Boolean, onValueChange: (String) -> Unit, color: Color, style: TextStyle) {
        BasicTextField(text, onValueChange, modifier, enabled = enabled, singleLine = true, textStyle = style.copy(color = color))
    }

    /** A button showing [title], filled while [checked] or [selected]. */
    @Composable @JvmStatic @JvmName("SelectableButton")
    fun SelectableButton(checked: Boolean, title: String, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean, selected: Boolean) {
        if (checked || selected) Button(onClick, modifier, enabled = enabled) { Text(title) }
        else OutlinedButton(onClick, modifier, enabled = enabled) { Text(title) }
    }

    /** A ring of [strokeWidth] dp showing [fraction] in [color] over [trackColor], on a box of corner [radius] dp; hidden unless [visible]. */
    @Composable @JvmStatic @JvmName("ModalOverlay")
    fun ModalOverlay(fraction: Float, modifier: Modifier, color: Color, trackColor: Color, strokeWidth: Float, radius: Float, visible: Boolean) {
        if (visible) Box(modifier.clip(RoundedCornerShape(radius.dp)), contentAlignment = Alignment.Center) {
            CircularProgressIndicator({ fraction }, color = color, trackColor = trackColor, strokeWidth = strokeWidth.dp)
        }
    }

    /**
     * A meal card row's timeline segment (ScheduleSectionContent): a strip in [color] on [bgColor], in a box of
     * corner [radius] dp; its top corners round by [topRadius] dp, its bottom ones by [bottomRadius] dp, and it
     * reaches the row's bottom when [padding] (the next row's segment joins it), else it stops short.
     */
    @Composable @JvmStatic @JvmName("TimelineOverlay")
    fun ModalOverlay(radius: Float, modifier: Modifier, color: Long, bgColor: Long, topRadius: Float, bottomRadius: Float, padding: Boolean) {
        Box(modifier.clip(RoundedCornerShape(radius.dp)).background(Color(bgColor.toULong())).padding(bottom = if (padding) 0.dp else 6.dp),
            contentAlignment = Alignment.TopCenter) {
            Box(Modifier.width(4.dp).fillMaxHeight()
                .clip(RoundedCornerShape(topRadius.dp, topRadius.dp, bottomRadius.dp, bottomRadius.dp)).background(Color(color.toULong())))
        }
    }

    /** [content] in a clickable box at least [minSize] dp on each side, on [background]. */
    @Composable @JvmStatic @JvmName("MinSizeIconButton")
    fun MinSizeIconButton(minSize: Float, background: Color, onClick: () -> Unit, modifier: Modifier, enabled: Boolean, interactionSource: MutableInteractionSource, content: Any) {
        Box(modifier.defaultMinSize(minSize.dp, minSize.dp).background(background).clickable(interactionSource, null, enabled, onClick = onClick), contentAlignment = Alignment.Center) {
            content.composableAs<@Composable () -> Unit>()()
        }
    }

    /** The drawable [iconRes] at [size] dp, tinted [tint], on [background] when given; clickable while [enabled]. */
    @Composable @JvmStatic @JvmName("TintedIconButton")
    fun TintedIconButton(iconRes: Int, size: Float, modifier: Modifier = Modifier, background: Color? = null, tint: Color = Color.Unspecified, enabled: Boolean = true, onClick: () -> Unit) {
        val backed = if (background != null) modifier.background(background) else modifier
        Icon(painterResource(iconRes), null, backed.size(size.dp).clickable(enabled = enabled, onClick = onClick), tint = tint)
    }

    /** The bottom bar's back button: returns to the previous page of [navController]. */
    @Composable @JvmStatic @JvmName("BottomBarButton")
    fun RowScope.BottomBarButton(navController: androidx.navigation.NavHostController, modifier: Modifier = Modifier) {
        IconButton({ navController.popBackStack() }, modifier) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
    }

    /** [title] in a row that takes the click while [enabled], in compiled form (its Java caller passes the flags first). */
    @JvmStatic
    fun ClickableRow(changed: Int, composer: Composer, modifier: Modifier, onClick: Function0<*>, title: String, enabled: Boolean) =
        invokeComposable(composer, changed) { Row(modifier.clickable(enabled) { onClick() }) { Text(title) } }

    /** The drawable [iconRes] as a button calling [onClick] ([IconButton]). */
    @Composable @JvmStatic @JvmName("IconTextButton")
    fun IconTextButton(iconRes: Int, onClick: () -> Unit, modifier: Modifier) = IconButton(iconRes, modifier, onClick = onClick)

    /** [app.ui4.AlphaContentBox] in compiled form (its restart block, CardContentLambda): colours packed; [content] a compiled composable lambda. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun AlphaContentBox(
        color: Long, modifier: Modifier, cornerRadius: Int, contentColor: Long, pressedAlpha: Float, enabled: Boolean, onClick: () -> Unit,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = invokeComposable(composer, changed) {
        app.ui4.AlphaContentBox(
            Color(color.toULong()), modifier, cornerRadius, Color(contentColor.toULong()), pressedAlpha, enabled, onClick, interactionSource,
            content as @Composable () -> Unit,
        )
    }

    /** The drawable [iconRes] as an icon tinted with [tint] (the comment name label's leading mark; no click). */
    @Composable @JvmStatic @JvmName("IconTextButtonTinted")
    fun IconTextButton(iconRes: Int, modifier: Modifier = Modifier, tint: Color) = IconButton(iconRes, modifier, tint)

    /** The info action: the drawable [iconRes] as a button calling [onClick] ([IconButton]). */
    @Composable @JvmStatic @JvmName("InfoActionRow")
    fun InfoActionRow(iconRes: Int, onClick: () -> Unit, modifier: Modifier) = IconButton(iconRes, modifier, onClick = onClick)
}
