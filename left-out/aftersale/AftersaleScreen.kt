// Not built: the after-sales detail page of another version (a luggage and installation form, with its own view
// model events, widgets and theme); nothing in the app calls it, and the tree's detail page is app.order.model's
// AftersaleDetail. Moved verbatim from aftersale/AftersaleScreen.kt; see README "Left out".
package aftersale

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import common.ErrorMessage
import common.UiEventEffect
import components.ConfirmDialog
import app.ui4.LoadingIndicator
import components.MessageBar
import components.OnLifecycleEvent
import components.paddingStart
import components.rememberMessageState
import components.shouldShowLowerShadow
import app.order.model.AftersaleDetail
import navigation.NavRoutes
import app.auth4.UiState
import state.getOrNull
import state.getOrThrow
import theme.AppElevation
import theme.AppSpacing
import app.theme.LocalColors
import app.theme.LocalTypography

@Composable
fun AfterSalesDetailScreen(
    navigator: NavController,
    viewModel: AfterSalesDetailViewModel = hiltViewModel(),
) {
    // Held with remember rather than rememberSaveable, so an open dialog closes after a
    // configuration change.
    val closeConfirmVisible = remember { mutableStateOf(false) }

    if (closeConfirmVisible.value) {
        // Confirming hides the dialog before sending CancelConfirmed, so the dialog is gone while
        // the cancel request runs.
        ConfirmDialog(
            title = stringResource(R.string.aftersales_title),
            message = stringResource(R.string.dialog_exit_message),
            onDismiss = { closeConfirmVisible.value = false },
            confirmLabel = stringResource(R.string.dialog_exit_confirm),
            onConfirm = {
                closeConfirmVisible.value = false
                viewModel.onEvent(AfterSalesDetailEvent.CancelConfirmed)
            },
        )
    }

    OnLifecycleEvent { event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            // Reloads on every ON_RESUME, not just the first, so the detail is fetched again after
            // returning from the size or form screens.
            viewModel.onEvent(AfterSalesDetailEvent.Load)
        }
    }

    val snackbarHostState = rememberMessageState()

    UiEventEffect(viewModel.uiEvent) { event ->
        handleUiEvent(
            event = event,
            snackbarHostState = snackbarHostState,
            onNavigateUp = { navigator.popBackStack() },
        )
    }

    Box {
        // Collection pauses while the lifecycle is below STARTED and resumes with the latest
        // state.
        val currentState = viewModel.state.collectAsStateWithLifecycle().value
        val uiState = currentState.uiState

        when (uiState) {
            is UiState.Error -> ErrorMessage(
                onRetry = { viewModel.onEvent(AfterSalesDetailEvent.Load) },
            )
            UiState.Loading -> LoadingIndicator()
            is UiState.Loaded -> {
                // Treated as not confirmed until remindState holds a value, including while it is
                // still loading or has failed.
                val isRemindConfirmed = currentState.remindState.getOrNull() ?: false
                // This branch runs only when uiState is Loaded, so the detail is read from a
                // loaded state.
                val detail = currentState.uiState.getOrThrow()
                val cancelState = currentState.cancelState

                AftersaleContent(
                    detail = detail,
                    isRemindConfirmed = isRemindConfirmed,
                    cancelState = cancelState,
                    onBack = { navigator.popBackStack() },
                    onShowCancelDialog = { closeConfirmVisible.value = true },
                    onOpenSize = { aftersaleId -> navigator.navigateToPreviousLayoutState(aftersaleId) },
                    onReturnToForm = { navigator.navigateUp() },
                    onClose = { viewModel.onEvent(AfterSalesDetailEvent.CancelConfirmed) },
                )
            }
        }

        // Declared after the content inside the Box so that messages draw above it.
        MessageBar(snackbarHostState = snackbarHostState)
    }
}

@Composable
fun AftersaleContent(
    detail: AftersaleDetail,
    isRemindConfirmed: Boolean,
    cancelState: UiState<Boolean>,
    onBack: () -> Unit,
    onShowCancelDialog: () -> Unit,
    onOpenSize: (String) -> Unit,
    onReturnToForm: () -> Unit,
    onClose: () -> Unit,
) {
    val listState = rememberScrollState()
    // The top bar rises to level2 elevation only when shouldShowLowerShadow reports true for this
    // scroll state.
    val showShadow = shouldShowLowerShadow(listState = listState)

    Scaffold(
        topBar = {
            AppTopBar(
                title = R.string.aftersales_title,
                navIcon = R.drawable.baseline_arrow_back_24,
                navContentDescription = "戻る",
                onNavClick = onBack,
                elevation = if (showShadow) AppElevation.level2 else AppElevation.none,
                trailingContent = {
                    val canOpenTemplate = detail.isTemplateEnabled
                    IconButton(
                        onClick = {},
                        enabled = canOpenTemplate,
                        modifier = Modifier.testTag("aftersale_template_button"),
                    ) {
                        Icon(
                            imageVector = Icons.Default.Add,
                            contentDescription = stringResource(R.string.aftersales_template_title),
                            tint = if (canOpenTemplate) {
                                LocalColors.current.primary
                            } else {
                                LocalColors.current.onSurfaceVariant
                            },
                        )
                    }
                },
            )
        },
        bottomBar = {
            AftersaleActionCard(
                detail = detail,
                cancelState = cancelState,
                onCancel = onShowCancelDialog,
            )
        },
    ) { padding ->
        val horizontalPadding = 0.dp
        val sectionSpacing = AppSpacing.medium

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .verticalScroll(listState),
            verticalArrangement = Arrangement.spacedBy(sectionSpacing),
        ) {
            val luggage = detail.luggage
            if (luggage != null) {
                // Falls back to the luggage's layout size when no saved size was stored, so the
                // card always gets a width and height.
                val savedWidth = detail.luggageSavedWidth ?: luggage.layoutWidth
                val savedHeight = detail.luggageSavedHeight ?: luggage.layoutHeight
                SavedLuggageCard(
                    luggage = luggage,
                    savedWidth = savedWidth,
                    savedHeight = savedHeight,
                    modifier = Modifier
                        .padding(horizontal = horizontalPadding)
                        .fillMaxWidth(),
                )
            }

            AftersaleSummaryCard(
                detail = detail,
                modifier = Modifier
                    .padding(horizontal = horizontalPadding)
                    .fillMaxWidth(),
            )

            val installationName = detail.installationName
            // The place section is left out when the name is null, empty or only whitespace. The
            // address alone never shows it.
            if (!installationName.isNullOrBlank()) {
                PlaceListSection(
                    houseName = installationName,
                    address = detail.installationAddress,
                    modifier = Modifier
                        .padding(horizontal = horizontalPadding)
                        .fillMaxWidth(),
                )
            }

            // The serial number counts as present only when luggage exists, hasTag is exactly 1
            // and customResistance is not null or blank. Null luggage gives false.
            AftersaleFormCard(
                form = detail.form,
                isRemindConfirmed = isRemindConfirmed,
                hasCustomerSerialNumber = luggage?.hasTag == 1 && !luggage.customResistance.isNullOrBlank(),
                onOpenSize = { onOpenSize(detail.id) },
                onReturnToForm = onReturnToForm,
                onClose = onClose,
                modifier = Modifier
                    .padding(horizontal = horizontalPadding)
                    .fillMaxWidth(),
            )
            // spacedBy only adds gaps between children, so this spacer leaves space below the form
            // card. The bottom gap becomes two times AppSpacing.medium: one from spacedBy and one
            // from the spacer's height.
            Box(modifier = Modifier.height(sectionSpacing))
        }
    }
}

/** A fixed-width label followed by its value, both aligned on the first baseline. */
@Composable
fun LabelValueRow(
    label: String,
    value: String,
    modifier: Modifier = Modifier,
    labelColor: Color = LocalColors.current.onSurfaceVariant,
    valueColor: Color = LocalColors.current.onSurface,
    valueAlignment: Alignment.Vertical = Alignment.Top,
) {
    Row(modifier = modifier.fillMaxWidth()) {
        // The fixed 65.dp label width lines up values across stacked rows. Each value starts 65 +
        // 24 = 89.dp from the row's start.
        Text(
            text = label,
            modifier = Modifier
                .width(65.dp)
                .alignByBaseline(),
            color = labelColor,
            style = LocalTypography.current.bodyMedium,
        )
        Text(
            text = value,
            modifier = Modifier
                .alignByBaseline()
                .paddingStart(24.dp)
                .weight(1f)
                .align(valueAlignment),
            color = valueColor,
            style = LocalTypography.current.bodyMedium,
        )
    }
}
