package api.input

/** The mark-read lambda's name for the mutation's input (the ids to mark read). */
typealias MarkReadInput = NotificationMarkReadV1Input
