/*
 * Estimates a background noise level from raw 16-bit samples and then tests later chunks against
 * it. Both methods split audio into 1600-index frames and square the samples at offsets 0, 2, 4
 * and 6 of every 8 indices. Each group of four squares is shifted right by ds and each frame total
 * by 10. powInit averages the totals of up to four quiet 64000-index blocks, and soundDetected
 * compares a chunk's frames with a level mo.
 */
package com.fendato.hxsm.view.sleep

import kotlin.jvm.JvmStatic

object SleepAlgorithm {
    @JvmStatic
    fun powInit(wav: ShortArray, len: Int, ds: Int): Int {
        val frameEnergies = IntArray(40)
        var validFrameCount = 0
        var sumMinEnergy = 0
        var sumBlockTotalEnergy = 0
        // A block only starts when it begins before len - 64000, so a len of 64000 or less skips
        // the loop and the method returns 0.
        val limit = len - 64000  // 循环上限：最后一个完整数据块的起点（len-64000）
        var idxStart = 0         // 当前处理的数据块起始索引（每块64000个采样）

        //外层循环，最多累计4个有效数据块
        while (idxStart < limit && validFrameCount < 4) {
            // 1. 初始化变量：当前数据块的起止索引
            var frameSum = 0
            val blockStart = idxStart
            val blockEnd = blockStart + 64000

            // 2. 重置40个帧能量存储变量
            for (j in 0..39) {
                frameEnergies[j] = 0
            }
            sumBlockTotalEnergy = 0
            var frameIdx = 0
            var currentIdx = blockStart

            // 3. 单帧能量计算（遍历当前数据块，每1600索引为1帧）
            while (currentIdx < blockEnd) {
                val frameEnd = currentIdx + 1600  // 单帧长度（1600）
                var blockEnergy = 0
                while (currentIdx < frameEnd) {
                    val tmp1 = wav[currentIdx] * wav[currentIdx]
                    val tmp2 = wav[currentIdx + 2] * wav[currentIdx + 2]
                    val tmp3 = wav[currentIdx + 4] * wav[currentIdx + 4]
                    val tmp4 = wav[currentIdx + 6] * wav[currentIdx + 6]
                    blockEnergy += ((tmp1.toLong() + tmp2 + tmp3 + tmp4) shr ds).toInt()
                    currentIdx += 8
                }
                val frameEnergy = blockEnergy shr 10
                sumBlockTotalEnergy += frameEnergy
                frameEnergies[frameIdx] = frameEnergy
                frameIdx++
            }
            var sumTimesFive = 0
            run {
                var frameNo = 0
                do {
                    val energy = frameEnergies[frameNo]
                    val energyTimesTwelve = energy * 12
                    // A frame above one twelfth of the block total rejects the block at once,
                    // while one above one twenty-fifth only counts toward a limit of four. With a
                    // total of 1200, a frame of 101 (1212) rejects the block, and a frame of 50
                    // (1250) only counts.
                    if (energyTimesTwelve > sumBlockTotalEnergy) {
                        sumTimesFive++
                    } else if (energy * 25 > sumBlockTotalEnergy) {
                        frameSum++
                    }
                    if (sumTimesFive > 0) {
                        break
                    }
                    if (frameSum > 4) {
                        break
                    }
                    frameNo++
                } while (frameNo < 40)
            }
            if (sumTimesFive < 1 && frameSum < 5) {
                validFrameCount++
                sumMinEnergy += sumBlockTotalEnergy
            }
            idxStart = blockEnd
        }
        // When every block was rejected, half of the last block's total is returned instead of an
        // average.
        return if (validFrameCount > 0)
            sumMinEnergy / validFrameCount
        else
            sumBlockTotalEnergy shr 1
    }

    @JvmStatic
    fun soundDetected(wav: ShortArray, len: Int, ds: Int, mo: Int): Int {
        val frameEnergies = IntArray(40)
        var i = 0
        while (i < 40) {
            frameEnergies[i] = 0
            i++
        }
        var sumBlockTotalEnergy = 0
        var frameIdx = 0
        var currentIdx = 0
        // Every 1600 indices fill one slot of a 40-slot array, so len must not exceed 64000. Slots
        // past len stay zero and, with a non-negative mo, raise none of the tallies below.
        while (currentIdx < len) {
            var blockEnergy = 0
            val frameEnd = currentIdx + 1600
            while (currentIdx < frameEnd) {
                val tmp1 = wav[currentIdx] * wav[currentIdx]
                val tmp2 = wav[currentIdx + 2] * wav[currentIdx + 2]
                val tmp3 = wav[currentIdx + 4] * wav[currentIdx + 4]
                val tmp4 = wav[currentIdx + 6] * wav[currentIdx + 6]
                blockEnergy += ((tmp1.toLong() + tmp2 + tmp3 + tmp4) shr ds).toInt()
                currentIdx += 8
            }
            val frameEnergy = blockEnergy shr 10
            sumBlockTotalEnergy += frameEnergy
            frameEnergies[frameIdx] = frameEnergy
            frameIdx++
        }
        var sumTimesTen = 0
        var sumTimesTwenty = 0
        var sumTimesForty = 0
        var frameNo = 0
        do {
            val energy = frameEnergies[frameNo]
            if (energy * 10 > mo) {
                sumTimesTen++
            } else if (energy * 20 > mo) {
                sumTimesTwenty++
            } else if ((energy * 40) > sumBlockTotalEnergy) {
                sumTimesForty++
            }
            frameNo++
        } while (frameNo < 40)
        // Sound is reported as 1 when any frame tops a tenth of mo, more than four top a
        // twentieth, or fewer than twelve top a fortieth of the chunk total. Otherwise mo 1000 and
        // total 1500 give 960 + 60 + 0.5, truncated to 1020.
        return if (sumTimesTen > 0 ||
            sumTimesTwenty > 4 ||
            sumTimesForty < 12
        ) {
            1
        } else {
            (((mo * 0.96f) + (sumBlockTotalEnergy * 0.04f) + 0.5f)).toInt()
        }
    }
}
