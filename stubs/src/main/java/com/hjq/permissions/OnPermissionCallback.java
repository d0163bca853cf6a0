/*
 * Stand-in for XXPermissions' OnPermissionCallback (com.hjq.permissions, not served here): the granted
 * permissions (all: every one asked for), and the denied ones (never: the system will no longer ask).
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    void onDenied(List<String> permissions, boolean never);
}
