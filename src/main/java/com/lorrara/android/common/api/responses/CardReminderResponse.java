/*
 * Typed server response whose NewBaseResponse data payload is a CardReminder.
 */
package com.lorrara.android.common.api.responses;

import com.lorrara.android.common.beans.CardReminder;
import com.lorrara.android.common.beans.NewBaseResponse;

public class CardReminderResponse extends NewBaseResponse<CardReminder> {
}
