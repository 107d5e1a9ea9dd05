/*
 * Computes MD5 digests as 32-character lowercase hex strings; md5 encodes the text with the
 * platform default charset and delegates to md5Hex, and both return null rather than throwing when
 * hashing fails, including for null input.
 */
package com.fendato.hxsm.exoplayer.utils;

import java.security.MessageDigest;

public class Md5Utils {

    private static final char[] HEX_DIGITS = {'0','1','2','3','4','5','6','7',
            '8','9','a','b','c','d','e','f'
    };

    public static String md5(String data) {
        try {
            return md5Hex(data.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String md5Hex(byte[] data) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(data);
            byte[] digest = md.digest();
            char[] result = new char[32];

            int i = 0;
            for (int j = 0; j < 16; ++j) {
                byte b = digest[j];
                // The mask after the shift drops sign-extended bits: byte 0xAB, which is -85,
                // gives high nibble 10 and low nibble 11, written as ab.
                result[i] = HEX_DIGITS[b >>> 4 & 15];
                ++i;
                result[i] = HEX_DIGITS[b &15];
                ++i;
            }
            return new String(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
