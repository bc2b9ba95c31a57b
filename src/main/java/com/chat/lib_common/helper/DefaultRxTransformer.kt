/*
 * Offers one RxJava 3 transformer that works with all five stream types, so
 * compose(DefaultRxTransformer()) fits any of them. Each apply hands off to a new
 * RunOnMainSchedulerTransformer. As a result, signals after this point are observed on the Android
 * main thread, while the subscription thread stays unchanged.
 */
package com.chat.lib_common.helper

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

class DefaultRxTransformer<T : Any> :
    ObservableTransformer<T, T>,
    SingleTransformer<T, T>,
    MaybeTransformer<T, T>,
    CompletableTransformer,
    FlowableTransformer<T, T> {
    /**
     * A fresh delegate is built on each call; it keeps no state, so this is cheap.
     */
    override fun apply(upstream: Flowable<T>): Publisher<T> =
        upstream.compose(RunOnMainSchedulerTransformer())

    /**
     * Completable carries no items. T is given explicitly only because
     * RunOnMainSchedulerTransformer needs a type argument to be constructed.
     */
    override fun apply(upstream: Completable): CompletableSource =
        upstream.compose(RunOnMainSchedulerTransformer<T>())

    override fun apply(upstream: Maybe<T>): MaybeSource<T> =
        upstream.compose(RunOnMainSchedulerTransformer())

    override fun apply(upstream: Single<T>): SingleSource<T> =
        upstream.compose(RunOnMainSchedulerTransformer())

    override fun apply(upstream: Observable<T>): ObservableSource<T> =
        upstream.compose(RunOnMainSchedulerTransformer())
}
