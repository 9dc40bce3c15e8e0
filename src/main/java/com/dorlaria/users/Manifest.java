/*
 * Holds the custom permission name that push messages use.
 */
package com.dorlaria.users;

public final class Manifest {
  public static final class permission {
    /** 极光 */
    public static final String JPUSH_MESSAGE = "com.dorlaria.users.permission.JPUSH_MESSAGE";
  }
}
