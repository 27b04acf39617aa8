/*
 * Supplies the two pages of a bill detail pager. Position 0 builds a BillPayDetailFragment and
 * every other position builds a BillBackFragment, each given parent.billDetail under the
 * "BillDetailModel" key.
 */
package app.orders.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter as FragmentPagerBase

class BillDetailPagerAdapter(val parent: BillDetailFragment, host: BillDetailFragment) :
    FragmentPagerBase(host) {
    override fun getItemCount(): Int = 2

    override fun createFragment(pos: Int): Fragment {
        var fragment: Fragment
        if (pos == 0) {
            fragment = BillPayDetailFragment()
            val bundle = Bundle()
            // billDetail is read when the page is created, so a page built later receives whatever
            // value the parent holds at that moment.
            val model = parent.billDetail
            bundle.putSerializable("BillDetailModel", model)
            fragment.arguments = bundle
        } else {
            fragment = BillBackFragment()
            val bundle = Bundle()
            val model = parent.billDetail
            bundle.putSerializable("BillDetailModel", model)
            fragment.arguments = bundle
        }
        return fragment
    }
}
