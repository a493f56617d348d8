/* Stand-in for Megvii MegLiveStill 3.6.6.1A (result.LivenessFile): one file of a liveness recording. */
package com.megvii.meglive_sdk.result;

public class LivenessFile {
    private final String path;
    private final String fileType;
    private final String actionType;

    public LivenessFile(String path, String fileType, String actionType) {
        this.path = path;
        this.fileType = fileType;
        this.actionType = actionType;
    }

    public String getPath() {
        return path;
    }

    public String getFileType() {
        return fileType;
    }

    public String getActionType() {
        return actionType;
    }
}
