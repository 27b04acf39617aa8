/*
 * Renders three kinds of Compose row content, chosen by kind. The four invoke arguments carry a
 * row scope, a per-kind value, the composer and the changed-flags int. Kind 0 draws an order card:
 * a clickable column with alpha applied, one summary per restaurant with dividers between them,
 * and a section shown only for new orders. Kinds 1 and 2 draw a binding row: a loading indicator
 * or a weighted column of title and subtitle text, then an optional extra line and a trailing
 * icon. Every node and group is opened and closed on the composer in a fixed order, and each start
 * must keep its matching end.
 */
package app.order.ui

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import app.binding.BindingState
import app.callbacks.DelegatingAction
import app.composeui.Alignments
import app.composeui.Modifier2
import app.composeui.ModifierCompanion
import app.composeui.ModifierKt
import app.checkout.api.HashCombiner
import app.image.request.ComposeErrors
import app.layout.Arrangement
import app.layout.BoxKt
import app.layout.ColumnKt
import app.layout.RowKt
import app.layout.RowScope
import app.login2.UserBindedState
import app.login4.LoginUserBindedState
import app.material.BasicText
import app.order.model.CafeteriaOrder
import app.order.model.OrderListRestaurant
import app.node.ComposeNodeDefaults
import app.request.OrderStatus
import app.resources.StringResources
import app.runtime.ComposableLambdas
import app.settings.Size2
import app.state.Composer
import app.state.ComposerEmptyKeys
import app.state.ComposerImpl
import app.state.ComposeNodeUpdater
import app.theme.AppTheme
import app.theme.ThemeColors
import app.theme.Typography
import app.ui4.ComposeComponents
import app.ui4.LabelWidgets
import app.ui4.LoadingIndicator
import app.ui4.PermissionComposables
import app.ui5.ListUtils
import app.ui6.HashUtils
import app.ui6.ModifierAlpha

/**
 * One instance serves one kind. The generic fields hold different objects per kind, so each invoke
 * branch casts them back. A constructor and kind that don't match fail with ClassCastException
 * only when invoke runs.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
class ItemContentLambda : Function4<Any?, Any?, Any?, Any?, Unit> {
    /**
     * 0 means order card, 1 expects a UserBindedState in content, and any other value expects a
     * LoginUserBindedState.
     */
    val kind: Int
    /**
     * Holds the click callback for kind 0 and the binding state for the other kinds.
     */
    val content: Any?
    val subtitle: Any?
    val flag: Boolean
    /**
     * Holds the remark callback for kind 0 and the title text for kinds 1 and 2. In the same way,
     * subtitle holds the order or the subtitle text.
     */
    val title: Any?

    constructor(onClick: Function0<*>, order: CafeteriaOrder, flag: Boolean, onRemarkClick: Function0<*>) {
        // This constructor always fixes kind 0, so it can only build an order card.
        kind = 0
        content = onClick
        subtitle = order
        this.flag = flag
        title = onRemarkClick
    }

    /**
     * Used for the binding rows. Kind comes from the caller, and state must be the type that kind
     * expects, or invoke throws.
     */
    constructor(state: BindingState, flag: Boolean, title: String?, subtitle: String?, kind: Int) {
        this.kind = kind
        content = state
        this.flag = flag
        this.title = title
        this.subtitle = subtitle
    }

    /**
     * p1 is the row scope and p3 the composer. p2 is the alpha for kind 0 and a modifier for kinds
     * 1 and 2. p4 holds the changed flags.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (kind) {
            0 -> {
                // Order card: one row per restaurant with dividers between, then the section for new orders
                val onClick = content as Function0<*>
                val order = subtitle as CafeteriaOrder
                val onRemarkClick = title as Function0<*>
                val rowScope = p1 as RowScope
                val alpha = p2 as Float
                val composer = p3 as Composer
                // Bits 0x10 and 0x20 record whether the second argument is the same or different.
                // If the caller set neither, they are filled in here by asking the composer.
                var flags = p4 as Int
                if ((flags and 0x30) == 0) {
                    // Example: alpha moves from 1.0 to 0.5, so 32 is ORed in. An unchanged alpha
                    // gives 16.
                    flags = flags or (if ((composer as ComposerImpl).changedFloat(alpha)) 32 else 16)
                }
                // 144 is 0x90, so shouldRender is false only when bit 0 is clear and both 0x10 and
                // 0x80 are set. Flags 0x90 give false, while 0xA0 (alpha changed) masks to 0x80
                // and gives true.
                val shouldRender = (flags and 0x91) != 144
                val composerImpl = composer as ComposerImpl
                // When shouldExecute returns false, the whole body is skipped with skipToGroupEnd
                // and nothing below is emitted.
                if (composerImpl.shouldExecute(flags and 1, shouldRender)) {
                    val modifier2 = ModifierAlpha.alpha(ModifierCompanion.instance, alpha)
                    // The DelegatingAction is remembered in the composer. It is rebuilt only when
                    // onClick changes or no value is stored yet, so clickable gets the same action
                    // object across recompositions.
                    val clickChanged = composerImpl.changed(onClick)
                    var clickAction = composerImpl.rememberedValue()
                    if (clickChanged || clickAction === ComposerEmptyKeys.empty) {
                        clickAction = DelegatingAction(12, onClick)
                        composerImpl.updateRememberedValue(clickAction)
                    }
                    val clicker = ClickableKt.clickable(modifier2, false, null, clickAction as Function0<Unit>, 7)
                    // Padding comes after clickable in the chain, so the padded space stays inside
                    // the click area.
                    val padded = PaddingKt.paddingEdges(clicker, 0.0f, 3.5f, 0.0f, 16f, 5)
                    // The card is a column laid out from the top, with its children centred
                    // horizontally.
                    val leftAlt = ColumnKt.columnMeasurePolicy(Arrangement.top, Alignments.centerHorizontally, composerImpl, 0)
                    val density = composerImpl.compoundKeyHash
                    val compositionLocalMap = composerImpl.currentCompositionLocalMap()
                    // materialize resolves the padded modifier chain against this composer before
                    // it is set on the node.
                    val measureAlt = ModifierKt.materialize(composerImpl, padded)
                    val factory = ComposeNodeDefaults.constructor
                    // Reuses the existing layout node on recomposition, or creates one from the
                    // factory on first insert. The setters below then push the measure policy,
                    // locals, key hash and modifier into it before any child is emitted.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeNodeUpdater.set(composerImpl, ComposeNodeDefaults.setMeasurePolicy, leftAlt)
                    ComposeNodeUpdater.set(composerImpl, ComposeNodeDefaults.setCompositionLocals, compositionLocalMap)
                    val measurePolicySetter = ComposeNodeDefaults.setCompositeKeyHash
                    // The composite key hash is written only on insert or when it differs from the
                    // remembered value, so an unchanged hash is not set again on each pass.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != density) {
                        HashCombiner.updateCompositeKeyHash(density, composerImpl, density, measurePolicySetter)
                    }
                    ComposeNodeUpdater.set(composerImpl, ComposeNodeDefaults.setModifier, measureAlt)
                    // Wraps the variable-length restaurant loop in its own group, which end(false)
                    // closes after the loop.
                    composerImpl.startReplaceGroup(761487665)
                    var ordinal = 0
                    val iterator = order.restaurantList.iterator()
                    while (iterator.hasNext()) {
                        val current = iterator.next() as OrderListRestaurant
                        // position goes negative only if ordinal wraps past Int.MAX_VALUE, and in
                        // that case the loop ends by throwing.
                        val position = ordinal++
                        if (position < 0) {
                            ListUtils.throwIndexOverflow()
                            throw NullPointerException()
                        }
                        // Each summary receives both its restaurant and the whole order.
                        OrderComponents.RestaurantOrderSummary(current, order, composerImpl, 0)
                        // No divider follows the last restaurant. With 3 restaurants, positions 0
                        // and 1 get one and position 2 does not. An empty list emits neither rows
                        // nor dividers.
                        val dividerVisible = position != order.restaurantList.size - 1
                        PermissionComposables.ConditionalContent(dividerVisible, OrderComponents.itemDivider, composerImpl, 48)
                    }
                    composerImpl.end(false)
                    // The remark section is composed only when the order status is StatusNew. Both
                    // flag and onRemarkClick pass through to SectionContent.
                    val hasRemark = order.status == OrderStatus.StatusNew
                    // The section lambda is wrapped with a fixed key, so the composer keeps its
                    // identity across recompositions.
                    val sectionCardLambda = ComposableLambdas.composableLambda(1437048438, SectionContent(flag, onRemarkClick, 0), composerImpl)
                    PermissionComposables.ConditionalContent(hasRemark, sectionCardLambda, composerImpl, 48)
                    // end(true) closes the column node opened by startReusableNode.
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            1 -> {
                // Content must be a UserBindedState here, and only its loading property is read.
                val binding = content as UserBindedState
                val displayText = title as String?
                val altText = subtitle as String?
                val rowScope = p1 as RowScope
                val modifier = p2 as Modifier2
                val composer = p3 as Composer
                val mask = p4 as Int
                // Same flag handling as kind 0, except the second argument is the modifier that is
                // later passed on to the texts and the icon.
                val flags = if ((mask and 0x30) == 0) {
                    mask or (if ((composer as ComposerImpl).changed(modifier)) 32 else 16)
                } else mask
                // Same skip rule as kind 0: flags masking to 0x90 yield false.
                val shouldRender = (flags and 0x91) != 144
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(flags and 1, shouldRender)) {
                    // The row fills the maximum width, is at least 64 tall, and gets a symmetric
                    // padding of 12.
                    val fillWidth = SizeKt.fillWholeMaxWidth
                    val fillHeight = SizeKt.heightIn(fillWidth, 64f, 0.0f, 2)
                    val padRight = PaddingKt.paddingSymmetric(fillHeight, 0.0f, 12f, 1)
                    val centerVertically = Alignments.centerVertically
                    // Children are placed from the start and centred vertically.
                    val arrangement = RowKt.rowMeasurePolicy(Arrangement.start, centerVertically, composerImpl, 48)
                    val density = composerImpl.compoundKeyHash
                    val compositionLocalMap = composerImpl.currentCompositionLocalMap()
                    val padRightElem = ModifierKt.materialize(composerImpl, padRight)
                    val factory = ComposeNodeDefaults.constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeNodeUpdater.set(composerImpl, ComposeNodeDefaults.setMeasurePolicy, arrangement)
                    ComposeNodeUpdater.set(composerImpl, ComposeNodeDefaults.setCompositionLocals, compositionLocalMap)
                    val measurePolicySetter = ComposeNodeDefaults.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != density) {
                        HashCombiner.updateCompositeKeyHash(density, composerImpl, density, measurePolicySetter)
                    }
                    ComposeNodeUpdater.set(composerImpl, ComposeNodeDefaults.setModifier, padRightElem)
                    val modifierCompanion = ModifierCompanion.instance
                    // While loading, a centred box with a loading indicator replaces the text
                    // column. The extra line and the trailing icon after this if/else are still
                    // drawn in both cases.
                    if (binding.loading) {
                        // Each branch opens a replace group with a different key, so the composer
                        // keeps the loading layout and the text layout apart.
                        composerImpl.startReplaceGroup(-997513660)
                        // boxHeight starts from fillWidth, so the box also spans the full width
                        // with a minimum height of 64.
                        val boxHeight = SizeKt.heightIn(fillWidth, 64f, 0.0f, 2)
                        val alignmentVal = BoxKt.boxMeasurePolicy(Alignments.center, false)
                        val density2 = composerImpl.compoundKeyHash
                        val localMap = composerImpl.currentCompositionLocalMap()
                        val mod = ModifierKt.materialize(composerImpl, boxHeight)
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory)
                        } else {
                            composerImpl.useNode()
                        }
                        ComposeNodeUpdater.set(composerImpl, ComposeNodeDefaults.setMeasurePolicy, alignmentVal)
                        ComposeNodeUpdater.set(composerImpl, ComposeNodeDefaults.setCompositionLocals, localMap)
                        if (composerImpl.inserting || composerImpl.rememberedValue() != density2) {
                            HashCombiner.updateCompositeKeyHash(density2, composerImpl, density2, measurePolicySetter)
                        }
                        ComposeNodeUpdater.set(composerImpl, ComposeNodeDefaults.setModifier, mod)
                        // The indicator starts from a fresh modifier chain, not the row's, and
                        // gets a symmetric padding of 40.
                        val padLoading = PaddingKt.paddingSymmetric(modifierCompanion, 40f, 0.0f, 2)
                        LoadingIndicator.indicator(padLoading, false, 0L, Size2.Middle, composerImpl, 3078, 6)
                        // end(true) closes the box node, then end(false) closes the loading group.
                        // Both must stay in this order to match how they were opened.
                        composerImpl.end(true)
                        composerImpl.end(false)
                    } else {
                        composerImpl.startReplaceGroup(-997024387)
                        // heightMod is a padding modifier: 48 on the first edge value and zero on
                        // the rest.
                        val heightMod = PaddingKt.paddingEdges(modifierCompanion, 48f, 0.0f, 0.0f, 0.0f, 14)
                        // The weight must be positive, and the 1.0 used here passes.
                        if (!(1.0f > 0.0)) {
                            ComposeErrors.throwIllegalArgument("invalid weight; must be greater than zero")
                        }
                        // The text column is given weight 1.0 with the fill argument set to true.
                        val weightMod = HashUtils.weight(1.0f, heightMod, true)
                        val midPolicy = Alignments.centerHorizontally
                        // Title and subtitle are stacked and centred both vertically and
                        // horizontally inside the column.
                        val anotherCenter = ColumnKt.columnMeasurePolicy(Arrangement.center, midPolicy, composerImpl, 6)
                        val density3 = composerImpl.compoundKeyHash
                        val localMap2 = composerImpl.currentCompositionLocalMap()
                        val weighted = ModifierKt.materialize(composerImpl, weightMod)
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory)
                        } else {
                            composerImpl.useNode()
                        }
                        ComposeNodeUpdater.set(composerImpl, ComposeNodeDefaults.setMeasurePolicy, anotherCenter)
                        ComposeNodeUpdater.set(composerImpl, ComposeNodeDefaults.setCompositionLocals, localMap2)
                        if (composerImpl.inserting || composerImpl.rememberedValue() != density3) {
                            HashCombiner.updateCompositeKeyHash(density3, composerImpl, density3, measurePolicySetter)
                        }
                        ComposeNodeUpdater.set(composerImpl, ComposeNodeDefaults.setModifier, weighted)
                        // A null or blank title composes nothing, but a group is still opened so
                        // the group structure stays the same. The shared end(false) below closes
                        // whichever group was opened.
                        val hasDisplay = displayText != null && !displayText.isBlank()
                        if (hasDisplay) {
                            composerImpl.startReplaceGroup(-727121676)
                            // Colours and typography are read from composition locals, so a theme
                            // change recomposes this text.
                            val themeColors = composerImpl.consume(AppTheme.colors) as ThemeColors
                            val color = themeColors.textPrimary
                            val typography = composerImpl.consume(AppTheme.typography)
                            val textStyle = typography as Typography
                            // The title uses the primary text colour and the title style. The 0x70
                            // mask forwards only the modifier's changed bits that were set above.
                            LabelWidgets.label(displayText!!, modifier, textStyle.titleStyle, null, color, null, composerImpl, flags and 0x70, 40)
                        } else {
                            composerImpl.startReplaceGroup(-738924647)
                        }
                        composerImpl.end(false)
                        // The subtitle follows the same null-or-blank rule, in secondary colour
                        // and body style. Here each branch closes its own group.
                        val hasAlt = altText != null && !altText.isBlank()
                        if (hasAlt) {
                            composerImpl.startReplaceGroup(-726666565)
                            val color = (composerImpl.consume(AppTheme.colors) as ThemeColors).textSecondary
                            val typography = composerImpl.consume(AppTheme.typography)
                            val textStyle = typography as Typography
                            BasicText.text(altText!!, modifier, color, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle.bodyStyle, composerImpl, flags and 0x70, 0, 65528)
                            composerImpl.end(false)
                        } else {
                            composerImpl.startReplaceGroup(-738924647)
                            composerImpl.end(false)
                        }
                        // end(true) closes the column node, then end(false) closes the text group.
                        composerImpl.end(true)
                        composerImpl.end(false)
                    }
                    // When flag is true, an extra line holding a string resource is shown in
                    // secondary colour after the loading or text part. Otherwise an empty group
                    // with a different key is opened.
                    if (flag) {
                        composerImpl.startReplaceGroup(-995788076)
                        val bindingText = StringResources.stringResource(composerImpl, 2131951652)
                        val color = (composerImpl.consume(AppTheme.colors) as ThemeColors).textSecondary
                        val typography = composerImpl.consume(AppTheme.typography)
                        val textStyle = typography as Typography
                        BasicText.text(bindingText, modifier, color, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle.bodyStyle, composerImpl, flags and 0x70, 0, 65528)
                    } else {
                        composerImpl.startReplaceGroup(-1008507469)
                    }
                    composerImpl.end(false)
                    // The trailing icon is always drawn. Its padding is built on the passed
                    // modifier, with 40 on the third edge value, and the icon uses secondary
                    // colour.
                    val arrowSpacer = PaddingKt.paddingEdges(modifier, 0.0f, 0.0f, 40f, 0.0f, 11)
                    val color = (composerImpl.consume(AppTheme.colors) as ThemeColors).textSecondary
                    ComposeComponents.icon(2131231221, arrowSpacer, color, composerImpl, 0, 0)
                    // Closes the row node opened at the start of this branch.
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            else -> {
                // This branch mirrors kind 1 but with a LoginUserBindedState. Its differences are
                // noted below.
                val binding = content as LoginUserBindedState
                val displayText = title as String?
                val altText = subtitle as String?
                val rowScope = p1 as RowScope
                val modifier = p2 as Modifier2
                val composer = p3 as Composer
                val mask = p4 as Int
                val flags = if ((mask and 0x30) == 0) {
                    mask or (if ((composer as ComposerImpl).changed(modifier)) 32 else 16)
                } else mask
                val shouldRender = (flags and 0x91) != 144
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(flags and 1, shouldRender)) {
                    val fillWidth = SizeKt.fillWholeMaxWidth
                    // Unlike kind 1, the row has a fixed height of 65 and no symmetric padding.
                    val measure = SizeKt.height(fillWidth, 65f)
                    val centerVertically = Alignments.centerVertically
                    val arrangement = RowKt.rowMeasurePolicy(Arrangement.start, centerVertically, composerImpl, 48)
                    val density = composerImpl.compoundKeyHash
                    val compositionLocalMap = composerImpl.currentCompositionLocalMap()
                    val measureAlt = ModifierKt.materialize(composerImpl, measure)
                    val factory = ComposeNodeDefaults.constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeNodeUpdater.set(composerImpl, ComposeNodeDefaults.setMeasurePolicy, arrangement)
                    ComposeNodeUpdater.set(composerImpl, ComposeNodeDefaults.setCompositionLocals, compositionLocalMap)
                    val measurePolicySetter = ComposeNodeDefaults.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != density) {
                        HashCombiner.updateCompositeKeyHash(density, composerImpl, density, measurePolicySetter)
                    }
                    ComposeNodeUpdater.set(composerImpl, ComposeNodeDefaults.setModifier, measureAlt)
                    val modifierCompanion = ModifierCompanion.instance
                    if (binding.loading) {
                        composerImpl.startReplaceGroup(-235763487)
                        // The loading box uses fillWidth alone, so it has no minimum height of its
                        // own.
                        val alignmentVal = BoxKt.boxMeasurePolicy(Alignments.center, false)
                        val density2 = composerImpl.compoundKeyHash
                        val localMap = composerImpl.currentCompositionLocalMap()
                        val mod = ModifierKt.materialize(composerImpl, fillWidth)
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory)
                        } else {
                            composerImpl.useNode()
                        }
                        ComposeNodeUpdater.set(composerImpl, ComposeNodeDefaults.setMeasurePolicy, alignmentVal)
                        ComposeNodeUpdater.set(composerImpl, ComposeNodeDefaults.setCompositionLocals, localMap)
                        if (composerImpl.inserting || composerImpl.rememberedValue() != density2) {
                            HashCombiner.updateCompositeKeyHash(density2, composerImpl, density2, measurePolicySetter)
                        }
                        ComposeNodeUpdater.set(composerImpl, ComposeNodeDefaults.setModifier, mod)
                        val padLoading = PaddingKt.paddingSymmetric(modifierCompanion, 40f, 0.0f, 2)
                        LoadingIndicator.indicator(padLoading, false, 0L, Size2.Middle, composerImpl, 3078, 6)
                        composerImpl.end(true)
                        composerImpl.end(false)
                    } else {
                        // The text branch keeps the same layout and blank-text rules as kind 1,
                        // using its own group keys.
                        composerImpl.startReplaceGroup(-235404941)
                        val heightMod = PaddingKt.paddingEdges(modifierCompanion, 48f, 0.0f, 0.0f, 0.0f, 14)
                        if (!(1.0f > 0.0)) {
                            ComposeErrors.throwIllegalArgument("invalid weight; must be greater than zero")
                        }
                        val weightMod = HashUtils.weight(1.0f, heightMod, true)
                        val midPolicy = Alignments.centerHorizontally
                        val anotherCenter = ColumnKt.columnMeasurePolicy(Arrangement.center, midPolicy, composerImpl, 6)
                        val density3 = composerImpl.compoundKeyHash
                        val localMap2 = composerImpl.currentCompositionLocalMap()
                        val weighted = ModifierKt.materialize(composerImpl, weightMod)
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory)
                        } else {
                            composerImpl.useNode()
                        }
                        ComposeNodeUpdater.set(composerImpl, ComposeNodeDefaults.setMeasurePolicy, anotherCenter)
                        ComposeNodeUpdater.set(composerImpl, ComposeNodeDefaults.setCompositionLocals, localMap2)
                        if (composerImpl.inserting || composerImpl.rememberedValue() != density3) {
                            HashCombiner.updateCompositeKeyHash(density3, composerImpl, density3, measurePolicySetter)
                        }
                        ComposeNodeUpdater.set(composerImpl, ComposeNodeDefaults.setModifier, weighted)
                        val hasDisplay = displayText != null && !displayText.isBlank()
                        if (hasDisplay) {
                            composerImpl.startReplaceGroup(1391271325)
                            val themeColors = composerImpl.consume(AppTheme.colors) as ThemeColors
                            val color = themeColors.textPrimary
                            val typography = composerImpl.consume(AppTheme.typography)
                            val textStyle = typography as Typography
                            LabelWidgets.label(displayText!!, modifier, textStyle.titleStyle, null, color, null, composerImpl, flags and 0x70, 40)
                        } else {
                            composerImpl.startReplaceGroup(1380313538)
                        }
                        composerImpl.end(false)
                        val hasAlt = altText != null && !altText.isBlank()
                        if (hasAlt) {
                            composerImpl.startReplaceGroup(1391725444)
                            val color = (composerImpl.consume(AppTheme.colors) as ThemeColors).textSecondary
                            val typography = composerImpl.consume(AppTheme.typography)
                            val textStyle = typography as Typography
                            BasicText.text(altText!!, modifier, color, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle.bodyStyle, composerImpl, flags and 0x70, 0, 65528)
                            composerImpl.end(false)
                        } else {
                            composerImpl.startReplaceGroup(1380313538)
                            composerImpl.end(false)
                        }
                        composerImpl.end(true)
                        composerImpl.end(false)
                    }
                    // The extra line and the trailing icon behave as in kind 1.
                    if (flag) {
                        composerImpl.startReplaceGroup(-234169591)
                        val bindingText = StringResources.stringResource(composerImpl, 2131951652)
                        val color = (composerImpl.consume(AppTheme.colors) as ThemeColors).textSecondary
                        val typography = composerImpl.consume(AppTheme.typography)
                        val textStyle = typography as Typography
                        BasicText.text(bindingText, modifier, color, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle.bodyStyle, composerImpl, flags and 0x70, 0, 65528)
                    } else {
                        composerImpl.startReplaceGroup(-246042808)
                    }
                    composerImpl.end(false)
                    val arrowSpacer = PaddingKt.paddingEdges(modifier, 0.0f, 0.0f, 40f, 0.0f, 11)
                    val color = (composerImpl.consume(AppTheme.colors) as ThemeColors).textSecondary
                    ComposeComponents.icon(2131231221, arrowSpacer, color, composerImpl, 0, 0)
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
        }
    }
}
