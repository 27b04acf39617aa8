/*
 * Supplies one pager fragment per card, picking the fragment type from the card's type string.
 * Item ids come from each card object's identity hash, and containsItem checks the current list
 * for that id, so FragmentStateAdapter keeps a page's fragment only while the very same card
 * object is still in the list.
 */
package card.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.lorrara.android.common.beans.BaseCard
import com.lorrara.android.common.beans.EntityCard
import com.lorrara.android.common.beans.RfidTempCard
import androidx.viewpager2.adapter.FragmentStateAdapter
import card.ui2.CardCoverFragment
import app.caldenor.CaldeNorFragment2
import app.mirarix.CardBarcodeFragment

class CardPagerAdapter(
    val host: CardPagerFragment,
    val cards: List<BaseCard>,
    fragment: Fragment,
) : FragmentStateAdapter(
    fragment
) {
    override public fun getItemCount(): Int {
        return cards.size
    }

    override public fun getItemId(position: Int): Long {
        // Ids are tied to object identity, not card contents, so a list rebuilt with new objects
        // yields new ids and fresh fragments.
        return System.identityHashCode(cards[position]).toLong()
    }

    override public fun containsItem(itemId: Long): Boolean {
        return cards.any { System.identityHashCode(it).toLong() == itemId }
    }

    override public fun createFragment(position: Int): Fragment {
        // ENTITY_CARD and ADD_CARD both get a CardCoverFragment with the card serialized and
        // isAddPage false or true; ELECTRIC_CARD gets a CardBarcodeFragment without arguments, and
        // unknown types an empty Fragment.
        return when (cards[position].getType())
        {
            "ENTITY_CARD" -> {
                val card = cards[position] as EntityCard
                val fragment = CardCoverFragment()
                val bundle = Bundle()
                bundle.putSerializable("card", card)
                bundle.putBoolean("isAddPage", false);
                fragment.setArguments(bundle);
                return fragment;
            }
            "ADD_CARD" -> {
                val card = cards[position] as EntityCard
                val fragment = CardCoverFragment()
                val bundle = Bundle()
                bundle.putSerializable("card", card)
                bundle.putBoolean("isAddPage", true);
                fragment.setArguments(bundle);
                return fragment;
            }
            "RFID_TEMP_CARD" -> {
                val baseActivity = host.baseActivity
                val factory = baseActivity.supportFragmentManager.fragmentFactory
                baseActivity.classLoader
                // The RFID page is created through the activity's FragmentFactory instead of a
                // direct constructor call, then given the card in its arguments.
                val fragment = factory.instantiate(baseActivity.classLoader, CaldeNorFragment2::class.java.name)
                val bundle = Bundle()
                bundle.putSerializable("card", cards[position] as RfidTempCard);
                fragment.arguments = bundle;
                return fragment as CaldeNorFragment2;
            }
            "ELECTRIC_CARD" -> {
                return CardBarcodeFragment()
            }
            else -> {
                return Fragment()
            }
        }
    }
}
