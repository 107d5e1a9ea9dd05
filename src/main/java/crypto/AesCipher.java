/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding and carries the ciphertext
 * as uppercase hex. Each call builds both the key and the IV by passing fixed bytes through
 * Rc4.processWithDefaultKey, so encryption and decryption line up only because both sides compute
 * the same values. encryptToHex and decryptFromHex catch any Exception and return null instead of
 * throwing.
 */
package crypto;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {
    private static final String HEX = "0123456789ABCDEF";
    private static final String TRANSFORM = "AES/CBC/PKCS5Padding";

    public static String encryptToHex(String content) {
        String hex = null;
        try {
            // getBytes() and the new String in decryptFromHex both use the platform default
            // charset, so text comes back unchanged when both run on the same device.
            byte[] enc = encrypt(getKey(), content.getBytes());
            if (enc != null) {
                hex = toHex(enc);
            }
            return hex;
        } catch (Exception e) {
            return null;
        }
    }

    public static String toHex(byte[] buf) {
        if (buf == null) {
            return "";
        }
        StringBuffer result = new StringBuffer(buf.length * 2);
        for (int i = 0; i < buf.length; i++) {
            appendHex(result, buf[i]);
        }
        return result.toString();
    }

    public static void appendHex(StringBuffer sb, byte b) {
        // The & 15 mask keeps sign extension out: byte 0xAF (-81) shifted right by 4 gives -6, and
        // -6 & 15 is 10, so the output is 'A'; -81 & 15 is 15, giving 'F'.
        sb.append(HEX.charAt((b >> 4) & 15)).append(HEX.charAt(b & 15));
    }

    public static byte[] getKey() throws Exception {
        // A new array is built on each call because Rc4.process overwrites its input; the 16-byte
        // result sets the AES key size to 128 bits.
        return Rc4.processWithDefaultKey(new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0});
    }

    public static byte[] fromHex(String text) {
        // Each pair of characters becomes one byte, so an odd-length string loses its last
        // character; Integer.valueOf("FF", 16) is 255 and byteValue turns it into -1. Characters
        // that are not hex throw NumberFormatException.
        int len = text.length() / 2;
        byte[] out = new byte[len];
        for (int i = 0; i < len; i++) {
            int offset = i * 2;
            out[i] = Integer.valueOf(text.substring(offset, offset + 2), 16).byteValue();
        }
        return out;
    }

    public static byte[] encrypt(byte[] raw, byte[] src) throws Exception {
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        Cipher cipher = Cipher.getInstance(TRANSFORM);
        // 1 is Cipher.ENCRYPT_MODE; the IV is recomputed here, so it matches the one decrypt
        // builds.
        cipher.init(1, skeySpec, new IvParameterSpec(getIv()));
        return cipher.doFinal(src);
    }

    public static String decryptFromHex(String hexTxt) {
        try {
            return new String(decrypt(getKey(), fromHex(hexTxt)));
        } catch (Exception e) {
            return null;
        }
    }

    public static byte[] getIv() {
        try {
            // Flag 2 is Base64.NO_WRAP. The decoded bytes go through the same RC4 keystream as the
            // key, and any failure falls back to sixteen zero bytes.
            byte[] ivByte = android.util.Base64.decode("IUQSvE6r1TfFPdPEjfklLw==".getBytes("UTF-8"), 2);
            if (ivByte != null) {
                return Rc4.processWithDefaultKey(ivByte);
            }
            return new byte[16];
        } catch (Exception e) {
            return new byte[16];
        }
    }

    public static byte[] decrypt(byte[] raw, byte[] encrypted) throws Exception {
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        Cipher cipher = Cipher.getInstance(TRANSFORM);
        // 2 is Cipher.DECRYPT_MODE; a wrong key, IV or padding throws here, and decryptFromHex
        // turns that into null.
        cipher.init(2, skeySpec, new IvParameterSpec(getIv()));
        return cipher.doFinal(encrypted);
    }
}
