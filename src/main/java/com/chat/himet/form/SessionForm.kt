/*
 * Serializable base form whose sessionId comes from SessionUtils.getSessionId(); the secondary
 * constructor overwrites it after that initializer has run.
 */
package com.chat.himet.form

import com.chat.lib_common.utils.SessionUtils
import java.io.Serializable

open class SessionForm : Serializable {
    var sessionId: String = SessionUtils.getSessionId()

    constructor() {}

    constructor(sessionId: String) {
        this.sessionId = sessionId
    }
}
