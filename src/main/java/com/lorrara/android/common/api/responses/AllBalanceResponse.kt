/*
 * Binds NewBaseResponse to AllBalance so parsing yields that payload type.
 */
package com.lorrara.android.common.api.responses

import com.lorrara.android.common.beans.AllBalance
import com.lorrara.android.common.beans.NewBaseResponse

class AllBalanceResponse : NewBaseResponse<AllBalance>()
