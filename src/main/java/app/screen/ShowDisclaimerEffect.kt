/*
 * Effect asking for a disclaimer before opening the given app.
 */
package app.screen

import app.order.model.DisclaimerData

data class ShowDisclaimerEffect(val disclaimerData: DisclaimerData, val appId: String, val appName: String) : ScreenState
