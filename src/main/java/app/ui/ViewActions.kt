package app.ui

import android.view.View
import app.bill.convert.CommonUtils
import app.bill.convert.applyEdgeToEdgeView as applyEdgeToEdge

/** The view's click runs action (through CommonUtils.postActionOnView). */
fun View.postActionView(action: () -> Any?) = CommonUtils.postActionOnView(this, action)

/** The view keeps clear of the system bars, infoRes pixels added (the view extension of app.bill.convert). */
fun applyEdgeToEdgeView(infoRes: Int, view: View) = view.applyEdgeToEdge(infoRes)

/** A button's bitmap with its drop shadow (app.bill.convert's large shadow). */
fun loadBitmap(drawableRes: Int, context: android.content.Context): android.graphics.Bitmap? =
    app.bill.convert.createLargeShadowBitmap(drawableRes, context)

/** The list shows its items anew (after they were replaced). */
fun me.drakeet.multitype.MultiTypeAdapter.refresh() = notifyDataSetChanged()
