// Stand-in for the Getui SDK (com.getui.gtc, not served), for the project's own com.getui.gs session and upload
// classes: a digest as lower-case hex.
package com.getui.gtc.base.crypt;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class CryptTools {
    private CryptTools() {
    }

    public static String digestToHexString(String algorithm, byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(data)) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
