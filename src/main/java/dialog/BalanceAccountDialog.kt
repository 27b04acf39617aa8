/*
 * Lists accounts from an activity-scoped AccountsViewModel and reports the choice through
 * customLabelFormatter. On first composition it fetches accounts for the cafeteria id argument,
 * and the list redraws as the accounts state changes. A tap passes the account id; a close without
 * a pick passes null.
 */
package dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import app.refund.AccountsViewModel
import app.refund.fetchAccounts

/**
 * The checkout SDK's balance account picker: lists the user's balance accounts for the cafeteria
 * in the "param_cafeteria_id" argument; the id of a tapped account goes to customLabelFormatter,
 * and closing without one hands it null.
 */
class BalanceAccountDialog : DialogFragment() {
    var customLabelFormatter: ((String?) -> Unit)? = null

    /**
     * Set before dismissing so onDismiss can tell a pick from a plain close and does not also send
     * null.
     */
    private var picked = false

    private val viewModel by activityViewModels<AccountsViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                val accounts by viewModel.accounts.collectAsState()
                // Keyed on Unit, so the fetch runs once per entry into composition, not on each
                // recomposition.
                LaunchedEffect(Unit) {
                    // A missing argument becomes an empty id; requireArguments throws if no
                    // arguments were set.
                    viewModel.fetchAccounts(requireArguments().getString("param_cafeteria_id").orEmpty())
                }
                LazyColumn {
                    items(accounts) { account ->
                        Text(account.name, Modifier.fillMaxWidth().clickable { pick(account.id) }.padding(16.dp))
                    }
                }
            }
        }

    private fun pick(accountId: String) {
        picked = true
        dismissAllowingStateLoss()
        customLabelFormatter?.invoke(accountId)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A back press, outside tap or cancel reaches here with picked false.
        if (!picked) customLabelFormatter?.invoke(null)
    }
}
