package com.fendato.hxsm.model.bean

/**
 * Request body of /music/v1/sleepMusicList: one page of the sleep music list.
 */
class RequestSleepMusicList : PagingBean()
