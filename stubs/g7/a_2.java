package g7;

/** Stand-in for the obfuscated name of kotlin.random.AbstractPlatformRandom: d() is the java.util.Random it draws from. */
public abstract class a_2 extends c_2 {
    public abstract java.util.Random d();

    @Override
    public int b() {
        return d().nextInt();
    }
}
