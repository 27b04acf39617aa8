/*
 * Typed server response whose NewBaseResponse data payload is a BillWrapper.
 */
package com.lorrara.android.common.api.responses;

import com.lorrara.android.common.beans.BillWrapper;
import com.lorrara.android.common.beans.NewBaseResponse;

public class BillResponse extends NewBaseResponse<BillWrapper> {
}
