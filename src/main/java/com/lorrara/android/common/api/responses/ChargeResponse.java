package com.lorrara.android.common.api.responses;

import com.lorrara.android.common.beans.NewBaseResponse;

import payment.PayInfo;

/**
 * Response envelope whose data payload is a PayInfo object.
 */
public class ChargeResponse extends NewBaseResponse<PayInfo> {

}
