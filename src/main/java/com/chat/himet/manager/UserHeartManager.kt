/*
 * One subscription chains the online call into a 30-second heartbeat on the IO scheduler, and
 * stopBeat disposes it. Both methods are synchronized on the object, so a concurrent start and
 * stop can't leave two chains running.
 */
package com.chat.himet.manager

import com.chat.himet.ext.dataConvert
import com.chat.himet.form.UserOnlineHeartForm
import com.chat.himet.services.NetService
import com.chat.lib_common.manager.HiMetAppManager
import com.chat.lib_common.net.Requests
import com.chat.lib_common.utils.LogUtils
import com.chat.lib_common.utils.SessionUtils
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Presence: once signed in, gets an online id from the server and then reports, at intervals,
 * that the user is still there and whether the app is in the background.
 */
object UserHeartManager {
    private const val BEAT_SECONDS = 30L
    private val netService by lazy { Requests.create(NetService::class.java) }
    private var beat: Disposable? = null

    @Synchronized
    fun startCheckOnline() {
        // Skips when no user is signed in (id 0) or a chain is live. A chain that ended with an
        // error counts as disposed, so calling again restarts it with a fresh online id.
        if (SessionUtils.getUserId() == 0L || beat?.isDisposed == false) return
        beat = netService.online()
            .map { it.dataConvert().onlineId }
            .flatMap { onlineId ->
                Observable.interval(0, BEAT_SECONDS, TimeUnit.SECONDS).concatMap {
                    // Read at every tick, so each beat reports whether the app is in the
                    // background at that moment.
                    val backGround = if (HiMetAppManager.isAppReception) "False" else "True"
                    // A failed beat is dropped and the heartbeat goes on; only a failure of the
                    // online call or its conversion ends the chain and reaches the log.
                    netService.alive(UserOnlineHeartForm(onlineId, backGround)).onErrorResumeNext { Observable.empty() }
                }
            }
            .subscribeOn(Schedulers.io())
            .subscribe({}, { LogUtils.e("online failed: $it") })
    }

    @Synchronized
    fun stopBeat() {
        beat?.dispose()
        beat = null
    }
}
