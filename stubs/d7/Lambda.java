package d7;

/** Stand-in for the half-renamed kotlin.jvm.internal.Lambda. */
public abstract class Lambda<R> extends i_2<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
