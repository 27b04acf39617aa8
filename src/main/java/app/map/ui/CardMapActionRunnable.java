/*
 * Runs one map-screen action on a CardMapActivity, chosen by the integer given at construction:
 * codes 0 to 8 each have a case and any other code shows a toast. Code 0 builds the restaurant
 * markers, hands them to the clustering manager under its write lock and fits the camera around
 * them. Code 6 collects navigation links for the selected restaurant and either launches the
 * single one or offers a bottom picker, and code 7 does the same for phone numbers. The remaining
 * codes adjust the panel or camera or forward to activity methods, and every field they read or
 * write belongs to the activity.
 */
package app.map.ui;

import app.mealplan.DispatchingAction;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.lorrara.android.common.beans.Location;
import com.lorrara.android.common.beans.RestaurantForMap;
import com.lorrara.android.common.utils.LogUtils;
import com.lorrara.android.common.utils.DataUtils;
import com.lorrara.android.common.utils.ToastHelper;
import com.lorrara.android.common.views.ListPickerDialog;
import com.lorrara.android.map.CardMapActivity;

import app.camera2.MultiTaskHandler;
import app.map.MarkerItem;
import map.clustering.ClusterController;
import app.ui5.ComposeLocationUtil;
import app.ui5.ViewFinder;
import app.bill.convert.CommonUtils;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class CardMapActionRunnable implements Runnable {
    /**
     * Chooses the branch in run; it is fixed per instance, so one runnable always performs the
     * same action.
     */
    public final int action;
    public final CardMapActivity activity;

    public CardMapActionRunnable(CardMapActivity cardMapActivity, int i) {
        this.action = i;
        this.activity = cardMapActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int action = this.action;
        CardMapActivity cardMapActivity = this.activity;
        switch (action) {
            case 0:
                int strokeColor = CardMapActivity.CIRCLE_STROKE_COLOR;
                // The bounds always start from the restaurant's own position, so the camera frames
                // it even when no other point is added, for example when every listed place is
                // farther than 1500.
                LatLngBounds.Builder includeBoundsBuilder = new LatLngBounds.Builder().include(cardMapActivity.restaurantLatLng);
                List<RestaurantForMap> restaurants = cardMapActivity.mapBean.getRestaurants();
                // Replaces any earlier marker list with a fresh one sized to the restaurant count.
                cardMapActivity.markerList = new ArrayList<>(restaurants.size());
                // Under DistanceLimited every restaurant widens the camera bounds; under any other
                // restriction all restaurants still get a marker, but only the nearby ones affect
                // the bounds.
                if ("DistanceLimited".equals(cardMapActivity.restrictionType)) {
                    for (RestaurantForMap restaurantForMap : restaurants) {
                        com.amap.api.maps.model.LatLng convertToLatLng = ComposeLocationUtil.toLatLng(restaurantForMap.getLocation());
                        includeBoundsBuilder.include(convertToLatLng);
                        cardMapActivity.markerList.add(new MarkerItem(restaurantForMap, cardMapActivity.normalMarkerIcon));
                    }
                } else {
                    for (RestaurantForMap restaurantForMap2 : restaurants) {
                        cardMapActivity.markerList.add(new MarkerItem(restaurantForMap2, cardMapActivity.normalMarkerIcon));
                        com.amap.api.maps.model.LatLng convertToLatLng2 = ComposeLocationUtil.toLatLng(restaurantForMap2.getLocation());
                        // A place 1600 away still gets a marker, but the camera does not zoom out
                        // to include it; one at exactly 1500 is included.
                        if (AMapUtils.calculateLineDistance(cardMapActivity.restaurantLatLng, convertToLatLng2) <= 1500.0f) {
                            includeBoundsBuilder.include(convertToLatLng2);
                        }
                    }
                }
                LatLng latLng = cardMapActivity.restaurantLatLng;
                // The restaurant's own pin is added directly to the map, outside the cluster
                // manager, and is made unclickable, so it does not react to marker taps.
                cardMapActivity.aMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(2131231159)).position(latLng).title(cardMapActivity.mapBean.getName())).setClickable(false);
                ClusterController markerManager = cardMapActivity.markerManager;
                List<MarkerItem> list = cardMapActivity.markerList;
                ReentrantReadWriteLock reentrantReadWriteLock = markerManager.itemsLock;
                // The items are added while the manager's write lock is held, so holders of its
                // read lock never see a partly added list. The finally block releases the lock
                // even if addItems throws.
                reentrantReadWriteLock.writeLock().lock();
                try {
                    markerManager.algorithm.addItems(list);
                } finally {
                    reentrantReadWriteLock.writeLock().unlock();
                }
                // Pads 100 px on the left, right and top, and adds emptyPanelHeight at the bottom
                // so the points stay above the collapsed panel; for example, a 300 px panel gives
                // 400 px of bottom padding.
                cardMapActivity.aMap.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(includeBoundsBuilder.build(), 100, 100, 100, cardMapActivity.emptyPanelHeight + 100));
                return;
            case 1:
                // Collapses the sliding panel back to the height it uses when nothing is selected.
                cardMapActivity.panelLayout.setPanelHeight(cardMapActivity.emptyPanelHeight);
                return;
            case 2:
                int strokeColor2 = CardMapActivity.CIRCLE_STROKE_COLOR;
                cardMapActivity.finish();
                return;
            case 3:
                // The pending-expand flag is raised before the camera animation starts, so it is
                // already set while the camera returns to the initial center and zoom.
                cardMapActivity.pendingPanelExpand = true;
                cardMapActivity.aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(cardMapActivity.initialCenter, cardMapActivity.initialZoom));
                return;
            case 4:
                int strokeColor3 = CardMapActivity.CIRCLE_STROKE_COLOR;
                cardMapActivity.moveToCurrentLocation();
                return;
            case 5:
                int strokeColor4 = CardMapActivity.CIRCLE_STROKE_COLOR;
                cardMapActivity.resetSelection();
                return;
            case 6:
                // With no restaurant selected there is no destination, so the action falls back to
                // back navigation.
                RestaurantForMap restaurantForMap3 = cardMapActivity.selectedRestaurant;
                if (restaurantForMap3 == null) {
                    cardMapActivity.onBackPressed();
                    return;
                }
                ArrayList arrayList;
                // A known last location yields route links from there to the restaurant. Without
                // one, the else branch builds links that only mark the restaurant.
                if (cardMapActivity.lastLocation != null) {
                    String string = cardMapActivity.getString(2131952687);
                    String name = cardMapActivity.selectedRestaurant.getName();
                    // The Location constructor is given longitude first, then latitude, the same
                    // order the fallback uses below.
                    Location location2 = new Location(cardMapActivity.lastLocation.getLongitude(), cardMapActivity.lastLocation.getLatitude());
                    Location location3 = cardMapActivity.selectedRestaurant.getLocation();
                    // Driving is chosen when the straight-line distance exceeds 1500 and walking
                    // otherwise; for example, 2000 selects t=2 in the first link and driving in
                    // the second.
                    boolean driving = ComposeLocationUtil.calculateDistance(location2.longitude, location2.latitude, location3.longitude, location3.latitude) > 1500.0f;
                    PackageManager packageManager = cardMapActivity.getPackageManager();
                    arrayList = new ArrayList();
                    // Each link is formatted with Locale.US, so %f always writes a dot as the
                    // decimal separator, and names are URL-encoded so spaces or separators cannot
                    // break the query.
                    String format = String.format(Locale.US, "androidamap://route?sourceApplication=sampleapp&slat=%f&slon=%f&sname=%s&dlat=%f&dlon=%f&dname=%s&dev=0&m=0&t=%d", Double.valueOf(location2.getLatitude()), Double.valueOf(location2.getLongitude()), Uri.encode(string), Double.valueOf(location3.getLatitude()), Double.valueOf(location3.getLongitude()), Uri.encode(name), Integer.valueOf(driving ? 2 : 4));
                    LogUtils.logString(format);
                    System.out.println(format);
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.addCategory("android.intent.category.DEFAULT");
                    intent.setData(Uri.parse(format));
                    // A link is offered only if some installed activity resolves it, and it is
                    // paired with a label from string resources.
                    if (packageManager.queryIntentActivities(intent, 0).size() > 0) {
                        arrayList.add(new Pair(intent, cardMapActivity.getString(2131952314)));
                    }
                    // This link is an intent: URI whose fragment names a scheme and a package, so
                    // parseUri builds an Intent aimed at that package.
                    String format2 = String.format(Locale.US, "intent://map/direction?origin=latlng:%f,%f|name:%s&destination=latlng:%f,%f|name:%s&mode=%s&src=sampleapp&coord_type=gcj02#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end", Double.valueOf(location2.getLatitude()), Double.valueOf(location2.getLongitude()), Uri.encode(string), Double.valueOf(location3.getLatitude()), Double.valueOf(location3.getLongitude()), Uri.encode(name), driving ? "driving" : "walking");
                    System.out.println(format2);
                    Intent intent2 = null;
                    try {
                        // Reuses the intent variable; the first Intent is already stored in the
                        // list, so overwriting the variable leaves that entry intact.
                        intent = Intent.parseUri(format2, 0);
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                        intent = null;
                    }
                    if (packageManager.queryIntentActivities(intent, 0).size() > 0) {
                        arrayList.add(new Pair(intent, cardMapActivity.getString(2131951840)));
                    }
                    // The third link carries the same endpoints, with its mode written as drive or
                    // walk.
                    String format3 = String.format(Locale.US, "qqmap://map/routeplan?from=%s&fromcoord=%f,%f&to=%s&tocoord=%f,%f&type=%s&referer=sampleapp", Uri.encode(string), Double.valueOf(location2.getLatitude()), Double.valueOf(location2.getLongitude()), Uri.encode(name), Double.valueOf(location3.getLatitude()), Double.valueOf(location3.getLongitude()), driving ? "drive" : "walk");
                    System.out.println(format3);
                    try {
                        intent2 = Intent.parseUri(format3, 0);
                    } catch (URISyntaxException e2) {
                        e2.printStackTrace();
                    }
                    if (packageManager.queryIntentActivities(intent2, 0).size() > 0) {
                        arrayList.add(new Pair(intent2, cardMapActivity.getString(2131953228)));
                    }
                    // When no installed app resolved any link, a generic intent from
                    // ComposeLocationUtil is added, so the list is never empty past this point.
                    if (arrayList.size() == 0) {
                        arrayList.add(new Pair(ComposeLocationUtil.buildNavigationIntent(string, name, location2, location3, driving), cardMapActivity.getString(2131953364)));
                    }
                } else {
                    // No start point is known here, so the links show the restaurant by name,
                    // address and coordinates instead of planning a route.
                    String name2 = cardMapActivity.selectedRestaurant.getName();
                    String address = cardMapActivity.selectedRestaurant.getAddress();
                    double longitude = cardMapActivity.selectedRestaurant.getLocation().getLongitude();
                    double latitude = cardMapActivity.selectedRestaurant.getLocation().getLatitude();
                    PackageManager packageManager2 = cardMapActivity.getPackageManager();
                    arrayList = new ArrayList();
                    // This link puts lon before lat, while the two links after it put latitude
                    // first.
                    String format4 = String.format(Locale.US, "androidamap://viewMap?sourceApplication=sampleapp&poiname=%s&lon=%f&lat=%f&dev=0", Uri.encode(name2), Double.valueOf(longitude), Double.valueOf(latitude));
                    LogUtils.logString(format4);
                    System.out.println(format4);
                    Intent intent3 = new Intent("android.intent.action.VIEW");
                    intent3.addCategory("android.intent.category.DEFAULT");
                    intent3.setData(Uri.parse(format4));
                    if (packageManager2.queryIntentActivities(intent3, 0).size() > 0) {
                        arrayList.add(new Pair(intent3, cardMapActivity.getString(2131952314)));
                    }
                    String format5 = String.format(Locale.US, "intent://map/marker?location=%f,%f&title=%s&content=%s&src=sampleapp#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end", Double.valueOf(latitude), Double.valueOf(longitude), Uri.encode(name2), Uri.encode(address));
                    System.out.println(format5);
                    Intent intent4 = null;
                    try {
                        // intent3 is reused for the same reason as above: the first Intent is
                        // already in the list.
                        intent3 = Intent.parseUri(format5, 0);
                    } catch (URISyntaxException e3) {
                        e3.printStackTrace();
                        intent3 = null;
                    }
                    if (packageManager2.queryIntentActivities(intent3, 0).size() > 0) {
                        arrayList.add(new Pair(intent3, cardMapActivity.getString(2131951840)));
                    }
                    String format6 = String.format(Locale.US, "qqmap://map/marker?marker=coord:%f,%f;title:%s;addr:%s&referer=sampleapp", Double.valueOf(latitude), Double.valueOf(longitude), Uri.encode(name2), Uri.encode(address));
                    System.out.println(format6);
                    try {
                        intent4 = Intent.parseUri(format6, 0);
                    } catch (URISyntaxException e4) {
                        e4.printStackTrace();
                    }
                    if (packageManager2.queryIntentActivities(intent4, 0).size() > 0) {
                        arrayList.add(new Pair(intent4, cardMapActivity.getString(2131953228)));
                    }
                    if (arrayList.size() == 0) {
                        // The fallback gets null for the start label and point, and false for
                        // driving, because no origin exists.
                        arrayList.add(new Pair(ComposeLocationUtil.buildNavigationIntent(null, name2, null, new Location(longitude, latitude), false), cardMapActivity.getString(2131953364)));
                    }
                }
                // Two or more choices open a picker listing their labels; exactly one choice is
                // launched directly below.
                if (arrayList.size() > 1) {
                    ArrayList arrayList3 = new ArrayList();
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        // Only the label strings go to the list adapter; the full pairs, which
                        // hold the intents, go to the selection handler.
                        arrayList3.add((String) ((Pair) it.next()).second);
                    }
                    ListPickerDialog dialog = new ListPickerDialog(cardMapActivity, 2132017451);
                    Window window = dialog.getWindow();
                    if (window != null) {
                        // Feature 1 is Window.FEATURE_NO_TITLE. It has to be requested before
                        // setContentView, which is why it comes first.
                        window.requestFeature(1);
                        window.getDecorView().setPadding(0, 0, 0, 0);
                        window.getDecorView().setBackgroundColor(0);
                        WindowManager.LayoutParams attributes = window.getAttributes();
                        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, and gravity 80 is
                        // Gravity.BOTTOM, so the dialog spans the full width at the bottom of the
                        // screen.
                        attributes.width = -1;
                        attributes.height = -2;
                        attributes.gravity = 80;
                        window.setAttributes(attributes);
                    }
                    View view = LayoutInflater.from(cardMapActivity).inflate(2131558698, null, false);
                    // Holds the ID to report if a required child is missing. It starts as the
                    // title's ID and becomes the list's ID once the title is found.
                    int missingId = 2131361863;
                    TextView textView = (TextView) ViewFinder.findChildViewById(2131361863, view);
                    if (textView != null) {
                        LinearLayout linearLayout = (LinearLayout) view;
                        ListView listView = (ListView) ViewFinder.findChildViewById(2131362468, view);
                        if (listView != null) {
                            dialog.setContentView(linearLayout);
                            CommonUtils.postActionOnView(textView, new DispatchingAction(dialog, 16));
                            listView.setAdapter(new StringListAdapter(cardMapActivity, arrayList3));
                            // The dialog itself receives the item clicks, and its selection
                            // handler is set before show.
                            listView.setOnItemClickListener(dialog);
                            dialog.selection = new MultiTaskHandler(cardMapActivity, arrayList, 28);
                            dialog.show();
                            return;
                        }
                        missingId = 2131362468;
                    }
                    // Reached only when the title or the list view is absent from the inflated
                    // layout; the exception names the resource that was missing.
                    String resourceName = view.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // Exactly one choice remains, so its Intent is started without asking.
                cardMapActivity.startActivity((Intent) ((Pair) arrayList.get(0)).first);
                return;
            case 7:
                RestaurantForMap restaurantForMap4 = cardMapActivity.selectedRestaurant;
                if (restaurantForMap4 == null) {
                    cardMapActivity.onBackPressed();
                    return;
                }
                // Several numbers reuse the same bottom picker, and a single number is dialed
                // directly.
                List<String> tel = restaurantForMap4.getTel();
                if (tel.size() > 1) {
                    ListPickerDialog dialog2 = new ListPickerDialog(cardMapActivity, 2132017451);
                    Window window2 = dialog2.getWindow();
                    if (window2 != null) {
                        window2.requestFeature(1);
                        window2.getDecorView().setPadding(0, 0, 0, 0);
                        window2.getDecorView().setBackgroundColor(0);
                        WindowManager.LayoutParams attributes2 = window2.getAttributes();
                        attributes2.width = -1;
                        attributes2.height = -2;
                        attributes2.gravity = 80;
                        window2.setAttributes(attributes2);
                    }
                    View view2 = LayoutInflater.from(cardMapActivity).inflate(2131558698, null, false);
                    // Here the default is the list's ID, and it changes to the title's ID when the
                    // title view is missing, which reports the same view as in the branch above.
                    int missingId2 = 2131362468;
                    TextView textView2 = (TextView) ViewFinder.findChildViewById(2131361863, view2);
                    if (textView2 != null) {
                        LinearLayout linearLayout2 = (LinearLayout) view2;
                        ListView listView2 = (ListView) ViewFinder.findChildViewById(2131362468, view2);
                        if (listView2 != null) {
                            dialog2.setContentView(linearLayout2);
                            CommonUtils.postActionOnView(textView2, new DispatchingAction(dialog2, 16));
                            listView2.setAdapter(new StringListAdapter(cardMapActivity, tel));
                            listView2.setOnItemClickListener(dialog2);
                            // The raw number strings serve both as the picker's labels and as the
                            // handler's data.
                            dialog2.selection = new MultiTaskHandler(cardMapActivity, tel, 27);
                            dialog2.show();
                            return;
                        }
                    } else {
                        missingId2 = 2131361863;
                    }
                    String resourceName2 = view2.getResources().getResourceName(missingId2);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
                }
                // Dials the only number. The list must hold at least one entry, since get(0) on an
                // empty list throws IndexOutOfBoundsException.
                DataUtils.dialPhone(cardMapActivity, tel.get(0));
                return;
            case 8:
                int strokeColor5 = CardMapActivity.CIRCLE_STROKE_COLOR;
                cardMapActivity.startLocating();
                return;
            default:
                int strokeColor6 = CardMapActivity.CIRCLE_STROKE_COLOR;
                cardMapActivity.getClass();
                // Any action code outside 0 to 8 ends here and shows a fixed toast message.
                ToastHelper.showToast(2131952686);
                return;
        }
    }
}
