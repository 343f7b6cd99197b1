package com.sec.android.ad.vast;

import java.util.ArrayList;
import java.util.List;

/**
 * @ingroup adhub-api-internal
 * <pre>
 *     '광고/동영상' 단위의 문서를 다루는 객체이다.
 *     여러개의 광고/동영상이 담길 수 있다.
 * </pre>
 */
public class VastAdUnit {
  final VastSession owner;
  public AdQueue adQueue; // 광고 큐
  public String imageUrl;
  public String mediaUrl;
  
  public String clickUrl;
  public String trackingUrl;
  
  public List<String> subUrls;
  
  /**
   * Both the queue and subUrls are created here, so neither is null after construction.
   */
  public VastAdUnit(VastSession session) {
    this.owner = session;
    this.subUrls = null;
    this.adQueue = new AdQueue(session);
    this.subUrls = new ArrayList<String>();
  }
  
}
