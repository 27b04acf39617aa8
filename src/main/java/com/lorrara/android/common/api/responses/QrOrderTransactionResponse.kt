/*
 * API response whose payload is a QrOrderTransaction, typed through NewBaseResponse.
 */
package com.lorrara.android.common.api.responses

import com.lorrara.android.common.beans.NewBaseResponse
import com.lorrara.android.common.beans.QrOrderTransaction

class QrOrderTransactionResponse : NewBaseResponse<QrOrderTransaction>()
