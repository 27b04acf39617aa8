// Not built: library internals R8 inlined into this merged class (see README "Left out"). Kinds 3 and 18
// are built by the app and now reach ML Kit's barcode client and Ktor's Logger.ANDROID through their public
// API in src/main/java/app/adapters/ServiceFactory.kt; their inlined first-commit bodies are kept here verbatim.
package app.adapters

class ServiceFactory {
    override fun invoke(): Any? = when (kind) {
        3 -> {
            val settings = t7.d_2()
            val component = k7.f_2.c().a(v7.c_2::class.java) as v7.c_2
            v7.a_2(component.a.K0(settings) as v7.e_2, component.b, settings)
        }
        18 -> {
            val fallback = C4.h_2(7)
            // android.util.Log is looked up by name so this also runs where that class is absent;
            // in that case the fallback is used unchanged.
            val logClass = try {
                Class.forName("android.util.Log")
            } catch (e: ClassNotFoundException) {
                null
            }
            if (logClass == null) {
                A0.l0_2(fallback)
            } else if (Li.d_2.c().b() !is org.slf4j.helpers.e_2) {
                A0.l0_2(fallback)
            } else {
                A0.l0_2(r0.o_2(logClass, fallback))
            }
        }
    }
}
