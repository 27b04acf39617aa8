/*
 * Specializes NewBaseResponse with SAWithdrawalStatus as the payload type for withdrawal status
 * replies.
 */
package com.lorrara.android.common.api.responses

import com.lorrara.android.common.beans.NewBaseResponse
import com.lorrara.android.common.beans.SAWithdrawalStatus

class SAWithdrawalStatusResponse : NewBaseResponse<SAWithdrawalStatus>()
