/*
 * Typed API response whose data payload is parsed as QrPayedOrderNew.
 */
package com.lorrara.android.common.api.responses

import com.lorrara.android.common.beans.NewBaseResponse
import com.lorrara.android.common.beans.QrPayedOrderNew

class QrPayedOrderNewResponse : NewBaseResponse<QrPayedOrderNew>()
