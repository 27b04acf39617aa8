package onetab.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The holder of one assessment row (an AssessmentLayout), as AssessmentAdapter creates it. */
class AssessmentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
