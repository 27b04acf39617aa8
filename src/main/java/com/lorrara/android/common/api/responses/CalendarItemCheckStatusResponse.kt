/*
 * API response whose payload is a CalendarItemCheckStatusWrapper, typed through the shared
 * NewBaseResponse.
 */
package com.lorrara.android.common.api.responses

import com.lorrara.android.common.beans.CalendarItemCheckStatusWrapper
import com.lorrara.android.common.beans.NewBaseResponse

class CalendarItemCheckStatusResponse : NewBaseResponse<CalendarItemCheckStatusWrapper>()
