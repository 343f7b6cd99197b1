// Stand-in for the AdHub SDK's PlayQueue: the items VideoLayout queues for AdVideoView to play, in
// the order they were added.
package com.sec.android.ad.vast;

import java.util.ArrayList;
import java.util.List;

public class PlayQueue {
    private final List<QueueItem> items = new ArrayList<QueueItem>();

    /**
     * media is the MediaFile of an ad video, or the content URL, which VideoLayout keeps itself.
     */
    public QueueItem createItem(int type, Object media, ParamMap extras, BannerAd banner) {
        return new QueueItem(type, media instanceof MediaFile ? (MediaFile) media : null, banner);
    }

    public void add(QueueItem item) {
        items.add(item);
    }

    public boolean hasNext() {
        return !items.isEmpty();
    }

    public QueueItem next() {
        return items.isEmpty() ? null : items.remove(0);
    }

    public void reset() {
        items.clear();
    }
}
