/*
 * API response whose payload is a CafeteriaPaymentSlip, typed through NewBaseResponse.
 */
package com.lorrara.android.common.api.responses

import com.lorrara.android.common.beans.CafeteriaPaymentSlip
import com.lorrara.android.common.beans.NewBaseResponse

class CafeteriaPaymentSlipResponse : NewBaseResponse<CafeteriaPaymentSlip>()
