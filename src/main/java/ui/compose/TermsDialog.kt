package ui.compose

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.CheckoutTheme
import app.ui5.PrimaryButton
import com.lorrara.checkout.android.R
import com.lorrara.checkout.android.model.recharge.Terms

/**
 * The recharge terms to agree to before the recharge center opens (CheckoutPresenter.navigateToTermsForPay): the
 * terms' names and an agree button; TermsLoader reads the "param_terms_list" argument (kind 0) and, on agree, posts
 * AgreeTermsAction with their ids to the recharge actions and closes the dialog (kind 1).
 */
class TermsDialog : BaseBindingDialog() {
    @JvmField
    val contentState = mutableStateOf<ArrayList<*>>(ArrayList<Terms>())

    override fun isTopMarginRemoved(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        contentState.value = TermsLoader(this, 0).invoke() as ArrayList<*>
        super.onViewCreated(view, savedInstanceState)
    }

    @Composable
    override fun Content() {
        Column(Modifier.padding(start = 32.dp, end = 32.dp, bottom = 16.dp)) {
            contentState.value.forEach { terms ->
                Text((terms as Terms).name, Modifier.padding(vertical = 8.dp), color = CheckoutTheme.colors.link)
            }
            Spacer(Modifier.height(24.dp))
            PrimaryButton(Modifier.fillMaxWidth(), stringResource(R.string.checkoutAgreeTerms)) { TermsLoader(this@TermsDialog, 1).invoke() }
        }
    }
}
