/*
 * Handles list item taps for two screens, picked by kind. Kind 0 opens a RestaurantMenuFragment
 * for the tapped restaurant. Any other value puts the tapped search suggestion into the search box
 * and searches for it. target is cast to the matching type, so kind and target must agree.
 */
package app.order2

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import com.lorrara.android.common.beans.DishForSearch
import com.lorrara.android.common.beans.RestaurantListItem
import com.lorrara.android.common.utils.LogUtils
import com.lorrara.android.search.SearchActivity

class ItemClickListener(val target: Any, val kind: Int) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (kind == 0) {
            (target as RestaurantListFragment).run {
                LogUtils.logObject(position)
                val item = restaurantListView.adapter.getItem(position) as RestaurantListItem
                val uniqueId = item.uniqueId
                val name = item.name
                val orderModel = orderModel
                val corp = corp
                val menuFragment = RestaurantMenuFragment()
                // The restaurant's id and name, along with the list's order and corp, are passed
                // under the keys that RestaurantMenuFragment.onCreate reads.
                val bundle = Bundle()
                bundle.putString("restaurantUniqueId", uniqueId)
                bundle.putString("restaurantName", name)
                bundle.putSerializable("orderModel", orderModel)
                bundle.putSerializable("corp", corp)
                menuFragment.arguments = bundle
                val transaction = activity.supportFragmentManager.beginTransaction()
                // The menu is added on top and put on the back stack, so back removes the menu and
                // shows the list again.
                transaction.addToBackStack(RestaurantMenuFragment::class.java.name)
                transaction.add(counter, menuFragment, null)
                transaction.commit()
            }
        } else {
            (target as SearchActivity).run {
                val name = (mealPlanAdapter.getItem(position) as DishForSearch).name
                searchInput.setText(name)
                // The cursor goes to the end of the inserted name.
                searchInput.setSelection(name.length)
                LogUtils.logPageView("search suggest click keyword=$name")
                searchMealPlan(name)
            }
        }

    }
}
