/*
 * API response whose payload is a NewNotificationWrapper, typed through NewBaseResponse.
 */
package com.lorrara.android.common.api.responses

import com.lorrara.android.common.beans.NewBaseResponse
import com.lorrara.android.common.beans.NewNotificationWrapper

class NewNotificationResponse : NewBaseResponse<NewNotificationWrapper>()
