/*
 * Typed server response whose NewBaseResponse data payload is an ApiKeyV2.
 */
package com.lorrara.android.common.api.responses;

import com.lorrara.android.common.beans.ApiKeyV2;
import com.lorrara.android.common.beans.NewBaseResponse;

public class MiraRixApiKeyResponse extends NewBaseResponse<ApiKeyV2> {
}
