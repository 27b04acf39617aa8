/*
 * Typed server response whose NewBaseResponse data payload is a MealReadyReminder.
 */
package com.lorrara.android.common.api.responses;

import com.lorrara.android.common.beans.MealReadyReminder;
import com.lorrara.android.common.beans.NewBaseResponse;

public class MealReadyReminderResponse extends NewBaseResponse<MealReadyReminder> {
}
