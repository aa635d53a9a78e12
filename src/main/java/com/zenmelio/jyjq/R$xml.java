/*
 * Holds IDs of two XML resources, both with the 0x7f15 prefix.
 */
package com.zenmelio.jyjq;

public final class R$xml {
  private R$xml() {
  }

  public static int backup_rules = 0x7f150000;

  public static int data_extraction_rules = 0x7f150001;
}
