package unnamed;

/** The fixed value a kind-6 TypedDelegate answers for every frame (Lottie's static callback value). */
public class ku1 {
}
