/*
 * Runs a camera liveness check and captures face pictures, keeping all of its state in static
 * fields, and much of it assumes 480 by 640 frames. start() must run first. It creates the face
 * detector and the liveness wrapper once, hands the wrapper the first action from the given
 * positions, and clears the finished flag. Each preview frame then goes through processFrame(),
 * which counts no-face and multi-face frames and sends a single face's status to whichever
 * listener is registered, reporting success once until applyMethod() or start() clears the flag.
 * detectFace() checks framing and quality against a target box, while detectAndSaveFace() and
 * detectLiveness() work on bitmaps converted to one byte per pixel.
 */
package com.dravelin.livedetect;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;

import com.dravelin.FaceSDK.FaceLiveDetect;
import com.dravelin.facedetectv1small.FaceDetect;
import com.dravelin.facedetectv1small.LiveDetect;
import com.livedetect.data.ValueUtils;
import com.livedetect.utils.FileUtils;
import com.livedetect.utils.LogUtil;

import java.nio.ByteBuffer;

public class LiveDetectHelper {

    /**
     * Action codes in order; it holds {0, 1, 2} until start() replaces it with the caller's array,
     * whose first entry becomes the first action.
     */
    private static int[] positions;
    /**
     * Action being checked now; it starts at 10 and goes back to 10 when processFrame() reports
     * success, and processFrame() reads it to decide whether skipCheck applies.
     */
    private static int currentAction;
    private static int liveStatus;
    /**
     * No-face and multi-face frame counters; each goes back to 0 when it fires its listener or
     * when a frame yields exactly one face.
     */
    private static int multiFaceCount;
    private static int noFaceCount;
    /**
     * While true, processFrame() reports no success; start() clears it, and applyMethod() clears
     * it for every action except 6, which sets it.
     */
    private static boolean finished;
    private static FaceDetect faceDetector;
    private static boolean started;
    private static LiveDetectWrapper liveDetectWrapper;
    /**
     * Length of the current run of detectFace() frames inside the target box with quality above
     * 80; any failing frame, reaching the threshold or resetGoodFrameCount() sets it back to 0.
     */
    private static int goodFrameCount;
    /**
     * One static slot per event kind; a null slot means that event is dropped without notice.
     */
    private static MultiFaceListener multiFaceListener;
    private static NoFaceListener noFaceListener;
    private static BadColorListener badColorListener;
    private static Bad3DStructureListener bad3DStructureListener;
    private static BadContinuityListener badContinuityListener;
    private static ErrorListener errorListener;
    private static StatusListener statusListener;
    private static SuccessListener successListener;
    private static GoodQualityListener goodQualityListener;
    private static LowQualityListener lowQualityListener;
    private static ActionListener actionListener;
    private static BadPositionListener badPositionListener;
    private static ThresholdReachedListener thresholdListener;

    private static PointF[] facePoints = new PointF[10];//活体接口时临时使用变量
    private static FaceDetect.FaceRect[] faceRects = new FaceDetect.FaceRect[10];//活体接口时临时使用变量

    private static boolean skipCheck=false;
    private static final String TAG = LiveDetectHelper.class.getSimpleName();

    static {
        // Defaults in place before any start() call; action 10 matches the value restored after a
        // success.
        positions = new int[]{0, 1, 2};
        currentAction = 10;
        errorListener = null;
        multiFaceListener = null;
        noFaceListener = null;
        badColorListener = null;
        bad3DStructureListener = null;
        badContinuityListener = null;
        statusListener = null;
        successListener = null;
        goodQualityListener = null;
        lowQualityListener = null;
        actionListener = null;
        badPositionListener = null;
        thresholdListener = null;
    }

    public static int getLiveStatus() {
        return liveStatus;
    }
    /**
     * Returns the wrapper's init result; positions must hold at least one entry, since only
     * positions[0] is sent to the wrapper here.
     */
    public static int start(Context context, int[] positions) {
        LiveDetectHelper.positions = positions;
        for(int i=0;i<LiveDetectHelper.positions.length;i++){
            LogUtil.i(TAG, "48 positions[" + i + "] = " + LiveDetectHelper.positions[i]);
        }

        // Fresh scratch points and rectangles on every start, so a new session does not see
        // coordinates left over from the previous one.
        for(int i=0;i<10;i++){ facePoints[i]=new PointF(); }
        for(int i=0;i<10;i++){ faceRects[i]=new FaceDetect.FaceRect(); }

        // The detector and the wrapper are built only on the first call and reused after that; the
        // wrapper's init and setParams still run on every call.
        if(faceDetector==null){
            faceDetector = new FaceDetect();
            faceDetector.init();
        }
        if (liveDetectWrapper == null) {
            liveDetectWrapper = new LiveDetectWrapper();
        }

        LiveDetectWrapper.FrameConfig frameConfig = new LiveDetectWrapper.FrameConfig();
        frameConfig.width = 480;
        frameConfig.height = 640;
        frameConfig.maxFrames = ValueUtils.getProcessMaxFrames();
        frameConfig.maxEyeDis = ValueUtils.getMaxEyeDis();

        int first_method[] = {positions[0]};

        LogUtil.i(TAG, "LiveDetectHelperNew---第一个动作--" + first_method[0]);

        // Cleared before init so that a success from an earlier session cannot block success
        // reports in this one.
        finished = false;

        int ret = liveDetectWrapper.init(context, frameConfig, first_method);

        // Ten slots are allocated but only indices 0 to 5 are filled; the rest stay 0.
        int[] config0 = new int[10];
        config0[0] = first_method[0];
        config0[1] = ValueUtils.getCurProcessMaxNum();
        config0[2] = ValueUtils.getFrameScale();
        config0[3] = ValueUtils.getActiveMovementScale();
        config0[4] = ValueUtils.getUnActiveMovementScale();
        config0[5] = 10;
        liveDetectWrapper.setParams(config0);

        return ret;
    }

    /**
     * Returns 0 for a null bitmap; otherwise it returns whatever the native call leaves at
     * scores[2].
     */
    public static int detectLiveness(Bitmap bitmap) {
        int result = 0;
        if(bitmap!=null){
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            // Needs faceDetector, so start() must have run before this is called.
            byte[] rgba = toGrayscale(bitmap, w, h);
            Rect rt = new Rect();
            rt.left = 0;
            rt.top = 0;
            rt.right = w;
            rt.bottom = h;
            int maxNum = 20;
            int[] pNum = new int[1];
            pNum[0] = maxNum;
            FaceDetect.FaceRect[] rectlist = new FaceDetect.FaceRect[maxNum];
            for (int i = 0; i < maxNum; i++) {
                rectlist[i] = new FaceDetect.FaceRect();
            }

            // The array holds 34 ints, but only the first three are seeded before the native call,
            // and only index 2 is read back.
            int[] scores = new int[17 * 2];
            scores[0] = 1;
            scores[1] = 0;
            scores[2] = 0;
            FaceLiveDetect.jniLiveDetectProcess(rgba,scores);

            result = scores[2];
        }

        return result;
    }

    /**
     * Returns null if either argument is null; otherwise it returns a window around the face that
     * is larger than the face box and kept inside a 480 by 640 frame.
     */
    private static Bitmap cropFaceBitmap(Bitmap bm, FaceDetect.FaceRect rect) {
        Bitmap targetBitmap = null;
        if(bm!=null && rect!=null){

            int t = rect.left;
            int b = rect.top;
            int l = rect.right;
            int r = rect.bottom;

            // These assignments set the top, bottom, left and right edges that the rest of the
            // method uses.
            t = rect.top;
            b = rect.bottom;
            l = rect.left;
            r = rect.right;//获取人脸框
            LogUtil.i("info","人脸特征框t="+t+"b="+b+"l="+l+"r="+r);

            int widthFace = r -l;
            int heightFace = b -t;

            // The window is 20% wider and 50% taller, centred on the face, then moved up 10
            // pixels. For example, t=100, b=300, l=150, r=330 gives a 180 by 200 face, a 216 by
            // 300 target and the window t1=40, b1=340, l1=132, r1=348.
            int widthTarget = (int) (widthFace * 1.2);
            int heightTarget = (int) (heightFace * 1.5);

            int t1 = t - (heightTarget - heightFace) / 2 - 10;
            int b1 = b + (heightTarget - heightFace) / 2 - 10;
            int l1 = l - (widthTarget - widthFace) / 2;
            int r1 = r + (widthTarget - widthFace) / 2;
            // An edge that falls outside the frame slides the whole window back in, keeping its
            // size. For example, t=20 with a 300-pixel target gives t1=-40, so t1 becomes 0 and b1
            // becomes 300; a target larger than the frame is pinned at 0.
            if(t1<0){
                t1 = 0;
                b1 = heightTarget;
            }
            if(b1>640){
                b1 = 640;
                t1 = 640 - heightTarget;
                if(t1<0){
                    t1 = 0;
                }
            }
            if(l1<0){
                l1 = 0;
                r1 = widthTarget;
            }
            if(r1>480){
                r1 = 480;
                l1 = 480 - widthTarget;
                if(l1<0){
                    l1 = 0;
                }
            }
            // Bitmap.createBitmap throws IllegalArgumentException if the window extends past bm,
            // so bm has to cover the window's area, up to 480 by 640.
            targetBitmap = Bitmap.createBitmap(bm, l1, t1, r1 - l1, b1 - t1);
        }
        return targetBitmap;
    }

    /**
     * Returns the first face's feature, or null when is_proccess is set and the frame is rejected
     * for position or continuity. When is_proccess is set, it also drives the quality listeners
     * and the good-frame run.
     */
    public static FaceDetect.FaceFeature detectFace(FaceDetect.FaceRect inFaceRect, byte[] image,boolean is_proccess) {
        LiveDetectWrapper.DetectResult detectResult = new LiveDetectWrapper.DetectResult();
        // The wrapper detect runs first because its status is checked for BadContinuity below.
        liveDetectWrapper.detect(image, detectResult,faceRects,facePoints);
        Rect rt = new Rect();
        rt.left = 0;
        rt.top = 0;
        rt.right = 480;
        rt.bottom = 640;

        int maxNum = 20;
        int[] pNum = new int[1];
        pNum[0] = maxNum;
        // Replaces the shared faceRects array with 20 new rectangles; the detect calls in
        // processFrame() then receive this array.
        faceRects = new FaceDetect.FaceRect[maxNum];
        for (int i = 0; i < maxNum; i++) {
            faceRects[i] = new FaceDetect.FaceRect();
        }
        // pNum[0] goes in as the capacity 20 and is tested afterwards as the face count.
        faceDetector.detectFaces(1, image, 480, 640, rt, 40, 480, faceRects, pNum);

        FaceDetect.FaceFeature aFaceFeat = new FaceDetect.FaceFeature();
        // The feature is taken from the first rectangle and returned unchanged when is_proccess is
        // false.
        int[] maskPos = {faceRects[0].left, faceRects[0].top, faceRects[0].right, faceRects[0].bottom};
        faceDetector.getFaceFeature(image, maskPos, aFaceFeat, 480, 640);


        if(is_proccess) {
            if (pNum[0] > 0 && LiveDetect.DetectStatus.BadContinuity != detectResult.status) {
                // horizontally mirrored edges of the detected face
                int ll = 480 - faceRects[0].right;
                int rr = 480 - faceRects[0].left;

                // the detected face has to lie inside the given face frame
				if (inFaceRect.left <= ll && inFaceRect.top <= faceRects[0].top && inFaceRect.right >= rr && inFaceRect.bottom >= faceRects[0].bottom) {

                    // Quality must be strictly above 80; a score of exactly 80 breaks the run and
                    // fires the low-quality listener.
                    if (aFaceFeat.quality > 80) {
                        if (goodQualityListener != null) {
                            goodQualityListener.onGoodQuality();
                        }
                        ++goodFrameCount;
                    } else {
                        goodFrameCount = 0;
                        if (lowQualityListener != null) {
                            lowQualityListener.onLowQuality();
                        }
                    }

                    // With a threshold of 3, the third good frame in a row fires the listener, and
                    // the count restarts at 0, so the next firing needs three more good frames.
                    if (goodFrameCount >= ValueUtils.getThresholdFacesNum()) {
                        goodFrameCount = 0;
                        if (thresholdListener != null) {
                            thresholdListener.onThresholdReached();
                        }
                    }
                } else {
                    goodFrameCount = 0;
                    if (badPositionListener != null) {
                        badPositionListener.onBadPosition();
                    }
                    aFaceFeat = null;
				}
			} else {
				goodFrameCount = 0;
                if (badPositionListener != null) {
                    badPositionListener.onBadPosition();
                }
                aFaceFeat = null;
			}
        }



        return aFaceFeat;
    }

    public static void setLiveStatus(int status) {
        liveStatus = status;
    }

    public static void setLiveDetectWrapper(LiveDetectWrapper liveDetectWrapper) {
        LiveDetectHelper.liveDetectWrapper = liveDetectWrapper;
    }

    public static void setStarted(boolean started) {
        LiveDetectHelper.started = started;
    }

    /**
     * Needs the wrapper from start(). Events go only to the registered listeners.
     */
    public static void processFrame(byte[] frame, DetectCallback2 callback) {
        LiveDetectWrapper.DetectResult detectResult = new LiveDetectWrapper.DetectResult();
        if (liveDetectWrapper == null) {

        }
        liveDetectWrapper.detect(frame, detectResult,faceRects,facePoints);

        int action = getCurrentAction();
        // For example, with a no-face limit of 5 and interruption on, the sixth counted frame
        // fires the listener and the count restarts. With interruption off, the count keeps
        // growing and never fires. Multi-face frames do not reset this counter.
        if (LiveDetect.DetectStatus.NoFace == detectResult.status) {
            noFaceCount++;
            if (noFaceCount > ValueUtils.getNoFaceNum()&&ValueUtils.isNoFaceInterrupted()) {
                if (noFaceListener != null) {
                    noFaceListener.onNoFace();
                }
                noFaceCount = 0;
            }

        } else if (LiveDetect.DetectStatus.NotSingleFace == detectResult.status) {
            multiFaceCount++;
            if (multiFaceCount > ValueUtils.getMultiFaceNum()&&ValueUtils.isMultiFaceInterrupted()) {
                if (multiFaceListener != null) {
                    multiFaceListener.onMultiFace();
                }
                multiFaceCount = 0;
            }
        } else {
            // A frame with another status and a face count other than 1 triggers nothing and
            // leaves both counters unchanged.
            if (1 == detectResult.faceCount) {
                noFaceCount = 0;
                multiFaceCount = 0;
                // with skipCheck set, action 0 counts as live regardless of the status
                if ((LiveDetect.DetectStatus.IsLive != detectResult.status) && (action != 0||!skipCheck)) {

                    // Non-live statuses other than the six listed here fall through without any
                    // callback.
                    if (LiveDetect.DetectStatus.Bad3DStructure == detectResult.status) {
                        if (bad3DStructureListener != null) {
                            bad3DStructureListener.onBad3DStructure();
                        }
                    } else if (LiveDetect.DetectStatus.BadColor == detectResult.status) {
                        if (badColorListener != null) {
                            badColorListener.onBadColor();
                        }
                    } else if (LiveDetect.DetectStatus.BadContinuity == detectResult.status) {
                        if (badContinuityListener != null) {
                            badContinuityListener.onBadContinuity();
                        }
                    } else if (LiveDetect.DetectStatus.FaceDetectError == detectResult.status
                            || LiveDetect.DetectStatus.BadMovementType == detectResult.status
                            || LiveDetect.DetectStatus.LiveDetectError == detectResult.status) {
                        if (errorListener != null) {
                            errorListener.onError();
                        }
                    }
                } else if (!finished) {
                    // Success fires only once per session: the flag blocks repeats, and the
                    // action, live status and FileUtils' temporary index are reset together.
                    finished = true;
                    LiveDetectHelper.liveStatus = 0;
                    setCurrentAction(10);
                    FileUtils.setTmpIndex(0);
                    if (successListener != null) {
                        successListener.onSuccess();
                    }
                }
            }
         }
    }

    /**
     * Copies the pixels at 4 bytes each, then converts them to width*height single bytes.
     * copyPixelsToBuffer throws if the buffer is smaller than the pixel data, so the bitmap must
     * store 4 bytes per pixel.
     */
    private static byte[] toGrayscale(Bitmap bmpOriginal, int width, int height) {
        ByteBuffer buf = ByteBuffer.allocate(width*height*4);
        bmpOriginal.copyPixelsToBuffer(buf);
        byte[] rgba = buf.array();

        byte[] gray = new byte[width*height];
        faceDetector.rgbaToGray(rgba, gray, width, height);
        System.gc();
        return gray;
    }

    /**
     * Only methodIdx[0] sets finished and the current action, while the whole array goes to the
     * wrapper. The current action is updated even when the wrapper is null, in which case the call
     * is only logged.
     */
    public static void applyMethod(int[] methodIdx) {
        LogUtil.i(TAG, "328  methodIdx[0] = " + methodIdx[0]);
        if (6 == methodIdx[0]) {
            finished = true;
        } else {
            finished = false;
        }
        setCurrentAction(methodIdx[0]);
        if (liveDetectWrapper != null) {
            liveDetectWrapper.setMethod(methodIdx);
        } else {
            LogUtil.i(TAG, "mFaceLiveDetectWrapper is null");
        }
    }

    static FileUtils.SaveCallback fileCallback = new FileUtils.SaveCallback() {
    };

    /**
     * Detects faces in a one-byte-per-pixel copy of bm. An all-zero first rectangle counts as no
     * face, and the method returns false without saving and without recycling bm.
     */
    public static boolean detectAndSaveFace(Bitmap bm, String path) {
        ByteBuffer buf = ByteBuffer.allocate(bm.getWidth()*bm.getHeight()*4);
        bm.copyPixelsToBuffer(buf);
        byte[] rgba = buf.array();

        byte[] gray = new byte[bm.getWidth()*bm.getHeight()];
        faceDetector.rgbaToGray(rgba, gray, bm.getWidth(), bm.getHeight());
        Rect rt = new Rect();
        rt.left = 0;
        rt.top = 0;
        rt.right = bm.getWidth();
        rt.bottom = bm.getHeight();
        int maxNum = 20;
        int[] pNum = new int[1];
        pNum[0] = maxNum;
        FaceDetect.FaceRect[] rectlist = new FaceDetect.FaceRect[maxNum];
        for (int i = 0; i < maxNum; i++) {
            rectlist[i] = new FaceDetect.FaceRect();
        }
        // Faces are searched over the whole bitmap with a capacity of 20; only the first rectangle
        // is used afterwards.
        faceDetector.detectFaces(1, gray, bm.getWidth(), bm.getHeight(), rt, 40, bm.getWidth(), rectlist,  pNum);

        int t = rectlist[0].left;
        int b = rectlist[0].top;
        int l = rectlist[0].right;
        int r = rectlist[0].bottom;

        if (0 == t && 0 == b && 0 == l && 0 == r) {
            return false;
        } else {
            t = rectlist[0].left;

            float fv = 0f;
            float[] faceFeat = new float[1];
            faceFeat[0] = fv;

            float[] faceQua = new float[1];
            faceQua[0] = fv;

            float[] faceEmo = new float[1];
            faceEmo[0] = fv;

            float[] faceMus = new float[1];
            faceMus[0] = fv;


            //保存图片
            Bitmap targetBitmap = cropFaceBitmap(bm, rectlist[0]);

            FileUtils.savePicBySizeAndPath(targetBitmap, 6, path);
            //====recycle processed Bitmap
            bm.recycle();
            // bm is recycled on this path, so after a true result the caller must not draw or
            // reuse it.
            bm.recycle();
            System.gc();
            return true;
        }
    }

    public static int getCurrentAction() {
        return currentAction;
    }
    public static void setCurrentAction(int currentAction) {
        LiveDetectHelper.currentAction = currentAction;
    }


    public static void setSkipCheck(boolean skipCheck) {
        LiveDetectHelper.skipCheck = skipCheck;
    }


    public static LiveDetectWrapper getLiveDetectWrapper(){
        return liveDetectWrapper;
    }


    /**
     * Lets a caller restart the good-frame run, for example when the target box changes.
     */
    public static void resetGoodFrameCount(){
        goodFrameCount = 0;
    }

    //interface
    public interface DetectCallback2 {

    }

    public interface ActionListener {
    }

    public interface BadColorListener {
        void onBadColor();
    }

    public interface Bad3DStructureListener {
        void onBad3DStructure();
    }

    public interface BadContinuityListener {
        void onBadContinuity();
    }

    /**
     * Although this is an instance method, it writes a static slot, so the listener applies to
     * every user of the class; a later call replaces it, and null stops the callbacks.
     */
    public void setActionListener(ActionListener actionListener) {
        LiveDetectHelper.actionListener = actionListener;
    }

    public void setBad3DStructureListener(Bad3DStructureListener bad3DStructureListener) {
        LiveDetectHelper.bad3DStructureListener = bad3DStructureListener;
    }

    public void setBadColorListener(BadColorListener badColorListener) {
        LiveDetectHelper.badColorListener = badColorListener;
    }

    public void setBadContinuityListener(BadContinuityListener badContinuityListener) {
        LiveDetectHelper.badContinuityListener = badContinuityListener;
    }

    public void setErrorListener(ErrorListener errorListener) {
        LiveDetectHelper.errorListener = errorListener;
    }

    public interface ErrorListener {
        void onError();
    }

    public void setSuccessListener(SuccessListener successListener) {
        LiveDetectHelper.successListener = successListener;
    }

    public interface SuccessListener {
        void onSuccess();
    }

    public void setNoFaceListener(NoFaceListener noFaceListener) {
        LiveDetectHelper.noFaceListener = noFaceListener;
    }

    public interface NoFaceListener {
        void onNoFace();
    }

    public interface StatusListener {
    }

    public void setStatusListener(StatusListener statusListener) {
        LiveDetectHelper.statusListener = statusListener;
    }

    public void setMultiFaceListener(MultiFaceListener multiFaceListener) {
        LiveDetectHelper.multiFaceListener = multiFaceListener;
    }

    public interface MultiFaceListener {
        void onMultiFace();
    }

    public interface ThresholdReachedListener {
        void onThresholdReached();
    }

    public interface GoodQualityListener {
        void onGoodQuality();
    }

    public interface LowQualityListener {
        void onLowQuality();
    }

    public interface BadPositionListener {
        void onBadPosition();
    }

    public void setBadPositionListener(BadPositionListener badPositionListener) {
        LiveDetectHelper.badPositionListener = badPositionListener;
    }

    public void setThresholdListener(ThresholdReachedListener thresholdListener) {
        LiveDetectHelper.thresholdListener = thresholdListener;
    }

    public void setGoodQualityListener(GoodQualityListener goodQualityListener) {
        LiveDetectHelper.goodQualityListener = goodQualityListener;
    }

    public void setLowQualityListener(LowQualityListener lowQualityListener) {
        LiveDetectHelper.lowQualityListener = lowQualityListener;
    }

}
