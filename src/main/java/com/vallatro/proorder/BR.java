package com.vallatro.proorder;

/**
 * Ids of the binding variables, as the binding classes and DataBinderMapperImpl use them.
 */
public class BR {
  public static final int _all = 0;

  public static final int vm = 1;

  public static final int cb = 2;
}
