/* Stand-in for the drabetec SDK's so.struct.NV21PhotoBufParam (not in the tree): one best photo as an NV21 frame. */
package com.drabetec.so.struct;

public class NV21PhotoBufParam {
    public byte[] FeatureBuf;
    public int iWidth;
    public int iHeight;
}
