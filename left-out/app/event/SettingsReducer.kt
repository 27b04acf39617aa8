// Not built: kinds of this R8-merged reducer class that only library code builds (see README "Left out").
// Kept verbatim from the first commit of src/main/java/app/event/SettingsReducer.kt: the kinds 16, 26-28 and the
// default (material3, Ktor content-negotiation plugin and Compose internals under obfuscated names:
// library-internal roles).

            16 -> u0.B0_2(104)
            26 -> {
                val plugin = receiver as Ee.b_2
                val config = plugin.b as Fe.c_2
                val configList = config.b
                val configSet = config.a
                plugin.a(Ee.g_2.d, Fe.e_2(plugin, null, configList, configSet))
                plugin.a(Ee.g_2.e, Fe.f_2(plugin, null, configList, configSet))
                Unit
            }
            27 -> (receiver as Fe.b_2).a.toString()
            28 -> Z.Q_2.b
            else -> Z.S_2.b
