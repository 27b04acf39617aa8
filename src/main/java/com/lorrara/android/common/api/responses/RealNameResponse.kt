/*
 * Typed API response whose data payload is parsed as RealNameWrapper.
 */
package com.lorrara.android.common.api.responses

import com.lorrara.android.common.beans.NewBaseResponse
import com.lorrara.android.common.beans.RealNameWrapper

class RealNameResponse: NewBaseResponse<RealNameWrapper>()
