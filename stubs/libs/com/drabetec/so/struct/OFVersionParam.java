/* Stand-in for the drabetec SDK's so.struct.OFVersionParam (not in the tree): the native library's version. */
package com.drabetec.so.struct;

public class OFVersionParam {
    public byte[] strDescription;
    public int iVersion1;
    public int iVersion2;
    public int iVersion3;
    public int iVersion4;
}
