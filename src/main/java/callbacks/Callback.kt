package callbacks

/** A type that LogHelper is also handed on as; it asks for no members. */
interface Callback
