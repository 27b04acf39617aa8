/*
 * Shows one RFID card image in a fragment. createCustomView inflates the layout, checks that both
 * required child views exist and keeps them in binding. onViewReady then takes the image view from
 * binding, so binding must already be set by then. onViewCreated reads the card from the
 * arguments, posts a task for its cover URL on the image view, and subscribes a handler to
 * throttled taps on that view.
 */
package app.caldenor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import app.animation2.MultiTaskAdapter
import app.ui5.ViewFinder as ViewLookup
import app.cardbind.TaskRunner
import app.di.BaseLayoutFragment
import app.ui6.ViewClicks
import com.lorrara.android.common.beans.RfidTempCard
import com.lorrara.android.common.utils.StringUtils
import com.lorrara.android.common.utils.ViewUtils
import com.lorrara.android.common.views.ScaleFrameLayout
import app.http.plugin.DiskCacheWriter
import java.util.concurrent.TimeUnit

open class CaldeNorFragment2 : BaseLayoutFragment() {

    lateinit var binding: DiskCacheWriter

    lateinit var cardView: ImageView

    lateinit var rfidTempCard: RfidTempCard

    final override fun onViewReady(view: View) {
        cardView = binding.view as ImageView
    }

    final override fun getLayoutResId() = R.layout.fragment_rfid_card_2

    final override fun createCustomView(inflater: LayoutInflater, container: ViewGroup?): View {
        val root = inflater.inflate(R.layout.fragment_rfid_card_2, container, false)
        // viewId always holds the ID currently being looked up, so the exception names the first
        // missing view: with card_img_back present but card_img absent, it names card_img.
        var viewId: Int
        val card_img_back = R.id.card_img_back
        viewId = card_img_back
        if (ViewLookup.findChildView<ScaleFrameLayout>(card_img_back, root) != null) {
            val card_img = R.id.card_img
            viewId = card_img
            val cardImageView = ViewLookup.findChildView<ImageView>(card_img, root)
            if (cardImageView != null) {
                // Casting root throws if the layout's root is not a FrameLayout.
                binding = DiskCacheWriter(13, root as FrameLayout, cardImageView, null)
                return root
            }
        }
        val resourceName = root.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments must hold a RfidTempCard under "card"; missing arguments or a missing key
        // yield null, which fails the non-null cast.
        rfidTempCard = arguments?.getSerializable("card") as RfidTempCard
        rfidTempCard.coverImageUrl?.let {
            cardView.post(TaskRunner(it, this, 1))
        }
        rfidTempCard.backImageUrl?.let {
            val size = ViewUtils.computeViewSize(3, activity)
            StringUtils.appendSizeParams(size.width, size.height, it)
        }
        // Ignore repeated taps on the card within one second.
        ViewClicks.clicks(cardView).throttleFirst(1, TimeUnit.SECONDS).subscribe(MultiTaskAdapter(this, 3) as io.reactivex.Observer<Any>)
    }
}
