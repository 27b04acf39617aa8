/*
 * Holds the suspended state of LogUploader.uploadPendingFiles in fields for an iterator, file,
 * name, flag, result and label. On resume, invokeSuspend stores the result and re-enters that
 * method with this object.
 */
package app.net.coroutines;

import Mf.c_2;

import java.io.File;
import java.util.Iterator;

public final class FileIterationContinuation extends c_2 {

    public boolean flag;

    public Iterator iterator;

    public File file;

    public String name;

    public Object result;

    public int label;

    public final LogUploader uploader;

    public FileIterationContinuation(LogUploader logUploader, c_2 continuation) {
        super(continuation);
        this.uploader = logUploader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets the sign bit and keeps the lower bits; for example,
        // label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.uploader.uploadPendingFiles(false, this);
    }
}
