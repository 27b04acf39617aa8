/* Stand-in for the swipy refresh direction (see SwipyRefreshLayout). */
package com.orangegangsters.github.swipyrefreshlayout.library;

public enum SwipyRefreshLayoutDirection {
    TOP,
    BOTH,
    BOTTOM
}
