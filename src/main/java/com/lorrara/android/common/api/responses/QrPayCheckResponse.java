/*
 * Typed server response whose NewBaseResponse data payload is a QrPayCheck.
 */
package com.lorrara.android.common.api.responses;

import com.lorrara.android.common.beans.NewBaseResponse;
import com.lorrara.android.common.beans.QrPayCheck;

public class QrPayCheckResponse extends NewBaseResponse<QrPayCheck> {
}
