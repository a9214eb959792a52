/*
 * Exposes the app's custom permission name as a constant for code to reference.
 */
package com.eltaria.karo.trade;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.eltaria.karo.trade.permission.C2D_MESSAGE";
  }
}
