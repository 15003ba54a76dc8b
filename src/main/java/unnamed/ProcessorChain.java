package unnamed;

/** A {@link ProcessorBase} built from a node and a set of stages. */
public final class ProcessorChain extends ProcessorBase {

  /**
   * Creates a new ProcessorChain.
   *
   * @param requiredServices The node passed to the base class.
   * @param processors The {@link ProcessorStage}s passed to the base class.
   */
  public ProcessorChain(
      ImmutableTrieNode requiredServices,
      ProcessorStage[] processors) {

    // Adds no state or behavior; both arguments go to ProcessorBase unchanged.
    super(requiredServices, processors);
  }
}
