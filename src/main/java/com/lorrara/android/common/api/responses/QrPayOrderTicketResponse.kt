/*
 * API response whose payload is a QrPayOrderTicket, typed through NewBaseResponse.
 */
package com.lorrara.android.common.api.responses

import com.lorrara.android.common.beans.NewBaseResponse
import com.lorrara.android.common.beans.QrPayOrderTicket

class QrPayOrderTicketResponse : NewBaseResponse<QrPayOrderTicket>()
