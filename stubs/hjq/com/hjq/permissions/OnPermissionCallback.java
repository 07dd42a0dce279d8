/*
 * Stand-in for XXPermissions' OnPermissionCallback (com.hjq.permissions, a library no registry
 * serves).
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** permissions: the granted ones; all: every requested permission is granted. */
    void onGranted(List<String> permissions, boolean all);

    /** permissions: the refused ones; never: refused for good. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
