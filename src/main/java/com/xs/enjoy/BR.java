/*
 * Integer ids for data-binding properties, where _all is 0 and each named property has its own
 * distinct id from 1 to 8.
 */
package com.xs.enjoy;

// Data binding property ids.
public class BR {
  public static final int _all = 0;

  public static final int adapter = 2;

  public static final int certification = 8;

  public static final int communityModel = 7;

  public static final int item = 1;

  public static final int member = 4;

  public static final int nickName = 3;

  public static final int viewModel = 5;

  public static final int vipTip = 6;
}
