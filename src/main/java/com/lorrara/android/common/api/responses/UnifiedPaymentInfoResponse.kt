/*
 * Specializes NewBaseResponse with UnifiedPaymentInfo as the payload type for unified payment
 * replies.
 */
package com.lorrara.android.common.api.responses

import com.lorrara.android.common.beans.NewBaseResponse
import com.lorrara.android.common.beans.UnifiedPaymentInfo

class UnifiedPaymentInfoResponse : NewBaseResponse<UnifiedPaymentInfo>()
