// Stand-in for the app's servers: the operations of the home graph's me/... pages (the about page's content, meal cards,
// notifications and their reminder settings, the app square, customer service, the survey, face recognition, the food map).
package standin

import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Base64

object PagesOperations {
    fun register() {
        // The about page: the seed's about row as its copyright line (its text in the request's language where the row
        // has one, as content_zh), the published terms (agreement, privacy) as its regulations, each with its page's link,
        // and the seed's regulations as one more, whose items (each with its page's link) its own page lists.
        Operations.register("AboutUsUIV1") { call ->
            @Suppress("UNCHECKED_CAST")
            val about = call.state.tables["about"] as Map<String, Any?>
            val terms = call.state.tables["terms"] as Map<*, *>
            val regulations = listOf("agreement", "privacy").filter { terms[it] != null }.map {
                mapOf("items" to emptyList<Any>(), "name" to (terms[it] as Map<*, *>)["preview"], "type" to "Terms",
                    "urlInfo" to mapOf("displayUrl" to "https://app.example/terms/$it", "downloadUrl" to null))
            } + listOfNotNull(call.state.tables["regulations"] as Map<*, *>?).map { seed ->
                mapOf("items" to (seed["items"] as List<*>).map { it as Map<*, *>
                    mapOf("name" to it["name"], "urlInfo" to mapOf("displayUrl" to "https://app.example/regulations/${it["id"]}", "downloadUrl" to null))
                }, "name" to seed["name"], "type" to "Regulation", "urlInfo" to null)
            }
            val content = about["content_${call.language}"] ?: about["content"]
            mapOf("aboutUsUIV1" to mapOf("copyrightText" to "$content ${about["version"]}", "regulations" to regulations))
        }
        // A meal card by its outside number: an unknown number, or a card of another user, is refused; the
        // answer is the card's art (an SVG naming the card, and its back's picture) in the horizontal layout.
        Operations.register("CardInfo") { call ->
            val user = call.user()
            val number = call.text("cardOutsideNo")
            val card = call.state.table("mealCards").firstOrNull { it["cardNo"] == number }
                ?: throw GqlError(30001, "No meal card has this number")
            if (card["userId"] != null && card["userId"] != user["id"])
                throw GqlError(30002, "This meal card belongs to another account")
            val svg = """<svg xmlns="http://www.w3.org/2000/svg" width="320" height="200"><rect width="320" height="200" fill="#2a6"/>""" +
                """<text x="16" y="40" fill="#fff">${card["name"]}</text><text x="16" y="180" fill="#fff">$number</text></svg>"""
            mapOf("cardInfo" to mapOf("backImg" to (card["back"] ?: ""), "coverImg" to "", "customSvg" to Base64.getEncoder().encodeToString(svg.toByteArray()),
                "layout" to "CARD_INFO_LAYOUT_HORIZONTAL"))
        }
        // The signed-in user's notices, newest first, a page of 'pageSize' after the notice 'offsetId' names; times in epoch ms.
        Operations.register("NotificationListV1") { call ->
            val page = call.input["page"] as? Map<*, *>
            val notices = noticesOf(call).sortedByDescending { it["createTime"].toString() }
            val from = page?.get("offsetId")?.let { cursor -> notices.indexOfFirst { it["id"] == cursor } + 1 } ?: 0
            val size = (page?.get("pageSize") as? Number)?.toInt() ?: 50
            mapOf("notificationListV1" to notices.drop(from).take(size).map { notice ->
                val time = LocalDateTime.parse(notice["createTime"].toString().replace(' ', 'T')).atZone(ZoneId.of("Asia/Shanghai")).toInstant().toEpochMilli().toString()
                mapOf("actionType" to (notice["actionType"] ?: "Unknown"), "content" to notice["content"], "createTime" to time,
                    "extra" to mapOf("orderAftersaleInfo" to null, "orderInfo" to null), "id" to notice["id"], "isRead" to (notice["read"] == true),
                    "startTime" to time, "subTitle" to (notice["subTitle"] ?: ""), "title" to notice["title"], "type" to (notice["type"] ?: "Platform"))
            })
        }
        // Read marks and deletions stay; a notice that is not the user's is refused.
        Operations.register("NotificationMarkReadV1") { call ->
            val ids = (call.input["ids"] as? List<*>).orEmpty()
            noticesOf(call).filter { it["id"] in ids }.also { if (it.size < ids.size) throw GqlError(40401, "No such notification") }.forEach { it["read"] = true }
            success("notificationMarkReadV1")
        }
        Operations.register("NotificationMarkAllReadV1") { call -> noticesOf(call).forEach { it["read"] = true }; success("notificationMarkAllReadV1") }
        Operations.register("DeleteNotificationV1") { call ->
            val notice = noticesOf(call).firstOrNull { it["id"] == call.text("id") } ?: throw GqlError(40401, "No such notification")
            call.state.table("notifications").remove(notice)
            success("deleteNotificationV1")
        }
        // The reminder switches: the user's settings row of the account kind the input names ('userKind': the client member's,
        // or the user's own), made with every reminder on at the first ask; the meal plan reminders are the client member's,
        // those of the user's plans.
        Operations.register("NotificationSettingsV1") { call ->
            val settings = settingsOf(call)
            val client = call.input["userKind"] == "ClientMember"
            @Suppress("UNCHECKED_CAST")
            val reminders = settings["orderReminders"] as Map<String, Map<String, Any?>>
            mapOf("notificationSettingsV1" to settings + mapOf("isBoundWechatOfficialAccount" to false, "orderReminders" to
                HomeOperations.mealPlansOf(call.state, call.user()).filter { client }.map { plan ->
                    mapOf("mealPlanId" to plan["id"], "mealPlanName" to (plan["view"] as Map<*, *>)["displayName"],
                        "minutesBefore" to (reminders[plan["id"] as String]?.get("minutesBefore") ?: 30L), "onOff" to (reminders[plan["id"] as String]?.get("onOff") ?: false))
                }))
        }
        for ((operation, key) in listOf("NotificationArrivedReminderSettingV1" to "arrivedReminder",
                "NotificationAccountChangedReminderSettingV1" to "accountChangedReminder", "NotificationAftersaleReminderSettingV1" to "aftersaleReminder"))
            Operations.register(operation) { call -> settingsOf(call)[key] = call.input["onOff"] == true; success(operation.replaceFirstChar { it.lowercase() }) }
        Operations.register("NotificationOrderReminderSettingV1") { call ->
            val planId = call.text("mealPlanId")
            if (HomeOperations.mealPlansOf(call.state, call.user()).none { it["id"] == planId }) throw GqlError(40402, "No such meal plan")
            @Suppress("UNCHECKED_CAST")
            (settingsOf(call)["orderReminders"] as MutableMap<String, Any?>)[planId] = mapOf("minutesBefore" to call.input["minutesBefore"], "onOff" to (call.input["onOff"] == true))
            success("notificationOrderReminderSettingV1")
        }
        // The user's meal cards (each with its back's picture); binding takes a card by its printed number, reporting one lost closes it, unbinding frees it.
        Operations.register("CardList") { call ->
            val user = call.user()
            mapOf("cardList" to mapOf("cardViews" to call.state.table("mealCards").filter { it["userId"] == user["id"] }.map { card ->
                mapOf("cardInfo" to mapOf("backImg" to (card["back"] ?: ""), "coverImg" to "", "customSvg" to "", "layout" to "CARD_INFO_LAYOUT_HORIZONTAL"), "id" to card["id"],
                    "idCard" to null, "insideNo" to card["name"], "outsideNo" to card["cardNo"], "status" to (card["status"] ?: "CARD_STATUS_OPENED"))
            }))
        }
        Operations.register("BindCard") { call ->
            val user = call.user()
            val card = call.state.table("mealCards").firstOrNull { it["cardNo"] == call.text("cardOutsideNo") }
            val (code, description) = when {
                card == null -> "RESULT_CODE_CARD_NOT_FOUND" to "No meal card has this number"
                card["userId"] == user["id"] -> "RESULT_CODE_CARD_BOUND" to "This meal card is already bound to your account"
                card["userId"] != null -> "RESULT_CODE_CARD_BOUND" to "This meal card belongs to another account"
                else -> "RESULT_CODE_OK".also { card["userId"] = user["id"]; card["status"] = "CARD_STATUS_OPENED" } to ""
            }
            mapOf("bindCard" to mapOf("resultCode" to code, "resultDescription" to description))
        }
        Operations.register("UpdateCard") { call ->
            val status = call.text("status")
            if (status != "CARD_STATUS_OPENED" && status != "CARD_STATUS_CLOSED") throw GqlError(30003, "Unknown card status")
            cardOf(call)["status"] = status
            success("updateCard")
        }
        Operations.register("UnbindCard") { call -> cardOf(call).apply { remove("userId"); remove("status") }; success("unbindCard") }
        // The app square: the seed's apps, open unless the seed closes one ("available": false); an app's page gets a fresh
        // token pair and its cookie.
        Operations.register("AppListV1") { call ->
            call.user()
            mapOf("appListV1" to call.state.table("apps").map {
                val open = it["available"] != false
                mapOf("availableTime" to emptyList<Any>(), "id" to it["id"], "isAvailable" to open, "isCanEnterWhenUnavailable" to open, "logo" to it["icon"], "name" to it["name"])
            })
        }
        Operations.register("GenNewTokenWithCookiesV1") { call ->
            val tokens = call.state.issueTokens(call.user())
            val expireAt = tokens["expiresAt"]
            mapOf("genNewTokenWithCookiesV1" to mapOf(
                "cookies" to listOf(mapOf("domain" to "app.example", "expires" to expireAt.toString(), "httpOnly" to true, "maxAge" to 7200L, "name" to "token",
                    "path" to "/", "secure" to true, "value" to tokens["accessToken"])),
                "token" to mapOf("accessToken" to mapOf("expireAt" to expireAt.toString(), "expireIn" to "7200", "token" to tokens["accessToken"], "tokenType" to "Bearer"),
                    "refreshToken" to mapOf("expireAt" to expireAt.toString(), "expireIn" to "7200", "token" to tokens["refreshToken"]))))
        }
        // Customer service: the user's company's support line and its online service.
        Operations.register("ContactCustomerServiceV1") { call ->
            val client = call.state.table("clients").firstOrNull { client -> (client["members"] as List<*>).any { (it as Map<*, *>)["userId"] == call.user()["id"] } }
            @Suppress("UNCHECKED_CAST")
            val support = ((client?.get("setting") as Map<String, Any?>?)?.get("clientSupport") as Map<String, Any?>?)
            val phone = support?.get("phone") as Map<*, *>?
            mapOf("contactCustomerServiceV1" to mapOf("phone" to (phone?.let { "+${it["countryCode"]} ${it["number"]}" } ?: ""),
                "onlineInfo" to (support?.get("onlineLink") as String?)?.let { mapOf("area" to "", "link" to it) }))
        }
        // The survey's instructions: its title and a link to it.
        Operations.register("SurveyInstructionsV2") { call ->
            @Suppress("UNCHECKED_CAST")
            val survey = call.state.tables["survey"] as Map<String, Any?>
            val url = mapOf("displayUrl" to "https://app.example/survey/${survey["id"]}", "downloadUrl" to null)
            mapOf("surveyInstructionsV2" to mapOf("name" to survey["title"], "type" to "Survey", "urlInfo" to url,
                "items" to listOf(mapOf("name" to survey["title"], "urlInfo" to url))))
        }
        // The web pages the app opens, each a plain page from the seed: the survey (its questions and their options), the
        // published terms, the regulations, the company's online customer service (the client whose online link it is), and an app square
        // app's page at its address (its name, and the user its ticket signs in).
        Routes.register("/survey/") { request, state ->
            @Suppress("UNCHECKED_CAST")
            val survey = state.tables["survey"] as Map<String, Any?>
            if (request.requestUrl?.pathSegments?.last() != survey["id"]) return@register 404 to page("Survey", "No such survey")
            200 to page(survey["title"] as String, *(survey["questions"] as List<*>).map { question ->
                (question as Map<*, *>)["text"].toString() + ": " + (question["options"] as List<*>).joinToString(" / ")
            }.toTypedArray())
        }
        Routes.register("/terms/") { request, state ->
            val terms = (state.tables["terms"] as Map<*, *>)[request.requestUrl?.pathSegments?.last()] as Map<*, *>?
                ?: return@register 404 to page("Terms", "No such terms")
            200 to page(terms["preview"] as String, terms["content"] as String)
        }
        Routes.register("/regulations/") { request, state ->
            val regulation = ((state.tables["regulations"] as Map<*, *>?)?.get("items") as List<*>?)?.map { it as Map<*, *> }
                ?.firstOrNull { it["id"] == request.requestUrl?.pathSegments?.last() } ?: return@register 404 to page("Regulation", "No such regulation")
            200 to page(regulation["name"] as String, regulation["content"] as String)
        }
        Routes.register("/support") { request, state ->
            val client = state.table("clients").firstOrNull { client ->
                (((client["setting"] as Map<*, *>)["clientSupport"] as Map<*, *>?)?.get("onlineLink") as String?)?.let { java.net.URI(it).path == request.requestUrl?.encodedPath } == true
            } ?: return@register 404 to page("Customer service", "No company serves here")
            val phone = ((client["setting"] as Map<*, *>)["clientSupport"] as Map<*, *>)["phone"] as Map<*, *>?
            200 to page("Customer service", "${client["name"]} online service", phone?.let { "Call +${it["countryCode"]} ${it["number"]}" } ?: "")
        }
        Routes.register("/") { request, state ->
            val app = state.table("apps").firstOrNull { (it["url"] as String).substringAfter("//").substringAfter('/') == request.requestUrl?.encodedPath?.trimStart('/') }
                ?: return@register 404 to mapOf("code" to 404, "msg" to "Not found")
            val user = state.userOfToken(request.requestUrl?.queryParameter("ticket"))
            200 to page(app["name"] as String, if (user != null) "Signed in as ${user["name"]}" else "Not signed in")
        }
        // Face recognition: a face may be enrolled where the user's company enables it; the face and the user's switch are kept
        // on the user's row.
        Operations.register("UserFaceConfigV1") { call ->
            val user = call.user()
            mapOf("userFaceConfigV1" to mapOf("isEnable" to (user["faceEnable"] == true), "isHasFace" to (user["face"] != null)))
        }
        Operations.register("UpdateUserFaceConfigV1") { call ->
            val user = call.user()
            if (user["face"] == null) throw GqlError(30103, "Enrol your face first")
            user["faceEnable"] = call.input["isEnable"] == true
            success("updateUserFaceConfigV1")
        }
        Operations.register("DeleteUserFaceV1") { call -> call.user().apply { remove("face"); remove("faceEnable") }; success("deleteUserFaceV1") }
        Operations.register("AddUserFaceV1") { call ->
            val user = call.user()
            val face = call.text("base64Content")
            if (!faceEnabled(call, user)) throw GqlError(30101, "Face recognition is not enabled for your company")
            if (face.isEmpty() || runCatching { Base64.getDecoder().decode(face) }.isFailure) throw GqlError(10001, "No face picture was sent")
            user["face"] = face
            user["faceEnable"] = true
            success("addUserFaceV1")
        }
        // The food map: the cafeterias of the user's company that have a place, with their restaurants' count (colours as
        // the app reads them, #RRGGBBAA).
        Operations.register("ConsumptionMapItemUIListV1") { call ->
            mapOf("consumptionMapItemUIListV1" to LegacyRoutes.mapCafeteriasOf(call.state, call.user()).map { cafeteria ->
                val restaurants = call.state.table("restaurants").count { it["cafeteriaId"] == cafeteria["id"] }
                mapOf("extra" to mapOf("location" to cafeteria["location"]), "id" to cafeteria["id"], "isDynamicReloadSubItems" to false,
                    "isHasSubItems" to (restaurants > 0), "subTitles" to listOf(mapOf("color" to mapOf("type" to "LabelDarkSecondary", "value" to "#757575FF"), "text" to cafeteria["address"])),
                    "title" to cafeteria["name"], "type" to "Cafeteria", "values" to listOf(mapOf("color" to mapOf("type" to "Green", "value" to "#2E7D32FF"), "text" to "$restaurants restaurants")))
            })
        }
        // A place's restaurants on the map: those of the cafeteria 'id' whose place lies within 'distance' ("450m",
        // "1km") of the map's centre, nearest first, 20 a page ('pageNo' from 0); each with its distance from the centre.
        Operations.register("ConsumptionMapSubItemUIListV1") { call ->
            call.user()
            val center = call.input["mapCenterLocation"] as Map<*, *>
            val distance = call.text("distance").let { if (it.endsWith("km")) it.dropLast(2).toDouble() * 1000 else it.removeSuffix("m").toDouble() }
            val inArea = call.state.table("restaurants").filter { it["cafeteriaId"] == call.text("id") && it["location"] != null }
                .map { it to metres(center, it["location"] as Map<*, *>) }.filter { it.second <= distance }.sortedBy { it.second }
            val page = (call.input["pageNo"] as Number).toInt()
            mapOf("consumptionMapSubItemUIListV1" to inArea.drop(page * 20).take(20).map { (restaurant, metres) ->
                mapOf("extra" to mapOf("location" to restaurant["location"]), "id" to restaurant["id"], "isDynamicReloadSubItems" to false,
                    "isHasSubItems" to false, "subTitles" to listOf(mapOf("color" to mapOf("type" to "LabelDarkSecondary", "value" to "#757575FF"), "text" to restaurant["address"])),
                    "title" to restaurant["name"], "type" to "Merchant", "values" to listOf(mapOf("color" to mapOf("type" to "Green", "value" to "#2E7D32FF"), "text" to "${metres.toInt()} m")))
            })
        }
        // One map place's detail: a restaurant ('type' Merchant) with its address, place and phones; another is refused.
        Operations.register("ConsumptionMapItemUIDetailV1") { call ->
            call.user()
            val restaurant = call.state.table("restaurants").firstOrNull { it["id"] == call.text("id") && it["location"] != null }
            if (call.text("type") != "Merchant" || restaurant == null) throw GqlError(30010, "No such place on the map")
            val qualification = mapOf("assessmentItems" to emptyList<Any>(), "assessmentLevelIconUrl" to "", "businessLicenseUrls" to emptyList<Any>(),
                "openKitchenUrl" to "", "sanitationCertificateUrls" to emptyList<Any>(), "shanghaiBusinessLicenseUrl" to "",
                "storefrontImageUrls" to emptyList<Any>(), "supportDineIn" to true, "supportOpenKitchen" to false)
            mapOf("consumptionMapItemUIDetailV1" to mapOf("cafeteriaInfo" to null, "merchantInfo" to mapOf("address" to restaurant["address"],
                "headImage" to null, "id" to restaurant["id"], "location" to restaurant["location"], "name" to restaurant["name"],
                "phone" to restaurant["phone"], "qualification" to qualification), "operatingButtons" to emptyList<Any>(), "type" to "Merchant"))
        }
    }

    private fun success(field: String) = mapOf(field to mapOf("success" to true))

    /** A plain web page: its title as the heading, a paragraph a line. */
    private fun page(title: String, vararg lines: String) =
        Page("<html><body><h1>$title</h1>${lines.joinToString("") { "<p>$it</p>" }}</body></html>")

    /** The great-circle distance in metres between two places (latitude, longitude in degrees). */
    private fun metres(a: Map<*, *>, b: Map<*, *>): Double {
        val (lat1, lat2) = Math.toRadians((a["latitude"] as Number).toDouble()) to Math.toRadians((b["latitude"] as Number).toDouble())
        val dLng = Math.toRadians((b["longitude"] as Number).toDouble() - (a["longitude"] as Number).toDouble())
        val h = Math.sin((lat2 - lat1) / 2).let { it * it } + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2).let { it * it }
        return 2 * 6371000 * Math.asin(Math.sqrt(h))
    }

    private fun noticesOf(call: Call): List<Row> = call.user()["id"].let { id -> call.state.table("notifications").filter { it["userId"] == id } }

    /** The user's reminder settings of the input's account kind (the client member's, else the user's own), made with every switch on at the first ask. */
    @Suppress("UNCHECKED_CAST")
    private fun settingsOf(call: Call): Row = call.user().getOrPut(if (call.input["userKind"] == "ClientMember") "notificationSettings" else "ownNotificationSettings") {
        mutableMapOf<String, Any?>("accountChangedReminder" to true, "aftersaleReminder" to true, "arrivedReminder" to true, "orderReminders" to HashMap<String, Any?>())
    } as Row

    /** The user's card that the input names; another user's or an unknown card is refused. */
    private fun cardOf(call: Call): Row = call.user()["id"].let { id ->
        call.state.table("mealCards").firstOrNull { it["id"] == call.text("cardId") && it["userId"] == id } ?: throw GqlError(30004, "No such meal card on your account")
    }

    private fun faceEnabled(call: Call, user: Row) = call.state.table("clients").any { client ->
        (client["members"] as List<*>).any { (it as Map<*, *>)["userId"] == user["id"] } && (client["setting"] as Map<*, *>)["enableFaceRecognition"] == true
    }
}
