/*
 * Checks every permission first and calls back at once when all are held. Otherwise it registers a
 * one-off launcher, starts the system request, and unregisters when the answer arrives. A static
 * counter gives each registration its own key.
 */
package com.syvodor.s8j7z.i0e.util;

import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

/**
 * Runs the callback once the permissions are granted: at once when they already are, else after
 * the user grants them. A refusal runs nothing.
 */
public class PermissionUtil {
    /**
     * Incremented on every request, so keys run permission0, permission1 and so on and never
     * collide in the registry.
     */
    private static int requests;

    public interface PermissionCallback {
        void onPermissionGranted();
    }

    public static void requestPermission(ComponentActivity activity, PermissionCallback callback, String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            // &= keeps granted false once any permission is missing. With no permissions at all it
            // stays true, and the callback runs at once.
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callback.onPermissionGranted();
            return;
        }
        // A one-slot array lets the result lambda reach the launcher, which is only known after
        // register returns.
        ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<String[]> request = activity.getActivityResultRegistry().register(
                "permission" + requests++, new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    // Unregistering comes first, so the key is freed whatever the answer.
                    launcher[0].unregister();
                    // An empty result counts as a refusal, as does any single false entry.
                    if (!result.isEmpty() && !result.containsValue(false)) {
                        callback.onPermissionGranted();
                    }
                });
        launcher[0] = request;
        request.launch(permissions);
    }
}
