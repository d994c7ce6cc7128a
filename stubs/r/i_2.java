// Stand-in for a solver variable.
package r;

public final class i_2 {
}
