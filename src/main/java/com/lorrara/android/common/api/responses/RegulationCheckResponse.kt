/*
 * Specializes NewBaseResponse with RegulationTermsWrapper as the payload type for regulation check
 * replies.
 */
package com.lorrara.android.common.api.responses

import com.lorrara.android.common.beans.NewBaseResponse
import com.lorrara.android.common.beans.RegulationTermsWrapper

class RegulationCheckResponse : NewBaseResponse<RegulationTermsWrapper>()
