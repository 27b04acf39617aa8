/*
 * Acts as a no-argument callback whose behaviour is fixed by the constructor that built it. The
 * map constructor sets kind 0, and invoking the object then installs the map-loaded, marker-click
 * and map-click listeners on the MapView. The order constructor sets kind 1, and invoking the
 * object then calls the one stored callback that matches the operating function's type. Each path
 * reads only the fields its own constructor filled, and the other fields stay null.
 */
package app.map2

import androidx.compose.runtime.MutableState
import com.amap.api.maps.MapView
import com.amap.api.maps.model.Marker
import com.lorrara.android.data.model.CustomerService
import map.cluster.ClusterManager
import app.order.model.OrderOperatingFunction
import api.input.ExtraInfoType

class MapActions : () -> Unit {
    /**
     * Only the constructors set this field; invoke treats 0 as map wiring and any other value as
     * order dispatch.
     */
    private var kind: Int = 0
    /**
     * Holds a MapView for kind 0 or an OrderOperatingFunction otherwise, and invoke casts it
     * according to kind.
     */
    private var source: Any? = null
    private var clusterManager: ClusterManager? = null
    private var onNoMarker: (() -> Unit)? = null
    private var selectedMarker: MutableState<Marker?>? = null
    private var onMarker: (() -> Unit)? = null
    private var previousMarker: MutableState<Marker?>? = null
    private var onAdditionalDishes: (() -> Unit)? = null
    private var onCancelAdditionalDishes: (() -> Unit)? = null
    private var onCancelOrder: (() -> Unit)? = null
    private var onContactService: ((CustomerService) -> Unit)? = null
    private var onEvviDor: (() -> Unit)? = null

    constructor(
        d: OrderOperatingFunction,
        b: () -> Unit,
        c: () -> Unit,
        e: () -> Unit,
        f: (CustomerService) -> Unit,
        g: () -> Unit
    ) {
        kind = 1
        source = d
        onAdditionalDishes = b
        onCancelAdditionalDishes = c
        onCancelOrder = e
        onContactService = f
        onEvviDor = g
    }

    constructor(
        d: MapView,
        e: ClusterManager,
        b: () -> Unit,
        f: MutableState<Marker?>,
        c: () -> Unit,
        g: MutableState<Marker?>
    ) {
        kind = 0
        source = d
        clusterManager = e
        onNoMarker = b
        selectedMarker = f
        onMarker = c
        previousMarker = g
    }

    override fun invoke() {
        when (kind) {
            0 -> {
                val d = source as MapView
                d.map.setOnMapLoadedListener(MapLoadedListener(d, 0))
                // Marker taps are routed to the cluster manager, which this constructor path
                // always sets.
                d.map.setOnMarkerClickListener(clusterManager)
                d.map.setOnMapClickListener(
                    MapClickListener(
                        onNoMarker,
                        selectedMarker,
                        onMarker,
                        previousMarker
                    )
                )
            }

            else -> {
                val d = source as OrderOperatingFunction
                when (d.type) {
                    ExtraInfoType.AdditionalDishes -> onAdditionalDishes?.invoke()
                    ExtraInfoType.CancelAdditionalDishes -> onCancelAdditionalDishes?.invoke()
                    ExtraInfoType.CancelOrder -> onCancelOrder?.invoke()
                    ExtraInfoType.ContactCustomerService -> {
                        // Contact requests need extraInfo, so a null value throws here before the
                        // callback runs.
                        val a1 = d.extraInfo!!
                        onContactService?.invoke(a1)
                    }

                    ExtraInfoType.EvviDor -> onEvviDor?.invoke()
                    // Reorder and unknown types are accepted and deliberately do nothing.
                    ExtraInfoType.Reorder, ExtraInfoType.UNKNOWN__ -> Unit
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
