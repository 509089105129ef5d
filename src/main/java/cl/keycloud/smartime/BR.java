/*
 * Each constant is the id of one bindable variable; _all, 0, stands for a change to every
 * property.
 */
package cl.keycloud.smartime;

/**
 * Variable ids of the bindings.
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;

  public static final int mainViewModel = 2;

  public static final int registerPhotoViewModel = 3;

  public static final int registerUserViewModel = 5;

  public static final int registerViewModel = 6;
}
