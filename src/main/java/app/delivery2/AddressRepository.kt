/*
 * Holds the Compose state of address picking: the loaded address tree, the paging and search
 * flags, the chosen path and an error message. A level map is derived from the tree, and
 * buildQuery turns the chosen path into the order's address.
 */
package app.delivery2

import com.apollographql.apollo.ApolloClient as h
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.order.model.CommonAddress
import com.lorrara.android.data.model.DeliveryAddress
import com.lorrara.android.data.model.SubDeliveryAddress

class AddressRepository(
    val apolloClient: h,
) {
    val selectedAddress = mutableStateOf<CommonAddress?>(null)
    val addressesState = mutableStateOf<List<SubDeliveryAddress>?>(emptyList())

    val addressIdsState = mutableStateOf<List<SubDeliveryAddress>?>(emptyList())
    val hasNextPage = mutableStateOf(false)
    val searchText = mutableStateOf("")

    val isRefreshing = mutableStateOf(false)
    val selectedAddresses = SnapshotStateList<DeliveryAddress>()

    val errorState = mutableStateOf<String?>(null)

    /**
     * Recomputed as a new map whenever addressesState changes, with a null tree counted as empty.
     * A tree of A (children A1, A2), B and C yields keys 1, 2 and 3, each holding an empty list.
     */
    val addressIndexMap = derivedStateOf {
        SnapshotStateMap<Int, List<SubDeliveryAddress>>().also {
            indexAddresses(addressesState.value ?: emptyList(), it)
        }
    }


    // Adds an empty entry for every 1-based position found in the address tree.
    fun indexAddresses(items: List<SubDeliveryAddress>, parentMap: SnapshotStateMap<Int, List<SubDeliveryAddress>>) {
        items.forEachIndexed { index, it ->
            val parentIndex = index + 1
            if (parentMap[parentIndex] == null) {
                parentMap[parentIndex] = emptyList()
            }
            indexAddresses(it.subDeliveryAddresses, parentMap)
        }
    }

    /** The address the order holds now, null before one is chosen. */
    fun current(): CommonAddress? = selectedAddress.value

    /**
     * A non-empty chosen path wins and is paired with the current error message; otherwise the
     * held address is returned, which may be null.
     */
    fun buildQuery(): CommonAddress? {
        val selectedIds = selectedAddresses
        if (selectedIds.isNotEmpty()) {
            return CommonAddress(selectedIds, errorState.value)
        }
        return selectedAddress.value
    }

}
