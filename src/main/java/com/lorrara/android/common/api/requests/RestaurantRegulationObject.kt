package com.lorrara.android.common.api.requests

import app.balance.BillRequestParams
import app.di.JsonConfig
import com.lorrara.android.common.beans.BaseBean
import com.lorrara.android.common.beans.NewBaseResponse
import io.reactivex.Single
import net.apiGet

/**
 * The regulation host's lookups that the restaurant pages make beside the licence lookup
 * (/v1/merchant/regulation/get). getEpidemicInfo is a guessed operation (README "Guessed operations").
 */
object RestaurantRegulationObject {
    /** A restaurant's epidemic prevention page: its HTML, and the URL that its links resolve against. */
    class EpidemicInfo : BaseBean() {
        val url: String? = null
        val html: String = ""
    }

    class EpidemicInfoResponse : NewBaseResponse<EpidemicInfo>()

    /** The regulation host answers other paths as text (LorraraRequest type 27): it is read here. */
    @JvmStatic
    fun getEpidemicInfo(restaurantId: String): Single<EpidemicInfo> {
        val request = LorraraRequest(27, false)
        request.needsAuth = true
        return apiGet<String>(request, "/v1/merchant/epidemic/get", BillRequestParams(restaurantId, 28))
            .map { JsonConfig.gson.fromJson(it, EpidemicInfoResponse::class.java).data }
    }
}
