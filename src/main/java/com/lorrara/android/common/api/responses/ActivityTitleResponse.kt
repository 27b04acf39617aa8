/*
 * Typed API response whose data payload is parsed as CashbackTips.
 */
package com.lorrara.android.common.api.responses

import com.lorrara.android.common.beans.CashbackTips
import com.lorrara.android.common.beans.NewBaseResponse

class ActivityTitleResponse : NewBaseResponse<CashbackTips>()
