package unnamed;

/** Holds the action that an ActionForwarder hands to each result sink. */
public class ActionOwner {
    public Object action;
}
