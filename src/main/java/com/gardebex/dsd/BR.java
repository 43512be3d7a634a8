/*
 * Holds a fixed set of int constants, one per name, numbered from 0 upward with no gaps and sorted
 * by the names' character codes, so uppercase letters sort before lowercase ones. Each constant is
 * a plain compile-time value that other code can pass wherever one of these names is needed as a
 * number.
 */
package com.gardebex.dsd;

public class BR {
  /**
   * As static final ints, these values are copied into every class that reads them at compile
   * time, so any class that reads them must be rebuilt when a value changes.
   */
  public static final int _all = 0;

  public static final int account = 1;

  public static final int accountData = 2;

  public static final int accountPosition = 3;

  public static final int clickListener = 4;

  public static final int emailCoordinateValue = 5;

  public static final int interacOrder = 6;

  public static final int interacTransferDetails = 7;

  public static final int isAccessible = 8;

  public static final int isNotAccessible = 9;

  public static final int isOrderMessageVisible = 10;

  public static final int isVisible = 11;

  public static final int languageText = 12;

  public static final int model = 13;

  public static final int order = 14;

  public static final int orderDetails = 15;

  public static final int phoneCoordinateValue = 16;

  public static final int profileDetails = 17;

  public static final int recipient = 18;

  public static final int recipientDetails = 19;

  public static final int status = 20;

  public static final int textInList = 21;

  public static final int transferDetails = 22;

  public static final int transferUiState = 23;

  public static final int uiState = 24;

  /**
   * viewModel and viewmodel differ only in letter case, yet they are separate names with separate
   * values, 25 and 26.
   */
  public static final int viewModel = 25;

  public static final int viewmodel = 26;
}
