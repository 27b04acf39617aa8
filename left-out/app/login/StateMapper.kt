// Not built: kinds of this R8-merged mapping class that only library code builds (see README "Left out").
// Kept verbatim from the first commit of src/main/java/app/login/StateMapper.kt: the kinds 26 and 27 (Compose
// semantics role setters under obfuscated names: library-internal roles).
import O0.k_2
import androidx.compose.ui.semantics.SemanticsConfiguration
import t1.q_2

            26 -> {
                val configuration = input as SemanticsConfiguration
                q_2.f(configuration, k_2.c)
                Unit
            }
            27 -> {
                val configuration = input as SemanticsConfiguration
                q_2.f(configuration, k_2.b)
                Unit
            }
