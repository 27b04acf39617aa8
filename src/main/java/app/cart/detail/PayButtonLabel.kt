package app.cart.detail

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.lorrara.android.R

/** The pay button's text. */
@Composable
fun PayButtonLabel(isLoggedIn: Boolean) {
    Text(stringResource(if (isLoggedIn) R.string.pay_button_label else R.string.pay_button_label_logged_out))
}
