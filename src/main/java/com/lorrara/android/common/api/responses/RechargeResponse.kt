/*
 * Specializes NewBaseResponse with PayResult as the payload type for recharge replies.
 */
package com.lorrara.android.common.api.responses

import com.lorrara.android.common.beans.NewBaseResponse
import com.lorrara.android.common.beans.PayResult

class RechargeResponse : NewBaseResponse<PayResult>()
