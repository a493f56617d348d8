/* Stand-in for Megvii MegLiveStill 3.6.6.1A (com.megvii.meglive_sdk.codec.BytesCodec, not in the tree): a codec that opens bytes
 * sealed under a key. LivenessSdk calls decrypt, ProtectedBytesCodec implements decode: decrypt is decode. */
package com.megvii.meglive_sdk.codec;

public interface BytesCodec {
    byte[] decode(String key, byte[] data);

    default byte[] decrypt(String key, byte[] data) {
        return decode(key, data);
    }
}
