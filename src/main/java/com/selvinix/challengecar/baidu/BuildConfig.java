package com.selvinix.challengecar.baidu;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
