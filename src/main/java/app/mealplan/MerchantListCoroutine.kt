/*
 * Marks the listed entries read for the merchant list page and publishes each result to the UI
 * state, calling onResult once a success or an error arrives.
 */
package app.mealplan

import api.input.PageLocation

internal suspend fun MenuViewModel.merchantListCoroutine(list: ArrayList<String>, onResult: () -> Unit) {
    notificationRepository.markRead(PageLocation.Lorrara_Merchant_List, list)
        .collect { result ->
            _uiState.value = result
            // Loading and any other states only update the UI state and do not fire the callback.
            if(result is Result.Success) {
                onResult()
            } else if(result is Result.Error) {
                onResult()
            }
        }
}
