/*
 * API response whose payload is a FoodIngredientTableWrapper, typed through the shared
 * NewBaseResponse.
 */
package com.lorrara.android.common.api.responses

import com.lorrara.android.common.beans.FoodIngredientTableWrapper
import com.lorrara.android.common.beans.NewBaseResponse

class FoodIngredientTableResponse : NewBaseResponse<FoodIngredientTableWrapper>()
