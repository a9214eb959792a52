/*
 * Integer ids for binding variables, numbered 0 to 10 in alphabetical order.
 * DataBinderMapper.convertBrIdToString uses each id as an array index to recover its name.
 */
package com.eltaria.karo.trade;

public class BR {
  public static final int _all = 0;

  public static final int about = 1;

  public static final int answer = 2;

  public static final int companyname = 3;

  public static final int handler = 4;

  public static final int item = 5;

  public static final int number = 6;

  public static final int order = 7;

  public static final int orderId = 8;

  public static final int question = 9;

  public static final int title = 10;
}
