package app.cart.detail

import android.content.Context
import android.content.res.Resources
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.auth4.deviceData
import app.auth4.putBooleanValue
import app.theme.AppTheme
import com.lorrara.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The agreement sheet's document names, by the index ShowAgreement passes to its read action. */
private val agreementLabels = intArrayOf(R.string.agreement_user, R.string.agreement_privacy, R.string.agreement_personal_info)

/** The name of the agreement sheet's document [index], as a link. */
@Composable
fun AgreementLinkLabel(resources: Resources, index: Int) = Text(
    text = resources.getString(agreementLabels[index]),
    modifier = Modifier.padding(horizontal = 32.dp, vertical = 8.dp),
    color = AppTheme.colors.accent,
    textAlign = TextAlign.Center,
)

/**
 * Accepting the agreements: the device store notes that the first launch is past (as the privacy page's
 * CheckFirstOpenLambda does, so no terms query on later launches), then [onAgree] runs.
 */
fun acceptAgreement(context: Context, onAgree: () -> Unit) {
    CoroutineScope(Dispatchers.IO).launch { context.deviceData.putBooleanValue("isFirstOpen", false) }
    onAgree()
}
