/*
 * Implements many small composable bodies in one Function2<Composer, Int, Unit> class, choosing
 * the body by caseIndex each time invoke runs. Each constructor stores one Boolean and two untyped
 * captures, and invoke casts fieldB and fieldC back to the types its branch expects, so the
 * caseIndex and the argument order at construction must match that branch. Cases 0, 1, 2, 4, 5, 6,
 * 8 and 9 only forward the captures to another composable. Cases 3, 7, 10, 11 and the else branch
 * first test the incoming changed bits. They then emit content directly, keep click handlers in
 * remembered slots, and build layout nodes by hand: start node, set policy, locals, hash and
 * modifier, emit children, then end node.
 */
package app.camera2

import material.TextComposable

import app.state.ComposeNodeUpdater
import U0.M_2
import aftersale.AftersaleSingletons
import android.content.Context
import app.layout.HorizontalAlignElement
import androidx.compose.ui.platform.LocalContext
import app.action.ClickAction
import evvidor.ActionInvoker
import app.addface.StateAction
import app.cart.detail.MealTypeOption
import app.res.StringResources.stringResource as localizedString
import app.compose.groupMissingBranch
import app.compose.groupString
import app.content.ComposableContent
import app.event2.isTrue
import app.state.ComposeNodeUpdater.applyCompositeKeyHash
import api.input.CommentLabelType
import api.input.CommentLevel
import api.input.Meal as MealType
import api.input.PlatformType
import app.notification.NotificationViewModel
import app.order.model.AftersaleDetail
import app.order.model.OrderContentDisplay
import app.order.model.OrderNotice
import app.order.model.UIOrderProduct
import app.order3.LabelComment2
import app.order3.SubCategoryComment
import app.order3.descriptions
import app.order3.labels
import app.order3.selected
import app.order3.title
import text.StringConcat.concat
import app.theme.MCShape as AppShapes
import app.theme.Typography as AppTypography
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.theme.LocalAppTypography
import app.theme.ThemeColors
import app.scan.ScanScreen.CameraPreview as ToggleItem
import app.ui4.ActionButton
import app.ui4.ActionRow
import app.ui4.AppDivider
import app.ui4.bottomInsetPadding
import app.ui4.dividerPadding
import app.ui4.drawClickableChip
import app.ui4.drawCodeBadge
import app.ui4.topInsetPadding
import app.ui4.withPlaceholder
import app.ui5.OrderDetailSection
import app.ui5.OrderItemList
import app.ui5.ScanCameraPreview
import app.ui5.showConfirmDialog
import app.ui6.ClipSurface as clipShape
import app.util.languageType
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.state.materializeModifier
import app.node.ComposeNodeDefaults as ComposeUiNode
import androidx.navigation.NavHostController
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.camera.core.ImageAnalysis.Analyzer as PageSelectedEvent

/**
 * Invoke must run inside an active composition, because every branch reads from or writes to the
 * Composer it is given. A capture whose runtime type does not match the cast in the selected
 * branch throws ClassCastException when invoke runs, not at construction.
 */
class ScreenContentLambda : Function2<Composer, Int, Unit> {
    /**
     * Selects the branch in invoke. Values 0 to 11 have their own branches, and any other value,
     * negative ones included, runs the else branch.
     */
    @JvmField
    val caseIndex: Int

    // Capture fields
    @JvmField
    val fieldA: Boolean
    /**
     * Holds the first capture, typed Any? so one class can serve every case. Depending on
     * caseIndex it is read as an event, a callback, a view model, a model object or a toggle
     * callback.
     */
    @JvmField
    val fieldB: Any?
    @JvmField
    val fieldC: Any?

    constructor(first: Any?, flag: Boolean, second: Any?, caseIndex: Int) {
        // In this form the first argument goes to fieldB, the flag to fieldA and the second
        // argument to fieldC.
        this.caseIndex = caseIndex
        this.fieldB = first
        this.fieldA = flag
        this.fieldC = second
    }

    /**
     * Stores fieldB, fieldA and fieldC the same way as the four-argument form, with the leading
     * object in fieldB.
     */
    constructor(first: Any?, flag: Boolean, second: Any?, extra: Int, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.fieldB = first
        this.fieldA = flag
        this.fieldC = second
    }

    /**
     * Fixes caseIndex at 2. The modifier is stored in fieldC and the callback in fieldB, which are
     * the slots case 2 casts them from.
     */
    constructor(flag: Boolean, modifier: Modifier, onChange: (Any?) -> Any?, extra: Int) {
        this.caseIndex = 2
        this.fieldA = flag
        this.fieldC = modifier
        this.fieldB = onChange
    }

    /**
     * Takes the Boolean first but fills the fields the same way: first to fieldB, second to
     * fieldC.
     */
    constructor(field: Boolean, first: Any?, second: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.fieldA = field
        this.fieldB = first
        this.fieldC = second
    }

    /**
     * Same field mapping as the previous constructor, with the caseIndex given last.
     */
    constructor(field: Boolean, first: Any?, second: Any?, extra: Int, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.fieldA = field
        this.fieldB = first
        this.fieldC = second
    }

    /**
     * The changed argument is read only by branches that make their own skip decision; every other
     * branch hands a fixed flag value to its callee instead.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (caseIndex) {
            0 -> {
                // Case 0 expects fieldB to hold a PageSelectedEvent and fieldC a Modifier. fieldA
                // goes first to CameraPreview.
                val event = fieldB as PageSelectedEvent
                val modifier = fieldC as Modifier
                // Cases 0, 1, 2, 4, 5, 6, 8 and 9 pass a fixed value from ComposeNodeUpdater.updateChangedFlags to the callee. The
                // incoming changed argument is never forwarded.
                val changedFlags = ComposeNodeUpdater.updateChangedFlags(385)
                CameraPreview(fieldA, event, modifier, composer, changedFlags)
            }
            1 -> {
                // Both captures must be one-argument callbacks. They reach ScanCameraPreview in
                // the order fieldB, then fieldC.
                val onFirst = fieldB as (Any?) -> Unit
                val onSecond = fieldC as (Any?) -> Unit
                val changedFlags = ComposeNodeUpdater.updateChangedFlags(1)
                ScanCameraPreview(fieldA, onFirst, onSecond, composer, changedFlags)
            }
            2 -> {
                // The Modifier is read from fieldC and the callback from fieldB, matching the
                // dedicated case-2 constructor.
                val modifier = fieldC as Modifier
                val onChange = fieldB as (Any?) -> Unit
                val changedFlags = ComposeNodeUpdater.updateChangedFlags(49)
                ToggleItem(fieldA, modifier, onChange, composer, changedFlags)
            }
            3 -> {
                // Case 3 needs a NotificationViewModel in fieldB and a NavHostController in
                // fieldC. fieldA only drives withPlaceholder below.
                val viewModel = fieldB as NotificationViewModel
                val navigator = fieldC as NavHostController
                val impl = composer as Composer
                // The first argument is bit 0 of changed, the second is whether the low two bits
                // differ from 2. For example, changed = 2 gives (0, false) and changed = 3 gives
                // (1, true). When the call is false, only impl.skipToGroupEnd() runs and nothing is drawn.
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val type = viewModel.notificationType
                    // Client, Merchant and Platform each read their own string through groupString
                    // under a separate group key. Unknown and UNKNOWN__ open and close an empty
                    // replace group of their own and give an empty chip label. Any other value
                    // throws the error built by groupMissingBranch.
                    val text: String = when (type) {
                        PlatformType.Client -> groupString(impl, -1904075125, 2131952227, impl, false)
                        PlatformType.Merchant -> groupString(impl, -1904072661, 2131952595, impl, false)
                        PlatformType.Platform -> groupString(impl, -1904070261, 2131952591, impl, false)
                        PlatformType.Unknown -> {
                            impl.startReplaceGroup(1103408631)
                            impl.endReplaceGroup()
                            ""
                        }
                        PlatformType.UNKNOWN__ -> {
                            impl.startReplaceGroup(1103453271)
                            impl.endReplaceGroup()
                            ""
                        }
                        else -> throw groupMissingBranch(impl, -1904078223, false)
                    }
                    // The chip modifier starts from withPlaceholder(Modifier, fieldA) and passes
                    // along the background color from the current theme colors.
                    val modifier = androidx.compose.foundation.a_2.b(
                        withPlaceholder(Modifier, fieldA),
                        (impl.consume(LocalAppColors) as ThemeColors).background,
                        M_2.a,
                    )
                    // The ActionInvoker is rebuilt only when impl.changedInstance(navigator) is true or the
                    // stored slot holds Composer.Empty. Otherwise the instance from the earlier run is
                    // passed again.
                    val navigatorChanged = impl.changedInstance(navigator)
                    // This slot read must come right after the changedInstance check and in the
                    // same order on every run. Otherwise the remembered ActionInvoker would be
                    // read from another slot.
                    var onClick = impl.rememberedValue()
                    if (navigatorChanged || onClick === Composer.Empty) {
                        onClick = ActionInvoker(navigator, 12)
                        impl.updateRememberedValue(onClick)
                    }
                    // The remembered value is cast to () -> Unit, so whatever ActionInvoker
                    // produces must be callable with no arguments.
                    drawClickableChip(modifier, text, onClick as () -> Unit, impl, 0, 0)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            4 -> {
                val onConfirm = fieldB as () -> Unit
                val onDismiss = fieldC as () -> Unit
                val changedFlags = ComposeNodeUpdater.updateChangedFlags(1)
                showConfirmDialog(fieldA, onConfirm, onDismiss, composer, changedFlags)
            }
            5 -> {
                val mealType = fieldB as MealType
                val onSelect = fieldC as (Any?) -> Unit
                val changedFlags = ComposeNodeUpdater.updateChangedFlags(7)
                MealTypeOption(mealType, fieldA, onSelect, composer, changedFlags)
            }
            6 -> {
                val onClick = fieldB as () -> Unit
                val modifier = fieldC as Modifier
                ActionRow(ComposeNodeUpdater.updateChangedFlags(1), composer, modifier, onClick, fieldA)
            }
            7 -> {
                // Case 7 expects an AftersaleDetail in fieldB and a no-argument callback in
                // fieldC.
                val detail = fieldB as AftersaleDetail
                val onClick = fieldC as () -> Unit
                val impl = composer as Composer
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The badge title comes from a localized string resource. The shop name comes
                    // from detail.restaurantName and is passed as a separate argument.
                    val title = localizedString(impl, 2131951676)
                    val shopName = detail.restaurantName
                    // onClick reaches the badge only through the ComposableContent built inline
                    // here, which is wrapped by I0.f_2.e under its own key.
                    drawCodeBadge(
                        title,
                        androidx.compose.foundation.a_2.b(
                            withPlaceholder(Modifier.fillMaxWidth(), fieldA),
                            (impl.consume(LocalAppColors) as ThemeColors).background,
                            M_2.a,
                        ),
                        shopName,
                        I0.f_2.e(-1068953369, ComposableContent(9, onClick), impl),
                        AftersaleSingletons.content,
                        impl,
                        27648,
                        0,
                    )
                } else {
                    // Skipping leaves the badge from the previous run in place without reading
                    // detail again.
                    impl.skipToGroupEnd()
                }
            }
            8 -> {
                val product = fieldB as UIOrderProduct
                val modifier = fieldC as Modifier
                val changedFlags = ComposeNodeUpdater.updateChangedFlags(1)
                OrderItemList(product, fieldA, modifier, composer, changedFlags)
            }
            9 -> {
                val content = fieldB as OrderContentDisplay
                val modifier = fieldC as Modifier
                val changedFlags = ComposeNodeUpdater.updateChangedFlags(1)
                OrderDetailSection(content, fieldA, modifier, composer, changedFlags)
            }
            10 -> {
                // Case 10 draws the notice text as a chip. Unlike case 3, onClick is passed
                // straight through with no remembered wrapper, so no slot is read or written for
                // it.
                val notice = fieldB as OrderNotice
                val onClick = fieldC as () -> Unit
                val impl = composer as Composer
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    drawClickableChip(
                        androidx.compose.foundation.a_2.b(
                            withPlaceholder(androidx.compose.foundation.layout.d_2.a, fieldA),
                            (impl.consume(LocalAppColors) as ThemeColors).background,
                            M_2.a,
                        ),
                        notice.text,
                        onClick,
                        impl,
                        0,
                        0,
                    )
                } else {
                    // A skipped run keeps the chip from the last composition, including its
                    // previous text.
                    impl.skipToGroupEnd()
                }
            }
            11 -> {
                // Case 11 builds a card column: title, descriptions, an optional level line, a
                // divider and a centered button.
                val comment = fieldB as SubCategoryComment
                val onClick = fieldC as () -> Unit
                val centerHorizontally = Alignment.CenterHorizontally
                val impl = composer as Composer
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val modifierCompanion = Modifier
                    // The column modifier is clipped with the card shape from LocalAppShapes
                    // before the background color is applied.
                    val clipped = clipShape(
                        androidx.compose.foundation.layout.d_2.l(modifierCompanion, 270f),
                        (impl.consume(LocalAppShapes) as AppShapes).card,
                    )
                    val colorsLocal = LocalAppColors
                    val columnModifier = androidx.compose.foundation.a_2.b(
                        clipped,
                        (impl.consume(colorsLocal) as ThemeColors).background,
                        M_2.a,
                    )
                    // Column node
                    val columnPolicy = app.layout.ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, impl, 0)
                    // The hash is read before impl.startReusableNode runs. It is written only when impl.inserting is set
                    // or the value read back differs, so an unchanged node skips the write.
                    val columnHash = impl.compoundKeyHash
                    val columnLocals = impl.currentCompositionLocalMap
                    val columnMaterialized = impl.materializeModifier(columnModifier)
                    val columnFactory = ComposeUiNode.Constructor
                    // Between here and the first endNode below, each node setter applies to this
                    // column. The children emitted afterward become its content.
                    impl.startReusableNode()
                    // The first composition creates the node through the constructor factory.
                    // Later runs reuse the node already in the tree.
                    if (impl.inserting) {
                        impl.createNode(columnFactory)
                    } else {
                        impl.useNode()
                    }
                    // The measure policy and locals are set on every run. ComposeNodeUpdater.set
                    // is called without any surrounding condition here.
                    ComposeNodeUpdater.set(impl, ComposeUiNode.SetMeasurePolicy, columnPolicy)
                    ComposeNodeUpdater.set(impl, ComposeUiNode.SetResolvedCompositionLocals, columnLocals)
                    val setColumnHash = ComposeUiNode.SetCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != columnHash) {
                        applyCompositeKeyHash(columnHash, impl, columnHash, setColumnHash)
                    }
                    ComposeNodeUpdater.set(impl, ComposeUiNode.SetModifier, columnMaterialized)
                    // The title text is read from comment.category.title on every run that is not
                    // skipped.
                    val title = comment.category.title
                    val titleColor = (impl.consume(colorsLocal) as ThemeColors).textPrimary
                    val titleStyle = (impl.consume(LocalAppTypography) as AppTypography).title
                    val titleAlign = HorizontalAlignElement(centerHorizontally)
                    // gap (16f) is also used for the divider padding below.
                    val gap = 16f
                    val endPadding = 24f
                    // horizontalPadding is the same value as endPadding, so each argument that
                    // receives it gets 24f.
                    val horizontalPadding = endPadding
                    TextComposable.text(
                        title,
                        androidx.compose.foundation.layout.a_2.r(titleAlign, horizontalPadding, gap, endPadding, 0.0f, 8),
                        titleColor, 0L, null, null, null, 0L, TextAlign.Center, 0L, 0, false, 0, 0, null, titleStyle,
                        impl, 0, 0, 65016,
                    )
                    // A null list and an empty list both draw no description text, but they enter
                    // different impl.startReplaceGroup keys.
                    val descriptions = comment.category.descriptions
                    if (descriptions == null) {
                        impl.startReplaceGroup(1372889890)
                    } else {
                        impl.startReplaceGroup(1372889891)
                        // Each description becomes a separate centered text in the body style,
                        // using 8f where the title uses gap. An empty list loops zero times and
                        // draws nothing.
                        for (description in descriptions) {
                            val descriptionColor = (impl.consume(LocalAppColors) as ThemeColors).textPrimary
                            val descriptionStyle = (impl.consume(LocalAppTypography) as AppTypography).body
                            TextComposable.text(
                                description,
                                androidx.compose.foundation.layout.a_2.r(
                                    HorizontalAlignElement(centerHorizontally), horizontalPadding, 8f,
                                    horizontalPadding, 0.0f, 8,
                                ),
                                descriptionColor, 0L, null, null, null, 0L, TextAlign.Center, 0L, 0, false, 0, 0, null,
                                descriptionStyle, impl, 0, 0, 65016,
                            )
                        }
                    }
                    // Both the null and non-null description branches open with impl.startReplaceGroup and share
                    // this single close. An early exit added inside either branch would leave one
                    // open.
                    impl.endReplaceGroup()
                    // The level and label line is drawn only when fieldA is false. When fieldA is
                    // true an empty replace group takes its place.
                    if (!fieldA) {
                        impl.startReplaceGroup(1373384806)
                        // Keeps only the labels whose selected value passes isTrue, in their
                        // original order. comment.labels is cast to Iterable<*> and each item to
                        // LabelComment2.
                        val selectedLabels = ArrayList<LabelComment2>()
                        for (label in comment.labels as Iterable<*>) {
                            if (isTrue((label as LabelComment2).selected)) {
                                selectedLabels.add(label)
                            }
                        }
                        val isEmpty = selectedLabels.isEmpty()
                        val level = comment.level
                        val levelTextAndColor: Pair<String, Color>
                        // Dissatisfied is shown in the error color and Satisfied in primary. Any
                        // other level value falls into the else branch and uses textSecondary.
                        when (level) {
                            CommentLevel.Dissatisfied -> {
                                impl.startReplaceGroup(459951419)
                                val levelText = localizedString(impl, 2131952164)
                                val levelColor = (impl.consume(LocalAppColors) as ThemeColors).error
                                levelTextAndColor = Pair(levelText, levelColor)
                                impl.endReplaceGroup()
                            }
                            CommentLevel.Satisfied -> {
                                impl.startReplaceGroup(459954401)
                                val levelText = localizedString(impl, 2131953054)
                                val levelColor = (impl.consume(LocalAppColors) as ThemeColors).primary
                                levelTextAndColor = Pair(levelText, levelColor)
                                impl.endReplaceGroup()
                            }
                            else -> {
                                impl.startReplaceGroup(459957003)
                                val levelText = localizedString(impl, 2131952713)
                                val levelColor = (impl.consume(LocalAppColors) as ThemeColors).textSecondary
                                levelTextAndColor = Pair(levelText, levelColor)
                                impl.endReplaceGroup()
                            }
                        }
                        val levelText = levelTextAndColor.first
                        val levelColor = levelTextAndColor.second
                        val context = impl.consume(LocalContext) as Context
                        // Ideographic comma when the language type is 1
                        val separator = if (1 == languageType(context)) "\u3001" else ","
                        var joinedLabels = ""
                        if (!isEmpty) {
                            impl.startReplaceGroup(1373977929)
                            // Flavor, Packaging and Quantity map to localized names. Any other
                            // type still takes a place in the list as an empty string. For
                            // example, selected labels Flavor and another type join as the flavor
                            // name followed by a separator with nothing after it.
                            val labelTexts = selectedLabels.map { label ->
                                when (label.type) {
                                    CommentLabelType.Flavor -> groupString(impl, 1789809260, 2131952299, impl, false)
                                    CommentLabelType.Packaging -> groupString(impl, 1789811276, 2131952848, impl, false)
                                    CommentLabelType.Quantity -> groupString(impl, 1789813228, 2131952954, impl, false)
                                    else -> {
                                        impl.startReplaceGroup(-350324170)
                                        impl.endReplaceGroup()
                                        ""
                                    }
                                }
                            }
                            // With labels A and B and a comma separator, the result is "A,B". When
                            // no label is selected this stays the empty string, and the else
                            // branch below still opens and closes a group.
                            joinedLabels = labelTexts.joinToString(separator)
                            impl.endReplaceGroup()
                        } else {
                            impl.startReplaceGroup(1374365739)
                            impl.endReplaceGroup()
                        }
                        // With level text L and joined labels "A,B" the line reads "L: A,B". With
                        // no selected labels it is just L, with no colon.
                        val levelLine = if (!isEmpty) concat(levelText, ": ", joinedLabels) else levelText
                        val levelStyle = (impl.consume(LocalAppTypography) as AppTypography).body
                        TextComposable.text(
                            levelLine,
                            androidx.compose.foundation.layout.a_2.r(
                                HorizontalAlignElement(centerHorizontally), horizontalPadding, gap,
                                horizontalPadding, 0.0f, 8,
                            ),
                            levelColor, 0L, null, null, null, 0L, TextAlign.Center, 0L, 0, false, 0, 0, null, levelStyle,
                            impl, 0, 0, 65016,
                        )
                    } else {
                        impl.startReplaceGroup(1370316085)
                    }
                    // This closes whichever of the two impl.startReplaceGroup calls ran above. Each one in this
                    // file is followed by exactly one impl.endReplaceGroup() on every path.
                    impl.endReplaceGroup()
                    // The divider sits between the text block and the button and is padded with
                    // gap (16f).
                    AppDivider(dividerPadding(modifierCompanion, gap), 0L, 0.0f, 0.0f, impl, 0, 14)
                    // The button area modifier is built from Modifier with 48f and then chained
                    // with the shared layout modifier from d_2.
                    val buttonModifier = androidx.compose.foundation.layout.d_2.f(modifierCompanion, 48f, 0.0f, 2)
                        .then(androidx.compose.foundation.layout.d_2.a)
                    // The ClickAction is rebuilt only when impl.changed(onClick) is true or the slot
                    // holds Composer.Empty. The same instance is kept across runs while onClick stays the
                    // same.
                    val onClickChanged = impl.changed(onClick)
                    var clickHandler = impl.rememberedValue()
                    if (onClickChanged || clickHandler === Composer.Empty) {
                        clickHandler = ClickAction(4, onClick)
                        impl.updateRememberedValue(clickHandler)
                    }
                    // The clickable modifier takes the remembered ClickAction, so the handler
                    // object stays the same while onClick does not change.
                    val clickableModifier = androidx.compose.foundation.a_2.f(
                        buttonModifier, false, null, clickHandler as () -> Unit, 7,
                    )
                    // Box node
                    val boxPolicy = app.layout.BoxPolicies.boxMeasurePolicy(Alignment.Center, false)
                    // The inner box centers its single text child. It is a child of the column
                    // opened above, because the column has not been ended yet.
                    val boxHash = impl.compoundKeyHash
                    val boxLocals = impl.currentCompositionLocalMap
                    val boxMaterialized = impl.materializeModifier(clickableModifier)
                    val boxFactory = ComposeUiNode.Constructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(boxFactory)
                    } else {
                        impl.useNode()
                    }
                    ComposeNodeUpdater.set(impl, ComposeUiNode.SetMeasurePolicy, boxPolicy)
                    ComposeNodeUpdater.set(impl, ComposeUiNode.SetResolvedCompositionLocals, boxLocals)
                    val setBoxHash = ComposeUiNode.SetCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != boxHash) {
                        applyCompositeKeyHash(boxHash, impl, boxHash, setBoxHash)
                    }
                    ComposeNodeUpdater.set(impl, ComposeUiNode.SetModifier, boxMaterialized)
                    // The button label has no modifier and no text alignment of its own. It is
                    // centered only by the box policy.
                    TextComposable.text(
                        localizedString(impl, 2131952398), null, (impl.consume(LocalAppColors) as ThemeColors).textPrimary,
                        0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        (impl.consume(LocalAppTypography) as AppTypography).title, impl, 0, 0, 65530,
                    )
                    // These two calls match the impl.startReusableNode calls made for the box and then the
                    // column, innermost first. Removing either leaves a node open.
                    impl.endNode()
                    impl.endNode()
                } else {
                    // On a skipped run no node is started or ended, so the node-start and node-end
                    // calls above stay balanced.
                    impl.skipToGroupEnd()
                }
            }
            else -> {
                // The else branch expects a one-argument toggle callback in fieldB and a
                // MutableState in fieldC. A caseIndex outside 0 to 11 with other captures fails at
                // these casts.
                val onToggle = fieldB as (Any?) -> Unit
                val state = fieldC as MutableState<*>
                val impl = composer as Composer
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val modifierCompanion = Modifier
                    // The box wraps its own height, takes the top inset padding, fills the width,
                    // takes the bottom inset padding, and only then gets the background color.
                    val insetModifier = topInsetPadding(modifierCompanion.wrapContentHeight())
                    val fillWidth = androidx.compose.foundation.layout.d_2.a
                    val paddedModifier = bottomInsetPadding(insetModifier.then(fillWidth))
                    val colorsLocal = LocalAppColors
                    val boxModifier = androidx.compose.foundation.a_2.b(
                        paddedModifier,
                        (impl.consume(colorsLocal) as ThemeColors).background,
                        M_2.a,
                    )
                    // Box node
                    val boxPolicy = app.layout.BoxPolicies.boxMeasurePolicy(Alignment.TopStart, false)
                    val boxHash = impl.compoundKeyHash
                    val boxLocals = impl.currentCompositionLocalMap
                    val boxMaterialized = impl.materializeModifier(boxModifier)
                    val boxFactory = ComposeUiNode.Constructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(boxFactory)
                    } else {
                        impl.useNode()
                    }
                    ComposeNodeUpdater.set(impl, ComposeUiNode.SetMeasurePolicy, boxPolicy)
                    ComposeNodeUpdater.set(impl, ComposeUiNode.SetResolvedCompositionLocals, boxLocals)
                    val setBoxHash = ComposeUiNode.SetCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != boxHash) {
                        applyCompositeKeyHash(boxHash, impl, boxHash, setBoxHash)
                    }
                    ComposeNodeUpdater.set(impl, ComposeUiNode.SetModifier, boxMaterialized)
                    // The button is padded by 16f and 12f, fills the width, and gets 52f from
                    // d_2.d.
                    val buttonModifier = androidx.compose.foundation.layout.d_2.d(
                        androidx.compose.foundation.layout.a_2.o(modifierCompanion, 16f, 12f).then(fillWidth),
                        52f,
                    )
                    val buttonBackground = (impl.consume(colorsLocal) as ThemeColors).surface
                    val enabled = fieldA
                    val contentColor: Color
                    // fieldA picks the content color. Enabled uses primary and disabled uses
                    // textSecondary, each under its own group key, and both branches share the
                    // close that follows.
                    if (enabled) {
                        impl.startReplaceGroup(969289487)
                        contentColor = (impl.consume(colorsLocal) as ThemeColors).primary
                    } else {
                        impl.startReplaceGroup(969290552)
                        contentColor = (impl.consume(colorsLocal) as ThemeColors).textSecondary
                    }
                    impl.endReplaceGroup()
                    // Uses the non-short-circuit or so that both changed calls run on every
                    // composition. With || a true first result would skip the second call and
                    // leave the state check out of step with the slot table.
                    val onToggleChanged = impl.changed(onToggle) or impl.changed(state)
                    var clickHandler = impl.rememberedValue()
                    // The handler is rebuilt on an onToggle or state change or an empty slot
                    // only.
                    if (onToggleChanged || clickHandler === Composer.Empty) {
                        // StateAction receives both onToggle and the state, so the handler is
                        // rebuilt whenever either one changes identity or equality.
                        clickHandler = StateAction(onToggle, state, 5)
                        impl.updateRememberedValue(clickHandler)
                    }
                    // The same fieldA that picks the color is passed as the button's enabled flag,
                    // so the color and the enabled state always agree.
                    ActionButton(
                        2131953304, buttonModifier, contentColor, null, buttonBackground, null, enabled, false, null,
                        clickHandler as () -> Unit, impl, 48, 424,
                    )
                    // This branch opens only the outer box, so a single endNode balances it,
                    // unlike the two in case 11.
                    impl.endNode()
                } else {
                    // A skipped run leaves the previous box and button in place, together with the
                    // handler remembered on that run.
                    impl.skipToGroupEnd()
                }
            }
        }
    }
}
