package unnamed;

/** Told which topic of a TopicView was tapped (ClickRouter mode 7). */
public interface TopicListener {
    void onTopicClick(Topic topic);
}
