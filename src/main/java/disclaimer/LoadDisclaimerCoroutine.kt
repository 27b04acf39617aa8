/*
 * Collects the bridge's query for the app id into MessageHandler kind 7.
 */
package disclaimer

import app.flow.MessageHandler

suspend fun loadDisclaimerCoroutine(viewModel: DisclaimerViewModel, appId: String) {
    viewModel.bridge.queryByAppId(appId).collect(MessageHandler(viewModel, 7))
}
