/*
 * Typed server response whose NewBaseResponse data payload is a NotificationWrapper object.
 */
package com.lorrara.android.common.api.responses;

import com.lorrara.android.common.beans.NewBaseResponse;
import com.lorrara.android.common.beans.NotificationWrapper;

public class NotificationListResponse extends NewBaseResponse<NotificationWrapper> {
}
