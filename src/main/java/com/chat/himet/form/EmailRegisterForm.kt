package com.chat.himet.form

/** Completes the registration of the account that the login answered with (uid) or of an e-mail address. */
class EmailRegisterForm(
    val type: String,
    val email: String = "",
    val uid: String = ""
)
