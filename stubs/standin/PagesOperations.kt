// Stand-in for the app's servers: the operations of the pages that the home graph's me/aboutLorrara and me/addMealCard
// routes show (the about page's content, a meal card's art looked up by the number printed on it).
package standin

import java.util.Base64

object PagesOperations {
    fun register() {
        // The about page: the seed's about row as its copyright line, the published terms (agreement, privacy) as its
        // regulations.
        Operations.register("AboutUsUIV1") { call ->
            @Suppress("UNCHECKED_CAST")
            val about = call.state.tables["about"] as Map<String, Any?>
            val terms = call.state.tables["terms"] as Map<*, *>
            val regulations = listOf("agreement", "privacy").mapNotNull { terms[it] as Map<*, *>? }.map {
                mapOf("items" to emptyList<Any>(), "name" to it["preview"], "type" to "Terms", "urlInfo" to null)
            }
            mapOf("aboutUsUIV1" to mapOf("copyrightText" to "${about["content"]} ${about["version"]}", "regulations" to regulations))
        }
        // A meal card by its outside number: an unknown number, or a card of another user, is refused; the
        // answer is the card's art (an SVG naming the card) in the horizontal layout.
        Operations.register("CardInfo") { call ->
            val user = call.user()
            val number = call.text("cardOutsideNo")
            val card = call.state.table("mealCards").firstOrNull { it["cardNo"] == number }
                ?: throw GqlError(30001, "No meal card has this number")
            if (card["userId"] != null && card["userId"] != user["id"])
                throw GqlError(30002, "This meal card belongs to another account")
            val svg = """<svg xmlns="http://www.w3.org/2000/svg" width="320" height="200"><rect width="320" height="200" fill="#2a6"/>""" +
                """<text x="16" y="40" fill="#fff">${card["name"]}</text><text x="16" y="180" fill="#fff">$number</text></svg>"""
            mapOf("cardInfo" to mapOf("backImg" to "", "coverImg" to "", "customSvg" to Base64.getEncoder().encodeToString(svg.toByteArray()),
                "layout" to "CARD_INFO_LAYOUT_HORIZONTAL"))
        }
    }
}
