/*
 * Holds the ID of one dimension resource, which Resources converts to a size at run time.
 */
package com.zenmelio.jyjq;

public final class R$dimen {
  private R$dimen() {
  }

  public static int custom_section_height = 0x7f07006f;
}
