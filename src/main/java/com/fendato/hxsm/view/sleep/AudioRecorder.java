/*
 * Records microphone audio at 16 kHz mono 16-bit on a single worker thread and cuts it into 4.8 s
 * chunks that the listener classifies. Each classified segment is added to a per-type pending
 * entry in a shared map. After every chunk, at most one entry that is ready is removed, checked
 * through the listener and encoded to an MP3 file with LAME. Calls must go in this order:
 * constructor (or createAudio), then startRecord, then stopRecord or release. The volatile status
 * field is the only signal that ends the worker loop.
 */
package com.fendato.hxsm.view.sleep;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.PowerManager;

import androidx.annotation.WorkerThread;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.CloseUtils;
import com.fendato.hx.sleepanalysislib.ClassifyBean;
import com.fendato.hxsm.App;
import com.fendato.hxsm.model.entity.sleep.SleepClassBean;
import com.fendato.hxsm.utils.AppPaths;
import com.fendato.hxsm.utils.ExceptionHandler;
import com.fendato.hxsm.utils.mmkv.MMKVUtils;
import com.fendato.hxsm.view.sleep.audiorecorder.AudioRecorderUtils;
import com.fendato.hxsm.view.sleep.wav.PcmToWav;
import com.calmeto.utils.DateUtils;
import com.czt.mp3recorder.util.LameUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AudioRecorder {

    private static final String TAG = "AudioRecorder";

    private static final int AUDIO_SOURCE = MediaRecorder.AudioSource.MIC;
    /**
     * Combined with CHECK_INTERVAL_TIME_V2, this gives chunks of 4.8 × 16000 = 76800 samples.
     */
    private static final int SAMPLE_RATE = 16000;
    private static final int CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_MONO;// 单声道
    private static final int AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT;// 量化位数
    /**
     * Caps the mean absolute amplitude, so the volume input tops out at round(20·log10(32767)) =
     * 90 dB.
     */
    private static final int MAX_VOLUME = 32767;
    /**
     * Seeds the smoothed volume and is returned when a reading yields no usable value.
     */
    private static final int DEFAULT_VOLUME = 20;//默认音量
    /**
     * Compared in write against the averaged volume of a saved segment set to flag it as abnormal.
     */
    public static final int ABNORMAL_SNORE_VOLUME = 60;//异常鼾声音量

    /**
     * With one thread, a new recording task queues behind a loop that is still finishing, so two
     * loops never read the recorder at once.
     */
    private final ExecutorService mExecutorService = Executors.newSingleThreadExecutor();
    private AudioRecord mAudioRecord;
    private RecordStreamListener mRecordStreamListener;
    /**
     * Also used as the element count of the short array for each read, not as a byte count.
     */
    private int mBufferSizeInBytes;//最小的缓存字节数

    public enum Status {
        //未初始化
        STATUS_NO_READY,
        //预备
        STATUS_READY,
        //录音
        STATUS_START,
        //停止
        STATUS_STOP
    }

    /**
     * Written by the caller's thread in stopRecord and release and read by the worker loop, so
     * volatile makes a stop visible to the loop.
     */
    private volatile Status mStatus = Status.STATUS_NO_READY;//录音状态
    private int mVolume = DEFAULT_VOLUME;//音量参数
    /**
     * Set only by the pre-buffer branch; while the pre-time is 0 it stays false.
     */
    private boolean isInited;//录音初始化状态

    //录音文件保存分类map，key=分类名称，value=分类数据
    private final Map<String, SleepClassBean> mSaveMap = new HashMap<>();

    //mp3文件的输出流
    private FileOutputStream mFileOutputStream;
    /**
     * Allocated once per createAudio: 7200 + 4.8·16000·2·1.25 = 199200 bytes, which is enough for
     * one full chunk of encoded output.
     */
    private byte[] mMp3Buffer;
    //局部完整音频调试，默认关闭
    private final boolean isDebugWholeAudio;

    /**
     * 录音事件监听
     */
    public interface RecordStreamListener {

        /**
         * Called once per successful read with the smoothed volume from calculateRealVolume.
         */
        @WorkerThread
        void onVolume(int volume);

        /**
         * 录音初始化完成回调, pcm数据
         */
        @Deprecated
        @WorkerThread
        void onInit(short[] data);

        /**
         * 录音中，声音数据回调，分类结果通过 listener 返回
         */
        @WorkerThread
        void onRecord(short[] data, ISoundTypeListenerV2 listener);

        /**
         * 录音无声音的回调
         */
        @Deprecated
        @WorkerThread
        void onRecordNoSound();

        /**
         * 录音音频保存成功的回调
         *
         * @param path       文件路径
         * @param duration   声音时长
         * @param soundType  声音类型
         * @param classProb  分类概率
         * @param isAbnormal 是否是异常鼾声
         * @param volume     音量
         */
        @WorkerThread
        void onSaveSuccess(String path, float duration, String soundType, float classProb, boolean isAbnormal, int volume);

        /**
         * 全局数据收集入口，无关音量大小过滤
         */
        @WorkerThread
        void onSaveWholeSound(String soundType, int volume);

        /**
         * 自定义收集标准检验
         * 注意：符合条件的，才会走到音频文件保存
         */
        @WorkerThread
        boolean checkAudio(String soundType, float classProb, float duration, float checkTime, int t);

        /**
         * 是否需要收集全局的数据
         */
        @WorkerThread
        boolean checkWholeSound(String soundType);

        /**
         * 录音初始化开始
         */
        @WorkerThread
        void onStart();

        /**
         * 录音关闭回调
         */
        @WorkerThread
        void onStop();

        /**
         * 录音异常回调
         */
        @WorkerThread
        void onError(String msg);

    }


    /**
     * 实例化录音工具
     */
    public AudioRecorder() {
        Boolean debugWholeAudio = MMKVUtils.INSTANCE.getBoolean("debug_whole_audio");
        // An absent or null stored flag counts as false.
        isDebugWholeAudio = debugWholeAudio != null && debugWholeAudio;
        // Can throw IllegalStateException out of the constructor when the device rejects the audio
        // parameters.
        createDefaultAudio();
    }


    /**
     * 创建默认的录音对象
     */
    public void createDefaultAudio() {
        createAudio(AUDIO_SOURCE, SAMPLE_RATE, CHANNEL_CONFIG, AUDIO_FORMAT);
    }

    /**
     * 创建录音对象
     *
     * @param audioSource   {@link MediaRecorder.AudioSource}
     * @param sampleRate    see {@link AudioFormat}
     * @param channelConfig see {@link AudioFormat}
     * @param audioFormat   音频编码参数，see {@link AudioFormat#ENCODING_PCM_16BIT} and so on.
     */
    @SuppressLint("MissingPermission")
    public void createAudio(int audioSource, int sampleRate, int channelConfig, int audioFormat) throws IllegalStateException {
        // 获得缓冲区字节大小
        mBufferSizeInBytes = AudioRecord.getMinBufferSize(sampleRate,
                channelConfig, audioFormat);

        // getMinBufferSize returns a negative error code for unsupported parameters, so recording
        // can't proceed.
        if (mBufferSizeInBytes <= 0) {
            throw new IllegalStateException("AudioRecord is not available, minBufferSize: " + mBufferSizeInBytes);
        }

        mAudioRecord = new AudioRecord(audioSource, sampleRate,
                channelConfig, audioFormat, mBufferSizeInBytes);
        // READY is the state that startRecord requires.
        mStatus = Status.STATUS_READY;

        //mp3缓冲区大小：单个检测间隔的16位pcm字节数 * 1.25 + 7200
        mMp3Buffer = new byte[(int) (7200 + getIntervalTime() * 16000.0f * 2.0f * 1.25)];

        // The paths are fixed at creation, so each session reuses them and the previous debug PCM
        // file is deleted when the next loop starts.
        if (isDebugWholeAudio) {
            final String fileName = AppPaths.DEBUG_AUDIO_DIR + DateUtils.formatNow("yyyyMMddHHmmss");
            pcmPath = fileName + ".pcm";
            wavPath = fileName + ".wav";
        }
    }

    private String pcmPath;
    private String wavPath;

    /**
     * 释放资源
     */
    public void release() {
        //资源释放
        mStatus = Status.STATUS_NO_READY;
        // Releasing the wake lock here covers a release without a prior stopRecord.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        // Setting NO_READY above also ends a running worker loop at its next condition check.
        if (mAudioRecord != null) {
            try {
                mAudioRecord.release();
                mAudioRecord = null;
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * 设置录音回调
     */
    public void setRecordStreamListener(RecordStreamListener listener) {
        mRecordStreamListener = listener;
    }

    /**
     * 开始录音
     *
     * @throws IllegalStateException 录音尚未初始化
     */
    @SuppressLint("InvalidWakeLockTag")
    public void startRecord() throws IllegalStateException {
        // Rejects use after release or before a recorder exists.
        if (mStatus == Status.STATUS_NO_READY || mAudioRecord == null) {
            throw new IllegalStateException("录音尚未初始化");
        }

        if (mStatus == Status.STATUS_START) {
            throw new IllegalStateException("正在录音...");
        }

        // PARTIAL_WAKE_LOCK | ON_AFTER_RELEASE
        wakeLock = ((PowerManager) App.getInstance().getSystemService(Context.POWER_SERVICE)).newWakeLock(536870913, "SleepMinderLock");
        // Held with no timeout; released by stopRecord, release or a failed start.
        wakeLock.acquire();

        LogUtils.d(TAG, "===startRecord===");
        try {
            // If the start fails, the wake lock is released before rethrowing, so a failed start
            // holds no lock.
            mAudioRecord.startRecording();
        } catch (IllegalStateException e) {
            wakeLock.release();
            throw e;
        }
        // Catches a start that did not throw yet left the recorder not recording.
        if (mAudioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
            wakeLock.release();
            throw new IllegalStateException("AudioRecord failed to start");
        }

        // Must be set before the task is submitted, because the loop exits at once unless the
        // status is START.
        mStatus = Status.STATUS_START;
        mExecutorService.execute(() -> {
            try {
                writeAudioDataToFile();
            } catch (Exception e) {
                LogUtils.e(TAG, "writeAudioDataToFile: ", e);
                ExceptionHandler.getInstance().report(e);
                // By the time this runs, the finally block of writeAudioDataToFile has already
                // stopped the recorder and called onStop.
                if (mRecordStreamListener != null) {
                    mRecordStreamListener.onError(e.getMessage());
                }
            }
        });
    }

    private PowerManager.WakeLock wakeLock;

    /**
     * 录音进程实现
     *
     * @throws IOException
     */
    private void writeAudioDataToFile() throws IOException {
        FileOutputStream pcmOutputStream = null;
        OutputStream pcmOut = null;
        try {
            if (mRecordStreamListener != null) {
                mRecordStreamListener.onStart();
            }
            short[] recordData;
            //存储检测之前的所有声音数据，短期存储，检测之后就无效
            int preTimeSize = getPreTime() * SAMPLE_RATE;
            short[] preData = new short[preTimeSize];
            int preIndex = 0;

            //通用数据缓存容器
            int itemSize = (int) (getIntervalTime() * SAMPLE_RATE);
            // Holds one 76800-sample chunk, which is filled sample by sample across reads.
            short[] saveItem = new short[itemSize];
            int saveIndex = 0;

            if (isDebugWholeAudio) {
                FileUtils.createFileByDeleteOldFile(pcmPath);
                pcmOutputStream = new FileOutputStream(pcmPath);// 建立一个可存取字节的文件
                pcmOut = new BufferedOutputStream(pcmOutputStream);
            }

            // Checked only between blocking reads, so a stop takes effect after the current read
            // returns.
            while (mStatus == Status.STATUS_START) {
                // A fresh array for each read; its length is mBufferSizeInBytes shorts.
                recordData = new short[mBufferSizeInBytes];
                //读取录音数据
                int recordSize = mAudioRecord.read(recordData, 0, recordData.length);
                // Zero or negative results (error codes) skip the whole iteration.
                if (recordSize > 0) {
                    if (isDebugWholeAudio) {
                        if (pcmOut != null) {
                            byte[] byteData = AudioRecorderUtils.short2byte(recordData);
                            pcmOut.write(byteData, 0, byteData.length);
                        }
                    }
                    //计算音量
                    final int curVolume = calculateRealVolume(recordData, recordSize);
                    if (mRecordStreamListener != null) {
                        mRecordStreamListener.onVolume(curVolume);
                    }
                    // Only the first recordSize samples are valid; the tail of recordData is
                    // ignored.
                    for (int i = 0; i < recordSize; i++) {
                        //数据初始化
                        if (!isInited && preIndex <= preTimeSize - 1) {
                            preData[preIndex] = recordData[i];
                            preIndex++;
                            // Fires onInit exactly once, when the pre-buffer becomes full.
                            if (preIndex == preTimeSize) {
                                isInited = true;
                                if (mRecordStreamListener != null) {
                                    mRecordStreamListener.onInit(preData);
                                }
                            }
                        } else {
                            // Always true after a reset, because saveIndex returns to 0 whenever
                            // it reaches the length.
                            if (saveIndex <= saveItem.length - 1) {
                                //数据通用保存
                                saveItem[saveIndex] = recordData[i];
                                saveIndex++;
                                //填满容器，执行一次分类计算
                                if (saveIndex == saveItem.length) {
                                    if (mRecordStreamListener != null) {
                                        final short[] finalSaveItem = saveItem;
                                        // The callback keeps finalSaveItem and copies from it;
                                        // saveItem is replaced rather than cleared afterwards, so
                                        // the copy stays valid even if the callback runs after the
                                        // next chunk starts.
                                        mRecordStreamListener.onRecord(saveItem, classifyBean -> {
                                            //未识别到声音分类
                                            if (classifyBean == null || classifyBean.getClassifyName() == null) {
                                                // No pending entry is created or changed for an
                                                // unclassified chunk.
                                                mRecordStreamListener.onRecordNoSound();
                                                return;
                                            }
                                            String type = classifyBean.getClassifyName();
                                            float prob = classifyBean.getClassProb();
                                            // start and end are sample indices inside the
                                            // 76800-sample chunk; for example, start 16000 and end
                                            // 32000 copy 16000 samples, which is 1 s.
                                            int start = classifyBean.getStart();
                                            int end = classifyBean.getEnd();
                                            SleepClassBean saveBean = mSaveMap.get(type);
                                            if (saveBean == null) {
                                                saveBean = new SleepClassBean();
                                            }

                                            if (saveBean.list == null) {
                                                saveBean.list = new ArrayList<>();
                                            }
                                            // System.arraycopy throws if the indices fall outside
                                            // the chunk or end is before start.
                                            final int length = end - start;
                                            short[] result = new short[length];
                                            System.arraycopy(finalSaveItem, start, result, 0, length);
                                            saveBean.list.add(result);

                                            // Keeps the highest probability seen across detections
                                            // of this type.
                                            if (saveBean.classProb < prob) {
                                                saveBean.classProb = prob;
                                            }
                                            // Sums the detected sound time over all segments kept
                                            // for this type.
                                            saveBean.soundTime += classifyBean.getSoundTime();
                                            //检测次数
                                            saveBean.detectCount++;

                                            // Stores a newly created bean; for an existing one it
                                            // is a harmless re-put.
                                            mSaveMap.put(type, saveBean);
                                        });


                                        // When several entries qualify, the last one in HashMap
                                        // iteration order wins; the others wait for a later chunk
                                        // while their chunkCount keeps rising.
                                        String finalType = null;
                                        SleepClassBean finalSaveBean = null;
                                        // chunkCount rises once per chunk for every pending type, detectCount only
                                        // when that type is detected; at 4.8 s per chunk, chunkCount
                                        // reaching 10 is 48 s.
                                        Iterator<Map.Entry<String, SleepClassBean>> iterator = mSaveMap.entrySet().iterator();
                                        while (iterator.hasNext()) {
                                            Map.Entry<String, SleepClassBean> item = iterator.next();
                                            final SleepClassBean bean = item.getValue();
                                            bean.chunkCount++;
                                            LogUtils.d("遍历正在保存的声音，类型=" + item.getKey() + ",信息=" + item.getValue());
                                            if (bean.detectCount >= 8 || bean.chunkCount >= 10) {//识别到8次或遍历满10次就写入文件
                                                finalType = item.getKey();
                                                finalSaveBean = bean;
                                            }
                                        }
                                        // At most one file is written per chunk.
                                        if (finalSaveBean != null && finalType != null) {
                                            //保存后，就从map中移除此项，否则会一直保存
                                            mSaveMap.remove(finalType);
                                            // Every entry's list holds at least one segment,
                                            // because an entry is only created by the callback,
                                            // which adds one, so the division below never divides
                                            // by zero.
                                            int volumeSum = 0;
                                            for (short[] items : finalSaveBean.list) {
                                                volumeSum += calculateRealVolume(items, items.length);
                                            }
                                            // calculateRealVolume also updates the smoothed
                                            // volume, so each segment's value depends on the
                                            // segments before it.
                                            int volume = volumeSum / finalSaveBean.list.size();
                                            //是否需要收集全局数据
                                            if (mRecordStreamListener.checkWholeSound(finalType)) {
                                                //全局所有记录添加
                                                mRecordStreamListener.onSaveWholeSound(finalType, volume);
                                            }
                                            float checkTime = finalSaveBean.getCheckSoundTime();
                                            // The detect count is passed as the last argument.
                                            boolean checkAudio = mRecordStreamListener.checkAudio(finalType, finalSaveBean.classProb, finalSaveBean.soundTime, checkTime, finalSaveBean.detectCount);
                                            LogUtils.d("有需要保存的录音，校验是否可以保存,checkAudio=" + checkAudio + "，声音类型=" + finalType + "，saveItem=" + finalSaveBean);
                                            //写入文件
                                            if (checkAudio) {
                                                // A failed save is logged and skipped; recording
                                                // goes on.
                                                try {
                                                    // On success, write calls onSaveSuccess;
                                                    // IllegalStateException comes from a failed flush in
                                                    // flushAndRelease.
                                                    write(finalSaveBean.soundTime, finalSaveBean.list, finalType, finalSaveBean.classProb, volume);
                                                } catch (IOException | IllegalStateException e) {
                                                    LogUtils.e(TAG, "write: ", e);
                                                }
                                            }
                                        }
                                    }
                                    //容器填满后，新建容器继续保存
                                    saveItem = new short[itemSize];
                                    // Together with the new array above, this starts the next
                                    // chunk.
                                    saveIndex = 0;
                                }
                            }
                        }
                    }
                }

            }

            //调试状态下，录音结束后，记录到文件
            if (isDebugWholeAudio && pcmOut != null) {
                // Reached only when the loop ends normally; an exception skips the flush but the
                // finally block still closes the streams.
                pcmOut.flush();
            }

        } finally {
            // Runs even when the loop throws, so the microphone is always stopped; stop throws
            // IllegalStateException on a recorder that is not initialised, which is ignored here.
            if (mAudioRecord != null) {
                try {
                    mAudioRecord.stop();
                } catch (IllegalStateException e) {
                }
            }

            if (mRecordStreamListener != null) {
                mRecordStreamListener.onStop();
            }

            // Closed before the conversion below so that the PCM file is complete.
            CloseUtils.closeIO(pcmOut, pcmOutputStream);

            //调试状态下，将pcm文件转换为wav文件
            if (isDebugWholeAudio) {
                // Runs only in debug mode and turns the raw 16 kHz PCM into a playable WAV.
                PcmToWav.makePcmFileToWavFile(pcmPath, wavPath, true);
            }
        }
    }

    private int getPreTime() {
        // Currently 0, which disables the pre-buffer stage in writeAudioDataToFile.
        return CHECK_PRE_TIME_V2;
    }

    public static final int CHECK_PRE_TIME_V2 = 0;

    private float getIntervalTime() {
        return CHECK_INTERVAL_TIME_V2;
    }

    /**
     * Length of one classification chunk in seconds; it sets both the chunk size and the MP3
     * buffer size.
     */
    public static final float CHECK_INTERVAL_TIME_V2 = 4.8f;


    /**
     * 将分类保存的音频数据编码为mp3文件
     */
    private void write(float duration, List<short[]> saveItem, String type, float score, int volume) throws IOException {
        // The name combines a timestamp to the second with the type, so a second save of the same
        // type within the same second replaces the first file.
        final String filePath = AppPaths.getRecordDir() + DateUtils.formatNow("yyyyMMddHHmmss") + "_" + type + ".mp3";
        File file = new File(filePath);
        FileUtils.createFileByDeleteOldFile(file);
        // 建立一个可存取字节的文件
        mFileOutputStream = new FileOutputStream(file);
        //初始化 LAME
        initMp3Lame();
        // LAME is initialised per file and closed in both the error path and flushAndRelease, so
        // each file gets a fresh encoder.
        try {
            for (short[] data : saveItem) {
                // The same mono array is passed as both left and right input, matching the single
                // input channel given to init; a negative result writes nothing for that segment.
                int encodedSize = LameUtil.encode(data, data, data.length, mMp3Buffer);
                if (encodedSize >= 0) {
                    mFileOutputStream.write(mMp3Buffer, 0, encodedSize);
                }
            }
        } catch (IOException e) {
            // Closes the file and the encoder before rethrowing, so the partial file stays on
            // disk.
            CloseUtils.closeIO(mFileOutputStream);
            LameUtil.close();
            throw e;
        }
        //音量达到异常鼾声音量
        boolean isAbnormal = volume >= ABNORMAL_SNORE_VOLUME;
        // Writes the encoder's final frames and closes the file before the listener is told that
        // the path is ready.
        flushAndRelease();
        LogUtils.d("文件保存成功，filePath=" + filePath + "，soundType=" + type + ",soundScore=" + score + ",volume=" + volume);
        // Not null-checked, because write is only reached from the loop branch that has already
        // checked the listener.
        mRecordStreamListener.onSaveSuccess(filePath, duration, type, score, isAbnormal, volume);
    }

    /**
     * 声音分类结果回调
     */
    public interface ISoundTypeListenerV2 {
        @WorkerThread
        void onSound(ClassifyBean bean);
    }

    /**
     * 停止录音
     *
     * @throws IllegalStateException 录音尚未开始
     */
    public void stopRecord() throws IllegalStateException {
        // STOP is allowed here, so calling stop twice is harmless; a stopped recorder can also be
        // started again.
        if (mStatus == Status.STATUS_NO_READY || mStatus == Status.STATUS_READY) {
            throw new IllegalStateException("录音尚未开始");
        } else {
            // The worker sees this after its current read and runs its finally block.
            mStatus = Status.STATUS_STOP;
            if (wakeLock != null && wakeLock.isHeld()) {
                wakeLock.release();
            }
        }
    }

    //计算当前音量
    private int calculateRealVolume(short[] buffer, int readSize) {
        // Example: with a previous volume of 20 and a mean amplitude of 1000, the dB value is 60,
        // so the result is 20·0.8 + 60·0.2 = 28, which becomes the new smoothed value.
        int volume = DEFAULT_VOLUME;
        double sum = 0;
        for (int i = 0; i < readSize; i++) {
            sum += Math.abs(buffer[i]);
        }
        if (readSize > 0) {
            // sum is cast to int before dividing, so the mean is truncated.
            int amplitude = (int) sum / readSize;
            final int finalAmplitude = Math.min(amplitude, MAX_VOLUME);
            // A silent buffer gives log10(0), which is negative infinity; the resulting negative
            // volume falls back to DEFAULT_VOLUME below.
            double db = Math.round(20 * Math.log10(finalAmplitude));
            volume = (int) (mVolume * 0.8 + db * 0.2);
            // Any negative result is replaced by the default before it is stored.
            volume = volume >= 0 ? volume : DEFAULT_VOLUME;
            mVolume = volume;
        }
        return volume;
    }


    private void initMp3Lame() {
        // Encodes 16 kHz mono input to 16 kHz MP3 at 32 kbps with LAME quality 7.
        LameUtil.init(SAMPLE_RATE, DEFAULT_LAME_IN_CHANNEL, SAMPLE_RATE, DEFAULT_LAME_MP3_BIT_RATE, DEFAULT_LAME_MP3_QUALITY);
    }

    private static final int DEFAULT_LAME_IN_CHANNEL = 1;

    private static final int DEFAULT_LAME_MP3_BIT_RATE = 32;

    private static final int DEFAULT_LAME_MP3_QUALITY = 7;

    private void flushAndRelease() {
        //将MP3结尾信息写入buffer中
        final int flushResult = LameUtil.flush(mMp3Buffer);
        try {
            if (flushResult > 0 && mFileOutputStream != null) {
                mFileOutputStream.write(mMp3Buffer, 0, flushResult);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // Rethrown as IllegalStateException so that the worker loop's catch logs it and skips
            // the file.
            throw new IllegalStateException("mp3 write failed", ex);
        } finally {
            // Runs on both paths, so the stream and the encoder are closed even when the flush
            // write fails.
            CloseUtils.closeIO(mFileOutputStream);
            LameUtil.close();
        }
    }
}
