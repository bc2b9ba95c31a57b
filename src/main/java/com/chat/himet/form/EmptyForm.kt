/*
 * A class with no fields, so its instances carry nothing.
 */
package com.chat.himet.form

class EmptyForm
