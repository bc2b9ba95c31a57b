/*
 * Holds one user id, in the property named userid.
 */
package com.chat.himet.form

class UserIdForm(val userid: String)
