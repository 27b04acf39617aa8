/*
 * API response whose payload is a NewMealPointBillModelWrapper, typed through the shared
 * NewBaseResponse.
 */
package com.lorrara.android.common.api.responses

import com.lorrara.android.common.beans.NewBaseResponse
import com.lorrara.android.common.beans.NewMealPointBillModelWrapper

class NewMealPointBillResponse : NewBaseResponse<NewMealPointBillModelWrapper>()
