/*
 * Composes the meal-plan map screen: an AMap view under a collapsible merchant list sheet, with a
 * modal merchant detail sheet and action bar laid over it. MealPlanMapScreen owns the sheet, pager
 * and selection state and hands callbacks down to MapContent and MerchantListSheet. The view model
 * supplies map state, visible merchants and events, which are shown through a prompt host.
 * reportMealPlan serialises a plan into a navigation argument for the food map detail page.
 */
@file:JvmName("MealPlanMapComposables")

package app.map2

import android.app.Activity

import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController

import com.amap.api.location.AMapLocationClient
import com.lorrara.android.data.model.MealPlanForMap

import kotlinx.coroutines.launch

import loadstate.Success
import loadstate.valueOrNull
import merchant.map.MerchantForMap as MapMerchant
import app.order.model.MapMerchantDetail as MerchantDetail
import merchantdetail.MerchantDetailBar
import app.ui.common.CollectEffects as CollectEffect
import app.ui4.PermissionComposables.showStateMessage as PromptHost
import app.ui4.PermissionComposables.rememberFieldState as rememberPromptState
import app.navigation3.FoodMapDetailPage
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import android.net.Uri
import app.settings.ClientProvider

@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
@Composable
fun MealPlanMapScreen(
    navController: NavController,
    viewModel: MealPlanMapViewModel = hiltViewModel(),
) {
    // Without a meal plan nothing is composed and the screen stays empty.
    val mealPlanForMap = viewModel.mealPlanForMap ?: return
    // Seeding happens on each composition while currentTarget is null. It copies the plan and
    // converts its latLng into AMap's LatLng type.
    if (viewModel.currentTarget == null) {
        viewModel.mealPlanState.value = mealPlanForMap
        viewModel.companyLatLngState.value =
            mealPlanForMap.latLng.let { com.amap.api.maps.model.LatLng(it.latitude, it.longitude) }
    }
    val scaffoldState = rememberBottomSheetScaffoldState()
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val scope = rememberCoroutineScope()
    // The detail pager has two pages; page 0 is the one the back handler returns to and the detail
    // bar requires.
    val pagerState = rememberPagerState { 2 }
    val selectedMerchant = remember { mutableStateOf<MapMerchant?>(null) }
    // The handler exists only while a sheet is open, so otherwise back falls through to normal
    // navigation. On the detail sheet, back first returns the pager to page 0 and hides the sheet
    // only when already there. With just the list sheet expanded, back collapses it.
    if (scaffoldState.bottomSheetState.isExpanded || sheetState.isVisible) {
        BackHandler {
            scope.launch {
                if (sheetState.isVisible) {
                    if (pagerState.currentPage != 0) pagerState.animateScrollToPage(0) else sheetState.hide()
                } else {
                    scaffoldState.bottomSheetState.collapse()
                }
            }
        }
    }
    // Keyed on sheetState, so the collector runs once. However the detail sheet gets hidden, the
    // selection is cleared.
    LaunchedEffect(sheetState) {
        // 详情弹层收起后清除选中的商户
        snapshotFlow { sheetState.isVisible }.collect { visible ->
            if (!visible) selectedMerchant.value = null
        }
    }
    val promptState = rememberPromptState()
    CollectEffect(viewModel.events) { event -> promptState.show(event) }
    Box {
        // The cast assumes the view model's uiState flow always carries a MapState.
        val state = viewModel.uiState.collectAsStateWithLifecycle().value as MapState
        val bounds = viewModel.boundsState.value
        // The derived state is recreated when the bounds or any listed view-model value changes.
        // Within it, visibleMerchants() is recomputed whenever snapshot state it reads changes.
        val visibleMerchants = remember(
            bounds,
            viewModel.routeList,
            viewModel.routeCache,
            viewModel.location,
            viewModel.companyLatLng,
        ) {
            derivedStateOf { viewModel.visibleMerchants() }
        }
        // Starts at 132.dp and is shared with MerchantListSheet; it only decides the peek height
        // when no merchant is visible.
        val peekHeight = remember { mutableStateOf(132.dp) }
        // 可视区域和列表数据都就绪后才露出底部列表
        val targetPeekHeight = if (viewModel.boundsState.value != null && state.uiState is Success) {
            // The peek height is 0.dp until bounds exist and the list has loaded. For example,
            // null bounds with a Success uiState give 0.dp, hiding the sheet. Once both are ready,
            // visible merchants give 132.dp, and an empty list gives whatever peekHeight holds.
            if (visibleMerchants.value.isEmpty()) peekHeight.value else 132.dp
        } else {
            0.dp
        }
        // Animating lets the sheet slide rather than jump. The same animated value, as a plain dp
        // number, is passed to MapContent as the map area height.
        val animatedPeekHeight = animateDpAsState(targetPeekHeight, label = "")
        BottomSheetScaffold(
            sheetContent = {
                MerchantListSheet(
                    merchants = visibleMerchants.value,
                    peekHeight = peekHeight,
                    onMerchantClick = { merchant ->
                        selectedMerchant.value = merchant
                        scope.launch {
                            // Inside one coroutine the list sheet collapses first, and only then
                            // does the detail sheet open.
                            scaffoldState.bottomSheetState.collapse()
                            sheetState.show()
                        }
                    },
                    viewModel = viewModel,
                )
            },
            modifier = Modifier.fillMaxSize(),
            scaffoldState = scaffoldState,
            topBar = null,
            sheetGesturesEnabled = visibleMerchants.value.isNotEmpty(),
            sheetShape = LocalAppShapes.current.bottomSheet,
            sheetElevation = 8.dp,
            sheetBackgroundColor = LocalAppColors.current.background,
            sheetPeekHeight = animatedPeekHeight.value,
            backgroundColor = LocalAppColors.current.background,
        ) { padding ->
            MapContent(
                viewModel,
                mealPlanForMap,
                animatedPeekHeight.value.value,
                selectedMerchant,
                onBack = { navController.popBackStack() },
                onMapClick = { scope.launch { scaffoldState.bottomSheetState.collapse() } },
                onOpenMerchant = { merchant ->
                    selectedMerchant.value = merchant
                    scope.launch { sheetState.show() }
                },
                onCloseMerchant = {
                    selectedMerchant.value = null
                    scope.launch { sheetState.hide() }
                },
                modifier = Modifier.padding(padding),
            )
        }
        Box(Modifier.fillMaxSize()) {
            // The transparent scrim keeps the map and list visible behind the detail sheet. The
            // status-bar padding plus 20.dp keeps its top clear of the system bar.
            ModalBottomSheetLayout(
                sheetContent = { MerchantDetailSheet(state, pagerState) },
                modifier = Modifier.statusBarsPadding().padding(top = 20.dp),
                sheetState = sheetState,
                sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                scrimColor = Color.Transparent,
            ) {}
            // The cast requires the screen to be hosted in an Activity.
            val activity = LocalActivity.current as Activity
            val orderTitle = stringResource(2131952689)
            // The bar shows only while the detail sheet is open, the detail has loaded and the
            // pager is on page 0.
            val showDetailBar =
                sheetState.isVisible && state.detailState is Success && pagerState.currentPage == 0
            val detail = state.detailState.valueOrNull() as MerchantDetail?
            MerchantDetailBar(
                showDetailBar,
                detail,
                { openMerchantDetail(activity, navController, it) },
                { orderFromMerchant(navController, viewModel, orderTitle, it) },
                { showMerchantOnMap(navController, it) },
            )
        }
        // Composed last in the Box, so prompts draw above both sheets.
        PromptHost(promptState)
    }
}

@Composable
fun MapContent(
    viewModel: MealPlanMapViewModel,
    mealPlanForMap: MealPlanForMap,
    mapAreaHeight: Float,
    merchantForMap: MutableState<MapMerchant?>,
    onBack: () -> Unit,
    onMapClick: () -> Unit,
    onOpenMerchant: (MapMerchant) -> Unit,
    onCloseMerchant: () -> Unit,
    modifier: Modifier,
) {
    val context = LocalContext.current
    // Both privacy flags are set on every composition, ahead of MealPlanAMap below. AMap's
    // location SDK expects these calls before a client is created.
    AMapLocationClient.updatePrivacyShow(context, true, true)
    AMapLocationClient.updatePrivacyAgree(context, true)
    Scaffold(
        modifier = modifier,
        topBar = { MealPlanMapTopBar(mealPlanForMap, onBack) },
    ) {
        MealPlanAMap(
            viewModel,
            merchantForMap,
            context,
            mapAreaHeight,
            onOpenMerchant,
            onCloseMerchant,
            onMapClick,
        )
    }
}

fun reportMealPlan(navController: NavController, plan: MealPlanForMap) {
    // The client's adapter turns the plan into JSON. URI-encoding keeps characters such as slashes
    // and ampersands from breaking the route, and the value travels under the key mealPlanForMap.
    val serialized = Uri.encode(ClientProvider.getClient().adapter(MealPlanForMap::class.java).toJson(plan))
    navController.navigate(FoodMapDetailPage.page.build(mapOf("mealPlanForMap" to serialized), emptyMap()))
}

/** [MealPlanMapScreen] for callers in compiled form (MealPlanMapScreenLambda: composer and changed flags by hand). */
fun MealPlanMapScreen(navController: NavController, viewModel: MealPlanMapViewModel, composer: androidx.compose.runtime.Composer, changed: Int) =
    app.state.invokeComposable(composer, changed) { MealPlanMapScreen(navController, viewModel) }
