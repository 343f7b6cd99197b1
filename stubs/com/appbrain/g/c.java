package com.appbrain.g;

import com.appbrain.b.d;

/** Stand-in for the builder of an AppBrain RPC message ({@link b}). */
public class c {
  private final b message = new b();

  public void a(d data) {
    message.data = data;
  }

  public void a(String text) {
    message.text = text;
  }

  public void a(long time) {
    message.time = time;
  }

  public void b(d value) {
    message.values.add(value);
  }

  public void b(int key) {
    message.keys.add(key);
  }

  public b build() {
    return message;
  }
}
