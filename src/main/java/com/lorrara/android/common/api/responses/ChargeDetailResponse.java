/*
 * Typed server response whose NewBaseResponse data payload is a Charge.
 */
package com.lorrara.android.common.api.responses;

import com.lorrara.android.common.beans.Charge;
import com.lorrara.android.common.beans.NewBaseResponse;

public class ChargeDetailResponse extends NewBaseResponse<Charge> {
}
