/*
 * Typed server response whose NewBaseResponse data payload is a PayInfo2.
 */
package com.lorrara.android.common.api.responses;

import com.lorrara.android.common.beans.NewBaseResponse;

import app.payment3.PayInfo2;

public class ChargeResponse extends NewBaseResponse<PayInfo2> {

}
