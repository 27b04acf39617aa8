package ui.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.state.invokeComposable
import coil.compose.AsyncImage
import com.lorrara.checkout.android.model.recharge.Identity

/** The recharge cashier's pieces in the compiled form their lambdas call. */
object RechargeScreens {
    /** The account being recharged: its icon and name. */
    @JvmStatic
    fun IdentityContent(identity: Identity, composer: Composer, changed: Int) = invokeComposable(composer, changed) {
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            AsyncImage(identity.iconUrl, null, Modifier.size(24.dp))
            Text(identity.name, Modifier.padding(start = 8.dp))
        }
    }
}
