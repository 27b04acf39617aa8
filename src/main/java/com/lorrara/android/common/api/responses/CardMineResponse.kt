/*
 * Binds NewBaseResponse to MineBean so parsing yields that payload type.
 */
package com.lorrara.android.common.api.responses

import com.lorrara.android.common.beans.MineBean
import com.lorrara.android.common.beans.NewBaseResponse

class CardMineResponse : NewBaseResponse<MineBean>()
