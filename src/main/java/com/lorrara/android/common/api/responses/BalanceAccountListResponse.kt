/*
 * API response whose payload is an AccountBalanceWrapper, typed through NewBaseResponse.
 */
package com.lorrara.android.common.api.responses

import com.lorrara.android.common.beans.AccountBalanceWrapper
import com.lorrara.android.common.beans.NewBaseResponse

class BalanceAccountListResponse : NewBaseResponse<AccountBalanceWrapper>()
