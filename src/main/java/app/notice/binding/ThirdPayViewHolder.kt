package app.notice.binding

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.camera.MultiTypeHolder

/** A pay method row of the pay dialog: its views are the binding's (root first, name last). */
class ThirdPayViewHolder(@JvmField val binding: MultiTypeHolder) : RecyclerView.ViewHolder(binding.primary as View)
