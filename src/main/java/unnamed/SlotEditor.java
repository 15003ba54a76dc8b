package unnamed;

/** Writes the slots of a composition while its changes are applied (Compose's SlotWriter). */
public interface SlotEditor {
}
