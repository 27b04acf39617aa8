/*
 * Typed API response whose data payload is parsed as PayInfo.
 */
package com.lorrara.android.common.api.responses

import com.lorrara.android.common.beans.NewBaseResponse
import com.lorrara.android.common.beans.PayInfo

class QrPayedInfoNewResponse: NewBaseResponse<PayInfo>()
