package com.appbrain.b;

import java.nio.charset.StandardCharsets;

/** Stand-in for AppBrain's immutable byte string, a value of an RPC message. */
public final class d {
  private final byte[] bytes;

  public d(byte[] bytes) {
    this.bytes = bytes;
  }

  public static d a(String text) {
    return new d(text.getBytes(StandardCharsets.UTF_8));
  }

  public byte[] toByteArray() {
    return bytes;
  }
}
