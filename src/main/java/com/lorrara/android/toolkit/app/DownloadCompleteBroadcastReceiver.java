/*
 * Listens for download-complete broadcasts and, when the finished download's id matches the one
 * saved in default shared preferences, opens the downloaded file as an APK install through an
 * ACTION_VIEW intent. It looks up the download's row in DownloadManager and goes on only if the
 * status is successful. It then builds a URI suited to the API level and starts the installer
 * activity. TraceLogger and TimingReporter record the time spent in construction, in URI setup, in
 * the install launch and in the whole receive.
 */
package com.lorrara.android.toolkit.app;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.preference.PreferenceManager;

import perf.trace.method.log.TraceLogger;

import perf.timing.method.report.TimingReporter;

import java.io.File;

public class DownloadCompleteBroadcastReceiver extends BroadcastReceiver
{
    public DownloadCompleteBroadcastReceiver()
    {
        long startTime = System.currentTimeMillis();
        TraceLogger.logSince(startTime, "com.lorrara.android.toolkit.app.DownloadCompleteBroadcastReceiver.<init>");
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        long receiveStartTime = System.currentTimeMillis();
        // A broadcast without the id extra yields -1.
        long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        String extraDownloadId = DownloadManager.EXTRA_DOWNLOAD_ID;
        Context kContext=context;
        // The saved id is read under a key equal to the extra's name. Its default is 0, so when
        // nothing was saved it differs from the -1 given for a missing extra, and neither case
        // goes on.
        long kDownloadId=PreferenceManager.getDefaultSharedPreferences(kContext).getLong(extraDownloadId, 0);
        if (kDownloadId == downloadId)
        {
            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);
            // The query may return null, which the next check skips.
            Cursor cursor = downloadManager.query(query);
            if(cursor!=null){
                // moveToFirst is false when no row exists, for example if the download was
                // removed, so nothing is installed.
                if(cursor.moveToFirst()){
                    int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    if(DownloadManager.STATUS_SUCCESSFUL==status){
                        // This column holds a filesystem path, which is turned into a File for
                        // building the URI.
                        String localUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME));
                        String file=localUri;
                        File apkFile=new File(file);
                        // Marks the start of the install timing recorded below, which includes
                        // startActivity.
                        long startTime = System.currentTimeMillis();

                        Intent intent1 = new Intent(Intent.ACTION_VIEW);
                        // A new-task flag is needed because a receiver's context is not an
                        // activity.
                        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        long setDataStartTime = System.currentTimeMillis();
                        Uri data;
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {//判断版本大于等于7.0
                            Uri uri=FitFileProvider.getUriForFile(context, apkFile);
                            data = uri;
                            intent1.setDataAndType(data, "application/vnd.android.package-archive");
                            // 给目标应用一个临时授权
                            intent1.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        } else {
                            data = Uri.fromFile(apkFile);
                            intent1.setDataAndType(data, "application/vnd.android.package-archive");
                        }
                        long endTime = System.currentTimeMillis();
                        TimingReporter.record("com.lorrara.android.toolkit.app.FitFileProvider.setIntentDataAndType", endTime - setDataStartTime);
                        context.startActivity(intent1);
                        long endTime2 = System.currentTimeMillis();
                        TimingReporter.record("com.lorrara.android.toolkit.app.AppUtils.installApk", endTime2 - startTime);
                    }
                }
                // Closed whether or not a row was found or the download succeeded.
                cursor.close();
            }
        }
        TraceLogger.logSince(receiveStartTime, "com.lorrara.android.toolkit.app.DownloadCompleteBroadcastReceiver.onReceive");
    }
}
