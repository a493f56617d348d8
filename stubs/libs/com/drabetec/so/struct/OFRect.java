/* Stand-in for the drabetec SDK's so.struct.OFRect (its native library's rectangle, not in the tree): a face's box. */
package com.drabetec.so.struct;

public class OFRect {
    public int iTop;
    public int iRight;
    public int iLeft;
    public int iBottom;
}
