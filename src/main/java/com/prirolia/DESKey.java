/*
 * Holds a single-length DES key or a double-length triple-DES key as three 8-byte parts that the
 * triple-DES routines use in order. An 8-byte key puts the same array in all three parts. A
 * 16-byte key is split into partA and partB, and partA is reused as partC, giving an A-B-A
 * pattern. getKey rebuilds 8 or 16 bytes according to keyLength, and the part setters do not
 * update keyLength.
 */
package com.prirolia;

/**
 * 3DES密钥，使用Crypto.Cipher实现
 *
 */

public final class DESKey {
    private int keyLength;  //密钥长度，8=单倍密钥，16=双倍密钥
    private byte[] partA;    //密钥A
    private byte[] partB;       //密钥B
    private byte[] partC;       //密钥C
    public DESKey(byte[] key) {
        setKey( key );
    }

    /**
     * 取16进制串编码的密钥
     * @param hexKey
     */
    public DESKey( String hexKey ){
        // 32 hex characters give 16 bytes and a double-length key, 16 give 8 bytes, and any other
        // length throws.
        setKey( ByteUtil.hex2Bin(hexKey) );
    }

    public DESKey( byte[] leftKey , byte[] rightKey  ){
        setKey( leftKey, rightKey );
    }

    public void setKey( byte[] key ){
        if( key.length  == 8 ){
            // The caller's array is kept rather than copied, so later changes to that array change
            // the key.
            partA = key;
            partB = key;
            partC = key;
            keyLength = 8;
        }
        else if( key.length == 16 ){
            partA = new byte[8];
            partB = new byte[8];
            System.arraycopy( key, 0, partA, 0, 8 );
            System.arraycopy(  key,  8,  partB,   0,  8  );
            // partC shares partA's array, so the third stage uses the first key again.
            partC = partA;
            keyLength = 16;

        }
        else throw new RuntimeException("Invalid Key Length");
    }

    public void setKey( String hexKey ){
        setKey( ByteUtil.hex2Bin(hexKey) );
    }

    /**
     * 设置左右秘钥/各8个字节
     * @param leftKey
     * @param rightKey
     */
    public void setKey( byte[] leftKey , byte[] rightKey  ){
        // Each half must be exactly 8 bytes; both arrays are kept by reference.
        if( leftKey.length!=8 || rightKey.length !=8 ){
            throw new RuntimeException("Error Key Length");
        }
        partA = leftKey;
        partB = rightKey;
        partC = leftKey;
        keyLength = 16;
    }

    public byte[] getPartA() {
        return partA;
    }

    public void setPartA(byte[] partA) {
        this.partA = partA;
    }

    public byte[] getPartB() {
        return partB;
    }

    public void setPartB(byte[] partB) {
        this.partB = partB;
    }

    public byte[] getPartC() {
        return partC;
    }

    public void setPartC(byte[] partC) {
        this.partC = partC;
    }

    public int getKeyLength() {
        return keyLength;
    }

    public void setKeyLength(int keyLength) {
        this.keyLength = keyLength;
    }

    public byte[] getKey(){
        byte[] key = null;
        // For length 8, partA itself is returned; any keyLength other than 8 or 16 gives null.
        if( keyLength == 8 ){
           key = partA;
        } else if( keyLength == 16 ){
            key =new byte[16];
            System.arraycopy( partA, 0 , key, 0 , 8 );
            System.arraycopy( partB, 0 , key, 8 , 8 );
        }
        return key;
    }







}
