/*
 * Binds NewBaseResponse to FaceFlag so parsing yields that payload type.
 */
package com.lorrara.android.common.api.responses

import com.lorrara.android.common.beans.FaceFlag
import com.lorrara.android.common.beans.NewBaseResponse

class FaceFlagResponse : NewBaseResponse<FaceFlag>()
