/*
 * Colors, title, text and icon for the bottom content shown with a score.
 */
package com.fendato.hxsm.view.main.report.daily.bean

data class ScoreBottomContent(
    var color: Int,
    var backgroundColor: Int,
    var title: String,
    var content: String,
    var icon: Int,
)
