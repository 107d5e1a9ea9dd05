package com.fendato.hxsm.exoplayer.control

/**
 * Registered with PlayerManager.addPlayerControlListener; kept until the activity it was
 * registered under is destroyed.
 */
interface PlayerControlListener
