/*
 * API response whose payload is a QueryTPWPayResult, typed through NewBaseResponse.
 */
package com.lorrara.android.common.api.responses

import com.lorrara.android.common.beans.NewBaseResponse
import com.lorrara.android.common.beans.QueryTPWPayResult

class QueryTPWPayResultResponse: NewBaseResponse<QueryTPWPayResult>()
