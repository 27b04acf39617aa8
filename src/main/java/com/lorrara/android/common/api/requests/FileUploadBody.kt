package com.lorrara.android.common.api.requests

import app.dispatch2.ApiRequestTask
import com.lorrara.android.common.utils.OnTaskReadyListener
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okio.Buffer
import java.io.File

/**
 * The body of a file upload: a multipart form with the file as its "file" part (kind 0 a face
 * photo, 1 a log file). The request sends it in place of its form or JSON body.
 */
class FileUploadBody(val file: File, val kind: Int) : OnTaskReadyListener {
    /** Built once, so the content type's boundary and the bytes sent agree. */
    val body: MultipartBody by lazy {
        MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", file.name, file.asRequestBody((if (kind == 0) "image/jpeg" else "text/plain").toMediaType()))
            .build()
    }

    override fun onTaskReady(task: ApiRequestTask) {
        task.upload = this
    }

    fun contentType(): String = body.contentType().toString()

    fun bytes(): ByteArray = Buffer().also { body.writeTo(it) }.readByteArray()
}
