/*
 * Holds a second variant of the noise-level estimate and sound test. It builds the same 1600-index
 * frame energies as SleepAlgorithm but judges them by different rules. powInit still averages up
 * to four accepted 64000-index blocks. soundDetected works on up to 48 frames and decides from two
 * tallies plus the loudest frame.
 */
package com.fendato.hxsm.view.sleep

import kotlin.jvm.JvmStatic

@Deprecated("SDK自带了")
object SleepAlgorithmV2 {

    /**
     * 初始化噪声基线算法
     * 最多累计四段安静区间内的噪声能量，并取平均值返回
     * @param wav 音频数据
     * @param len 音频长度
     * @param ds 能量右移位数
     * @return 噪声基线能量值
     */
    @JvmStatic
    fun powInit(wav: ShortArray, len: Int, ds: Int): Int {
        var loopCount = 0
        var totalEnergy = 0
        var i = 0
        val endIndex = len - 64000
        var energy = 0

        // 循环：每次检测64000个采样来求取单次声音能量
        while (i < endIndex && loopCount < 4) {
            val sampleCount = i + 64000
            val energyBuffer = IntArray(40)
            energy = 0
            var idx = 0
            var j = i
            // 单次声音能量计算
            while (j < sampleCount) {
                var blockEnergy = 0
                val blockEnd = j + 1600
                var k = j
                while (k < blockEnd) {
                    val w0 = wav[k] * wav[k]
                    val w2 = wav[k + 2] * wav[k + 2]
                    val w4 = wav[k + 4] * wav[k + 4]
                    val w6 = wav[k + 6] * wav[k + 6]
                    blockEnergy += ((w0.toLong() + w2 + w4 + w6) shr ds).toInt()
                    k += 8
                }
                val scaledBlockEnergy = blockEnergy shr 10
                energy += scaledBlockEnergy
                energyBuffer[idx] = scaledBlockEnergy
                idx++
                j += 1600
            }

            // 检测异常能量(用于判断是否为安静时刻)
            var isAbnormal = false
            var abnormalCount = 0
            for (m in 0 until 40) {
                val e = energyBuffer[m]
                // Unlike SleepAlgorithm there is no one-twenty-fifth tally, so a single frame
                // above one twelfth of the block total is enough to drop the block.
                if (e * 12 > energy) {
                    abnormalCount++
                }
                if (abnormalCount > 0) {
                    isAbnormal = true
                    break
                }
            }
            if (!isAbnormal) {
                totalEnergy += energy
                loopCount++
            }
            i = sampleCount
        }
        if (loopCount > 0) {
            return totalEnergy / loopCount
        }
        // With no accepted block, half of the last computed block's energy is returned. When len
        // is 64000 or less, that is 0.
        return energy shr 1
    }

    /**
     * 检测是否有声音
     * 计算噪声基线并检测声音
     * @param wav 音频数据
     * @param len 数据长度
     * @param ds 能量右移位数
     * @param mo 初始噪声基线
     * @return 更新后的噪声基线，检测到声音时返回1
     */
    @JvmStatic
    fun soundDetected(wav: ShortArray, len: Int, ds: Int, mo: Int): Int {
        // 48 slots of 1600 indices mean len must not exceed 76800.
        val energyBuffer = IntArray(48)
        for (j in 0 until 48) {
            energyBuffer[j] = 0
        }
        var noiseEnergySum = 0
        var idx = 0
        var j = 0
        var highEnergyCount = 0
        var lowEnergyCount = 0
        var maxEnergy = 0

        // 循环获取每帧能量
        while (j < len) {
            var blockEnergy = 0
            val blockEnd = j + 1600
            for (k in j until blockEnd step 8) {
                val w0 = wav[k] * wav[k]
                val w2 = wav[k + 2] * wav[k + 2]
                val w4 = wav[k + 4] * wav[k + 4]
                val w6 = wav[k + 6] * wav[k + 6]
                blockEnergy += ((w0.toLong() + w2 + w4 + w6) shr ds).toInt()
            }
            val scaledBlockEnergy = blockEnergy shr 10
            noiseEnergySum += scaledBlockEnergy
            energyBuffer[idx] = scaledBlockEnergy
            idx++
            j += 1600
        }
        for (k in 0 until 48) {
            val e = energyBuffer[k]
            // One frame can add to both tallies: to the first for being above a thirteenth of mo,
            // and to the second for being above an eleventh of this chunk's own total.
            if (e * 13 > mo) {
                highEnergyCount++
            }
            if (e * 11 > noiseEnergySum) {
                lowEnergyCount++
            }
            if (e > maxEnergy) {
                maxEnergy = e
            }
        }
        // 严格要求异常数量
        return if (highEnergyCount + lowEnergyCount <= 1 || maxEnergy <= (1887 shr ds)) {
            (0.96f * mo + 0.04f * noiseEnergySum + 0.5f).toInt()
        } else {
            1
        }
    }
}
