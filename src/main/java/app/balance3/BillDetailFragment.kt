/*
 * Implements several composable bodies and one state callback in a single `Function3`, with the
 * constructor's `variant` choosing which branch `invoke` runs. Each branch casts the two captured
 * values and the three call arguments to the types it needs. `p2` is the composer and `p3` the
 * changed-flag word; `p1`, where used, carries padding values or a handle read by key. The
 * composing branches first decide from those flags whether to run or skip. They then open layout
 * nodes, fill them through `ComposeNodeUpdater`, cache callbacks in remembered slots, and close
 * every group and node in reverse order of opening. The branches share no state except the
 * composer's slots.
 */
package app.balance3

import app.actions.SubmitAction
import app.callbacks.ValueCallback
import app.checkout.ui2.PulseIndicator
import app.checkout.ui2.SizeVariant
import app.collections.ImmutableItems
import app.compose.CompositeKeyHelper
import app.composeutil.GroupEnds
import app.design.DesignTheme
import app.design.ListFooter
import app.design.PaymentButtonItem
import app.dialog.CloseAction
import app.events.KeyboardActionCallback
import app.focus.FocusManager
import app.focus.FocusRequester
import app.graphics.Colors
import app.graphics.Shapes
import app.screens.KeyboardActions
import app.layout.Arrangements
import app.layout.BoxLayout
import app.layout.ColumnLayout
import app.layout.ColumnScopeImpl
import app.layout.FixedPaddingValues
import app.layout.LayoutElements
import app.layout.PaddingValues
import app.locals.UiLocals
import app.material.Texts
import app.noop.EmptyAction
import app.overlay.OverlayController
import app.paging.PagingController
import app.payment.PaymentActions
import app.prompt.FocusRequestTask
import app.prompt.InputPromptState
import app.prompt.InputPromptViewModel
import app.request.LoadingState
import app.request.RequestStates
import app.res.FormattedStrings
import app.res.Strings
import app.scaffold.ComposeNodeDefaults
import app.scroll.ScrollModifiers
import app.shape.RoundedShapes
import app.state.ComposeNodeUpdater
import app.state.Composer
import app.state.ComposerEmptyKeys
import app.state.ComposerImpl
import app.state.MutableLongState
import app.state.MutableState
import app.state.State
import app.text.TextFieldBehavior
import app.theme.ThemeColors
import app.theme.ThemeLocals
import app.theme.ThemeShapes
import app.theme.Typography
import app.ui3.Alignments
import app.ui3.ModifierCompanion
import app.ui3.ModifierMaterializer
import app.ui4.ComposeComponents
import app.ui4.ComposeWidgets
import app.ui4.EdgeLineDrawer
import app.ui4.EdgeSide
import app.ui4.StateUpdateCallback
import app.unit.DpValue
import com.lorrara.checkout.android.model.pay.PaymentButtonUIModel

// One class carries several composable lambda bodies; `variant` selects which one runs.
class BillDetailFragment(
    val firstCapture: Any?,
    val secondCapture: Any?,
    val variant: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Returns `Unit` for every variant; the result carries nothing. Variants 0 to 5 have their own
     * branches, and any other value, negative ones included, falls into the option-list branch at
     * the end. The casts inside each branch throw `ClassCastException` if the captures or
     * arguments do not match what that variant expects.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Looked up once per call and shared by the branches that draw a rectangular background.
        val rectangle = Shapes.rectangle
        val modifierCompanion = ModifierCompanion.instance
        // Marker that `rememberedValue` returns when no value has been stored yet. Each `===
        // empty` check below uses it to build a cached object on the first pass.
        val empty = ComposerEmptyKeys.empty
        when (variant) {
            // Paging footer: shows the end-of-list footer once the end is reached, otherwise
            // starts loading more and shows a centred pulse indicator.
            0 -> {
                val pagingController = firstCapture as PagingController
                val endReachedState = secondCapture as State<*>
                val changedFlags = p3 as Int
                val composer = p2 as ComposerImpl
                // Runs the body unless `shouldExecute` says otherwise. For example, `changedFlags
                // = 16` gives `16 and 0x11 = 16`, so the second argument is false and the composer
                // may skip. `changedFlags = 1` gives `1 and 0x11 = 1`, which differs from 16, so
                // the body runs.
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    if (endReachedState.value as Boolean) {
                        // The two branches open replace groups with different keys, so the footer
                        // and the loading content never share cached slots when the end-reached
                        // value flips.
                        composer.startReplaceGroup(1671244050)
                        ListFooter.render(composer, 0)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(1671337825)
                        // The load task is rebuilt only when a different `PagingController`
                        // instance arrives or nothing was stored yet; otherwise the cached task
                        // from the previous pass is reused.
                        val controllerChanged = composer.changedInstance(pagingController)
                        var loadMore = composer.rememberedValue()
                        if (controllerChanged || loadMore === empty) {
                            loadMore = LoadMoreTask(pagingController, null)
                            composer.updateRememberedValue(loadMore)
                        }
                        // The effect is keyed on `Unit`, a constant, so the key itself never
                        // signals a change; only the task object passed in can differ between
                        // passes.
                        ComposeNodeUpdater.launchedEffect(composer, loadMore as Function2<*, *, *>, Unit)
                        val boxModifier = androidx.compose.foundation.layout.a_2.p(
                            androidx.compose.foundation.layout.d_2.a, 0.0f, 19f, 1
                        )
                        val boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false)
                        val keyHash = composer.compoundKeyHash
                        val localMap = composer.currentLocalMap()
                        val materialized = ModifierMaterializer.materialize(composer, boxModifier)
                        val factory = ComposeNodeDefaults.nodeFactory
                        // Node setup pattern used by every layout in this class: create the node
                        // on insertion, reuse it otherwise, then push the measure policy, local
                        // map, key hash and modifier, in that order.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        ComposeNodeUpdater.set(composer, ComposeNodeDefaults.setMeasurePolicy, boxPolicy)
                        ComposeNodeUpdater.set(composer, ComposeNodeDefaults.setLocalMap, localMap)
                        val setCompositeKeyHash = ComposeNodeDefaults.setCompositeKeyHash
                        // The composite key hash is pushed only when inserting or when it differs
                        // from what is stored, which saves a write on unchanged passes.
                        if (composer.inserting || composer.rememberedValue() != keyHash) {
                            CompositeKeyHelper.update(keyHash, composer, keyHash, setCompositeKeyHash)
                        }
                        ComposeNodeUpdater.set(composer, ComposeNodeDefaults.setModifier, materialized)
                        // The indicator's modifier places it in the centre of the box opened
                        // above; the fixed flag and size arguments are passed unchanged on every
                        // pass.
                        PulseIndicator.render(
                            androidx.compose.foundation.layout.b_2.a.a(modifierCompanion, Alignments.center),
                            false, 0L, SizeVariant.Middle, composer, 3072, 6
                        )
                        // Closes the box node first and then the replace group, the reverse of the
                        // order in which they were opened.
                        composer.endGroup(true)
                        composer.endGroup(false)
                    }
                } else {
                    // Skipped pass: the composer jumps past this group and keeps the content from
                    // the previous composition.
                    composer.skipToGroupEnd()
                }
            }
            // Not a composable: copies two values read by key from the handle into the captured
            // states, and composes nothing.
            1 -> {
                val timeState = firstCapture as MutableLongState
                val memberState = secondCapture as MutableState<Boolean>
                val handle = p1 as androidx.lifecycle.d0_2
                // A missing key gives `null`, and in that case the state keeps its current value.
                // For example, if `time` is present but `isClientMember` is absent, only
                // `timeState` changes.
                val time = handle.c<Long>("time")
                if (time != null) {
                    timeState.longValue = time
                }
                val isClientMember = handle.c<Boolean>("isClientMember")
                if (isClientMember != null) {
                    memberState.value = isClientMember
                }
            }
            // Input prompt screen: a title, a one- or two-line message, an auto-focused text field
            // and a submit button pinned to the bottom, laid out in a scrollable column that pads
            // for the keyboard.
            2 -> {
                val viewModel = firstCapture as InputPromptViewModel
                val uiState = secondCapture as InputPromptState
                val paddingValues = p1 as PaddingValues
                var changedFlags = p3 as Int
                val composer = p2 as ComposerImpl
                // When bits 1–2 carry no change information yet, the code derives it from
                // `paddingValues`: 4 if it changed, 2 if not. With incoming 16 and unchanged
                // padding, the flags become 18.
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or (if (composer.changed(paddingValues)) 4 else 2)
                }
                // Continuing the trace: `18 and 0x13 = 18`, so the body may be skipped. Had the
                // padding changed, the flags would be 20, and `20 and 0x13 = 16` would force the
                // body to run.
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 0x13) != 18)) {
                    val columnModifier = ComposeComponents.keyboardPadding(
                        ComposeComponents.verticalScrollable(
                            androidx.compose.foundation.layout.a_2.m(modifierCompanion, paddingValues)
                        )
                    )
                    val centerHorizontally = Alignments.centerHorizontally
                    val top = Arrangements.top
                    // The column stacks children from the top and centres them horizontally. The
                    // same policy arguments are reused later for the column around the button.
                    val columnPolicy = ColumnLayout.measurePolicy(top, centerHorizontally, composer, 48)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, columnModifier)
                    val factory = ComposeNodeDefaults.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeNodeDefaults.setMeasurePolicy
                    ComposeNodeUpdater.set(composer, setMeasurePolicy, columnPolicy)
                    val setLocalMap = ComposeNodeDefaults.setLocalMap
                    ComposeNodeUpdater.set(composer, setLocalMap, localMap)
                    val setCompositeKeyHash = ComposeNodeDefaults.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositeKeyHelper.update(keyHash, composer, keyHash, setCompositeKeyHash)
                    }
                    val setModifier = ComposeNodeDefaults.setModifier
                    ComposeNodeUpdater.set(composer, setModifier, materialized)
                    val fill = androidx.compose.foundation.layout.d_2.a
                    val column = ColumnScopeImpl.instance
                    // Weighted spacers split the free height in the ratio 2 : 0.625 : 5 above the
                    // title, between message and field, and below the field, which keeps the field
                    // near the upper part of the screen.
                    LayoutElements.spacer(composer, ColumnScopeImpl.weight(column, fill, 2.0f))
                    // The title text is looked up by id through `Strings.get` and drawn with the
                    // theme's title style and primary text colour.
                    val title = Strings.get(composer, 2131953326)
                    val titleStyle = DesignTheme.typography(composer).title
                    Texts.show(
                        title, modifierCompanion, DesignTheme.colors(composer).primaryText, 0L, null, null, null,
                        0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65528
                    )
                    // The message may hold two lines joined by "@**@".
                    val message = viewModel.message
                    // The message is split on every separator, but only the first two parts are
                    // shown. For example, "a@**@b@**@c" gives "a" and "b", and "c" is not
                    // displayed.
                    val lines = if (message.contains("@**@")) {
                        val list = viewModel.message.split("@**@")
                        Pair(list.first(), list[1])
                    } else {
                        // With no separator, the whole message becomes the first line and the
                        // second line is empty, so the second `Texts.show` is skipped below.
                        Pair(message, "")
                    }
                    val firstLine = lines.first
                    val secondLine = lines.second
                    val firstLineModifier = androidx.compose.foundation.layout.a_2.r(
                        modifierCompanion, 0.0f, 8f, 0.0f, 0.0f, 13
                    )
                    val firstLineStyle = DesignTheme.typography(composer).body
                    Texts.show(
                        firstLine, firstLineModifier, DesignTheme.colors(composer).secondaryText, 0L, null, null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, firstLineStyle, composer, 48, 0, 65528
                    )
                    // A blank second line, such as the empty part of "a@**@", draws nothing. The
                    // else branch still opens and closes its own replace group so the slot
                    // structure stays stable across both cases.
                    if (!secondLine.isBlank()) {
                        composer.startReplaceGroup(1112175366)
                        val secondLineModifier = androidx.compose.foundation.layout.a_2.r(
                            modifierCompanion, 0.0f, 4f, 0.0f, 0.0f, 13
                        )
                        val secondLineStyle = DesignTheme.typography(composer).body
                        Texts.show(
                            secondLine, secondLineModifier, DesignTheme.colors(composer).secondaryText, 0L, null,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, secondLineStyle, composer, 48, 0, 65528
                        )
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(1108244132)
                        composer.endGroup(false)
                    }
                    LayoutElements.spacer(composer, ColumnScopeImpl.weight(column, fill, 0.625f))
                    // The focus requester is created once and kept for the life of this
                    // composition, so the effect below always targets the same requester.
                    var rememberedRequester = composer.rememberedValue()
                    if (rememberedRequester === empty) {
                        rememberedRequester = FocusRequester()
                        composer.updateRememberedValue(rememberedRequester)
                    }
                    val focusRequester = rememberedRequester as FocusRequester
                    var requestFocus = composer.rememberedValue()
                    if (requestFocus === empty) {
                        requestFocus = FocusRequestTask(focusRequester, null)
                        composer.updateRememberedValue(requestFocus)
                    }
                    // The focus request is launched with the constant key `true`. The task is
                    // cached once and never rebuilt, so it is not restarted because of the key.
                    ComposeNodeUpdater.launchedEffect(composer, requestFocus as Function2<*, *, *>, true)
                    // The typed text lives in a remembered mutable state, starting as an empty
                    // string, so it survives recomposition but not removal of this content.
                    var rememberedInput = composer.rememberedValue()
                    if (rememberedInput === empty) {
                        rememberedInput = androidx.compose.runtime.d_2.j("")
                        composer.updateRememberedValue(rememberedInput)
                    }
                    val inputState = rememberedInput as MutableState<String>
                    val focusManager = composer.consume(UiLocals.focusManager) as FocusManager
                    // The submit action captures the focus manager, view model and input state. It
                    // is rebuilt when either of the first two changes instance; the input state is
                    // stable after its first creation.
                    val submitChanged = composer.changedInstance(focusManager) or composer.changedInstance(viewModel)
                    var rememberedSubmit = composer.rememberedValue()
                    if (submitChanged || rememberedSubmit === empty) {
                        rememberedSubmit = SubmitAction(3, focusManager, viewModel, inputState)
                        composer.updateRememberedValue(rememberedSubmit)
                    }
                    // The same `submit` callback is used for the keyboard action and the button,
                    // so both paths run one action.
                    val submit = rememberedSubmit as () -> Unit
                    val focusModifier = androidx.compose.ui.focus.a_2.a(modifierCompanion, focusRequester)
                    val horizontal = 32f
                    val vertical = 2f
                    val inputModifier = androidx.compose.foundation.layout.d_2.d(
                        androidx.compose.foundation.layout.a_2.q(focusModifier, horizontal, vertical, horizontal, vertical),
                        52f
                    ).then(fill)
                    val inputValue = inputState.value
                    val inputBackground = DesignTheme.colors(composer).inputBackground
                    val contentPadding = androidx.compose.foundation.layout.a_2.a(24f, 0.0f, 2)
                    val placeholder = Strings.get(composer, 2131952851)
                    val inputStyle = DesignTheme.typography(composer).input
                    // The second argument is true only when text has been typed, so the keyboard
                    // options change between empty and non-empty input.
                    val keyboardOptions = ComposeComponents.keyboardOptions(7, inputState.value.length > 0)
                    // Uses `changed` (equality) rather than `changedInstance`, so the keyboard
                    // callback is rebuilt whenever `submit` is replaced.
                    val submitInstanceChanged = composer.changed(submit)
                    var rememberedAction = composer.rememberedValue()
                    if (submitInstanceChanged || rememberedAction === empty) {
                        rememberedAction = KeyboardActionCallback(14, submit)
                        composer.updateRememberedValue(rememberedAction)
                    }
                    val onKeyboardAction = rememberedAction as Function1<*, *>
                    val keyboardActions = KeyboardActions(62, onKeyboardAction)
                    val textBehavior = TextFieldBehavior()
                    // The change callback writes each new value into `inputState`. Because it
                    // depends only on that stable state, it is built once.
                    var rememberedOnChange = composer.rememberedValue()
                    if (rememberedOnChange === empty) {
                        rememberedOnChange = StateUpdateCallback(13, inputState)
                        composer.updateRememberedValue(rememberedOnChange)
                    }
                    ComposeComponents.textField(
                        inputValue, inputModifier, inputBackground, null, placeholder, 0, 0, contentPadding, false,
                        inputStyle, null, keyboardOptions, keyboardActions, false, 0, textBehavior, null,
                        rememberedOnChange as (String) -> Unit, composer, 100663296, 805306368, 366296
                    )
                    LayoutElements.spacer(composer, ColumnScopeImpl.weight(column, fill, 5.0f))
                    // The bottom box is aligned bottom-centre and padded by the bottom inset. It
                    // reuses the node factory and setters read for the outer column.
                    val bottomModifier = LayoutElements.bottomInsetPadding(modifierCompanion).then(fill)
                    val bottomBoxPolicy = BoxLayout.measurePolicy(Alignments.bottomCenter, false)
                    val bottomBoxKeyHash = composer.compoundKeyHash
                    val bottomBoxLocalMap = composer.currentLocalMap()
                    val bottomBoxMaterialized = ModifierMaterializer.materialize(composer, bottomModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeNodeUpdater.set(composer, setMeasurePolicy, bottomBoxPolicy)
                    ComposeNodeUpdater.set(composer, setLocalMap, bottomBoxLocalMap)
                    if (composer.inserting || composer.rememberedValue() != bottomBoxKeyHash) {
                        CompositeKeyHelper.update(bottomBoxKeyHash, composer, bottomBoxKeyHash, setCompositeKeyHash)
                    }
                    ComposeNodeUpdater.set(composer, setModifier, bottomBoxMaterialized)
                    // The inner column takes only the plain modifier, so its size comes from the
                    // button inside it.
                    val buttonColumnPolicy = ColumnLayout.measurePolicy(top, centerHorizontally, composer, 48)
                    val buttonColumnKeyHash = composer.compoundKeyHash
                    val buttonColumnLocalMap = composer.currentLocalMap()
                    val buttonColumnMaterialized = ModifierMaterializer.materialize(composer, modifierCompanion)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeNodeUpdater.set(composer, setMeasurePolicy, buttonColumnPolicy)
                    ComposeNodeUpdater.set(composer, setLocalMap, buttonColumnLocalMap)
                    if (composer.inserting || composer.rememberedValue() != buttonColumnKeyHash) {
                        CompositeKeyHelper.update(buttonColumnKeyHash, composer, buttonColumnKeyHash, setCompositeKeyHash)
                    }
                    ComposeNodeUpdater.set(composer, setModifier, buttonColumnMaterialized)
                    // The button is enabled only when the input is non-empty, and it shows its
                    // loading form while `submitState` is a `LoadingState`.
                    val hasInput = inputState.value.length > 0
                    val submitState = uiState.submitState
                    val idle = RequestStates.idle
                    ComposeWidgets.submitButton(
                        column, hasInput, submitState is LoadingState, null, submit, composer, 6, 4
                    )
                    // Called once after the three reusable nodes this branch opens (outer column,
                    // bottom box, button column), each nested inside the previous one.
                    GroupEnds.endAll(composer, true, true, true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Free-text input box with a fixed-height field, a placeholder and a character counter
            // pinned to the bottom-end corner.
            3 -> {
                val hint = firstCapture as String
                val inputState = secondCapture as MutableState<String>
                val paddingValues = p1 as PaddingValues
                var changedFlags = p3 as Int
                val composer = p2 as ComposerImpl
                // Same padding-based change derivation and skip test as the prompt screen:
                // unchanged padding with incoming 16 gives 18, which allows a skip.
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or (if (composer.changed(paddingValues)) 4 else 2)
                }
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 0x13) != 18)) {
                    val boxModifier = androidx.compose.foundation.layout.d_2.o(
                        androidx.compose.foundation.layout.a_2.m(modifierCompanion, paddingValues), 3
                    )
                    val topStart = Alignments.topStart
                    val boxPolicy = BoxLayout.measurePolicy(topStart, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, boxModifier)
                    val factory = ComposeNodeDefaults.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeNodeUpdater.set(composer, ComposeNodeDefaults.setMeasurePolicy, boxPolicy)
                    ComposeNodeUpdater.set(composer, ComposeNodeDefaults.setLocalMap, localMap)
                    val setCompositeKeyHash = ComposeNodeDefaults.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositeKeyHelper.update(keyHash, composer, keyHash, setCompositeKeyHash)
                    }
                    ComposeNodeUpdater.set(composer, ComposeNodeDefaults.setModifier, materialized)
                    // The horizontal (16) and vertical (24) sizes are used for the field's
                    // spacing, its inner padding and the counter's offset.
                    val horizontal = 16f
                    val vertical = 24f
                    val fieldModifier = androidx.compose.foundation.layout.d_2.d(
                        androidx.compose.foundation.layout.a_2.o(modifierCompanion, horizontal, vertical), 120f
                    )
                    // The content padding is 16 on all four sides.
                    val contentPadding = FixedPaddingValues(horizontal, horizontal, horizontal, horizontal)
                    // The placeholder lookup sits in its own replace group because `Strings.get`
                    // is called only on one side of the condition.
                    composer.startReplaceGroup(-1117694298)
                    // An empty hint falls back to the text looked up by id; any non-empty hint,
                    // even whitespace, is used as it is.
                    val placeholder = if (hint.length == 0) Strings.get(composer, 2131952917) else hint
                    composer.endGroup(false)
                    val colorsLocal = ThemeLocals.colors
                    // The field background comes from the theme colours read through the
                    // composition local, not from `DesignTheme`.
                    val inputBackground = (composer.consume(colorsLocal) as ThemeColors).inputBackground
                    val shape = RoundedShapes.rounded(6)
                    val value = inputState.value
                    // Built once because it depends only on the captured `inputState`.
                    var rememberedOnChange = composer.rememberedValue()
                    if (rememberedOnChange === empty) {
                        rememberedOnChange = StateUpdateCallback(15, inputState)
                        composer.updateRememberedValue(rememberedOnChange)
                    }
                    ComposeComponents.textField(
                        value, fieldModifier, inputBackground, shape, placeholder, 0, 0, contentPadding, false,
                        null, null, null, null, false, 5, null, topStart, rememberedOnChange as (String) -> Unit,
                        composer, 100663344, 907739136, 163536
                    )
                    // Counter turns to the warning color once the text passes 30 characters.
                    val counterColor: Long
                    // The check is strict: 30 characters keeps the tertiary colour and 31 switches
                    // to warning. Typing is not blocked at any length.
                    if (inputState.value.length > 30) {
                        // Each colour choice opens its own replace group, so the two colour reads
                        // keep separate slots.
                        composer.startReplaceGroup(-1117679154)
                        counterColor = (composer.consume(colorsLocal) as ThemeColors).warning
                    } else {
                        composer.startReplaceGroup(-1117678371)
                        counterColor = (composer.consume(colorsLocal) as ThemeColors).tertiaryText
                    }
                    // This single `endGroup` closes whichever of the two groups was opened above.
                    composer.endGroup(false)
                    val bottomEnd = Alignments.bottomEnd
                    // The counter is aligned bottom-end in the box. Its second spacing value is
                    // `vertical + horizontal` = 24 + 16 = 40.
                    val counterModifier = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.b_2.a.a(modifierCompanion, bottomEnd),
                        32f, vertical + horizontal
                    )
                    // The counter text is formatted by id with the fixed argument 30, the same
                    // limit used for the colour switch.
                    Texts.show(
                        FormattedStrings.format(2131953378, arrayOf<Any>(30), composer), counterModifier,
                        counterColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        (composer.consume(ThemeLocals.typography) as Typography).body, composer, 0, 0, 65528
                    )
                    // Closes the box node opened at the start of this branch.
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Overlay with a scrim background, holding a panel whose height comes from a captured
            // state and a white close icon centred in it. This branch has no skip test, so it runs
            // in full on every call.
            4 -> {
                // The value read from this state is cast to `DpValue` at use, so any other value
                // type throws there.
                val heightState: State<*> = firstCapture as MutableState<*>
                val controller = secondCapture as OverlayController
                val composerParam = p2 as Composer
                val fill = androidx.compose.foundation.layout.d_2.a
                val overlayModifier = ComposeWidgets.overlayInsets(fill)
                val colorsLocal = ThemeLocals.colors
                val composer = composerParam as ComposerImpl
                // The overlay background uses the theme's scrim colour and a rectangle shape,
                // drawn over the inset-adjusted modifier.
                val backgroundModifier = androidx.compose.foundation.a_2.b(
                    overlayModifier, (composer.consume(colorsLocal) as ThemeColors).scrim, rectangle
                )
                val boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composerParam, backgroundModifier)
                val factory = ComposeNodeDefaults.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeNodeDefaults.setMeasurePolicy
                ComposeNodeUpdater.set(composerParam, setMeasurePolicy, boxPolicy)
                val setLocalMap = ComposeNodeDefaults.setLocalMap
                ComposeNodeUpdater.set(composerParam, setLocalMap, localMap)
                val setCompositeKeyHash = ComposeNodeDefaults.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    CompositeKeyHelper.update(keyHash, composer, keyHash, setCompositeKeyHash)
                }
                val setModifier = ComposeNodeDefaults.setModifier
                ComposeNodeUpdater.set(composerParam, setModifier, materialized)
                // The panel is inset by 12 and takes its height from the state's current value, so
                // a new value in that state changes the panel size on the next pass.
                val panelModifier = androidx.compose.foundation.layout.d_2.d(
                    ComposeComponents.inset(modifierCompanion, 12f).then(fill),
                    (heightState.value as DpValue).value
                )
                // The panel is clickable with a stored `EmptyAction`. It has no inputs, so it is
                // created once and never rebuilt.
                var rememberedClick = composer.rememberedValue()
                if (rememberedClick === empty) {
                    rememberedClick = EmptyAction(4)
                    composer.updateRememberedValue(rememberedClick)
                }
                val clickableModifier = ComposeComponents.noRippleClickable(
                    panelModifier, true, rememberedClick as () -> Unit
                )
                val centerPolicy = BoxLayout.measurePolicy(Alignments.center, false)
                val centerKeyHash = composer.compoundKeyHash
                val centerLocalMap = composer.currentLocalMap()
                val centerMaterialized = ModifierMaterializer.materialize(composerParam, clickableModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeNodeUpdater.set(composerParam, setMeasurePolicy, centerPolicy)
                ComposeNodeUpdater.set(composerParam, setLocalMap, centerLocalMap)
                if (composer.inserting || composer.rememberedValue() != centerKeyHash) {
                    CompositeKeyHelper.update(centerKeyHash, composer, centerKeyHash, setCompositeKeyHash)
                }
                ComposeNodeUpdater.set(composerParam, setModifier, centerMaterialized)
                val tint = Colors.white
                // The close action captures the controller and is rebuilt only when a controller
                // that is not equal to the previous one arrives.
                val controllerChanged = composer.changed(controller)
                var rememberedClose = composer.rememberedValue()
                if (controllerChanged || rememberedClose === empty) {
                    rememberedClose = CloseAction(controller, 1)
                    composer.updateRememberedValue(rememberedClose)
                }
                ComposeWidgets.iconButton(
                    2131231439, null, null, tint, false, rememberedClose as () -> Unit, composerParam, 3072, 22
                )
                // The first `endGroup` closes the centred panel node and the second closes the
                // outer scrim box.
                composer.endGroup(true)
                composer.endGroup(true)
            }
            // Payment buttons: renders one `PaymentButtonItem` per model, in list order, all
            // sharing one `PaymentActions`.
            5 -> {
                val buttons = firstCapture as List<PaymentButtonUIModel>
                val paymentActions = secondCapture as PaymentActions
                val changedFlags = p3 as Int
                val composer = p2 as ComposerImpl
                // Same skip test as the paging footer: flags of 16 allow a skip, while 1 forces
                // the body to run.
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    // An empty list renders nothing but still counts as executed.
                    for (model in buttons) {
                        val iconResId = model.iconResId
                        var icon: Any? = iconResId
                        // An icon resource id of 0 means no resource and is cleared to `null`. For
                        // example, id 0 makes the item use `model.paymentButton.icon` instead,
                        // while a non-zero id is passed as the icon directly.
                        if (iconResId == 0) {
                            icon = null
                        }
                        if (icon == null) {
                            icon = model.paymentButton.icon
                        }
                        // `icon` is typed `Any?` because it holds either the integer resource id
                        // or the button's own icon value.
                        PaymentButtonItem.render(icon, model.paymentButton.title, paymentActions, composer, 0)
                    }
                } else {
                    // Skipped pass: the composer jumps past this group and keeps the buttons
                    // already composed.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Option list: a scrollable rounded card holding one clickable text row per string
                // option, with divider lines between rows. Selecting a row calls `onSelect` with
                // that option.
                val options: Iterable<*> = firstCapture as ImmutableItems<*>
                val onSelect = secondCapture as Function1<*, *>
                val paddingValues = p1 as PaddingValues
                var changedFlags = p3 as Int
                val composer = p2 as ComposerImpl
                // Same padding-based change derivation as the other padded screens: unchanged
                // padding adds 2, changed padding adds 4.
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or (if (composer.changed(paddingValues)) 4 else 2)
                }
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 0x13) != 18)) {
                    val outerModifier = androidx.compose.foundation.layout.a_2.m(
                        ComposeComponents.inset(modifierCompanion, 12f), paddingValues
                    ).then(androidx.compose.foundation.layout.d_2.a)
                    val padding = 16f
                    // The card stacks the outer inset and padding, the theme's surface colour and
                    // card shape, and a remembered scroll state. The remembered scroll position
                    // survives recomposition.
                    val cardModifier = ScrollModifiers.scroll(
                        ComposeComponents.roundedBackground(
                            androidx.compose.foundation.layout.a_2.o(outerModifier, padding, 32f),
                            (composer.consume(ThemeLocals.colors) as ThemeColors).surface,
                            (composer.consume(ThemeLocals.shapes) as ThemeShapes).card
                        ),
                        ScrollModifiers.rememberState(composer), true
                    )
                    // Rows are laid out from the top and aligned to the start edge.
                    val columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, cardModifier)
                    val factory = ComposeNodeDefaults.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeNodeUpdater.set(composer, ComposeNodeDefaults.setMeasurePolicy, columnPolicy)
                    ComposeNodeUpdater.set(composer, ComposeNodeDefaults.setLocalMap, localMap)
                    val setCompositeKeyHash = ComposeNodeDefaults.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositeKeyHelper.update(keyHash, composer, keyHash, setCompositeKeyHash)
                    }
                    ComposeNodeUpdater.set(composer, ComposeNodeDefaults.setModifier, materialized)
                    // The loop sits inside one replace group so that a different number of options
                    // from pass to pass stays contained in this group.
                    composer.startReplaceGroup(-608124232)
                    // Each item is cast to `String`, so a non-string option throws
                    // `ClassCastException`.
                    options.forEachIndexed { index, item ->
                        val option = item as String
                        val fill = androidx.compose.foundation.layout.d_2.a
                        val rowModifier = androidx.compose.foundation.layout.d_2.f(fill, 52f, 0.0f, 2)
                        // Every row except the first gets a divider line on its top edge.
                        val edge = if (index == 0) EdgeSide.NONE else EdgeSide.TOP
                        // A fixed divider width of 0.33 is used for every row; only the edge and
                        // the colour vary.
                        val lineWidth = 0.33f
                        val rowPadding = ComposeComponents.paddingAll(padding)
                        val colorsLocal = ThemeLocals.colors
                        val lineColor = (composer.consume(colorsLocal) as ThemeColors).divider
                        val backgroundModifier = androidx.compose.foundation.a_2.b(rowModifier, Colors.white, rectangle)
                        // The drawer is rebuilt when the padding, the edge (compared by ordinal)
                        // or the divider colour changes. For the first row the edge is `NONE`, so
                        // it draws no line.
                        val drawerChanged = composer.changed(rowPadding) or composer.changed(edge.ordinal) or
                            composer.changed(lineColor)
                        var rememberedDrawer = composer.rememberedValue()
                        if (drawerChanged || rememberedDrawer === empty) {
                            rememberedDrawer = EdgeLineDrawer(lineWidth, rowPadding, edge, lineColor)
                            composer.updateRememberedValue(rememberedDrawer)
                        }
                        val drawModifier = androidx.compose.ui.draw.a_2.a(
                            backgroundModifier, rememberedDrawer as Function1<*, *>
                        )
                        val rowPolicy = BoxLayout.measurePolicy(Alignments.topStart, false)
                        val rowKeyHash = composer.compoundKeyHash
                        val rowLocalMap = composer.currentLocalMap()
                        val rowMaterialized = ModifierMaterializer.materialize(composer, drawModifier)
                        val rowFactory = ComposeNodeDefaults.nodeFactory
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(rowFactory)
                        } else {
                            composer.useNode()
                        }
                        ComposeNodeUpdater.set(composer, ComposeNodeDefaults.setMeasurePolicy, rowPolicy)
                        ComposeNodeUpdater.set(composer, ComposeNodeDefaults.setLocalMap, rowLocalMap)
                        val rowSetCompositeKeyHash = ComposeNodeDefaults.setCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                            CompositeKeyHelper.update(rowKeyHash, composer, rowKeyHash, rowSetCompositeKeyHash)
                        }
                        ComposeNodeUpdater.set(composer, ComposeNodeDefaults.setModifier, rowMaterialized)
                        // The click callback captures `onSelect` and this row's text, and is
                        // rebuilt if either changes. Two rows with the same text each get their
                        // own callback, since every row has its own slot.
                        val clickChanged = composer.changed(onSelect) or composer.changed(option)
                        var rememberedClick = composer.rememberedValue()
                        if (clickChanged || rememberedClick === empty) {
                            rememberedClick = ValueCallback(onSelect, option, 3)
                            composer.updateRememberedValue(rememberedClick)
                        }
                        // The text row is clickable across its full width and padded by 16, with
                        // the primary text colour and the theme's item text style.
                        Texts.show(
                            option,
                            androidx.compose.foundation.layout.a_2.n(
                                androidx.compose.foundation.a_2.f(fill, false, null, rememberedClick as () -> Unit, 7),
                                padding
                            ),
                            (composer.consume(colorsLocal) as ThemeColors).primaryText, 0L, null, null, null, 0L,
                            null, 0L, 2, false, 1, 0, null,
                            (composer.consume(ThemeLocals.typography) as Typography).itemText, composer, 0, 3120, 55288
                        )
                        // Closes this row's box node before the next item begins.
                        composer.endGroup(true)
                    }
                    // This call closes the replace group around the loop, and the one after it
                    // closes the card column node.
                    composer.endGroup(false)
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every branch ends here, including the non-composing state callback in variant 1.
        return Unit
    }
}
