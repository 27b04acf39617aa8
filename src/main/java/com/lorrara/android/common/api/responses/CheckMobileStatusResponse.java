/*
 * Typed server response whose NewBaseResponse data payload is a CheckMobileStatus.
 */
package com.lorrara.android.common.api.responses;

import com.lorrara.android.common.beans.CheckMobileStatus;
import com.lorrara.android.common.beans.NewBaseResponse;

public class CheckMobileStatusResponse extends NewBaseResponse<CheckMobileStatus> {
}
