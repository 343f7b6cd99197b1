package com.appbrain.a;

/**
 * The mode that applies to image resize requests.
 */
public enum y {
  /**
   * The maximum length applies to the full size of the image.
   */
  SIZE('s'),
  /**
   * The maximum length applies to the width of the image.
   */
  WIDTH('w'),
  /**
   * The maximum length applies to the height of the image.
   */
  HEIGHT('h');
  
  /**
   * The character written right before the length in the resize suffix, such as 's' in "=s512".
   */
  private char code;
  
  private y(char code) {
    this.code = code;
  }
  
  /**
   * Gets the code that corresponds to this size mode.
   */
  public final char a() {
    return code;
  }
}
