/*
 * Specializes NewBaseResponse with an Assessment payload for restaurant license replies.
 */
package com.lorrara.android.common.api.responses

import com.lorrara.android.common.beans.Assessment
import com.lorrara.android.common.beans.NewBaseResponse

class RestaurantLicenseResponse : NewBaseResponse<Assessment>()
