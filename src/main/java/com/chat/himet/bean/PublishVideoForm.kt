/*
 * Adds reassignable video fields to SessionForm; duration starts at zero and the strings start
 * empty.
 */
package com.chat.himet.bean

import com.chat.himet.form.SessionForm

class PublishVideoForm : SessionForm() {
    var duration: Long = 0
    var content: String = ""
    var url: String = ""
    var pic: String = ""
    var picSize: String = ""
}
