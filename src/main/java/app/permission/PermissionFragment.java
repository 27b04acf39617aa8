/*
 * Fragment holding one PublishSubject per permission name that awaits a result. When results
 * arrive for request code 42, it emits a Permission on each matching subject and then completes
 * that subject. Retaining the instance keeps pendingRequests alive across configuration changes.
 */
package app.permission;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.ui6.AppLog;

import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;

public class PermissionFragment
extends Fragment {
    public final HashMap pendingRequests;

    public PermissionFragment() {
        HashMap hashMap = new HashMap();
        this.pendingRequests = hashMap;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setRetainInstance(true);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 42) {
            // Rationale flags are read for every permission before any subject is notified.
            boolean[] rationales = new boolean[permissions.length];
            for (int index = 0; index < permissions.length; index++) {
                rationales[index] = this.shouldShowRequestPermissionRationale(permissions[index]);
            }
            int length = permissions.length;
            for (int index = 0; index < length; index++) {
                String permission = permissions[index];
                HashMap requests = this.pendingRequests;
                PublishSubject subject = (PublishSubject) requests.get(permission);
                if (subject == null) {
                    AppLog.log("b", "RxPermissions.onRequestPermissionsResult invoked but didn't find the corresponding permission request.");
                    // Stops at the first permission without a pending subject, so any later
                    // permissions in the same result are not delivered.
                    return;
                }
                requests.remove(permissions[index]);
                // 0 is PackageManager.PERMISSION_GRANTED; any other code counts as denied.
                boolean granted = grantResults[index] == 0;
                subject.onNext(new Permission(permissions[index], granted, rationales[index]));
                subject.onComplete();
            }
        }
    }
}
