/*
 * Returns whatever q yields for the view model's event-channel source flow.
 */
package app.auth3

import Bh.q

internal suspend fun PhoneLoginViewModel.collectFlow(): Any? {
    return eventChannel.source.flow.q()
}
