/*
 * requestEach finds the permissions not yet granted and asks only for those, through one
 * RequestFragment kept under TAG. Once the answer signal arrives it reads every permission's state
 * again for its reply. requestEachCombined waits for that stream to complete and folds the replies
 * into one; the take(1) in the fragment is what completes it. Calls must come from the main thread
 * because commitNow runs the fragment transaction at once.
 */
package com.chat.lib_common.utils.permission.rxpermission

import android.app.Activity
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Runtime permission requests as RxJava 3 Observables. The system dialog is asked for through a
 * headless fragment added to a FragmentActivity; from a plain Activity only the current state is
 * reported.
 */
class RxPermissions(private val activity: Activity) {
    /**
     * Off by default; only the request message is logged.
     */
    private var logging = false

    fun setLogging(logging: Boolean) {
        this.logging = logging
    }

    /** One combined [Permission] for [permissions], after the user answered for those not yet granted. */
    fun requestEachCombined(vararg permissions: String): Observable<Permission> =
        requestEach(*permissions).toList().map { list ->
            Permission(list.joinToString(", ") { it.name }, list.all { it.granted },
                list.any { !it.granted && it.shouldShowRequestPermissionRationale })
        }.toObservable()

    /** One [Permission] per name. */
    fun requestEach(vararg permissions: String): Observable<Permission> {
        val missing = permissions.filter { !isGranted(it) }
        val fm = (activity as? FragmentActivity)?.supportFragmentManager
        // When nothing is missing, or the activity is not a FragmentActivity, the reply comes at
        // once from the current states.
        if (missing.isEmpty() || fm == null) return Observable.fromIterable(permissions.map(::current))
        // An existing fragment is reused so repeated calls add no second one. commitNow attaches
        // it before requestPermissions, which needs an attached fragment.
        val fragment = fm.findFragmentByTag(TAG) as? RequestFragment
            ?: RequestFragment().also { fm.beginTransaction().add(it, TAG).commitNow() }
        log("request $missing")
        // The signal carries no results, so every permission passed, including those granted
        // earlier, is read again after the dialog and emitted in the order given.
        return fragment.request(missing.toTypedArray()).flatMapIterable { permissions.map(::current) }
    }

    private fun isGranted(name: String) = ContextCompat.checkSelfPermission(activity, name) == PackageManager.PERMISSION_GRANTED

    /**
     * The rationale flag is false both for a permission never asked and for one denied with "don't
     * ask again".
     */
    private fun current(name: String) = Permission(name, isGranted(name), ActivityCompat.shouldShowRequestPermissionRationale(activity, name))

    private fun log(msg: String) {
        if (logging) Log.d(TAG, msg)
    }

    /** Asks the system and signals once the answer arrived. */
    class RequestFragment : Fragment() {
        private val answers = HashMap<Int, PublishSubject<Unit>>()
        private var nextCode = 1

        @Suppress("DEPRECATION")
        fun request(names: Array<String>): Observable<Unit> {
            // The mask keeps codes in 0..255: the first call gets 1, and after 255 the codes wrap
            // to 0.
            val code = nextCode++ and 0xff
            val subject = PublishSubject.create<Unit>().also { answers[code] = it }
            requestPermissions(names, code)
            // take(1) completes the stream after the one signal.
            return subject.take(1)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            // remove ignores unknown codes and drops the subject after its single answer.
            answers.remove(requestCode)?.run {
                onNext(Unit)
                onComplete()
            }
        }
    }

    private companion object {
        /**
         * Serves as both the fragment tag and the log tag.
         */
        const val TAG = "RxPermissions"
    }
}
