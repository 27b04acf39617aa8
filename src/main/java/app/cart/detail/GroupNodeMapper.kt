/*
 * Turns server meal group data into the GroupNode tree and its related models, and computes a
 * colour contrast ratio. A ClientResourceList becomes a root GroupNode in two steps. Its child
 * groups arrive as a JSON string, which is parsed and then nested by the recursive toGroupNodes.
 * Its resource lists are mapped item by item, and items that fail are dropped.
 */
package app.cart.detail

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.luminance
import app.model3.MealGroupInfo
import app.order.model.LastMealGroup
import api.input.MealGroupSectionUIType
import api.input.MealGroupType
import com.lorrara.android.data.model.ChildMealGroup
import com.lorrara.android.data.model.GroupNode
import com.lorrara.android.data.model.GroupResource
import com.lorrara.android.data.model.GroupResourceWrapper
import app.order3.ClientResourceList
import com.squareup.moshi.Types
import kotlin.math.max
import kotlin.math.min
import api.input.Meal
import app.settings.ClientProvider as Json

/**
 * This is a WCAG-style contrast ratio. The selection colour at the given alpha is blended onto the
 * background, and the text is blended onto that result. The lighter luminance plus 0.05 is then
 * divided by the darker one, so black on white gives 1.05 / 0.05 = 21 and equal colours give 1.
 */
fun calculateContrastRatio(
    selectionColor: Color,
    selectionColorAlpha: Float,
    textColor: Color,
    backgroundColor: Color
): Float {
    val compositeBackground = selectionColor.copy(alpha = selectionColorAlpha).compositeOver(backgroundColor)
    val textLuminance = textColor.compositeOver(compositeBackground).luminance() + 0.05f
    val backgroundLuminance = compositeBackground.luminance() + 0.05f
    return max(textLuminance, backgroundLuminance) / min(textLuminance, backgroundLuminance)
}

fun toGroupNodes(
    parentId: String?,
    children: List<ChildMealGroup>?
): List<GroupNode> {
    // A null list gives an empty list. Each child's sub-groups are mapped with that child's id as
    // their parentId, so a group A with a sub-group B gives B.parentId = A.
    return children?.map { child ->
        val mealGroup = child.mealGroup
        val subMealGroups = child.subMealGroups
        mealGroup.copy(subGroupNodeList = toGroupNodes(mealGroup.id, subMealGroups), parentId = parentId)
    } ?: emptyList()
}

fun MealGroupInfo.toGroupResource(): GroupResource {
    return GroupResource(
        id = id,
        mealTypeList = meals.filterIsInstance<Meal>(),
        name = name,
        subName = subName,
        type = type,
        isAllowEdit = isAllowEdit
    )
}

fun GroupNode.toLastMealGroup(): LastMealGroup {
    return LastMealGroup(
        mealGroupId = id,
        type = when (type) {
            MealGroupSectionUIType.Client -> MealGroupType.Client
            MealGroupSectionUIType.ClientMember -> MealGroupType.ClientMember
            // Default and UNKNOWN__ both become Unknown. The when has no else branch, so any new
            // section type must be added here.
            MealGroupSectionUIType.Default, MealGroupSectionUIType.UNKNOWN__ -> MealGroupType.Unknown
        }
    )
}

fun ClientResourceList.toGroupNode(type: MealGroupSectionUIType): GroupNode {
    // Child groups are stored as a JSON array and mapped recursively.
    val subGroupNodes = childJsonStr.takeIf { !it.isNullOrBlank() }?.let {
        toGroupNodes(
            null,
            Json.client.adapter<List<ChildMealGroup>>(
                Types.newParameterizedType(
                    List::class.java, ChildMealGroup::class.java
                ), emptySet(), null
            ).fromJson(it)
        )
    } ?: emptyList()
    val nodeClientId = clientId
    val nodeName = displayName
    val nodeId = id
    val allowEdit = isAllowEdit
    val selected = isSelected
    val mealTypes = meals
    // Resources that fail to map are skipped.
    val wrappers = resources.mapNotNull { resource ->
        try {
            val resourceType = resource.type
            // A failing item is dropped on its own, while a failure outside this inner loop drops
            // the whole wrapper. A wrapper whose items all fail is kept with an empty list.
            val groupResources = resource.list.mapNotNull {
                try {
                    it.toGroupResource()
                } catch (_: Exception) {
                    null
                }
            }
            GroupResourceWrapper(groupResources, resourceType)
        } catch (_: Exception) {
            null
        }
    }
    return GroupNode(
        type = type,
        subGroupNodeList = subGroupNodes,
        clientId = nodeClientId,
        name = nodeName,
        id = nodeId,
        isAllowEdit = allowEdit,
        isSelected = selected,
        mealTypeList = mealTypes,
        resources = wrappers
    )
}
