/*
 * Shows an email and password sign-in screen and, after a successful login, records the session
 * and moves the user on. onCreate inflates the layout, resolves each child view into the binding
 * holder, turns two phrases of the terms text into links, and wires the buttons. The sign-in click
 * checks the input locally, shows the loading overlay and launches performLogin in lifecycleScope.
 * performLogin calls loadAccount on one AccountRepository, then fetchUserInfo through the other
 * one's apiClient, and saves flags and credentials through Providers.defaultFactory. It then picks
 * the next screen from pendingVip, the stored is_vip flag and the entry-mode extra.
 */
package com.belnotia.audio.login.controller

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.Log
import android.util.Patterns
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings

import com.airbnb.lottie.LottieAnimationView
import com.belnotia.audio.controller.MainTabActivity
import com.belnotia.audio.vip.controller.VipPlaceholderActivity
import com.belnotia.audiobook.R

import kotlinx.coroutines.launch

import unnamed.AccountError
import unnamed.AccountNotFound
import unnamed.AccountRepository
import unnamed.AccountSuccess
import unnamed.ApiEndpoint
import unnamed.ApiFactory
import unnamed.ApiSuccess
import unnamed.BaseActivity
import unnamed.CoroutineContextUtil
import unnamed.DebugLogger
import unnamed.EdgeToEdgeUtils
import unnamed.FontLoader
import unnamed.HashUtil
import unnamed.ImageRequestBuilder
import unnamed.LaunchState
import unnamed.Providers
import unnamed.UrlSpan
import unnamed.UserInfoResponse
import unnamed.ViewInsets
import unnamed.loadAccount

class LoginActivity : BaseActivity() {
    companion object {
        const val defaultMode = 0
    }

    private lateinit var binding: ImageRequestBuilder
    /**
     * Starts false, so the togglePasswordVisibility call at the end of onCreate applies the masked
     * input type. Each tap on the toggle flips it.
     */
    private var passwordVisible = false
    /**
     * Read once from extra_pending_vip in onCreate. It decides which header button shows, whether
     * back presses are blocked and where performLogin routes after success.
     */
    private var pendingVip: Boolean = false

    /**
     * Used only for loadAccount in performLogin.
     */
    private val backgroundScope = AccountRepository(ApiFactory.createClient(), 2)

    /**
     * A second repository, built with a different second argument, whose apiClient is used only by
     * fetchUserInfo.
     */
    private val userInfoScope = AccountRepository(ApiFactory.createClient(), 3)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs on the window before super.onCreate and setContentView. The insets listener below
        // then pads the content back inside the system bars.
        EdgeToEdgeUtils.setupEdgeToEdge(window)
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_login, null, false)
        // Updated before each lookup, so when the chain returns null the exception at 142 names
        // the id that was not found.
        var missingId = R.id.backButton
        // Look up every required child view; stop at the first one that is missing.
        val inflated = run findViews@{
            val backButton = ViewBindings.findChildViewById<FrameLayout>(view, R.id.backButton)
                ?: return@findViews null
            missingId = R.id.closeButton
            val closeButton = ViewBindings.findChildViewById<ImageView>(view, R.id.closeButton)
                ?: return@findViews null
            missingId = R.id.emailInput
            val emailInput = ViewBindings.findChildViewById<EditText>(view, R.id.emailInput)
                ?: return@findViews null
            missingId = R.id.forgotPassword
            val forgotPassword = ViewBindings.findChildViewById<TextView>(view, R.id.forgotPassword)
                ?: return@findViews null
            missingId = R.id.heroBottomGuide
            // heroBottomGuide, heroImage and passwordField are only checked for presence. They are
            // not passed to the holder.
            ViewBindings.findChildViewById<Guideline>(view, R.id.heroBottomGuide)
                ?: return@findViews null
            missingId = R.id.heroFade
            val heroFade = ViewBindings.findChildViewById<View>(view, R.id.heroFade)
                ?: return@findViews null
            missingId = R.id.heroImage
            ViewBindings.findChildViewById<ImageView>(view, R.id.heroImage)
                ?: return@findViews null
            missingId = R.id.loadingLottie
            val loadingLottie = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.loadingLottie)
                ?: return@findViews null
            missingId = R.id.loadingOverlay
            val loadingOverlay = ViewBindings.findChildViewById<FrameLayout>(view, R.id.loadingOverlay)
                ?: return@findViews null
            missingId = R.id.loginContent
            val loginContent = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.loginContent)
                ?: return@findViews null
            val loginRoot = view as FrameLayout
            missingId = R.id.passwordField
            ViewBindings.findChildViewById<FrameLayout>(view, R.id.passwordField)
                ?: return@findViews null
            missingId = R.id.passwordInput
            val passwordInput = ViewBindings.findChildViewById<EditText>(view, R.id.passwordInput)
                ?: return@findViews null
            missingId = R.id.passwordToggle
            val passwordToggle = ViewBindings.findChildViewById<ImageView>(view, R.id.passwordToggle)
                ?: return@findViews null
            missingId = R.id.signInButton
            val signInButton = ViewBindings.findChildViewById<TextView>(view, R.id.signInButton)
                ?: return@findViews null
            missingId = R.id.termsText
            val termsText = ViewBindings.findChildViewById<TextView>(view, R.id.termsText)
                ?: return@findViews null
            missingId = R.id.titleWelcome
            val titleWelcome = ViewBindings.findChildViewById<TextView>(view, R.id.titleWelcome)
                ?: return@findViews null
            // The root FrameLayout is passed twice, as the first and the tenth argument.
            ImageRequestBuilder(
                loginRoot,
                backButton,
                closeButton,
                emailInput,
                forgotPassword,
                heroFade,
                loadingLottie,
                loadingOverlay,
                loginContent,
                loginRoot,
                passwordInput,
                passwordToggle,
                signInButton,
                termsText,
                titleWelcome,
            )
        }
        if (inflated == null) {
            // Fails at once with the resource name of the missing view, for example the termsText
            // entry if only that view is absent from the layout.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        binding = inflated
        // The same view whose children were resolved becomes the content, so binding points at the
        // views on screen.
        setContentView(view)

        // System bar insets become padding on loginContent only, so the root and the loading
        // overlay stay full size. The insets are returned unchanged.
        ViewInsets.setInsetsListener(binding.root) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.loginContent.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // Must be read before the button visibility logic below, which depends on it.
        pendingVip = intent.getBooleanExtra("extra_pending_vip", false)

        if (FontLoader.isAssetsSet()) {
            binding.titleWelcome.typeface = FontLoader.getBoldTypeface()
            binding.emailInput.typeface = FontLoader.getRegularTypeface()
            binding.passwordInput.typeface = FontLoader.getRegularTypeface()
            binding.signInButton.typeface = FontLoader.getRegularTypeface()
            binding.forgotPassword.typeface = FontLoader.getRegularTypeface()
        }

        val textView = binding.termsText
        val fullText = getString(R.string.login_terms_full)
        if (FontLoader.isAssetsSet()) {
            textView.typeface = FontLoader.getRegularTypeface()
        }
        textView.setTextColor(Color.parseColor("#BDBDBD"))
        // Adds 4dp of line spacing converted to pixels, with a multiplier of 1; at density 3.0
        // that is 12px.
        textView.setLineSpacing(4 * resources.displayMetrics.density, 1f)

        val spannable = SpannableString(fullText)
        // Each label is found by searching the localized full string. If a translation does not
        // contain the label word for word, that link is simply not added.
        setLinkSpan(spannable, fullText, getString(R.string.Terms_of_Service), "https://legal.example/terms/")
        setLinkSpan(spannable, fullText, getString(R.string.Privacy_Policy), "https://legal.example/privacy/")
        textView.text = spannable
        // LinkMovementMethod lets the spans receive taps, and a highlight colour of 0 removes the
        // tap highlight.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = 0

        // A missing extra gives null here, so isGuideMode is false.
        val entryMode = intent.getStringExtra("extra_vip_entry_mode")
        val isGuideMode = entryMode == "guide"
        // Shown only when the caller asked for it and no VIP flow is pending.
        val showBackButton = intent.getBooleanExtra("extra_show_back", false) && !pendingVip
        binding.backButton.visibility = if (showBackButton) View.VISIBLE else View.GONE
        binding.backButton.setOnClickListener {
            finish()
        }

        // Visible only when pendingVip is true and the mode is not guide. With pendingVip true,
        // "internal" shows it, while "guide" hides it and also blocks back, leaving login as the
        // only way on.
        binding.closeButton.visibility = if (!pendingVip || isGuideMode) View.GONE else View.VISIBLE
        binding.closeButton.setOnClickListener {
            finish()
        }

        if (pendingVip && isGuideMode) {
            // Back presses are swallowed while the guide flow is pending.
            onBackPressedDispatcher.addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() = Unit
                },
            )
        }

        binding.passwordToggle.setOnClickListener {
            passwordVisible = !passwordVisible
            togglePasswordVisibility(passwordVisible)
        }

        binding.forgotPassword.setOnClickListener {
            startActivity(Intent(this, ForgotPasswordActivity::class.java))
        }

        binding.signInButton.setOnClickListener {
            // The email is trimmed only for the pattern check. The untrimmed string goes to
            // performLogin, which trims it again for logging.
            val email = binding.emailInput.text?.toString().orEmpty()
            val password = binding.passwordInput.text?.toString().orEmpty()

            if (!Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()) {
                Toast.makeText(this, R.string.login_error_email_invalid, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // isBlank rejects a password of only whitespace, but a password with surrounding
            // spaces is sent as typed.
            if (password.isBlank()) {
                Toast.makeText(this, R.string.login_error_password_empty, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // Shown before the coroutine starts. The failure branch and the success path in
            // performLogin both hide it again.
            showLoading(true)
            // The isFinishing and isDestroyed checks in performLogin guard the code that runs
            // after the suspending calls return.
            lifecycleScope.launch {
                performLogin(email, password)
            }
        }

        togglePasswordVisibility(passwordVisible)
    }

    suspend fun performLogin(email: String, password: String) {
        when (val loadResult = backgroundScope.loadAccount(email, password)) {
            is AccountSuccess -> {
                if (isFinishing || isDestroyed) {
                    return
                }
                val trimmedEmail = email.trim()
                // Only when loadAccount reports fromH5 is the extra HashUtil event logged.
                val fromH5 = loadResult.fromH5
                DebugLogger.log(
                    "login",
                    "login_success",
                    mapOf("email" to trimmedEmail, "from_h5" to fromH5),
                )
                if (fromH5) {
                    HashUtil.logEvent(
                        "email",
                        trimmedEmail,
                        "h5_member_login",
                        "success",
                    )
                }
                // Awaited before routing. Its outcome is not checked, so a failed user-info
                // request still completes the login.
                fetchUserInfo()
            }
            // Both failure results get the same toast and log entries. The logged reason is the
            // localized toast string.
            AccountNotFound, AccountError -> {
                if (!isFinishing && !isDestroyed) {
                    showLoading(false)
                    Toast.makeText(
                        this,
                        R.string.login_error_serial_failed,
                        Toast.LENGTH_SHORT,
                    ).show()
                    val trimmedEmail = email.trim()
                    val reason = getString(R.string.login_error_serial_failed)
                    DebugLogger.log(
                        "login",
                        "login_fail",
                        mapOf("email" to trimmedEmail, "from_h5" to false, "fail_reason" to reason),
                    )
                    DebugLogger.log("login", "account_serial_failed", emptyMap())
                }
                // Returns without finish, so the user stays on the form and can try again.
                return
            }
        }
        if (isFinishing || isDestroyed) {
            return
        }
        if (isFinishing || isDestroyed) {
            return
        }
        showLoading(false)
        // is_sign is only written after loadAccount has succeeded.
        Providers.defaultFactory.putBoolean("is_sign", true)
        // Reads the fields again instead of using the parameters. Credentials are stored only when
        // the trimmed email and the password are both non-empty, and the password is stored
        // untrimmed.
        val liveEmail = binding.emailInput.text?.toString().orEmpty()
        val livePassword = binding.passwordInput.text?.toString().orEmpty()
        val liveEmailTrimmed = liveEmail.trim()
        if (liveEmailTrimmed.isNotEmpty() && livePassword.isNotEmpty()) {
            CoroutineContextUtil.h5Login = true
            Providers.defaultFactory.putBoolean("h5_from", true)
            Providers.defaultFactory.putString("h5_email", liveEmailTrimmed)
            Providers.defaultFactory.putString("h5_password", livePassword)
        }
        // Routing: pendingVip, is_vip and guide open MainTabActivity; pendingVip without is_vip
        // opens the VIP placeholder; any other case only finishes. For example, pendingVip true,
        // is_vip true and "internal" starts nothing and finishes with RESULT_OK.
        val isVipRecord = Providers.defaultFactory.getBoolean("is_vip", false)
        // Falls back to "internal" when the extra is absent, unlike onCreate's null; both count as
        // not guide.
        val pendingEntryMode = intent.getStringExtra("extra_vip_entry_mode") ?: "internal"
        val isGuideMode = pendingEntryMode == "guide"
        if (pendingVip && isVipRecord && isGuideMode) {
            LaunchState.openedFromLogin = true
            LaunchState.tipDismissed = false
            val intent = Intent(this, MainTabActivity::class.java)
            // NEW_TASK together with CLEAR_TASK makes the main tab screen the root of a fresh
            // task, which removes this activity and the back stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        } else {
            if (pendingVip && !isVipRecord) {
                val accountUuid = Providers.defaultFactory.getString("account_uuid", null)
                // Without an account_uuid it returns before setResult and finish, so the activity
                // stays open with the overlay hidden.
                if (accountUuid.isNullOrBlank()) {
                    DebugLogger.log("login", "vip_gate_missing_account_uuid", emptyMap())
                    return
                }
                val source = intent.getStringExtra("extra_vip_source") ?: ""
                val vipIntent = Intent(this, VipPlaceholderActivity::class.java)
                    .putExtra("source", source)
                    .putExtra("entryMode", pendingEntryMode)
                startActivity(vipIntent)
            }
        }
        // Reached on every route except the missing-account_uuid return.
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Stores data only on ApiSuccess, and writes each field only when it is non-null, so values
     * saved earlier stay in place for fields the response leaves out.
     */
    private suspend fun fetchUserInfo() {
        val result = userInfoScope.apiClient.request(
            ApiEndpoint.GET_USER_INFO,
            emptyMap(),
            UserInfoResponse::class.java,
        )
        if (result is ApiSuccess<*>) {
            // The cast relies on the request having been given UserInfoResponse::class.java.
            val response = result.value as UserInfoResponse
            response.userId?.let { Providers.defaultFactory.putString("user_id", it) }
            response.userName?.let { Providers.defaultFactory.putString("user_name", it) }
            response.userImage?.let { Providers.defaultFactory.putString("user_image", it) }
        }
    }

    private fun togglePasswordVisibility(visible: Boolean) {
        // The cursor is restored after the input type changes. A negative selectionEnd, which
        // TextView returns when there is no selection, becomes 0.
        val selection = binding.passwordInput.selectionEnd
        binding.passwordInput.inputType = if (visible) {
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        } else {
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        // Setting a password input type can switch an EditText to a monospace face, so the custom
        // regular face is applied again.
        if (FontLoader.isAssetsSet()) {
            binding.passwordInput.typeface = FontLoader.getRegularTypeface()
        }
        binding.passwordInput.setSelection(if (selection >= 0) selection else 0)
        binding.passwordToggle.setImageResource(
            if (visible) R.drawable.ic_login_eye_show else R.drawable.ic_login_eye_hide,
        )
    }

    /**
     * The Lottie animation plays only while the overlay is visible and is cancelled when the
     * overlay is hidden.
     */
    private fun showLoading(loading: Boolean) {
        binding.loadingOverlay.visibility = if (loading) View.VISIBLE else View.GONE
        if (loading) {
            binding.loadingLottie.playAnimation()
        } else {
            binding.loadingLottie.cancelAnimation()
        }
    }

    private fun setLinkSpan(
        text: SpannableString,
        full: String,
        target: String,
        url: String,
    ) {
        // An empty label would match at index 0 with zero length, so it is skipped.
        if (target.isEmpty()) {
            return
        }
        // Only the first match is linked. A label of length 14 found at index 30 spans 30 to 44,
        // and exclusive ends keep text inserted at either edge outside the link.
        val start = full.indexOf(target, 0)
        if (start >= 0) {
            text.setSpan(UrlSpan(this, url), start, start + target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs page entry on every resume, not only the first.
        Log.d("bvpage", "enter LoginActivity")
    }
}
