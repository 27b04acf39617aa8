/*
 * Shows a restaurant's food safety and administration details. onCreate inflates the binding, sets
 * the title and back button, then calls loadRegulation to fetch the regulation for the restaurant
 * passed in the intent. While the request runs, onPrepare shows the progress overlay and hides the
 * error view. On success the assessment rows fill the recycler. Either outcome ends in onCleanup
 * hiding the overlay, and a failure also reveals the network error view. launchActivity is the
 * entry point that supplies the restaurant.
 */
package com.lorrara.android.onetab.assessment

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import app.di.BaseActivity
import com.lorrara.android.R
import com.lorrara.android.common.api.requests.LorraraRequest
import com.lorrara.android.common.views.FixHeightRecyclerView
import com.lorrara.android.onetab.Restaurant
import databinding.JoinBinding
import app.bill.convert.applyEdgeToEdgeRecyclerView
import app.bill.convert.createLargeShadowBitmap
import shared.request
import android.content.Intent
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrara.android.common.beans.Assessment
import me.drakeet.multitype.MultiTypeAdapter
import onetab.view.AssessmentAdapter

class FoodSafeActivity : BaseActivity() {
    private lateinit var binding: JoinBinding

    private lateinit var statusBarView: View
    private lateinit var titlebarTitle: TextView
    private lateinit var titlebarLeft: ImageView

    private lateinit var backgroundImageView: ImageView
    private lateinit var logoImageView: ImageView
    private lateinit var messageTextView: TextView
    private lateinit var recyclerView: FixHeightRecyclerView
    private lateinit var scrollView: ScrollView

    lateinit var fakeProgressDialog: RelativeLayout
    private lateinit var networkErrorView: FrameLayout

    /**
     * Every view field comes from binding here, so binding must already be inflated when this
     * runs; onCreate, onPrepare and onCleanup all use the fields it sets.
     */
    override fun bindViews() {
        binding.let {
            statusBarView = it.toolbarBinding.statusBar
            titlebarTitle = it.toolbarBinding.title
            titlebarLeft = it.toolbarBinding.left

            messageTextView = it.message
            scrollView = it.scroll
            logoImageView = it.logo
            backgroundImageView = it.background
            recyclerView = it.recycler
            recyclerView.applyEdgeToEdgeRecyclerView()
            networkErrorView = it.diskBinding.root
            fakeProgressDialog = it.cashierBinding.root
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated before setContentView and before any view field is touched, since bindViews
        // takes every view from this binding.
        binding = JoinBinding.inflate(layoutInflater)
        setContentView(binding.root)

        titlebarTitle.text = getString(R.string.food_safe_and_admin)

        with(titlebarLeft) {
            setImageBitmap(createLargeShadowBitmap(R.drawable.btn_back, context))
            setOnClickListener {
                finish()
            }
        }

        loadRegulation()
    }

    fun loadRegulation() {
        onPrepare()

        // Requires the EXTRA_RESTAURANT extra, which launchActivity puts; the non-null cast throws
        // when it is absent or not a Restaurant.
        val restaurant = intent.getSerializableExtra(EXTRA_RESTAURANT) as Restaurant
        val uniqueId = restaurant.uniqueId

        val request = LorraraRequest(27, false)
        request.needsAuth = true
        // Sends the restaurant's uniqueId as restaurant_id. showAssessment runs in doOnSuccess,
        // before the subscriber's success callback clears the progress overlay.
        request.request(GET_REGULATION) { put("restaurant_id", uniqueId) }
            .doOnSuccess { showAssessment(it as Assessment) }
            .subscribe({ onCleanup() }, {
                // Errors clear the progress overlay too, then show the network error view; the
                // next onPrepare hides it again.
                onCleanup()
                networkErrorView.visibility = View.VISIBLE
            })
    }

    /** The answer's assessment rows, a key and its value each (AssessmentAdapter's AssessmentLayout rows). */
    private fun showAssessment(assessment: Assessment) {
        recyclerView.layoutManager = LinearLayoutManager(this)
        // A null list becomes empty, so the page shows no rows instead of failing; only
        // AssessmentField items have a registered binder.
        recyclerView.adapter = MultiTypeAdapter(assessment.assessmentList.orEmpty())
            .apply { register(Assessment.AssessmentField::class.java, AssessmentAdapter()) }
    }

    override fun onPrepare() {
        fakeProgressDialog.visibility = View.VISIBLE
        networkErrorView.visibility = View.GONE
    }

    override fun getRootView2(): View =
        statusBarView

    override fun onCleanup() {
        fakeProgressDialog.visibility = View.GONE
    }

    companion object {
        const val EXTRA_RESTAURANT = "restaurant"

        /** Opens the food safety page of the restaurant. */
        @JvmStatic
        fun launchActivity(context: Context?, restaurant: Restaurant) {
            // A null context starts nothing.
            context ?: return
            context.startActivity(Intent(context, FoodSafeActivity::class.java).putExtra(EXTRA_RESTAURANT, restaurant))
        }

        private const val GET_REGULATION = "/v1/merchant/regulation/get"
    }
}
