/*
 * Shows a dialog with a title and a vertical RecyclerView built from a three-cell-type adapter.
 * The view model is shared with the host activity.
 */
package ui.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.anim.applyDialogStyle
import app.refund.PaymentDetailViewModel
import app.ui.CellBlockAdapter
import app.ui5.stringOf
import checkout.view.ProxyListDialogBinding

class ProxyListDialogFragment : EasedTransitionBase<ProxyListDialogBinding>() {

    /**
     * Scoped to the activity, so other screens of the same activity see the same
     * PaymentDetailViewModel instance.
     */
    private val viewModel by activityViewModels<PaymentDetailViewModel>()

    /**
     * Created on first access, which happens in onViewCreated. It maps divider, text-row and
     * clickable-cell types to their delegates.
     */
    private val adapter by lazy{
        CellBlockAdapter(
            CellBlockType.DIVIDER to DividerDelegate,
            CellBlockType.TEXT_ROW to TextRowDelegate,
            CellBlockType.CLICKABLE_CELL_ITEM to ImageTextImageDelegate
        )
    }

    /**
     * Hands the background and close views to the base class, which uses them for the dialog.
     */
    override fun cacheViews() {
        dialogBackgroundView = binding.dialogBackground
        dialogCloseButton = binding.dialogClose
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        return ProxyListDialogBinding.inflate(layoutInflater, parent, false)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the dialog style is applied again each time the fragment becomes
        // visible.
        applyDialogStyle(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recycler.apply {
            layoutManager = LinearLayoutManager(this@ProxyListDialogFragment.context)
            adapter = this@ProxyListDialogFragment.adapter
        }
        // The title comes from a string resource id.
        binding.dialogTitle.text = stringOf(2131952976)
    }
}
