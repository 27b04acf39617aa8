/*
 * Typed API response whose data payload is parsed as FaceBean.
 */
package com.lorrara.android.common.api.responses

import com.lorrara.android.common.beans.FaceBean
import com.lorrara.android.common.beans.NewBaseResponse

class FaceResponse : NewBaseResponse<FaceBean>()
