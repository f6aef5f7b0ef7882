/*
 * Assigns each named identifier a fixed integer constant, numbered consecutively from zero, with
 * the remaining names in alphabetical order.
 */
package com.landenia;

public class BR {
  public static final int _all = 0;

  public static final int debugItem = 1;

  public static final int historyItem = 2;

  public static final int manufacturer = 3;

  public static final int settingsTextItem = 4;

  public static final int viewModel = 5;

  public static final int warning = 6;
}
