/*
 * Holds one language string, which cannot change after construction.
 */
package com.chat.himet.form

class SaveSearchConfig(val language: String)
