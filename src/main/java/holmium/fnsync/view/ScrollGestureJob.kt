/*
 * Calls r.k0_2.a twice on input, first with f() minus g(), then with minus g().
 */
package holmium.fnsync.view

private class ScrollGestureJob(val input: q.h3) {
    suspend fun run() {
        val screenSize = input.f()
        r.k0_2.a(input, screenSize - input.g(), p.c0_2(1000))
        r.k0_2.a(input, 0 - input.g(), p.c0_2(200))
    }
}
