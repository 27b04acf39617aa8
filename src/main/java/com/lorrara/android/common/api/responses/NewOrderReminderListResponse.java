/*
 * Typed server response whose payload is an OrderReminderListResponse bean.
 */
package com.lorrara.android.common.api.responses;

import com.lorrara.android.common.beans.NewBaseResponse;

public class NewOrderReminderListResponse extends NewBaseResponse<OrderReminderListResponse> {
}
