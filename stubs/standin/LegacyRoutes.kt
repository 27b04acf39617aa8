// Stand-in for the app's servers: the legacy REST API (/v2.1/...) that the legacy home (com.lorrara.android.home.MainActivity)
// and its ordering pages call, and the regulation host's restaurant pages, answered from the same state as the GraphQL
// operations (the user, the companies' meal plans, the restaurants and their menus, the user's orders and the licences).
package standin

import okhttp3.mockwebserver.RecordedRequest
import java.net.URLDecoder
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit

/**
 * The legacy home: the signed-in user's account (/accounts/show: a company user with the companies' namespaces),
 * the cafeterias, and the calendar of each day (/calendaritems/list): each meal plan of the user's
 * companies that runs on that weekday, orderable (AVAILABLE) while a restaurant of its cafeterias serves that meal on
 * that day and its ordering hours (China time, as the app reads them) have not ended, NOT_YET before they begin, else CLOSED;
 * a day with no plan has no item.
 * A meal's ordering pages: the company (/corps/show), the restaurants serving it (/restaurants/list), the recommended
 * dishes, a restaurant's menu (/restaurants/show), the meal's search (/search/mealplan), a restaurant's food ingredients and the
 * cart's checkout (/corpaddresses/getmulticorpaddress, /orders/add). The regulation host: a restaurant's licence
 * (/v1/merchant/regulation/get, empty for a restaurant with none on file) with its licence page, and its epidemic
 * prevention page, refused for a restaurant with none on file.
 */
object LegacyRoutes {
    private const val API = "/v2.1"
    private val CHINA = ZoneId.of("Asia/Shanghai")

    fun register() {
        rest("/accounts/show") { _, state, user -> account(state, user) }
        rest("/cafeteria/myCafeteria") { _, state, user ->
            ok(mapOf("cafeterias" to cafeteriasOf(state, user).map { mapOf("id" to it["id"], "name" to it["name"], "address" to it["address"]) }))
        }
        rest("/calendaritems/list") { request, state, user ->
            val days = HomeOperations.days(query(request, "beginDate"), query(request, "endDate"))
            mapOf("startDate" to days.first().toString(), "endDate" to days.last().toString(),
                "dateList" to days.map { day -> mapOf("date" to day.toString(), "calendarItemList" to itemsOf(state, user, day)) })
        }
        rest("/calendaritems/checkStatus") { request, state, user ->
            val day = runCatching { LocalDate.parse(query(request, "date").take(10)) }.getOrElse { LocalDate.now() }
            ok(mapOf("list" to itemsOf(state, user, day).map { item ->
                mapOf("status" to item["status"], "targetTime" to item["targetTime"], "uuid" to (item["userTab"] as Map<*, *>)["uniqueId"])
            }))
        }
        // A company by its namespace (the app sends it without a token).
        Routes.register("$API/corps/show") { request, state ->
            val client = state.row("clients", query(request, "namespace")) ?: return@register 404 to error("NOT_FOUND", "No such company")
            200 to corp(client) + mapOf("uniqueId" to client["id"], "remarkEnabled" to true, "maxRemarkLength" to 50, "showPrice" to true, "priceLimitInCent" to 0)
        }
        // Whether the company's users take their meals by a QR code (the order page asks): its setting's, else not.
        rest("/corps/getretrievemealviaqrcode", "/v3.0") { request, state, _ ->
            ok(mapOf("isRetrieveCorpMealViaQRCode" to ((state.row("clients", param(request, "namespace"))?.get("setting") as? Map<*, *>)?.get("retrieveCorpMealViaQRCode") == true)))
        }
        rest("/restaurants/list") { request, state, user ->
            val (plan, day) = planOf(request, state, user) ?: return@rest 404 to error("NOT_FOUND", "No such meal plan")
            mapOf("noMore" to true, "restaurantList" to servingOn(state, plan, day).map { (restaurant, _) ->
                mapOf("uniqueId" to restaurant["id"], "name" to restaurant["name"], "open" to true, "restaurantStatus" to 0, "rating" to 3,
                    "openingTime" to openTime(plan)["mealTime"], "onlinePayment" to true, "remarkEnabled" to true, "tel" to "", "warning" to "")
            })
        }
        rest("/recommendations/dishes") { request, state, user ->
            val (plan, day) = planOf(request, state, user) ?: return@rest 404 to error("NOT_FOUND", "No such meal plan")
            val dishes = servingOn(state, plan, day).flatMap { (restaurant, menu) -> dishesOf(state, menu).map { dish(it, restaurant) } }
            mapOf("verify" to "", "promotedDishList" to dishes.take(2), "myRegularDishList" to emptyList<Any>(),
                "othersRegularDishList" to emptyList<Any>(), "othersRegularDishListSource" to "")
        }
        rest("/restaurants/show") { request, state, user ->
            val (plan, day) = planOf(request, state, user) ?: return@rest 404 to error("NOT_FOUND", "No such meal plan")
            val (restaurant, menu) = servingOn(state, plan, day).firstOrNull { it.first["id"] == query(request, "restaurantUniqueId") }
                ?: return@rest 404 to error("NOT_FOUND", "This restaurant does not serve this meal")
            val dishes = dishesOf(state, menu)
            val licence = licenceOf(state, restaurant["id"])
            mapOf("uniqueId" to restaurant["id"], "name" to restaurant["name"], "open" to true, "restaurantStatus" to 0, "rating" to 3,
                "verify" to "", "sectionList" to listOf(mapOf("id" to 1, "name" to menu["mealType"], "dishIdList" to dishes.map { it["revisionId"] })),
                "dishList" to dishes.map { dish(it, restaurant) + ("dishSectionId" to 1) },
                "promotionDishIdList" to emptyList<Any>(), "myRegularDishIdList" to emptyList<Any>(), "othersRegularDishIdList" to emptyList<Any>(),
                "businessLicenseUrl" to (licence?.get("businessLicenseUrlList") as? List<*>)?.firstOrNull()?.let { (it as Map<*, *>)["value"] },
                "sanitationCertificateUrl" to (licence?.get("sanitationCertificateUrlList") as? List<*>)?.firstOrNull()?.let { (it as Map<*, *>)["value"] })
        }
        // The search of a meal's order page (corpUniqueId its opening time, targetTime its meal time): the restaurants of the
        // plan on that day whose names hold the keyword, with their menu's dishes, and those with dishes whose names hold it,
        // with those dishes; none found is an empty list.
        rest("/search/mealplan") { request, state, user ->
            val keyword = param(request, "keyword").trim()
            val day = Instant.ofEpochMilli(param(request, "targetTime").toLongOrNull() ?: 0).atZone(CHINA).toLocalDate()
            val plans = HomeOperations.mealPlansOf(state, user).filter { openTime(it)["id"] == param(request, "corpUniqueId") }
            ok(mapOf("matching" to plans.flatMap { servingOn(state, it, day) }.mapNotNull { (restaurant, menu) ->
                val dishes = dishesOf(state, menu).filter { listOf(restaurant["name"], it["name"]).any { name -> name.toString().contains(keyword, true) } }
                if (keyword.isEmpty() || dishes.isEmpty()) null
                else mapOf("uniqueId" to restaurant["id"], "name" to restaurant["name"], "dishes" to dishes.map { dish(it, restaurant) })
            }))
        }
        // The cart's checkout: the company's places to take the meal (its cafeterias of the user's plans, one level each),
        // then the order (tabUniqueId, targetTime, order: [{dishId, count}]) refused over a dish's per-order limit (the
        // seed's, as the v4 cart's), else made: one unpaid order a restaurant, as the v4 checkout makes them.
        rest("/corpaddresses/getmulticorpaddress") { request, state, user ->
            ok(mapOf("useMultiCorpAddress" to false, "useCorpAddressRemark" to false, "recentList" to emptyList<Any>(),
                "addressList" to cafeteriasOf(state, user).filter { it["clientId"] == query(request, "namespace") }.map {
                    mapOf("name" to it["name"], "finalValue" to mapOf("uniqueId" to it["id"], "pickupLocation" to it["address"]))
                }))
        }
        rest("/orders/add") { request, state, user ->
            val plan = HomeOperations.mealPlansOf(state, user).firstOrNull { it["id"] == param(request, "tabUniqueId") }
                ?: return@rest 404 to error("NOT_FOUND", "No such meal plan")
            val day = LocalDate.parse(param(request, "targetTime").take(10))
            val counts = (json.fromJson(param(request, "order").ifEmpty { "[]" }, List::class.java) as List<*>).map { it as Map<*, *> }
                .groupBy { (it["dishId"] as Number).toInt() }.mapValues { (_, lines) -> lines.sumOf { (it["count"] as Number).toInt() } }
                .filterValues { it > 0 }.mapKeys { (id, _) -> state.table("dishes").first { (it["revisionId"] as Number).toInt() == id } }
            if (counts.isEmpty()) return@rest mapOf("status" to "EMPTY_ORDER", "message" to "The cart is empty")
            if (OrderingOperations.orderingOver(plan, day)) return@rest mapOf("status" to "MENU_EXPIRED", "message" to "Ordering for ${(plan["view"] as Map<*, *>)["displayName"]} on $day is over")
            counts.entries.firstOrNull { (dish, count) -> count > OrderingOperations.dishLimit(dish) }?.let { (dish, _) ->
                return@rest mapOf("status" to "CORP_ORDER_EXCEED_DISH_COUNT_LIMIT", "errorDishIdList" to listOf(dish["revisionId"]),
                    "message" to "At most ${OrderingOperations.dishLimit(dish)} of ${dish["name"]} in one order")
            }
            val orders = state.table("userOrders")
            val made = counts.entries.groupBy { (dish, _) -> servingOn(state, plan, day).first { (_, menu) -> dish["id"] in (menu["dishIds"] as List<*>) }.first["id"] }
                .map { (restaurantId, lines) ->
                    mutableMapOf<String, Any?>("orderNo" to "OD${3001 + orders.size}", "ownerId" to user["id"], "orderType" to "DineIn", "meal" to plan["mealType"],
                        "mealPlanId" to plan["id"], "restaurantId" to restaurantId, "day" to ChronoUnit.DAYS.between(LocalDate.now(), day),
                        "time" to LocalTime.now().withSecond(0).withNano(0).toString(), "mealTime" to openTime(plan)["mealTime"], "status" to "New",
                        "payStatus" to "Unpaid", "items" to lines.map { (dish, count) -> mapOf("dishId" to dish["id"], "count" to count) }).also { orders += it }
                }
            log("ORDER ${made.map { it["orderNo"] }} for ${user["id"]} (legacy cart)")
            mapOf("status" to "SUCCESSFUL", "order" to mapOf("uniqueId" to made.first()["orderNo"]))
        }
        // The cashier of an order awaiting its payment or in debt (the order page's pay step, the unpaid list's V2 orders):
        // its payment slip of the order's total (made once, as CreatePaymentSlipV2 makes them), which the checkout service
        // pays from the balance when it holds the total, else by a channel (payment-slips/pay).
        rest("/orders/checkoutShow") { request, state, user ->
            val order = OrderOperations.ordersOf(state, user).firstOrNull { it["orderNo"] == query(request, "uniqueId") }
                ?: return@rest 200 to mapOf("resultCode" to "ORDER_NOT_FOUND", "resultDescription" to "No such order")
            if (payStatus(order) !in listOf("Pending", "FAILED")) return@rest 200 to mapOf("resultCode" to "ORDER_ALREADY_PAID", "resultDescription" to "The order is paid")
            val slips = state.table("paymentSlips")
            val slip = slips.firstOrNull { it["orderNo"] == order["orderNo"] && it["status"] != "SUCCESS" } ?: mutableMapOf<String, Any?>("id" to "slip-${slips.size + 1}",
                "orderNo" to order["orderNo"], "amountInCent" to OrderOperations.total(state, order), "status" to "Unpaid").also { slips += it }
            ok(mapOf("uniqueId" to order["orderNo"], "paymentSlipId" to slip["id"], "mchId" to "merchant-1", "nonceStr" to "n-${slip["id"]}",
                "timestamp" to System.currentTimeMillis() / 1000, "signature" to "standin",
                "legacyPayStatus" to mapOf("isLegacyPay" to false, "monopolyPaymentVersion" to "V2", "payStatus" to payStatus(order))))
        }
        rest("/restaurants/ingredients") { request, state, _ ->
            val licence = licenceOf(state, query(request, "restaurantUniqueId"))
                ?: return@rest 404 to error("NOT_FOUND", "This restaurant has no ingredients on file")
            ok(mapOf("ingredients" to (licence["ingredients"] as List<*>).map { it as Map<*, *> }
                .map { mapOf("name" to it["name"], "ingredients" to "${it["supplier"]}, ${it["date"]}") }))
        }
        // The home's start (home.MainActivity.fetchStartupData, the calendar's entrance): the unpaid orders (placed, not paid; the
        // pay tab's unpaid list: each its plan and restaurant, meal time, total, payment version V2 and pay status), the near
        // restaurants' map (the cafeterias of the user's companies with a place, as the v4 food map lists them), the meal
        // plans' entrance (the user's companies: the state keeps no company groups), and what a company's setting gives its
        // users (screen logo, theme, cashback title).
        rest("/orders/unpaidList") { _, state, user ->
            mapOf("corpOrderUserList" to OrderOperations.ordersOf(state, user).filter(OrderOperations::awaitsPayment).map { order ->
                mapOf("uniqueId" to order["orderNo"], "tabUniqueId" to order["mealPlanId"], "payStatus" to payStatus(order),
                    "title" to "${((state.row("mealPlans", order["mealPlanId"])?.get("view") as Map<*, *>?)?.get("displayName"))}, ${state.row("restaurants", order["restaurantId"])?.get("name")} " +
                        "¥" + OrderingOperations.price(OrderOperations.total(state, order)),
                    "statusInfo" to "NEW_ORDER", "isLegacyPay" to false, "monopolyPaymentVersion" to "V2", "showPrice" to true,
                    "targetTime" to orderTimes(state, order)["orderMealTime"]!!.toLong(), "totalPriceInCent" to OrderOperations.total(state, order))
            })
        }
        // The balance page's bills (AccountBalanceFragment2): the user's bills (the state's, as the v4 bill lists read them),
        // newest first, 50 a page after lastUniqueId, each its kind as a legacy bill type; a bill's detail, its amount and time.
        rest("/payment/mainTransList") { request, state, user ->
            val bills = state.table("bills").filter { it["userId"] == user["id"] }.sortedByDescending { it["time"].toString() }
            val from = bills.indexOfFirst { it["id"] == param(request, "lastUniqueId") } + 1
            val page = bills.drop(from).take(50)
            ok(mapOf("hasMore" to (from + 50 < bills.size), "lastUniqueId" to page.lastOrNull()?.get("id"), "list" to page.map { bill ->
                mapOf("uniqueId" to bill["id"], "referenceId" to bill["id"], "label" to bill["title"], "createTime" to billTime(bill),
                    "amountInCent" to billAmount(bill), "billType" to billType(bill), "indicators" to emptyMap<String, String>(), "showPrice" to true, "billPage" to "USER")
            }))
        }
        rest("/specialaccount/transdetail") { request, state, user ->
            val bill = state.table("bills").firstOrNull { it["userId"] == user["id"] && it["id"] == param(request, "transactionUniqueId") }
                ?: return@rest mapOf("resultCode" to "NOT_FOUND", "resultDescription" to "No such bill")
            ok(mapOf("amountInCent" to billAmount(bill), "createTime" to billTime(bill), "type" to billType(bill), "label" to bill["title"], "source" to "", "remark" to ""))
        }
        // The pay tab's pay code (QrCodeController): the user's legacy key (its number and secret), which the till checks.
        rest("/miraRix/apiKey") { _, state, user -> ok(PayRoutes.legacyKeyOf(state, user).filterKeys { it in listOf("number", "apiKey") }) }
        rest("/card/getnearrestaurant") { _, state, user ->
            val maps = mapCafeteriasOf(state, user).map { cafeteria ->
                mapOf("name" to cafeteria["name"], "location" to cafeteria["location"], "restaurants" to state.table("restaurants")
                    .filter { it["cafeteriaId"] == cafeteria["id"] && it["location"] != null }
                    .map { mapOf("name" to it["name"], "location" to it["location"], "address" to it["address"], "tel" to it["phone"]) })
            }
            ok(mapOf("active" to maps.isNotEmpty(), "maps" to maps))
        }
        rest("/accounts/entrance") { _, state, user ->
            ok(mapOf("corpGroupList" to emptyList<Any>(), "otherCorpList" to clientsOf(state, user).map { mapOf("name" to it["name"], "namespace" to it["id"]) }))
        }
        rest("/user/corps/screen/logo", "") { _, state, user -> ok(mapOf("customLogoSetting" to settingsOf(state, user, "screenLogo"))) }
        rest("/user/themes", "") { _, state, user -> ok(mapOf("themeList" to settingsOf(state, user, "theme"))) }
        rest("/paymentadapter/user/account/activity/title", "/v3.0") { _, state, user ->
            ok(mapOf("activityTitle" to settingsOf(state, user, "activityTitle").firstOrNull()))
        }
        // The account tab's face rows: whether a company of the user's enables face recognition (its setting), the user's face
        // (enrolled, and switched on: as the v4 face page keeps them on the user), and the user's closet code: while a meal of
        // the user's waits in a locker (placed, not all taken out), that locker's code, to be shown.
        rest("/paymentadapter/user/setting/show", "/v3.0") { _, state, user ->
            ok(mapOf("enableFaceRecognition" to settingsOf(state, user, "enableFaceRecognition").contains(true)))
        }
        rest("/face/mine") { _, _, user -> ok(mapOf("hasFace" to (user["face"] != null), "active" to (user["faceEnable"] == true))) }
        rest("/orders/myClosetCode") { _, state, user ->
            val closet = OrderOperations.ordersOf(state, user).mapNotNull { it["closet"] as Map<*, *>? }.firstOrNull { it["placed"] == true && it["cleared"] != true }
            ok(mapOf("code" to closet?.get("code"), "needShowClosetCode" to (closet != null)))
        }
        // The order rules page: each of the user's meal plans, its name over its ordering rule (as the v4 rules list gives it).
        rest("/orderRules/list") { _, state, user ->
            ok(HomeOperations.mealPlansOf(state, user).map { (it["view"] as Map<*, *>).let { view -> mapOf("title" to view["displayName"], "rules" to listOf(view["orderRule"])) } })
        }
        // The notifications: a device's bill notices (the older list) go to a device that registered (/notification/register,
        // with its notification token); one unknown is answered DEVICE_NOT_FOUND, whereupon the app registers it. The state
        // keeps no bill notices. The user's unread notices, newest first (listUserNotification, a page after the notice 'last').
        rest("/notification/register") { request, state, user ->
            val id = param(request, "deviceUniqueId")
            val device = deviceOf(state, id)
            device["userId"] = user["id"]
            device["notificationToken"] = param(request, "notificationToken")
            ok(emptyMap<String, Any>())
        }
        rest("/notification/unreadList") { request, state, _ ->
            if (state.row("devices", param(request, "deviceUniqueId")) == null) 200 to mapOf("resultCode" to "DEVICE_NOT_FOUND", "resultDescription" to "Unknown device")
            else ok(mapOf("hasMore" to false, "notificationList" to emptyList<Any>()))
        }
        rest("/notification/listUserNotification") { request, state, user ->
            val notices = noticesOf(state, user).filter { it["read"] != true }
            val from = notices.indexOfFirst { it["id"] == param(request, "last") } + 1
            ok(mapOf("hasMore" to false, "items" to notices.drop(from).map {
                mapOf("identifier" to it["id"], "type" to 0, "defaultBehavior" to 1, "title" to it["title"], "preview" to it["content"],
                    "timestamp" to millis(it["createTime"]), "payload" to mapOf("content" to it["content"]))
            }))
        }
        // A notice read in the notices tab (its identifier), the user's own.
        rest("/notification/markUserNotificationRead") { request, state, user ->
            val notice = noticesOf(state, user).firstOrNull { it["id"] == param(request, "identifier") }
                ?: return@rest 200 to mapOf("resultCode" to "NOT_FOUND", "resultDescription" to "No such notification")
            notice["read"] = true
            ok(emptyMap<String, Any>())
        }
        // The notices of the user's companies (the seed's corpNotices, newest first); whether one was read the app keeps. The
        // app asks with no token: the user is the one its device (x-mc-device) registered for.
        Routes.register("$API/corpNotice/list") { request, state ->
            val user = state.row("users", state.row("devices", request.getHeader("x-mc-device"))?.get("userId"))
                ?: return@register 401 to error("invalid_token", "Login expired, please log in again")
            val clients = clientsOf(state, user).map { it["id"] }
            ok(state.table("corpNotices").filter { it["clientId"] in clients }.sortedByDescending { it["updatedAt"].toString() }.mapIndexed { i, notice ->
                mapOf("id" to i + 1, "revisionId" to notice["id"], "corpNamespace" to notice["clientId"], "title" to notice["title"],
                    "content" to notice["content"], "updatedAt" to millis(notice["updatedAt"]), "openEnd" to millis(notice["openEnd"]), "hasRead" to false)
            })
        }
        // The real name the user goes by in each of the user's companies, as their settings show it and let it be changed.
        rest("/client/getrealname") { _, state, user ->
            ok(mapOf("clientList" to clientsOf(state, user).mapIndexed { i, client ->
                val setting = client["setting"] as Map<*, *>
                mapOf("clientId" to i + 1, "clientDisplayName" to client["name"], "showRealName" to setting["enableDisplayRealName"],
                    "modifyRealName" to setting["enableEditRealName"],
                    "realName" to (client["members"] as List<*>).map { it as Map<*, *> }.first { it["userId"] == user["id"] }["name"])
            }))
        }
        // The legacy meal cards page: the user's bound cards (the seed's mealCards), each with the companies it pays for (its
        // company, on), and the e-card's companies (the user's); a card is bound by its number, unbound by its id (bindUser).
        rest("/card/mine") { _, state, user ->
            ok(mapOf("allowUsePersonalBalance" to true, "myLayout" to "horizontal", "rfidTempCardList" to emptyList<Any>(),
                "byClient" to state.table("mealCards").filter { it["userId"] == user["id"] }.map { card ->
                    mapOf("userCard" to mapOf("cardId" to cardId(card), "cardNumber" to card["cardNo"], "layout" to "horizontal",
                        "autoConsumeUserBalance" to false, "corps" to emptyList<Any>()),
                        "withClientCorpList" to state.table("clients").filter { it["id"] == card["clientId"] }.map(::cardClient),
                        "withoutClientCorpList" to emptyList<Any>())
                }))
        }
        rest("/miraRix/mine") { _, state, user ->
            ok(mapOf("allowUsePersonalBalance" to true, "autoConsumeUserBalance" to false,
                "byClient" to mapOf("withClientCorpList" to clientsOf(state, user).map(::cardClient), "withoutClientCorpList" to emptyList<Any>())))
        }
        rest("/card/bindUser") { request, state, user ->
            val number = param(request, "cardNumber")
            val card = state.table("mealCards").firstOrNull { if (number.isEmpty()) cardId(it).toString() == param(request, "cardId") else it["cardNo"] == number }
                ?: return@rest 200 to mapOf("resultCode" to "Card_NotExist", "resultDescription" to "No such meal card")
            if (param(request, "active") == "true") {
                if (card["userId"] != null && card["userId"] != user["id"]) return@rest 200 to mapOf("resultCode" to "Card_BindOther_Error", "resultDescription" to "This card is bound to another user")
                card["userId"] = user["id"]
            } else if (card["userId"] == user["id"]) card["userId"] = null
            ok(emptyMap<String, Any>())
        }
        // The reminder page: whether the device reminds of the day's meal card and of a meal ready in its closet (off until
        // the device turns one on).
        for ((path, key) in listOf("/cardreminders/show" to "cardReminder", "/closet/showClosetReminder" to "closetReminder")) rest(path) { request, state, _ ->
            val id = param(request, "deviceUniqueId")
            ok(mapOf("uniqueId" to id, "enabled" to (state.row("devices", id)?.get(key) == true)))
        }
        // A switch turned: the reminder (its uniqueId, the device's as shown above) kept as sent, and answered as the show does.
        for ((path, key) in listOf("/cardreminders/edit" to "cardReminder", "/closet/editClosetReminder" to "closetReminder")) rest(path) { request, state, _ ->
            val id = param(request, "uniqueId")
            val device = deviceOf(state, id)
            device[key] = param(request, "enabled") == "true"
            log("REMINDER $key of device $id: ${device[key]}")
            ok(mapOf("uniqueId" to id, "enabled" to device[key]))
        }
        // A restaurant with none on file: its licence page (which says so), no certificate picture, no assessment rows.
        regulation("/v1/merchant/regulation/get") { id, licence ->
            val assessment = licence?.get("assessment") as? Map<*, *>
            ok(mapOf("assessmentIconUrl" to assessment?.get("iconURL"), "assessmentList" to (assessment?.get("itemList") ?: emptyList<Any>()),
                "url" to "https://regulation-api.foodapp.example/licence/$id",
                "img" to (licence?.get("businessLicenseUrlList") as? List<*>)?.firstOrNull()?.let { (it as Map<*, *>)["value"] }))
        }
        regulation("/v1/merchant/epidemic/get") { id, licence ->
            val text = licence?.get("epidemic")?.toString().orEmpty()
            if (text.isEmpty()) 404 to error("NOT_FOUND", "This restaurant has no epidemic prevention notice on file")
            else ok(mapOf("url" to "https://regulation-api.foodapp.example/epidemic/$id", "html" to "<html><body><p>$text</p></body></html>"))
        }
        // The licence page (the lookup's url, a web page): what the restaurant's business licence holds, or that it has none.
        Routes.register("/licence/") { request, state ->
            val restaurant = state.row("restaurants", request.requestUrl!!.pathSegments.last()) ?: return@register 404 to Page("<html><body><p>No such restaurant</p></body></html>")
            val licence = licenceOf(state, restaurant["id"])
            val lines = if (licence == null) listOf("No business licence on file") else listOf(licence["companyName"],
                "Legal representative: ${licence["legalRepresentative"]}", "Address: ${licence["businessAddress"]}",
                "Licence number: ${licence["businessLicenseNumber"]}", "Business permit: ${licence["businessPermitNumber"]}",
                "Scope: ${licence["businessScope"]}", "Valid until: ${licence["businessLicenseExpireTime"]}")
            200 to Page("<html><body><h1>Business licence of ${restaurant["name"]}</h1>${lines.joinToString("") { "<p>$it</p>" }}</body></html>")
        }
    }

    /**
     * An order's pay status in the legacy app's words (payment version 2): one awaiting its payment `Pending`, one in debt
     * (served, its payment overdue) `FAILED`, both of which the app pays; a paid one `Finished`; else the state's.
     */
    fun payStatus(order: Map<*, *>) = when {
        OrderOperations.awaitsPayment(order) -> "Pending"
        order["status"] == "Received" && order["payStatus"] in listOf("New", "Overdue", "PayExpired") -> "FAILED"
        order["payStatus"] == "Paid" -> "Finished"
        else -> order["payStatus"]
    }

    /** The times of [order] (epoch ms, China time, as the legacy pages read them): placed, its meal, the end of its plan's ordering. */
    fun orderTimes(state: State, order: Map<*, *>): Map<String, String> {
        val day = OrderOperations.day(order)
        val close = state.row("mealPlans", order["mealPlanId"])?.let { openTime(it)["endTime"] } ?: order["mealTime"]
        return mapOf("orderTime" to at(day, order["time"]), "orderMealTime" to at(day, order["mealTime"]), "orderCloseTime" to at(day, close)).mapValues { it.value.toString() }
    }

    /** A bill's kind as the legacy bill types (recharge, consume, withdraw: a refund out of the balance), its amount (the type tells its sign) and time. */
    private fun billType(bill: Map<*, *>) = when (bill["kind"]) { "RECHARGE" -> "recharge"; "REFUND" -> "withdraw"; else -> "consume" }
    private fun billAmount(bill: Map<*, *>) = Math.abs((bill["amount"] as Number).toLong())
    private fun billTime(bill: Map<*, *>) = java.time.OffsetDateTime.parse(bill["time"].toString()).toInstant().toEpochMilli()

    /** A legacy API path for a signed-in user; without a valid token it is refused as the API refuses one (401). */
    private fun rest(path: String, prefix: String = API, answer: (RecordedRequest, State, Row) -> Any) {
        Routes.register(prefix + path) { request, state ->
            val user = state.userOfToken(request.getHeader("Authorization")) ?: return@register 401 to error("invalid_token", "Login expired, please log in again")
            when (val result = answer(request, state, user)) {
                is Pair<*, *> -> (result.first as Int) to result.second!!
                else -> 200 to result
            }
        }
    }

    /** A regulation host path over the restaurant the request names (uniqueId or restaurant_id) and its licence, if any. */
    private fun regulation(path: String, answer: (String, Row?) -> Pair<Int, Any>) {
        Routes.register(path) { request, state ->
            state.userOfToken(request.getHeader("Authorization")) ?: return@register 401 to error("invalid_token", "Login expired, please log in again")
            val id = query(request, "uniqueId").ifEmpty { query(request, "restaurant_id") }
            state.row("restaurants", id) ?: return@register 404 to error("NOT_FOUND", "No such restaurant")
            answer(id, licenceOf(state, id))
        }
    }

    private fun query(request: RecordedRequest, name: String) = request.requestUrl?.queryParameter(name).orEmpty()

    /** A parameter of the query or of the form body. */
    private fun param(request: RecordedRequest, name: String) = request.requestUrl?.queryParameter(name)
        ?: request.body.clone().readUtf8().split('&').map { it.split('=', limit = 2) }.firstOrNull { it[0] == name }?.getOrNull(1)?.let { URLDecoder.decode(it, "UTF-8") }.orEmpty()

    private fun noticesOf(state: State, user: Row) = state.table("notifications").filter { it["userId"] == user["id"] }.sortedByDescending { it["createTime"].toString() }
    private fun millis(time: Any?) = LocalDateTime.parse(time.toString().replace(' ', 'T')).atZone(ZoneId.of("Asia/Shanghai")).toInstant().toEpochMilli()

    /** What the settings of the user's companies hold under [key]. */
    private fun settingsOf(state: State, user: Row, key: String) = clientsOf(state, user).mapNotNull { (it["setting"] as? Map<*, *>)?.get(key) }
    private fun ok(data: Any?) = 200 to mapOf("resultCode" to "OK", "resultDescription" to "", "data" to data)
    private fun error(code: String, message: String) = mapOf("error" to code, "error_description" to message)

    fun licenceOf(state: State, restaurantId: Any?) = state.table("licences").firstOrNull { it["restaurantId"] == restaurantId }

    /** A meal card's number in the legacy API (card-1: 1); a company as a card's page lists it, its one canteen company on. */
    private fun cardId(card: Map<*, *>) = card["id"].toString().substringAfterLast('-').toLong()
    private fun cardClient(client: Map<*, *>) = mapOf("id" to client["id"], "name" to client["name"], "active" to true,
        "corpList" to listOf(mapOf("id" to client["id"], "name" to client["name"], "namespace" to client["id"], "type" to 0, "active" to true)))

    private fun clientsOf(state: State, user: Row) =
        state.table("clients").filter { client -> (client["members"] as List<*>).any { (it as Map<*, *>)["userId"] == user["id"] } }

    /** The food map's places (the legacy near restaurants, the v4 map's items): the cafeterias of the user's companies with a place. */
    fun mapCafeteriasOf(state: State, user: Row): List<Row> {
        val clientIds = clientsOf(state, user).map { it["id"] }
        return state.table("cafeterias").filter { it["clientId"] in clientIds && it["location"] != null }
    }

    /** The device's row, made on its first request. */
    private fun deviceOf(state: State, id: String): Row = state.row("devices", id) ?: mutableMapOf<String, Any?>("id" to id).also { state.table("devices") += it }

    private fun cafeteriasOf(state: State, user: Row) = HomeOperations.mealPlansOf(state, user)
        .flatMap { ((((it["view"] as Map<*, *>)["restriction"] as? Map<*, *>)?.get("cafeteriaIds") as? List<*>).orEmpty()) }.distinct()
        .mapNotNull { state.row("cafeterias", it) }

    private fun corp(client: Map<*, *>) = mapOf("namespace" to client["id"], "name" to client["name"], "status" to "ACTIVE",
        "alwaysOpen" to false, "includedPayments" to emptyList<Any>(), "openingTimeList" to emptyList<Any>())

    private fun account(state: State, user: Row): Map<String, Any?> {
        val balance = state.table("balances").filter { it["userId"] == user["id"] }.sumOf { (it["amount"] as? Number)?.toInt() ?: 0 }
        val clients = clientsOf(state, user)
        return mapOf("uniqueId" to user["id"], "userType" to if (clients.isEmpty()) "INDIVIDUAL" else "CORP", "nameForShow" to user["name"],
            "email" to user["email"], "balanceInCent" to balance, "mobileAccount" to mapOf("mobileNumber" to user["phone"], "verified" to true),
            "corpList" to clients.map(::corp), "addressList" to emptyList<Any>(), "canModifyEmail" to true, "canModifyMobile" to true)
    }

    private fun openTime(plan: Row) = ((plan["view"] as Map<*, *>)["openTimes"] as List<*>).first() as Map<*, *>
    /** [time] of [day] in China time, as the app reads the meal times it is given (DateUtils2). */
    private fun at(day: LocalDate, time: Any?) = day.atTime(LocalTime.parse(time.toString())).atZone(CHINA).toInstant().toEpochMilli()

    /** The restaurants of the plan's cafeterias with a menu of its meal on [day], each with that menu. */
    private fun servingOn(state: State, plan: Row, day: LocalDate): List<Pair<Row, Map<*, *>>> {
        val cafeterias = (((plan["view"] as Map<*, *>)["restriction"] as? Map<*, *>)?.get("cafeteriaIds") as? List<*>).orEmpty()
        return state.table("restaurants").filter { it["cafeteriaId"] in cafeterias }
            .mapNotNull { restaurant -> OrderingOperations.menuOf(restaurant, plan["mealType"].toString(), day)?.let { restaurant to it } }
    }

    private fun dishesOf(state: State, menu: Map<*, *>) = (menu["dishIds"] as List<*>).mapNotNull { state.row("dishes", it) }

    private fun dish(dish: Row, restaurant: Row) = mapOf("id" to dish["revisionId"], "name" to dish["name"], "title" to dish["name"],
        "priceInCent" to dish["price"], "restaurantUniqueId" to restaurant["id"], "isFavourite" to false,
        "restaurant" to mapOf("uniqueId" to restaurant["id"], "name" to restaurant["name"]))

    /** The meal plan a meal's pages name (tabUniqueId) and the day of its target time ("yyyy-MM-dd HH:mm"). */
    private fun planOf(request: RecordedRequest, state: State, user: Row): Pair<Row, LocalDate>? {
        val plan = HomeOperations.mealPlansOf(state, user).firstOrNull { it["id"] == query(request, "tabUniqueId") } ?: return null
        return plan to (runCatching { LocalDate.parse(query(request, "targetTime").take(10)) }.getOrElse { LocalDate.now() })
    }

    /** The calendar items of [day]: one a meal plan running on that weekday. */
    private fun itemsOf(state: State, user: Row, day: LocalDate): List<Map<String, Any?>> {
        val clients = clientsOf(state, user)
        return HomeOperations.mealPlansOf(state, user).filter { (it["days"] as List<*>).contains(day.dayOfWeek.name) }.map { plan ->
            val view = plan["view"] as Map<*, *>
            val open = openTime(plan)
            val now = System.currentTimeMillis()
            val status = when {
                now >= at(day, open["endTime"]) || servingOn(state, plan, day).isEmpty() -> "CLOSED"
                now < at(day, open["startTime"]) && day == LocalDate.now(CHINA) -> "NOT_YET"
                else -> "AVAILABLE"
            }
            val client = clients.first { it["id"] == plan["clientId"] }
            mapOf("title" to view["displayName"], "status" to status, "targetTime" to at(day, open["mealTime"]),
                "openingTime" to mapOf("uniqueId" to open["id"], "name" to view["displayName"], "openTime" to open["startTime"],
                    "closeTime" to open["endTime"], "postboxOpenTime" to open["mealTime"], "defaultAlarmTime" to open["startTime"]),
                "userTab" to mapOf("uniqueId" to plan["id"], "name" to view["displayName"], "corp" to corp(client), "lastUsedTime" to 0))
        }
    }
}
