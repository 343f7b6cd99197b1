package com.appbrain.f;

/** Stand-in for AppBrain's RPC encoder: builds the request message that is sent. */
class f {
  private final b settings;

  f(b settings) {
    this.settings = settings;
  }

  com.appbrain.g.b a(com.appbrain.g.c request) {
    return request.build();
  }

  /** The stand-in takes nothing from a response. */
  void a(com.appbrain.g.b response) {
  }
}
