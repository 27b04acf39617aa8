// Not built: other-version roles of this R8-merged class that nothing builds (see README "Left out"): kind 9 (a cafeteria payment-method list whose items this version's query reads as images), 19 (another version's takeaway meal plan order) and 22-27 (a loading state that exists nowhere).
// @@ -8 +7,0 @@ import app.auth4.EmptyResultState
import app.cart.detail.mapOrderDetail
// @@ -10 +8,0 @@ import app.cart.detail.toPaymentMethod
import app.loading.LoadingState
// @@ -13 +10,0 @@ import app.model4.SetPasswordDirectlyData
import app.model4.TakeawayMealPlanWithOrderByIdData
// @@ -18 +14,0 @@ import app.order.model.WaitingNumberUi
import app.order3.CafeteriaPaymentMethodsData
// @@ -52,7 +47,0 @@ class StateMapper(val id: Int) : (Any?) -> Any? {
      9 -> (o as CafeteriaPaymentMethodsData).cafeteriaPaymentMethodsUIV1.mapNotNull { paymentMethod ->
        try {
          paymentMethod.toPaymentMethod()
        } catch (e: Exception) {
          null
        }
      }
// @@ -116,5 +104,0 @@ class StateMapper(val id: Int) : (Any?) -> Any? {
      19 -> {
        val mealPlan = (o as TakeawayMealPlanWithOrderByIdData).takeawayMealPlanWithOrderById
        val status = mealPlan.order.status
        mapOrderDetail(mealPlan, status, true, emptyList(), emptyList())
      }
// @@ -123,6 +106,0 @@ class StateMapper(val id: Int) : (Any?) -> Any? {
      22 -> LoadingState(false)
      23 -> LoadingState(true)
      24 -> LoadingState(false)
      25 -> LoadingState(false)
      26 -> LoadingState(true)
      27 -> LoadingState(false)
