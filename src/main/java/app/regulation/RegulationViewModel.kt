/*
 * Builds the Regulation once, when the view model is created, by URL-decoding the saved
 * "Regulation" string and parsing it as JSON with the adapter from ClientProvider.client.
 */
package app.regulation

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.cart.detail.requireStateString
import app.settings.ClientProvider
import com.lorrara.android.data.model.Regulation

class RegulationViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    val regulation: Regulation =
        ClientProvider.client.adapter(Regulation::class.java)
            .fromJson(Uri.decode(savedStateHandle.requireStateString("Regulation"))) as Regulation
}
