// Not built: the navigation-argument kinds 1, 2, 3, 7, 12 and 23 of this R8-merged lambda: no route of this tree builds them, and their argument types (app.settings.SettingsRouteArg/SettingsRouteParam) exist nowhere in it (see README "Left out").
import app.settings.SettingsRouteArg
import app.settings.SettingsRouteParam
            23 -> {
                val builder = p1 as NavArgumentBuilder
                builder.type = StringUtils.navArgumentType(builder, "\$this\$navArgument", SettingsRouteParam::class.java)
                Unit
            }
            1 -> {
                val builder = p1 as NavArgumentBuilder
                builder.type = StringUtils.navArgumentType(builder, "\$this\$navArgument", SettingsRouteArg::class.java)
                Unit
            }
            2 -> {
                val builder = p1 as NavArgumentBuilder
                builder.type = StringUtils.navArgumentType(builder, "\$this\$navArgument", SettingsRouteParam::class.java)
                Unit
            }
            3 -> {
                val builder = p1 as NavArgumentBuilder
                builder.type = StringUtils.navArgumentType(builder, "\$this\$navArgument", SettingsRouteArg::class.java)
                Unit
            }
            7 -> {
                val builder = p1 as NavArgumentBuilder
                builder.type = StringUtils.navArgumentType(builder, "\$this\$navArgument", SettingsRouteArg::class.java)
                Unit
            }
            12 -> {
                val builder = p1 as NavArgumentBuilder
                builder.type = StringUtils.navArgumentType(builder, "\$this\$navArgument", SettingsRouteParam::class.java)
                Unit
            }
