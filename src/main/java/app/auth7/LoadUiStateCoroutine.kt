/*
 * Submits through the invitation repository, and StateCollector mode 1 handles each emitted state.
 */
package app.auth7

suspend fun LoadUiStateCoroutine(viewModel: EmailViewModel) {
    viewModel.repository.submit().collect(StateCollector(viewModel, 1))
}
