/*
 * Typed server response whose NewBaseResponse data payload is an OrderDetail.
 */
package com.lorrara.android.common.api.responses;

import com.lorrara.android.common.beans.NewBaseResponse;
import com.lorrara.android.common.beans.OrderDetail;

public class OrderDetailResponse extends NewBaseResponse<OrderDetail> {
}
