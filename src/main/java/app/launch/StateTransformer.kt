/*
 * Maps one input to one output through a branch fixed by the id given at construction. The
 * branches set a navigation argument's type, set a saved-state flag, pull success flags out of
 * mutation responses, copy UI states with a new result or loading flag, and turn meal-group
 * responses into domain objects. Each branch casts its input without checking, so an input of the
 * wrong type for the id throws ClassCastException. The branches that mutate their input return
 * Unit.
 */
package app.launch

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import api.input.MealGroupSectionUIType
import api.input.OrderType
import app.action.ActionState
import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import app.cart.detail.toGroupNode
import app.cart.detail.toGroupResource
import app.model4.CancelUnregisterUserData
import app.model4.CancelUnregisterUserWithVerifyCodeData
import app.order.model.MealGroupWrapper
import app.order3.CreateMealGroupV1Data
import app.order3.DeleteMealGroupV1Data
import app.order3.MealGroupResourceData
import app.order3.MealGroupSectionData
import app.order3.RememberMealGroupData
import app.order3.UpdateMealGroupV1Data
import app.password.PendingPasswordState
import app.session.LoginHomeState
import app.session.copy

/**
 * Any id outside 0 to 28 falls to the else branch, which expects a PendingPasswordState.
 */
class StateTransformer(val id: Int) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? {
        return when (id) {
            // Mutates the builder so the navigation argument is parsed as an OrderType enum.
            0 -> {
                (obj as NavArgumentBuilder).type = NavType.EnumType(OrderType::class.java)
                Unit
            }
            // Ids 1, 2, 10, 11, 13 and 14 each return only the success flag of a mutation
            // response.
            1 -> (obj as CancelUnregisterUserWithVerifyCodeData).cancelUnregisterUserWithVerifyCode.success
            2 -> (obj as CancelUnregisterUserData).cancelUnregisterUser.success
            // Ids 3, 5 and 8 set the result to loaded true, 6 sets it to loaded false, and 4 and 7
            // reset it to empty.
            3 -> (obj as ActionState).copy(result = LoadedResultState(true))
            4 -> (obj as ActionState).copy(result = EmptyResultState)
            5 -> (obj as ActionState).copy(result = LoadedResultState(true))
            6 -> (obj as ActionState).copy(result = LoadedResultState(false))
            7 -> (obj as ActionState).copy(result = EmptyResultState)
            8 -> (obj as ActionState).copy(result = LoadedResultState(true))
            9 -> {
                (obj as androidx.lifecycle.SavedStateHandle)["userConfirm"] = true
                Unit
            }
            10 -> (obj as RememberMealGroupData).rememberMealGroupV1.success
            11 -> (obj as DeleteMealGroupV1Data).deleteMealGroupV1.success
            12 -> {
                // first throws NoSuchElementException if there is no Default section or its list
                // is empty, while the Client and ClientMember lookups fall back to an empty list.
                val sections = (obj as MealGroupSectionData).mealGroupSectionUIListV1
                val defaultSection = sections.first { it.type == MealGroupSectionUIType.Default }
                val node = defaultSection.list.first().toGroupNode(MealGroupSectionUIType.Default)
                // Items whose conversion throws are dropped instead of failing the whole mapping:
                // three client items with one bad item give two nodes.
                val clients = sections.firstOrNull { it.type == MealGroupSectionUIType.Client }
                    ?.list
                    ?.mapNotNull { item ->
                        try {
                            item.toGroupNode(MealGroupSectionUIType.Client)
                        } catch (e: Exception) {
                            null
                        }
                    }
                    ?: emptyList()
                val members = sections.firstOrNull { it.type == MealGroupSectionUIType.ClientMember }
                    ?.list
                    ?.mapNotNull { item ->
                        try {
                            item.toGroupNode(MealGroupSectionUIType.ClientMember)
                        } catch (e: Exception) {
                            null
                        }
                    }
                    ?: emptyList()
                MealGroupWrapper(node, members, clients)
            }
            13 -> (obj as UpdateMealGroupV1Data).updateMealGroupV1.success
            14 -> (obj as CreateMealGroupV1Data).createMealGroupV1.success
            // Resources whose conversion throws are skipped the same way, so the result can be
            // shorter than the response list.
            15 -> (obj as MealGroupResourceData).mealGroupResourceUIListV1.mapNotNull { resource ->
                try {
                    resource.toGroupResource()
                } catch (e: Exception) {
                    null
                }
            }
            // Ids 16, 17 and 19 clear the loading flag, and 18 sets it.
            16 -> (obj as LoginHomeState).copy(isLoading = false)
            17 -> (obj as LoginHomeState).copy(isLoading = false)
            18 -> (obj as LoginHomeState).copy(isLoading = true)
            19 -> (obj as LoginHomeState).copy(isLoading = false)
            // Ids 20 to 22, 25, 26 and the else branch set the result to an empty-string loaded
            // value, and 23 clears it.
            20 -> (obj as PendingPasswordState).copy(result = LoadedResultState(""))
            21 -> (obj as PendingPasswordState).copy(result = LoadedResultState(""))
            22 -> (obj as PendingPasswordState).copy(result = LoadedResultState(""))
            23 -> (obj as PendingPasswordState).copy(result = EmptyResultState)
            24 -> {
                // The cast only checks the type: a new state is built, so no value from the input
                // is carried over. Id 28 does the same with an empty-string result.
                obj as PendingPasswordState
                PendingPasswordState(EmptyResultState)
            }
            25 -> (obj as PendingPasswordState).copy(result = LoadedResultState(""))
            26 -> (obj as PendingPasswordState).copy(result = LoadedResultState(""))
            27 -> {
                obj as PendingPasswordState
                PendingPasswordState(EmptyResultState)
            }
            28 -> {
                obj as PendingPasswordState
                PendingPasswordState(LoadedResultState(""))
            }
            else -> (obj as PendingPasswordState).copy(result = LoadedResultState(""))
        }
    }
}
