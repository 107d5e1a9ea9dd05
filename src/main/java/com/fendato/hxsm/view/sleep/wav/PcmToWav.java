/*
 * Copies a raw PCM recording into a new wav file, first writing the standard 44-byte RIFF/WAVE
 * header, built from the fixed format constants and the PCM file's byte length. header fills ASCII
 * tags with writeString and little-endian 32-bit fields with writeInt; the samples follow
 * unchanged.
 */
package com.fendato.hxsm.view.sleep.wav;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 把录音的 PCM（16kHz、单声道、16 位）加上 WAV 头写成 wav 文件
 */
public class PcmToWav {

    private static final int SAMPLE_RATE = 16000;
    private static final int CHANNELS = 1;
    private static final int BITS_PER_SAMPLE = 16;

    /**
     * @param deletePcm 转换成功后删除 pcm 文件
     */
    public static void makePcmFileToWavFile(String pcmPath, String wavPath, boolean deletePcm) {
        File pcmFile = new File(pcmPath);
        // Read once, before copying; both size fields of the header come from this value.
        long dataLength = pcmFile.length();
        try (FileInputStream in = new FileInputStream(pcmFile);
             FileOutputStream out = new FileOutputStream(wavPath)) {
            out.write(header(dataLength));
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // On any read or write failure the file at wavPath is deleted, and the PCM file is
            // kept even when deletePcm is true.
            new File(wavPath).delete();
            return;
        }
        if (deletePcm) {
            pcmFile.delete();
        }
    }

    private static byte[] header(long dataLength) {
        // 16000 samples x 1 channel x 2 bytes = 32000 bytes per second.
        int byteRate = SAMPLE_RATE * CHANNELS * BITS_PER_SAMPLE / 8;
        // The RIFF size counts everything after its own tag and size field: the 36 remaining
        // header bytes plus the data.
        long riffLength = dataLength + 36;
        byte[] h = new byte[44];
        writeString(h, 0, "RIFF");
        writeInt(h, 4, (int) riffLength);
        writeString(h, 8, "WAVE");
        writeString(h, 12, "fmt ");
        writeInt(h, 16, 16);
        h[20] = 1; // PCM
        h[22] = (byte) CHANNELS;
        writeInt(h, 24, SAMPLE_RATE);
        writeInt(h, 28, byteRate);
        // Block align is the bytes per sample frame: 1 x 16 / 8 = 2.
        h[32] = (byte) (CHANNELS * BITS_PER_SAMPLE / 8);
        h[34] = (byte) BITS_PER_SAMPLE;
        writeString(h, 36, "data");
        writeInt(h, 40, (int) dataLength);
        return h;
    }

    private static void writeString(byte[] h, int offset, String s) {
        for (int i = 0; i < s.length(); i++) {
            h[offset + i] = (byte) s.charAt(i);
        }
    }

    private static void writeInt(byte[] h, int offset, int value) {
        // Low byte first, so 32000 (0x7D00) is written as 0x00, 0x7D, 0x00, 0x00.
        h[offset] = (byte) (value & 0xff);
        h[offset + 1] = (byte) ((value >> 8) & 0xff);
        h[offset + 2] = (byte) ((value >> 16) & 0xff);
        h[offset + 3] = (byte) ((value >> 24) & 0xff);
    }
}
