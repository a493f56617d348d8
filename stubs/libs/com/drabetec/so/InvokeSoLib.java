/* Stand-in for the drabetec SDK's native library (com.drabetec.so.InvokeSoLib over its .so files, not in the tree):
 * a plain Java library that answers from the images it is handed. A face is the largest bright area of a grey image
 * (its box); eyes and mouth are the dark rows inside it (in the upper and the lower half); clarity is the mean
 * difference of neighbouring pixels. It keeps the clearest frames of a check as the best photos, takes back their
 * JPEGs and the selfie, and packs them into the data the comparison server reads:
 * "OFDATA", photo count, then for each photo its face box width and height and its JPEG, then the selfie's JPEG
 * (ints big-endian, each JPEG after its length). */
package com.drabetec.so;

import com.drabetec.so.struct.NV21PhotoBufParam;
import com.drabetec.so.struct.OFDataParam;
import com.drabetec.so.struct.OFRect;
import com.drabetec.so.struct.OFVersionParam;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class InvokeSoLib {
    private static final int BRIGHT = 150;
    private static final int DARK = 80;
    private static InvokeSoLib mInstance = null;

    private boolean mInit = false;
    private int mMaxPhotos = 3;
    private final List<Photo> mPhotos = new ArrayList<Photo>();
    private byte[] mSelfJpg = null;

    private static class Photo {
        byte[] nv21;
        int width, height, faceWidth, faceHeight, score;
        byte[] jpg;
    }

    private InvokeSoLib() {
    }

    public static synchronized InvokeSoLib getInstance() {
        if (mInstance == null) {
            mInstance = new InvokeSoLib();
        }
        return mInstance;
    }

    /** Loads the library: nothing to load here. */
    public int Init() {
        mInit = true;
        return 0;
    }

    public int getVersion(OFVersionParam param) {
        try {
            param.strDescription = "活体检测算法库(Java替身)".getBytes("gb2312");
        } catch (UnsupportedEncodingException e) {
            param.strDescription = new byte[0];
        }
        param.iVersion1 = 1;
        param.iVersion2 = 0;
        param.iVersion3 = 0;
        param.iVersion4 = 0;
        return 0;
    }

    /** The box of the bright area of the image: 0 when there is one large and solid enough to be a face, else -1. */
    public int getFacePosSyc(byte[] gray, int w, int h, OFRect rect) {
        if (gray == null || w <= 0 || h <= 0 || gray.length < w * h) return -1;
        int top = h, bottom = -1, left = w, right = -1, count = 0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if ((gray[y * w + x] & 0xff) >= BRIGHT) {
                    count++;
                    if (y < top) top = y;
                    if (y > bottom) bottom = y;
                    if (x < left) left = x;
                    if (x > right) right = x;
                }
            }
        }
        if (count < w * h / 100) return -1;
        int area = (bottom - top + 1) * (right - left + 1);
        if (count * 10 < area * 4) return -1;
        rect.iTop = top;
        rect.iBottom = bottom;
        rect.iLeft = left;
        rect.iRight = right;
        return 0;
    }

    /** The mean difference between neighbouring pixels (sharper images score higher). */
    public int getClarityScore(byte[] gray, int w, int h) {
        if (gray == null || w < 2 || h < 2) return 0;
        long sum = 0;
        for (int y = 0; y < h - 1; y++) {
            for (int x = 0; x < w - 1; x++) {
                int p = gray[y * w + x] & 0xff;
                sum += Math.abs(p - (gray[y * w + x + 1] & 0xff)) + Math.abs(p - (gray[(y + 1) * w + x] & 0xff));
            }
        }
        return (int) (sum * 10 / ((long) (w - 1) * (h - 1)));
    }

    /** How open the eyes (state[0]) and the mouth (state[1]) are: the dark rows inside the face in its upper and
     * lower half, in thousandths of the face's height. */
    public int getFaceState(byte[] gray, int w, int h, OFRect face, int[] state) {
        int faceHeight = face.iBottom - face.iTop + 1;
        if (faceHeight <= 0) return -1;
        int eyes = 0, mouth = 0;
        for (int y = face.iTop; y <= face.iBottom; y++) {
            int first = -1, last = -1;
            for (int x = face.iLeft; x <= face.iRight; x++) {
                if ((gray[y * w + x] & 0xff) >= BRIGHT) {
                    if (first < 0) first = x;
                    last = x;
                }
            }
            int dark = 0;
            for (int x = first + 1; first >= 0 && x < last; x++) {
                if ((gray[y * w + x] & 0xff) < DARK) dark++;
            }
            if (dark >= 2) {
                if (y - face.iTop < faceHeight / 2) eyes++;
                else mouth++;
            }
        }
        state[0] = eyes * 1000 / faceHeight;
        state[1] = mouth * 1000 / faceHeight;
        return 0;
    }

    /** Starts a new check that keeps up to maxPhotos best photos. */
    public synchronized void resetPhotos(int maxPhotos) {
        mMaxPhotos = maxPhotos > 0 ? maxPhotos : 1;
        mPhotos.clear();
        mSelfJpg = null;
    }

    /** Offers a frame with a face: kept when it is among the clearest so far. */
    public synchronized void addPhotoFrame(byte[] nv21, int w, int h, OFRect face, int score) {
        Photo photo = new Photo();
        photo.nv21 = nv21.clone();
        photo.width = w;
        photo.height = h;
        photo.faceWidth = face.iRight - face.iLeft + 1;
        photo.faceHeight = face.iBottom - face.iTop + 1;
        photo.score = score;
        int at = mPhotos.size();
        while (at > 0 && mPhotos.get(at - 1).score < score) at--;
        mPhotos.add(at, photo);
        while (mPhotos.size() > mMaxPhotos) mPhotos.remove(mPhotos.size() - 1);
    }

    public synchronized int getOFPhotoNum() {
        return mPhotos.size();
    }

    public synchronized int getPhotoNV21Buffer(int index, NV21PhotoBufParam param) {
        if (index < 0 || index >= mPhotos.size()) return -1;
        Photo photo = mPhotos.get(index);
        param.FeatureBuf = photo.nv21;
        param.iWidth = photo.width;
        param.iHeight = photo.height;
        return 0;
    }

    public synchronized int setPhotoJpgBuffer(int index, byte[] jpg) {
        if (index < 0 || index >= mPhotos.size()) return -1;
        mPhotos.get(index).jpg = jpg;
        return 0;
    }

    public synchronized int setSelfPhotoJpgBuffer(byte[] jpg) {
        mSelfJpg = jpg;
        return 0;
    }

    public synchronized int getDataBuffer(OFDataParam param) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try {
            out.writeBytes("OFDATA");
            out.writeInt(mPhotos.size());
            for (Photo photo : mPhotos) {
                out.writeInt(photo.faceWidth);
                out.writeInt(photo.faceHeight);
                writeBlock(out, photo.jpg);
            }
            writeBlock(out, mSelfJpg);
        } catch (IOException e) {
            return -1;
        }
        param.DataBuf = bytes.toByteArray();
        return 0;
    }

    private static void writeBlock(DataOutputStream out, byte[] block) throws IOException {
        out.writeInt(block == null ? 0 : block.length);
        if (block != null) out.write(block);
    }
}
