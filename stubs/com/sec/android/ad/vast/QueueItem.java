// Stand-in for the AdHub SDK's QueueItem: one entry of the PlayQueue.
package com.sec.android.ad.vast;

public class QueueItem {
    private final int type;
    private final MediaFile mediaFile;
    private final BannerAd bannerAd;
    private final TrackingData trackingData = new TrackingData();

    QueueItem(int type, MediaFile mediaFile, BannerAd bannerAd) {
        this.type = type;
        this.mediaFile = mediaFile;
        this.bannerAd = bannerAd;
    }

    public int getType() {
        return type;
    }

    public MediaFile getMediaFile() {
        return mediaFile;
    }

    public BannerAd getBannerAd() {
        return bannerAd;
    }

    public TrackingData getTrackingData() {
        return trackingData;
    }
}
