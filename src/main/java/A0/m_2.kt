package A0

import androidx.compose.runtime.Composer

/** compose-runtime's Composer under its R8 name, for the one static the compiled-form code reads: [a] is Composer.Empty (a never-written slot). */
object m_2 {
    @JvmField val a: Any = Composer.Empty
}
