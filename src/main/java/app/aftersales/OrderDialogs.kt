/*
 * Builds a stack of three modal bottom sheets for an after-sales flow on one order: a first sheet
 * listing meals by seat, a second sheet holding a reason form, and a third reason picker sheet.
 * ModalSheets wires them together, and each screen's callbacks show or hide the next sheet's
 * ModalBottomSheetState through the shared coroutine scope. A lower sheet animates its scale and
 * height while the sheet above it is expanded. Each screen reports whether swiping may move its
 * sheet through onGesturesEnabledChange, which ModalSheets keeps in a remembered flag passed as
 * sheetGesturesEnabled.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package app.aftersales

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.api.OrderType
import app.event2.NestedScrollHandler
import app.navigation3.addBottomSheet
import app.order.Navigator
import app.order.model.AftersaleFormWrapper
import app.theme.LocalAppColors
import app.ui6.contentDefaults
import app.ui6.defaultSheetHeight
import app.ui6.isScrolledBeyond
import app.ui6.requestPermission
import app.ui6.showDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Content of the first sheet. It loads the order into the view model, exits when there are no
 * items, and otherwise renders a scaffold with a top bar over MerchantList.
 */
@Composable
fun showOrderScreen(
    visible: Boolean,
    orderNo: String,
    orderType: OrderType,
    modifier: Modifier,
    mealSheetViewModel: AfterSalesViewModel2 = hiltViewModel(),
    onMerchantClick: () -> Unit,
    onExit: () -> Unit,
    onGesturesEnabledChange: (Boolean) -> Unit,
) {
    val mealsBySeat = mealSheetViewModel.items

    // Keyed on orderNo and orderType, so the load restarts when either one changes, not on every
    // recomposition.
    LaunchedEffect(orderNo, orderType) {
        mealSheetViewModel.loadOrder(orderNo, orderType)
    }
    // An empty list emits a 1 dp placeholder and asks the caller to close the sheet; nothing below
    // runs in that composition.
    if (mealsBySeat.value.isEmpty()) {
        Spacer(modifier = Modifier.height(1.dp))
        onExit()
        return
    }
    // Remembered, so the scroll position survives recompositions until the hidden branch below
    // resets it.
    val listState = rememberLazyListState()
    // While the sheet is not visible, this effect runs once on entering the branch and scrolls to
    // the first item. It leaves composition when visible turns true, so the next hide starts it
    // again and the sheet reopens at the top.
    if (!visible) {
        LaunchedEffect(Unit) {
            listState.scrollToItem(0)
        }
    }
    LaunchedEffect(listState) {
        // snapshotFlow emits only when the boolean changes. Sheet swipes are enabled only while
        // the list cannot scroll backward, that is, while it sits at its top; otherwise a downward
        // drag scrolls the list instead of moving the sheet.
        snapshotFlow { !listState.canScrollBackward }.collect { onGesturesEnabledChange(it) }
    }
    val isScrolled = isScrolledBeyond(listState, 32)
    Scaffold(
        modifier = modifier,
        topBar = { AfterSalesTopBar(isScrolled, onExit) },
    ) { padding ->
        MerchantList(mealSheetViewModel, onMerchantClick, listState, mealsBySeat, padding)
    }
}

/**
 * Renders the after-sales form as a lazy list built from view-model sections. Drags that the
 * nested-scroll handler passes to onDragBlocked are turned into an accumulated dp distance and
 * reported upward.
 */
@Composable
fun DraggableOrderSheet(
    visible: Boolean,
    viewModel: AfterSalesViewModel,
    aftersaleForm: AftersaleFormWrapper?,
    isExpanded: Boolean,
    stateHolder: LazyListState,
    onOpenModalSheet: () -> Unit,
    onLoadItems: (Int) -> Unit,
    onToggleBackIntercept: () -> Unit,
    onSheetSizeChange: () -> Unit,
) {
    // Only its size and firstStateRecord are read here, and only as remember keys for the sections
    // below.
    val actionKeys = viewModel.eventChannel
    // The derived sections are rebuilt when the form or the channel's size or first state record
    // changes; in between, derivedStateOf recomputes only when snapshot state read by sectionsFor changes.
    val sections = remember(aftersaleForm, actionKeys.size, actionKeys.firstStateRecord) {
        derivedStateOf { viewModel.sectionsFor(aftersaleForm) }
    }
    val keyboardController = LocalSoftwareKeyboardController.current
    // Becoming visible notifies the view model once per entry into this branch. Hiding closes the
    // soft keyboard and scrolls back to the first item, so the form reopens at its top.
    if (visible) {
        LaunchedEffect(Unit) {
            viewModel.onSheetShown(aftersaleForm)
        }
    } else {
        LaunchedEffect(Unit) {
            keyboardController?.hide()
            stateHolder.scrollToItem(0)
        }
    }
    // Remembered, so the running drag total and timestamp survive recompositions; only
    // onDragBlocked writes them.
    val dragDistance = remember { mutableFloatStateOf(0f) }
    val lastDragTime = remember { mutableLongStateOf(0L) }
    val density = LocalDensity.current
    // Recreated only when the density changes, because the px-to-dp conversion captures it.
    // Example: a 30 px delta at density 3.0 adds 10 to dragDistance. Each call also stamps the
    // wall-clock time and calls onSheetSizeChange.
    val onDragBlocked = remember(density) {
        { delta: Float ->
            dragDistance.floatValue += with(density) { delta.toDp().value }
            lastDragTime.longValue = System.currentTimeMillis()
            onSheetSizeChange()
        }
    }
    // The nested-scroll handler receives the list state, a flag that is true while the sheet is
    // not expanded, and onDragBlocked.
    val scrollModifier = Modifier
        .fillMaxSize()
        .contentDefaults()
        .imePadding()
        .nestedScroll(NestedScrollHandler(stateHolder, !isExpanded, onDragBlocked))
    val contentPadding = PaddingValues(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 32.dp)
    LazyColumn(modifier = scrollModifier, state = stateHolder, contentPadding = contentPadding) {
        aftersaleFormItems(aftersaleForm, viewModel, onLoadItems, onToggleBackIntercept, sections, onOpenModalSheet)
    }
}

/**
 * Content of the second sheet. It loads the after-sales form, handles camera permission, photo
 * capture and photo picking, and, once the user has entered anything, routes drags and leaving
 * through a back-confirm dialog.
 */
@Composable
fun ReasonSelectScreen(
    visible: Boolean,
    isExpandedWatchdog: Boolean,
    orderNo: String,
    orderType: OrderType,
    mealSheetNavigator: Navigator,
    modifier: Modifier,
    reasonViewModel: AfterSalesViewModel = hiltViewModel(),
    onExit: () -> Unit,
    onFullExit: () -> Unit,
    onReasonSelect: () -> Unit,
    onGesturesEnabledChange: (Boolean) -> Unit,
) {
    val aftersaleForm = reasonViewModel.aftersaleForm
    val cameraPermissionRequest = reasonViewModel.cameraPermissionRequest

    // isExpandedWatchdog is a key, so the order reloads each time the sheet's expanded state
    // flips, as well as when the order changes.
    LaunchedEffect(isExpandedWatchdog, orderNo, orderType) {
        reasonViewModel.loadOrder(orderNo, orderType)
    }
    // With no form, the screen asks its caller to close and emits a 1 dp placeholder; none of the
    // launchers, sheets or dialogs below are set up in that composition.
    if (aftersaleForm.value == null) {
        onExit()
        Spacer(modifier = Modifier.height(1.dp))
        return
    }
    // Registered before the permission block because the granted path hands it to takePicture; the
    // success flag goes back to onPictureTaken.
    val takePictureLauncher = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { success ->
        reasonViewModel.onPictureTaken(success)
    }
    // The view model raises this flag to ask for the camera. All three requestPermission callbacks
    // and the granted path lower it to false, which takes this block out of composition so the
    // request is not repeated.
    if (cameraPermissionRequest.collectAsState().value) {
        val rationale = stringResource(id = 2131951902)
        val deniedMessage = stringResource(id = 2131952953)
        val granted = requestPermission(
            "android.permission.CAMERA",
            rationale,
            deniedMessage,
            { cameraPermissionRequest.value = false },
            { cameraPermissionRequest.value = false },
            { cameraPermissionRequest.value = false },
        )
        if (granted) {
            reasonViewModel.takePicture(takePictureLauncher)
            cameraPermissionRequest.value = false
        }
    }
    val pickImageLauncher = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        reasonViewModel.onImagePicked(uri)
    }
    val resources = LocalContext.current.resources
    // Remembered without keys, so the two strings are looked up only on the first composition.
    val backConfirmContentLableList = remember {
        listOf(resources.getString(2131953226), resources.getString(2131951985))
    }
    // Registers the photo option sheet with the navigator; a chosen option is forwarded together
    // with the pick-image launcher.
    addBottomSheet(mealSheetNavigator) { option ->
        reasonViewModel.onPhotoOptionSelected(option, pickImageLauncher)
    }
    // Both flags are passed to the top bar and the content, which can set them. The dialog below
    // reads them to choose how far to exit.
    val showBackConfirmDialog = remember { mutableStateOf(false) }
    val showSubmitConfirmDialog = remember { mutableStateOf(false) }

    if (showBackConfirmDialog.value) {
        val backTitle = stringResource(id = 2131953362)
        val backContent = stringResource(id = 2131952007)
        val backConfirmText = stringResource(id = 2131952066)
        // Cancel closes the dialog and leaves. If the submit flag is set at that moment,
        // onFullExit is called; otherwise onExit closes only this sheet. Confirm only closes the
        // dialog and keeps the user in the form.
        showDialog(
            title = backTitle,
            text = backContent,
            onCancel = {
                setBooleanState(showBackConfirmDialog, false)
                if (showSubmitConfirmDialog.value) onFullExit() else onExit()
            },
            labels = backConfirmText,
            onConfirm = { setBooleanState(showBackConfirmDialog, false) },
        )
    }
    val listState = rememberLazyListState()
    val isScrolled = isScrolledBeyond(listState, 32)
    val uiState = reasonViewModel.state.collectAsState()
    // Its delta callback is empty because the draggable is used only for its onDragStopped
    // callback.
    val draggableState = rememberDraggableState { }
    val hasAnyInput = reasonViewModel.hasAnyInput.collectAsState(initial = false)
    // Called on every composition. With any input present, the sheet's own swipe is disabled and
    // the draggable below is enabled instead, so a drag opens the back-confirm dialog rather than
    // dismissing the sheet.
    onGesturesEnabledChange(!hasAnyInput.value)

    val orientation = Orientation.Vertical
    // onDragStopped clears the submit flag before opening the dialog, so a cancel after a drag
    // takes onExit, not onFullExit.
    Scaffold(
        modifier = modifier.draggable(
            state = draggableState,
            orientation = orientation,
            enabled = hasAnyInput.value,
            onDragStopped = {
                setBooleanState(showSubmitConfirmDialog, false)
                setBooleanState(showBackConfirmDialog, true)
            },
        ),
        topBar = {
            ReasonTopBar(
                isScrolled,
                aftersaleForm,
                isExpandedWatchdog,
                hasAnyInput,
                onExit,
                showBackConfirmDialog,
                showSubmitConfirmDialog,
                onFullExit,
            )
        },
    ) { padding ->
        ReasonSelectContent(
            reasonViewModel,
            onFullExit,
            mealSheetNavigator,
            visible,
            listState,
            onReasonSelect,
            backConfirmContentLableList,
            aftersaleForm,
            hasAnyInput,
            showBackConfirmDialog,
            showSubmitConfirmDialog,
            uiState,
            padding,
        )
    }
}

/**
 * Plain assignment to the state; any composable reading it recomposes.
 */
fun setBooleanState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Stacks three ModalBottomSheetLayouts in the order select, meal, reason, each with empty content
 * so that only its sheet draws. The reason layout is present only while the meal sheet is visible.
 */
@Composable
fun ModalSheets(
    orderNo: String,
    orderType: OrderType,
    navigator: Navigator,
    selectSheetState: ModalBottomSheetState,
    mealSheetState: ModalBottomSheetState,
    reasonSheetState: ModalBottomSheetState,
    scope: CoroutineScope,
) {
    // The status and navigation bar insets are added to the screen height, so a covered sheet's
    // target height spans the whole display.
    val systemBarsPadding = WindowInsets.systemBars.asPaddingValues()
    // The select sheet is hidden while both sheets above it are fully open
    val isCovered = mealSheetState.isSheetExpanded() && reasonSheetState.isSheetExpanded()

    // A sheet shrinks slightly and grows to full screen height while the next sheet is expanded over it
    val isMealSheet = mealSheetState.isSheetExpanded()
    // Example: when the meal sheet expands, the select sheet's scale springs from 1.0 to 0.925, so
    // it renders at 92.5% size; stiffness 200 gives a soft spring.
    val selectScale by animateFloatAsState(if (isMealSheet) 0.925f else 1.0f, spring(stiffness = 200f))
    val selectHeightTarget = if (isMealSheet) {
        val screenHeight = LocalConfiguration.current.screenHeightDp
        // Example: a screenHeightDp of 800 with a 24 dp top inset and a 48 dp bottom inset gives a
        // target height of 872 dp.
        screenHeight.dp + systemBarsPadding.calculateBottomPadding() + systemBarsPadding.calculateTopPadding()
    } else {
        defaultSheetHeight()
    }
    val selectHeight by animateDpAsState(selectHeightTarget, spring(stiffness = 200f))
    // The alpha step hides this sheet completely, and only while isCovered is true.
    val selectModifier = Modifier
        .fillMaxWidth()
        .height(selectHeight)
        .background(LocalAppColors.current.background)
        .scale(selectScale, selectScale)
        .clip(RoundedCornerShape(12.dp))
        .alpha(if (isCovered) 0.0f else 1.0f)
    val scrimColor = LocalAppColors.current.scrim
    // showOrderScreen writes it through onGesturesEnabledChange, and it is read as
    // sheetGesturesEnabled, so swipe-to-dismiss follows the list's scroll position.
    val selectGesturesEnabled = remember { mutableStateOf(true) }
    ModalBottomSheetLayout(
        sheetContent = {
            showOrderScreen(
                visible = selectSheetState.isVisible,
                orderNo = orderNo,
                orderType = orderType,
                modifier = selectModifier,
                onMerchantClick = { scope.launch { mealSheetState.show() } },
                onExit = { scope.launch { selectSheetState.hide() } },
                onGesturesEnabledChange = { setBooleanState(selectGesturesEnabled, it) },
            )
        },
        sheetState = selectSheetState,
        sheetGesturesEnabled = selectGesturesEnabled.value,
        sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        scrimColor = scrimColor,
        content = {},
    )

    // Same scale and height treatment as the select sheet, here driven by the reason sheet being
    // expanded; this modifier has no alpha step.
    val isReasonSelected = reasonSheetState.isSheetExpanded()
    val mealScale by animateFloatAsState(if (isReasonSelected) 0.925f else 1.0f, spring(stiffness = 200f), label = "")
    val mealHeightTarget = if (isReasonSelected) {
        val screenHeight = LocalConfiguration.current.screenHeightDp
        screenHeight.dp + systemBarsPadding.calculateBottomPadding() + systemBarsPadding.calculateTopPadding()
    } else {
        defaultSheetHeight()
    }
    val mealHeight by animateDpAsState(mealHeightTarget, spring(stiffness = 200f), label = "")
    val mealModifier = Modifier
        .fillMaxWidth()
        .height(mealHeight)
        .background(LocalAppColors.current.background)
        .scale(mealScale, mealScale)
        .clip(RoundedCornerShape(12.dp))
    val mealGesturesEnabled = remember { mutableStateOf(true) }
    ModalBottomSheetLayout(
        sheetContent = {
            ReasonSelectScreen(
                visible = mealSheetState.isVisible,
                isExpandedWatchdog = mealSheetState.isSheetExpanded(),
                orderNo = orderNo,
                orderType = orderType,
                mealSheetNavigator = navigator,
                modifier = mealModifier,
                onExit = { scope.launch { mealSheetState.hide() } },
                onFullExit = {
                    scope.launch {
                        // hide() suspends until its animation ends, so the meal sheet finishes
                        // closing before the select sheet starts.
                        mealSheetState.hide()
                        selectSheetState.hide()
                    }
                },
                onReasonSelect = { scope.launch { reasonSheetState.show() } },
                onGesturesEnabledChange = { setBooleanState(mealGesturesEnabled, it) },
            )
        },
        sheetState = mealSheetState,
        sheetGesturesEnabled = mealGesturesEnabled.value,
        sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        scrimColor = scrimColor,
        content = {},
    )

    // The reason picker layout exists only while the meal sheet is visible; when that ends, it
    // leaves composition whatever reasonSheetState holds.
    if (mealSheetState.isVisible) {
        ModalBottomSheetLayout(
            sheetContent = {
                ReasonPickerSheet(orderNo, orderType, scope, reasonSheetState)
            },
            sheetState = reasonSheetState,
            sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            scrimColor = scrimColor,
            content = {},
        )
    }
}

/**
 * True only for Expanded; HalfExpanded and Hidden give false. During a swipe or animation,
 * currentValue keeps the anchor the sheet last settled at, so this flips only once the sheet
 * settles.
 */
fun ModalBottomSheetState.isSheetExpanded(): Boolean {
    return currentValue == ModalBottomSheetValue.Expanded
}
