/*
 * Builds a fixed, ordered, read-only list of four comment tips, each pairing an avatar drawable, a
 * nickname and a review text.
 */
package com.fendato.hxsm.model.bean

import com.fendato.hxsm.R

val commentTipsInfoList = listOf<CommentTipsInfo>(
    CommentTipsInfo(
        R.drawable.ic_comment_head_tip1,
        "夜猫子",
        "界面非常的简洁，里面有好多好听的助眠音乐 其实免费的就够用了，但我还是想要开会员支 持他们，希望能够做出更多好听的助眠音乐！"
    ),
    CommentTipsInfo(
        R.drawable.ic_comment_head_tip2,
        "晚安君",
        "我非常好奇自己做梦会说什么，也试过许多同 类产品，但是幻休睡眠的识别率最准确，记录了我 好多奇奇怪怪的梦话，非常的好好玩！"
    ),
    CommentTipsInfo(
        R.drawable.ic_comment_head_tip3,
        "月亮船",
        "非常好用的APP，每次压力特别大的时候，失 眠的时候，都是里面的冥想训练和助眠音频陪 我度过一个个难熬的夜晚希望越做越好！"
    ),
    CommentTipsInfo(
        R.drawable.ic_comment_head_tip4, "云朵朵",
        "最近一直被失眠所困扰，恰好发现有个关于睡 眠的心理测评，我跟着建议试着改善作息，睡 眠质量大幅度提升，非常感谢幻休睡眠！"
    )
)
