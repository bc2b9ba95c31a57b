/*
 * Tracks activities two ways: a weak reference to one current activity set through setActivity,
 * and a strong list that callers maintain as a stack with push and pop. The finish methods remove
 * each entry before finishing it, and finishAllActivity also clears the current reference. The
 * list has no locking of its own.
 */
package com.chat.lib_common.manager

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Build

import java.lang.ref.WeakReference

object ActivityManager {


    var activityRef: WeakReference<Activity>? = null
    /**
     * Holds strong references, so an activity stays reachable until pop or a finish method removes
     * it.
     */
    private val tasks = mutableListOf<Activity>()

    /**
     * 获取 Activity
     */
    val activity: Activity? get() = activityRef?.let { it.get() }

    fun setActivity(activity: Activity?) {
        // A null argument clears the existing reference instead of replacing it.
        activity?.also {
            activityRef = WeakReference(it)
        } ?: activityRef?.clear()
    }

    /**
     * 入栈
     */
    fun push(activity: Activity) {
        tasks.add(activity)
    }

    /**
     * 出栈
     */
    fun pop(activity: Activity) {
        tasks.remove(activity)
    }

    fun top(): Activity {
        // Throws NoSuchElementException when the list is empty.
        return tasks.last()
    }

    fun finishAllActivity(callback: (() -> Unit)? = null) {
        val iterator = tasks.iterator()
        while (iterator.hasNext()) {
            val activity = iterator.next()
            iterator.remove()
            activity.finish()
        }
        setActivity(null)
        callback?.invoke()
    }

    fun finishOtherActivity(clazz: Class<out Activity>) {
        val iterator = tasks.iterator()
        while (iterator.hasNext()) {
            val activity = iterator.next()
            // Compares exact runtime classes, so instances of subclasses of clazz are finished
            // too.
            if (activity.javaClass != clazz) {
                iterator.remove()
                activity.finish()
            }
        }
    }

    fun finishActivity(clazz: Class<out Activity>) {
        val iterator = tasks.iterator()
        while (iterator.hasNext()) {
            val activity = iterator.next()
            if (activity.javaClass == clazz) {
                iterator.remove()
                activity.finish()
                // Only the earliest pushed match is finished.
                break
            }
        }
    }

    fun isActivityExistsInStack(clazz: Class<out Activity>?): Boolean {
        clazz?.also { target ->
            tasks.forEach {
                if (it.javaClass == target) return true
            }
        }
        return false
    }

    fun isActivityDestroy(context: Context): Boolean {
        // Unwraps ContextWrapper layers down to an activity, and a context with no activity
        // underneath counts as destroyed.
        return findActivity(context)?.let { activity ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                activity.isDestroyed || activity.isFinishing
            } else {
                activity.isFinishing
            }
        } ?: true
    }

    private fun findActivity(context: Context): Activity? {
        return when (context) {
            is Activity -> context
            is ContextWrapper -> {
                return findActivity(context.baseContext)
            }
            else -> null
        }
    }
}
