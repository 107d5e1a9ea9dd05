package com.fendato.hxsm.view.main.first_sleep

import com.fendato.hxsm.view.main.main_sleep.MainFragment

/** Page 0 of the sleep pager, the sleep-aid page: the sleep tab's page that starts a night. */
typealias FirstSleepAidFragment = MainFragment
