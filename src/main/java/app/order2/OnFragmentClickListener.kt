package app.order2

import androidx.fragment.app.Fragment

/** The host of a menu fragment: told when the fragment's cart bar is tapped. */
fun interface OnFragmentClickListener {
    fun onFragmentClick(fragment: Fragment)
}
