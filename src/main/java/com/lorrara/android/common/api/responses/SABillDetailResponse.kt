/*
 * Specializes NewBaseResponse with SpecialAccountBillDetail as the payload type for bill detail
 * replies.
 */
package com.lorrara.android.common.api.responses

import com.lorrara.android.common.beans.NewBaseResponse
import com.lorrara.android.common.beans.SpecialAccountBillDetail

class SABillDetailResponse : NewBaseResponse<SpecialAccountBillDetail>()
