/*
 * API response whose payload is a MealPlanEntrance, typed through NewBaseResponse.
 */
package com.lorrara.android.common.api.responses

import com.lorrara.android.common.beans.MealPlanEntrance
import com.lorrara.android.common.beans.NewBaseResponse

class MealPlanEntranceResponse : NewBaseResponse<MealPlanEntrance>()
