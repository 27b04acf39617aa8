// Not built: kinds 0, 1, 3-7 and the default kind of app.order.ComposableScreenLambda (an R8-merged lambda class),
// which no built or start-set code constructs (only kind 2 is built, by navigation3's BottomSheetContent2; kinds 6
// and 7 by app/calendar/OrderPageContent.kt, which nothing the program starts reaches). They name classes that exist
// nowhere (SettingsScreens, OrderScreenCallback, DefaultAction, DefaultHandler, CompositionKeys, ComposeWidgets,
// PageScroll, ActionButton, ListLayouts, CardListContent, ...) and Compose UI internals. See README "Left out".
package app.order

// @@ line 4 @@
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
// @@ line 17 @@
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import app.state.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
// @@ line 26 @@
import app.about.NavigationClickAction
import app.api.input.OrderType
import app.balance.api.BalanceCardList
import app.callbacks.DefaultCallback
import app.cards.CardListContent
import app.cart.detail.ClientProvider
import app.common.ContentPaddings
import app.ui5.InfoLayouts
import app.ui4.ComposeComponents
import app.components.ComposeWidgets
import app.compose.CompositionKeys
import app.state.ComposeNodeUpdater as NodeUpdater
import app.defaults.DefaultAction
import app.handlers.DefaultHandler
import app.layout.Spacers
import app.lists.ListLayouts
// @@ line 43 @@
import app.order.detail2.OrderDetailScreens
import app.routes.NavControllerCallback
import app.scroll.PageScroll
import app.settings.SettingsScreens
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.widgets.ActionButton
import app.widgets.ActionButtonSlots
// @@ line 52 @@
import java.util.Locale
// @@ line 68 @@
            0 -> {
                // The cast order is fixed: order type, then order number, then payment slip id.
                // The call below takes them in a different order.
                val orderType = p0 as OrderType
                val orderNo = p1 as String
                val paymentSlipId = p2 as String
                OrderDetailScreens.navigateToOrder(navController, orderNo, orderType, paymentSlipId)
            }

            1 -> {
                val paddingValues = p0 as PaddingValues
                val composer = p1 as Composer
                var flags = p2 as Int
                // A zero in bits 1 and 2 means the caller gave no change information for the
                // padding. Bit value 4 then marks it as changed and 2 as the same.
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(paddingValues)) 4 else 2
                }
                // The body runs unless the change bits report the padding as unchanged. Bit 0
                // forces it to run anyway. When the body is skipped, skipToGroupEnd keeps the
                // output from the previous composition.
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    val modifier = PageScroll.scrollable(
                        Modifier.padding(paddingValues).fillMaxSize(),
                        PageScroll.rememberState(composer),
                        true
                    ).background(composer.consume(LocalAppColors).pageBackground, RectangleShape)
                    // Column node emitted directly through the composer
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    // These values are read before startReusableNode so they describe the
                    // enclosing position, not the node being emitted.
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(modifier)
                    val factory = ComposeUiNode.Constructor
                    // Every startReusableNode needs a matching endNode after the children, or the
                    // composer's node stack goes out of step.
                    composer.startReusableNode()
                    // A node is created only on first insertion. On recomposition the existing
                    // node is reused and only its properties below are updated.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                    NodeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only on insertion or when the stored value differs,
                    // which avoids a node update on every recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositionKeys.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, ComposeUiNode.SetModifier, materialized)
                    val navController = navController
                    // Remembered slots are read by position. These rememberedValue calls must run
                    // in the same order on every composition, or each call reads another value's
                    // slot.
                    val navChanged = composer.changedInstance(navController)
                    var onBack = composer.rememberedValue()
                    val empty = Composer.Empty
                    // The back callback is rebuilt only when a different navController instance
                    // arrives. Otherwise the same instance is kept, so Header sees a stable
                    // argument.
                    if (navChanged || onBack == empty) {
                        onBack = NavControllerCallback(navController, 25)
                        composer.updateRememberedValue(onBack)
                    }
                    SettingsScreens.Header(onBack as () -> Unit, composer, 0)
                    val navChangedAgain = composer.changedInstance(navController)
                    var itemCallback = composer.rememberedValue()
                    if (navChangedAgain || itemCallback == empty) {
                        itemCallback = OrderScreenCallback(navController, 4)
                        composer.updateRememberedValue(itemCallback)
                    }
                    // These three callbacks do not capture navController, so they are created once
                    // and reused for the life of this slot.
                    var defaultAction = composer.rememberedValue()
                    if (defaultAction == empty) {
                        defaultAction = DefaultAction(4)
                        composer.updateRememberedValue(defaultAction)
                    }
                    var defaultCallback = composer.rememberedValue()
                    if (defaultCallback == empty) {
                        defaultCallback = DefaultCallback(2)
                        composer.updateRememberedValue(defaultCallback)
                    }
                    var defaultHandler = composer.rememberedValue()
                    if (defaultHandler == empty) {
                        defaultHandler = DefaultHandler(0.toByte(), 29)
                        composer.updateRememberedValue(defaultHandler)
                    }
                    SettingsScreens.Content(
                        itemCallback as (Any?) -> Unit,
                        defaultAction as () -> Unit,
                        defaultCallback as (Any?) -> Unit,
                        defaultHandler as (Any?, Any?) -> Unit,
                        composer,
                        28038
                    )
                    // This closes the node opened by startReusableNode, after both Header and
                    // Content were emitted into it.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

// @@ line 194 @@
            3 -> {
                val paddingValues = p0 as PaddingValues
                val composer = p1 as Composer
                var flags = p2 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(paddingValues)) 4 else 2
                }
                // Same skip rule as kind 1. The body reruns only when the padding may have changed
                // or a recomposition is forced.
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    val modifier = Modifier.fillMaxSize().padding(paddingValues)
                    // Box node emitted directly through the composer
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(modifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                    NodeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositionKeys.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, ComposeUiNode.SetModifier, materialized)
                    val title = ClientProvider.resolveString(composer, 2131953002)
                    val subtitle = ClientProvider.resolveString(composer, 2131953003)
                    ComposeWidgets.TitleBlock(title, Modifier.padding(top = 64.dp), subtitle, composer, 48, 0)
                    // BottomCenter alignment takes effect only because this node uses a box
                    // measure policy.
                    val aligned = with(BoxScopeInstance) { Modifier.align(Alignment.BottomCenter) }
                    val buttonModifier = ComposeWidgets.insetPadding(aligned)
                        .padding(horizontal = 32.dp, vertical = 60.dp)
                        .fillMaxWidth()
                        .height(56.dp)
                        .clip(composer.consume(LocalAppShapes).buttonShape)
                    val colors = LocalAppColors
                    val textColor = composer.consume(colors).buttonText
                    val buttonColor = composer.consume(colors).buttonPrimary
                    val navController = navController
                    val navChanged = composer.changedInstance(navController)
                    var onClick = composer.rememberedValue()
                    // The click action is recreated only for a new navController instance.
                    if (navChanged || onClick == Composer.Empty) {
                        onClick = NavigationClickAction(navController, 14)
                        composer.updateRememberedValue(onClick)
                    }
                    ComposeComponents.DetailLine(
                        2131953004, buttonModifier, buttonColor, null, textColor, null,
                        false, false, null, onClick as () -> Unit, composer, 0, 488
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            4 -> {
                p0 as LazyItemScope
                val composer = p1 as Composer
                val flags = p2 as Int
                // Only bit 4 and bit 0 are checked because the item scope argument is never
                // compared for changes.
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // Locale.ENGLISH keeps the formatting independent of the device locale. The
                    // result is the resolved label, a space, then "4.0.47".
                    val versionText = String.format(
                        Locale.ENGLISH,
                        "%s %s",
                        ClientProvider.resolveString(composer, 2131953328),
                        "4.0.47"
                    )
                    // The spacer comes before the button so it sits above the button in the item's
                    // layout.
                    Spacers.spacer(composer, Modifier.height(12.dp))
                    val itemModifier = Modifier.clip(composer.consume(LocalAppShapes).itemShape)
                    val title = ClientProvider.resolveString(composer, 2131951643)
                    val navController = navController
                    val navChanged = composer.changedInstance(navController)
                    var onClick = composer.rememberedValue()
                    if (navChanged || onClick == Composer.Empty) {
                        onClick = NavigationClickAction(navController, 25)
                        composer.updateRememberedValue(onClick)
                    }
                    ActionButton(
                        2131231205, title, itemModifier, versionText, false,
                        onClick as () -> Unit, ActionButtonSlots.versionTrailing, composer, 1572864, 16
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            5 -> {
                p0 as LazyItemScope
                val composer = p1 as Composer
                val flags = p2 as Int
                // Same skip rule as kind 4. The body runs unless the flags allow skipping.
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val buttonModifier = Modifier.padding(top = 32.dp, bottom = 52.dp)
                        .fillMaxWidth()
                        .height(56.dp)
                    val shape = composer.consume(LocalAppShapes).itemShape
                    val colors = LocalAppColors
                    val textColor = composer.consume(colors).buttonText
                    val buttonColor = composer.consume(colors).buttonSecondary
                    val navController = navController
                    val navChanged = composer.changedInstance(navController)
                    var onClick = composer.rememberedValue()
                    if (navChanged || onClick == Composer.Empty) {
                        onClick = NavigationClickAction(navController, 24)
                        composer.updateRememberedValue(onClick)
                    }
                    ComposeComponents.DetailLine(
                        2131952439, buttonModifier, buttonColor, null, textColor, shape,
                        false, false, null, onClick as () -> Unit, composer, 48, 456
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            6 -> {
                p0 as AnimatedVisibilityScope
                val composer = p1 as Composer
                // Kinds 6 and 7 run without a skip check, so they recompose whenever the enclosing
                // scope does.
                val result = ClientProvider.resolveString(composer, 2131951935)
                val navController = navController
                val navChanged = composer.changedInstance(navController)
                var onClick = composer.rememberedValue()
                if (navChanged || onClick == Composer.Empty) {
                    onClick = NavigationClickAction(navController, 28)
                    composer.updateRememberedValue(onClick)
                }
                ActionButton(
                    2131231262, result, null, null, false,
                    onClick as () -> Unit, ActionButtonSlots.primaryTrailing, composer, 1572864, 28
                )
            }

            7 -> {
                p0 as AnimatedVisibilityScope
                val composer = p1 as Composer
                val result = ClientProvider.resolveString(composer, 2131952273)
                val navController = navController
                val navChanged = composer.changedInstance(navController)
                var onClick = composer.rememberedValue()
                if (navChanged || onClick == Composer.Empty) {
                    onClick = NavigationClickAction(navController, 27)
                    composer.updateRememberedValue(onClick)
                }
                ActionButton(
                    2131231305, result, null, null, false,
                    onClick as () -> Unit, ActionButtonSlots.secondaryTrailing, composer, 1572864, 28
                )
            }

            else -> {
                // With at least one account, a vertical list is shown. With none, a centered
                // placeholder fills the space instead.
                val balanceCardList = p0 as BalanceCardList
                val composer = p1 as Composer
                if ((balanceCardList.accounts as Collection<*>).isNotEmpty()) {
                    // Each branch has its own group key so switching between list and placeholder
                    // replaces the slots rather than reusing them.
                    composer.startReplaceGroup(-1687077714)
                    val listModifier = Modifier.fillMaxSize().padding(horizontal = 20.dp)
                    val arrangement = Arrangement.spacedBy(16.dp)
                    val contentPadding = ContentPaddings.remember(composer)
                    val listChanged = composer.changedInstance(balanceCardList)
                    val navController = navController
                    // The list content is rebuilt when either the card list or the navController
                    // instance changes. A change to just one is enough.
                    val changed = listChanged or composer.changedInstance(navController)
                    var content = composer.rememberedValue()
                    if (changed || content == Composer.Empty) {
                        content = CardListContent(balanceCardList, navController, 15)
                        composer.updateRememberedValue(content)
                    }
                    ListLayouts.verticalList(
                        24582, 490, composer, null, listModifier, content as (Any?) -> Unit,
                        null, null, arrangement, contentPadding, null, false
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1684975480)
                    val fillModifier = Modifier.fillMaxSize()
                    // Box node emitted directly through the composer
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(fillModifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                    NodeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositionKeys.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, ComposeUiNode.SetModifier, materialized)
                    val centered = with(BoxScopeInstance) { Modifier.align(Alignment.Center) }
                    InfoLayouts.TitledText(null, centered, composer, 0, 1)
                    // The node is closed before its replace group. Swapping these two calls would
                    // unbalance the composer.
                    composer.endNode()
                    composer.endReplaceGroup()
                }
            }
