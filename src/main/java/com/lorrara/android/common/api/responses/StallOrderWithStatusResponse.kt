/*
 * Specializes NewBaseResponse with StallOrderWithStatus as the payload type for stall order
 * replies.
 */
package com.lorrara.android.common.api.responses

import com.lorrara.android.common.beans.NewBaseResponse
import com.lorrara.android.common.beans.StallOrderWithStatus

class StallOrderWithStatusResponse : NewBaseResponse<StallOrderWithStatus>()
