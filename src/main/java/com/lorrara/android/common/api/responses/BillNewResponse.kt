/*
 * Binds NewBaseResponse to BillNewWrapper so parsing yields that payload type.
 */
package com.lorrara.android.common.api.responses

import com.lorrara.android.common.beans.BillNewWrapper
import com.lorrara.android.common.beans.NewBaseResponse

class BillNewResponse : NewBaseResponse<BillNewWrapper>()
