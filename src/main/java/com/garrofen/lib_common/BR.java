/*
 * Holds thirteen int keys, numbered 0 to 12, one for each name. _all is 0 and the rest follow in
 * alphabetical order. Each value is distinct, so code can compare or switch on them safely.
 */
package com.garrofen.lib_common;

public class BR {
  public static final int _all = 0;

  public static final int camera = 1;

  public static final int canSvae = 2;

  public static final int emailAccount = 3;

  public static final int emailError = 4;

  public static final int emailFocus = 5;

  public static final int emailText = 6;

  public static final int hasData = 7;

  public static final int isSelect = 8;

  public static final int pwdFocus = 9;

  public static final int pwdText = 10;

  public static final int store = 11;

  public static final int video = 12;
}
