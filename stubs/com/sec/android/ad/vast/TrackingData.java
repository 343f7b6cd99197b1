// Stand-in for the AdHub SDK's TrackingData: the tracking of a queued item. The VAST parser that
// would fill it is not rebuilt, so it holds no URLs.
package com.sec.android.ad.vast;

public class TrackingData {
}
