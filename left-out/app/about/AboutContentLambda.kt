// Not built: kinds 3, 4 and 14 of app.about.AboutContentLambda (an R8-merged lambda class), which no app code
// builds: kotlinx.serialization's parametrized serializer cache lookups (3, 4) and a match-group reader (14),
// library internals under obfuscated names (see README "Left out"). The class's other kinds are built.
package app.about

// @@ line 40 @@
        // Read on every call, though only variants 3 and 4 use it.
        val serializersModule = Th.a_2.a
// @@ line 63 @@
            3 -> {
                val clazz = obj as KClass<*>
                val list = obj2 as List<*>
                // Throws NullPointerException when f returns null.
                val serializers = f6.k_2.f(serializersModule, list, true)!!
                return f6.k_2.b(clazz, serializers, Mh.g_2(list, 0))
            }

            4 -> {
                val clazz = obj as KClass<*>
                val list2 = obj2 as List<*>
                val serializers2 = f6.k_2.f(serializersModule, list2, true)!!
                // A null result from b stays null; only a non-null result is wrapped.
                return f6.k_2.b(clazz, serializers2, Mh.g_2(list2, 1))?.let {
                    app.ui6.C_2.a(
                        it
                    )
                }
            }

// @@ line 207 @@
            14 -> {
                val match = obj as Pe.u_2
                return match.a[obj2 as Int]
            }

