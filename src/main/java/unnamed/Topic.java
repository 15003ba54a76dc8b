package unnamed;

/** A topic a TopicView shows; tapping it hands the topic to the view's TopicListener. */
public class Topic {
}
