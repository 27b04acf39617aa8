package app.checkout.lambda

import androidx.navigation.NavHostController as Navigator

/** A meal card's plan tapped (CardPagerContent): opens the plan for the card's day [pageTag], as LambdaDispatcher kind 0 does. */
class NavigateAction(private val navigator: Navigator, private val pageTag: String, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(plan: Any?) {
        LambdaDispatcher(pageTag, navigator, 0).invoke(plan)
    }
}
