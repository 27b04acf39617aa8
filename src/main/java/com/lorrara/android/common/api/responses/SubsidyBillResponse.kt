/*
 * Specializes NewBaseResponse with a SubsidyBillWrapper payload for subsidy bill replies.
 */
package com.lorrara.android.common.api.responses

import com.lorrara.android.common.beans.NewBaseResponse
import com.lorrara.android.common.beans.SubsidyBillWrapper

class SubsidyBillResponse : NewBaseResponse<SubsidyBillWrapper>()
