package com.albevio.questionjournal;

/** Binding-resource ids (normally generated). 0 is always "_all". */
public class BR {
  public static final int _all = 0;

  public static final int arrayList = 1;

  public static final int model = 2;
}
