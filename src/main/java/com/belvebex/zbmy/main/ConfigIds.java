/*
 * Holds a single int constant named config, fixed at compile time.
 */
package com.belvebex.zbmy.main;

public final class ConfigIds {
  public static final int config = 0x7f050000;
}
