/*
 * Specializes NewBaseResponse with SpecialAccountWrapper as the payload type for special account
 * listings.
 */
package com.lorrara.android.common.api.responses

import com.lorrara.android.common.beans.NewBaseResponse
import com.lorrara.android.common.beans.SpecialAccountWrapper

class SpecialAccountListResponse : NewBaseResponse<SpecialAccountWrapper>()
