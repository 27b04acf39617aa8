/*
 * Holds one restaurant's data as received from the API, plus dish lists derived from it. Callers
 * fill the public fields, then call generateDishLists. That method may first overwrite dish prices
 * from the verify string. It then splits dishList into promotion, my-regular and others-regular
 * lists and groups dishes by section id. The fetch methods only read those derived fields, so
 * before generateDishLists runs they return null, or throw in the case of fetchDishListForSection
 * with a non-null section. toString prints the raw and the derived fields together.
 */
package com.lorrara.android.onetab

import com.lorrara.android.common.beans.ApiBean
import com.lorrara.android.common.beans.Assessment
import com.lorrara.android.common.beans.RestaurantDish
import com.lorrara.android.common.beans.SectionDish
import com.lorrara.android.common.utils.DataUtils
import com.lorrara.android.common.utils.LogUtils
import com.lorrara.android.common.utils.StringUtils
import app.ui5.CollectionUtils2
import cart.AssessmentDataAdapter
import java.util.Date

open class Restaurant : ApiBean() {

    companion object {
        /**
         * 营业中
         */
        const val STATUS_AVAILABLE = 0
        /**
         * 已歇业
         */
        const val STATUS_CLOSE = 1
        /**
         * 接单已达上限
         */
        const val STATUS_EXCEED_LIMIT = 2

        const val STATUS_UNKNOWN = -1

        private const val serialVersionUID: Long = 4053267735504214381
    }

    var targetTime: Date? = null
    var uniqueId: String? = null
    var name: String? = null
    var tel: String? = null
    var rating = 0
    var deliveryRangeMeter = 0
    var deliveryRange: String? = null
    var deliveryFeeInCent = 0
    var minimumOrder = 0
    var latitude = 0.0
    var longitude = 0.0
    var warning: String? = null
    var openingTime: String? = null
    var onlinePayment = false
    var userDiscount: String? = null
    var open = false
    /**
     * Defaults to 0, the same value as STATUS_AVAILABLE.
     */
    var restaurantStatus = 0
    var promotionDishIdList: MutableList<Long>? = null
    var myRegularDishIdList: MutableList<Long>? = null
    var othersRegularDishListSource: String? = null
    var othersRegularDishIdList: MutableList<Long>? = null
    var verify: String? = null
    var sectionList: MutableList<SectionDish>? = null
    var dishList: MutableList<RestaurantDish>? = null
    var businessLicenseUrl: String? = null
    var sanitationCertificateUrl: String? = null
    var assessment: Assessment? = null

    /**
     * These four derived fields stay null until generateDishLists runs; each call replaces them
     * with fresh containers.
     */
    private var promotionDishList: MutableList<RestaurantDish>? = null
    private var myRegularDishList: MutableList<RestaurantDish>? = null
    private var othersRegularDishList: MutableList<RestaurantDish>? = null
    private var sectionIdToDishListMap: MutableMap<Long, MutableList<RestaurantDish>>? = null

    /**
     * Java callers must catch or declare Exception. dishList must be non-null, or the !! below
     * throws a NullPointerException.
     */
    @Throws(Exception::class)
    fun generateDishLists() {
        // Prices are only replaced when verify has content. The loop also touches section entries,
        // since the isSection check comes later.
        if (StringUtils.isNotBlankString(this.verify)) {
            val dishList = this.dishList!!
            val dishPriceMap = AssessmentDataAdapter.parsePrices(this.verify!!)
            // A dish whose id has no entry in the parsed map keeps its current price. For example,
            // with map {5: 1200}, dish 5 priced 1000 becomes 1200, and dish 6 is left as it was.
            dishList.forEach { dish ->
                dish.priceInCent = dishPriceMap[dish.id] ?: dish.priceInCent
            }

            LogUtils.logString(dishList.toString())
        }

        // New containers are made on every call, so calling this twice rebuilds the lists rather
        // than adding duplicates.
        this.promotionDishList = ArrayList()
        this.myRegularDishList = ArrayList()
        this.othersRegularDishList = ArrayList()
        this.sectionIdToDishListMap = HashMap()
        for (dish in this.dishList!!) {
            if (dish.isSection) {
                continue
            }

            // Every non-section dish is stamped with this restaurant's uniqueId so it can be
            // traced back to it.
            dish.restaurantUniqueId = this@Restaurant.uniqueId
            val dishId = dish.id

            // A dish can land in several of the three lists; null or empty id lists leave their
            // dish list empty.
            if (!CollectionUtils2.isEmpty(promotionDishIdList) && promotionDishIdList!!.contains(dishId)) {
                promotionDishList!!.add(dish)
            }

            if (!CollectionUtils2.isEmpty(myRegularDishIdList) && myRegularDishIdList!!.contains(dishId)) {
                myRegularDishList!!.add(dish)
            }

            if (!CollectionUtils2.isEmpty(othersRegularDishIdList) && othersRegularDishIdList!!.contains(dishId)) {
                othersRegularDishList!!.add(dish)
            }

            // Grouping example: dishes 3 and 7 in section 10 and dish 9 in section 12 give the map
            // {10: [3, 7], 12: [9]}, in dishList order.
            val sectionId = dish.dishSectionId
            var sectionDishes = sectionIdToDishListMap!![sectionId]
            if (sectionDishes == null) {
                sectionDishes = ArrayList()
            }
            sectionDishes.add(dish)
            sectionIdToDishListMap!![sectionId] = sectionDishes
        }

        // Each derived list is passed together with the id list it was filtered by.
        DataUtils.sortDishesByIds(promotionDishList, promotionDishIdList)
        DataUtils.sortDishesByIds(myRegularDishList, myRegularDishIdList)
        DataUtils.sortDishesByIds(othersRegularDishList, othersRegularDishIdList)
    }

    /**
     * A null section gets a new empty list. A section with no dishes in the map also gets an empty
     * list. Otherwise the list stored in the map is returned itself, not a copy.
     */
    fun fetchDishListForSection(dish: SectionDish?): List<RestaurantDish> {
        val sectionDishList: MutableList<RestaurantDish> = ArrayList()
        if (dish != null) {
            // Throws a NullPointerException if generateDishLists has not yet built the map.
            val tempList = sectionIdToDishListMap!![dish.id]
            if (tempList != null) {
                return tempList
            }
        }

        return sectionDishList
    }

    fun fetchPromotionDishList(): List<RestaurantDish>? {
        return promotionDishList
    }

    fun fetchMyRegularDishList(): List<RestaurantDish>? {
        return myRegularDishList
    }

    fun fetchOthersRegularDishList(): List<RestaurantDish>? {
        return othersRegularDishList
    }

    /**
     * The derived fields print as null until generateDishLists has run. dishList is printed in
     * full, so the string grows with the menu.
     */
    override fun toString(): String {
        return "Restaurant{" +
                "targetTime=" + targetTime +
                ", uniqueId='" + uniqueId + '\'' +
                ", name='" + name + '\'' +
                ", tel='" + tel + '\'' +
                ", rating=" + rating +
                ", deliveryRangeMeter=" + deliveryRangeMeter +
                ", deliveryRange='" + deliveryRange + '\'' +
                ", deliveryFeeInCent=" + deliveryFeeInCent +
                ", minimumOrder=" + minimumOrder +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", warning='" + warning + '\'' +
                ", openingTime='" + openingTime + '\'' +
                ", onlinePayment=" + onlinePayment +
                ", userDiscount='" + userDiscount + '\'' +
                ", open=" + open +
                ", restaurantStatus=" + restaurantStatus +
                ", promotionDishIdList=" + promotionDishIdList +
                ", myRegularDishIdList=" + myRegularDishIdList +
                ", othersRegularDishListSource='" + othersRegularDishListSource + '\'' +
                ", othersRegularDishIdList=" + othersRegularDishIdList +
                ", sectionList=" + sectionList +
                ", dishList=" + dishList +
                ", businessLicenseUrl='" + businessLicenseUrl + '\'' +
                ", sanitationCertificateUrl='" + sanitationCertificateUrl + '\'' +
                ", assessment=" + assessment +
                ", promotionDishList=" + promotionDishList +
                ", myRegularDishList=" + myRegularDishList +
                ", othersRegularDishList=" + othersRegularDishList +
                ", sectionIdToDishListMap=" + sectionIdToDishListMap +
                '}'
    }
}
