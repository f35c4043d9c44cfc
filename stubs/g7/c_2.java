package g7;

/** Stand-in for the obfuscated name of kotlin.random.Random: l is Random.Default, b() nextInt(), c() nextInt(16383, 32767). */
public abstract class c_2 {
    public static final c_2 l = new c_2() {
        @Override
        public int b() {
            return kotlin.random.Random.Default.nextInt();
        }

        @Override
        public int c() {
            return kotlin.random.Random.Default.nextInt(16383, 32767);
        }
    };

    public abstract int b();

    public abstract int c();
}
