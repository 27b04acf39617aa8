/*
 * Specializes NewBaseResponse with a ThemeColor payload for theme color replies.
 */
package com.lorrara.android.common.api.responses

import com.lorrara.android.common.beans.NewBaseResponse
import com.lorrara.android.common.beans.ThemeColor

class ThemeColorResponse : NewBaseResponse<ThemeColor>()
