/*
 * Holds one list of chat items, tagged with the key "lists", and compares, hashes and prints
 * instances by that list alone.
 */
package unnamed;

import java.util.List;

public final class ChatSceneListDto {

    @JsonKey("lists")
    private final List<ChatItem> lists;

    public ChatSceneListDto(List<ChatItem> lists) {
        this.lists = lists;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChatSceneListDto)) {
            return false;
        }

        final var chatSceneListDto = (ChatSceneListDto) other;
        // Equality rests only on the list, compared through GuideState.areEqual.
        if (!GuideState.areEqual(lists, chatSceneListDto.lists)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null list hashes to 0, so all instances holding null hash alike.
        if (lists == null) {
            return 0;
        }
        return lists.hashCode();
    }

    public final List<ChatItem> getLists() {
        return lists;
    }

    @Override
    public final String toString() {
        return "ChatSceneListDto(lists=" + this.lists + ")";
    }
}
