/*
 * Specializes NewBaseResponse with RegisterQRCodeInfo as the payload type for registration QR-code
 * replies.
 */
package com.lorrara.android.common.api.responses

import com.lorrara.android.common.beans.NewBaseResponse
import com.lorrara.android.common.beans.RegisterQRCodeInfo

class RegisterQRCodeInfoResponse : NewBaseResponse<RegisterQRCodeInfo>()
