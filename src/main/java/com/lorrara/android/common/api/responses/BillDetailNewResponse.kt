/*
 * Typed API response whose data payload is parsed as BillDetailNew.
 */
package com.lorrara.android.common.api.responses

import com.lorrara.android.common.beans.BillDetailNew
import com.lorrara.android.common.beans.NewBaseResponse

class BillDetailNewResponse : NewBaseResponse<BillDetailNew>()
