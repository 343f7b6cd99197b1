package com.appnexus.opensdk;

public final class R {
}
