/*
 * Byte-array helpers for slicing, joining, hex conversion and writing length-prefixed data to a
 * stream. write builds a big-endian length header of up to four bytes, joins it to the data
 * through union, prints the hex form, then writes and flushes the stream. hex2Bin and toHexString
 * convert between hex text and bytes, with hex2Bin treating any non-hex character as zero.
 */
package com.prirolia;

import java.io.IOException;
import java.io.OutputStream;

public class ByteUtil {
	private static char[] HEXCHAR={'0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
		'A','B','C','D','E','F'};
	/**
	 * 字节数组分隔
	 * @param bs
	 * @param f
	 * @param length
	 * @return
	 */
	public static byte[] sub(byte[] bs,int f,int length){
		// Example: with 10 bytes, f = 6 and length = 5, this throws because only 4 bytes remain.
		if(bs.length-f<length){
			throw new RuntimeException("|> Out of byte[], bs.length="+bs.length+", first="+f+", length="+length);
		}
		if((f+length)>bs.length){
			length=bs.length-f;
		}
		byte[] nb=new byte[length];
		System.arraycopy(bs, f, nb, 0, length);
		return nb;
	}
	/**
	 * 字节数组合并
	 * @param bss
	 * @return
	 */
	public static byte[] union(byte[]... bss){
		// The first pass sums lengths while skipping nulls, so res is sized exactly; null and
		// empty arrays add nothing.
		int nx=0;
		for(byte[] bs:bss){
			if(bs!=null){
				nx+=bs.length;
			}
		}
		byte[] res=new byte[nx];
		nx=0;
		for(byte[] bs:bss){
			if(bs==null||bs.length<1){
				continue;
			}
			System.arraycopy(bs, 0, res, nx, bs.length);
			nx+=bs.length;
		}
		return res;
	}
	/**
	 * 向输出流写入byte[]数据,数据包含长度头
	 * @param data		发送数据
	 * @param outs		输出流
	 * @throws IOException
	 */
	public static void write(byte[] data,OutputStream outs,int lengthBytes) throws IOException{
		if(lengthBytes>4){
			throw new IllegalArgumentException("|> The length header can have at most 4 bytes.");
		}
		byte[] buf=null;
		// A lengthBytes of 0 or less leaves buf null, which union skips, so only the data is
		// written.
		if(lengthBytes>0){
			int l=data.length;
			buf=new byte[lengthBytes];										// 首部记录length长度的字节数组
			int pos=0;
			// Only the low lengthBytes bytes of the length are kept, most significant first: 300
			// bytes with a 2-byte header give 0x01 0x2C.
			if(lengthBytes==4){
				buf[pos]=(byte) ((l&0xFF000000)>>24);
				pos++;
			}
			if(lengthBytes>2){
				buf[pos]=(byte) ((l&0x00FF0000)>>16);
				pos++;
			}
			if(lengthBytes>1){
				buf[pos]=(byte) ((l&0x0000FF00)>>8);
				pos++;
			}
			buf[pos]=(byte) (l&0x000000FF);
		}
		byte[] bs=ByteUtil.union(buf,data);
		System.out.println("|> "+BcdUtil.bytesToHexString(bs));
		outs.write(bs);
		outs.flush();
	}

    /**
     * 16进制字节串转换成二进制字节数组/0x30开始
     * @param hex    16进制数据
     * @return
     */
    public static byte [] hex2Bin(String  hex ){
    	byte [] hexbin = hex.getBytes();                        //0x30开始
    	// Example: "ABC" needs 2 bytes, 0xAB and 0xC0, because an odd trailing digit fills only
    	// the high nibble.
    	byte [] data = new byte[ (hexbin.length+1)/2 ] ; //奇数要多分配一个字节
        int v = 0;
        for(int i=0; i< hexbin.length; i++){
        	v = Math.abs(hexbin[i]);  //ascii
        	if( v>= 0x30 && v<=0x39){         //0-9
        		v -= 0x30;
        	}
        	else if(v>=0x41 && v<=0x46){    //A-F
        		v = v-0x41+10;
        	}
        	else if( v>=0x61 && v<=0x66){   //a-f
        		v = v-0x61+10;
        	}else {
        		v=0 ;     //other value it is 0
        	}             
        	v=v&0x0F ;               //lowest 4 bit
        	// Even positions fill the high nibble and odd positions OR into the low nibble of the
        	// same byte.
        	if((i % 2) == 0) {      //even index is the high nibble
        		v=(v<<4);        
        	}
        	data[ i/2] |= v ;
        }
        return data ;
	 }
	public static String toHexString(byte []b){
	       StringBuilder sb=new StringBuilder(b.length*2);
	       for(int i=0;i<b.length;i++){   
	          // Masking before the unsigned shift gives an index from 0 to 15, even for negative
	          // bytes.
	          sb.append(HEXCHAR[(b[i]&0xf0)>>>4]);      
	          sb.append(HEXCHAR[b[i]&0x0f]);   
	         }   
	       return sb.toString();
	      }
}
