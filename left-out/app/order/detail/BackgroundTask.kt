// Not built: kinds 1 and 2 of this R8-merged task, library internals that no app code builds (the Sentry NDK start and Sentry replay's window-root spy, over obfuscated Sentry names); see README "Left out".
// @@ -3,2 +2,0 @@
import android.view.View

// @@ -10,4 +7,0 @@
import io.sentry.android.ndk.SentryNdk
import io.sentry.android.replay.m_2
import io.sentry.android.replay.t_2

// @@ -15 +8,0 @@
import java.lang.reflect.Field
// @@ -30,13 +22,0 @@
            }
            1 -> SentryNdk.a()
            // Copies the views held in the reflected list into the shared list and stores that list back
            2 -> runCatching {
                // runCatching swallows any failure here, including cast or reflection errors, so
                // this task never throws.
                t_2.b.value?.let { instance ->
                    (t_2.c.value as Field?)?.let { viewsField ->
                        (viewsField.get(instance) as ArrayList<View>)
                                .also { m_2.c.addAll(it) }
                                .also { viewsField.set(instance, m_2.c) }
                    }
                }
