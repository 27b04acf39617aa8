package app.calendar

import app.map2.MealPlanMapViewModel
import app.map2.RefreshEvent
import com.amap.api.maps.MapView

/** A click of the map view (kind 23, the option bar's button: the merchants are loaded again). */
class ActionLambda(private val mapView: MapView, private val viewModel: MealPlanMapViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.sendEvent(RefreshEvent)
    }
}
