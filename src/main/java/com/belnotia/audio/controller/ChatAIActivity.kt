package com.belnotia.audio.controller

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.belnotia.audiobook.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ApiClient
import unnamed.ApiEndpoint
import unnamed.AppPrefs
import unnamed.BaseActivity
import unnamed.ChatActivityCallback
import unnamed.ChatAdapter
import unnamed.ChatAiBinding
import unnamed.ChatAiClickListener
import unnamed.ChatMessage
import unnamed.ChatSendCoroutine
import unnamed.FocusChangeListener
import unnamed.InitialLoadSuspend
import unnamed.RecyclerScrollListener
import unnamed.ResultHandler
import unnamed.StreamBuffer
import unnamed.typewriter
import java.util.UUID

/**
 * The AI chat screen. The intent names the session (sessionType, sessionId, topicTitle) and may
 * carry a welcome text with its questions (welcomeWord, questionWord) and a first message to send
 * (message). Messages are listed by a chat-mode ChatAdapter. A sent message is answered by the AI
 * chat endpoint, whose streamed pieces are typed into the reply; both are kept in the chat history
 * database, from which a reopened session (sessionId given) is shown again.
 */
class ChatAIActivity : BaseActivity() {
    companion object {
        const val DEFAULT_ZERO = 0
        const val REQUEST_CODE = 0

        @JvmField
        var requestCode = 0
    }

    lateinit var binding: ChatAiBinding
    lateinit var chatAdapter: ChatAdapter

    @JvmField
    val messages = ArrayList<ChatMessage>()

    /** Chunks of the AI reply, typed out one character at a time. */
    @JvmField
    val messageChannel = Channel<String>(Channel.UNLIMITED)

    @JvmField
    var sessionId: String? = null

    @JvmField
    var sessionType: String? = null

    @JvmField
    var topicTitle: String? = null

    /** Cleared while the user drags the list, set again once it rests at the bottom. */
    @JvmField
    var needsScroll = true

    private var questions: List<String> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sessionType = intent.getStringExtra("sessionType")
        // A screen opened without a session starts a new one.
        val reopened = intent.getStringExtra("sessionId")
        sessionId = reopened ?: UUID.randomUUID().toString()
        topicTitle = intent.getStringExtra("topicTitle")
        questions = intent.getStringArrayListExtra("questionWord") ?: emptyList()

        val view = layoutInflater.inflate(R.layout.activity_chat_ai, null, false)
        binding = ChatAiBinding().apply {
            root = view
            topContainer = view.findViewById(R.id.chatTopContainer)
            recyclerView = view.findViewById(R.id.chatRecyclerView)
            inputField = view.findViewById(R.id.chatInput)
            placeholderView = view.findViewById(R.id.chatPlaceholder)
            backButton = view.findViewById(R.id.chatBack)
            sendButton = view.findViewById(R.id.chatSend)
        }
        setContentView(view)

        chatAdapter = ChatAdapter()
        chatAdapter.questionListener = ChatActivityCallback(this, 3)
        chatAdapter.longClickListener = ChatActivityCallback(this, 1)
        chatAdapter.copyListener = ChatActivityCallback(this, 2)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = chatAdapter
        binding.backButton.setOnClickListener(ChatAiClickListener(this, 0))
        binding.sendButton.setOnClickListener(ChatAiClickListener(this, 2))
        binding.recyclerView.addOnScrollListener(RecyclerScrollListener(1, this))
        binding.inputField.onFocusChangeListener = FocusChangeListener(0, this)
        lifecycleScope.launch { typewriter() }
        if (reopened != null) {
            lifecycleScope.launch(Dispatchers.IO) { InitialLoadSuspend(this@ChatAIActivity, null, 2).invoke(null) }
        }

        // The welcome text is its greeting, a blank line, then one question per line.
        val welcome = intent.getStringExtra("welcomeWord")
        if (welcome != null) {
            val text = if (questions.isEmpty()) welcome else welcome + "\n\n" + questions.joinToString("\n")
            messages.add(ChatMessage(0, text, questions, sessionType, 0))
            chatAdapter.setItems(messages)
        }
        if (savedInstanceState == null) intent.getStringExtra("message")?.let { submitInput(it) }
    }

    /** A welcome question was tapped: it is sent as if typed. */
    fun onQuestionClick(index: Int) {
        questions.getOrNull(index)?.let { submitInput(it) }
    }

    /** Adds the typed text to the chat as the user's message and clears the input. */
    fun submitInput(text: String) {
        val content = text.trim()
        if (content.isEmpty()) return
        (binding.inputField as EditText).setText("")
        messages.add(ChatMessage(1, content, null, sessionType, 4))
        val reply = ChatMessage(2, "", null, sessionType, 4).apply { loading = true }
        messages.add(reply)
        chatAdapter.setItems(messages)
        updatePlaceholderVisibility()
        needsScroll = true
        scrollToBottom()
        ask(content, reply)
    }

    /**
     * Sends the question to the AI chat and hands each streamed piece to the typewriter (through
     * ResultHandler mode 1); the whole answer is then stored with the question in the history.
     */
    private fun ask(question: String, reply: ChatMessage) {
        val askedAt = System.currentTimeMillis()
        lifecycleScope.launch {
            val answer = StreamBuffer("")
            val pieces = ResultHandler(answer, 1, this@ChatAIActivity)
            val body = mapOf("question" to question, "session_id" to sessionId, "session_type" to sessionType)
            val answered = withContext(Dispatchers.IO) {
                ApiClient.client().stream(ApiEndpoint.CHAT_ASK, body) { pieces.invoke(it) }
            }
            reply.loading = false
            val text = answer.text as String
            if (!answered || text.isEmpty()) {
                messageChannel.trySend(getString(R.string.no_network_msg))
                return@launch
            }
            withContext(Dispatchers.IO) {
                ChatSendCoroutine(AppPrefs.get(this@ChatAIActivity).chatHistoryDao, question, askedAt, this@ChatAIActivity, text, null)
                    .invoke(null, null)
            }
        }
    }

    /** Shows the last message unless the user has scrolled away from the bottom. */
    fun scrollToBottom() {
        val count = chatAdapter.itemCount
        if (needsScroll && count > 0) {
            binding.recyclerView.scrollToPosition(count - 1)
        }
    }

    /** The placeholder shows while the input is empty and not focused. */
    fun updatePlaceholderVisibility() {
        val input = binding.inputField as EditText
        binding.placeholderView.visibility =
            if (input.text.isEmpty() && !input.hasFocus()) View.VISIBLE else View.GONE
    }
}
