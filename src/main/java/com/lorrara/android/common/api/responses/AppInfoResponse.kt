/*
 * API response on NewBaseResponse that leaves its data payload untyped.
 */
package com.lorrara.android.common.api.responses

import com.lorrara.android.common.beans.NewBaseResponse

class AppInfoResponse: NewBaseResponse<Any>()
