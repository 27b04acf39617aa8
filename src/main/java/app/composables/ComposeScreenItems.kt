/*
 * Packs many small Compose callbacks into one Function3 class: each instance holds a kind number
 * and one captured value, and invoke branches on the kind to draw a piece of screen or to forward
 * a user action. Drawing kinds treat p1 as the composer and p2 as the change mask. They run their
 * body only when shouldExecute accepts, and otherwise call skipToGroupEnd so the output from last
 * time stays. Bodies that build a box, column or row emit the layout node by hand in a fixed
 * order: key hash, locals and materialized modifier first, then node creation or reuse, then the
 * measure policy, locals, key hash and modifier setters, closed by end(true). Optional content
 * sits in replace groups with a distinct key per branch, each closed by end(false). The
 * non-drawing kinds turn their three arguments into a view-model event or hand a throwable to a
 * callback.
 */
package app.composables

import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.focusRequester
import activityresult.ResultLaunchers
import actions.DismissLambdas
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import androidx.compose.ui.platform.LocalConfiguration
import anim.DrawableAnimation
import app.modifypassword.ModifyClientLoginPasswordEvent
import app.modifypassword.PasswordViewModel
import app.theme.ThemeColors as AppColors
import app.theme.MCShape as AppShapes
import app.theme.AppTheme
import app.theme.Typography
import app.webchat.FileChooserWebChromeClient
import app.webchat.WebPageViewModel
import base.BaseComposables
import base.EventViewModel
import borders.CircleBorderDraw
import callbacks.WebViewLambdas
import com.lorrara.android.data.model.GroupResource
import com.lorrara.android.data.model.GroupResourceWrapper
import components.Dividers
import components.ImageComposables
import components.ModifierExtensions
import components.ProgressBars
import components.StateSetterLambdas
import composition.ComposeContext
import androidx.compose.runtime.Composer as ComposeContextImpl
import composition.MutableValue
import app.state.ComposeNodeUpdater as NodeUpdater
import composition.Slots
import dimensions.PageMetrics
import elements.DishDetailView
import elements.ImageUrls
import elements.RemarkView
import elements.SummaryView
import emptystate.EmptyStateInfo
import androidx.compose.ui.focus.FocusRequester
import graphics.ColorValue
import graphics.Shapes
import grouped.GroupedStrings
import guides.GuideInfo
import handlers.ThrowableCallback
import helpers.DpConversions
import helpers.ImmutableLists
import helpers.ResourceCell
import app.res.StringResources as StringRes
import input.InputLambdas
import java.time.format.DateTimeFormatter
import app.state.ComposeNodeUpdater as CompositeKeys
import lambdas.ComposableLambdaHolder
import app.state.ComposeNodeUpdater as ComposableLambdas
import app.layout.Arrangements
import app.layout.BoxPolicies
import androidx.compose.foundation.layout.ColumnScope as ColumnContentScope
import app.layout.ColumnPolicies
import androidx.compose.foundation.layout.PaddingValues
import layout.LayoutExtras
import app.layout.RowPolicies
import androidx.compose.material.DismissState
import androidx.compose.material.ExperimentalMaterialApi
import material.TextComposable
import mealplan.MealPlanSelectEvent
import mealplan.MealPlanViewModel
import measure.ContentScaling
import menu.DishDetail
import api.input.MealGroupResourceSectionType as OrderType
import app.node.ComposeNodeDefaults as LayoutNodeSetters
import notice.NoticeContent
import order.OrderRemark
import placeholders.ContentLambdas
import platform.PlatformLocals
import richtext.PendingRange
import richtext.StyledText
import screens.ArticleContent
import screens.BrandHeader
import screens.DishImage
import screens.ErrorInfo
import screens.NoticeText
import screens.OpeningPeriod
import screens.RestaurantInfo
import screens.SummaryData
import scroll.Scrolling
import status.OrderStageResolver
import status.StageBanner
import status.StageHeader
import statusformat.StageCodes
import style.TextAlignValue
import ui.Alignments
import androidx.compose.ui.Modifier
import app.state.ComposeNodeUpdater as ModifierMaterializer
import units.ScreenDensity
import web.LoadingFinished
import web.WebComposables
import web.WebDefaults
import widgets.CodeInput
import widgets.EmptyHint
import widgets.NoticeBanner
import widgets.ResourceStrings
import widgets.RichTextView
import widgets.StageBannerView
import widgets.StageHeaderView
import app.theme.AppTheme as ThemeAccess
import app.state.compositeKeyHash
import app.state.currentLocals
import app.state.end
import app.state.shouldExecute
import base.onEvent
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

/**
 * Holds one captured value and runs the three-argument content or callback selected by [kind].
 */
@OptIn(ExperimentalMaterialApi::class)
class ComposeScreenItems : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Picks the branch of invoke that runs. Kinds 0 to 5, 8, 9, 11 to 15 and 17 to 27 have their
     * own branch. Any other value, such as 6, 7, 10 or 16, goes to the last branch, which casts
     * target to ThrowableCallback.
     */
    @JvmField
    val kind: Int

    /**
     * The one captured value. Its required type depends on kind, for example a PasswordViewModel
     * for 25 or a DishImage for 0.
     */
    @JvmField
    val target: Any?

    constructor(target: Any?, kind: Int) {
        // Nothing here ties kind to target. A mismatched pair builds without error and only fails
        // with a ClassCastException when invoke casts target, for example kind 25 given a
        // MealPlanViewModel.
        this.kind = kind
        this.target = target
    }

    /** The lazy-list item form, `item { ComposeScreenItems(…).invoke(this) }` (OrderDetailList's status header). */
    @androidx.compose.runtime.Composable
    @JvmName("item")
    operator fun invoke(scope: androidx.compose.foundation.lazy.LazyItemScope) {
        // Passes the scope as p0 and 1 as the change mask. Traced for kind 27: (1 and 6) is 0, so
        // sectionHeaderItem asks composer.changed(scope). An unchanged scope adds 2, giving 3, and
        // 3 and 0x13 is 3, not 18, so shouldExecute gets true as its second argument.
        invoke(scope, androidx.compose.runtime.currentComposer, 1)
    }

    /**
     * The lambda is a val of the companion, so one instance is created once and shared by every
     * list that uses it.
     */
    companion object {
        /** A list's only item when it holds nothing (SwitchLambda 15): the centred empty hint. */
        val empty: @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit = {
            androidx.compose.material3.Text(
                androidx.compose.ui.res.stringResource(com.lorrara.android.R.string.list_empty),
                androidx.compose.ui.Modifier.fillParentMaxWidth().padding(vertical = 48.dp),
                textAlign = androidx.compose.ui.text.style.TextAlign.Center,
            )
        }
    }

    /**
     * Fills the screen height left below the bars with a top-start box and centres the empty hint
     * in it. p0 is not read, p1 is the composer and p2 the change mask.
     */
    private fun placeholderItem(p0: Any?, p1: Any?, p2: Any?): Any? {
        val info = target as EmptyStateInfo
        val composer = p1 as ComposeContextImpl
        val changed = p2 as Int
        // Only bit 0 and bit 4 of the mask are used. Example: a mask of 16 gives (16 and 0x11) ==
        // 16, so shouldExecute gets false and may skip. A mask of 0 gives true. When it declines,
        // skipToGroupEnd keeps the nodes from the previous composition.
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            // The configuration is read through composer.consume, so a change in screen height
            // reaches this item when it composes again.
            val screenHeight = (composer.consume(LocalConfiguration) as Configuration).screenHeightDp.toFloat()
            // The extra header only counts when the info has a banner or a tip. With both null it
            // adds 0.
            val extraHeader = if (info.banner == null && info.tip == null) 0f else PageMetrics.extraHeaderHeight
            // Fill what is left of the screen below the fixed bars.
            val remaining = screenHeight - PageMetrics.toolbarHeight - PageMetrics.footerHeight - extraHeader
            // The remaining height goes to the box modifier. Example: with a screen height of 800
            // and neither banner nor tip, it is 800 minus the toolbar and footer heights. With a
            // banner or a tip, extraHeaderHeight is taken off as well.
            val modifier = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.a, remaining)
            val policy = BoxPolicies.forAlignment(Alignments.topStart, false)
            // The key hash, locals and materialized modifier are read before the node group opens,
            // because the setters below need them once the node exists.
            val hash = composer.compositeKeyHash
            val locals = composer.currentLocals()
            val materialized = ModifierMaterializer.materialize(composer, modifier)
            val factory = LayoutNodeSetters.constructor
            // startReusableNode opens the node group. On first composition createNode builds the
            // node from the factory, and later compositions reuse it with useNode. The setters
            // must follow in this order, and the group must be closed by end(true) after the
            // content.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // Measure policy and locals are pushed into the node on every pass. NodeUpdater.set is
            // the single path for all four node properties.
            NodeUpdater.set(composer, LayoutNodeSetters.setMeasurePolicy, policy)
            NodeUpdater.set(composer, LayoutNodeSetters.setLocals, locals)
            val setHash = LayoutNodeSetters.setCompositeKeyHash
            // The key hash is written only when the node is new or the remembered hash differs, so
            // an ordinary recomposition with the same hash makes no write.
            if (composer.inserting || composer.rememberedValue() != hash) {
                CompositeKeys.apply(hash, composer, hash, setHash)
            }
            NodeUpdater.set(composer, LayoutNodeSetters.setModifier, materialized)
            // The hint string is looked up by resource id and centred inside this box with
            // Alignments.center, so it sits in the middle of the computed height.
            val hint = ResourceStrings.text(2131951874)
            val center = Alignments.center
            EmptyHint.show(hint, androidx.compose.foundation.layout.b_2.a.a(Modifier, center), composer, 0, 0)
            // Closes the node group opened by startReusableNode. Without it the content that
            // follows would nest inside this box.
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Draws the order stage header. Stage and code go through OrderStageResolver, the code alone
     * goes through StageCodes.toLabel for the label, and the details pass unchanged with null as
     * the next argument.
     */
    private fun stageHeaderItem(p0: Any?, p1: Any?, p2: Any?): Any? {
        val header = target as StageHeader
        val composer = p1 as ComposeContextImpl
        val changed = p2 as Int
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            val stage = header.stage
            val code = header.code
            StageHeaderView.render(OrderStageResolver.resolve(stage, code), StageCodes.toLabel(code), header.details, null, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Same shape as stageHeaderItem, but the target is a StageBanner and the output is
     * StageBannerView. The resolver and label steps are identical.
     */
    private fun stageBannerItem(p0: Any?, p1: Any?, p2: Any?): Any? {
        val banner = target as StageBanner
        val composer = p1 as ComposeContextImpl
        val changed = p2 as Int
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            val stage = banner.stage
            val code = banner.code
            StageBannerView.render(OrderStageResolver.resolve(stage, code), StageCodes.toLabel(code), banner.details, null, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Scrollable column of guide texts laid out under the padding from p0. When the mask has no
     * answer for that padding, the method compares it itself before deciding whether to skip.
     */
    private fun guideContent(p0: Any?, p1: Any?, p2: Any?): Any? {
        val guide = target as GuideInfo
        val padding = p0 as PaddingValues
        val composer = p1 as ComposeContextImpl
        var changed = p2 as Int
        // Bits 1 and 2 hold the padding's change state. When both are 0, composer.changed decides
        // and adds 4 for changed or 2 for the same value. Example: p2 = 16 with the same padding
        // becomes 18.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(padding)) 4 else 2
        }
        // Continuing the example: 18 and 0x13 is 18, so shouldExecute gets false and may skip. A
        // changed padding gives 20, which masks to 16, so the body runs.
        if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
            val base = Modifier
            // The padding from p0 and the value 32 go through the layout helpers before
            // Scrolling.vertical wraps them. The scroll state comes from Scrolling.rememberState,
            // so the scroll position is kept across recompositions.
            val modifier = Scrolling.vertical(
                androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.a_2.m(base, padding), 32f),
                Scrolling.rememberState(composer), true
            )
            val policy = ColumnPolicies.forArrangement(Arrangements.top, Alignments.start, composer, 0)
            val hash = composer.compositeKeyHash
            val locals = composer.currentLocals()
            val materialized = ModifierMaterializer.materialize(composer, modifier)
            val factory = LayoutNodeSetters.constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, LayoutNodeSetters.setMeasurePolicy, policy)
            NodeUpdater.set(composer, LayoutNodeSetters.setLocals, locals)
            val setHash = LayoutNodeSetters.setCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != hash) {
                CompositeKeys.apply(hash, composer, hash, setHash)
            }
            NodeUpdater.set(composer, LayoutNodeSetters.setModifier, materialized)
            // alternate picks one of two text sets for the title, step 2 and the footer. Steps 1,
            // 3 and 4 and the steps heading are the same in both sets.
            val alternate = guide.alternate
            val titleKey: Int
            val titleRes: Int
            if (alternate) {
                // Each branch gives stringInGroup its own group key. When alternate flips, the
                // group is replaced instead of reading slots written by the other branch.
                titleKey = -1375283384
                titleRes = 2131952222
            } else {
                titleKey = -1375184246
                titleRes = 2131952896
            }
            val title = GroupedStrings.stringInGroup(composer, titleKey, titleRes, composer, false)
            val titleStyle = ThemeAccess.typography(composer).caption
            TextComposable.text(title, null, ThemeAccess.colors(composer).tertiaryText, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530)
            // One top gap of 8 is shared by the summary and each numbered step, so changing it
            // moves them all.
            val lineGap = 8f
            val summaryModifier = androidx.compose.foundation.layout.a_2.r(base, 0.0f, lineGap, 0.0f, 0.0f, 13)
            val summary = guide.summary
            val summaryStyle = ThemeAccess.typography(composer).title
            TextComposable.text(summary, summaryModifier, ThemeAccess.colors(composer).primaryText, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, summaryStyle, composer, 48, 0,
                65528)
            val dividerGap = 16f
            Dividers.horizontal(androidx.compose.foundation.layout.a_2.p(base, 0.0f, dividerGap, 1), 0L, 0.0f, 0.0f, composer, 6, 14)
            val stepsTitle = StringRes.get(composer, 2131952113)
            val stepsTitleStyle = ThemeAccess.typography(composer).body
            TextComposable.text(stepsTitle, null, ThemeAccess.colors(composer).secondaryText, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, stepsTitleStyle, composer, 0, 0,
                65530)
            // The number prefix is joined to the resource string by hand. Adding or removing a
            // step means renumbering the later ones.
            val step1 = "1. " + StringRes.get(composer, 2131952110)
            val step1Style = ThemeAccess.typography(composer).body
            val step1Color = ThemeAccess.colors(composer).secondaryText
            TextComposable.text(step1, ModifierExtensions.topSpacing(base, lineGap), step1Color, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, step1Style, composer, 0, 0,
                65528)
            val step2Key: Int
            val step2Res: Int
            if (alternate) {
                step2Key = -1983984320
                step2Res = 2131952115
            } else {
                step2Key = -1983982720
                step2Res = 2131952123
            }
            val step2 = "2. " + GroupedStrings.stringInGroup(composer, step2Key, step2Res, composer, false)
            val step2Style = ThemeAccess.typography(composer).body
            val step2Color = ThemeAccess.colors(composer).secondaryText
            TextComposable.text(step2, ModifierExtensions.topSpacing(base, lineGap), step2Color, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, step2Style, composer, 0, 0,
                65528)
            val step3 = "3. " + StringRes.get(composer, 2131952111)
            val step3Style = ThemeAccess.typography(composer).body
            val step3Color = ThemeAccess.colors(composer).secondaryText
            TextComposable.text(step3, ModifierExtensions.topSpacing(base, lineGap), step3Color, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, step3Style, composer, 0, 0,
                65528)
            val step4 = "4. " + StringRes.get(composer, 2131952112)
            val step4Style = ThemeAccess.typography(composer).body
            val step4Color = ThemeAccess.colors(composer).secondaryText
            TextComposable.text(step4, ModifierExtensions.topSpacing(base, lineGap), step4Color, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, step4Style, composer, 0, 0,
                65528)
            // A second divider, built the same way as the first, separates the steps from the
            // footer.
            Dividers.horizontal(androidx.compose.foundation.layout.a_2.p(base, 0.0f, dividerGap, 1), 0L, 0.0f, 0.0f, composer, 6, 14)
            val footerKey: Int
            val footerRes: Int
            if (alternate) {
                footerKey = -1983951840
                footerRes = 2131952116
            } else {
                footerKey = -1983950080
                footerRes = 2131952124
            }
            val footer = GroupedStrings.stringInGroup(composer, footerKey, footerRes, composer, false)
            val footerStyle = ThemeAccess.typography(composer).caption
            TextComposable.text(footer, null, ThemeAccess.colors(composer).tertiaryText, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, footerStyle, composer, 0, 0,
                65530)
            // Closes the column node, so the footer is its last child.
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Hands the dish detail and the modifier from p0 to DishDetailView. The modifier's change
     * state is settled with composer.changed when the caller left it open.
     */
    private fun dishDetailContent(p0: Any?, p1: Any?, p2: Any?): Any? {
        val detail = target as DishDetail
        val modifier = p0 as Modifier
        val composer = p1 as ComposeContextImpl
        var changed = p2 as Int
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(modifier)) 4 else 2
        }
        if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
            // The modifier's state sits in bits 1 to 3 of the mask. Shifting left by 3 and masking
            // with 0x70 moves it to bits 4 to 6, the place of the second parameter of render.
            // Example: 4 becomes 32, and 2 becomes 16.
            DishDetailView.render(detail, modifier, composer, (changed shl 3) and 0x70, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Column with a title, a divider and one bulleted line per notice item, laid out under the
     * padding from p0. The padding check follows the same mask steps as guideContent.
     */
    private fun noticeListContent(p0: Any?, p1: Any?, p2: Any?): Any? {
        val notice = target as NoticeContent
        val padding = p0 as PaddingValues
        val composer = p1 as ComposeContextImpl
        var changed = p2 as Int
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(padding)) 4 else 2
        }
        if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
            val base = Modifier
            // The padding from p0 and the value 32 form the column modifier, with no scrolling,
            // unlike guideContent.
            val modifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.a_2.m(base, padding), 32f)
            val policy = ColumnPolicies.forArrangement(Arrangements.top, Alignments.start, composer, 0)
            val hash = composer.compositeKeyHash
            val locals = composer.currentLocals()
            val materialized = ModifierMaterializer.materialize(composer, modifier)
            val factory = LayoutNodeSetters.constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, LayoutNodeSetters.setMeasurePolicy, policy)
            NodeUpdater.set(composer, LayoutNodeSetters.setLocals, locals)
            val setHash = LayoutNodeSetters.setCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != hash) {
                CompositeKeys.apply(hash, composer, hash, setHash)
            }
            NodeUpdater.set(composer, LayoutNodeSetters.setModifier, materialized)
            val title = StringRes.get(composer, 2131952886)
            val titleStyle = (composer.consume(AppTheme.localTypography) as Typography).caption
            TextComposable.text(title, null, (composer.consume(AppTheme.localColors) as AppColors).tertiaryText, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle,
                composer, 0, 0, 65530)
            Dividers.horizontal(androidx.compose.foundation.layout.a_2.p(base, 0.0f, 16f, 1), 0L, 0.0f, 0.0f, composer, 6, 14)
            // The loop sits in its own replace group, closed by end(false) after the last item, so
            // a change in the number of items stays inside this group.
            composer.startReplaceGroup(-526000077)
            notice.items.forEachIndexed { index, item ->
                val line = item as String
                // The last entry ends with a full stop, the others with a semicolon.
                val ending = if (index == notice.items.lastIndex) "\u3002" else "\uff1b"
                val lineModifier = ModifierExtensions.topSpacing(base, 8f)
                // Example with two items a and b: index 0 ends with the semicolon form and index
                // 1, the last index, with the full stop. A single item gets the full stop. An
                // empty list draws only the title and the divider.
                val text = " \u2022 " + line + ending
                val bodyStyle = (composer.consume(AppTheme.localTypography) as Typography).body
                TextComposable.text(text, lineModifier, (composer.consume(AppTheme.localColors) as AppColors).secondaryText, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    bodyStyle, composer, 0, 0, 65528)
            }
            // end(false) closes the loop's replace group and end(true) closes the column node, in
            // reverse order of opening.
            composer.end(false)
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Draws SummaryView for the captured data. There is no parameter in p0 to compare, so only
     * bits 0 and 4 of the mask decide the skip.
     */
    private fun summaryItem(p0: Any?, p1: Any?, p2: Any?): Any? {
        val summary = target as SummaryData
        val composer = p1 as ComposeContextImpl
        val changed = p2 as Int
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            SummaryView.render(summary, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Divider, then either the brand image or, when no usable image exists, a row with a tinted
     * icon and the brand name.
     */
    private fun brandHeaderItem(p0: Any?, p1: Any?, p2: Any?): Any? {
        val header = target as BrandHeader
        val composer = p1 as ComposeContextImpl
        val changed = p2 as Int
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            val edge = 16f
            val base = Modifier
            Dividers.horizontal(androidx.compose.foundation.layout.a_2.r(base, edge, 8f, edge, 0.0f, 8), 0L, 0.0f, 0.0f, composer, 0, 14)
            // Chooses one URL from the header's images, passing 2 to ImageUrls.select as given. A
            // blank result, including an empty string, means there is no image, and the row is
            // drawn instead.
            val imageUrl = ImageUrls.select(header.images, composer, 2)
            if (imageUrl.isBlank()) {
                // Each branch opens a replace group with its own key, so switching between image
                // and no image replaces this part of the tree. Each branch closes its own group
                // with end(false).
                composer.startReplaceGroup(1936806046)
                val gap = 20f
                val rowModifier = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.a_2.r(base, 0.0f, gap,
                    0.0f, 12f, 5), gap, 0.0f, 2)
                val centerVertically = Alignments.centerVertically
                val policy = RowPolicies.forArrangement(Arrangements.start, centerVertically, composer, 48)
                val hash = composer.compositeKeyHash
                val locals = composer.currentLocals()
                val materialized = ModifierMaterializer.materialize(composer, rowModifier)
                val factory = LayoutNodeSetters.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, LayoutNodeSetters.setMeasurePolicy, policy)
                NodeUpdater.set(composer, LayoutNodeSetters.setLocals, locals)
                val setHash = LayoutNodeSetters.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != hash) {
                    CompositeKeys.apply(hash, composer, hash, setHash)
                }
                NodeUpdater.set(composer, LayoutNodeSetters.setModifier, materialized)
                val iconModifier = androidx.compose.foundation.layout.a_2.r(base, edge, 0.0f, 4f, 0.0f, 10)
                val colorsKey = AppTheme.localColors
                val tint = (composer.consume(colorsKey) as AppColors).tertiaryText
                ImageComposables.tintedIcon(2131231253, iconModifier, null, null, 0.0f, ColorValue(tint), composer, 48, 28)
                // The name uses the same tertiaryText colour as the icon, read from the same
                // colors local, so both follow the theme together.
                TextComposable.text(header.name, base, (composer.consume(colorsKey) as AppColors).tertiaryText, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                    (composer.consume(AppTheme.localTypography) as Typography).label, composer, 48, 3120, 55288)
                // end(true) closes the row node, then end(false) closes the replace group, in
                // reverse order of opening.
                composer.end(true)
                composer.end(false)
            } else {
                composer.startReplaceGroup(1938182725)
                val gap = 24f
                // The image modifier goes through ModifierExtensions.framed with the header's
                // frame style, the 24 gap and a rounded corner of 16.
                ImageComposables.networkImage(imageUrl,
                    ModifierExtensions.framed(androidx.compose.foundation.layout.a_2.r(base, 0.0f, gap, 0.0f, edge, 5), header.frameStyle, gap, ModifierExtensions.roundedCorner(edge)),
                    null, null, null, null, null, 0.0f, null, composer, 0, 0, 16380)
                composer.end(false)
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Not composable. The three strings become one ModifyClientLoginPasswordEvent in the order
     * old, new, new again, and that event goes to the view model.
     */
    private fun onChangePassword(p0: Any?, p1: Any?, p2: Any?): Any? {
        val viewModel: EventViewModel = target as PasswordViewModel
        val oldPassword = p0 as String
        val newPassword = p1 as String
        val newPasswordAgain = p2 as String
        // The view model is typed as EventViewModel, so the onEvent extension for that type
        // handles the event. A non-String argument fails its cast before any event is built.
        viewModel.onEvent(ModifyClientLoginPasswordEvent(oldPassword, newPassword, newPasswordAgain))
        return Unit
    }

    /**
     * Full-size box holding a web view for the view model's URL, with a loading bar, two
     * file-picking launchers and an optional overlay. The chrome client, the two launcher result
     * lambdas and the overlay toggle share remembered state objects made in this body.
     */
    private fun webPageContent(p0: Any?, p1: Any?, p2: Any?): Any? {
        val viewModel = target as WebPageViewModel
        val paddingValues = p0 as PaddingValues
        val composer = p1 as ComposeContextImpl
        var changed = p2 as Int
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(paddingValues)) 4 else 2
        }
        if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
            val base = Modifier
            val padded = androidx.compose.foundation.layout.a_2.m(base, paddingValues)
            val fillSize = androidx.compose.foundation.layout.d_2.c
            val modifier = padded.then(fillSize)
            val policy = BoxPolicies.forAlignment(Alignments.topStart, false)
            val hash = composer.compositeKeyHash
            val locals = composer.currentLocals()
            val materialized = ModifierMaterializer.materialize(composer, modifier)
            val factory = LayoutNodeSetters.constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, LayoutNodeSetters.setMeasurePolicy, policy)
            NodeUpdater.set(composer, LayoutNodeSetters.setLocals, locals)
            val setHash = LayoutNodeSetters.setCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != hash) {
                CompositeKeys.apply(hash, composer, hash, setHash)
            }
            NodeUpdater.set(composer, LayoutNodeSetters.setModifier, materialized)
            // The navigator and page state come from remembering helpers. The page state is built
            // from viewModel.url.
            val navigator = WebComposables.rememberNavigator(composer)
            val pageState = WebComposables.rememberPageState(viewModel.url, composer)
            // Remembered values are read in a fixed order. rememberedValue returns Slots.EMPTY on
            // first composition, so each value is built and stored once, and the same object comes
            // back afterwards. Moving or removing one of these blocks shifts the slots the later
            // ones read.
            var rememberedCallback = composer.rememberedValue()
            val empty = Slots.EMPTY
            if (rememberedCallback === empty) {
                rememberedCallback = androidx.compose.runtime.d_2.j(null)
                composer.updateRememberedValue(rememberedCallback)
            }
            // Holds the pending file callback. Both launcher result lambdas and the chrome client
            // receive this same state object, so a value written by one is seen by the others.
            val fileCallbackState = rememberedCallback as MutableValue
            var rememberedFlag = composer.rememberedValue()
            if (rememberedFlag === empty) {
                // Boolean state starting at false. It is created once and handed only to the
                // chrome client.
                rememberedFlag = androidx.compose.runtime.d_2.j(java.lang.Boolean.FALSE)
                composer.updateRememberedValue(rememberedFlag)
            }
            val flagState = rememberedFlag as MutableValue
            // Two launchers: one for PickVisualMedia and one for GetContent. Their result lambdas,
            // StateSetterLambdas kinds 23 and 24, both capture fileCallbackState and are
            // remembered so the launchers keep a stable callback.
            val firstContract = androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia()
            var firstResult = composer.rememberedValue()
            if (firstResult === empty) {
                firstResult = StateSetterLambdas(23, fileCallbackState)
                composer.updateRememberedValue(firstResult)
            }
            val firstLauncher = ResultLaunchers.rememberLauncher(firstContract, firstResult as Function1<*, *>, composer, 48)
            val secondContract = androidx.activity.result.contract.ActivityResultContracts.GetContent()
            var secondResult = composer.rememberedValue()
            if (secondResult === empty) {
                secondResult = StateSetterLambdas(24, fileCallbackState)
                composer.updateRememberedValue(secondResult)
            }
            val secondLauncher = ResultLaunchers.rememberLauncher(secondContract, secondResult as Function1<*, *>, composer, 48)
            // Progress bar stays visible until the page has finished loading.
            ProgressBars.linear(null, pageState.loadingState !is LoadingFinished, 0L, null, composer, 0, 13)
            // Overlay visibility starts as false. The toggle given to the web view holds the same
            // state, and while it is true the overlay branch below is drawn.
            var rememberedOverlay = composer.rememberedValue()
            if (rememberedOverlay === empty) {
                rememberedOverlay = androidx.compose.runtime.d_2.j(java.lang.Boolean.FALSE)
                composer.updateRememberedValue(rememberedOverlay)
            }
            val overlayState = rememberedOverlay as MutableValue
            val webModifier = LayoutExtras.insetsPadding(ModifierExtensions.fillWithInsets(fillSize))
            // The toggle and the chrome client are built on each run of this body, while the state
            // objects they hold are the remembered ones.
            val toggle = ToggleLambdas(1, overlayState)
            val chromeClient = FileChooserWebChromeClient(pageState, viewModel, firstLauncher, secondLauncher, fileCallbackState as androidx.compose.runtime.MutableState<android.webkit.ValueCallback<Array<android.net.Uri>>?>, flagState as androidx.compose.runtime.MutableState<Boolean>)
            var rememberedCreated = composer.rememberedValue()
            if (rememberedCreated === empty) {
                // The creation callback, WebViewLambdas kind 29, is made once and then reused from
                // its slot.
                rememberedCreated = WebViewLambdas(29)
                composer.updateRememberedValue(rememberedCreated)
            }
            val onCreated = rememberedCreated as Function1<*, *>
            WebDefaults.flags
            // The web view gets the page state, the inset-filled modifier, false, the navigator,
            // the creation callback, null, the toggle and the chrome client. The trailing numbers
            // are passed to webView as given.
            WebComposables.webView(pageState, webModifier, false, navigator, onCreated, null, toggle, chromeClient, composer, 2121728, 292)
            // Each branch opens a replace group with its own key, and both are closed by the
            // shared end(false) below.
            if (overlayState.value as Boolean) {
                composer.startReplaceGroup(280111637)
                val overlayModifier = androidx.compose.foundation.a_2.b(base, (composer.consume(AppTheme.localColors) as AppColors).background, Shapes.RECTANGLE)
                // The two checks are joined with or, not ||, so composer.changed and
                // changedInstance both run on every pass. Each records its value in a slot, and
                // skipping one would shift the slots read after it. The dismiss lambda is rebuilt
                // only when the navigator or the view model changed.
                val invalid = composer.changed(navigator) or composer.changedInstance(viewModel)
                var rememberedDismiss = composer.rememberedValue()
                if (invalid || rememberedDismiss === empty) {
                    rememberedDismiss = DismissLambdas(15, navigator, viewModel, overlayState)
                    composer.updateRememberedValue(rememberedDismiss)
                }
                BaseComposables.overlay(overlayModifier, null, rememberedDismiss as Function0<*>, composer, 0, 2)
            } else {
                composer.startReplaceGroup(271193402)
            }
            // end(false) closes whichever replace group the branch opened, then end(true) closes
            // the box node.
            composer.end(false)
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Section header across the lazy item's full width. target is the action callback passed to
     * sectionHeader, and p0 is the item scope, compared with composer.changed when the mask has no
     * answer for it.
     */
    private fun sectionHeaderItem(p0: Any?, p1: Any?, p2: Any?): Any? {
        val onAction = target as Function2<*, *, *>
        val scope = p0 as androidx.compose.foundation.lazy.LazyItemScope
        val composer = p1 as ComposeContextImpl
        var changed = p2 as Int
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(scope)) 4 else 2
        }
        if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
            // with(scope) is needed because fillParentMaxWidth is a member of LazyItemScope and
            // cannot be called on Modifier alone.
            BaseComposables.sectionHeader(2131952723, with(scope) { Modifier.fillParentMaxWidth() }, true, onAction, composer, 0, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Composable kinds take the composer as p1 and the change bitmask as p2, and most ignore p0
     * unless it is padding, a scope or a modifier. The kinds 5, 25 and the last branch
     * use the three arguments as plain values. Every kind returns Unit.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        // Branches without a return of their own, namely 1, 5, 13 and the callback branch, fall
        // through to the return at the end of the method.
        when (kind) {
            0 -> {
                // Kind 0: full-width box holding an inner box of 120 that shows either the dish
                // image or a circle outline, followed by a divider.
                val dish = target as DishImage
                val composer = p1 as ComposeContextImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // A blank URL counts as no image. It decides both whether the outline is drawn
                    // and whether the image branch runs.
                    val noImage = dish.imageUrl.isBlank()
                    val fillWidth = androidx.compose.foundation.layout.d_2.a
                    val topStart = Alignments.topStart
                    val outerPolicy = BoxPolicies.forAlignment(topStart, false)
                    val outerHash = composer.compositeKeyHash
                    val outerLocals = composer.currentLocals()
                    val outerModifier = ModifierMaterializer.materialize(composer, fillWidth)
                    // The factory and the four setters are read once and reused for both nested
                    // nodes.
                    val factory = LayoutNodeSetters.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = LayoutNodeSetters.setMeasurePolicy
                    NodeUpdater.set(composer, setPolicy, outerPolicy)
                    val setLocals = LayoutNodeSetters.setLocals
                    NodeUpdater.set(composer, setLocals, outerLocals)
                    val setHash = LayoutNodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != outerHash) {
                        CompositeKeys.apply(outerHash, composer, outerHash, setHash)
                    }
                    val setModifier = LayoutNodeSetters.setModifier
                    NodeUpdater.set(composer, setModifier, outerModifier)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    val center = Alignments.center
                    val base = Modifier
                    // The inner modifier is built in steps: centred with Alignments.center, then
                    // given 32, 32, 32 and 48, then sized to 120. The outline, when used, is drawn
                    // behind the sized box.
                    val centered = boxScope.a(base, center)
                    val edge = 32f
                    val padded = androidx.compose.foundation.layout.a_2.q(centered, edge, edge, edge, 48f)
                    val imageSize = 120f
                    val sized = androidx.compose.foundation.layout.d_2.i(padded, imageSize)
                    val borderColor = (composer.consume(AppTheme.localColors) as AppColors).accent
                    // Without an image the dish slot is shown as a circle outline.
                    val innerModifier = if (noImage) sized.drawBehind(CircleBorderDraw(borderColor, 2)) else sized
                    val innerPolicy = BoxPolicies.forAlignment(topStart, false)
                    val innerHash = composer.compositeKeyHash
                    val innerLocals = composer.currentLocals()
                    val innerMaterialized = ModifierMaterializer.materialize(composer, innerModifier)
                    // Second node, nested inside the first. It follows the same creation and
                    // setter order, with its own policy, locals, hash and modifier.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, setPolicy, innerPolicy)
                    NodeUpdater.set(composer, setLocals, innerLocals)
                    if (composer.inserting || composer.rememberedValue() != innerHash) {
                        CompositeKeys.apply(innerHash, composer, innerHash, setHash)
                    }
                    NodeUpdater.set(composer, setModifier, innerMaterialized)
                    // The image branch and the empty branch each open a replace group with their
                    // own key, so a URL that turns blank or filled swaps the content cleanly.
                    if (!noImage) {
                        composer.startReplaceGroup(-1489400727)
                        ImageComposables.networkImage(dish.imageUrl, androidx.compose.foundation.layout.d_2.i(base, imageSize), null, null, null, null,
                            null, 0.0f, null, composer, 48, 0, 16380)
                    } else {
                        composer.startReplaceGroup(-1491651885)
                    }
                    // Closing order is the replace group, then the inner node, then the outer
                    // node. The divider comes after both nodes are closed, so it sits below the
                    // outer box rather than inside it.
                    composer.end(false)
                    composer.end(true)
                    composer.end(true)
                    Dividers.horizontal(null, 0L, 0.0f, 0.0f, composer, 0, 15)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                // Kind 1: animated drawable. The composer is typed as ComposeContext, p2 is never
                // read and there is no skip, so the animation call is made on every invoke. 60,
                // 88, true and 27702 go to DrawableAnimation as given.
                val drawable = target as Drawable
                val composer = p1 as ComposeContext
                DrawableAnimation.animatedImage(60, 88, drawable, true,
                    androidx.compose.foundation.layout.a_2.r(androidx.compose.foundation.layout.d_2.c, 0.0f, 88f,
                        0.0f, 0.0f, 13), 0, composer, 27702)
            }
            2 -> {
                // Kind 2: error content inside a column. p0 must be the ColumnScope, because the
                // message needs weight from it.
                val error = target as ErrorInfo
                val scope = p0 as ColumnContentScope
                val composer = p1 as ComposeContextImpl
                var changed = p2 as Int
                // Same settling of bits 1 and 2 as for padding, applied to the column scope.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val base = Modifier
                    ImageComposables.drawableIcon(2131231205,
                        androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.a_2.p(base,
                            0.0f, 64f, 1), 48f), 0L, composer, 48, 4)
                    val title = StringRes.get(composer, 2131953169)
                    val typographyKey = AppTheme.localTypography
                    val titleStyle = (composer.consume(typographyKey) as Typography).title
                    val colorsKey = AppTheme.localColors
                    TextComposable.text(title, null, (composer.consume(colorsKey) as AppColors).primaryText, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        titleStyle, composer, 0, 0, 65530)
                    val edge = 32f
                    // weight(1.0f) gives the message the column's leftover height. It is only
                    // available on the column scope, which is why it runs inside with(scope).
                    val messageModifier = with(scope) { androidx.compose.foundation.layout.a_2.r(base, edge, 8f, edge, 0.0f, 8).weight(1.0f) }
                    val message = error.message
                    val messageStyle = (composer.consume(typographyKey) as Typography).headline
                    TextComposable.text(message, messageModifier, (composer.consume(colorsKey) as AppColors).tertiaryText, 0L, null, null, null, 0L, TextAlignValue(3), 0L, 0, false, 0,
                        0, null, messageStyle, composer, 0, 0, 65016)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                // Kind 3: shows the ContentLambdas content only while the list has items, through
                // ModifierExtensions.animatedVisible. An empty list passes false and hides it.
                val items = target as ArrayList<*>
                val composer = p1 as ComposeContextImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    ModifierExtensions.animatedVisible(!items.isEmpty(), ComposableLambdas.remember(1866115233, ContentLambdas(0.toByte(), 15), composer), composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                // Kind 4: background drawn behind a swipeable row, holding a single icon aligned
                // centre-end whose colour depends on how far the row has moved.
                val dismissState = target as DismissState
                val composer = p1 as ComposeContextImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val colorsKey = AppTheme.localColors
                    // The threshold is 104 dp turned into pixels with the current density. Example
                    // at density 2: the limit is -208, so an offset of -250 picks the danger
                    // colour and -150 keeps tertiaryText. Positive offsets never cross it.
                    var iconColor = (composer.consume(colorsKey) as AppColors).tertiaryText
                    // Once swiped far enough to the left the delete icon turns to the warning colour.
                    if ((dismissState.offset.value as Number).toFloat() < -DpConversions.dpToPx(104f, composer.consume(PlatformLocals.density) as ScreenDensity)) {
                        // Both branches open a replace group, and the danger colour is read only
                        // inside the first one.
                        composer.startReplaceGroup(-1174456788)
                        iconColor = (composer.consume(colorsKey) as AppColors).danger
                    } else {
                        composer.startReplaceGroup(-1181822450)
                    }
                    // Closes the colour group before the icon box starts, so the box is not part
                    // of that group.
                    composer.end(false)
                    val edge = 16f
                    val base = Modifier
                    val modifier = androidx.compose.foundation.layout.a_2.r(base, edge, 15f, edge, 0.0f, 8)
                        .then(androidx.compose.foundation.layout.d_2.c)
                    // The box aligns its content centre-end, which puts the icon at the trailing
                    // edge of the row.
                    val policy = BoxPolicies.forAlignment(Alignments.centerEnd, false)
                    val hash = composer.compositeKeyHash
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val factory = LayoutNodeSetters.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, LayoutNodeSetters.setMeasurePolicy, policy)
                    NodeUpdater.set(composer, LayoutNodeSetters.setLocals, locals)
                    val setHash = LayoutNodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        CompositeKeys.apply(hash, composer, hash, setHash)
                    }
                    NodeUpdater.set(composer, LayoutNodeSetters.setModifier, materialized)
                    ImageComposables.drawableIcon(2131231439,
                        androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.a_2.p(base,
                            32f, 0.0f, 2), 24f), iconColor, composer, 48, 0)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                // Kind 5: selection callback, not composable. p0 is the meal plan id, p1 the
                // position and p2 the selected flag. A wrong type in any of them fails its cast
                // before the event is sent.
                val viewModel: EventViewModel = target as MealPlanViewModel
                val mealPlanId = p0 as String
                val position = p1 as Int
                val selected = p2 as Boolean
                // All three values travel as one MealPlanSelectEvent through the EventViewModel
                // onEvent extension.
                viewModel.onEvent(MealPlanSelectEvent(mealPlanId, position, selected))
            }
            8 -> {
                // Kind 8: scrolling column showing the article body as rich text, laid out under
                // the padding from p0.
                val article = target as ArticleContent
                val padding = p0 as PaddingValues
                val composer = p1 as ComposeContextImpl
                var changed = p2 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(padding)) 4 else 2
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val background = (composer.consume(AppTheme.localColors) as AppColors).background
                    val rectangle = Shapes.RECTANGLE
                    // The theme background colour and rectangle shape go into the first modifier
                    // of the chain. The padding from p0, the 64 top spacing and the scroll wrapper
                    // follow, and the remembered scroll state keeps the position.
                    val scrolled = Scrolling.vertical(ModifierExtensions.topSpacing(androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.b(Modifier,
                        background, rectangle), padding), 64f), Scrolling.rememberState(composer), true).then(androidx.compose.foundation.layout.d_2.c)
                    val edge = 24f
                    // The scrolled modifier gets 24 on two sides and 32 through a further helper
                    // before it becomes the column modifier.
                    val modifier = androidx.compose.foundation.layout.a_2.r(scrolled, edge, 0.0f, edge, 32f, 2)
                    val policy = ColumnPolicies.forArrangement(Arrangements.top, Alignments.start, composer, 0)
                    val hash = composer.compositeKeyHash
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val factory = LayoutNodeSetters.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, LayoutNodeSetters.setMeasurePolicy, policy)
                    NodeUpdater.set(composer, LayoutNodeSetters.setLocals, locals)
                    val setHash = LayoutNodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        CompositeKeys.apply(hash, composer, hash, setHash)
                    }
                    NodeUpdater.set(composer, LayoutNodeSetters.setModifier, materialized)
                    RichTextView.render(article.body, false, 0L, 0L, 0.0f, 0, null, null, composer, 0, 254)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                // Kind 9: code entry page. A centred column holds a title, a hint and a CodeInput
                // field that the captured FocusRequester can focus.
                val focusRequester = target as FocusRequester
                val padding = p0 as PaddingValues
                val composer = p1 as ComposeContextImpl
                var changed = p2 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(padding)) 4 else 2
                }
                // The padding check and skip follow the same mask steps as in kind 8.
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val base = Modifier
                    val padded = androidx.compose.foundation.layout.a_2.m(base, padding)
                        .then(androidx.compose.foundation.layout.d_2.c)
                    val colorsKey = AppTheme.localColors
                    val modifier = androidx.compose.foundation.a_2.b(padded, (composer.consume(colorsKey) as AppColors).background, Shapes.RECTANGLE)
                    val centerHorizontally = Alignments.centerHorizontally
                    val policy = ColumnPolicies.forArrangement(Arrangements.top, centerHorizontally, composer, 48)
                    val hash = composer.compositeKeyHash
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val factory = LayoutNodeSetters.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, LayoutNodeSetters.setMeasurePolicy, policy)
                    NodeUpdater.set(composer, LayoutNodeSetters.setLocals, locals)
                    val setHash = LayoutNodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        CompositeKeys.apply(hash, composer, hash, setHash)
                    }
                    NodeUpdater.set(composer, LayoutNodeSetters.setModifier, materialized)
                    val titleModifier = androidx.compose.foundation.layout.a_2.r(base, 0.0f, 32f, 0.0f, 8f, 5)
                    val title = StringRes.get(composer, 2131953098)
                    val typographyKey = AppTheme.localTypography
                    val titleStyle = (composer.consume(typographyKey) as Typography).title
                    TextComposable.text(title, titleModifier, (composer.consume(colorsKey) as AppColors).primaryText, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        titleStyle, composer, 48, 0, 65528)
                    val hintModifier = androidx.compose.foundation.layout.a_2.r(base, 0.0f, 0.0f, 0.0f, 64f, 7)
                    val hint = StringRes.get(composer, 2131952927)
                    val hintStyle = (composer.consume(typographyKey) as Typography).subtitle
                    TextComposable.text(hint, hintModifier, (composer.consume(colorsKey) as AppColors).tertiaryText, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        hintStyle, composer, 48, 0, 65528)
                    // The focus requester is attached to the code input, so whoever holds it can move
                    // focus to that field.
                    val inputModifier = base.focusRequester(focusRequester)
                    // The input handler, InputLambdas kind 28, is created on first composition and
                    // then reused from its slot, so CodeInput keeps the same callback.
                    var onInput = composer.rememberedValue()
                    if (onInput === Slots.EMPTY) {
                        onInput = InputLambdas(28)
                        composer.updateRememberedValue(onInput)
                    }
                    CodeInput.field(inputModifier, 0, onInput as Function1<*, *>, composer, 384)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                // Kind 11: card listing a group's resources. A title chosen by order type comes
                // first, then the card, then a spacer of 30.
                val wrapper = target as GroupResourceWrapper
                val composer = p1 as ComposeContextImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val base = Modifier
                    val titleModifier = androidx.compose.foundation.layout.a_2.r(base, 22f, 0.0f, 0.0f, 0.0f, 14)
                    val titleKey: Int
                    val titleRes: Int
                    // Takeaway picks one title, and any other type picks the other. Each choice
                    // uses its own group key in stringInGroup.
                    if (wrapper.type == OrderType.Takeaway) {
                        titleKey = -1365058022
                        titleRes = 2131952128
                    } else {
                        titleKey = -1365016420
                        titleRes = 2131952136
                    }
                    val title = GroupedStrings.stringInGroup(composer, titleKey, titleRes, composer, false)
                    val colorsKey = AppTheme.localColors
                    TextComposable.text(title, titleModifier, (composer.consume(colorsKey) as AppColors).tertiaryText, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        (composer.consume(AppTheme.localTypography) as Typography).caption, composer, 48, 0, 65528)
                    val edge = 6f
                    val cardModifier = ModifierExtensions.backgroundShaped(androidx.compose.foundation.layout.a_2.r(base, edge, 8f, edge, 0.0f, 8),
                        (composer.consume(colorsKey) as AppColors).surface, (composer.consume(AppTheme.localShapes) as AppShapes).cardShape)
                    val policy = ColumnPolicies.forArrangement(Arrangements.top, Alignments.start, composer, 0)
                    val hash = composer.compositeKeyHash
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, cardModifier)
                    val factory = LayoutNodeSetters.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, LayoutNodeSetters.setMeasurePolicy, policy)
                    NodeUpdater.set(composer, LayoutNodeSetters.setLocals, locals)
                    val setHash = LayoutNodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        CompositeKeys.apply(hash, composer, hash, setHash)
                    }
                    NodeUpdater.set(composer, LayoutNodeSetters.setModifier, materialized)
                    // The loop's replace group keeps a changing item count inside it. It is closed
                    // by the first end(false) after the loop.
                    composer.startReplaceGroup(-102936711)
                    wrapper.list.forEachIndexed { index, item ->
                        val resource = item as GroupResource
                        // Dividers go before every item except the first, so n items get n - 1
                        // dividers, and an empty list leaves the card with no rows. The if and
                        // else open distinct groups closed by the shared end(false).
                        if (index > 0) {
                            composer.startReplaceGroup(1467750142)
                            Dividers.horizontal(androidx.compose.foundation.layout.a_2.r(base, 16f, 0.0f, 0.0f, 0.0f, 14), 0L, 0.0f,
                                0.0f, composer, 6, 14)
                        } else {
                            composer.startReplaceGroup(1461340985)
                        }
                        composer.end(false)
                        val cellModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.d_2.f(base,
                            86f, 0.0f, 2), 16f, 14f).then(androidx.compose.foundation.layout.d_2.c)
                        // The meal type list is passed through ImmutableLists.of before it reaches
                        // ResourceCell, together with the resource's name and sub name.
                        ResourceCell.render(resource.name, resource.subName, ImmutableLists.of(resource.mealTypeList as Iterable<*>), cellModifier, composer, 3072)
                    }
                    composer.end(false)
                    composer.end(true)
                    // The spacer is emitted after the card node is closed, so it sits below the
                    // card.
                    LayoutExtras.spacer(composer, androidx.compose.foundation.layout.d_2.d(base, 30f))
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {
                // Kind 12: restaurant card with an optional cover image, the name, an optional
                // opening-hours block and an optional notice. Each optional part has its own
                // replace group.
                val restaurant = target as RestaurantInfo
                val composer = p1 as ComposeContextImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val fillWidth = androidx.compose.foundation.layout.d_2.a
                    val colorsKey = AppTheme.localColors
                    // The card gets the surface colour and the theme card shape, then a bottom gap
                    // of 20 before it becomes the column modifier.
                    val card = ModifierExtensions.backgroundShaped(fillWidth, (composer.consume(colorsKey) as AppColors).surface, (composer.consume(AppTheme.localShapes) as AppShapes).cardShape)
                    val gap = 20f
                    val cardModifier = androidx.compose.foundation.layout.a_2.r(card, 0.0f, 0.0f, 0.0f, gap, 7)
                    val policy = ColumnPolicies.forArrangement(Arrangements.top, Alignments.start, composer, 0)
                    val hash = composer.compositeKeyHash
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, cardModifier)
                    val factory = LayoutNodeSetters.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, LayoutNodeSetters.setMeasurePolicy, policy)
                    NodeUpdater.set(composer, LayoutNodeSetters.setLocals, locals)
                    val setHash = LayoutNodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        CompositeKeys.apply(hash, composer, hash, setHash)
                    }
                    NodeUpdater.set(composer, LayoutNodeSetters.setModifier, materialized)
                    val images = restaurant.images
                    val notice = restaurant.notice
                    val imageUrl = ImageUrls.select(images, composer, 2)
                    // A blank URL means no image. The else branch opens an empty group so the
                    // group structure matches either way.
                    if (!imageUrl.isBlank()) {
                        composer.startReplaceGroup(264304253)
                        ImageComposables.networkImage(imageUrl, fillWidth, null, null, null, null, ContentScaling.CROP, 0.0f, null, composer, 48, 6, 15356)
                    } else {
                        composer.startReplaceGroup(255965253)
                    }
                    composer.end(false)
                    val edge = 16f
                    val base = Modifier
                    val nameModifier = androidx.compose.foundation.layout.a_2.r(base, edge, gap, edge, 0.0f, 8)
                    val name = restaurant.name
                    val nameColor = (composer.consume(colorsKey) as AppColors).primaryText
                    val typographyKey = AppTheme.localTypography
                    TextComposable.text(name, nameModifier, nameColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        (composer.consume(typographyKey) as Typography).title, composer, 0, 0, 65528)
                    // showOpeningHours controls the whole block: heading, period rows and the link
                    // text.
                    if (restaurant.showOpeningHours) {
                        composer.startReplaceGroup(264980208)
                        val hoursTitleModifier = androidx.compose.foundation.layout.a_2.r(base, edge, gap, edge, 0.0f, 8)
                        TextComposable.text(StringRes.get(composer, 2131951887), hoursTitleModifier, (composer.consume(colorsKey) as AppColors).primaryText, 0L, null, null, null, 0L, null,
                            0L, 0, false, 0, 0, null, (composer.consume(typographyKey) as Typography).headline, composer, 48, 0, 65528)
                        composer.startReplaceGroup(1532580418)
                        restaurant.openingPeriods.forEachIndexed { index, item ->
                            val period = item as OpeningPeriod
                            // Only the first row gets 8 in the second position of the helper call,
                            // and later rows get 2.
                            val rowModifier = androidx.compose.foundation.layout.a_2.r(base, edge, if (index == 0) 8f else 2f,
                                0.0f, 0.0f, 12)
                            val rowPolicy = RowPolicies.forArrangement(Arrangements.start, Alignments.top, composer, 0)
                            val rowHash = composer.compositeKeyHash
                            val rowLocals = composer.currentLocals()
                            val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
                            val rowFactory = LayoutNodeSetters.constructor
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(rowFactory)
                            } else {
                                composer.useNode()
                            }
                            NodeUpdater.set(composer, LayoutNodeSetters.setMeasurePolicy, rowPolicy)
                            NodeUpdater.set(composer, LayoutNodeSetters.setLocals, rowLocals)
                            val setRowHash = LayoutNodeSetters.setCompositeKeyHash
                            if (composer.inserting || composer.rememberedValue() != rowHash) {
                                CompositeKeys.apply(rowHash, composer, rowHash, setRowHash)
                            }
                            NodeUpdater.set(composer, LayoutNodeSetters.setModifier, rowMaterialized)
                            val labelModifier = androidx.compose.foundation.layout.d_2.b(base, 50f, 0.0f, 2)
                            val label = period.label
                            val periodColors = AppTheme.localColors
                            val labelColor = (composer.consume(periodColors) as AppColors).secondaryText
                            val periodTypography = AppTheme.localTypography
                            TextComposable.text(label, labelModifier, labelColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                (composer.consume(periodTypography) as Typography).bodySmall, composer, 48, 0, 65528)
                            // Times use HH:mm, 24-hour with leading zeros. Example: 9:05 to 21:30
                            // gives 09:05 – 21:30.
                            val start = period.start.format(DateTimeFormatter.ofPattern("HH:mm"))
                            val end = period.end.format(DateTimeFormatter.ofPattern("HH:mm"))
                            // With nextDay set, the next-day string is put after the dash and
                            // directly before the end time, with no space between them.
                            val separator = if (period.nextDay) " \u2013 " + StringRes.get(composer, 2131952705) else " \u2013 "
                            TextComposable.text(start + separator + end, base,
                                (composer.consume(periodColors) as AppColors).secondaryText, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                (composer.consume(periodTypography) as Typography).bodySmall, composer, 48, 0, 65528)
                            // Closes this period's row node. Each pass of the loop opens and
                            // closes its own node.
                            composer.end(true)
                        }
                        composer.end(false)
                        val moreHours = StringRes.get(composer, 2131951888)
                        val linkStyle = (composer.consume(AppTheme.localTypography) as Typography).label
                        val linkColor = (composer.consume(AppTheme.localColors) as AppColors).accent
                        TextComposable.text(moreHours, androidx.compose.foundation.layout.a_2.r(base, edge, 8f, edge, 0.0f, 8), linkColor, 0L, null,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, linkStyle, composer, 48, 0, 65528)
                    } else {
                        composer.startReplaceGroup(255965253)
                    }
                    composer.end(false)
                    // A blank notice hides both the notice heading and its text.
                    if (!notice.isBlank()) {
                        composer.startReplaceGroup(267227398)
                        val noticeTitle = StringRes.get(composer, 2131951667)
                        val noticeTypography = AppTheme.localTypography
                        val noticeTitleStyle = (composer.consume(noticeTypography) as Typography).headline
                        val noticeColors = AppTheme.localColors
                        val noticeTitleColor = (composer.consume(noticeColors) as AppColors).primaryText
                        TextComposable.text(noticeTitle, androidx.compose.foundation.layout.a_2.r(base, edge, gap, 0.0f, 0.0f, 12), noticeTitleColor, 0L,
                            null, null, null, 0L, null, 0L, 0, false, 0, 0, null, noticeTitleStyle, composer, 48, 0, 65528)
                        val noticeModifier = androidx.compose.foundation.layout.a_2.r(base, edge, 8f, edge, 0.0f, 8)
                        val noticeStyle = (composer.consume(noticeTypography) as Typography).bodySmall
                        TextComposable.text(notice, noticeModifier, (composer.consume(noticeColors) as AppColors).secondaryText, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, noticeStyle, composer, 48, 0, 65528)
                    } else {
                        composer.startReplaceGroup(255965253)
                    }
                    composer.end(false)
                    // Closes the card node after the last optional group.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                // Kind 13: runs the held composable content with the composer from p1 and a change
                // mask of 0. p2 is not read, and there is no skip check here.
                val content = target as ComposableLambdaHolder
                val composer = p1 as ComposeContext
                content.invoke(composer, 0)
            }
            14 -> {
                // Kind 14: notice banner with the title and the content turned into styled text.
                val noticeText = target as NoticeText
                val composer = p1 as ComposeContextImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val title = noticeText.title
                    val builder = StringBuilder(16)
                    ArrayList<Any?>()
                    val ranges = ArrayList<Any?>()
                    ArrayList<Any?>()
                    // Only the notice content goes into the builder, so the built text is exactly
                    // that content.
                    builder.append(noticeText.content)
                    val text = builder.toString()
                    val builtRanges = ArrayList<Any?>(ranges.size)
                    val size = ranges.size
                    for (index in 0 until size) {
                        // Each pending range is closed at the builder's current length, the end of
                        // the content text.
                        builtRanges.add((ranges[index] as PendingRange).toRange(builder.length))
                    }
                    NoticeBanner.show(title, StyledText(text, builtRanges), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kinds 15 and 17 to 19 delegate to the helper methods. 16 has no branch of its own
            // and reaches the callback branch.
            15 -> return placeholderItem(p0, p1, p2)
            17 -> return stageHeaderItem(p0, p1, p2)
            18 -> return stageBannerItem(p0, p1, p2)
            19 -> return guideContent(p0, p1, p2)
            20 -> {
                // Kind 20: order remark. A null remark is drawn as an empty string rather than
                // skipped.
                val remark = target as OrderRemark
                val composer = p1 as ComposeContextImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val text = remark.remark
                    RemarkView.render(0, composer, text ?: "")
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            21 -> return dishDetailContent(p0, p1, p2)
            22 -> return noticeListContent(p0, p1, p2)
            23 -> return summaryItem(p0, p1, p2)
            24 -> return brandHeaderItem(p0, p1, p2)
            // Kind 25, like kind 5, is a plain callback and ignores composition.
            25 -> return onChangePassword(p0, p1, p2)
            26 -> return webPageContent(p0, p1, p2)
            27 -> return sectionHeaderItem(p0, p1, p2)
            else -> {
                // Every kind without its own branch lands here. target must be a ThrowableCallback
                // and p0 a Throwable or null, while p1 and p2 are not read.
                val callback = target as ThrowableCallback
                val error = p0 as Throwable?
                callback.invoke(error)
            }
        }
        return Unit
    }
}
