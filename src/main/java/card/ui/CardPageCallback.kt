package card.ui

import androidx.viewpager2.widget.ViewPager2

/** The card pager's page changes (kind 4): the details of the card that comes into view show below the pager. */
class CardPageCallback(val fragment: CardPagerFragment, val kind: Int) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        fragment.showCardDetail(position)
    }
}
