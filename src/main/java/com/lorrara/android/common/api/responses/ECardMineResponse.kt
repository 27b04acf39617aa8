/*
 * Typed API response whose data payload is parsed as ECardMineWrapper.
 */
package com.lorrara.android.common.api.responses

import com.lorrara.android.common.beans.ECardMineWrapper
import com.lorrara.android.common.beans.NewBaseResponse

class ECardMineResponse : NewBaseResponse<ECardMineWrapper>()
