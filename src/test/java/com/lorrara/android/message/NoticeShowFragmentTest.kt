/*
 * Hosts the notice pager in a plain LegacyPage activity with two notices, then asks the pager's
 * adapter for its second page and adds that page as well, so its index text can be checked against
 * the noticeIndex resource formatted as position 2 of count 2.
 */
package com.lorrara.android.message

import android.os.Bundle
import app.di.LegacyPage
import app.testing.TestMyApplication
import com.lorrara.android.R
import com.lorrara.android.common.beans.CorpNotice
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The notice pager's pages: with several unread notices each page shows its place, "n of count".
@RunWith(RobolectricTestRunner::class)
@Config(application = TestMyApplication::class)
class NoticeShowFragmentTest {
    /**
     * Koin's context is global to the process, so it is stopped after each test to keep one test's
     * definitions from carrying into the next.
     */
    @After fun stop() = stopKoin()

    @Test
    fun aPageOfSeveralNoticesShowsItsPlaceOfTheCount() {
        val activity = Robolectric.buildActivity(LegacyPage::class.java).setup().get()
        val notices = arrayListOf(CorpNotice().apply { title = "Lunch moves"; content = "At noon" },
            CorpNotice().apply { title = "New menu"; content = "From Monday" })
        // The pager reads its notices from the "noticeList" argument; ArrayList is Serializable,
        // so the whole list fits in the Bundle.
        val pager = NoticeShowFragment().apply { arguments = Bundle().apply { putSerializable("noticeList", notices) } }
        // commitNow runs the transaction at once, so the pager has been created before its adapter
        // is used on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, pager).commitNow()
        // Adapter positions start at zero: position 1 is the second notice, which the page shows
        // as 2.
        val page = pager.pagerAdapter.createFragment(1) as SingleNoticeFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // The expected text is the same resource with place 2 and count 2, the size of the notice
        // list.
        assertEquals(activity.getString(R.string.noticeIndex, 2, 2), page.indexView.text.toString())
        // Untitled pages: their enter animations, whose end binds a title, are dropped before they start.
        listOf(pager, page).forEach { it.requireView().clearAnimation() }
    }
}
