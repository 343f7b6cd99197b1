// Stand-in for the AdHub SDK's ad description (not the real SDK): keeps what AdXmlParser and
// ConnectionManager give it. A getter and the parser's setter of the same value share one field
// (e.g. getImpressionUrl and setImpUrl); values that have no getter go into getProperties().
package com.sec.android.ad.data;

import java.util.HashMap;
import java.util.Map;

public class AdInfo {
	private final AdSpec adSpec;
	private final CarouselData carouselData = new CarouselData();
	private final Map<String, Object> properties = new HashMap<String, Object>();
	private int adType;
	private int actionType;
	private String actionValue;
	private String content;
	private String mainContent;
	private String subContent;
	private String impressionUrlGw;
	private String impressionUrl;
	private String clickAuditUrl;
	private String clickTrackingUrl;
	private String urlPrefix;
	private String urlSuffix;
	private int refreshRate;

	public AdInfo(AdSpec adSpec) {
		this.adSpec = adSpec;
	}

	public AdSpec getAdSpec() {
		return adSpec;
	}

	public CarouselData getCarouselData() {
		return carouselData;
	}

	/** Display values with no getter of their own, by the name of their setter. */
	public Map<String, Object> getProperties() {
		return properties;
	}

	public int getAdType() {
		return adType;
	}

	public void setAdType(int adType) {
		this.adType = adType;
	}

	public int getActionType() {
		return actionType;
	}

	public void setAdAction(int actionType) {
		this.actionType = actionType;
	}

	public String getActionValue() {
		return actionValue;
	}

	public void setClickUrl(String actionValue) {
		this.actionValue = actionValue;
	}

	public String getContent() {
		return content;
	}

	public void setCreativeUrl(String content) {
		this.content = content;
	}

	public String getMainContent() {
		return mainContent;
	}

	public void setAdText(String mainContent) {
		this.mainContent = mainContent;
	}

	public String getSubContent() {
		return subContent;
	}

	public void setAdSubText(String subContent) {
		this.subContent = subContent;
	}

	public String getImpressionUrlGw() {
		return impressionUrlGw;
	}

	public void setImpUrlGW(String impressionUrlGw) {
		this.impressionUrlGw = impressionUrlGw;
	}

	public String getImpressionUrl() {
		return impressionUrl;
	}

	public void setImpUrl(String impressionUrl) {
		this.impressionUrl = impressionUrl;
	}

	public String getClickAuditUrl() {
		return clickAuditUrl;
	}

	public void setClickAudit(String clickAuditUrl) {
		this.clickAuditUrl = clickAuditUrl;
	}

	public String getClickTrackingUrl() {
		return clickTrackingUrl;
	}

	public void setClickTracking(String clickTrackingUrl) {
		this.clickTrackingUrl = clickTrackingUrl;
	}

	public String getUrlPrefix() {
		return urlPrefix;
	}

	public String getUrlSuffix() {
		return urlSuffix;
	}

	/** In milliseconds. */
	public int getRefreshRate() {
		return refreshRate;
	}

	public void setRefreshRate(int refreshRate) {
		this.refreshRate = refreshRate;
	}

	public void setCid(String cid) {
		properties.put("cid", cid);
	}

	public void setWidth(int width) {
		properties.put("width", width);
	}

	public void setHeight(int height) {
		properties.put("height", height);
	}

	public void setRdUrl(String rdUrl) {
		properties.put("rdUrl", rdUrl);
	}

	public void setRedirectUrl(String redirectUrl) {
		properties.put("redirectUrl", redirectUrl);
	}

	public void setVendor(String vendor) {
		properties.put("vendor", vendor);
	}

	public void setMimeType(String mimeType) {
		properties.put("mimeType", mimeType);
	}

	public void setOnePxColor(String onePxColor) {
		properties.put("onePxColor", onePxColor);
	}

	public void setBgColorFirst(String bgColorFirst) {
		properties.put("bgColorFirst", bgColorFirst);
	}

	public void setBgColorSecond(String bgColorSecond) {
		properties.put("bgColorSecond", bgColorSecond);
	}

	public void setTextColor(String textColor) {
		properties.put("textColor", textColor);
	}

	public void setLogoUrl(String logoUrl) {
		properties.put("logoUrl", logoUrl);
	}
}
