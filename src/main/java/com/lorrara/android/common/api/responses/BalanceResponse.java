/*
 * Typed server response whose NewBaseResponse data payload is a BalanceWrapper.
 */
package com.lorrara.android.common.api.responses;

import com.lorrara.android.common.beans.BalanceWrapper;
import com.lorrara.android.common.beans.NewBaseResponse;

public class BalanceResponse extends NewBaseResponse<BalanceWrapper> {
}
