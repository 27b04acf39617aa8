/*
 * Pay response whose payload type is PayInfo2, plus the status strings it may carry. The class
 * adds no fields and no logic of its own.
 */
package com.lorrara.android.common.beans;

import app.payment3.PayInfo2;

public class OrderPayResponse extends NewBaseResponse<PayInfo2> {
    /**
     * Status values are plain strings compared exactly, so case and spelling must match the
     * server's text; STATUS_SUCCESSFUL holds "SUCCESS".
     */
    public static final String STATUS_BALANCE_INSUFFICIENT    = "BALANCEINSUFFICIENT";
    public static final String STATUS_EMPTY_ACCOUNT           = "EMPTY_ACCOUNT";
    public static final String STATUS_EMPTY_ID_ARRAY          = "EMPTY_ID_ARRAY";
    public static final String STATUS_EMPTY_ORDER_LIST        = "EMPTY_ORDER_LIST";
    public static final String STATUS_NEED_PAY                = "NEED_PAY";
    public static final String STATUS_NO_NEED_PAY             = "NO_NEED_PAY";
    public static final String STATUS_NULL_TRADE_TYPE         = "NULL_TRADE_TYPE";
    public static final String STATUS_PROCESSING              = "PROCESSING";
    public static final String STATUS_SUCCESSFUL              = "SUCCESS";
    public static final String STATUS_TRADE_TYPE_ERROR        = "TRADE_TYPE_ERROR";
    public static final String SPECIAL_ACCOUNT_MERGE_FORBIDDEN= "SPECIAL_ACCOUNT_MERGE_FORBIDDEN";
    /**
     * Fixed serial version so serialized instances stay readable as long as the fields stay the
     * same.
     */
    private static final long  serialVersionUID               = 6316490610458907388L;

}
