/*
 * API response carrying an AppInfoNew payload through the shared NewBaseResponse.
 */
package com.lorrara.android.common.api.responses

import com.lorrara.android.common.beans.AppInfoNew
import com.lorrara.android.common.beans.NewBaseResponse

class AppInfoNewResponse: NewBaseResponse<AppInfoNew>()
