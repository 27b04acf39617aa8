// Stand-in for Tencent's TPNS push SDK (com.tencent.android.tpush), which no registry here serves: the SDK's channel to
// its push service. Tencent's service is not here; the service is the server stand-in (stubs/standin/PushOperations),
// reached at the device's developer proxy (the `dev_settings` preferences' `proxy`, the stand-in's address), which the
// channel asks for its token's messages, over and over. As the SDK does with a notification message, each one is shown
// in the system's notification bar, a tap opening its page (the message's link: the app's activity that takes it, else
// the app's launcher), and the app's receiver hears that it was shown (the FEEDBACK broadcast, XGPushBaseReceiver).
package com.tencent.android.tpush;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import org.json.JSONArray;
import org.json.JSONObject;

final class PushChannel {
    static final String FEEDBACK = "com.tencent.android.xg.vip.action.FEEDBACK";
    private static volatile int generation;
    private static volatile Context context;
    private static volatile String token;

    private PushChannel() {
    }

    /** Listens for [newToken]'s messages from now on (one channel an app: an earlier listener ends at its next ask). */
    static synchronized void open(Context appContext, String newToken) {
        context = appContext;
        token = newToken;
        int listener = ++generation;
        Thread thread = new Thread(() -> listen(listener), "tpns-channel");
        thread.setDaemon(true);
        thread.start();
    }

    static synchronized void close() {
        token = null;
    }

    private static void listen(int listener) {
        while (generation == listener) {
            try {
                String proxy = token == null ? null : context.getSharedPreferences("dev_settings", Context.MODE_PRIVATE).getString("proxy", null);
                if (proxy == null || proxy.trim().isEmpty()) { Thread.sleep(1000); continue; }
                String asked = token;
                HttpURLConnection connection = (HttpURLConnection) new URL("http://" + proxy.trim() + "/tpns/pull?token="
                        + URLEncoder.encode(asked, "UTF-8")).openConnection(Proxy.NO_PROXY);
                connection.setRequestProperty("Connection", "close");
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                String body;
                try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
                    body = scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "[]";
                }
                JSONArray messages = new JSONArray(body);
                Context shown = context;
                for (int i = 0; i < messages.length(); i++) {
                    JSONObject message = messages.getJSONObject(i);
                    new Handler(Looper.getMainLooper()).post(() -> show(shown, message));
                }
            } catch (InterruptedException e) {
                return;
            } catch (Exception e) {
                // The service can't be reached (or answered nothing readable): ask again in a while.
                try { Thread.sleep(1000); } catch (InterruptedException stop) { return; }
            }
        }
    }

    private static void show(Context context, JSONObject message) {
        String link = message.optString("activity", "");
        Intent open = link.isEmpty() ? null : new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(context.getPackageName());
        ResolveInfo target = open == null ? null : context.getPackageManager().resolveActivity(open, 0);
        if (target != null) open.setClassName(target.activityInfo.packageName, target.activityInfo.name);
        else open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        int id = message.optString("id").hashCode();
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel("tpns", "Push messages", NotificationManager.IMPORTANCE_DEFAULT));
        int icon = context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.stat_notify_chat;
        Notification notification = new Notification.Builder(context, "tpns").setSmallIcon(icon)
                .setContentTitle(message.optString("title")).setContentText(message.optString("content")).setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, id, open, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT))
                .build();
        manager.notify(id, notification);
        context.sendBroadcast(new Intent(FEEDBACK).setPackage(context.getPackageName()).putExtra("showed", link));
    }
}
