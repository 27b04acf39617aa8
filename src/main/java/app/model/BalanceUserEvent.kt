/*
 * Pairs an AccountBalanceModel with a SpecialUser in a CommentRow subtype, where specialUser may
 * be null.
 */
package app.model

import com.lorrara.android.common.beans.AccountBalanceModel
import com.lorrara.android.common.beans.SpecialUser
import app.ui5.CommentRow

class BalanceUserEvent(
    val balance: AccountBalanceModel,
    val specialUser: SpecialUser?
) : CommentRow()
