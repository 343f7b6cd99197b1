// Stand-in for the AdHub SDK's MediaFile: the address of an ad's video file.
package com.sec.android.ad.vast;

public class MediaFile {
    public String url;
}
