package j6

/**
 * play-services-tasks' OnCompleteListener under its R8 name (j6 = com.google.android.gms.tasks), its onComplete
 * under the R8 name [j] that app/camera3's completion callback overrides.
 */
interface b_2 : com.google.android.gms.tasks.OnCompleteListener<Any?> {
    fun j(task: k_2)

    override fun onComplete(task: com.google.android.gms.tasks.Task<Any?>) = j(task)
}
