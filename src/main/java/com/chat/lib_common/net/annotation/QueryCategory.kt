/*
 * Runtime annotation marking a service method with an integer request category.
 */
package com.chat.lib_common.net.annotation

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
@MustBeDocumented
annotation class QueryCategory(val category: Int)
