/*
 * Declares an empty request type with no fields or members.
 */
package com.fendato.hxsm.model

class CommonRequestBean
