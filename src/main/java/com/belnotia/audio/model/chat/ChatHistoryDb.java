package com.belnotia.audio.model.chat;

import unnamed.BaseDatabase;
import unnamed.PrefsStore;

/**
 * Database holding the locally stored chat history.
 */
public abstract class ChatHistoryDb extends BaseDatabase {
    /**
     * ChatHistoryDb_Impl returns one lazily created instance per database.
     */
    public abstract PrefsStore getChatHistoryDao();
}
