/*
 * Declares an empty class with no members, fields or behaviour.
 */
package com.fendato.hxsm.view.user

class UserRequestBean
