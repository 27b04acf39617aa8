package com.lorrara.android.common.beans;

import java.util.List;

/**
 * Response envelope whose data payload is the list of order rules.
 */
public class OrderRulesResponse extends NewBaseResponse<List<OrderRule>> {
}
