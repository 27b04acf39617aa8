/*
 * Specializes NewBaseResponse with RestoreAccountInfo as the payload type for account restore
 * information.
 */
package com.lorrara.android.common.api.responses

import com.lorrara.android.common.beans.NewBaseResponse
import com.lorrara.android.common.beans.RestoreAccountInfo

class RestoreAccountInfoResponse : NewBaseResponse<RestoreAccountInfo>()
