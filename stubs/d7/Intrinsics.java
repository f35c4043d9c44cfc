package d7;

/** Stand-in for the half-renamed kotlin.jvm.internal.Intrinsics: the same members as h_2. */
public class Intrinsics extends h_2 {
}
