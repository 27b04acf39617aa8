/*
 * Typed server response whose NewBaseResponse data payload is a ClosetBoxOpenStatus.
 */
package com.lorrara.android.common.api.responses;

import com.lorrara.android.common.beans.ClosetBoxOpenStatus;
import com.lorrara.android.common.beans.NewBaseResponse;

public class OpenClosetBoxResponse extends NewBaseResponse<ClosetBoxOpenStatus> {
}
