package companion;

/** CapType's companion object, as the Kotlin compiler would have written it: it holds nothing. */
public final class Companion {
}
