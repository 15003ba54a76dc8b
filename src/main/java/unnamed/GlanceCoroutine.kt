package unnamed

import android.widget.Toast
import com.belnotia.audio.login.controller.ForgotPasswordActivity
import com.belnotia.audiobook.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine bodies launched with four values and a kind. Kind 2 (the reader's trackEvent) stores a
 * collection entry (SET_COLLECTION with the event map as its body) and hands the new collection id
 * to the callback, or -1 when the call failed. Kind 5 (ForgotPasswordActivity.requestPasswordReset)
 * sends the screen's step to account/forgot_password (first and second are the new password and
 * its confirmation, null before the last step), then moves on to the next step or shows the error.
 */
class GlanceCoroutine(
    private val owner: Any?,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val body = first as Map<String, Any?>
                val result = ApiClient.client().request(ApiEndpoint.SET_COLLECTION, body, CollectionResponse::class.java)
                val id = (result as? ApiSuccess<CollectionResponse>)?.data?.collection ?: -1
                (second as IntCallback).invoke(id)
            }
            5 -> resetPassword(owner as ForgotPasswordActivity, first as ForgotPasswordStep, second as String?, third as String?)
            else -> throw IllegalStateException("GlanceCoroutine kind $kind")
        }
    }

    private suspend fun resetPassword(activity: ForgotPasswordActivity, step: ForgotPasswordStep, newPassword: String?, confirmPassword: String?) {
        val code = if (step == ForgotPasswordStep.VERIFY_EMAIL) null else activity.otpCode
        val result = activity.scope.resetPassword(step, activity.email, code, newPassword, confirmPassword)
        activity.setLoading(false)
        activity.backCallback.isEnabled = true
        val binding = activity.binding
        when (result) {
            ResetSucceeded -> when (step) {
                // The next step starts without the last one's error, as going back does.
                ForgotPasswordStep.Step1 -> {
                    activity.resetInputStyles()
                    activity.step = ForgotPasswordStep.VERIFY_CODE
                    activity.updateStepUi()
                }
                ForgotPasswordStep.Step2 -> {
                    activity.resetInputStyles()
                    activity.step = ForgotPasswordStep.RESET_PASSWORD
                    activity.updateStepUi()
                }
                ForgotPasswordStep.Step3 -> {
                    Toast.makeText(activity, R.string.forgot_password_reset_done, Toast.LENGTH_SHORT).show()
                    activity.finish()
                }
            }
            is FailureResult -> {
                val error = result.error
                val status = when (error) {
                    is Step1Error -> error.status.code
                    is Step2Error -> error.status.code
                    is Step3Item -> error.status.code
                    else -> 0
                }
                // 2 unknown e-mail, 3 wrong code, 4 passwords refused (the server's error_type).
                when (status) {
                    2 -> {
                        binding.emailInput.setBackgroundResource(R.drawable.bg_login_input_error)
                        binding.errorText.setText(R.string.forgot_error_email_not_found)
                        binding.errorText.visibility = android.view.View.VISIBLE
                    }
                    3 -> {
                        activity.getOtpFields().forEach { it.setBackgroundResource(R.drawable.bg_login_input_error) }
                        binding.errorText.setText(R.string.forgot_error_code_wrong)
                        binding.errorText.visibility = android.view.View.VISIBLE
                    }
                    else -> activity.showError(activity.getString(R.string.forgot_error_passwords_mismatch))
                }
            }
            InvalidInput -> Toast.makeText(activity, R.string.forgot_error_fill_required, Toast.LENGTH_SHORT).show()
            else -> Toast.makeText(activity, R.string.forgot_error_request_failed, Toast.LENGTH_SHORT).show()
        }
    }
}
