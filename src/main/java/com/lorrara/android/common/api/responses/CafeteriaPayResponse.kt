/*
 * Typed API response whose data payload is parsed as CafeteriaPay.
 */
package com.lorrara.android.common.api.responses

import com.lorrara.android.common.beans.CafeteriaPay
import com.lorrara.android.common.beans.NewBaseResponse

class CafeteriaPayResponse : NewBaseResponse<CafeteriaPay>()
