/*
 * Typed API response whose data payload is parsed as MyCafeteria.
 */
package com.lorrara.android.common.api.responses

import com.lorrara.android.common.beans.MyCafeteria
import com.lorrara.android.common.beans.NewBaseResponse

class CafeteriaResponse : NewBaseResponse<MyCafeteria>()
