/*
 * Empty class holding nothing, with only a no-argument constructor.
 */
package com.xs.enjoy;

public class DataBindingInfo {
  public DataBindingInfo() {
  }
}
