/*
 * Composes a map screen around a single AMap MapView. On its first composition it places or moves
 * the user's location marker and builds a cluster manager with a renderer and click handlers,
 * storing the manager in view-model state. After a permission check it starts high-accuracy
 * location updates, and it stops and destroys the location client when the screen leaves
 * composition. The selectedMarker and previousMarker states are shared with the cluster item
 * handler and the map-click listener. Changes to selectedItem drive the animation of an animated
 * copy of the merchant marker in or out.
 */
package app.map2

import android.Manifest
import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.calendar.ActionLambda
import androidx.compose.ui.res.stringResource as getFormattedStringFromComposition
import androidx.compose.ui.res.stringResource as getString3
import app.cart.detail.persistentListOf
import app.client2.RouteHelpers
import app.location.LocationResultHandler
import app.map3.MapComposeUtils
import app.map2.MarkerAnimationEndListener as AnimationListenerAdapter
import app.checkout.lambda.DispatchTask
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui4.PermissionComposables
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps.AMapOptions
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.lorrara.android.R
import map.cluster.ClusterManager
import maps.cluster.render.ClusterMarkerRenderer
import merchant.map.MerchantForMap

/**
 * selectedItem is read on every recomposition of Content, so changing it from outside starts the
 * marker animations below.
 */
class MapScreen(
    private val state: MealPlanMapViewModel,
    private val selectedItem: MutableState<MerchantForMap?>,
    private val context: Context,
    private val paddingDp: Float,
    private val onMapEvent: (Any?) -> Unit,
    private val onOrderAction: () -> Unit,
    private val onGiftAction: () -> Unit,
) {
    @Composable
    fun Content(paddingValues: PaddingValues) {
        val density = LocalDensity.current
        // Converts paddingDp to whole pixels, truncating the fraction; for example, 16 dp at
        // density 2.0 gives 32 px, which is passed to BottomInsetAction below.
        val paddingPx = with(density) { paddingDp.dp.toPx().toInt() }
        
        // Because of remember, the camera listener and the user-marker setup run only on the first
        // composition, not when the user position changes later.
        val mapView = remember {
            MapView(context, AMapOptions()).apply {
                map.setOnCameraChangeListener(CameraChangeListener(state, this))
                val userLatLng = state.getUserLatLng()
                if (userLatLng != null) {
                    val currentState = state
                    val markerRef = currentState.routeState
                    // Reuses an existing route marker so that no second blue point is added; a new
                    // marker sits at zIndex 101 and is centred on the position by the 0.5/0.5
                    // anchor.
                    if (markerRef.value == null) {
                        val descriptor = BitmapDescriptorFactory.fromResource(R.drawable.map_blue_point)
                        val options = MarkerOptions().zIndex(101f).icon(descriptor).position(userLatLng).anchor(0.5f, 0.5f)
                        markerRef.value = map.addMarker(options)
                    } else {
                        markerRef.value!!.setPosition(userLatLng)
                    }
                    MapComposeUtils.animateToLocation(this, userLatLng, currentState.zoomLevel)
                }
            }
        }
        
        // The normal icon is copied into view-model state, and the selected icon is used for item
        // clicks and for the animated marker copy.
        val markerIconOne = remember { mutableStateOf(BitmapDescriptorFactory.fromResource(R.drawable.bg_food_marker_item_style_normal)) }
        val markerIconTwo = remember { mutableStateOf(BitmapDescriptorFactory.fromResource(R.drawable.bg_food_marker_item_style_selected)) }
        val selectedMarker = remember { mutableStateOf<Marker?>(null) }
        val previousMarker = remember { mutableStateOf<Marker?>(null) }
        
        // Built only once with the remembered map, and the renderer is attached as the manager's
        // render handler before any listeners are set.
        val clusterManager = remember {
            val manager = ClusterManager(context, mapView.map)
            val renderer = ClusterMarkerRenderer(context, mapView.map, manager)
            manager.renderHandler = renderer
            manager.setOnClusterClickListener(BottomInsetAction(mapView, paddingPx, 0))
            manager.setOnClusterItemClickListener(
                ClusterItemClickHandler(renderer, mapView, onMapEvent, markerIconTwo, selectedMarker, previousMarker)
            )
            // These writes sit inside remember, so the view model receives the manager and icon
            // only once per composition lifetime.
            state.clusterManagerState.value = manager
            state.markerIconState.value = markerIconOne.value
            manager
        }
        
        // Reading boundsState here subscribes this composition to it, and a new bounds instance
        // rebuilds boundsFlag.
        val bounds: LatLngBounds? = state.boundsState.value
        val boundsFlag = remember(bounds) { derivedStateOf(BoundsFlagProvider(state, 1)) }
        val mapLoadedFlag = remember { mutableStateOf<Any?>(null) }
        val locationEnabledFlag = remember { mutableStateOf(false) }
        
        // The handler is rebuilt only if the state or mapView identity changes, and it receives
        // the two flags it updates.
        val onLocationChanged = remember(state, mapView) {
            LocationResultHandler(state, mapView, mapLoadedFlag, locationEnabledFlag, 8)
        }
        
        // Requests a high-accuracy fix every 30000 ms, which is 30 seconds, and forwards each
        // result to onLocationChanged.
        val locationClient = remember {
            AMapLocationClient(context.applicationContext).apply {
                val clientOptions = AMapLocationClientOption().apply {
                    setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
                    setInterval(30000L)
                }
                setLocationOption(clientOptions)
                setLocationListener { location: AMapLocation ->
                    onLocationChanged(location)
                }
            }
        }
        
        // Keyed on the remembered client, so this effect is set up once and stops and then
        // destroys the client on disposal.
        DisposableEffect(locationClient) {
            onDispose {
                locationClient.stopLocation()
                locationClient.onDestroy()
            }
        }
        
        // Starts as true so that the permission check is composed; onDenied sets it to false,
        // which removes the whole block, so location is never started after a denial.
        val locationDenied = remember { mutableStateOf(true) }
        
        if (locationDenied.value) {
            val permissions = persistentListOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            val title = getString3(R.string.location_permission_denied)
            val message = getString3(R.string.location_permission_rationale)
            
            val isGranted = PermissionComposables.checkPermissions(
                permissions = permissions,
                transientPurposeMessage = title,
                activityModelTitle = message,
                onDenied = { locationDenied.value = false }
            )
            
            // LaunchedEffect(true) runs once while this branch stays composed, so updates begin
            // only after permission is granted.
            if (isGranted) {
                LaunchedEffect(true) {
                    locationClient.startLocation()
                }
            }
        }
        
        val selectedValue = selectedItem.value
        
        if (selectedValue != null) {
            val currentSelected = selectedMarker.value
            // Work is done only when no marker is selected yet, so later recompositions with the
            // same selection change nothing.
            if (currentSelected == null) {
                val merchantForMap = selectedItem.value!!
                val latLng = merchantForMap.latLng
                val markers = mapView.map.mapScreenMarkers
                // Match the on-screen marker lying at the selected item's position
                val foundMarker = markers.find { marker ->
                    val pos = marker.position
                    // The tolerance is 0.00001 degrees, about 1.1 m of latitude; a marker at
                    // 31.230000 matches an item at 31.230004 but not one at 31.230020.
                    Math.abs(pos.latitude - latLng.latitude) < 0.00001 &&
                            Math.abs(pos.longitude - latLng.longitude) < 0.00001
                }
                if (foundMarker != null) {
                    // An animated copy with the selected icon takes over visually, and the
                    // original is kept in previousMarker so it can be restored later.
                    selectedMarker.value = MapComposeUtils.addAnimatedMarker(mapView, foundMarker, markerIconTwo.value)
                    previousMarker.value = foundMarker
                }
                
                val marker = selectedMarker.value
                if (marker != null) {
                    marker.isVisible = true
                    marker.setAnimation(MapComposeUtils.ANIMATE_IN)
                    marker.setAnimationListener(AnimationListenerAdapter(marker, 0))
                    marker.startAnimation()
                    
                    val prev = previousMarker.value
                    if (prev != null) {
                        // The original marker animates out while its selected copy animates in.
                        prev.setAnimation(MapComposeUtils.ANIMATE_OUT)
                        prev.setAnimationListener(AnimationListenerAdapter(prev, 1))
                        prev.startAnimation()
                    }
                }
            }
        } else {
            val currentSelected = selectedMarker.value
            // This path does not clear selectedMarker itself; the state is handed to the listener,
            // and until it is cleared this block repeats on every recomposition.
            if (currentSelected != null) {
                currentSelected.setAnimation(MapComposeUtils.ANIMATE_OUT)
                currentSelected.setAnimationListener(ClearMarkerAnimationListener(0, selectedMarker))
                currentSelected.startAnimation()
                
                val prev = previousMarker.value
                if (prev != null) {
                    // The original marker becomes visible again and animates back in as its
                    // selected copy animates out.
                    prev.isVisible = true
                    prev.setAnimation(MapComposeUtils.ANIMATE_IN)
                    prev.startAnimation()
                    prev.setAnimationListener(AnimationListenerAdapter(prev, 2))
                }
            }
        }
        
        Box(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // The factory returns the remembered MapView, so the same view instance and its
            // listeners are attached.
            AndroidView(
                factory = { mapView },
                modifier = Modifier.fillMaxSize()
            )
            
            // Formats the map's content approval number into the string resource and shows it at
            // the top start.
            val mapNumber = getFormattedStringFromComposition(R.string.map_number, mapView.map.mapContentApprovalNumber)
            Text(
                text = mapNumber,
                modifier = Modifier.padding(12.dp),
                color = LocalAppColors.current.textTertiary,
                style = LocalAppTypography.current.captionBold
            )
            
            // The argument order maps onGiftAction to the no-marker map-click callback and
            // onOrderAction to the marker callback, both on the kind 0 path.
            val mapActions = remember(mapView, clusterManager, onOrderAction, onGiftAction) {
                MapActions(mapView, clusterManager, onGiftAction, selectedMarker, onOrderAction, previousMarker)
            }
            // mapActions is handed over here; invoking it installs the map listeners.
            MapComposeUtils.MapViewEffect(mapView, mapActions, {})
            
            val optionLayoutModifier = Modifier.padding(start = 12.dp, top = 12.dp, end = 12.dp).align(Alignment.TopEnd)
            // Both handlers are rebuilt only when mapView or state changes; the long-click handler
            // also receives the location and permission flags.
            val onGiftClick = remember(mapView, state) { ActionLambda(mapView, state, 23) }
            val onOrderClick = remember(mapView, state) {
                DispatchTask(mapLoadedFlag, mapView, state, locationEnabledFlag, locationDenied)
            }
            
            // The bar's location flag comes from boundsFlag, so it updates when the view-model
            // bounds change.
            RouteHelpers.orderOptionsBar(
                isLocationEnabled = boundsFlag.value,
                modifier = optionLayoutModifier,
                onClick = onGiftClick,
                onLongClick = onOrderClick
            )
        }
    }
}
