// Stand-in for the PermissionsKt library: asks the system for the permissions not yet granted and
// runs block when all are granted.
package com.sembozdemir.permissionskt

import android.app.Activity
import android.content.pm.PackageManager.PERMISSION_GRANTED

fun askPermissions(activity: Activity, permissions: Array<String>, block: () -> Unit) {
    val missing = permissions.filter { activity.checkSelfPermission(it) != PERMISSION_GRANTED }
    if (missing.isEmpty()) block() else activity.requestPermissions(missing.toTypedArray(), 0)
}
