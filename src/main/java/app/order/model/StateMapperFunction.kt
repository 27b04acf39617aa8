/*
 * Bundles many small mapping lambdas into one callable class: each instance holds a fixed kind,
 * and invoke casts its single argument to the type that kind expects and returns the mapped value.
 * The kinds cover building a string key for a spec group and its items, navigation and animation
 * options, setting the loading flag of a login state, turning consumption-map query data into map
 * markers and detail models, and setting map state fields. Kind 0 calls kind 1 through a fresh
 * instance for each item, the only place where one kind uses another.
 */
package app.order.model

import app.login3.copy
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavOptionsBuilder
import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import app.auth4.UiError
import app.auth4.UiMessage
import app.convert.LocationConverter
import app.convert.MapConverter
import app.login3.LoginVersionState
import app.map2.MapState
import app.order.model.SpecItemV1 as SelectItem
import app.order3.ConsumptionMapData2
import app.order3.ConsumptionMapItemUIDetailV1Data
import app.order3.CreateUserOrderAftersaleData
import api.input.IdTypeKind
import com.amap.api.maps.model.LatLng as AmapLatLng
import merchant.map.MerchantForMap
import merchant.map.MerchantType
import merchant.map.TextUIInMap

// One function object per small mapping lambda; [kind] selects which one runs.
class StateMapperFunction(val kind: Int) : (Any?) -> Any? {
    /**
     * Every branch starts by casting value with as, so a value of the wrong type for the kind
     * throws instead of returning; any kind outside 0 to 28 falls to the else branch.
     */
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            // Builds a key from the group id followed by each item's kind-1 string, joined without
            // separators. Items are ordered by id, then selected count, then name, then effective
            // price, so the same items give the same key whatever their list order.
            0 -> (value as SpecGroup).id + value.selectItems.sortedWith(compareBy<SelectItem>({ it.id }, { it.selectedCount }, { it.name }, { if (it.vipPrice.price == 0L) it.originalPrice.price else it.vipPrice.price })).joinToString("") { StateMapperFunction(1).invoke(it) as CharSequence }
            // The effective price is the VIP price unless it is 0, in which case the original
            // price is used; for example id "a", count 2, name "Rice", VIP price 0 and original
            // price 1200 give "a2Rice1200".
            1 -> (value as SelectItem).let { it.id + it.selectedCount + it.name + (if (it.vipPrice.price == 0L) it.originalPrice.price else it.vipPrice.price) }
            // Pops the back stack up to the destination with id 0 as part of this navigation.
            2 -> (value as NavOptionsBuilder).popUpTo(0)
            // Expects a Float and yields Unit.
            3 -> {
                // The message is built but not written anywhere.
                "delta -> ${value as Float}"
                Unit
            }
            // Kinds 4 to 19 each return the login state from copy with isLoadingVisible set: true
            // for kinds 5, 8, 11, 16 and 19, false for the rest.
            4 -> (value as LoginVersionState).copy(isLoadingVisible = false)
            5 -> (value as LoginVersionState).copy(isLoadingVisible = true)
            6 -> (value as LoginVersionState).copy(isLoadingVisible = false)
            7 -> (value as LoginVersionState).copy(isLoadingVisible = false)
            8 -> (value as LoginVersionState).copy(isLoadingVisible = true)
            9 -> (value as LoginVersionState).copy(isLoadingVisible = false)
            10 -> (value as LoginVersionState).copy(isLoadingVisible = false)
            11 -> (value as LoginVersionState).copy(isLoadingVisible = true)
            12 -> (value as LoginVersionState).copy(isLoadingVisible = false)
            13 -> (value as LoginVersionState).copy(isLoadingVisible = false)
            14 -> (value as LoginVersionState).copy(isLoadingVisible = false)
            15 -> (value as LoginVersionState).copy(isLoadingVisible = false)
            16 -> (value as LoginVersionState).copy(isLoadingVisible = true)
            17 -> (value as LoginVersionState).copy(isLoadingVisible = false)
            18 -> (value as LoginVersionState).copy(isLoadingVisible = false)
            19 -> (value as LoginVersionState).copy(isLoadingVisible = true)
            // Extracts the after-sale id from the create response.
            20 -> (value as CreateUserOrderAftersaleData).create.aftersaleId
            21 -> {
                // The message is built but not written anywhere.
                "delta -> ${value as Float}"
                Unit
            }
            22 -> {
                // Maps a place detail to a MapDetail, choosing the fields by its type; the result
                // is null for meal plans, unknown types, or when the matching cafeteria or
                // merchant object is null.
                val detail = (value as ConsumptionMapItemUIDetailV1Data).detailV1
                // Qualifications come from the detail itself, not from the cafeteria or merchant,
                // and both branches use them the same way.
                val qualifications = detail.qualifications
                when (detail.type) {
                    IdTypeKind.Cafeteria -> detail.cafeteria?.let { cafeteria ->
                        MapDetail(
                            true,
                            cafeteria.name,
                            cafeteria.address,
                            cafeteria.id,
                            LocationConverter.toLatLng(cafeteria.coordinate),
                            cafeteria.headImages,
                            qualifications.mapNotNull { qualification ->
                                try {
                                    // A qualification whose construction throws is dropped by
                                    // mapNotNull rather than failing the whole detail; its image
                                    // URL is null when it has no image.
                                    Qualification(qualification.name, qualification.image?.url)
                                } catch (e: Exception) {
                                    null
                                }
                            },
                            cafeteria.assessments.mapNotNull { assessment ->
                                try {
                                    // Empty values are shown as "0".
                                    Assessment(
                                        assessment.name,
                                        assessment.score.ifEmpty { "0" },
                                        assessment.count.ifEmpty { "0" },
                                        assessment.rank.ifEmpty { "0" },
                                        assessment.ratio.ifEmpty { "0" },
                                    )
                                } catch (e: Exception) {
                                    null
                                }
                            },
                            phones = cafeteria.phone,
                        )
                    }
                    // No detail is built for these types, so this kind returns null.
                    IdTypeKind.MealPlan, IdTypeKind.UNKNOWN__ -> null
                    // Merchant details pass false as the first argument where cafeterias pass
                    // true, and carry ordering info and labels instead of assessments.
                    IdTypeKind.Merchant -> detail.merchant?.let { merchant ->
                        MapDetail(
                            false,
                            merchant.name,
                            merchant.address,
                            merchant.id,
                            LocationConverter.toLatLng(merchant.coordinate),
                            merchant.headImages,
                            qualifications.mapNotNull { qualification ->
                                try {
                                    Qualification(qualification.name, qualification.image?.url)
                                } catch (e: Exception) {
                                    null
                                }
                            },
                            merchantDetail = merchant.onlineOrdering.let { info ->
                                MerchantDetail(
                                    OnlineOrdering(
                                        info.title,
                                        info.buttons.mapNotNull { button ->
                                            try {
                                                // A button that fails to build is dropped; the
                                                // remaining buttons keep their order.
                                                OrderingButton(button.text, button.link)
                                            } catch (e: Exception) {
                                                null
                                            }
                                        },
                                    ),
                                    extras = MapConverter.toLinkedMap(info.extras),
                                    properties = MapConverter.toLinkedMap(info.properties),
                                    remark = info.remark,
                                )
                            },
                            labels = MapConverter.toLinkedMap(merchant.labels?.items),
                            phones = merchant.phone,
                        )
                    }
                }
            }
            // Turns each sub-item into a map marker; an item whose conversion throws anywhere,
            // including the coordinate conversion, is left out, so the result can be shorter than
            // subItems.
            23 -> (value as ConsumptionMapData2).subItems.mapNotNull { item ->
                try {
                    // The coordinate goes through LocationConverter first and is then rebuilt as
                    // an AMap LatLng from its latitude and longitude.
                    MerchantForMap(
                        item.id,
                        item.name,
                        item.subTitles?.mapNotNull { subTitle ->
                            try {
                                // A missing subtitle or tag list becomes an empty list, and a
                                // single entry that throws is dropped without losing the whole
                                // item.
                                TextUIInMap(subTitle.text, subTitle.color.value)
                            } catch (e: Exception) {
                                null
                            }
                        } ?: emptyList(),
                        LocationConverter.toLatLng(item.position.coordinate).let { AmapLatLng(it.latitude, it.longitude) },
                        when (item.type) {
                            // Each query type maps to the marker type of the same name; the when
                            // has no else branch.
                            IdTypeKind.Cafeteria -> MerchantType.Cafeteria
                            IdTypeKind.MealPlan -> MerchantType.MealPlan
                            IdTypeKind.Merchant -> MerchantType.Merchant
                            IdTypeKind.UNKNOWN__ -> MerchantType.UNKNOWN__
                        },
                        item.tags?.mapNotNull { tag ->
                            try {
                                TextUIInMap(tag.text, tag.color.value)
                            } catch (e: Exception) {
                                null
                            }
                        } ?: emptyList(),
                    )
                } catch (e: Exception) {
                    null
                }
            }
            // Marks the map as loaded with an empty list.
            24 -> (value as MapState).copy(uiState = LoadedResultState(emptyList<Any>()))
            // Clears the detail panel by setting its state to empty.
            25 -> (value as MapState).copy(detailState = EmptyResultState)
            // Sets the detail state to an error carrying a fixed user-facing message.
            26 -> (value as MapState).copy(detailState = UiError(UiMessage("未知类型，请升级 App 后重试")))
            27 -> {
                // Only checks that the value is an Int; the result is always 0.
                value as Int
                0
            }
            // Returns the value unchanged after checking that it is a String.
            28 -> value as String
            else -> {
                // Any kind not handled above lands here and expects an animation scope.
                value as AnimatedContentTransitionScope<*>
                // Switches content with no enter or exit animation.
                ContentTransform(EnterTransition.None, ExitTransition.None)
            }
        }
    }
}
