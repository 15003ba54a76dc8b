package unnamed;

import java.util.List;

/** One chat row: who sent it (1 user, 2 AI, 3 other), its text, and the AI's citations. */
public final class ChatMessage {
  public final int sender;
  /** The adapter's view type is the sender kind. */
  public final int viewType;
  public String text;
  public final List<?> citations;
  public final String tab;
  public boolean loading;
  public boolean isSystem;
  public boolean isHidden;

  /** defaults: the Kotlin default-argument bits the caller passes; bit 2 leaves citations unset. */
  public ChatMessage(int sender, String text, List<?> citations, String tab, int defaults) {
    this.sender = sender;
    this.viewType = sender;
    this.text = text == null ? "" : text;
    this.citations = (defaults & 4) != 0 ? null : citations;
    this.tab = tab == null ? "" : tab;
  }

  public boolean isLoading() {
    return loading;
  }
}
