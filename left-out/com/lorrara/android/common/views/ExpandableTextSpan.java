// Not built: the mode-2 constructor of com.lorrara.android.common.views.ExpandableTextSpan (see README "Left out"):
// a span of an obfuscated library type (spans.OrderEffect, which exists nowhere); nothing in the app calls it.
package com.lorrara.android.common.views;

import spans.OrderEffect;

final class ExpandableTextSpan {
    public ExpandableTextSpan(OrderEffect effect) {
        this.mode = 2;
        this.target = effect;
    }
}
