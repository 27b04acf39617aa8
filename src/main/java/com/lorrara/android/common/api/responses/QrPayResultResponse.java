/*
 * Typed server response whose NewBaseResponse data payload is a QrPayResult.
 */
package com.lorrara.android.common.api.responses;

import com.lorrara.android.common.beans.NewBaseResponse;
import com.lorrara.android.common.beans.QrPayResult;

public class QrPayResultResponse extends NewBaseResponse<QrPayResult> {
}
