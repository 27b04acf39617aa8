/*
 * Typed server response whose NewBaseResponse data payload is a ClosetBoxCheckStatus object.
 */
package com.lorrara.android.common.api.responses;

import com.lorrara.android.common.beans.ClosetBoxCheckStatus;
import com.lorrara.android.common.beans.NewBaseResponse;

public class CheckBoxStatusResponse extends NewBaseResponse<ClosetBoxCheckStatus> {
}
