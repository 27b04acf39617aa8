package androidx.camera.core.impl

import com.lorrara.android.cart.CartFragment
import com.lorrara.android.common.views.MenuItemListView
import com.lorrara.android.search.SearchActivity

/**
 * The legacy screens' posted and click actions, chosen by kind (an R8-merged app class under a
 * CameraX package name). Kind 15: the cart, having left edit mode, loads the company addresses.
 * Kind 18: the menu list's cancel title closes the menu. Kind 19: the search page's cancel text
 * closes the page. Kind 17: a tap on a bill row opens the bill's detail page. The other kinds (16 notice
 * response, 29 calendar banner) are their callers' owners' to fill.
 */
class F_2(val owner: Any?, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            15 -> {
                val fragment = owner as CartFragment
                fragment.loadAddresses(fragment.corp.namespace)
            }
            18 -> (owner as MenuItemListView).cancel()
            19 -> (owner as SearchActivity).finish()
            17 -> {
                // A bill row: its detail page opens with the bill.
                val page = app.balance.BillDetailFragment()
                page.arguments = android.os.Bundle().apply { putSerializable("BillModel", owner as com.lorrara.android.common.beans.BillModel) }
                app.event.EventBus.getDefault().post(app.model.TargetEvent(page))
            }
        }
    }
}
