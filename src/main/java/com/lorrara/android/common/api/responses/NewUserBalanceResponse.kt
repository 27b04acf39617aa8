/*
 * Typed API response whose data payload is parsed as NewUserBalance.
 */
package com.lorrara.android.common.api.responses

import com.lorrara.android.common.beans.NewBaseResponse
import com.lorrara.android.common.beans.NewUserBalance

class NewUserBalanceResponse : NewBaseResponse<NewUserBalance>()
