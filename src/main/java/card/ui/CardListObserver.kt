/*
 * Builds the card pager's list from three loaded values and then shows it. apply combines a
 * MineBean, an ApiKeyV2 and an ECardMineWrapper into the fragment's own card list, and the
 * SingleObserver callbacks receive that list and update the fragment's views. The autoSelect flag
 * picks between two paths: when true, the pager tries to jump to the card matching selectedCardNo
 * within the current adapter; when false, loading is hidden and a fresh CardPagerAdapter is
 * installed. Disposables from the subscription and from any follow-up timer are added to the
 * fragment's disposables.
 */
package card.ui

import androidx.viewpager2.widget.ViewPager2
import com.lorrara.android.common.beans.ApiKeyV2
import com.lorrara.android.common.beans.BaseCard
import com.lorrara.android.common.beans.MiraRix
import com.lorrara.android.common.beans.EntityCard
import com.lorrara.android.common.beans.MineBean
import com.lorrara.android.common.beans.ECardMineWrapper
import com.lorrara.android.common.utils.LogUtils
import com.lorrara.android.common.utils.StringUtils
import app.ui5.CollectionUtils2
import app.ui6.ClientListUi
import app.screens.CallbackDispatcher
import java.util.concurrent.TimeUnit
import io.reactivex.functions.Function3
import io.reactivex.functions.Consumer
import io.reactivex.SingleObserver
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import android.view.View

class CardListObserver(
    val fragment: CardPagerFragment,
    val autoSelect: Boolean
) : Function3<Any, Any, Any, Any>, SingleObserver<Any> {
    override public fun apply(t1: Any, t2: Any, t3: Any):Any {
        val bean = t1 as MineBean
        val apiKeyV2 = t2 as ApiKeyV2
        val wrapper = t3 as ECardMineWrapper;

        val withClientCorpList = wrapper.getByClient().getWithClientCorpList()
        fragment.items = withClientCorpList

        val cardPagerFragment = fragment
        val pageSource = bean.getMyLayout()
        cardPagerFragment.pageSource = pageSource

        val cards: MutableList<BaseCard> = cardPagerFragment.cards
        // The fragment's list is cleared and refilled in place, so the list returned at the end is
        // the same object the fragment holds; without the clear, cards from an earlier load would
        // stay ahead of the new ones.
        cards.clear()

        // corp
        val byClient = wrapper.getByClient()
        var corpList = ClientListUi.buildCorps(
            byClient,
            wrapper.isAutoConsumeUserBalance(),
            wrapper.isAllowUsePersonalBalance()
        )

        // The first card is always this MiraRix, built from the wrapper's by-client corps, so the
        // returned list never has fewer than one entry.
        val miraRix = MiraRix()
        miraRix.setCorps(corpList)

        miraRix.setApiKeyV2(apiKeyV2)
        miraRix.setAutoConsumeUserBalance(wrapper.isAutoConsumeUserBalance())
        cards.add(miraRix)

        // entity card
        val byClientList = bean.getByClient()
        val rfidTempCardList = bean.getRfidTempCardList()
        val hasRfidCards = CollectionUtils2.isNotEmpty(rfidTempCardList)

        if (CollectionUtils2.isEmpty(byClientList)) {
            // The add card appears only with no clients and no RFID cards.
            if (!hasRfidCards) {
                val addCard = EntityCard()
                addCard.setLayout(bean.getMyLayout())
                addCard.setType("ADD_CARD")
                cards.add(addCard)
            }
        } else {
            // hasEmpty stays true unless some client card both carries the number in
            // selectedCardNo and has at least one active corp.
            var hasEmpty = true
            for (client in byClientList) {
                val userCard = client.getUserCard()
                // Each client's corps are rebuilt from that client and its own user card's
                // auto-consume setting, then attached to the card before it is added.
                corpList = ClientListUi.buildCorps(
                    client,
                    client.getUserCard().isAutoConsumeUserBalance(),
                    bean.isAllowUsePersonalBalance()
                )
                userCard.setCorps(corpList)
                // only the selected card counts, and only when one of its corps is active
                val hasActive = client.getUserCard().getCardNumber() == fragment.selectedCardNo &&
                    client.getUserCard().getCorps().any { it.isActive() }
                cards.add(client.getUserCard())
                if (hasActive) hasEmpty = false
            }

            if (autoSelect && hasEmpty) {
                val unit = TimeUnit.MILLISECONDS
                // With autoSelect on and no active selected card, a 2000 ms timer runs on the io
                // scheduler and delivers to CallbackDispatcher on the main thread; the
                // subscription goes into fragment.disposables so it can be disposed with the rest.
                fragment.disposables.add(Single.timer(2000L, unit).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(CallbackDispatcher(
                        fragment,
                         18
                    ) as Consumer<Any>))
            }
        }
        // RFID temp cards always go last. Example: two clients and one RFID card give MiraRix at
        // 0, the two user cards at 1 and 2, and the RFID card at 3.
        if (hasRfidCards) {
            cards.addAll(rfidTempCardList)
        }
        return cards
    }

    override public fun onSubscribe(d: Disposable) {
        // Keeping the subscription lets the fragment dispose the pending load along with its other
        // work.
        fragment.disposables.add(d)
    }

    override public fun onError(exception: Throwable) {
        val cardPagerFragment = fragment
        // Loading is hidden only when autoSelect is false, the same case in which onSuccess hides
        // it.
        if (!autoSelect)
        {
            cardPagerFragment.hideLoading()
        }
        cardPagerFragment.netErrorView.visibility = View.VISIBLE
        cardPagerFragment.indicatorView.visibility = View.GONE
        LogUtils.error(exception)
    }

    override public fun onSuccess(result: Any) {
        val list = result as List<BaseCard>
        val cardPagerFragment = fragment


        cardPagerFragment.netErrorView.visibility = View.GONE
        cardPagerFragment.indicatorView.visibility = View.VISIBLE
        cardPagerFragment.indicatorView.visibility = View.VISIBLE
        cardPagerFragment.rightBtn.visibility = View.VISIBLE
        if (autoSelect) {
            val size: Int = list.size
            // Looks for the first ENTITY_CARD with a non-empty number equal to selectedCardNo. A
            // match at index 2 of 4 cards jumps the pager there without animation and sets the
            // indicator to (4, 2).
            for (index in 0 until size)
            {
                if (list.get(index).getType() == "ENTITY_CARD")
                {
                    val item = list.get(index)
                    val cardNumber = (item as EntityCard).getCardNumber()
                    if (StringUtils.isNotEmpty(cardNumber))
                    {
                        if (cardNumber == cardPagerFragment.selectedCardNo) {

                            val viewPager: ViewPager2 =
                                cardPagerFragment.viewPager
                            val adapter = viewPager.getAdapter()
                            if (adapter != null) {
                                adapter.notifyDataSetChanged()
                            }
                            cardPagerFragment.viewPager.setCurrentItem(index, false)
                            cardPagerFragment.indicatorView.setPageInfo(list.size, index)
                            cardPagerFragment.showCardDetail(index)
                            // Returning here skips the fallback at the end that shows card 0.
                            return
                        }
                    }
                }
            }
        } else {
            cardPagerFragment.hideLoading()
            val viewPager: ViewPager2 = cardPagerFragment.viewPager
            viewPager.setAdapter(
                CardPagerAdapter(
                    cardPagerFragment,
                    list,
                    cardPagerFragment
                )
            )
            // An offscreen limit equal to the card count keeps every page created once it is
            // loaded.
            cardPagerFragment.viewPager.setOffscreenPageLimit(list.size)
        }
        // Reached on the non-autoSelect path and whenever no card matched the selected number;
        // detail and indicator both point at the first page.
        cardPagerFragment.showCardDetail(0)
        cardPagerFragment.indicatorView.setPageInfo(list.size, 0)
    }
}
