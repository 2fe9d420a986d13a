/*
 * Holds the push-provider write permission name as a constant for permission checks.
 */
package com.selvinix.challengecar.baidu;

public final class Manifest {
  public static final class permission {
    public static final String baidu="baidu.push.permission.WRITE_PUSHINFOPROVIDER.com.selvinix.challengecar.baidu";
  }
}
