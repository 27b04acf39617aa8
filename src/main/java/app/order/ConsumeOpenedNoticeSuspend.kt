package app.order

import u0.c1_2

suspend fun ConsumeOpenedNoticeSuspend(repository: c1_2, viewModel: HomeViewModel, shouldSave: Boolean) {
    repository.d()

    val errorState = viewModel.noticeFlow
    // Captured before m(null) so the save below still has it.
    val homeStatusBar = errorState.value
    errorState.m(null)

    if (shouldSave && homeStatusBar != null) {
        val feedStore = viewModel.clientNoticeRepository
        feedStore.errorState.n(null, homeStatusBar)

        val key = homeStatusBar.extraLabel
        // A null extraLabel skips the cacheConfig add.
        if (key != null) {
            feedStore.cacheConfig.add(key)
        }
    }
}
