/*
 * Looks up account versions for the current email, and StateCollector mode 0 handles each emitted
 * state.
 */
package app.auth7

suspend fun EmailCheckCoroutine(viewModel: EmailViewModel) {
    viewModel.authClient.getAccountVersionListByEmail(viewModel.currentEmail()).collect(StateCollector(viewModel, 0))
}
