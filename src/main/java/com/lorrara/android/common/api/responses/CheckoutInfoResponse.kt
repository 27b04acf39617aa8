/*
 * Typed API response whose data payload is parsed as SimpleOrder.
 */
package com.lorrara.android.common.api.responses

import com.lorrara.android.common.beans.NewBaseResponse
import com.lorrara.android.common.beans.SimpleOrder

class CheckoutInfoResponse : NewBaseResponse<SimpleOrder>()
