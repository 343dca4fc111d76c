// Stand-in for TedPermission 2.x (com.gun0912.tedpermission.PermissionListener), which is not
// served in its 2.x API: told once whether all asked permissions were granted.
package com.gun0912.tedpermission;

import java.util.ArrayList;

public interface PermissionListener {
    void onPermissionGranted();

    void onPermissionDenied(ArrayList<String> deniedPermissions);
}
