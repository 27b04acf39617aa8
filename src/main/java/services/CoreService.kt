package services

/** The core service that LogHelper's provider wraps. */
interface CoreService
