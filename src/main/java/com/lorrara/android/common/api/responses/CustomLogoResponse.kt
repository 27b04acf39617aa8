/*
 * API response carrying a CustomLogo payload through the shared NewBaseResponse.
 */
package com.lorrara.android.common.api.responses

import com.lorrara.android.common.beans.CustomLogo
import com.lorrara.android.common.beans.NewBaseResponse

class CustomLogoResponse: NewBaseResponse<CustomLogo>()
