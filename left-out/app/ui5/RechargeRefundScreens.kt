// Not built: showRouteScreen, nothing reaches it; it names registerRoute (exists nowhere) and StateReducer modes 7-9 (transitions StateReducer lacks).
package app.ui5

import app.order.detail2.StateReducer

fun showRouteScreen(
    navigatorHost: J2.z_2,
    route: String,
    arguments: List<Any?> = emptyList(),
    content: I0.e_2,
) {
    // The fourth argument is always an empty list, whatever arguments the caller passes.
    registerRoute(navigatorHost, route, arguments, emptyList(), StateReducer(7), StateReducer(8), StateReducer(8), StateReducer(9), content)
}
