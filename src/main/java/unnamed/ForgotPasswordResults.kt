package unnamed

/** The three screens of the forgot-password flow; value is the "step" sent to the server. */
enum class ForgotPasswordStep(val value: Int) {
    Step1(1),
    Step2(2),
    Step3(3);

    companion object {
        @JvmField val VERIFY_EMAIL = Step1
        @JvmField val VERIFY_CODE = Step2
        @JvmField val RESET_PASSWORD = Step3
    }
}

// error_type codes of account/forgot_password per step.
enum class EmailStepStatus(val code: Int) {
    SUCCESS(1),
    EMAIL_NOT_FOUND(2)
}

enum class CodeStepStatus(val code: Int) {
    SUCCESS(1),
    EMAIL_NOT_FOUND(2),
    WRONG_CODE(3)
}

enum class PasswordStepStatus(val code: Int) {
    SUCCESS(1),
    EMAIL_NOT_FOUND(2),
    WRONG_CODE(3),
    PASSWORD_INVALID(4)
}

data class Step1Error(val status: EmailStepStatus) : Step()

data class Step2Error(val status: CodeStepStatus) : Step()

data class Step3Item(val status: PasswordStepStatus) : Step()

/** Input was incomplete; no request was sent. */
object InvalidInput

object ResetSucceeded

/** The request failed or answered an unknown code. */
object ResetFailed
