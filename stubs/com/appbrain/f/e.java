package com.appbrain.f;

/** Stand-in for AppBrain's RPC response: the payload and the error that the server returned. */
final class e {
  final byte[] a;
  final String b;

  private e(byte[] data, String error) {
    a = data;
    b = error;
  }

  /** Reads the response from a message: the payload from its bytes, the error from its text. */
  static e a(com.appbrain.g.b message) {
    com.appbrain.b.d data = message.data();
    return new e(data == null ? null : data.toByteArray(), message.text());
  }
}
