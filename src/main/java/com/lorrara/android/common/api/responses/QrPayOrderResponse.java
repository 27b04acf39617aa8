/*
 * Typed server response whose NewBaseResponse data payload is a QrPayOrder.
 */
package com.lorrara.android.common.api.responses;

import com.lorrara.android.common.beans.NewBaseResponse;
import com.lorrara.android.common.beans.QrPayOrder;

public class QrPayOrderResponse extends NewBaseResponse<QrPayOrder> {
}
