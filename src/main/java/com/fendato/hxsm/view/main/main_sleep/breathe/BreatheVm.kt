/*
 * Holds a scroll offset as LiveData and changes it by one step per call: each step waits 20 ms off
 * the main thread, then writes on the main thread, as setting LiveData.value requires.
 */
package com.fendato.hxsm.view.main.main_sleep.breathe

import androidx.lifecycle.MutableLiveData
import com.fendato.hxsm.base.vm.BaseViewModel
import com.fendato.hxsm.utils.ExpandUtils
import com.shuyu.gsyvideoplayer.c_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class BreatheVm : BaseViewModel() {
    /**
     * Set by reverseAutoScroll and not cleared by the code shown.
     */
    var isReverse = false
    var scrollX = MutableLiveData(0)

    //逆向自滚
    fun reverseAutoScroll() {
        isReverse = true
        launch {
            withContext(Dispatchers.Default) {
                delay(20)
                withContext(Dispatchers.Main) {
                    // At value 1 the direction flips: startAutoScroll raises it to 2 after another
                    // 20 ms, so a reverse step never writes 0.
                    if (scrollX.value?.minus(1) == 0) {
                        startAutoScroll()
                    } else {
                        scrollX.value = scrollX.value?.minus(1)
                    }

                }
            }
        }

    }

    fun onPauseVideo() {
        launch {
            ExpandUtils.withIO {
                c_2.d()
            }
        }
    }

    fun onResumeVideo() {
        launch {
            ExpandUtils.withIO {
                c_2.e()
            }
        }
    }


    //开始自滚
    fun startAutoScroll() {
        launch {
            withContext(Dispatchers.Default) {
                delay(20)
                withContext(Dispatchers.Main) {
                    scrollX.value = scrollX.value?.plus(1)
                }
            }
        }
    }
}
