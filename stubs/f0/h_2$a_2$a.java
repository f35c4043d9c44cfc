package f0;

/** Stand-in for the type of androidx.compose.runtime.Composer.Empty (the anonymous Composer$Companion$Empty$1). */
public final class h_2$a_2$a {
    @Override
    public String toString() {
        return "Empty";
    }
}
