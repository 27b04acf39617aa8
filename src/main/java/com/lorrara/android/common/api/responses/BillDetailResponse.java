/*
 * Typed server response whose NewBaseResponse data payload is a BillDetail.
 */
package com.lorrara.android.common.api.responses;

import com.lorrara.android.common.beans.BillDetail;
import com.lorrara.android.common.beans.NewBaseResponse;

public class BillDetailResponse extends NewBaseResponse<BillDetail> {
}
