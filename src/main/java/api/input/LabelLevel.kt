package api.input

/** The level that a comment or its label takes (satisfied, dissatisfied, ...): the schema's comment level. */
typealias LabelLevel = CommentLevel
