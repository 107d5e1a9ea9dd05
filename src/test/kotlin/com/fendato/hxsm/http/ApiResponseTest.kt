/*
 * Parses envelopes with Gson into ApiResponse: codes 0 and 200 give their data, an absent data
 * gives null through nullableData, and code 401 makes data() throw ApiException with the server's
 * message and code.
 */
package com.fendato.hxsm.http

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test

class ApiResponseTest {
    /**
     * The cast is unchecked: Gson fills the raw class, so data holds whatever the JSON parsed to.
     */
    private fun parse(json: String): ApiResponse<String> =
        Gson().fromJson(json, ApiResponse::class.java) as ApiResponse<String>

    @Test
    fun codesZeroAndTwoHundredAreSuccess() {
        assertEquals("a", parse("""{"code":0,"data":"a"}""").data())
        assertEquals("b", parse("""{"code":200,"data":"b"}""").data())
        assertNull(parse("""{"code":200}""").nullableData())
    }

    @Test
    fun otherCodesRaiseTheServersMessage() {
        try {
            parse("""{"code":401,"message":"token expired","data":"x"}""").data()
            fail("no ApiException")
        } catch (e: ApiException) {
            assertEquals("token expired", e.errorMessage)
            assertEquals(401, e.errorCode)
        }
    }
}
