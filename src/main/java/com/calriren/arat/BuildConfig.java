package com.calriren.arat;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
