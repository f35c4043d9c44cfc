/*
 * Supplies randomness from the calling thread's ThreadLocalRandom: c() draws an int in [16383,
 * 32767), and d() returns that generator.
 */
package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends g7.a_2 {
    @Override
    public final int c() {
        return ThreadLocalRandom.current().nextInt(16383, 32767);
    }

    @Override
    public final Random d() {
        return ThreadLocalRandom.current();
    }
}
