/*
 * Checks that toGroupNode turns a ClientResourceList and its nested JSON into a tree whose root
 * takes the list's id and whose nested nodes carry their parent's id.
 */
package app.cart.detail

import api.input.MealGroupSectionUIType
import api.input.MealGroupType
import app.order3.ClientResourceList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

// The meal group picker's tree: child groups come from the resource list's JSON, each knowing its parent.
class GroupNodeMapperTest {

    /**
     * Builds one group's JSON, with the id used as both displayName and id and children spliced in
     * as raw JSON array text.
     */
    private fun group(id: String, children: String) =
        """{"mealGroup":{"type":"Client","clientId":"c","displayName":"$id","id":"$id","isAllowEdit":false,"isSelected":false,""" +
            """"meals":[],"resources":[]},"subMealGroups":$children}"""

    @Test
    fun childGroupsComeFromTheJsonWithTheirParents() {
        // Nests b under a, so the tree has two levels below the root "t".
        val list = ClientResourceList(
            "[" + group("a", "[" + group("b", "[]") + "]") + "]", "c", "Top", "t", true, false, emptyList(), emptyList(), MealGroupType.Client,
        )
        val root = list.toGroupNode(MealGroupSectionUIType.Client)
        assertEquals("t", root.id)
        val child = root.subGroupNodeList.single()
        // A top-level group gets a null parentId, not the root's id.
        assertNull(child.parentId)
        assertEquals("a", child.subGroupNodeList.single().parentId)
        // A blank JSON string gives an empty child list rather than an error.
        assertTrue(list.copy(childJsonStr = " ").toGroupNode(MealGroupSectionUIType.Client).subGroupNodeList.isEmpty())
    }
}
