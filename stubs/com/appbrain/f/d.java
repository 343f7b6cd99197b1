package com.appbrain.f;

import com.appbrain.b.t;

/** Stand-in for an extension of AppBrain's RPC client: its id and the key of its data. */
interface d {
  t a();

  int b();
}
