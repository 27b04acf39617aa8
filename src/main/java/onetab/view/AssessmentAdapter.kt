/*
 * Shows Assessment.AssessmentField items in a RecyclerView. createViewHolder inflates
 * item_view_assessment into an AssessmentViewHolder. bindViewHolder then hands each field's key
 * and value to that item view as an AssessmentLayout.
 */
package onetab.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseRecyclerAdapter
import com.lorrara.android.R
import com.lorrara.android.common.beans.Assessment
import com.lorrara.android.common.views.AssessmentLayout

class AssessmentAdapter : BaseRecyclerAdapter() {

    public override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any?) {
        // The casts assume the holder came from createViewHolder and that the layout's root is an
        // AssessmentLayout; otherwise they throw ClassCastException.
        val assessmentHolder = holder as AssessmentViewHolder
        val field = item as Assessment.AssessmentField
        val view = assessmentHolder.itemView
        val layout = view as AssessmentLayout
        val key: String = field.key
        val value: String = field.value
        layout.bindContent(key, value)
    }

    public override fun createViewHolder(
        inflater: LayoutInflater,
        group: ViewGroup,
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        val view = inflater.inflate(R.layout.item_view_assessment, group, false)
        return AssessmentViewHolder(view)
    }
}
