// Stand-in for a coroutine context key; A is the job's.
package g7;

public final class e_2 {

    public static final e_2 A = new e_2();
}
