/*
 * Typed server response whose NewBaseResponse data payload is a ChargeConfirm.
 */
package com.lorrara.android.common.api.responses;

import com.lorrara.android.common.beans.ChargeConfirm;
import com.lorrara.android.common.beans.NewBaseResponse;

public class ChargeConfirmResponse extends NewBaseResponse<ChargeConfirm> {
}
