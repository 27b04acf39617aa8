package com.lorrara.checkout.android.widget

import font.FontFamily
import font.TextStyle

/**
 * CellTextView.applyTextStyle called with its defaults mask (bit 4: enableAutoScaleSize left at its default),
 * as the compiled callers name it.
 */
fun CellTextView.Companion.applyTextStyleDefault(view: CellTextView, textStyle: TextStyle, fontFamily: FontFamily, mask: Int) =
    view.applyTextStyle(textStyle, fontFamily)
