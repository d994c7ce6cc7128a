// Stand-in for Kotlin's require.
package ja;

public final class z_2 {

    public static void h(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
