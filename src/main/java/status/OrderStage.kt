package status

/** An order's stage header or banner: the stage, its status code and the detail text. */
data class StageHeader(val stage: String, val code: String, val details: String?)

data class StageBanner(val stage: String, val code: String, val details: String?)

object OrderStageResolver {
    /** The stage title shown: the stage, or the status code while the stage is not known. */
    @JvmStatic
    fun resolve(stage: String, code: String): String = stage.ifBlank { code }
}
