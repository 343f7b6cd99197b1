package com.sec.android.ad.vast;

import com.sec.android.ad.data.AdSize;

/**
 * @ingroup adhub-api-internal
 * @brief VAST 문서를 다루기 위한 객체를 제공한다.
 * present VAST Object model
 */
public class VastSession {
  private AdSize adSize;
  public VastAdUnit adUnit;
  
  public VastSession() {
  }
  

  public AdSize getAdSize() {
    // adSize is never assigned elsewhere, so this always returns BANNER_320x50.
    if(this.adSize == null) {
      this.adSize = AdSize.BANNER_320x50;
    }
    
    return this.adSize;
  }
  /**
   * @brief 광고단위를 추가한다.
   *
   * @return 새 광고단위
   */
  public VastAdUnit newAdUnit() {
    // Replaces any earlier unit together with its queue.
    this.adUnit = new VastAdUnit(this);
    return this.adUnit;
  }
  
  /**
   * 아직 읽지 않은 광고 아이템이 남아 있는가?
   * @return 남아 있으면 참을 리턴한다.
   */
  public boolean hasNext() {
    boolean hasNext = false;
    // Before newAdUnit adUnit is null; the catch then yields false, and null in the methods below.
    try {
      hasNext = this.adUnit.adQueue.hasNext();
    } catch (Exception e) {}
    return hasNext;
  }
  
  /**
   * 광고 아이템을 한개 리턴한다.
   * @return 광고 아이템을 리턴한다.
   */
  public AdItem nextItem() {
    AdItem item = null;
    try {
      item = this.adUnit.adQueue.next();
    } catch (Exception e) {
    }
    return item;
  }
  
  /**
   * 광고 아이템들이 존재하는지 검사한다. 
   * @return 존재하면 true
   */
  public boolean hasItems() {
    boolean hasItem = false;
    try {
      hasItem = this.adUnit.adQueue.hasItems();
    } catch(Exception e) {}
    return hasItem;
  }
}
