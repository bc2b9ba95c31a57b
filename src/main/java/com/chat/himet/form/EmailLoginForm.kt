package com.chat.himet.form

/** Sign-in: type "Email" with email and password, "Google" with accessToken, "Facebook" with accessTokenFb. */
class EmailLoginForm(
    val type: String,
    val email: String = "",
    val password: String = "",
    val accessToken: String = "",
    val accessTokenFb: String = ""
)
