/*
 * Runs face and liveness detection on camera frames by passing each frame to worker threads that
 * call FaceLiveDetect.a with their own int array and copy what comes back into fields of the
 * wrapper. init sets the frame size and buffers and must run before detectFrame or detect. Each
 * accepted detectFrame call waits for the previous workers and copies their liveness results into
 * the caller's DetectResult. It then stores the new frame in one of two alternating buffers,
 * starts a face worker on it and starts a liveness worker on the other buffer. The busy flag, the
 * result fields and liveBuffer are shared between the caller and the workers.
 */
package com.dravelin.livedetect;

import android.content.Context;
import android.graphics.PointF;
import android.os.Build;

import com.dravelin.FaceSDK.FaceLiveDetect;
import com.dravelin.facedetectv1small.FaceDetect;
import com.dravelin.facedetectv1small.LiveDetect;

import java.nio.ByteBuffer;

public class LiveDetectWrapper {

    public static final String[] messages = new String[]{
            "请靠近", "请远离", "检测通过", "检测未通过", "检测异常", "无人脸", "无眼睛"
            , "请点头", "多人脸", "请摇头", "请凝视屏幕", "3D检测通过", "3D检测异常"
    };

    class DetectThread extends Thread {

        private int mode = 0;// 0 即检测人脸，又检测判断活体。1 检测人脸，即圈人脸。2 仅检测判断活体。
        private byte[] frameData = null;
        /**
         * Holds 34 ints; with six ints per face starting at index 3, at most five faces fit before
         * the reads run past the end.
         */
        int[] nativeParams = new int[15 * 2 + 4];

        public void configure(byte[] data, int mode) {
            frameData = data;
            this.mode = mode;
        }

        @Override
        public void run() {

            int w = frameWidth;
            int h = frameHeight;
            if (frameData != null) {
                detect(frameData, w, h, maxFaces, liveBuffer, faceRects, facePoints);

                // A code of 3, for example, becomes 3000.
                liveTimeoutMs = resultCode * 1000;

                // Only status 2 or 11 counts as live.
                isLive = (2 == resultStatus || 11 == resultStatus);
            }

            // Clearing busy lets the next detectFrame call accept a frame.
            busy = false;
        }

        /**
         * Returns what FaceLiveDetect.a returned; the output slots are read only when it is 0.
         */
        int detect(byte[] buffer, int width, int height, int maxFaces, int[] liveScore, FaceDetect.b[] facesRect, PointF[] facePoints) {

            nativeParams[0] = mode;
            // Slot 1 is 3 on a normal pass and 6 on the shake or nod recheck below. Slot 2 carries
            // the method ordinal in and is read back as the face count or the result type.
            nativeParams[1] = 3;
            nativeParams[2] = detectMethod.ordinal();
            int ret = FaceLiveDetect.a(buffer, nativeParams);
            if (ret == 0) {
                // face
                if (mode == 0 || 1 == mode) {
                    // faceCount must not exceed facesRect.length, or the loop throws.
                    int faceCount = nativeParams[2];
                    liveScore[0] = faceCount;
                    for (int i = 0; i < faceCount; i++) {
                        if (facesRect != null) {
                            // x values are mirrored about frameWidth and taken from the swapped
                            // slots; with frameWidth 640, slot 3 = 100 and slot 5 = 300 give a =
                            // 340 and c = 540.
                            facesRect[i].a = frameWidth - nativeParams[i * 6 + 5];
                            facesRect[i].b = nativeParams[i * 6 + 4];
                            facesRect[i].c = frameWidth - nativeParams[i * 6 + 3];
                            facesRect[i].d = nativeParams[i * 6 + 6];
                        }
                    }
                }

                // liveness
                if (mode == 0 || 2 == mode) {
                    resultStatus = nativeParams[0];
                    resultCode = nativeParams[1];
                    resultType = nativeParams[2];

                    // Reset on every liveness pass; only the recheck below changes it.
                    resultState = LiveDetect.c.NotLive;

                    // BadColor is forced to status 4 unless the model, with spaces removed, equals
                    // Nexus5 ignoring case, so "Nexus 5" is exempt.
                    if (resultCode == LiveDetect.c.BadColor.ordinal()
                            && !Build.MODEL.replaceAll(" ", "").equalsIgnoreCase("Nexus5")) {
                        //等于此错误，只判活失败，不判断错误类型
                        resultStatus = 4;
                        resultType = resultCode;
                    }

                    if (resultStatus == 2) {// PASS

                        if (detectMethod == LiveDetect.d.ShakeHead
                                || detectMethod == LiveDetect.d.NodHead) {

                            //疑似3D计数达到2次后，开启二次计算
                            shakeCount++;
                            // shakeCount is a wrapper field that persists across frames, so only
                            // every second passing shake or nod result is rechecked.
                            if (shakeCount >= 2) {
                                shakeCount = 0;

                                //重新计算最后一帧，进行二次归纳,看看是否第二次计算判断还是疑似3D
                                for (int j = 0; j < 1; j++) {

                                    // The header is written again because the earlier call
                                    // overwrote it with results.
                                    nativeParams[0] = mode;
                                    nativeParams[1] = 6;
                                    nativeParams[2] = detectMethod.ordinal();

                                    ret = FaceLiveDetect.a(buffer, nativeParams);

                                    // Slot 3 must hold a valid ordinal of LiveDetect.c, or
                                    // values() throws.
                                    resultState = LiveDetect.c.values()[nativeParams[3]];//重新计算时的错误状态
                                    if (resultState == LiveDetect.c.Bad3DStructure) {
                                        resultStatus = 4;
                                        resultType = LiveDetect.c.Bad3DStructure.ordinal();
                                        break;//不用再算了
                                    } else if (resultState == LiveDetect.c.IsLive) {
                                        break;
                                    }

                                    // Any other state is marked NoError to mean no verdict, then
                                    // the thread waits 500 ms; the loop runs once.
                                    resultState = LiveDetect.c.NoError;
                                    try {
                                        Thread.sleep(500);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }

                                // Only an IsLive recheck keeps the pass; no verdict is turned into
                                // a Bad3DStructure failure.
                                if (LiveDetect.c.NoError == resultState) {
                                    //二次计算未得出结果，判为假体
                                    resultStatus = 4;
                                    resultType = LiveDetect.c.Bad3DStructure.ordinal();
                                }
                            }
                        }
                    }
                }
            }
            return ret;
        }
    }

    private final String logTag = "FaceLiveDetectSDK";

    Context context;
    private int frameWidth = 0;
    private int frameHeight = 0;
    /**
     * The two buffers alternate by frameIndex parity; each has 4 spare bytes past frameSize for a
     * frame tag.
     */
    private byte[] frameBufferA = null;
    private byte[] frameBufferB = null;
    private int frameSize = 0;

    /**
     * Set by detectFrame and cleared by a worker's run; while it is set, incoming frames are
     * dropped.
     */
    boolean busy = false;
    private DetectThread[] workers = new DetectThread[2];
    /**
     * Counts accepted frames. It picks the buffer and tells detectFrame whether worker results
     * exist yet.
     */
    private int frameIndex = 0;

    /**
     * Starts at 0, so joinThreads does nothing before the first frame.
     */
    int threadCount;
    LiveDetect liveDetect = new LiveDetect();
    int pendingCount = 0;
    LiveDetect.b[] detectResults = new LiveDetect.b[10 * 2];
    float[] scores = new float[2];
    LiveDetect.d detectMethod = LiveDetect.d.KeepStill;
    LiveDetect.c[] detectStates = new LiveDetect.c[2];

    /**
     * Slot 0 receives the face count from the face worker.
     */
    private int[] liveBuffer = new int[1];// for live detect result.
    float lastScore = -1;
    int lastFaceCount = 0;
    int lastEyeCount = 0;

    //活体相关
    int resultCode = 0, resultType = 0, resultStatus = 0;
    private LiveDetect.c resultState = LiveDetect.c.NoError;

    private int maxFaces = 10;
    private PointF[] facePoints = new PointF[maxFaces];
    private FaceDetect.b[] faceRects = new FaceDetect.b[maxFaces];

    private boolean isLive = false;
    private int liveTimeoutMs = 0;

    //用于控制疑似3D计算
    private int shakeCount;

    /**
     * 获取SDK版本
     */
    public int getVersion() {
        return FaceLiveDetect.a();
    }

    /**
     * 初始化
     */
    public int init(Context context, FrameConfig frameConfig, int[] methods) {
        this.context = context;

        frameWidth = frameConfig.width;
        frameHeight = frameConfig.height;
        // The frame takes 1.5 bytes per pixel; 640x480 gives 460800.
        frameSize = 3 * frameWidth * frameHeight / 2;
        frameBufferA = new byte[frameSize + 4];
        frameBufferB = new byte[frameSize + 4];

        // The default values are all overwritten from frameConfig on the next lines.
        int[] params = new int[]{640, 480, 80, 100};
        params[0] = frameConfig.width;
        params[1] = frameConfig.height;
        params[2] = frameConfig.offsetX;//相对偏移x
        params[3] = frameConfig.offsetY;//相对偏移y

        for (int k = 0; k < detectResults.length; k++)
            detectResults[k] = new LiveDetect.b();

        // Each setup step runs only if the previous one returned 0, so the result is the first
        // non-zero code or the last step's code.
        int ret = FaceLiveDetect.a(1, 80, params);
        if (ret == 0) {
            ret = FaceLiveDetect.THIDInitLiveDetectChannel(0, params);
            if (ret == 0) {
                // methods must be non-empty and methods[0] a valid LiveDetect.d ordinal, or this
                // throws.
                detectMethod = LiveDetect.d.values()[methods[0]];
                ret = FaceLiveDetect.THIDSetMethod(0, methods, methods.length);
            }
        }

        return ret;
    }

    /**
     * 设置活体检测方式
     */
    public int setDetectMethod(int[] methods) {
        // Changes only the Java-side method and never calls FaceLiveDetect; it always returns 0.
        detectMethod = LiveDetect.d.values()[methods[0]];
        int ret = 0;
        return ret;
    }

    /**
     * 活体检测
     * @param result 传出检测结果
     * @param facesRect 传出人脸框
     * @param facePoints 传出人脸关键点
     */
    public void detectFrame(byte data[], DetectResult result, FaceDetect.b[] facesRect, PointF[] facePoints) {
        this.faceRects = facesRect;
        this.facePoints = facePoints;
        byte[][] buffers = new byte[][]{frameBufferA, frameBufferB};

        // A frame arriving while busy is skipped, and result is left untouched.
        if (!busy) {
            busy = true;
            {
                ByteBuffer buffer = ByteBuffer.wrap(data);

                // The previous workers must finish before their results are read and their buffer
                // is overwritten.
                joinThreads();

                //message for result
                if (frameIndex > 0) {

                    //处理检测结果
                    result.isLive = isLive;
                    // These values come from workers started on the previous call, so they lag one
                    // frame. The first frame after init or reset copies nothing.
                    result.status = resultStatus;//2:p; 4: not pass
                    // resultType must be a valid LiveDetect.c ordinal.
                    result.state = LiveDetect.c.values()[resultType];//检测出错的相关code、活体检测不过的相关code
                    // liveBuffer[0] holds the face count, not a score.
                    result.liveScore = liveBuffer[0];
                    result.stateIndex = resultState.ordinal();
                    result.code = resultCode;
                }

                //利用原线程缓冲区, 进行数据缓冲
                buffers[frameIndex % 2][frameSize] = 0;
                // data must hold at least frameSize bytes, or ByteBuffer.get throws
                // BufferUnderflowException.
                buffer.get(buffers[frameIndex % 2], 0, frameSize);
                // The tag is frameIndex modulo 100; frame 123 is tagged 23.
                buffers[frameIndex % 2][frameSize] = (byte) (frameIndex % 100);

                // 新建检测线程
                int count = 2;
                threadCount = count;

                for (int i = 0; i < threadCount; i++) {

                    workers[i] = new DetectThread();
                    // Worker 0 gets mode 1 (faces) on the new buffer. Worker 1 gets mode 2
                    // (liveness) on the other buffer, which holds the previous frame; at
                    // frameIndex 3, faces run on buffer 1 and liveness on buffer 0.
                    workers[i].configure(buffers[(frameIndex + i) % 2], threadCount + i - 1);
                    workers[i].start();

                    // 第一帧只启动一个线程
                    if (frameIndex == 0) {
                        // On the first frame the other buffer holds no frame yet, so only the face
                        // worker starts.
                        break;
                    }
                }

            }
            // Only accepted frames advance the count.
            frameIndex++;
        }
    }

    public int resetDetectMethod(int[] methods) {
        int ret = FaceLiveDetect.THIDSetMethod(0, methods, methods.length);
        detectMethod = LiveDetect.d.values()[methods[0]];
        // Resetting makes the next frame start only the face worker and skip copying results.
        frameIndex = 0;

        return ret;
    }

    public void detect(byte data[], DetectResult result, FaceDetect.FaceRect[] facesRect, PointF[] facePoints) {
        // Fresh boxes on each call keep faces from an earlier call out of the copy below.
        FaceDetect.b[] rects = new FaceDetect.b[maxFaces];
        for (int i = 0; i < maxFaces; i++) rects[i] = new FaceDetect.b();
        detectFrame(data, result, rects, facePoints);
        // Waiting here makes this call's face count ready before it is read.
        joinThreads();
        result.faceCount = liveBuffer[0];
        // Copies no more boxes than facesRect can hold, converting a, b, c, d to left, top, right,
        // bottom.
        for (int i = 0; i < Math.min(result.faceCount, facesRect.length); i++) {
            facesRect[i].left = rects[i].a; facesRect[i].top = rects[i].b; facesRect[i].right = rects[i].c; facesRect[i].bottom = rects[i].d;
        }
    }

    public int setParams(int[] params) {
        return setDetectMethod(params);
    }

    public int setMethod(int[] methods) {
        return resetDetectMethod(methods);
    }

    /**
     * Only live workers are joined and their slot cleared; if a join is interrupted, the slot
     * keeps its worker.
     */
    private void joinThreads() {

        for (int i = 0; i < threadCount; i++) {
            if (workers[i] != null && workers[i].isAlive()) {

                try {
                    workers[i].join();
                    workers[i] = null;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * The default values match the fallback params in init.
     */
    public static class FrameConfig {
        public int width = 640;
        public int height = 480;

        public int offsetX = 80;
        public int offsetY = 100;
        public int maxFrames, maxEyeDis;
    }

    /**
     * Filled by detectFrame; faceCount is set only by detect, and liveScore holds the face count.
     */
    public static class DetectResult {
        public int status;
        public int liveScore;
        public boolean isLive;

        public int stateIndex;
        public LiveDetect.c state;

        public int code;
        public int faceCount;
    }

}
