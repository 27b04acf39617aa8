/*
 * Specializes NewBaseResponse with an SAWithdrawal payload and keeps one constant string that
 * names an insufficient-balance error.
 */
package com.lorrara.android.common.api.responses

import com.lorrara.android.common.beans.NewBaseResponse
import com.lorrara.android.common.beans.SAWithdrawal

class SAWithdrawalResponse : NewBaseResponse<SAWithdrawal>() {
    companion object {
        const val SA_BALANCE_INSUFFICIENT = "SpecialAccountUserBalanceInsufficient"
    }
}
