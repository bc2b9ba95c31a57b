/*
 * Holds one optional, mutable head picture value, null by default.
 */
package com.chat.himet.form

class UserHeadPicForm(
    var headPic: String? = null
)
