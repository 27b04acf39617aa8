/*
 * Typed server response whose NewBaseResponse data payload is an OrderReminder.
 */
package com.lorrara.android.common.api.responses;

import com.lorrara.android.common.beans.NewBaseResponse;
import com.lorrara.android.common.beans.OrderReminder;

public class NewOrderReminderEditResponse extends NewBaseResponse<OrderReminder> {

}
