/*
 * Hides the sheet, then takes and clears the pending notice; only when shouldSave is true and a
 * notice existed is it copied into clientNoticeRepository, with its extraLabel added to
 * cacheConfig.
 */
package app.order

import androidx.compose.material.ModalBottomSheetState as SheetState

suspend fun ConsumeOpenedNoticeSuspend(repository: SheetState, viewModel: HomeViewModel, shouldSave: Boolean) {
    // The notice is cleared only after hide() returns.
    repository.hide()

    val errorState = viewModel.noticeFlow
    // Captured before it is cleared so the save below still has it.
    val homeStatusBar = errorState.value
    errorState.value = null

    if (shouldSave && homeStatusBar != null) {
        val feedStore = viewModel.clientNoticeRepository
        feedStore.errorState.value = homeStatusBar

        val key = homeStatusBar.extraLabel
        if (key != null) {
            feedStore.cacheConfig.add(key)
        }
    }
}
