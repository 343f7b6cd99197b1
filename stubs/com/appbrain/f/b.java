package com.appbrain.f;

/** Stand-in for the settings of AppBrain's RPC encoder ({@link f}); the stand-in needs none. */
class b {
}
