/*
 * Reads the meal plan detail arguments from SavedStateHandle and starts MealPlanDetailLoader in
 * viewModelScope as soon as the view model is built.
 */
package app.ui.action

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.auth4.EmptyResultState
import app.cart.detail.requireStateString
import app.cart.detail.requireStateValue
import app.errors.PlainBaseViewModel as BaseViewModel
import app.errors.EventListener
import app.errors.MapStateSource
import app.repo.GraphqlRequests
import app.settings.OrderAction
import kotlinx.coroutines.launch

class MealPlanDetailViewModel(savedStateHandle: SavedStateHandle,val mealPlanRepository:GraphqlRequests): BaseViewModel()
{
    /**
     * mealTime, mealPlanId and from go through the require helpers, while orderNo and isPaid are
     * optional.
     */
    val mealTime:Long=requireStateValue(savedStateHandle,"mealTime")
    val mealPlanId:String=requireStateString(savedStateHandle,"mealPlanId")
    val from:OrderAction=requireStateValue(savedStateHandle,"from")
    val orderNo=savedStateHandle.get<String>("orderNo")
    /**
     * String?.toBoolean is true only for "true" in any case, so a missing isPaid gives false.
     */
    val isPaid=savedStateHandle.get<String>("isPaid").toBoolean()
    /**
     * This init runs after the property initializers above, so the loader can read mealTime and
     * mealPlanId.
     */
    init {
        viewModelScope.launch {
            MealPlanDetailLoader.load(this@MealPlanDetailViewModel)
        }

    }
    override fun handleEvent(event: EventListener) {
        when(event){
            // The default dismiss action is taken with no effect, and any other event throws
            // NoWhenBranchMatchedException.
            DefaultDismissAction.instance->{
            }
            else->throw NoWhenBranchMatchedException()
        }
    }

    /**
     * The screen state starts as the empty result state.
     */
    override fun buildState(): MapStateSource {
        return PureMealDetailState(EmptyResultState.instance)
    }
}
