/*
 * Specializes NewBaseResponse with a TPWPayResult payload for payment result replies.
 */
package com.lorrara.android.common.api.responses

import com.lorrara.android.common.beans.NewBaseResponse
import com.lorrara.android.common.beans.TPWPayResult

class TPWPayResultResponse : NewBaseResponse<TPWPayResult>()
