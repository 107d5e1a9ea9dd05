package com.fendato.hxsm.view.sleep

/**
 * 文件名称 : MinLengthConstants
 * 描述 : 最小持续长度常量
 */
object MinLengthConstants {
    /** 鸟叫最小持续长度 */
    const val MIN_BIRD_LENGTH = 10

    /** 猫叫最小持续长度 */
    const val MIN_CAT_LENGTH = 10

    /** 咳嗽最小持续长度 */
    const val MIN_COUGH_LENGTH = 10

    /** 哭泣宝宝最小持续长度 */
    const val MIN_CRYING_BABY_LENGTH = 10

    /** 狗叫最小持续长度 */
    const val MIN_DOG_LENGTH = 10

    /** 磨牙最小持续长度 */
    const val MIN_GRIND_TEETH_LENGTH = 15

    /** 翻身最小持续长度 */
    const val MIN_MOVE_LENGTH = 10

    /** 打鼾最小持续长度 */
    const val MIN_SNORE_LENGTH = 20
}
