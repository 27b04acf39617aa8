/*
 * Specializes NewBaseResponse with a SpecialUser payload for special account balance replies.
 */
package com.lorrara.android.common.api.responses

import com.lorrara.android.common.beans.NewBaseResponse
import com.lorrara.android.common.beans.SpecialUser

class SpecialAccountBalanceResponse : NewBaseResponse<SpecialUser>()
