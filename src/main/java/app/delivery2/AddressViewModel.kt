package app.delivery2

import androidx.lifecycle.ViewModel

class AddressViewModel(val repository: AddressRepository) : ViewModel() {

    val addressesState = repository.addressesState
    val hasNextPageState = repository.hasNextPage
    val searchTextState = repository.searchText
    val isRefreshingState = repository.isRefreshing

    /**
     * Read once at construction, so this keeps the map built at that time and never sees later
     * rebuilds of the repository's derived map.
     */
    val addressIndexMap = repository.addressIndexMap.value

    val selectedAddresses = repository.selectedAddresses
    val errorState = repository.errorState

    /** The order's address session: the shared repository, whose [AddressRepository.current] is the address held now. */
    val session: AddressRepository get() = repository

    fun isHasNextPage(): Boolean {
        return hasNextPageState.value
    }
}
