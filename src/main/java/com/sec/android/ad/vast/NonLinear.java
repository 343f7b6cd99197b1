package com.sec.android.ad.vast;

/**
 * @ingroup adhub-api-internal
 * Overlay shown over the content: its text, the second of the content up to which it shows, and
 * the page a click opens.
 */
public class NonLinear {
  public NonLinearResource resource = new NonLinearResource();
  public int    showTime;
  public String clickThrough;
}
