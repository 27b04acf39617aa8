/*
 * Shows a card's map of restaurants with AMap, a sliding-up panel listing the restaurants whose
 * markers are in view, and a detail layer for one selected restaurant. The map data arrives as a
 * sticky MapEvent in onEvent, while onCreate prepares the MapView; initMapIfReady proceeds only
 * once both have happened, in either order, and wires the cluster controller, renderer, listeners
 * and list adapter. Each finished camera move rebuilds the visible list from markerList and
 * switches the near and far hints. Picking a list item computes a shifted camera target;
 * selectMarker either swaps in a selected-icon marker at once or moves the camera first and
 * resumes from onCameraChangeFinish through pendingCameraMove. Location fixes from
 * AMapLocationClient draw an accuracy circle and marker, and a requested jump to the user waits in
 * waitingForLocation until a fix arrives.
 */
package com.lorrara.android.map;

import app.di.BaseActivity;
import app.di.OnItemClickListener;

import app.model.MapEvent;

import app.map2.MapLoadedListener;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.s_2;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.Projection;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.lorrara.android.R;
import com.lorrara.android.common.beans.MapBean;
import com.lorrara.android.common.beans.RestaurantForMap;
import com.lorrara.android.common.utils.LogUtils;
import com.lorrara.android.common.utils.ToastHelper;
import com.lorrara.android.common.views.LinearDividerDecoration;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.wunderlist.slidinglayer.SlidingLayer;

import app.ui5.ComposeLocationUtil;
import app.ui5.CollectionUtils2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import app.calendar2.CallbackRouter;

import app.bill.convert.CommonUtils;
import app.bill.convert.ViewExtensionsKt;

import app.join.ResultCallback;

import app.map.ui.CardMapActionRunnable;
import app.map.ui.CardMapAnimationEndListener;
import app.map.ui.MarkerHideListener;
import app.map.ui.MarkerShowListener;
import app.map.ui.PanelHeightListener;
import app.map.ui.CardMapPanelListener;
import app.map.ui.RestaurantAdapter;

import app.map.MarkerItem;
import app.map.RestaurantClusterRenderer;

import app.util3.DisplayUtils;

import app.permission.PermissionRequester;
import app.permission.flow.PermissionHelper;

import app.event.EventBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import map.cluster.ClusterItem;
import map.clustering.ClusterController;

import map.cluster2.ClusterRenderer;
import map.cluster2.ClusterClickHandler;
import map.cluster2.MarkerClickHandler;

public class CardMapActivity extends BaseActivity implements
        AMap.OnCameraChangeListener, AMap.OnMapClickListener, OnItemClickListener,
        AMapLocationListener {

    /**
     * Accuracy circle colours: the stroke has alpha 180 of 255, and the fill has alpha 10, so it
     * is nearly transparent over the map.
     */
    public static final int CIRCLE_STROKE_COLOR = Color.argb(180, 3, 145, 255);
    public static final int CIRCLE_FILL_COLOR = Color.argb(10, 0, 0, 180);

    public View backButton;
    public TextView nameView;
    public ImageView logoView;
    public View zoomInButton;
    public View nearHintView;
    public View farHintView;
    public View locateButton;
    public MapView mapView;
    public SlidingUpPanelLayout panelLayout;
    public RecyclerView restaurantList;
    public View emptyView;

    public LinearLayout infoContainer;
    public TextView addressNameText;
    public TextView addressText;
    public View detailButton;
    public View phoneView;
    public SlidingLayer detailLayer;

    public ViewGroup panelContainer;
    public View bottomSheetView;

    public RestaurantAdapter restaurantAdapter;

    /**
     * Panel height in px (140dp) used when the map has restaurants but none is inside the visible
     * region.
     */
    public int emptyPanelHeight;
    /**
     * Panel height in px (25dp) used when the map has no restaurants at all.
     */
    public int collapsedPanelPadding;

    /**
     * Set in onItemClick from the adapter; selectMarker reads its name, address and phone for the
     * detail layer.
     */
    public RestaurantForMap selectedRestaurant;

    /**
     * Both icons are created on every pass through initMapIfReady; only the selected one is used
     * by selectMarker.
     */
    public BitmapDescriptor normalMarkerIcon;
    public BitmapDescriptor selectedMarkerIcon;

    /**
     * Shared 250 ms scale animations: show grows from 0 to 1 and hide shrinks from 1 to 0;
     * selectMarker and resetSelection use them in opposite pairs.
     */
    public ScaleAnimation showAnimation;
    public ScaleAnimation hideAnimation;

    public AMap aMap;

    /**
     * Gate for initMapIfReady: becomes true only after mapView.onCreate, so the map is never
     * fetched from an uncreated MapView.
     */
    public boolean mapReady = false;
    public MapBean mapBean;
    public String restrictionType;
    public LatLng restaurantLatLng;

    /**
     * Set by selectMarker when the camera must move first; onCameraChangeFinish clears it and
     * retries the selection.
     */
    public boolean pendingCameraMove;
    /**
     * Position of the restaurant being selected, matched against on-screen markers and cluster
     * items.
     */
    public LatLng pendingLatLng;
    /**
     * Read as MarkerItem entries for the visible-list scan; its size is also the z-index of the
     * selected overlay marker.
     */
    public ArrayList markerList;
    public RestaurantClusterRenderer clusterManager;
    public ClusterController markerManager;
    /**
     * The map marker (plain or cluster) that was tapped or matched; it is scaled out while
     * selected and scaled back in by resetSelection.
     */
    public Marker selectedMarker;
    public boolean pendingPanelExpand;
    /**
     * Overlay marker with the selected icon; while it is null resetSelection does nothing.
     */
    public Marker dismissingMarker;
    /**
     * Camera target computed in onItemClick, below the restaurant on screen; selectMarker measures
     * the distance to it.
     */
    public LatLng targetCenter;
    /**
     * Recorded together with panelWasExpanded when an item is clicked while the panel is expanded.
     */
    public LatLng savedCenter;
    public boolean panelWasExpanded;

    /**
     * Captured on the first finished camera move, while initialZoom still has its default of 0.
     */
    public LatLng initialCenter;
    public LatLng currentCenter;
    public float initialZoom;
    public float currentZoom;
    /**
     * 300dp in px; half of it is the downward screen shift applied in onItemClick.
     */
    public int pointOffsetPx;
    public int dragHandleHeight;

    /**
     * Set when a jump to the user's location is requested before any fix; the next accepted fix
     * performs the jump.
     */
    public boolean waitingForLocation;
    public Circle accuracyCircle;
    public Marker locationMarker;
    public AMapLocationClient locationClient = null;
    public AMapLocationClientOption locationOption = null;
    /**
     * Last fix that changed position; null until the first fix without an error code.
     */
    public AMapLocation lastLocation;

    /** Opens the map of the card map posted before as the sticky MapEvent. */
    public static void start(Context context) {
        // No extras are passed; the map content comes only through the sticky event handled in
        // onEvent.
        context.startActivity(new Intent(context, CardMapActivity.class));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_card_map_2);

        logoView.setImageBitmap(
                ViewExtensionsKt.createLargeShadowBitmap(R.drawable.dishes_bg, this));

        // Privacy consent flags are set on MapsInitializer before mapView.onCreate creates the
        // map.
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);

        // The saved state must be handed to the MapView for its lifecycle; initMapIfReady may
        // still return early if the MapEvent has not arrived.
        mapView.onCreate(savedInstanceState);
        mapReady = true;
        initMapIfReady();
    }

    @Override
    public final void bindViews() {
        logoView = findViewById(R.id.logo_view);
        // Click actions are posted to each view with a 1 ms delay; note that zoomInButton and
        // nearHintView receive the same action code 4.
        CommonUtils.postRunnableOnViewDelayed(logoView,
                new CardMapActionRunnable(this, 2), 1L);
        nameView = findViewById(R.id.name_view);
        mapView = findViewById(R.id.mapView);
        locateButton = findViewById(R.id.current_location_button);
        CommonUtils.postRunnableOnViewDelayed(locateButton,
                new CardMapActionRunnable(this, 3), 1L);
        zoomInButton = findViewById(R.id.zoom_in_button);
        CommonUtils.postRunnableOnViewDelayed(zoomInButton,
                new CardMapActionRunnable(this, 4), 1L);
        nearHintView = findViewById(R.id.map_near_hint);
        CommonUtils.postRunnableOnViewDelayed(nearHintView,
                new CardMapActionRunnable(this, 4), 1L);
        farHintView = findViewById(R.id.map_far_hint);
        backButton = findViewById(R.id.back_btn);
        CommonUtils.postRunnableOnViewDelayed(backButton,
                new CardMapActionRunnable(this, 5), 1L);
        panelLayout = findViewById(R.id.map_up_panel);
        restaurantList = findViewById(R.id.restaurant_list);
        emptyView = findViewById(R.id.empty_view);
        infoContainer = findViewById(R.id.info_container);
        addressNameText = findViewById(R.id.address_name);
        addressText = findViewById(R.id.address);
        detailButton = findViewById(R.id.detail_button);
        CommonUtils.postRunnableOnViewDelayed(detailButton,
                new CardMapActionRunnable(this, 6), 1L);
        phoneView = findViewById(R.id.phone);
        CommonUtils.postRunnableOnViewDelayed(phoneView,
                new CardMapActionRunnable(this, 7), 1L);
        detailLayer = findViewById(R.id.detail_layer);
        panelContainer = findViewById(R.id.container);
        bottomSheetView = findViewById(R.id.map_bottom_sheet);
        // Sizes converted from dp to px once here and reused by the camera and selection code.
        emptyPanelHeight = DisplayUtils.dpToPxInt(140.0F);
        collapsedPanelPadding = DisplayUtils.dpToPxInt(25.0F);
        pointOffsetPx = DisplayUtils.dpToPxInt(300.0F);
        dragHandleHeight = DisplayUtils.dpToPxInt(48.0F);
    }

    @Override
    public final View getRootView2() {
        return bottomSheetView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The location client is stopped, destroyed and both its fields nulled, so onPause and
        // onResume treat it as absent afterwards.
        mapView.onDestroy();
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    public void onEvent(MapEvent event) {
        mapBean = event.map;
        EventBus eventBus = EventBus.getDefault();
        // Drop the sticky event once it has been consumed. Only the exact event consumed here is
        // removed. A different MapEvent stored in the meantime stays sticky.
        eventBus.removeStickyEvent(event);
        initMapIfReady();
    }

    @Override
    public final void onPause() {
        super.onPause();
        mapView.onPause();
        // Location updates run only while in the foreground; locationClient is non-null only after
        // startLocating created it.
        if (locationClient != null) {
            locationClient.stopLocation();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        mapView.onResume();
        if (locationClient != null) {
            locationClient.startLocation();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public final void onStart() {
        super.onStart();
        EventBus eventBus = EventBus.getDefault();
        // Unregistering first keeps a repeated onStart from registering this activity twice.
        boolean registered = eventBus.isRegistered(this);
        if (registered) {
            eventBus.unregister(this);
        }
        eventBus.register(this, true);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // No events are handled while stopped; the next onStart registers again.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final boolean isBackBlocked() {
        // Back first closes an open detail layer and clears the selection, then
        // collapses the panel. Only when both are already closed does normal back handling
        // proceed.
        if (detailLayer.isOpened()) {
            resetSelection();
            // Also needed when no overlay marker exists, since resetSelection then returns before
            // closing the layer.
            detailLayer.closeLayer(true);
            return true;
        }
        SlidingUpPanelLayout.PanelState panelState = panelLayout.getPanelState();
        SlidingUpPanelLayout.PanelState collapsed = SlidingUpPanelLayout.PanelState.COLLAPSED;
        if (panelState != collapsed) {
            panelLayout.setPanelState(collapsed);
            return true;
        }
        return false;
    }

    /**
     * Called from onCreate and onEvent; whichever runs second finds both mapReady and mapBean and
     * does the setup.
     */
    public final void initMapIfReady() {
        if (!mapReady) {
            return;
        }
        MapBean map = mapBean;
        if (map == null) {
            return;
        }
        nameView.setText(map.getName());
        restrictionType = mapBean.getRestrictionType();
        restaurantLatLng = ComposeLocationUtil.toLatLng(mapBean.getLocation());
        // The map and cluster wiring is done once, but everything below this block (icons,
        // animations, listeners, decorations, adapter) runs on every call.
        if (aMap == null) {
            aMap = mapView.getMap();
            markerManager = new ClusterController(this, aMap);
            RestaurantClusterRenderer renderer = new RestaurantClusterRenderer(this, aMap,
                    markerManager);
            clusterManager = renderer;
            // Replace the default renderer and move the listeners over to the new one
            ClusterController markerManager2 = markerManager;
            // The controller's default renderer is detached: its activity references, listener
            // lists and click handlers are cleared before the new renderer is installed.
            ClusterRenderer oldRenderer = markerManager2.renderer;
            oldRenderer.mapActivity = null;
            oldRenderer.mapActivityAlt = null;
            markerManager2.clusterListeners.clearMarkers();
            markerManager2.markerListeners.clearMarkers();
            ClusterController oldSource = markerManager2.renderer.clusterDelegate;
            oldSource.markerListeners.clickListener = null;
            oldSource.clusterListeners.clickListener = null;
            markerManager2.renderer = renderer;
            ClusterController newSource = renderer.clusterDelegate;
            // The new renderer's delegate gets fresh marker and cluster click handlers bound to
            // it.
            newSource.markerListeners.clickListener = new MarkerClickHandler(renderer);
            newSource.clusterListeners.clickListener = new ClusterClickHandler(renderer);
            renderer.mapActivity = markerManager2.mapActivity;
            ClusterRenderer currentRenderer = markerManager2.renderer;
            currentRenderer.mapActivityAlt = markerManager2.mapActivityAlt;
            // After swapping renderers the controller is reset so markers are redrawn with the new
            // renderer.
            markerManager2.reset();
            ClusterController listenerOwner = markerManager;
            // This activity becomes both listener targets on the controller and on its current
            // renderer.
            listenerOwner.mapActivity = this;
            ClusterRenderer listenerRenderer = listenerOwner.renderer;
            listenerRenderer.mapActivity = this;
            listenerOwner.mapActivityAlt = this;
            listenerRenderer.mapActivityAlt = this;
            aMap.setOnCameraChangeListener(this);
            // Marker taps go through the cluster controller rather than straight to this activity.
            aMap.setOnMarkerClickListener(markerManager);
            aMap.setOnMapClickListener(this);
            aMap.setOnMapLoadedListener(new MapLoadedListener(this, 1));
            // Built-in zoom buttons are hidden, and rotate and tilt gestures are disabled.
            aMap.getUiSettings().setZoomControlsEnabled(false);
            aMap.getUiSettings().setRotateGesturesEnabled(false);
            aMap.getUiSettings().setTiltGesturesEnabled(false);
        }
        this.normalMarkerIcon = BitmapDescriptorFactory.fromResource(
                R.drawable.normal_marker_icon);
        selectedMarkerIcon = BitmapDescriptorFactory.fromResource(
                R.drawable.selected_marker_icon);
        showAnimation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f);
        showAnimation.setInterpolator(new AccelerateInterpolator());
        showAnimation.setDuration(250L);

        hideAnimation = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f);
        hideAnimation.setInterpolator(new DecelerateInterpolator());
        hideAnimation.setDuration(250L);

        detailLayer.setStickTo(-4);
        detailLayer.setOnInteractListener(new CallbackRouter(this, 12));
        panelLayout.addPanelSlideListener(new CardMapPanelListener(this));
        // Orientation 1 is vertical, not reversed.
        restaurantList.setLayoutManager(new LinearLayoutManager(this, 1, false));
        // Index -1 appends the decoration after any existing ones.
        restaurantList.addItemDecoration(
                new LinearDividerDecoration(this, R.drawable.map_restaurant_divider_bg), -1);
        restaurantAdapter = new RestaurantAdapter(this);
        // Row taps come back to onItemClick with the row position.
        restaurantAdapter.itemClickListener = this;
        restaurantList.setAdapter(restaurantAdapter);
        restaurantList.addItemDecoration(new s_2(this, 2));
        CommonUtils.runInBackground(new CardMapActionRunnable(this, 0));
    }

    @Override
    public final void onMapClick(LatLng latLng) {
        // Only an expanded panel reacts to a map tap; collapsed or other states are left as they
        // are.
        if (panelLayout.getPanelState() != SlidingUpPanelLayout.PanelState.EXPANDED) {
            return;
        }
        panelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
    }

    @Override
    public final void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Each finished move stores the zoom and centre; initialZoom of 0 means not yet recorded,
        // so the first move also fills the initial values.
        float zoom = this.currentZoom = cameraPosition.zoom;
        LatLng target = this.currentCenter = cameraPosition.target;
        if (this.initialZoom == 0.0f) {
            this.initialZoom = zoom;
            this.initialCenter = target;
        }
        List<RestaurantForMap> restaurants = mapBean.getRestaurants();
        // Markers are reset on every finished move before the visible list is rebuilt.
        markerManager.reset();
        ArrayList list = new ArrayList<>();
        LatLngBounds latLngBounds = aMap.getProjection().getVisibleRegion().latLngBounds;
        // Only items whose position lies inside the visible bounds join the list; markerList must
        // be non-null here.
        for (MarkerItem markerItem : (ArrayList<MarkerItem>) markerList) {
            RestaurantForMap restaurant = markerItem.restaurant;
            if (latLngBounds.contains(markerItem.getPosition())) {
                list.add(restaurant);
            }
        }

        // A selection waiting for the camera runs now that currentCenter is updated; selectMarker
        // checks again whether the target was reached.
        if (pendingCameraMove) {
            pendingCameraMove = false;
            selectMarkerAtPendingLocation();
        }

        // Nothing visible: the list is hidden and panel dragging disabled. With no restaurants at
        // all the empty view is transparent and the panel is 25dp; otherwise it shows at 140dp.
        if (CollectionUtils2.isEmpty(list)) {
            restaurantList.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            panelLayout.setTouchEnabled(false);
            if (CollectionUtils2.isEmpty(restaurants)) {
                emptyView.setAlpha(0.0f);
                ViewExtensionsKt.applyInsetsOrInvoke(panelLayout,
                        this.collapsedPanelPadding, new PanelHeightListener(this, 0));
            } else {
                emptyView.setAlpha(1.0f);
                ViewExtensionsKt.applyInsetsOrInvoke(panelLayout,
                        this.emptyPanelHeight, new PanelHeightListener(this, 1));
            }
        } else {
            restaurantList.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            ViewExtensionsKt.applyEdgeToEdgeRecyclerView(restaurantList);
            // Sorting uses RestaurantForMap's natural order, so its elements must be Comparable.
            Collections.sort(list);
            restaurantAdapter.setItems(list);
            panelLayout.setTouchEnabled(true);
            // A follow-up action runs 200 ms after the list is shown.
            panelLayout.postDelayed(new CardMapActionRunnable(this, 1), 200L);
            if (pendingPanelExpand) {
                panelLayout.setPanelState(
                        SlidingUpPanelLayout.PanelState.EXPANDED);
                pendingPanelExpand = false;
            }
        }

        // The near or far hint is refreshed after every finished move.
        updateNearbyState(currentCenter);
    }

    @Override
    public final void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public final void onItemClick(int i) {
        // An expanded panel is collapsed first and the centre before the click is saved.
        if (panelLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
            this.panelWasExpanded = true;
            this.savedCenter = currentCenter;
            panelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }
        selectedRestaurant = (RestaurantForMap) restaurantAdapter.getItem(i);
        LatLng latLng = pendingLatLng = ComposeLocationUtil.toLatLng(selectedRestaurant.getLocation());
        // Shift the camera target down so the marker stays visible above the detail layer
        Projection projection = aMap.getProjection();
        Point point = projection.toScreenLocation(latLng);
        // Example: at density 3, 300dp is 900 px and half is 450 px; centring on the point 450 px
        // below the restaurant leaves the restaurant 450 px above screen centre.
        point.offset(0, this.pointOffsetPx / 2);
        this.targetCenter = projection.fromScreenLocation(point);
        // Selection is tried at once; selectMarker decides whether the camera has to move first.
        selectMarkerAtPendingLocation();
    }

    public final void updateNearbyState(LatLng currentCenter) {
        // Straight-line distance in metres from the given centre to the card's own location;
        // example: 2000 m shows the far hint, 1500 m or less shows the near hint.
        boolean b = AMapUtils.calculateLineDistance(currentCenter, ComposeLocationUtil.toLatLng(mapBean.getLocation())) > 1500.0f;
        DisplayUtils.setVisible(b, farHintView);
        DisplayUtils.setVisible(!b, nearHintView);
    }

    public final void selectMarkerAtPendingLocation() {
        // The first on-screen marker that matches wins, either by its own position or by one of
        // its cluster's items; with no match nothing is selected.
        for (Marker marker : aMap.getMapScreenMarkers()) {
            if (CommonUtils.isSameLocation(marker.getPosition(), pendingLatLng)) {
                selectMarker(marker, pendingLatLng);
                return;
            }
            ClusterItem cluster = (ClusterItem) clusterManager.markerToCluster.get(marker);
            // A marker with no cluster entry is a plain marker that already failed the position
            // check.
            if (cluster == null) {
                continue;
            }
            // The restaurant may be hidden inside a cluster marker
            Iterator iterator = cluster.getItems().iterator();
            while (iterator.hasNext()) {
                if (CommonUtils.isSameLocation(((MarkerItem) iterator.next()).getPosition(), pendingLatLng)) {
                    selectMarker(marker, pendingLatLng);
                    return;
                }
            }
        }
    }

    public final void startLocating() {
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        locationOption = new AMapLocationClientOption();
        // High-accuracy mode with a 30 000 ms (30 s) update interval.
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationOption.setInterval(30000L);
        try {
            locationClient = new AMapLocationClient(
                    getApplicationContext());
            locationClient.setLocationListener(this);
            locationClient.setLocationOption(locationOption);
            locationClient.startLocation();
        } catch (Exception e) {
            // A failure is only logged; locationClient may stay null, and then no updates arrive.
            LogUtils.logThrowable(e);
        }
    }

    @Override
    public final void onLocationChanged(AMapLocation aMapLocation) {
        // A null location is ignored.
        if (aMapLocation != null) {
            int errorCode = aMapLocation.getErrorCode();
            if (errorCode != 0) {
                LogUtils.log("local",
                        new StringBuilder("location Error, ErrCode:").append(errorCode).append(", errInfo:")
                                .append(aMapLocation.getErrorInfo()).toString(),
                        null, null, null);
                // Code 12 is handled as missing permission: the user is asked for it and the
                // client is destroyed and nulled, so onResume will not restart it. Other errors
                // only show a toast and keep the client running.
                if (errorCode == 12) {
                    ToastHelper.showToast(R.string.please_grant_location_permission);
                    AMapLocationClient aMapLocationClient = locationClient;
                    if (aMapLocationClient != null) {
                        aMapLocationClient.stopLocation();
                        aMapLocationClient.onDestroy();
                        locationClient = null;
                        return;
                    } else {
                        return;
                    }
                } else {
                    ToastHelper.showToast(
                            R.string.SCV_6_place_search_location_error);
                    return;
                }
            }
            AMapLocation aMapLocation2 = lastLocation;
            // A fix with exactly the same latitude and longitude as the last one is skipped
            // entirely.
            if (aMapLocation2 == null || aMapLocation2.getLatitude() != aMapLocation.getLatitude()
                    || lastLocation.getLongitude() != aMapLocation.getLongitude()) {
                lastLocation = aMapLocation;
                LatLng latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                // The first fix creates the accuracy circle, whose radius is the fix's accuracy in
                // metres, and a centred marker; later fixes only move and resize them.
                if (locationMarker == null) {
                    CircleOptions circleOptions = new CircleOptions().strokeWidth(1.0f).fillColor(CIRCLE_FILL_COLOR)
                            .strokeColor(CIRCLE_STROKE_COLOR).center(latLng).radius(aMapLocation.getAccuracy());
                    accuracyCircle = aMap.addCircle(circleOptions);
                    BitmapDescriptor current_location_icon = BitmapDescriptorFactory.fromResource(R.drawable.current_location);
                    MarkerOptions markerOptions = new MarkerOptions().icon(current_location_icon);
                    MarkerOptions position = markerOptions.position(latLng);
                    MarkerOptions anchor = position.anchor(0.5f, 0.5f);
                    locationMarker = aMap.addMarker(anchor);
                } else {
                    float location = aMapLocation.getAccuracy();
                    accuracyCircle.setCenter(latLng);
                    accuracyCircle.setRadius(location);
                    locationMarker.setPosition(latLng);
                }
                // Each restaurant is passed through a per-item step built with this fix on the io
                // scheduler, with the results observed on the main thread.
                Observable restaurantSource = Observable.fromIterable(mapBean.getRestaurants());
                com.google.android.material.bottomsheet.d_2 distanceFunction =
                        new com.google.android.material.bottomsheet.d_2(aMapLocation, 26);
                restaurantSource.doOnNext(distanceFunction)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((io.reactivex.Observer) new ResultCallback(this, 5));

                // Completes a jump requested in moveToCurrentLocation before any fix existed.
                if (waitingForLocation) {
                    waitingForLocation = false;
                    moveToCurrentLocation();
                }
            }
        }
    }

    public final void checkLocationPermission(boolean z) {
        if (z) {
            // A zero result means fine location is granted; otherwise nothing starts.
            int value2 = ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION");
            if (value2 != 0) {
                return;
            }
            startLocating();
        } else {
            // The false branch asks for the permission, passing one action code for each outcome.
            PermissionHelper.request(this, new PermissionRequester(this),
                    new CardMapActionRunnable(this, 8),
                    new CardMapActionRunnable(this, 9));
        }
    }

    public final void moveToCurrentLocation() {
        if (lastLocation == null) {
            // Without a fix, the jump is deferred to onLocationChanged and the permission request
            // is started.
            waitingForLocation = true;
            checkLocationPermission(false);
            return;
        }
        LatLng latLng = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
        // The camera keeps the current zoom and only changes its target.
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, currentZoom));
    }

    public final void selectMarker(final Marker clickedMarker, LatLng latLng) {
        // Distance in metres from the current centre to targetCenter. Example: 1.5 m is logged and
        // selects at once; 3 m starts a camera move that resumes later.
        float lineDistance = AMapUtils.calculateLineDistance(currentCenter, targetCenter);
        if (lineDistance > 1.0f) {
            LogUtils.logString(
                    "distance=" + lineDistance +
                            " curZoom=" + currentZoom);
        }
        if (lineDistance < 2.0f) {
            selectedMarker = clickedMarker;
            MarkerOptions markerOptions = new MarkerOptions().position(latLng).icon(
                    selectedMarkerIcon);
            // Z-index equal to the marker count, used for the selected overlay marker.
            MarkerOptions zIndex = markerOptions.zIndex(markerList.size());
            dismissingMarker = aMap.addMarker(zIndex);
            dismissingMarker.setAnimation(showAnimation);
            dismissingMarker.startAnimation();
            // The original marker shrinks away with MarkerHideListener attached, while the overlay
            // grows in its place.
            selectedMarker.setAnimation(hideAnimation);
            selectedMarker.setAnimationListener(new MarkerHideListener(this));
            selectedMarker.startAnimation();
        } else {
            // Camera is not there yet; selection resumes after the move finishes
            pendingCameraMove = true;
            aMap.animateCamera(CameraUpdateFactory.changeLatLng(targetCenter));
        }
        // The detail layer is filled and opened in both branches, so it shows even while the
        // camera is still moving.
        addressNameText.setText(selectedRestaurant.getName());
        addressText.setText(selectedRestaurant.getAddress());
        // The phone view is shown only when the restaurant has a phone value.
        DisplayUtils.setVisible(CollectionUtils2.isNotEmpty(selectedRestaurant.getTel()), phoneView);
        ((RelativeLayout.LayoutParams) detailLayer.getLayoutParams()).height = panelContainer.getMeasuredHeight();
        detailLayer.openLayer(true);
    }

    /**
     * Reverses selectMarker: the overlay shrinks out, and the original marker is made visible
     * again before it scales back in.
     */
    public final void resetSelection() {
        Marker marker = dismissingMarker;
        if (marker == null) {
            return;
        }
        marker.setAnimation(hideAnimation);
        dismissingMarker.setAnimationListener(new CardMapAnimationEndListener(this));
        dismissingMarker.startAnimation();
        selectedMarker.setVisible(true);
        selectedMarker.setAnimation(showAnimation);
        selectedMarker.setAnimationListener(new MarkerShowListener(this));
        selectedMarker.startAnimation();
        detailLayer.closeLayer(true);
    }

    // The views, sizes and click handlers that CardMapActivity_ViewBinding (the butterknife binding of
    // this page's other layout) fills in and calls; this layout binds its views in bindViews.
    public ImageView backBtn;
    public TextView titleView;
    public View corpLocationBtn;
    public View myLocationBtn;
    public View onlyMyLocationBtn;
    public View locationParent;
    public View coverView;
    public SlidingUpPanelLayout slidingUpPanelLayout;
    public RecyclerView restaurantListView;
    public View noVisibleTipsView;
    public LinearLayout listParent;
    public TextView addressView;
    public View navView;
    public View callView;
    public SlidingLayer slidingLayer;
    public ViewGroup contentFrame;
    public int panelHeight;
    public int disabledPanelHeight;
    public int slidingLayerHeight;
    public int locationLayoutHeight;

    public void goBack() {
        // Goes through the activity's normal back handling.
        onBackPressed();
    }

    // The corp's location: the camera goes back to the card's own point, as the logo's step does.
    public void locationCorp() {
        new CardMapActionRunnable(this, 3).run();
    }

    public void locationMy() {
        // Same action code 4 as zoomInButton and nearHintView in bindViews.
        new CardMapActionRunnable(this, 4).run();
    }

    // The cover over the map closes the selected restaurant's detail.
    public void onCoverClick() {
        resetSelection();
    }

    public void onNavClick() {
        // Same action code 6 as detailButton in bindViews.
        new CardMapActionRunnable(this, 6).run();
    }

    public void onCallClick() {
        // Same action code 7 as phoneView in bindViews.
        new CardMapActionRunnable(this, 7).run();
    }
}
