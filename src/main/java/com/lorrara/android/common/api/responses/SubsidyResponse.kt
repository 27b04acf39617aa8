/*
 * Specializes NewBaseResponse with a Subsidy payload for subsidy replies.
 */
package com.lorrara.android.common.api.responses

import com.lorrara.android.common.beans.NewBaseResponse
import com.lorrara.android.common.beans.Subsidy

class SubsidyResponse : NewBaseResponse<Subsidy>()
