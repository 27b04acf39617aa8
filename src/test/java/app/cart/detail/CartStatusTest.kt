/*
 * checkPrecedence takes the rule held so far and a new LimitInfo, and returns either that rule or
 * a new one of its own type with the new info. updateIfHigherPriority applies the same choice to a
 * map of rules, one for each item key. The tests chain the calls as cart checks would, feeding
 * each result into the next call.
 */
package app.cart.detail

import app.cart.CartRule
import app.cart.GroupErrorCode
import app.cart.ItemErrorCode
import app.cart.LimitInfo
import app.cart.PurchaseErrorCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

// Checking an order: of the rules a cart breaks, the one with the lowest code is kept and shown.
class CartStatusTest {

    @Test
    fun theLowerCodeWinsAndATieGoesToTheLastCheck() {
        var rule = CartRule(PurchaseErrorCode.Unknown, LimitInfo())
        // A fresh rule of type Unknown has no conflict yet.
        assertFalse(rule.hasPriorityConflict)
        rule = PurchaseErrorCode.ProductStock.checkPrecedence(rule, LimitInfo(0, "stock"))
        val kept = PurchaseErrorCode.MealPointInsufficient.checkPrecedence(rule, LimitInfo(0, "points"))
        // A losing check returns the very same instance, not a copy.
        assertSame(rule, kept)
        rule = PurchaseErrorCode.MenuLimit.checkPrecedence(rule, LimitInfo(0, "menu"))
        assertEquals("menu", rule.limitInfo.cause)
        // The flag is true once MenuLimit has replaced the ProductStock rule.
        assertTrue(rule.hasPriorityConflict)
        // Equal codes: the later LimitInfo replaces the earlier one.
        assertEquals("again", GroupErrorCode.GroupLimit.checkPrecedence(
            GroupErrorCode.GroupLimit.checkPrecedence(CartRule(GroupErrorCode.Unknown, LimitInfo()), LimitInfo(0, "first")),
            LimitInfo(0, "again")).limitInfo.cause)
    }

    @Test
    fun eachSpecItemKeepsItsOwnStrongestRule() {
        // Keyed by item; a key with no entry has no rule yet.
        val rules = mutableMapOf<String, CartRule>()
        ItemErrorCode.ItemLimit.updateIfHigherPriority(rules, "a", LimitInfo(0, "limit"))
        ItemErrorCode.ItemSoldOut.updateIfHigherPriority(rules, "a", LimitInfo(0, "sold out"))
        ItemErrorCode.ItemStock.updateIfHigherPriority(rules, "a", LimitInfo(0, "stock"))
        ItemErrorCode.ItemLimit.updateIfHigherPriority(rules, "b", LimitInfo(0, "b limit"))
        // For "a", ItemSoldOut replaced ItemLimit, and the later ItemStock did not replace it; "b"
        // kept its own rule.
        assertEquals(ItemErrorCode.ItemSoldOut, rules["a"]!!.type)
        assertEquals("b limit", rules["b"]!!.limitInfo.cause)
    }
}
