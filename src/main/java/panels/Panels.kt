/*
 * Four panel entry points in the compiled calling form. Each takes a host, its own state type, the
 * composer and change flags, and runs invokeComposable. Each draws a single empty Box that fills
 * the space it is given. The four are kept in separate objects, so each route reaches its panel
 * through its own holder.
 */
package panels

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.state.invokeComposable
import address.AddressState
import invoice.InvoiceState
import navigation.ScreenHost
import profile.ProfileState
import profile.SettingsState

/** The panels in the compiled form the route switch calls (ComposeRouteInvoker 17, 18, 19, 26): plain pages. */
object AddressPanels {
    fun AddressPanel(host: ScreenHost, state: AddressState, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { Box(Modifier.fillMaxSize()) }
}

object ProfilePanels {
    fun ProfilePanel(host: ScreenHost, state: ProfileState, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { Box(Modifier.fillMaxSize()) }
}

object SettingsPanels {
    fun SettingsPanel(host: ScreenHost, state: SettingsState, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { Box(Modifier.fillMaxSize()) }
}

object InvoicePanels {
    fun InvoicePanel(host: ScreenHost, state: InvoiceState, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { Box(Modifier.fillMaxSize()) }
}
