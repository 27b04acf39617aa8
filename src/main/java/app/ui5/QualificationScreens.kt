/*
 * Builds the compliance and fill-info screens, each as a route that reads a Hilt view model and a
 * stateless screen that only takes values and callbacks. Each route collects view model events
 * into a message state, picks its content from the load result in uiState, and puts MessageHost in
 * the same Box after that content. ComplianceScreen keeps the selected HomeSection and a two-page
 * pager in step, and one back action resets both. readTableEntry reads the slot arrays that
 * writeTableEntry fills.
 */
package app.ui5

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.common.CollectEffects as CollectEvents
import app.errors.RetryPanel as ErrorContent
import app.compliance.ComplianceViewModel
import app.fillinfo.FillInfoSource
import app.fillinfo.FillInfoViewModel
import app.navigation.FillInfoDestination
import androidx.navigation.NavHostController as Navigator
import app.navigation3.observeNavResult
import app.navigation.navigateBack
import app.order.model.Qualification
import app.result.LoadError
import app.result.Loaded
import app.result.Loading
import app.state.asError
import loadstate.dataOrNull
import app.settings.HomeSection
import app.text.formatDisplayText
import app.ui6.BottomSheetHost
import app.ui4.LoadingIndicator
import app.ui4.PermissionComposables.showStateMessage as MessageHost
import app.ui4.PageScaffold
import components.SystemBarStyle as StatusBarEffect
import components.isScrolledPast
import app.ui4.PermissionComposables.rememberFieldState as rememberMessageState
import app.ui4.screenContentPadding
import app.ui4.screenPadding as screenInsetsPadding
import kotlinx.coroutines.launch

@Composable
fun QualificationsSheetBottomBar(
	qualification: Qualification,
	onQualificationClick: (Qualification) -> Unit,
) {
	// The list state is remembered here, so scroll position lasts across recompositions of this
	// sheet.
	val listState = rememberLazyListState()
	val contentPadding = screenContentPadding()
	LazyColumn(
		modifier = Modifier.fillMaxSize(),
		state = listState,
		contentPadding = contentPadding,
	) {
		item { QualificationDetails(qualification, onQualificationClick) }
	}
}

@Composable
fun ComplianceRoute(
	navigator: Navigator,
	viewModel: ComplianceViewModel = hiltViewModel(),
) {
	val viewportModifier = Modifier
		.fillMaxSize()
		.padding(screenInsetsPadding())
	val messageState = rememberMessageState()
	// Each event the view model emits is shown through messageState, which MessageHost below
	// renders.
	CollectEvents(viewModel.events) { event -> messageState.show(event) }
	Box(viewportModifier) {
		val complianceState by viewModel.uiState.collectAsStateWithLifecycle()
		// Error shows a retry panel whose retry calls viewModel.retry(); Loading shows a spinner;
		// Loaded shows the screen.
		when (val result = complianceState.result) {
			is LoadError -> {
				ErrorContent(
					error = result.asError(),
					onRetry = { viewModel.retry() },
				)
			}
			Loading -> LoadingIndicator()
			is Loaded -> {
				val compliance = result.dataOrNull() as Qualification
				ComplianceScreen(
					qualification = compliance,
					onBack = { navigator.navigateBack() },
				)
			}
		}
		MessageHost(messageState)
	}
}

@Composable
fun ComplianceScreen(
	qualification: Qualification,
	onBack: () -> Unit,
) {
	StatusBarEffect()
	// Plain remembered state, so the chosen section resets to Home when this composable leaves the
	// composition.
	val sectionState = remember { mutableStateOf(HomeSection.Home) }
	val listState = rememberLazyListState()
	val scope = rememberCoroutineScope()
	val pagerState = rememberPagerState(pageCount = { 2 })
	// Only the FoodSafe section lets the list scroll decide the divider; every other section
	// always gets false.
	val showTopBarDivider = if (sectionState.value == HomeSection.FoodSafe) {
		isScrolledPast(listState, 32)
	} else {
		false
	}
	// Page 0 always uses one fixed title; on page 1 the title follows the section, and Home gives
	// an empty string.
	val title = if (pagerState.currentPage == 0) {
		stringResource(2131952949)
	} else {
		when (sectionState.value) {
			HomeSection.Home -> ""
			HomeSection.FoodSafe -> stringResource(2131952304)
			HomeSection.BusinessLicense -> stringResource(2131951889)
			HomeSection.SanitationCertificate -> stringResource(2131953053)
		}
	}
	// Resets the section before animating; animateScrollToPage suspends, so it runs in the
	// remembered scope. The top bar and the system back handler share this one action.
	val handleBack: () -> Unit = {
		sectionState.value = HomeSection.Home
		scope.launch { pagerState.animateScrollToPage(0) }
	}
	// On Home the handler is disabled, so system back is not caught here and goes to the handlers
	// beneath it.
	BackHandler(enabled = sectionState.value != HomeSection.Home) {
		handleBack()
	}
	Scaffold(
		topBar = {
			QualificationTopBar(
				showDivider = showTopBarDivider,
				title = title,
				pagerState = pagerState,
				onPageBack = handleBack,
				onBack = onBack,
			)
		},
	) { padding ->
		QualificationPager(
			contentPadding = padding,
			pagerState = pagerState,
			qualification = qualification,
			scope = scope,
			listState = listState,
			sectionState = sectionState,
		)
	}
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun FillInfoRoute(
	navigator: Navigator,
	viewModel: FillInfoViewModel = hiltViewModel(),
) {
	val scope = rememberCoroutineScope()
	val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
	// Each result returned through navigation goes to the view model inside a coroutine.
	navigator.observeNavResult { result ->
		scope.launch { viewModel.onNavResult(result) }
	}
	val messageState = rememberMessageState()
	// Unlike the compliance route, events here also get the navigator, so one event can show a
	// message or move to another screen.
	CollectEvents(viewModel.events) { event -> handleFillInfoEvent(event, messageState, navigator) }
	Box(Modifier) {
		val fillInfoState by viewModel.uiState.collectAsStateWithLifecycle()
		// The title comes from titleText, not from uiState.
		val title = formatDisplayText(viewModel.titleText.value)
		// True only while loading; an error or a loaded result both give false.
		val isLoading = fillInfoState.result is Loading
		FillInfoScreen(
			title = title,
			isLoading = isLoading,
			onBack = { navigator.navigateBack() },
			onShowSheet = { scope.launch { sheetState.show() } },
			onSubmit = { viewModel.submit() },
		)
		MessageHost(messageState)
	}
	// The sheet content gets the same sheetState and scope that onShowSheet uses to open it.
	BottomSheetHost(sheetState) {
		FillInfoSheetContent(viewModel, sheetState, scope)
	}
}

@Composable
fun FillInfoScreen(
	title: String,
	isLoading: Boolean,
	onBack: () -> Unit,
	onShowSheet: () -> Unit,
	onSubmit: () -> Unit,
) {
	PageScaffold(
		onBack = onBack,
		bottomBar = { FillInfoSubmitBar(title, isLoading, onSubmit) },
	) {
		FillInfoForm(title, onShowSheet)
	}
}

/**
 * The route is built from the source, so the fill-info screen knows where it was opened from.
 */
fun navigateFrom(
	navigator: Navigator,
	from: FillInfoSource,
) {
	val targetRoute = FillInfoDestination.createRoute(from)
	navigator.navigate(targetRoute)
}

fun readTableEntry(
	pos: Int,
	entries: Any,
): Int {
	// Byte and short slots are masked to unsigned, so a stored 200 reads back as 200, not -56.
	// This allows indexes up to 255 or 65535.
	return when (entries) {
		is ByteArray -> entries[pos].toInt() and 0xFF
		is ShortArray -> entries[pos].toInt() and 0xFFFF
		else -> (entries as IntArray)[pos]
	}
}
