/*
 * Specializes NewBaseResponse with a UserWithdrawal payload and keeps one constant string that
 * names an insufficient-balance error.
 */
package com.lorrara.android.common.api.responses

import com.lorrara.android.common.beans.NewBaseResponse
import com.lorrara.android.common.beans.UserWithdrawal

class UserWithdrawalResponse : NewBaseResponse<UserWithdrawal>() {
    companion object {
        const val BALANCE_INSUFFICIENT = "BALANCE_INSUFFICIENT"
    }
}
