/*
 * Binds NewBaseResponse to NewUserBill so parsing yields that payload type.
 */
package com.lorrara.android.common.api.responses

import com.lorrara.android.common.beans.NewBaseResponse
import com.lorrara.android.common.beans.NewUserBill

class NewUserBillResponse : NewBaseResponse<NewUserBill>()
