/*
 * Declares an empty class whose body holds no members or state.
 */
package com.fendato.hxsm.view.user

class UserResult {

}
