/*
 * Supplies composable content for a prompt screen as a three-argument function object that callers
 * invoke with a layout scope or padding, a composer and a changed mask. The mode field picks the
 * body. Mode 0 fills a column scope with either a scaffold footer or one themed button, depending
 * on isAlternate. Every other mode builds a column with an image, a title, a message and two
 * bottom-aligned buttons whose labels also depend on isAlternate. Both bodies derive a dirty mask
 * from the first argument, skip when it allows, and otherwise emit nodes through the composer by
 * hand. The full page caches its click wrappers in remembered slots.
 */
package compose

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import app.actions.ActionWrapper
import app.cart.detail.EPlateInfoDetailAdapter
import app.helpers.KeyHashUpdater
import app.label.TextLabel
import app.layout.Arrangements
import app.layout.BoxPolicies
import app.layout.ColumnContentScope
import app.layout.ColumnPolicies
import app.layout.ContentPadding
import app.modifier.Alignments
import app.modifier.ModifierCompanion
import app.modifier.ModifierKt
import app.node.ComposeNodeDefaults
import app.shape.ColorUtils2
import app.state.ComposeNodeUpdater
import app.state.Composer
import app.state.ComposerEmptyKeys
import app.state.ComposerImpl
import app.style.TextAlignValue
import app.theme.AppTheme
import app.theme.ThemeColors
import app.theme.ThemeShapes
import app.ui4.ComposeComponents
import app.ui4.ComposeHelpers
import app.ui5.AppTheme5
import app.ui5.ScaffoldFooters
import app.ui6.ClipSurface
import app.ui6.NodeScopes

/**
 * All four values are fixed at construction, so a single instance always renders the same body
 * with the same callbacks.
 */
class PromptContent(
    val isAlternate: Boolean,
    val onPrimaryClick: () -> Unit,
    val onSecondaryClick: () -> Unit,
    val mode: Int
) : Function3<Any?, Any?, Any?, Any> {
    // mode 0 draws the action area of a BaseScaffoldScreen, any other mode the full prompt page
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (mode) {
            0 -> {
                val scope = p1 as ColumnContentScope
                val composer = p2 as Composer
                var dirty = p3 as Int
                // Bits 2 and 4 report whether the scope changed. When the caller leaves both
                // clear, the composer is asked directly: 4 if changed, 2 if not.
                if ((dirty and 6) == 0) {
                    dirty = dirty or (if ((composer as ComposerImpl).changed(scope)) 4 else 2)
                }
                // 0x13 keeps bits 1, 2 and 16. For example, p3 = 16 with an unchanged scope gives
                // dirty = 18, so shouldRun is false. A changed scope gives 20, so the body runs.
                val shouldRun = (dirty and 0x13) != 18
                val skipBit = dirty and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                    if (this.isAlternate) {
                        // The two branches use different replace-group keys, so flipping
                        // isAlternate replaces the group contents instead of reusing slots laid
                        // out for the other branch.
                        composerImpl.startReplaceGroup(1586653175)
                        // Only bits 2, 4 and 8 are forwarded, so the footer sees whether the scope
                        // changed without the skip bits.
                        ScaffoldFooters.footer(scope, null, this.onPrimaryClick, composerImpl, dirty and 0xe, 1)
                        composerImpl.end(false)
                    } else {
                        composerImpl.startReplaceGroup(1586745493)
                        val sidePadding = 32f
                        // The button is clipped to the theme's button shape, so the background
                        // added next stays inside that shape.
                        val buttonModifier = ClipSurface.clip(
                            SizeKt.d(
                                PaddingKt.r(ComposeHelpers.withInset(ModifierCompanion.empty, 12f), sidePadding, 0.0f, sidePadding, 94f, 2)
                                    .then(SizeKt.a),
                                56f
                            ),
                            (composerImpl.consume(AppTheme.localShapes) as ThemeShapes).button
                        )
                        val colorsLocal = AppTheme.localColors
                        val backgroundModifier = BackgroundKt.b(
                            buttonModifier,
                            (composerImpl.consume(colorsLocal) as ThemeColors).buttonBackground,
                            ColorUtils2.rectangleShape
                        )
                        // This is the same theme color used for the modifier background, so both
                        // the modifier and the button draw one color.
                        val backgroundColor = (composerImpl.consume(colorsLocal) as ThemeColors).buttonBackground
                        // In this branch onSecondaryClick goes straight to the button without a
                        // remembered wrapper, and onPrimaryClick is not used.
                        ComposeComponents.labeledButton(
                            2131952398, backgroundModifier, (composerImpl.consume(colorsLocal) as ThemeColors).buttonContent, null,
                            backgroundColor, null, false, false, null, this.onSecondaryClick, composerImpl, 0, 488
                        )
                        // This closes whichever replace group the chosen branch opened.
                        composerImpl.end(false)
                    }
                } else {
                    // When skipped, the content composed earlier stays as it was.
                    composerImpl.skipToGroupEnd()
                }
                // Function3 here returns Any, so Unit is returned explicitly.
                return Unit
            }
            else -> {
                // The padding comes from the caller and is applied to the outer column, so every
                // child is laid out inside it.
                val contentPadding = p1 as ContentPadding
                val composer = p2 as Composer
                var dirty = p3 as Int
                if ((dirty and 6) == 0) {
                    // This uses the same change test as mode 0, but applied to the padding value.
                    dirty = dirty or (if ((composer as ComposerImpl).changed(contentPadding)) 4 else 2)
                }
                // Same skip rule: a mask of 18 means the padding is unchanged with bit 16 set, so
                // the body is skipped.
                val shouldRun = (dirty and 0x13) != 18
                val skipBit = dirty and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                    val modifier = ModifierCompanion.empty
                    val paddedModifier = PaddingKt.m(modifier, contentPadding)
                    val horizontalAlignment = Alignments.centerHorizontally
                    val columnArrangement = Arrangements.columnArrangement
                    // The outer column uses the shared arrangement and centers its children
                    // horizontally.
                    val columnPolicy = ColumnPolicies.columnPolicy(columnArrangement, horizontalAlignment, composerImpl, 48)
                    val compositeKeyHash = composerImpl.compositeKeyHash
                    val currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap()
                    val materializedModifier = ModifierKt.materializeModifier(composerImpl, paddedModifier)
                    val nodeFactory = ComposeNodeDefaults.nodeFactory
                    // This outer column stays open through the image, texts and box below;
                    // NodeScopes.endNodes closes it last.
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = ComposeNodeDefaults.setMeasurePolicy
                    ComposeNodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy)
                    val setLocals = ComposeNodeDefaults.setLocals
                    ComposeNodeUpdater.set(composerImpl, setLocals, currentCompositionLocalMap)
                    val setCompositeKeyHash = ComposeNodeDefaults.setCompositeKeyHash
                    // The key hash is written only on insert or when it no longer matches the
                    // remembered value, which avoids rewriting an unchanged hash.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        KeyHashUpdater.update(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = ComposeNodeDefaults.setModifier
                    ComposeNodeUpdater.set(composerImpl, setModifier, materializedModifier)
                    ComposeComponents.image(
                        2131231447,
                        SizeKt.i(PaddingKt.r(modifier, 0.0f, 64f, 0.0f, 0.0f, 13), 120f),
                        0L, composerImpl, 48, 4
                    )
                    val titleModifier = PaddingKt.r(modifier, 0.0f, 24f, 0.0f, 0.0f, 13)
                    // The title text takes the theme's title typography and primary text color.
                    val title = EPlateInfoDetailAdapter.stringResource(composerImpl, 2131953073)
                    val titleStyle = AppTheme5.typography(composerImpl).title
                    TextLabel.text(
                        title, titleModifier, AppTheme5.colors(composerImpl).textPrimary, 0L, null, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, titleStyle, composerImpl, 48, 0, 65528
                    )
                    val sidePadding = 32f
                    val messageModifier = PaddingKt.r(modifier, sidePadding, 8f, sidePadding, 0.0f, 8)
                    // The message uses the body typography and the secondary text color, so it
                    // reads as subordinate to the title.
                    val message = EPlateInfoDetailAdapter.stringResource(composerImpl, 2131951656)
                    val bodyStyle = AppTheme5.typography(composerImpl).body
                    TextLabel.text(
                        message, messageModifier, AppTheme5.colors(composerImpl).textSecondary, 0L, null, null, null, 0L,
                        TextAlignValue(3), 0L, 0, false, 0, 0, null, bodyStyle, composerImpl, 0, 0, 65016
                    )
                    // full-size box that holds the buttons at its bottom
                    val fillSize = SizeKt.c
                    // The box aligns its content to bottom center, which puts the button column at
                    // the bottom of the space left under the texts.
                    val boxPolicy = BoxPolicies.boxPolicy(Alignments.bottomCenter, false)
                    val boxKeyHash = composerImpl.compositeKeyHash
                    val boxLocals = composerImpl.getCurrentCompositionLocalMap()
                    val boxModifier = ModifierKt.materializeModifier(composerImpl, fillSize)
                    // The box is nested inside the still-open outer column.
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeNodeUpdater.set(composerImpl, setMeasurePolicy, boxPolicy)
                    ComposeNodeUpdater.set(composerImpl, setLocals, boxLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                        KeyHashUpdater.update(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash)
                    }
                    ComposeNodeUpdater.set(composerImpl, setModifier, boxModifier)
                    val buttonsPadding = PaddingKt.r(modifier, sidePadding, 0.0f, sidePadding, 0.0f, 10)
                    // The arrangement is reused from the outer column, but children align to
                    // start, so the full-width buttons fill the padded width.
                    val buttonsPolicy = ColumnPolicies.columnPolicy(columnArrangement, Alignments.start, composerImpl, 0)
                    val buttonsKeyHash = composerImpl.compositeKeyHash
                    val buttonsLocals = composerImpl.getCurrentCompositionLocalMap()
                    val buttonsModifier = ModifierKt.materializeModifier(composerImpl, buttonsPadding)
                    // The button column is the box's only child and stays open until the final
                    // endNodes call.
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeNodeUpdater.set(composerImpl, setMeasurePolicy, buttonsPolicy)
                    ComposeNodeUpdater.set(composerImpl, setLocals, buttonsLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != buttonsKeyHash) {
                        KeyHashUpdater.update(buttonsKeyHash, composerImpl, buttonsKeyHash, setCompositeKeyHash)
                    }
                    ComposeNodeUpdater.set(composerImpl, setModifier, buttonsModifier)
                    val fillWidth = SizeKt.a
                    val buttonHeight = 56f
                    // Both buttons share the 56 height and the theme button shape; they differ
                    // only in content color, label and spacing.
                    val primaryModifier = ClipSurface.clip(SizeKt.d(fillWidth, buttonHeight), AppTheme5.shapes(composerImpl).button)
                    val primaryBackground = AppTheme5.colors(composerImpl).buttonBackground
                    val primaryContent = AppTheme5.colors(composerImpl).buttonContent
                    val alternate = this.isAlternate
                    // For example, isAlternate true gives 2131952704, and false gives 2131952426.
                    val primaryLabel = if (alternate) 2131952704 else 2131952426
                    val primaryAction = this.onPrimaryClick
                    // rememberedValue returns the next slot in order. The primary read must
                    // therefore stay ahead of the secondary one, and both must run on every pass,
                    // or each would read the other's wrapper.
                    val primaryChanged = composerImpl.changed(primaryAction)
                    var primaryClick = composerImpl.rememberedValue()
                    val empty = ComposerEmptyKeys.empty
                    // The wrapper is rebuilt when the primary action instance changed, or on first
                    // composition when the slot holds the empty marker. Otherwise the same
                    // ActionWrapper reaches labeledButton each time.
                    if (primaryChanged || primaryClick == empty) {
                        primaryClick = ActionWrapper(15, primaryAction)
                        composerImpl.updateRememberedValue(primaryClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    ComposeComponents.labeledButton(
                        primaryLabel, primaryModifier, primaryContent, null, primaryBackground, null, false, false, null,
                        primaryClick as () -> Unit, composerImpl, 0, 488
                    )
                    val secondaryModifier = ClipSurface.clip(
                        SizeKt.d(PaddingKt.r(modifier, 0.0f, 16f, 0.0f, 94f, 5).then(fillWidth), buttonHeight),
                        AppTheme5.shapes(composerImpl).button
                    )
                    val secondaryBackground = AppTheme5.colors(composerImpl).buttonBackground
                    // buttonContentAlt is the only visual difference from the primary button's
                    // colors; both use the same background.
                    val secondaryContent = AppTheme5.colors(composerImpl).buttonContentAlt
                    // This is the same switch as the primary label: isAlternate true gives
                    // 2131952762, and false gives 2131952427.
                    val secondaryLabel = if (alternate) 2131952762 else 2131952427
                    val secondaryAction = this.onSecondaryClick
                    val secondaryChanged = composerImpl.changed(secondaryAction)
                    var secondaryClick = composerImpl.rememberedValue()
                    // This follows the same rule as the primary click: a changed secondary action
                    // or an empty slot builds a new ActionWrapper, stored in the next remembered
                    // slot.
                    if (secondaryChanged || secondaryClick == empty) {
                        secondaryClick = ActionWrapper(16, secondaryAction)
                        composerImpl.updateRememberedValue(secondaryClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    ComposeComponents.labeledButton(
                        secondaryLabel, secondaryModifier, secondaryContent, null, secondaryBackground, null, false, false, null,
                        secondaryClick as () -> Unit, composerImpl, 0, 488
                    )
                    // closes the button column, the box and the outer column
                    NodeScopes.endNodes(composerImpl, true, true, true)
                } else {
                    // The outer column, box and buttons keep their earlier content when skipped.
                    composerImpl.skipToGroupEnd()
                }
                // This returns Unit for the Any result type, as in mode 0.
                return Unit
            }
        }
    }
}
