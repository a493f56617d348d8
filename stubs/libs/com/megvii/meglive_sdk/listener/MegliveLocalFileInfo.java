/* Stand-in for Megvii MegLiveStill 3.6.6.1A (listener.MegliveLocalFileInfo): where the recording of a detection was
 * kept on the device, if anywhere. */
package com.megvii.meglive_sdk.listener;

public class MegliveLocalFileInfo {
    public String videoPath = "";
    public String imagePath = "";
}
