/*
 * Specializes NewBaseResponse with RetrieveMealViaQrcode as the payload type for QR-code meal
 * retrieval.
 */
package com.lorrara.android.common.api.responses

import com.lorrara.android.common.beans.NewBaseResponse
import com.lorrara.android.common.beans.RetrieveMealViaQrcode

class RetrieveMealViaQrcodeResponse : NewBaseResponse<RetrieveMealViaQrcode>()
