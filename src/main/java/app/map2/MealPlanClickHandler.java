/*
 * Acts on a MealPlanMapViewModel in one of three ways chosen by type. Type 0 sends a MapMoveEvent
 * and returns Unit. Type 1 returns a Boolean that tells whether the user's position falls outside
 * the stored map bounds. Any other type returns the merchants that lie inside the bounds, from the
 * route cache and from every list in the route-cache-clear map.
 */
package app.map2;

import collections.CollectionUtils;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlin.jvm.functions.Function0;

import app.auth3.DefaultValueProvider;
import app.cart.detail.TextFormatUtils;

import com.amap.api.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

public final class MealPlanClickHandler implements Function0 {
    public final int type;
    public final MealPlanMapViewModel viewModel;

    public MealPlanClickHandler(MealPlanMapViewModel mealPlanMapViewModel, int i) {
        this.type = i;
        this.viewModel = mealPlanMapViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                this.viewModel.sendEvent(MapMoveEvent.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                MealPlanMapViewModel mealPlanMapViewModel = this.viewModel;
                LatLngBounds latLngBounds = (LatLngBounds) mealPlanMapViewModel.getBoundsState().getValue();
                // With no stored bounds, valueOf is null and the fallback from
                // DefaultValueProvider is used instead. The result is then negated, so "inside the
                // bounds" gives false.
                Boolean valueOf = latLngBounds != null ? Boolean.valueOf(latLngBounds.contains(mealPlanMapViewModel.getUserLatLng().getValue())) : null;
                return Boolean.valueOf(!TextFormatUtils.orDefault(valueOf, new DefaultValueProvider(13)));
            default:
                MealPlanMapViewModel mealPlanMapViewModel2 = this.viewModel;
                // Results from the route cache come first in the returned list. They are followed
                // by the results from each map entry, in the map's iteration order.
                ArrayList filterMerchantsInBounds = mealPlanMapViewModel2.filterMerchantsInBounds(mealPlanMapViewModel2.getRouteCache());
                SnapshotStateMap eventChannel = mealPlanMapViewModel2.getRouteCacheClear();
                ArrayList arrayList = new ArrayList();
                Iterator it = eventChannel.entrySet().iterator();
                while (it.hasNext()) {
                    // Each entry's list is filtered on its own, and the matches are added to the
                    // same list in turn.
                    CollectionUtils.addAll(arrayList, mealPlanMapViewModel2.filterMerchantsInBounds((List) ((Map.Entry) it.next()).getValue()));
                }
                return CollectionUtils.concat(filterMerchantsInBounds, arrayList);
        }
    }
}
