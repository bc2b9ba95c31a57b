/*
 * Unwraps server answers of type Root: dataConvert returns the data of a success or throws
 * ResponseError for a failure, request wraps a suspend call so that failures go to a callback, and
 * the Rx helpers apply the same unwrapping on an Observable. convertRtData and convertError put a
 * value or a failure into ReactiveData.
 */
package com.chat.himet.ext

import com.chat.lib_common.basic.ReactiveData
import com.chat.lib_common.basic.ResponseError
import com.chat.lib_common.basic.Root
import com.chat.lib_common.helper.DefaultRxTransformer
import com.chat.lib_common.utils.JsonUtil
import com.chat.lib_common.utils.LogUtils
import com.chat.lib_common.utils.ToastUtils
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.ParameterizedType
import kotlin.coroutines.cancellation.CancellationException

/** Runs [block]; any failure but a cancellation goes to [error]. */
suspend fun request(block: suspend () -> Unit, error: suspend (Throwable) -> Unit = {}) {
    try {
        block()
    } catch (e: CancellationException) {
        // Rethrown so that the coroutine still stops when it is cancelled, instead of the
        // cancellation being treated as an error.
        throw e
    } catch (e: Throwable) {
        LogUtils.e("request failed: $e")
        error(e)
    }
}

/**
 * The data of a successful answer (an empty value of its type when the server sent none).
 * A failed answer throws [ResponseError]; its message is shown as a toast unless its code is one
 * of [codes], which the caller handles itself.
 */
@JvmName("dataConvertCodes")
fun <T> Root<out T>.dataConvert(codes: IntArray): T {
    if (!isSuccess()) {
        // The toast comes before the throw, so listing a code in codes silences only the message;
        // the exception is still thrown. With an empty codes array, every failure shows its toast.
        if (code !in codes) ToastUtils.showErrorMessage(msg)
        throw ResponseError(code, msg, errorData)
    }
    return data ?: emptyData()
}

fun <T> Root<out T>.dataConvert(): T = dataConvert(IntArray(0))

/**
 * Java callers reach these overloads by their JvmName, such as dataConvertVararg, not by
 * dataConvert.
 */
@JvmName("dataConvertVararg")
fun <T> Root<out T>.dataConvert(vararg codes: Int): T = dataConvert(codes)

@JvmName("dataConvertRoot")
fun <T> dataConvert(root: Root<out T>): T = root.dataConvert(IntArray(0))

@JvmName("dataConvertRootVararg")
fun <T> dataConvert(root: Root<out T>, vararg codes: Int): T = root.dataConvert(codes)

@JvmName("dataConvertRootCodes")
fun <T> dataConvert(root: Root<out T>, codes: IntArray): T = root.dataConvert(codes)

@Suppress("UNCHECKED_CAST")
private fun <T> Root<out T>.emptyData(): T {
    val type = typeParameter ?: return null as T
    val raw = (type as? ParameterizedType)?.rawType ?: type
    // For a List<String>, the raw type List is a Collection, so "[]" becomes an empty list. Any
    // other type is parsed from "{}", and a type the parser cannot build from that text yields
    // null instead of an exception.
    val json = if (raw is Class<*> && Collection::class.java.isAssignableFrom(raw)) "[]" else "{}"
    return runCatching { JsonUtil.deserializeAsObject(json, type) }.getOrNull() as T
}

/** Subscribes off the main thread and answers on it: the data, or the failure. */
fun <T : Any> Observable<Root<T>>.handleWithResponse(success: (T) -> Unit, error: (Throwable) -> Unit): Disposable =
    subscribeOn(Schedulers.io())
        .map { it.dataConvert() }
        .compose(DefaultRxTransformer<T>())
        .subscribe({ success(it) }, { error(it) })

/** Sends the request and ignores the answer. */
fun <T : Any> Observable<Root<T>>.nothing(): Disposable =
    subscribeOn(Schedulers.io()).subscribe({}, { LogUtils.e("request failed: $it") })

fun <T> T.convertRtData(): ReactiveData<T> = ReactiveData(true, this)

/**
 * Any other failure becomes code -1 with its own message, or an empty message when it has none.
 */
fun <T> Throwable.convertError(): ReactiveData<T> =
    ReactiveData(false, null, this as? ResponseError ?: ResponseError(-1, message ?: ""))
