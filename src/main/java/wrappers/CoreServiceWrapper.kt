package wrappers

import services.CoreService

/** Holds the core service that LogHelper's provider resolved. */
class CoreServiceWrapper(@JvmField val service: CoreService)
