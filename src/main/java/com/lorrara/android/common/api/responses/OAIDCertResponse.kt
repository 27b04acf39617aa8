/*
 * Typed API response whose data payload is parsed as OAIDCert.
 */
package com.lorrara.android.common.api.responses

import com.lorrara.android.common.beans.NewBaseResponse
import com.lorrara.android.common.beans.OAIDCert

class OAIDCertResponse : NewBaseResponse<OAIDCert>()
