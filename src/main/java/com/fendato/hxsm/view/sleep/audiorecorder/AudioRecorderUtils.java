/*
 * Turns 16-bit PCM samples into a little-endian byte array twice as long.
 */
package com.fendato.hxsm.view.sleep.audiorecorder;

/**
 * 录音数据转换
 */
public class AudioRecorderUtils {

    /**
     * 16 位 PCM 采样转小端字节
     */
    public static byte[] short2byte(short[] data) {
        byte[] bytes = new byte[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            bytes[i * 2] = (byte) (data[i] & 0xff);
            // For example, sample 0x1234 becomes the bytes 0x34 then 0x12.
            bytes[i * 2 + 1] = (byte) ((data[i] >> 8) & 0xff);
        }
        return bytes;
    }
}
