package routes

/** Where a navigation argument goes in a route pattern. */
enum class ParamKind { PATH, QUERY }
