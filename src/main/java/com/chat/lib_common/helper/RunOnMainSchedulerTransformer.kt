/*
 * Moves delivery of items, completion and errors to the Android main thread for each RxJava 3
 * stream type, using observeOn. Work upstream of compose keeps its own scheduler. Only the
 * operators and subscribers placed after it run on the main thread.
 */
package com.chat.lib_common.helper

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.CompletableTransformer
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.FlowableTransformer
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.core.MaybeTransformer
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.core.SingleTransformer
import org.reactivestreams.Publisher

class RunOnMainSchedulerTransformer<T : Any> :
        ObservableTransformer<T, T>,
        SingleTransformer<T, T>,
        MaybeTransformer<T, T>,
        CompletableTransformer,
        FlowableTransformer<T, T> {
    /**
     * For Flowable, observeOn also buffers with the default buffer size, which limits how far
     * upstream can run ahead of the main thread.
     */
    override fun apply(upstream: Flowable<T>): Publisher<T> =
            upstream.observeOn(AndroidSchedulers.mainThread())

    /**
     * Only the completion or error signal changes thread here, since a Completable emits no items.
     */
    override fun apply(upstream: Completable): CompletableSource =
            upstream.observeOn(AndroidSchedulers.mainThread())

    override fun apply(upstream: Maybe<T>): MaybeSource<T> =
            upstream.observeOn(AndroidSchedulers.mainThread())

    /**
     * Single and Maybe deliver at most one signal, which is then posted to the main thread.
     */
    override fun apply(upstream: Single<T>): SingleSource<T> =
            upstream.observeOn(AndroidSchedulers.mainThread())

    override fun apply(upstream: Observable<T>): ObservableSource<T> =
            upstream.observeOn(AndroidSchedulers.mainThread())
}
