package app.map2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.errors.Event
import app.navigation.navigateToMap
import app.order.model.MapMerchantDetail
import app.theme.AppTheme
import app.ui4.MessageState
import com.lorrara.android.R
import com.lorrara.android.data.model.Location
import com.lorrara.android.data.model.MealPlanForMap
import loadstate.valueOrNull
import merchant.map.MerchantForMap

/** The map screen's bar: the plan's title and a back button. */
@Composable
fun MealPlanMapTopBar(mealPlanForMap: MealPlanForMap, onBack: () -> Unit) {
    TopAppBar(
        title = { Text(mealPlanForMap.title, style = AppTheme.typography.titleMedium) },
        navigationIcon = {
            IconButton(onClick = onBack) { androidx.compose.material.Icon(painterResource(R.drawable.map_blue_point), null) }
        },
        backgroundColor = AppTheme.colors.topBarBackground,
    )
}

/** The AMap view of the plan's merchants (MapScreen), [mapAreaHeight] dp kept clear below. */
@Composable
fun MealPlanAMap(
    viewModel: MealPlanMapViewModel,
    merchantForMap: MutableState<MerchantForMap?>,
    context: Context,
    mapAreaHeight: Float,
    onOpenMerchant: (MerchantForMap) -> Unit,
    onCloseMerchant: () -> Unit,
    onMapClick: () -> Unit,
) {
    MapScreen(
        viewModel, merchantForMap, context, mapAreaHeight,
        { merchant -> if (merchant is MerchantForMap) onOpenMerchant(merchant) else onCloseMerchant() },
        onMapClick, onCloseMerchant,
    ).Content(PaddingValues(bottom = mapAreaHeight.dp))
}

/** The list of the merchants in view; a tap asks for its detail and opens it. [peekHeight] is the sheet's height with none in view. */
@Composable
fun MerchantListSheet(
    merchants: List<MerchantForMap>,
    peekHeight: MutableState<Dp>,
    onMerchantClick: (MerchantForMap) -> Unit,
    viewModel: MealPlanMapViewModel,
) {
    LazyColumn(Modifier.fillMaxWidth().heightIn(min = peekHeight.value)) {
        items(merchants) { merchant ->
            Column(Modifier.fillMaxWidth().clickable { viewModel.onEvent(GetDetailEvent(merchant)); onMerchantClick(merchant) }.padding(16.dp)) {
                Text(merchant.title, style = AppTheme.typography.titleMedium, color = AppTheme.colors.textPrimary)
                merchant.subTitles.forEach { Text(it.text, style = AppTheme.typography.captionRegular, color = AppTheme.colors.textSecondary) }
            }
        }
    }
}

/** The selected merchant's detail in two pages: its name and address, then its phones; a progress circle while it loads. */
@Composable
fun MerchantDetailSheet(state: MapState, pagerState: PagerState) {
    // The sheet is never empty: an empty one has no open position to show at.
    val detail = state.detailState.valueOrNull() as MapMerchantDetail?
        ?: return Box(Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    HorizontalPager(pagerState) { page ->
        // The foot leaves room for the detail bar (MerchantDetailBar), which the first page shows over the sheet's foot.
        Column(Modifier.fillMaxWidth().padding(16.dp, 16.dp, 16.dp, 96.dp)) {
            if (page == 0) {
                Text(detail.name, style = AppTheme.typography.titleMedium, color = AppTheme.colors.textPrimary)
                Text(detail.address, style = AppTheme.typography.captionRegular, color = AppTheme.colors.textSecondary)
            } else {
                detail.phoneList.forEach { Text(it.toString(), color = AppTheme.colors.textPrimary) }
            }
        }
    }
}

/** Dials the merchant's first phone number (nothing when it has none). */
fun openMerchantDetail(activity: Activity, navController: NavController, detail: MapMerchantDetail) {
    val phone = detail.phoneList.firstOrNull() ?: return
    activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
}

/** Goes back to the plan's page with the merchant to order from ("orderMerchantId", "orderTitle"). */
fun orderFromMerchant(navController: NavController, viewModel: MealPlanMapViewModel, title: String, detail: MapMerchantDetail) {
    navController.previousBackStackEntry?.savedStateHandle?.apply {
        set("orderMerchantId", detail.id)
        set("orderTitle", title)
    }
    navController.popBackStack()
}

/** Opens the map picker with the route to the merchant. */
fun showMerchantOnMap(navController: NavController, detail: MapMerchantDetail) =
    navigateToMap(navController, null, null, Location(detail.latLng.latitude, detail.latLng.longitude), detail.name, detail.address)

/** The map's effects as prompts: each shows as its text. */
fun MessageState.show(event: Event) = show(event.toString())
