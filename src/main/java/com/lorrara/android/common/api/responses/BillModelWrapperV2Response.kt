/*
 * API response whose payload is a BillModelWrapperV2, typed through NewBaseResponse.
 */
package com.lorrara.android.common.api.responses

import com.lorrara.android.common.beans.BillModelWrapperV2
import com.lorrara.android.common.beans.NewBaseResponse

class BillModelWrapperV2Response : NewBaseResponse<BillModelWrapperV2>()
