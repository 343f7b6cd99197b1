package com.appbrain.b;

/** Stand-in for an AppBrain RPC function: holds its name. */
public class k {
  private final String name;

  public k(String name) {
    this.name = name;
  }

  public String b() {
    return name;
  }
}
