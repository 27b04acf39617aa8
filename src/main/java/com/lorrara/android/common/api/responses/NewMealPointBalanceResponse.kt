/*
 * API response whose payload is a NewMealPointBalance, typed through NewBaseResponse.
 */
package com.lorrara.android.common.api.responses

import com.lorrara.android.common.beans.NewBaseResponse
import com.lorrara.android.common.beans.NewMealPointBalance

class NewMealPointBalanceResponse: NewBaseResponse<NewMealPointBalance>()
