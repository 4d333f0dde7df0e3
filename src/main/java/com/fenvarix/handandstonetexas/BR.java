/*
 * Bindable ids, each equal to its name's index in the sKeys table of DataBinderMapper.
 */
package com.fenvarix.handandstonetexas;

public class BR {
  public static final int _all = 0;

  public static final int client = 1;
}
