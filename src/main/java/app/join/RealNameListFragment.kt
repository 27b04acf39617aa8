/*
 * Lists the RealName entries passed in the fragment arguments and updates a single row when a
 * RealNameEvent reports a change. createContentView builds the j1_2 holder, onViewReady takes the
 * recycler from it, and onViewCreated attaches a MultiTypeAdapter, a divider and a linear layout
 * manager. onContentLoaded then fills the adapter from the "realNameList" argument. realNames
 * holds the same list object the adapter shows, so onEvent can change an element in place and
 * refresh just that row.
 */
package app.join

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bill.convert.applyEdgeToEdgeRecyclerView
import app.cart.remark.MultiTypeBinder
import app.di.BaseFragment
import app.model.RealNameEvent
import me.drakeet.multitype.MultiTypeAdapter
import app.ui5.ViewFinder
import com.lorrara.android.common.beans.RealName
import com.lorrara.android.common.views.LinearDividerDecoration
import io.sentry.j1_2

class RealNameListFragment : BaseFragment() {
    lateinit var nameList: RecyclerView

    lateinit var binding: j1_2
    var adapter: MultiTypeAdapter? = null
    /**
     * Null until onContentLoaded finds the argument; onEvent does nothing while it is null.
     */
    var realNames: List<RealName?>? = null

    override fun getLayoutRes(): Int {
        return R.layout.fragment_real_name_list
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        val root = inflater.inflate(getLayoutRes(), container, false)

        val nameListId = R.id.name_list
        val nameListView = ViewFinder.find<RecyclerView>(nameListId, root)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(nameListId)}")

        // root must be a LinearLayout or this cast throws ClassCastException.
        binding = j1_2(root as LinearLayout, nameListView, 11)
        return root
    }

    override fun onViewReady(view: View) {
        this.nameList = binding.c as RecyclerView
        this.nameList.applyEdgeToEdgeRecyclerView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val baseListAdapter = MultiTypeAdapter()
        baseListAdapter.register(RealName::class.java, MultiTypeBinder(28))
        this.adapter = baseListAdapter

        nameList.let { recycler ->
            val context = recycler.context
            // Index -1 appends the divider after any decorations already added.
            recycler.addItemDecoration(LinearDividerDecoration(context, R.drawable.empty_padding_line), -1)
            recycler.layoutManager = LinearLayoutManager(context)

            // The adapter starts with no items; rows appear only once onContentLoaded hands it the
            // list.
            recycler.adapter = this.adapter
        }
    }

    override fun onContentLoaded() {
        setTitleResId(R.string.real_name_title)

        arguments?.let { args ->
            val serializable = args.getSerializable("realNameList") ?: return@let
            // This is an unchecked cast, and the same list object is stored in realNames and given
            // to the adapter.
            val freshList = serializable as List<RealName?>
            realNames = freshList
            adapter?.let { adapter ->
                adapter.items = freshList
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onViewClicked(view: View) {
        // Only the left toolbar image is handled; other clicks are ignored.
        if (view.id == R.id.left_action_image) {
            hostActivity!!.onBackPressed()
        }
    }

    /**
     * indexOf relies on RealName.equals, so whether an entry matches depends on how that class
     * defines equality, and a miss (index -1) changes nothing. Only the realName text is copied
     * onto the stored element, and then only that row is rebound. For example, if the event
     * matches the third entry, index is 2 and notifyItemChanged(2) refreshes that row.
     */
    fun onEvent(event: RealNameEvent) {
        val modifiedName = event.realName
        realNames?.let { names ->
            val index = names.indexOf(modifiedName)
            if (index >= 0) {
                names[index]!!.realName = modifiedName!!.realName
                adapter?.let { it.notifyItemChanged(index) }
            }
        }
    }
}
