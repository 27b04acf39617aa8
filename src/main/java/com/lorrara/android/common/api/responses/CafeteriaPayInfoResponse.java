/*
 * Typed server response whose NewBaseResponse data payload is a CafeteriaPayInfo.
 */
package com.lorrara.android.common.api.responses;

import com.lorrara.android.common.beans.CafeteriaPayInfo;
import com.lorrara.android.common.beans.NewBaseResponse;

public class CafeteriaPayInfoResponse extends NewBaseResponse<CafeteriaPayInfo> {
}
