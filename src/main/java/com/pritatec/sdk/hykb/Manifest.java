package com.pritatec.sdk.hykb;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  public static final class permission {
    /**
     * This value is the application id plus a suffix, so changing the application id means
     * changing it too.
     */
    public static final String KW_SDK_BROADCAST = "com.cybt.klphcs.mi.permission.KW_SDK_BROADCAST";
  }
}
