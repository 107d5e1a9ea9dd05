/*
 * Serializable pair of a record type and whether it has been read.
 */
package com.fendato.hxsm.view.main.report.daily.record

import java.io.Serializable

class HaveReadData constructor(var mType: Int, var mHaveRead: Boolean) : Serializable {
}
