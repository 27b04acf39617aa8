// Not built: a role of this R8-merged class that implements a library-internal type (see README "Left out").
// Kind 25 of ui.compose.ProxyItemLambda: sentry-okhttp's event listener recording the selected proxies on its span
// (obfuscated io.sentry names); sentry-okhttp carries its own, and no app code builds this kind.
package ui.compose

            25 -> {
                // Records the selected proxies on the span as one joined string
                val it = p1 as io.sentry.S_2
                // With an empty list nothing is recorded, so no "proxies" entry is written with an
                // empty value.
                if (items.isNotEmpty()) {
                    // joinToString uses its default ", " separator, so three items give "a, b, c"
                    // after the transform.
                    it.m(items.joinToString(transform = io.sentry.okhttp.c_2.c), "proxies")
                }
                return Unit
            }

