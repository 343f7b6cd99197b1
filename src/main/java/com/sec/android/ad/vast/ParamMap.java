/*
 * Holds a version, an option and a string map of parameters. setParam lower-cases keys, so keys
 * that differ only in case overwrite each other.
 */
package com.sec.android.ad.vast;

import java.util.HashMap;
import java.util.Map;

/**
 * @ingroup adhub-api-internal
 */
public class ParamMap {
  public int version;
  public Map<String, String> params;
  public String option;
  
  public ParamMap() {
    this.params = new HashMap<String, String>();
  }
  
  // keys are stored in lower case
  public void setParam(String key, String value) {
    this.params.put(key.toLowerCase(), value);
  }
  
}
