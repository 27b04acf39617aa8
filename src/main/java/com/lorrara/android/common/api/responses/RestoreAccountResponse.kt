/*
 * Specializes NewBaseResponse with a raw Gson JsonElement, leaving the payload untyped.
 */
package com.lorrara.android.common.api.responses

import com.google.gson.JsonElement
import com.lorrara.android.common.beans.NewBaseResponse

class RestoreAccountResponse : NewBaseResponse<JsonElement>()
