/*
 * Holds a session's ad items in insertion order and hands them out one at a time through a cursor.
 * When the cursor passes the end, next returns null and rewinds to 0, so the following call starts
 * over.
 */
package com.sec.android.ad.vast;

import java.util.ArrayList;
import java.util.List;

/**
 * @ingroup adhub-api-internal
 * <pre>
 *     광고를 담고있는 큐. 유한개의 광고를 이 큐는 보유한다.
 * </pre>
 */
public class AdQueue {

  private int cursor;
  private final List<AdItem> items;
  final VastSession owner;
  
  public AdQueue(VastSession session) {
    this.owner = session;
    this.cursor = 0;
    this.items = new ArrayList<AdItem>();
    this.cursor = 0;
  }
  
  public AdItem addItem() {
    AdItem item = new AdItem(owner);
    this.items.add(item);
    return item;
  }
  
  /**
   * With items A and B, successive calls return A, B, null, then A again. hasNext stays false
   * after B until the null-returning call resets the cursor.
   */
  public AdItem next() {
    AdItem item;
    int size = this.items.size();
    if(this.cursor < size) {
      item = this.items.get(cursor);
      if(item == null) {
        this.cursor = 0;
        item = null;
      } else {
        this.cursor++;
      }
    } else {
      this.cursor = 0;
      item = null;
    }
    return item;
  }
  
  public boolean hasNext() {
    int size = this.items.size();
    return this.cursor < size;
  }
  
  public boolean hasItems() {
    return !this.items.isEmpty();
  }
}
