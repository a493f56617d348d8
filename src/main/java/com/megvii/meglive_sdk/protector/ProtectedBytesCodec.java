/*
 * Implements BytesCodec by handing the key and bytes to DeltaCodec.decodeJsonStr and returning
 * whatever it produces.
 */
package com.megvii.meglive_sdk.protector;

import com.megvii.action.fmp.liveness.lib.facade.DeltaCodec;
import com.megvii.meglive_sdk.codec.BytesCodec;

public final class ProtectedBytesCodec implements BytesCodec {
    @Override
    public final byte[] decode(String key, byte[] data) {
        return DeltaCodec.decodeJsonStr(key, data);
    }
}
