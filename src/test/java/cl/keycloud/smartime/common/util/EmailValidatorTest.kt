/*
 * Checks EmailValidator.isValid under Robolectric: one well-formed address is accepted, and null,
 * the empty string and a string with no at sign are all rejected.
 */
package cl.keycloud.smartime.common.util

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EmailValidatorTest {
    private val validator = EmailValidator()

    @Test
    fun acceptsAnAddressAndRejectsEmptyOrMalformedOnes() {
        assertTrue(validator.isValid("ana@empresa.cl"))
        assertFalse(validator.isValid(null))
        assertFalse(validator.isValid(""))
        assertFalse(validator.isValid("ana.empresa.cl"))
    }
}
