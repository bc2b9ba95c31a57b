/*
 * Has no properties, and constructing it needs no arguments.
 */
package com.chat.himet.form

class MeanForm
