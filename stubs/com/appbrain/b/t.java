package com.appbrain.b;

/** Stand-in for the id of an AppBrain RPC extension. */
public class t {
  private final d id;

  public t(d id) {
    this.id = id;
  }

  public d a() {
    return id;
  }
}
