/* Stand-in for the drabetec SDK's so.struct.OFDataParam (not in the tree): the data the comparison server reads. */
package com.drabetec.so.struct;

public class OFDataParam {
    public byte[] DataBuf;
}
