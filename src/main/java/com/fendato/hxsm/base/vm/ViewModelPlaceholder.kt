/*
 * Declares an empty class that has no members, state or behavior.
 */
package com.fendato.hxsm.base.vm

class ViewModelPlaceholder
