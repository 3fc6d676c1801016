package com.app.mindfeedapp;

/**
 * Ids of the observable properties the bindings use. No layout declares a variable, so only the
 * whole-object id is here.
 */
public class BR {
  public static final int _all = 0;
}
