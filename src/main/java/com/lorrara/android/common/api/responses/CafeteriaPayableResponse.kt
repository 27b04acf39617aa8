/*
 * API response carrying a CafeteriaPayable payload, with two string constants naming error codes
 * for a user order error and an already-paid order.
 */
package com.lorrara.android.common.api.responses

import com.lorrara.android.common.beans.CafeteriaPayable
import com.lorrara.android.common.beans.NewBaseResponse

class CafeteriaPayableResponse : NewBaseResponse<CafeteriaPayable>() {

    companion object {

        const val ERROR_USER_ORDER_ERROR = "USER_ORDER_ERROR"
        const val ERROR_ORDER_ALREADY_PAID = "ORDER_ALREADY_PAID"

    }
}
