/*
 * Typed API response whose data payload is parsed as QrPayInfoNew.
 */
package com.lorrara.android.common.api.responses

import com.lorrara.android.common.beans.NewBaseResponse
import com.lorrara.android.common.beans.QrPayInfoNew

class QrPayInfoNewResponse: NewBaseResponse<QrPayInfoNew>()
