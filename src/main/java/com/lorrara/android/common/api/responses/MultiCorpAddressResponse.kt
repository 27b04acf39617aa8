/*
 * API response whose payload is a MultiCorpAddressWrapper, typed through NewBaseResponse.
 */
package com.lorrara.android.common.api.responses

import com.lorrara.android.common.beans.MultiCorpAddressWrapper
import com.lorrara.android.common.beans.NewBaseResponse

class MultiCorpAddressResponse : NewBaseResponse<MultiCorpAddressWrapper>()
