/*
 * Marks the location read for the merchant menu page. Each result sets the UI state to Loading,
 * and success reports the location itself; any other result is cast and passed on.
 */
package app.mealplan

import api.input.PageLocation

internal suspend fun MenuViewModel.menuFetchCoroutine(location: String, onResult: (Result<String>) -> Unit) {
    notificationRepository.markRead(PageLocation.Lorrara_Merchant_Menu, listOf(location))
        .collect { result ->
            _uiState.value = Result.Loading
            if(result is Result.Success) {
                onResult(Result.Success(location))
            } else onResult(result.cast())
        }
}
