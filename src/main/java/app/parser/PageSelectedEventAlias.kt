package app.parser

/** The markdown line (app.markdown.node.PageSelectedEvent) under the name the line handlers import. */
typealias PageSelectedEvent = app.markdown.node.PageSelectedEvent
