/*
 * API response whose payload is an OrderTransaction, typed through NewBaseResponse.
 */
package com.lorrara.android.common.api.responses

import com.lorrara.android.common.beans.NewBaseResponse
import com.lorrara.android.common.beans.OrderTransaction

class OrderTransactionResponse : NewBaseResponse<OrderTransaction>()
