package unnamed;

/** Makes the extractors a progressive media period tries on its input. */
public interface Descriptor {
    ExtractorInterface[] createModules();
}
