/*
 * Holds binding-resource ids; only _all, with value zero, exists.
 */
package com.belvania.filesmerger;

public class BR {
  public static final int _all = 0;
}
