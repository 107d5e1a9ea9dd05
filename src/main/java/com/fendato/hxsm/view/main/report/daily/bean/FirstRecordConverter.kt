/*
 * Turns an integer record type code into a display label or an audio path segment name, through
 * two stateless companion functions keyed on the same codes, where 2 and 10 share one meaning.
 */
package com.fendato.hxsm.view.main.report.daily.bean

class FirstRecordConverter {

    companion object {
        /** Maps a record type code to its display label. */
        fun convertStrType(type: Int): String {
            // Only codes 1, 2, 10, 3 and 12 get a label, and any other code, such as 4, yields an
            // empty string rather than a fallback word.
            return when (type) {
                1 -> "梦话"
                2, 10 -> "鼾声"
                3 -> "磨牙"
                12 -> "呼吸"
                else -> ""
            }
        }

        /** Maps a record type code to the name used in its audio path. */
        fun convertPathTypeName(type: Int): String {
            return when (type) {
                1 -> "speech"
                2, 10 -> "snore"
                3 -> "grind_teeth"
                4 -> "cough"
                6 -> "cat"
                7 -> "dog"
                8 -> "bird"
                9 -> "crying_baby"
                14 -> "z_sniffle"
                11 -> "move"
                12 -> "breath"
                13 -> "car_horn"
                else -> "other"
            }
        }
    }
}
