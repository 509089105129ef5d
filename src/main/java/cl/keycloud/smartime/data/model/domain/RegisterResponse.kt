/*
 * Carries a registration reply: a nullable error flag and message, an Int code matched against the
 * constants below, and optional personId and instance strings.
 */
package cl.keycloud.smartime.data.model.domain

data class RegisterResponse(
    val error: Boolean?,
    val code: Int,
    val message: String?,
    val personId: String?,
    val instance: String?
) {
    companion object{
        /**
         * Successful is 1, and the other codes run from 100 to 108.
         */
        const val CODE_SUCCESSFUL = 1
        const val CODE_NO_INFORMATION = 100
        const val CODE_NO_REGISTERED = 101
        const val CODE_ERROR_IMAGE_FACE = 102
        const val CODE_ERROR_INFORMATION = 103
        const val CODE_ENROLLED_ALREADY = 104
        const val CODE_NO_IMAGE_FACE = 105
        const val CODE_NO_COMPANY = 106
        const val CODE_NO_SAME_FACE= 107
        const val CODE_NO_FACE= 108
    }
}
