/*
 * Declares a class without fields; an instance carries no data.
 */
package com.chat.himet.form

class DeleteAccount
