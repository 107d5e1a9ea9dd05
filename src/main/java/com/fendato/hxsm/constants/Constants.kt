/*
 * Holds web page addresses built from the production host, and the int codes of several app enums.
 * Each address is the host with a path appended. Those with %s placeholders are format templates
 * whose arguments fill the slots in order. For example, formatting MUSIC_SHARE with 12 and 3
 * yields host + web/shareMusic?id=12&channel=3.
 */
package com.fendato.hxsm.constants

/**
 * 常量：枚举与 H5 页面地址
 */
object Constants {

    /**
     * Read once, when the object is first used, as is every address below, so the strings keep
     * that host afterwards. It is joined straight to paths such as web/faq, so it must end with a
     * slash.
     */
    private val host = EnvironHttpConstant.getInstance().prodHost

    /** H5 资源前缀 */
    val ossPrefix = EnvironHttpConstant.getInstance().ossHost

    /** 用户协议 */
    val serviceAgreementUrl = "${host}web/agreement/service"

    /** 隐私政策 */
    val privacyPolicyUrl = "${host}web/agreement/privacy"

    /** 会员服务协议 */
    val memberServiceUrl = "${host}web/agreement/member"

    /** 自动续费协议 */
    val autorenewalUrl = "${host}web/agreement/autorenewal"

    /** 充值协议 */
    val RECHARGE_AGREEMENT_URL = "${host}web/agreement/recharge"

    /** 常见问题 */
    val fqaWapUrl = "${host}web/faq"

    /** 合作伙伴 */
    val partnersH5Url = "${host}web/partners"

    /** 睡眠挑战 */
    val sleepChallengeH5Url = "${host}web/sleepChallenge"

    /** 问卷 */
    val questionH5Url = "${host}web/question"

    /** 分享二维码内容：下载页 */
    val QR_CODE_CONTENT = "${host}web/download"

    /** 音乐分享：音乐 id，分享渠道 */
    val MUSIC_SHARE = "${host}web/shareMusic?id=%s&channel=%s"

    /** 双人睡眠分享：用户 id，分享渠道 */
    val WEB_SLEEP_SHARE = "${host}web/shareSleep?uid=%s&channel=%s"

    /** 会员页：子类型 */
    val WEB_OPEN_VIP = "${host}web/vip?subType=%s"

    /** 测评：测评 id，来源 */
    val EVALUATE_H5_URL = "${host}web/evaluate?id=%s&source=%s"

    /** 测评详情：测评 id，来源 */
    val EVALUATE_DETAIL_URL = "${host}web/evaluate/detail?id=%s&source=%s"

    /** 测评结果：记录 id，来源 */
    val EVALUATE_RESULT_URL = "${host}web/evaluate/result?id=%s&source=%s"

    /** 冥想计划：计划 id */
    val PLAN_URL = "${host}web/plan?id=%s"

    /** 幻境详情：资源 id */
    val FANTASY_DETAIL = "${host}web/fantasy?id=%s"

    /** 计划详情：资源 id */
    val SUMMER_PLAN_DETAIL = "${host}web/planDetail?id=%s"

    /** 催眠详情：资源 id，来源 */
    val HYPNOSIS_DETAIL = "${host}web/hypnosis?id=%s&source=%s"

    /** 专注报告：专注分钟数，视频名，音乐名，封面，场景 id，今日累计 */
    val FOCUS_REPORT_URL = "${host}web/focusReport?minutes=%s&video=%s&music=%s&cover=%s&sceneId=%s&total=%s"

    /**
     * The index values equal the ordinals here. Because they are explicit, reading index rather
     * than ordinal keeps them fixed if the constants are reordered.
     */
    enum class VipVideoIndexEnum(val index: Int) {
        VIP_MUSIC_INDEX(0),
        SLEEP_RECORD_INDEX(1),
        DOWN_MUSIC_INDEX(2),
        EVALUATE_INDEX(3)
    }

    /**
     * Each constant carries a fixed int code. Codes start at 1 here, in BuyPayType and in
     * EvaluateH5Source, and at 0 in VipStatus, BreathPracticeType and FeedbackType.
     */
    enum class Sex(val type: Int) {
        MALE(1),
        FEMALE(2)
    }

    enum class BuyPayType(val type: Int) {
        ZHIFUBAO(1),
        WEIXIN(2)
    }

    enum class VipStatus(val type: Int) {
        NEWER(0),
        ACTIVE(1),
        EXPIRED(2)
    }

    enum class BreathPracticeType(val type: Int) {
        BREATH_NORMAL(0),
        BREATH_MIDDLE(1),
        BREATH_HIGH(2)
    }

    enum class FeedbackType(val type: Int) {
        TYPE_DEFAULT(0),
        TYPE_SLEEP_SURVEY(1)
    }

    enum class EvaluateH5Source(val source: Int) {
        SOURCE_INDEX(1),
        SOURCE_HISTORY(2),
        SOURCE_ALL_EVALUATE(3),
        SOURCE_SLEEP_DETAIL(4),
        SOURCE_SLEEP_RECOMMEND_EVALUATE(5)
    }
}
