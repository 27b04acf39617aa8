package ui.filter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A company row of the meal plan filter: one text view. */
class CorpHolder(view: View) : RecyclerView.ViewHolder(view)

/** A group row of the meal plan filter: one text view. */
class GroupHolder(view: View) : RecyclerView.ViewHolder(view)
