// Stand-in for XXPermissions (com.hjq.permissions), which no registry serves: only what the app calls.
package com.hjq.permissions;

/**
 * Permission names the app asks for.
 */
public final class Permission {

    public static final String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";

    private Permission() {
    }
}
