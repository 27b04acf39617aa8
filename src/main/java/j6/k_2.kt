package j6

/**
 * play-services-tasks' Task under its R8 name (j6 = com.google.android.gms.tasks; R8 merged the abstract Task with
 * its one implementation): the barcode scan's result task that app/camera3's completion callback receives.
 */
typealias k_2 = com.google.android.gms.tasks.Task<Any?>
