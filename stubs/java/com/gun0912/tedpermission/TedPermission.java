// Stand-in for TedPermission 2.x (com.gun0912.tedpermission.TedPermission), which is not served in
// its 2.x API. check() asks for the permissions not yet granted through Android's runtime
// permission request (ActivityCompat.requestPermissions, reached through the activity's result
// registry), showing the rationale message first and the denied message after a refusal, and then
// tells the listener: onPermissionGranted when all are granted, otherwise onPermissionDenied with
// the refused ones.
package com.gun0912.tedpermission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Asks through the host activity's result registry, with one registration per request, unlike
 * TedPermission, which launches its own activity and so can ask from any context.
 */
public class TedPermission {

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private PermissionListener listener;
        private String[] permissions = new String[0];
        private CharSequence rationaleMessage;
        private CharSequence deniedMessage;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setPermissionListener(PermissionListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setRationaleMessage(@StringRes int stringRes) {
            this.rationaleMessage = context.getText(stringRes);
            return this;
        }

        public Builder setDeniedMessage(@StringRes int stringRes) {
            this.deniedMessage = context.getText(stringRes);
            return this;
        }

        public Builder setPermissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public void check() {
            if (listener == null) {
                throw new IllegalArgumentException("You must setPermissionListener() on TedPermission");
            }
            final ArrayList<String> needed = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    needed.add(permission);
                }
            }
            if (needed.isEmpty() || Build.VERSION.SDK_INT < 23) {
                listener.onPermissionGranted();
                return;
            }
            final ComponentActivity activity = findActivity(context);
            if (activity == null) {
                // Nothing to ask from outside an activity: the missing permissions stay refused.
                listener.onPermissionDenied(needed);
                return;
            }
            if (rationaleMessage != null && rationaleMessage.length() > 0) {
                new AlertDialog.Builder(activity)
                        .setMessage(rationaleMessage)
                        .setCancelable(false)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                request(activity, needed);
                            }
                        })
                        .show();
            } else {
                request(activity, needed);
            }
        }

        private void request(final ComponentActivity activity, final ArrayList<String> needed) {
            final ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
            ActivityResultLauncher<String[]> requestLauncher = activity.getActivityResultRegistry().register(
                    "TedPermission#" + NEXT_KEY.getAndIncrement(),
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    new ActivityResultCallback<Map<String, Boolean>>() {
                        @Override
                        public void onActivityResult(Map<String, Boolean> result) {
                            launcher[0].unregister();
                            ArrayList<String> denied = new ArrayList<>();
                            for (String permission : needed) {
                                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED
                                        && !Boolean.TRUE.equals(result.get(permission))) {
                                    denied.add(permission);
                                }
                            }
                            onResult(activity, denied);
                        }
                    });
            launcher[0] = requestLauncher;
            requestLauncher.launch(needed.toArray(new String[0]));
        }

        private void onResult(Activity activity, final ArrayList<String> denied) {
            if (denied.isEmpty()) {
                listener.onPermissionGranted();
                return;
            }
            if (deniedMessage == null || deniedMessage.length() == 0 || activity.isFinishing()) {
                listener.onPermissionDenied(denied);
                return;
            }
            // The only button is OK; TedPermission's denied dialog also offers a button that opens
            // the app's settings.
            new AlertDialog.Builder(activity)
                    .setMessage(deniedMessage)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            listener.onPermissionDenied(denied);
                        }
                    })
                    .show();
        }

        private static ComponentActivity findActivity(Context context) {
            while (context instanceof ContextWrapper) {
                if (context instanceof ComponentActivity) {
                    return (ComponentActivity) context;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            return null;
        }
    }
}
