package com.chat.lib_common.utils.permission.rxpermission

/**
 * The answer for one permission or, combined, for several ([name] joined by ", "): granted only if
 * all are, [shouldShowRequestPermissionRationale] if any denied one may still be asked again.
 */
data class Permission(
    val name: String,
    val granted: Boolean,
    val shouldShowRequestPermissionRationale: Boolean = false,
)
