/*
 * Packs a set of captured liveness files into one AES-encrypted archive, and unpacks such an
 * archive back into separate files. Before encryption the archive holds a 4-byte big-endian JSON
 * length, then the JSON, then each file's bytes appended in entry order. The JSON carries
 * livenessType and one entry per file with length, fileType and actionType. packRecord writes this
 * through a CipherOutputStream; decryptRecord decrypts the whole archive to a temporary file and
 * splits it by the recorded lengths. Both, like the one-shot encryptAes and decryptAes, build
 * their key in createKeySpec, so an archive opens only with the pin it was packed with.
 */
package com.megvii.meglive_sdk.util;

import com.megvii.meglive_sdk.result.LivenessFile;
import com.megvii.meglive_sdk.result.LivenessFileResult;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static and no state is kept between calls.
 */
public class RecordFileCodec {

    private static final String LOG_TAG = RecordFileCodec.class.getSimpleName() + " --> ";
    private static final Charset UTF_8 = Charset.forName("UTF-8");


    /**
     * @param records   填入需要加密的文件
     * @param recordDir 加密文件生成的目录
     * @param fileName  文件名
     * @param pin       密钥
     * @return 返回打包结果文件
     */
    public static File packRecord(String livenessType, List<LivenessFile> records, String recordDir, String fileName, String pin) {
        // Returns the archive file, or null if any step throws; a record whose path does not exist
        // is skipped without a JSON entry or any data.
        FileInputStream fis;
        try {
            //存放声音和图像文件
            List<File> recordFile = new ArrayList<>();
            //存放json的采集信息
            JSONObject jsonObject = new JSONObject();
            //添加活体检测的类型信息
            jsonObject.put("livenessType", livenessType);
            //采集到的整个文件列表
            JSONArray jsonArray = new JSONArray();
            File file;
            for (LivenessFile record : records) {
                file = new File(record.getPath());
                // Only existing files get both a JSON entry and a place in recordFile, which keeps
                // the entries and the appended data in the same order and count that decryptRecord
                // needs to split them.
                if (file.exists()) {
                    //将存在的文件加入集合
                    recordFile.add(file);
                    //根据文件路径创建json单个文件信息
                    JSONObject json = new JSONObject();
                    // decryptRecord copies exactly this many bytes for the entry, so the bytes
                    // appended below for this file must match this length.
                    json.put("length", file.length());
                    json.put("fileType", record.getFileType());
                    json.put("actionType", record.getActionType());
                    jsonArray.put(json);
                }
            }
            jsonObject.put("file", jsonArray);

            String jsonString = jsonObject.toString();
            Logger.logDebug("RecordFinish", "jsonRecord=" + jsonString);

            File tarFile;

            File dir = new File(recordDir);
            // mkdirs lets the FileOutputStream below create the archive inside a directory that
            // does not exist yet.
            if (!dir.exists())
                dir.mkdirs();
            tarFile = new File(dir, fileName);
            if (tarFile.exists())
                tarFile.delete();
            // AES/ECB/PKCS7Padding keyed from the padded pin; see createKeySpec.
            Cipher cipher = createCipher(pin, Cipher.ENCRYPT_MODE);
            CipherOutputStream fos = new CipherOutputStream(new FileOutputStream(tarFile), cipher);
            //写入json长度
            byte[] jsonByte = jsonString.getBytes();
            Logger.logWarning("RecordFinish", "de jsonLength :" + jsonByte.length);
            Logger.logWarning("RecordFinish", "de jsonString :" + jsonString);
            int jlength = jsonByte.length;
            // Big-endian length prefix read back by bytesToInt: a 300-byte JSON is written as 0,
            // 0, 1, 44 (1 × 256 + 44 = 300).
            byte[] lengthBytes = {(byte) (jlength >>> 24),
                    (byte) (jlength >>> 16), (byte) (jlength >>> 8), (byte) jlength};
            fos.write(lengthBytes);
            //写入json内容
            fos.write(jsonByte);
            //写入读取的音视频文件
            byte[] buff = new byte[1024 * 100];
            int readSize;
            for (File f : recordFile) {
                fis = new FileInputStream(f);
                // read returns -1 at end of file; FileInputStream returns 0 only for an empty
                // buffer, so stopping on anything not positive ends at end of file.
                while (true) {
                    readSize = fis.read(buff);
                    if (readSize > 0) {
                        fos.write(buff, 0, readSize);
                    } else {
                        break;
                    }
                }
                closeQuietly(fis);
            }
            fos.flush();
            // close() is required, not just flush(): CipherOutputStream writes the final padded
            // block only on close, and without it the archive would be cut short and could not be
            // decrypted.
            fos.close();
            return tarFile;
        } catch (Exception e) {
            logException(e);
            return null;
        }
    }

    /**
     * 解密文件
     *
     * @param destFile 需要解密的文件
     * @return 返回LivenessFileResult 中包含LivenessFile[] 解密后的资源文件数组
     */
    public static LivenessFileResult decryptRecord(File destFile, String pin) {
        // The result code becomes 1000 once all entries are extracted, 3000 when the JSON has no
        // file array or cannot be parsed, and 2000 on an IOException or any other exception.
        LivenessFileResult livenessFileResult = new LivenessFileResult();
        try {

            Cipher cipher = createCipher(pin, Cipher.DECRYPT_MODE);
            FileInputStream inputStream = new FileInputStream(destFile);

            String destFilePath = destFile.getParent();

            // The plaintext goes to a file named temp beside the archive, and the extracted files
            // land in the same directory, so existing files there with those names are deleted and
            // replaced.
            File tempFile = new File(destFilePath, "temp");
            if (tempFile.exists())
                tempFile.delete();
            CipherOutputStream fos = new CipherOutputStream(new FileOutputStream(tempFile), cipher);
            byte[] buff = new byte[1024 * 100];
            int readSize;
            while (true) {
                readSize = inputStream.read(buff);
                if (readSize < 0) {
                    break;
                }
                fos.write(buff, 0, readSize);
            }
            fos.flush();
            // Closing runs the cipher's final step, so temp holds the complete plaintext only
            // after this line.
            fos.close();
            closeQuietly(inputStream);

            FileInputStream fileInputStream = new FileInputStream(tempFile);

            //read json
            byte[] jlength = new byte[4];
            fileInputStream.read(jlength);
            //json长度
            int jsonLength = bytesToInt(jlength);
            byte[] jsonContent = new byte[jsonLength];
            //读取json内容
            fileInputStream.read(jsonContent);

            String jsonParam = new String(jsonContent);
            JSONObject allInfoRecord = new JSONObject(jsonParam);

            String livenessType = String.valueOf(allInfoRecord.optString("livenessType"));

            livenessFileResult.setLivenessType(livenessType);

            JSONArray jsonArray = allInfoRecord.optJSONArray("file");

            if (jsonArray != null) {
                LivenessFile[] allFiles = new LivenessFile[jsonArray.length()];
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject json = jsonArray.getJSONObject(i);
                    String fileType = json.optString("fileType", "");
                    String actionType = json.optString("actionType", "");
                    int length = json.optInt("length");
                    String saveFileName;
                    // Names come from the entry's position: an image entry becomes image<i+1>.jpg,
                    // so in an archive holding a video and then an image, the image is saved as
                    // image2.jpg; any other type is saved as video.mp4.
                    if ("image".equals(fileType)) {
                        saveFileName = "image" + (i + 1) + ".jpg";
                    } else {
                        saveFileName = "video.mp4";
                    }

                    //创建存储文件
                    File resourceFile;
                    // The buffer is capped at 100 KB and shrunk to the bytes left, so a read never
                    // takes bytes that belong to the next entry. A 250,000-byte entry is read as
                    // 102,400 and 102,400, then through a 45,200-byte buffer, after which length
                    // is 0 and the loop ends.
                    if (1024 * 100 < length) {
                        buff = new byte[1024 * 100];
                    } else {
                        buff = new byte[length];
                    }
                    resourceFile = new File(destFilePath, saveFileName);
                    if (resourceFile.exists()) {
                        boolean res = resourceFile.delete();
                        Logger.logWarning("recordFinish", "file delete " + resourceFile.getPath() + ":" + res);
                    }
                    FileOutputStream resourceStream = new FileOutputStream(resourceFile);
                    while (true) {
                        readSize = fileInputStream.read(buff);
                        // If the stream ends before length reaches 0, the entry keeps what was
                        // read and the loop moves on to the next entry.
                        if (readSize < 0) {
                            break;
                        }
                        resourceStream.write(buff, 0, readSize);
                        length -= readSize;
                        if (length == 0) {
                            break;
                        }
                        if (length < 1024 * 100) {
                            buff = new byte[length];
                        }
                    }
                    resourceStream.flush();
                    resourceStream.close();
                    // The LivenessFile pairs the extracted file's absolute path with the type
                    // fields copied from its JSON entry.
                    allFiles[i] = new LivenessFile(resourceFile.getAbsolutePath(), fileType, actionType);
                }
                livenessFileResult.setLivenessFiles(allFiles);
                livenessFileResult.setResultCode(1000);
            } else {
                livenessFileResult.setResultCode(3000);
            }

            closeQuietly(fileInputStream);
            //删除临时解密文件
            if (tempFile.exists())
                tempFile.delete();
        } catch (IOException e) {
            e.printStackTrace();
            livenessFileResult.setResultCode(2000);
        } catch (JSONException e) {
            e.printStackTrace();
            livenessFileResult.setResultCode(3000);
        } catch (Exception e) {
            livenessFileResult.setResultCode(2000);
        }
        return livenessFileResult;
    }

    /**
     * Reverses packRecord's length prefix by joining four bytes big-endian, each masked with 0xFF
     * so a negative byte does not sign-extend; {0, 0, 1, 44} gives 300.
     */
    public static int bytesToInt(byte[] bytes) {
        int addr = ((bytes[0] & 0xFF) << 24)
                | ((bytes[1] & 0xFF) << 16)
                | ((bytes[2] & 0xFF) << 8)
                | ((bytes[3] & 0xFF) << 0);
        return addr;
    }

    /**
     * Appends paddingString until 32 copies' worth of length is reached; with a one-character
     * padding, a 6-character pin gets 26 more characters. Keys of 32 characters or more come back
     * unchanged.
     */
    private static String padKey(String key, String paddingString) {
        int keyLen = key.length();
        int paddingLen = 32 - keyLen;
        if (keyLen < 32) {
            StringBuilder builder = new StringBuilder();
            builder.append(key);
            for (int i = 0; i < paddingLen; i++) {
                builder.append(paddingString);
            }
            key = builder.toString();
        }
        return key;
    }

    /**
     * 创建加密用工具类
     *
     * @param type Cipher.ENCRYPT_MODE 加密，Cipher.DECRYPT_MODE 解密
     * @return Cipher 工具类，失败时返回null
     */
    private static Cipher createCipher(String pin, int type) {
        // Returns null instead of throwing if the algorithm or the key is rejected; AES rejects a
        // key whose UTF-8 form is not 16, 24 or 32 bytes long.
        Cipher cipher = null;
        try {
            SecretKeySpec secretKeySpec = createKeySpec(pin);
            cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
            cipher.init(type, secretKeySpec);
        } catch (Exception e) {
            logException(e);
            cipher = null;
        }
        return cipher;

    }

    /**
     * 创建AES加密对象
     *
     * @param secretKeyString 密码，不足32位时补"0"
     * @return aes 加密对象
     */
    private static SecretKeySpec createKeySpec(String secretKeyString) {
        // With single-byte characters the padded pin is 32 bytes, which selects AES-256.
        String pin = padKey(secretKeyString, "0");
        return new SecretKeySpec(pin.getBytes(UTF_8), "AES");
    }

    /**
     * A failure to close is only logged, so the caller carries on.
     */
    private static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (Exception e) {
            logException(e);
        }
    }

    private static void logException(Exception e) {
        e.printStackTrace();
        new StringBuilder().append(LOG_TAG).append(e);
    }

    /**
     * One-shot form of the archive cipher with the same algorithm and key derivation, so output
     * from encryptAes opens with decryptAes and the same key; returns null on any failure.
     */
    public static byte[] encryptAes(byte[] source, String key) {
        byte[] temp;
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
            cipher.init(Cipher.ENCRYPT_MODE, createKeySpec(key));
            temp = cipher.doFinal(source);
        } catch (Exception e) {
            logException(e);
            temp = null;
        }
        return temp;
    }

    /**
     * Returns null instead of throwing when init or doFinal fails, for example on input that is
     * not a whole number of 16-byte blocks or on invalid padding.
     */
    public static byte[] decryptAes(byte[] secretBuff, String key) {
        byte[] temp;
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
            cipher.init(Cipher.DECRYPT_MODE, createKeySpec(key));
            temp = cipher.doFinal(secretBuff);
        } catch (Exception e) {
            logException(e);
            temp = null;
        }
        return temp;
    }


}
