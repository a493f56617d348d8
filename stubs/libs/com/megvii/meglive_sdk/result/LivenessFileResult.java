/* Stand-in for Megvii MegLiveStill 3.6.6.1A (result.LivenessFileResult): a liveness recording unpacked by
 * RecordFileCodec: its kind, its files and the result code. */
package com.megvii.meglive_sdk.result;

public class LivenessFileResult {
    private String livenessType;
    private LivenessFile[] livenessFiles;
    private int resultCode;

    public void setLivenessType(String livenessType) {
        this.livenessType = livenessType;
    }

    public String getLivenessType() {
        return livenessType;
    }

    public void setLivenessFiles(LivenessFile[] livenessFiles) {
        this.livenessFiles = livenessFiles;
    }

    public LivenessFile[] getLivenessFiles() {
        return livenessFiles;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public int getResultCode() {
        return resultCode;
    }
}
