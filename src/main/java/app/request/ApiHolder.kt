package app.request

import android.view.View
import app.dispatch2.ApiCallback
import app.dispatch2.ApiException
import app.order2.ClickActionListener
import app.order2.RestaurantMenuFragment
import com.lorrara.android.onetab.Restaurant

/**
 * A legacy request's result for the screen that sent it, by kind. Kind 12: the restaurant menu's
 * detail, from which the menu is built; on an error the retry view shows, and a tap on it loads
 * the detail again.
 */
class ApiHolder(val target: Any, val kind: Int) : ApiCallback {
    override fun onResult(obj: Any?) {
        val fragment = target as RestaurantMenuFragment
        fragment.restaurant = obj as Restaurant
        fragment.restaurant.generateDishLists()
        RestaurantMenuFragment.refreshDishList(fragment)
    }

    override fun onError2(apiException: ApiException?) {
        val fragment = target as RestaurantMenuFragment
        fragment.loadingView?.visibility = View.GONE
        val errorView = fragment.errorView ?: fragment.errorStub.inflate().also {
            fragment.errorView = it
            it.setOnClickListener(ClickActionListener(fragment, 2))
        }
        errorView.visibility = View.VISIBLE
    }
}
