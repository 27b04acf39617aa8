/*
 * Lazily supplies an overlay root view and looks up its star image inside it on each access.
 */
package com.lorrara.android.common.views

import android.view.ViewGroup
import android.widget.ImageView
import app.mealplan.DispatchingAction
import com.lorrara.android.home.MainActivity
import app.ui5.createSynchronizedLazy

class OverlayViewHolder(val activity: MainActivity) {
    private val rootLazy = createSynchronizedLazy(DispatchingAction(this, 15))

    val rootView get() = rootLazy.value as ViewGroup

    val imageView : ImageView get() {
        // Not cached, and the !! throws if the root has no star_img child.
        return rootView.findViewById(co.lorrara.android.R.id.star_img)!!
    }
}
