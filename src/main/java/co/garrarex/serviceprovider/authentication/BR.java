/*
 * Gives the same eight binding variable names the same integer ids, 0 through 7, as the app-level
 * BR.
 */
package co.garrarex.serviceprovider.authentication;

public class BR {
  public static final int _all = 0;

  public static final int actions = 1;

  public static final int data = 2;

  public static final int listItem = 3;

  public static final int service = 4;

  public static final int validator = 5;

  public static final int viewModel = 6;

  public static final int vm = 7;
}
