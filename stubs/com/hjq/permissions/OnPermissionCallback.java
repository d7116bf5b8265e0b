// Stand-in for XXPermissions (com.hjq.permissions), which no registry serves: only what the app calls.
package com.hjq.permissions;

import java.util.List;

/**
 * The answer to one {@link XXPermissions} request.
 */
public interface OnPermissionCallback {

    /**
     * @param permissions the requested permissions that are granted
     * @param all         true when every requested permission is granted
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * @param permissions the requested permissions that are refused
     * @param never       true when the user chose not to be asked again for one of them
     */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
