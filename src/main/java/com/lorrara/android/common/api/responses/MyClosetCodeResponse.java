/*
 * Typed server response whose NewBaseResponse data payload is a ClosetCode.
 */
package com.lorrara.android.common.api.responses;

import com.lorrara.android.common.beans.ClosetCode;
import com.lorrara.android.common.beans.NewBaseResponse;

public class MyClosetCodeResponse extends NewBaseResponse<ClosetCode> {
}
