// Not built: Compose/accompanist internals (OnPositionedDispatch, DrawablePainter, sheet state) under obfuscated names; nothing in the app builds it.
package u1

import Sd.d_2

import android.os.Trace

import com.google.accompanist.drawablepainter.DrawablePainter

import l1.f_2

import androidx.compose.runtime.MutableState
import androidx.compose.material3.SheetState

/**
 * Several small actions in one class; [a] picks which one runs and [b] is the object it works on.
 */
class a_2(@JvmField val b: Any?, @JvmField val a: Int) : () -> Any? {
  override fun invoke(): Any? {
    when (a) {
      0 -> {
        // Clears g before dispatching, and ends the trace section in finally so it is closed even
        // when a() throws.
        val target = b as b_2
        target.g = null
        Trace.beginSection("OnPositionedDispatch")
        try {
          target.a()
        } finally {
          Trace.endSection()
        }
        return Unit
      }
      1 -> {
        val state: MutableState<in Boolean> = (b as w0.a_2).i
        // Toggles the flag; a value that is not a Boolean throws here.
        state.value = !(state.value as Boolean)
        return Unit
      }
      2 -> {
        f_2.m(b as w0.b_2)
        return Unit
      }
      3 -> return d_2(b as DrawablePainter, 2)
      4 -> {
        val owner = b as we.b_2
        // Last mapped entry whose value does not exceed the owner's limit for it.
        return (owner.a.j().k as Iterable<*>).asSequence().map(we.a_2.a).lastOrNull {
          val candidate = it as we.c_2
          candidate.a.j <= (owner.b.invoke(owner, candidate) as Number).toInt()
        } as we.c_2?
      }
      else -> return (b as SheetState).e()
    }
  }
}
