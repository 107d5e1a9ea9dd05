package com.fendato.hxsm;

/**
 * Ids of the layout variables, as the data-binding compiler would generate them. The binding classes
 * were written against these literal ids: 1 is the click listener of a layout, 2 its report bean,
 * 3 its view model.
 */
public class BR {
  public static final int _all = 0;

  public static final int clickListener = 1;

  public static final int listener = 1;

  public static final int sleepingClickListener = 1;

  public static final int monthWeekReportRepoBean = 2;

  public static final int reportBean = 2;

  public static final int loginVm = 3;

  public static final int viewModel = 3;

  public static final int vm = 3;
}
