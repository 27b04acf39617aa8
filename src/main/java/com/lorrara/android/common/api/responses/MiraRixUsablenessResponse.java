/*
 * Typed server response whose NewBaseResponse data payload is a UsablenessBean.
 */
package com.lorrara.android.common.api.responses;

import com.lorrara.android.common.beans.NewBaseResponse;
import com.lorrara.android.common.beans.UsablenessBean;

public class MiraRixUsablenessResponse extends NewBaseResponse<UsablenessBean> {
}
