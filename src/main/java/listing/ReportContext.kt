package listing

/** The report a list belongs to: config.id names the list. */
class ReportContext(val config: Config) {
    class Config(val id: String)
}
