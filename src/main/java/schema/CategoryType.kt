package schema

/** The menu mapper's name for a spec group's kind. */
typealias CategoryType = api.input.AttributeKind
