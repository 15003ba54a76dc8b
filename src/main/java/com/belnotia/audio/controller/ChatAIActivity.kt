package com.belnotia.audio.controller

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import com.belnotia.audiobook.R
import kotlinx.coroutines.channels.Channel
import unnamed.BaseActivity
import unnamed.ChatActivityCallback
import unnamed.ChatAdapter
import unnamed.ChatAiBinding
import unnamed.ChatAiClickListener
import unnamed.ChatMessage
import java.util.UUID

/**
 * The AI chat screen. The intent names the session (sessionType, sessionId, topicTitle) and may
 * carry a welcome text with its questions (welcomeWord, questionWord) and a first message to send
 * (message). Messages are listed by a chat-mode ChatAdapter.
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
        sessionId = intent.getStringExtra("sessionId") ?: UUID.randomUUID().toString()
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

        // The welcome text is its greeting, a blank line, then one question per line.
        val welcome = intent.getStringExtra("welcomeWord")
        if (welcome != null) {
            val text = if (questions.isEmpty()) welcome else welcome + "\n\n" + questions.joinToString("\n")
            messages.add(ChatMessage(0, text, questions, sessionType, 0))
            chatAdapter.setItems(messages)
        }
        intent.getStringExtra("message")?.let { submitInput(it) }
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
        chatAdapter.setItems(messages)
        updatePlaceholderVisibility()
        needsScroll = true
        scrollToBottom()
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
