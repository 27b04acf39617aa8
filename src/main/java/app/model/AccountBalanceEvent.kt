/*
 * Wraps an AccountBalanceModel as a CommentRow subtype and exposes it as balance.
 */
package app.model

import com.lorrara.android.common.beans.AccountBalanceModel
import app.ui5.CommentRow

class AccountBalanceEvent(
    val balance: AccountBalanceModel
) : CommentRow()
