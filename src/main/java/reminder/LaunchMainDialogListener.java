/*
 * Dialog button listener that hands a push's title, content, type and json to MainActivity. If the
 * hosting activity already is MainActivity, they go straight to handlePush. Otherwise they go as
 * extras on an intent that starts it. The clicked button index is ignored.
 */
package reminder;

import android.content.DialogInterface;
import android.content.Intent;

import app.di.BaseActivity;

import com.lorrara.android.home.MainActivity;

public final class LaunchMainDialogListener implements DialogInterface.OnClickListener {
    public final BaseActivity activity;
    public final String title;
    public final String content;
    public final String type;
    public final String json;

    public LaunchMainDialogListener(BaseActivity baseActivity, String title, String content, String type, String json) {
        this.activity = baseActivity;
        this.title = title;
        this.content = content;
        this.type = type;
        this.json = json;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        BaseActivity baseActivity = this.activity;
        boolean isMain = baseActivity instanceof MainActivity;
        String title = this.title;
        String content = this.content;
        String type = this.type;
        String json = this.json;
        // Calling handlePush directly avoids starting MainActivity again when it is already the
        // host.
        if (isMain) {
            ((MainActivity) baseActivity).handlePush(title, content, type, json);
            return;
        }
        int ignored = MainActivity.initialValue;
        Intent intent = new Intent(baseActivity, MainActivity.class);
        // These four extras carry the same values that handlePush receives in the other branch.
        intent.putExtra("type", type);
        // A running MainActivity is reused, and activities above it are closed.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("json", json);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        baseActivity.startActivity(intent);
    }
}
